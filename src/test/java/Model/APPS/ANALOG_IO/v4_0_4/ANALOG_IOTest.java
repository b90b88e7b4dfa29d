/*
 * Checks the APP against the host classes: which pin it requests for each device family and how
 * its signals are wired, and that the host can reach its fixed information and members by name. It
 * also checks that generation copies the static sources unchanged and writes one configuration
 * entry per instance.
 */
package Model.APPS.ANALOG_IO.v4_0_4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ifx.davex.app.manifest.AppManifest;
import ifx.davex.app.manifest.DaveEnv;
import ifx.davex.app.manifest.MVirtualResourceGroup;
import ifx.davex.app.manifest.MVirtualSignal;
import ifx.davex.app.manifest.SolverVariable;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ANALOG_IOTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Before
	public void newProject() {
		// Every construction adds to this static list, and instance labels, solved pin numbers and
		// generated entries depend on its order. Without the clear, the two APPs in the generation
		// test would follow those of earlier tests and be labelled and solved after them.
		AppManifest.instances.clear();
	}

	@Test
	public void declaresThePinForTheSelectedDevice() throws Throwable {
		// The allowed port numbers follow the family that the environment reports: 14 and 15 on
		// XMC4, only 2 on XMC1.
		assertEquals(List.of(14, 15), new ANALOG_IO(new DaveEnv("XMC4")).getPort_no().getValues());
		ANALOG_IO app = new ANALOG_IO(new DaveEnv("XMC1"));
		assertEquals(List.of(2), app.getPort_no().getValues());

		MVirtualResourceGroup pin = app.getHwres_port_pin();
		assertEquals(Arrays.asList("port", "p", app.getPort_no(), "pad", "*"), pin.getUri());
		// Index 1 relies on declaration order: the port pin is requested first and the package pin
		// second, and the same holds for the signals below.
		MVirtualResourceGroup packagePin = app.getResourceGroups().get(1);
		assertEquals(List.of("devicepackage", "0", "*"), packagePin.getUri());

		MVirtualSignal pad = app.getVs_analog_io_pad_pin();
		assertSame(pin, pad.getGroup());
		MVirtualSignal packageSignal = app.getSignals().get(1);
		assertSame(packagePin, packageSignal.getGroup());
		assertEquals("pin_signal", packageSignal.getName());
		// The pad and package signals are joined in both directions, so exactly two connections
		// are expected, pad to package first.
		List<MVirtualSignal[]> connections = app.getConnections();
		assertEquals(2, connections.size());
		assertArrayEquals(new MVirtualSignal[]{pad, packageSignal}, connections.get(0));
		assertArrayEquals(new MVirtualSignal[]{packageSignal, pad}, connections.get(1));
	}

	@Test
	public void runtimeReachesTheAppInformationAndMembersByName() throws Throwable {
		ANALOG_IO app = new ANALOG_IO(new DaveEnv("XMC4"));
		assertEquals("4.0.4", app.this$dist$get$4("version"));
		assertEquals("4.0.0", app.this$dist$invoke$4("getMinDaveVersion", new Object[0]));
		assertEquals(List.of("PORT", "Pad", "Analog", "ALL"), app.this$dist$get$4("keywords"));
		assertEquals(List.of("System"), app.this$dist$get$4("categoriesDescription"));
		Map<?, ?> softwareIDs = (Map<?, ?>) app.this$dist$get$4("softwareIDs");
		assertEquals(List.of("XMC4.5.*.*.*", "XMC4.4.*.*.*", "XMC4.2.*.*.*", "XMC4.1.*.*.*", "XMC1.1.*.*.*",
				"XMC1.2.*.*.*", "XMC1.3.*.*.*"), List.copyOf(softwareIDs.keySet()));
		assertEquals(List.of("1.0.0"), softwareIDs.values().stream().distinct().toList());
		assertEquals(List.of(false, true, false, false), List.of(app.this$dist$get$4("singleton"),
				app.this$dist$get$4("sharable"), app.this$dist$get$4("initProvider"), app.this$dist$get$4("deprecated")));
		assertEquals(ANALOG_IO.description, app.this$dist$get$4("description"));

		// The by-name read gives the very object that getPort_no returns; after a by-name write,
		// the by-name getPort_no call returns the new object, so set and get reach the same
		// member.
		assertSame(app.getPort_no(), app.this$dist$get$4("port_no"));
		SolverVariable other = new SolverVariable();
		app.this$dist$set$4("port_no", other);
		assertSame(other, app.this$dist$invoke$4("getPort_no", new Object[0]));
	}

	@Test
	public void generatesTheFilesOfEveryInstance() throws Throwable {
		DaveEnv env = new DaveEnv("XMC4");
		new ANALOG_IO(env);
		new ANALOG_IO(env);
		AppManifest.outputFolder = folder.getRoot();
		Object returned = ANALOG_IO.generateFiles();

		Path out = folder.getRoot().toPath();
		for (String file : List.of("analog_io.c", "analog_io.h")) {
			assertArrayEquals(ANALOG_IO.class.getResourceAsStream(file).readAllBytes(),
					Files.readAllBytes(out.resolve(file)));
		}
		assertTrue(Files.readString(out.resolve("analog_io_conf.h")).contains("#include \"xmc_gpio.h\""));
		String conf = Files.readString(out.resolve("analog_io_conf.c"));
		// Both instances take port 14, the first value allowed on XMC4, and the pad "*" is solved
		// to the lowest free number. Instance 0 gets 0; instance 1 finds [port, p, 14, pad, 0]
		// already taken and gets 1, so entry i has pin iU.
		for (int i = 0; i < 2; i++) {
			assertTrue(conf, conf.contains("const ANALOG_IO_t ANALOG_IO_" + i
					+ " =\n{\n  .port = XMC_GPIO_PORT14,\n  .pin = " + i + "U\n};"));
		}
		String extern = Files.readString(out.resolve("analog_io_extern.h"));
		assertTrue(extern,
				extern.contains("extern const ANALOG_IO_t ANALOG_IO_0;\n\nextern const ANALOG_IO_t ANALOG_IO_1;"));
		assertEquals(extern, returned);
	}
}
