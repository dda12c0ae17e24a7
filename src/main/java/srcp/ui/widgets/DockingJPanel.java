package srcp.ui.widgets;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JPanel;

import srcp.ui.docking.CDropTargetListener;
import srcp.ui.docking.ComponentLocationUnion;
import srcp.ui.docking.DockerEngine;
import srcp.ui.docking.DockingComponent;
import srcp.ui.docking.Location;

/**
 * The purpose of this class is to set the preferred size for the panel.
 * When the jframe containing the this panel is resized and afterwards it is racviled
 * this panel will not reset its size as preffered.
 * @see DockingFrame
 */
public class DockingJPanel extends JPanel implements DockingComponent{

	private static final long serialVersionUID = 1L;
	public transient DockerEngine dockerEngine;

	private ArrayList<ComponentLocationUnion> cmpList;
	public DockingJPanel(DockerEngine dockerEngine){
		this.dockerEngine = dockerEngine;
		cmpList = new ArrayList<ComponentLocationUnion>();
		initialize();
	}

	/**
	 * Adds to this panel the specified component setting his location directed to a specific Location.
	 * @see Location
	 */
	public Component add(JComponent comp, Location location) {
		cmpList.add(new ComponentLocationUnion(comp, location));
		return super.add(comp);
	}

	/**
	 * Returns the Location of a specified component which is part of the panel. @see Location
	 * @see Location
	 */
	public Location getComponentLocation(JComponent component){
		// Matches by identity; the first record wins, and an unrecorded component gives
		// Location.undefined.
		for (ComponentLocationUnion c : cmpList){
			if (c.getAnchor() == component) {
				return c.getAnchorLocation();
			}
		}
		return Location.undefined;
	}

	/**
	 * Copying the new size into the preferred size stops a later revalidate from undoing a manual
	 * resize.
	 */
	@Override
    public void setBounds(int x, int y, int width, int height) {
		super.setBounds(x, y, width, height);
		this.setPreferredSize(super.getSize());
	}

	@Override
    public void setSize(Dimension d) {
		super.setSize(d);
		this.setPreferredSize(super.getSize());
	}

	@Override
    public void setDockerEngine(DockerEngine dockerEngine) {
		this.dockerEngine = dockerEngine;
	}

	public void initialize() {
		new DropTarget(this, DnDConstants.ACTION_COPY_OR_MOVE, new CDropTargetListener(dockerEngine, this), true);
	}
}
