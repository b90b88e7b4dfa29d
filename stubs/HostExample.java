/*
 * The start example. It does the host IDE's part and no more: it gives the APP a device, creates
 * the APP's instances, prints what the APP asked for, and has the APP generate its code.
 * Arguments: the device family (default XMC4), the number of instances (default 1) and the output
 * folder (default generated).
 */
import Model.APPS.ANALOG_IO.v4_0_4.ANALOG_IO;
import ifx.davex.app.manifest.AppManifest;
import ifx.davex.app.manifest.DaveEnv;
import ifx.davex.app.manifest.MVirtualResourceGroup;
import ifx.davex.app.manifest.MVirtualSignal;

public class HostExample {
	public static void main(String[] args) throws Throwable {
		String family = args.length > 0 ? args[0] : "XMC4";
		int count = args.length > 1 ? Integer.parseInt(args[1]) : 1;
		DaveEnv env = new DaveEnv(family);
		System.out.println("ANALOG_IO " + ANALOG_IO.version + ": " + ANALOG_IO.description);
		System.out.println("device family " + family);
		for (int i = 0; i < count; i++) {
			ANALOG_IO app = new ANALOG_IO(env);
			System.out.println(app.getInstanceLabel() + ": port_no may take " + app.getPort_no().getValues());
			for (MVirtualResourceGroup group : app.getResourceGroups()) {
				System.out.println("  requests " + group + ", solved as " + group.getSolvedUri());
			}
			for (MVirtualSignal signal : app.getSignals()) {
				System.out.println("  signal " + signal);
			}
			for (MVirtualSignal[] connection : app.getConnections()) {
				System.out.println("  connects " + connection[0].getName() + " -> " + connection[1].getName());
			}
		}
		AppManifest.outputFolder = new java.io.File(args.length > 2 ? args[2] : "generated");
		ANALOG_IO.generateFiles();
		System.out.println("generated " + String.join(", ", AppManifest.outputFolder.list()) + " in "
				+ AppManifest.outputFolder.getAbsolutePath());
	}
}
