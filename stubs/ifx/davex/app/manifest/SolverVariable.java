// Stand-in for the host IDE's SDK (not the real one): a variable that the solver gives a value.
package ifx.davex.app.manifest;

import java.util.List;

public class SolverVariable {
	private List<?> values = List.of();

	/** The values that the range constraint allows, in order. */
	public List<?> getValues() {
		return values;
	}

	void setValues(List<?> values) {
		this.values = values;
	}

	@Override
	public String toString() {
		return "SolverVariable" + values;
	}
}
