/*
 * Docking zones; undefined means a middle drop that floats the pane.
 */
package srcp.ui.docking;

public enum Location {
	 north,
	 south,
	 east,
	 west,
	 undefined;
};
