// Stand-in for the host IDE's SDK (not the real one): a request for a resource, by its URI elements.
package ifx.davex.app.manifest;

import java.util.List;

public class MVirtualResourceGroup {
	private final Object name;
	private final List<?> uri;

	MVirtualResourceGroup(Object name, List<?> uri) {
		this.name = name;
		this.uri = uri;
	}

	public Object getName() {
		return name;
	}

	/** The URI elements as the APP gave them: strings, solver variables and "*". */
	public List<?> getUri() {
		return uri;
	}

	@Override
	public String toString() {
		return name + " " + uri;
	}
}
