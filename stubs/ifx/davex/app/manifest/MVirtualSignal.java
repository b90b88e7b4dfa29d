// Stand-in for the host IDE's SDK (not the real one): a signal of a resource request.
package ifx.davex.app.manifest;

public class MVirtualSignal {
	private final MVirtualResourceGroup group;
	private final String name;
	private final String signal;

	MVirtualSignal(MVirtualResourceGroup group, String name, String signal) {
		this.group = group;
		this.name = name;
		this.signal = signal;
	}

	public String getName() {
		return name;
	}

	public MVirtualResourceGroup getGroup() {
		return group;
	}

	@Override
	public String toString() {
		return name + " (signal " + signal + " of " + group + ")";
	}
}
