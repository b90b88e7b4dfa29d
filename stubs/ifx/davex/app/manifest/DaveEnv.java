// Stand-in for the host IDE's SDK (not the real one): the environment that the host hands an APP.
package ifx.davex.app.manifest;

import groovy.lang.GroovyObjectSupport;
import java.util.Map;

public class DaveEnv extends GroovyObjectSupport {
	private final Object project;

	/** A project whose selected device belongs to the given family, e.g. "XMC4" or "XMC1". */
	public DaveEnv(String family) {
		project = Map.of("selectedDevice", Map.of("deviceId", Map.of("family", family)));
	}

	public Object getProject() {
		return project;
	}
}
