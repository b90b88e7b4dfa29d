// Stand-in for the host IDE's SDK (not the real one): empty, as no APP job reads it.
package ifx.davex.manifest.enumeration;

public enum RequiringMode {
}
