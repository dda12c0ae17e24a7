/*
 * List that accepts copy or move drops and routes them to a CDropTargetListener built with the
 * docking engine.
 */
package srcp.ui.widgets;

import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;

import javax.swing.JList;

import srcp.ui.docking.CDropTargetListener;
import srcp.ui.docking.DockerEngine;
import srcp.ui.docking.DockingComponent;

public class DockingJList extends JList implements DockingComponent {

	
	private static final long serialVersionUID = 6624199751581887694L;
	
	//Disabling the serialisation:
	transient private DockerEngine dockingEngine;

	public DockingJList(DockerEngine dockingEngine, Object[] model) {
		super(model);
		this.dockingEngine = dockingEngine;
		initialize();
	}

	/**
	 * DropTarget attaches itself to the list, so the result need not be kept; a later
	 * setDockerEngine call replaces the field but not the reference already given to the listener.
	 */
	public void initialize() {
		new DropTarget(this, DnDConstants.ACTION_COPY_OR_MOVE, new CDropTargetListener(dockingEngine, this), true);
	}

	@Override
    public void setDockerEngine(DockerEngine engine) {
		dockingEngine = engine;
	}
	
}
