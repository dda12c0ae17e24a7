package srcp.ui.docking;

import java.awt.Component;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;

import javax.swing.JComponent;

import srcp.ui.exceptions.ParentTooSmall;
import srcp.ui.widgets.DockingTabbedPane;

/**
 * This is the DropTargetListener for every dockable container in the workplace.
 * This is only a helper class.
 */
public class CDropTargetListener extends DropTargetAdapter{

	
	/**The docker engine which is driven by the drag and drop events*/
	private DockerEngine dockerEngine;
	
	/**The container which has the droptarget listener, this is nessesary for some validities in the drop event*/
	private JComponent trigger;
	
	
	/**
	 * Container Constructor
	 * @param engine The docker engine will be changed after drop or hover events
	 * @param trigger The component with has the drop target listener
	 */
	public CDropTargetListener(final DockerEngine engine, final JComponent trigger){
		this.dockerEngine = engine;
		this.trigger = trigger;
	}
	
	/**
	 * If the container of the docker engine dockable (*ed) it will accept the data.
	 */
	@Override
	public void dragEnter(DropTargetDragEvent e){
		if(isDragAcceptable(e)){
			e.acceptDrag(e.getDropAction());
			// The engine keeps the same first-flavor name that isDragAcceptable matched against.
			dockerEngine.setAcceptableDataFlavorName(e.getCurrentDataFlavors()[0].getHumanPresentableName());
		}
		else{
			// A rejected drag is not accepted; the engine is stopped instead.
			dockerEngine.stop();
		}
	}
	
	@Override
    public void dragExit(DropTargetEvent dte) {
        dockerEngine.stop();
    }

	@Override
    public void dragOver(DropTargetDragEvent dtde) {
        // Checked on every move; a rejected move leaves the engine running, and only dragExit or
        // drop stop it.
        if(isDragAcceptable(dtde)){
            dockerEngine.start();
        }
    }
    
    @Override
    public void drop(DropTargetDropEvent event) {
        /*Drop event is only valid if the target stays inside this drop zone.*/
        try{
	        // dock runs only when the drop passes the same rule as the drag.
	        if(isDropAcceptable(event)){
	        	event.acceptDrop(event.getDropAction());
	        	dockerEngine.dock();
	        	event.dropComplete(true);
	        } else {
	        	event.rejectDrop();
	        }
        } catch (ParentTooSmall e){
        	// ParentTooSmall goes to the engine's exception catcher instead of leaving the drop
        	// handler, and the drop ends as failed.
        	event.dropComplete(false);
        	dockerEngine.getExCatcher().handleException(e);
        }
        // Runs after every drop, accepted, rejected or failed with ParentTooSmall; any other
        // exception skips it.
        dockerEngine.stop();
    }
    
	/**
	 * Checks if the location of the event is in the parent container, which is an instance of Docking tabbed pane -
	 * or anymore.  
	 * @param e The drag event 
	 * @return If here is a valid draging
	 */
	public boolean isDragAcceptable(DropTargetDragEvent e) {
		
		//If it is in none panel return
		Component co = trigger;
		// Walks up from trigger and only the nearest DockingTabbedPane decides. The top ancestor,
		// which has no parent, is never tested.
		while(co.getParent() != null){
			if(co instanceof DockingTabbedPane){
				// Accepted when the pane's NAME equals the first flavor's presentable name.
				if(((DockingTabbedPane)co).getNAME().equals(e.getCurrentDataFlavors()[0].getHumanPresentableName())){
					return true;
				}
				/*It is allowed to rearrange the docking tabbed panes within one frame*/
				else if (((DockingTabbedPane)co).getNAME().equals("TabTransferData")){
					return true;
				}
				else{
					return false;
				}
			}
			co = co.getParent();
		}
		// No DockingTabbedPane found above trigger, so the drag is accepted.
		return true;
	}
	
	/**
	 * Checks if the location of the event is in the parent container, which is an instance of Docking tabbed pane -
	 * or anymore.  
	 * @param e The drop event 
	 * @return If here is a valid dropping
	 */
	public boolean isDropAcceptable(DropTargetDropEvent e) {
		
		//If it is in none panel return
		Component co = trigger;
		// Same rule as isDragAcceptable; both methods must be changed together.
		while(co.getParent() != null){
			if(co instanceof DockingTabbedPane){
				if(((DockingTabbedPane)co).getNAME().equals(e.getCurrentDataFlavors()[0].getHumanPresentableName())){
					return true;
				}
				/*It is allowed to rearrange the docking tabbed panes within one frame*/
				else if (((DockingTabbedPane)co).getNAME().equals("TabTransferData")){
					return true;
				}
				else{
					return false;
				}
			}
			co = co.getParent();
		}
		return true;
	}
	
}
