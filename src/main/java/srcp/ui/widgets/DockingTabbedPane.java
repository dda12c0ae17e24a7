package srcp.ui.widgets;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragSource;
import java.awt.dnd.DropTarget;

import javax.swing.JTabbedPane;

import srcp.session.Persistent;
import srcp.ui.docking.CDropTargetListener;
import srcp.ui.docking.DockerEngine;
import srcp.ui.docking.DockingComponent;

/**
 * A tabbed pane whose tabs can be dragged and docked at the edges of the docking components, and
 * which takes dropped tabs itself. A tab is only taken by a pane of the same name, the name that
 * the drag's data flavour carries.
 */
public class DockingTabbedPane extends JTabbedPane implements DockingComponent {

	private static final long serialVersionUID = 2213358437476125407L;

	//Disabling the serialisation:
	transient private DockerEngine dockingEngine;

	/**The name of the pane, handed on as the human presentable name of the drag's data flavour*/
	private final String NAME;

	public DockingTabbedPane(DockerEngine dockingEngine, String name) {
		this.dockingEngine = dockingEngine;
		this.NAME = name;
		initialize();
	}

	/**
	 * @return The name which the data flavour of a tab dragged from this pane carries
	 */
	public String getNAME() {
		return NAME;
	}

	/**
	 * Registers the pane as a drop target and makes its tabs draggable. The gesture listener is not
	 * serialized, so a copied or restored pane starts one drag per gesture. A resize border which
	 * the pane carries gets its mouse listener back.
	 */
	@Override
	public void initialize() {
		new DropTarget(this, DnDConstants.ACTION_COPY_OR_MOVE, new CDropTargetListener(dockingEngine, this), true);
		DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(this, DnDConstants.ACTION_MOVE, dge -> {
			// Only a drag that starts on a tab moves something.
			int index = indexAtLocation(dge.getDragOrigin().x, dge.getDragOrigin().y);
			if (index < 0) {
				return;
			}
			Component content = getComponentAt(index);
			dockingEngine.setDropContent(content);
			dockingEngine.setDropContentTabName(getTitleAt(index));
			dge.startDrag(DragSource.DefaultMoveDrop, new TabTransferable(content, NAME));
		});
		if (getBorder() instanceof Persistent) {
			((Persistent) getBorder()).initialize();
		}
	}

	@Override
	public void setDockerEngine(DockerEngine engine) {
		dockingEngine = engine;
	}

	/**
	 * Carries the dragged tab's content under one data flavour, named after the source pane.
	 */
	private static class TabTransferable implements Transferable {

		private final Component content;
		private final DataFlavor flavor;

		TabTransferable(Component content, String name) {
			this.content = content;
			this.flavor = new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + ";class=java.awt.Component", name);
		}

		@Override
		public DataFlavor[] getTransferDataFlavors() {
			return new DataFlavor[] { flavor };
		}

		@Override
		public boolean isDataFlavorSupported(DataFlavor f) {
			return flavor.equals(f);
		}

		@Override
		public Object getTransferData(DataFlavor f) throws UnsupportedFlavorException {
			if (!isDataFlavorSupported(f)) {
				throw new UnsupportedFlavorException(f);
			}
			return content;
		}
	}
}
