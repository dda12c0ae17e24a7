/*
 * Marks components that dock() can deep-clone, re-initialize and rewire.
 */
package srcp.ui.docking;

import srcp.session.Persistent;

public interface DockingComponent extends Persistent, EmbededEngine {

}
