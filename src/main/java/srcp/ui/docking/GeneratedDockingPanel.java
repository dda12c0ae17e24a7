/*
 * Empty docking panel that dock() puts in place of a split target.
 */
package srcp.ui.docking;

import srcp.ui.widgets.DockingJPanel;

public class GeneratedDockingPanel extends DockingJPanel {
	private static final long serialVersionUID = -3900478700598048509L;

	public GeneratedDockingPanel(DockerEngine dockerEngine) {
		super(dockerEngine);
	}
}
