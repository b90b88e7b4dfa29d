// Stand-in for the host IDE's SDK (not the real one): a request for a resource, by its URI elements.
package ifx.davex.app.manifest;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class MVirtualResourceGroup {
	private final Object name;
	private final List<?> uri;
	private List<String> solvedUri;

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

	/**
	 * The URI that the solver stand-in gives the request: a solver variable takes the first value
	 * that its range allows, and a "*" the lowest number not taken by an earlier request of the
	 * host's instances with the same elements before it.
	 */
	public List<String> getSolvedUri() {
		if (solvedUri == null) {
			List<List<String>> earlier = AppManifest.instances.stream().flatMap(app -> app.getResourceGroups().stream())
					.takeWhile(group -> group != this).map(MVirtualResourceGroup::getSolvedUri).toList();
			solvedUri = new ArrayList<>();
			for (Object element : uri) {
				if (element instanceof SolverVariable variable) {
					element = variable.getValues().get(0);
				} else if ("*".equals(element)) {
					int at = solvedUri.size();
					Set<String> taken = earlier.stream().filter(u -> u.size() > at && u.subList(0, at).equals(solvedUri))
							.map(u -> u.get(at)).collect(Collectors.toSet());
					int free = 0;
					while (taken.contains(String.valueOf(free))) {
						free++;
					}
					element = free;
				}
				solvedUri.add(String.valueOf(element));
			}
		}
		return solvedUri;
	}

	@Override
	public String toString() {
		return name + " " + uri;
	}
}
