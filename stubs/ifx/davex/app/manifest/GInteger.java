// Stand-in for the host IDE's SDK (not the real one): empty, as the APP reads nothing of it.
package ifx.davex.app.manifest;

public class GInteger {
}
