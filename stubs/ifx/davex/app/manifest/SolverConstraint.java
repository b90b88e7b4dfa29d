// Stand-in for the host IDE's SDK (not the real one): empty, as no APP job reads it.
package ifx.davex.app.manifest;

public class SolverConstraint {
}
