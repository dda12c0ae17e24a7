/*
 * Tracks a drag over the main frame on a background daemon thread and, on drop, rearranges Swing
 * components to dock a tab. start() launches run(), which polls the pointer, finds the docking
 * container under it, works out the edge or middle zone with getDockingRectangle() and hands that
 * outline to the glass pane for painting. dock() stops the thread, checks validDrop(), moves
 * dropContent out of its tabbed pane into a new DockingTabbedPane, and then either splits the
 * target into a generated panel holding the new pane beside a scrolled deep copy of the old
 * target, or floats the pane in an internal frame. Callers set the drop content, its tab name and
 * the data flavor name before dock(). dropTarget and dockingRectangle are written by the polling
 * thread and read by dock() only after stop() has joined it.
 */
package srcp.ui.docking;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.IllegalComponentStateException;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import srcp.session.Persistent;
import srcp.session.SrcpUtil;
import srcp.ui.exceptions.ExceptionCatcher;
import srcp.ui.exceptions.ParentTooSmall;
import srcp.ui.exceptions.UnsupportedException;
import srcp.ui.widgets.AbstractResizeableBorder;
import srcp.ui.widgets.BorderFactory;
import srcp.ui.widgets.DockableInternalFrame;
import srcp.ui.widgets.DockingFrame;
import srcp.ui.widgets.DockingJPanel;
import srcp.ui.widgets.DockingTabbedPane;

public class DockerEngine implements Runnable {
	/**
	 * Written on the caller's thread and read by the polling loop; volatile so that clearing it in
	 * stop() is seen by run().
	 */
	private volatile boolean dockingInProgress;
	private Thread thisThread;
	private DockingFrame mainFrame;
	private ExceptionCatcher exCatcher;
	/**
	 * Set by run() to the container under the pointer, then swapped by dock() for the generated
	 * panel that receives the split.
	 */
	private JComponent dropTarget;
	/**
	 * The dragged component; dock() casts its parent to DockingTabbedPane, and null means the drag
	 * was aborted.
	 */
	private Component dropContent;
	private String dropContentTabName;
	private String acceptableDataFlavorName;
	/**
	 * Only updated while the pointer is over a docking container, so dock() uses the last zone
	 * found even if the pointer has since left.
	 */
	private DockRectangle dockingRectangle;

	/**
	 * Each edge band is one quarter of the target: a 400x200 target gives bands 100 wide and 50
	 * high.
	 */
	private final int DROPRATIO = 4; // if the divisor diminishes, then the drop
										// area will be bigger
	private boolean generateBorders;

	/**
	 * Borders stay off unless the two-argument constructor or setGenerateBorders() turns them on.
	 */
	public DockerEngine(DockingFrame mainFrame) {
		this.mainFrame = mainFrame;
		dockingInProgress = false;
		exCatcher = new ExceptionCatcher();
	}

	public DockerEngine(DockingFrame mainFrame, boolean generateBorders) {
		this(mainFrame);
		this.generateBorders = generateBorders;
	}

	@Override
	public void run() {

		while (dockingInProgress) {
			Point mouseAbsoluteLocation = MouseInfo.getPointerInfo()
					.getLocation();
			SwingUtilities.convertPointFromScreen(mouseAbsoluteLocation,
					mainFrame.getContentPane());
			JComponent dockContainer;
			// With no container under the pointer, the previous target and zone are left as they
			// were.
			if ((dockContainer = SrcpUtil.getDockingContainerAt(
					mouseAbsoluteLocation, mainFrame.getContentPane())) != null) {
				dropTarget = dockContainer;

				try {
					// getLocationOnScreen() inside getDockingRectangle() throws for a component
					// that is not showing, so the call is skipped then.
					if (dropTarget.isShowing()) {
						dockingRectangle = getDockingRectangle(mouseAbsoluteLocation);
					}
				} catch (IllegalComponentStateException e) {
					e.printStackTrace();
				}

				mainFrame.getGlassPane().setDockingRectangle(
						dockingRectangle.getRectangle());
				mainFrame.getGlassPane().repaint();

			}
		}

		// Clears the outline once the loop ends so the glass pane draws nothing.
		mainFrame.getGlassPane().setDockingRectangle(null);

	}

	/**
	 * Each start creates a fresh daemon thread, so a pending drag never keeps the JVM alive; a
	 * call while running does nothing.
	 */
	public void start() {
		if (!dockingInProgress) {
			thisThread = new Thread(this);
			thisThread.setDaemon(true);
			dockingInProgress = true;
			if (!thisThread.isAlive()) {
				thisThread.start();
				// The glass pane is shown so the outline painted by run() becomes visible.
				mainFrame.getGlassPane().setVisible(true);
			}
		}
	}

	public void stop() {
		if (dockingInProgress) {
			// Clearing the flag lets run() leave its loop. The thread is joined, so that its last
			// pass sets no target while dock() changes the components.
			dockingInProgress = false;
			try {
				thisThread.join();
			} catch (InterruptedException e) {
				// Restores the interrupt flag so the caller can still see the interruption.
				Thread.currentThread().interrupt();
			}

			mainFrame.getGlassPane().setVisible(false);
		}
	}

	/**
	 * Splits the visible part of the target into a three by three grid: four corner cells, four
	 * edge bands between them, and the middle. A corner goes to whichever of its two edges the
	 * pointer is nearer, and every edge result outlines the whole band along that side. Example: a
	 * target at the origin showing 400x200 has bands 100x50; pointer (250,20) misses all corners
	 * and lands in the northern band, giving north with outline (0,0,400,50), while pointer
	 * (200,100) is in the middle and gives undefined with outline (200,100,200,100).
	 */
	private DockRectangle getDockingRectangle(Point mouseAbsoluteLocation) {
		Point dropAbsoluteLocation = dropTarget.getLocationOnScreen();
		SwingUtilities.convertPointFromScreen(dropAbsoluteLocation,
				mainFrame.getContentPane());

		// The visible rectangle is used so a scrolled or clipped target is measured only by the
		// part on screen.
		Dimension dropSize = dropTarget.getVisibleRect().getSize();

		dropAbsoluteLocation = new Point(dropAbsoluteLocation.x
				+ dropTarget.getVisibleRect().x, dropAbsoluteLocation.y
				+ dropTarget.getVisibleRect().y);

		// building the borders to define where the component should be docked
		final int variableWidth = dropSize.width / DROPRATIO, variableHeight = dropSize.height
				/ DROPRATIO;

		Rectangle rect = (new Rectangle(dropAbsoluteLocation.x,
				dropAbsoluteLocation.y, variableWidth, variableHeight));
		if (rect.contains(mouseAbsoluteLocation)) {
			// this is inside of the northwest corner
			if (dropAbsoluteLocation.x - mouseAbsoluteLocation.x < dropAbsoluteLocation.y
					- mouseAbsoluteLocation.y) {
				// it means it's closer to the top than to the left.
				return new DockRectangle(new Rectangle(dropAbsoluteLocation.x,
						dropAbsoluteLocation.y, dropSize.width, variableHeight),
						Location.north);
			} else {
				return new DockRectangle(new Rectangle(dropAbsoluteLocation.x,
						dropAbsoluteLocation.y, variableWidth, dropSize.height),
						Location.west);
			}
		}
		rect = (new Rectangle(dropAbsoluteLocation.x,
				dropAbsoluteLocation.y + dropSize.height - variableHeight,
				variableWidth, variableHeight));
		if (rect.contains(mouseAbsoluteLocation)) {
			// this is inside of the southwest corner
			if (mouseAbsoluteLocation.x - dropAbsoluteLocation.x < dropAbsoluteLocation.y
					+ dropSize.height - mouseAbsoluteLocation.y) {
				// it means it's closer to the left than to the bottom.
				return new DockRectangle(new Rectangle(dropAbsoluteLocation.x,
						dropAbsoluteLocation.y, variableWidth, dropSize.height),
						Location.west);
			} else {
				return new DockRectangle(new Rectangle(dropAbsoluteLocation.x,
						dropAbsoluteLocation.y + dropSize.height
								- variableHeight, dropSize.width,
						variableHeight), Location.south);
			}
		}
		rect = (new Rectangle(dropAbsoluteLocation.x + dropSize.width
				- variableWidth, dropAbsoluteLocation.y + dropSize.height
				- variableHeight, variableWidth, variableHeight));
		if (rect.contains(mouseAbsoluteLocation)) {
			// this is inside of the southeast corner
			if (dropAbsoluteLocation.x + dropSize.width
					- mouseAbsoluteLocation.x < dropAbsoluteLocation.y
					+ dropSize.height - mouseAbsoluteLocation.y) {
				// it means it's closer to the right than to the bottom.
				return new DockRectangle(new Rectangle(dropAbsoluteLocation.x
						+ dropSize.width - variableWidth,
						dropAbsoluteLocation.y, variableWidth, dropSize.height),
						Location.east);
			} else {
				return new DockRectangle(new Rectangle(dropAbsoluteLocation.x,
						dropAbsoluteLocation.y + dropSize.height
								- variableHeight, dropSize.width,
						variableHeight), Location.south);
			}
		}
		rect = (new Rectangle(dropAbsoluteLocation.x + dropSize.width
				- variableWidth, dropAbsoluteLocation.y, variableWidth,
				variableHeight));
		if (rect.contains(mouseAbsoluteLocation)) {
			// this is inside of the northeast corner
			if (dropAbsoluteLocation.x + dropSize.width
					- mouseAbsoluteLocation.x < mouseAbsoluteLocation.y
					- dropAbsoluteLocation.y) {
				// it means it's closer to the right than to the top.
				return new DockRectangle(new Rectangle(dropAbsoluteLocation.x
						+ dropSize.width - variableWidth,
						dropAbsoluteLocation.y, variableWidth, dropSize.height),
						Location.east);
			} else {
				return new DockRectangle(new Rectangle(dropAbsoluteLocation.x,
						dropAbsoluteLocation.y, dropSize.width, variableHeight),
						Location.north);
			}
		}
		// The edge bands leave out the corner cells, so the corner tests above already cover those
		// points.
		rect = (new Rectangle(dropAbsoluteLocation.x + variableWidth,
				dropAbsoluteLocation.y, dropSize.width - variableWidth * 2,
				variableHeight));
		if (rect.contains(mouseAbsoluteLocation)) {
			// this is inside of the northern area
			return new DockRectangle(new Rectangle(dropAbsoluteLocation.x,
					dropAbsoluteLocation.y, dropSize.width, variableHeight),
					Location.north);
		}
		rect = new Rectangle(dropAbsoluteLocation.x, dropAbsoluteLocation.y
				+ variableHeight, variableWidth, dropSize.height
				- variableHeight * 2);
		if (rect.contains(mouseAbsoluteLocation)) {
			// this is inside of the western area
			return new DockRectangle(new Rectangle(dropAbsoluteLocation.x,
					dropAbsoluteLocation.y, variableWidth, dropSize.height),
					Location.west);
		}
		rect = (new Rectangle(dropAbsoluteLocation.x + variableWidth,
				dropAbsoluteLocation.y + dropSize.height - variableHeight,
				dropSize.width - variableWidth * 2, variableHeight));
		if (rect.contains(mouseAbsoluteLocation)) {
			// this is inside of the southern area
			return new DockRectangle(new Rectangle(dropAbsoluteLocation.x,
					dropAbsoluteLocation.y + dropSize.height - variableHeight,
					dropSize.width, variableHeight), Location.south);
		}
		rect = (new Rectangle(dropAbsoluteLocation.x + dropSize.width
				- variableWidth, dropAbsoluteLocation.y + variableHeight,
				variableWidth, dropSize.height - variableHeight * 2));
		if (rect.contains(mouseAbsoluteLocation)) {
			// this is inside of the eastern area
			return new DockRectangle(new Rectangle(dropAbsoluteLocation.x
					+ dropSize.width - variableWidth, dropAbsoluteLocation.y,
					variableWidth, dropSize.height), Location.east);
		}

		// it is clearly inside of the null area
		return new DockRectangle(new Rectangle(mouseAbsoluteLocation.x,
				mouseAbsoluteLocation.y, variableWidth * 2, variableHeight * 2),
				Location.undefined);
	}

	/**
	 * Throws ParentTooSmall when the new pane's minimum size is more than half the target's
	 * preferred size along the split axis: with a preferred height of 300, a north or south dock
	 * needs a minimum pane height of at most 150. A middle drop is never refused.
	 */
	public void dock() throws ParentTooSmall {
		// Joining the polling thread first keeps dropTarget and dockingRectangle from changing
		// while the components are rearranged.
		stop();
		if (!validDrop()) {
			return;
		}
		Location rectangleLocation = dockingRectangle.getLocation();

		// Bands come from the full size of the original target, measured before it is replaced
		// below.
		final int	variableWidth = dropTarget.getSize().width
				/ DROPRATIO,
				variableHeight = dropTarget.getSize().height / DROPRATIO;
		DockingTabbedPane dropPane = new DockingTabbedPane(this,
				acceptableDataFlavorName);
		if (((dockingRectangle.getLocation() == Location.north) || (dockingRectangle
				.getLocation() == Location.south))
				&& (dropPane.getMinimumSize().height > ((dropTarget
						.getPreferredSize().height / 2)))) {
			throw new ParentTooSmall(dropTarget, dropContent);

		} else if (((dockingRectangle.getLocation() == Location.east) || (dockingRectangle
				.getLocation() == Location.west))
				&& (dropPane.getMinimumSize().width > ((dropTarget
						.getPreferredSize().width / 2)))) {
			throw new ParentTooSmall(dropTarget, dropContent);

		} else {

			// The dragged content must sit directly in a DockingTabbedPane, or this cast fails.
			DockingTabbedPane dropContParent = (DockingTabbedPane) dropContent
					.getParent();

			// The content is taken out of its pane before it is added as a tab of the new one.
			dropContParent.remove(dropContent);
			dropContParent.invalidate();
			dropPane.addTab(dropContentTabName, dropContent);
			JComponent viewP;
			// The grandparent is read first because disposing an emptied pane detaches it from
			// that parent.
			Container dropContGrandParent = dropContParent.getParent();
			if (dropContParent.getTabCount() == 0) {
				disposeTabbedPane(dropContParent);
			}
			dropContGrandParent.validate();

			viewP = null;
			// The labeled block lets a failed clone skip the rest of the split setup and fall
			// through to the floating case.
			split: if (dockingRectangle.getLocation() != Location.undefined) {
				DockingComponent targetCopy = null;
				try {
					// The deep copy takes the original target's place inside the split, next to
					// the new pane.
					targetCopy = (DockingComponent) SrcpUtil.deepClone(dropTarget);
				} catch (IOException e) {
					exCatcher.handleException(e);
				} catch (ClassNotFoundException e) {
					exCatcher.handleException(e);
				}
				// Without a copy there is no split: the tab, already taken from its pane, floats.
				if (targetCopy == null) {
					rectangleLocation = Location.undefined;
					break split;
				}
				// calling the interface methods of persistency and
				// the docker engine setter
				targetCopy.setDockerEngine(this);
				targetCopy.initialize();

				ArrayList<Component> cmp = SrcpUtil
						.getAllComponents((JComponent) targetCopy);
				Iterator<Component> it = cmp.iterator();
				while (it.hasNext()) {
					Component c = it.next();
					if (c instanceof EmbededEngine) {
						((EmbededEngine) c).setDockerEngine(this);
					}
					if (c instanceof Persistent) {
						((Persistent) c).initialize();
					}
				}
				// replacing the dropTarget with a generated docking panel
				try {

					// The original target is swapped in place for an empty generated panel, which
					// the switch fills; if the swap fails, dropTarget stays the original and is
					// filled instead.
					GeneratedDockingPanel genPan = new GeneratedDockingPanel(
							this);

					SrcpUtil.replace(dropTarget, genPan);
					dropTarget = genPan;
				} catch (UnsupportedException e) {
					exCatcher.handleException(e);
				}
				dropContParent.revalidate();

				// The copy is wrapped in a scroll pane whose background matches the panel it goes
				// into.
				viewP = new JScrollPane((JComponent) targetCopy);
				viewP.revalidate();
				viewP.setBackground(dropTarget.getBackground());

			}

			// Each edge case lays the panel out along the split axis, sizes the new pane to one
			// band and the copy to the rest, and caps the pane at half the target. Example for
			// north on a 400x300 target: band 75, pane 400x75, copy 400x225, pane maximum 400x150.
			// Adding the pane first puts it at the top or left, adding it second puts it at the
			// bottom or right.
			switch (rectangleLocation) {
			case  north:
				dropTarget.setLayout(new BoxLayout(dropTarget, BoxLayout.Y_AXIS));
				dropPane.setSize(dropTarget.getWidth(), variableHeight);
				dropPane.setPreferredSize(dropPane.getSize());
				viewP.setPreferredSize(new Dimension(dropPane.getWidth(),
						dropTarget.getHeight() - variableHeight));
				dropPane.setMaximumSize(new Dimension(dropTarget.getWidth(),
						dropTarget.getHeight() / 2));

				((DockingJPanel) dropTarget).add(dropPane, Location.north);
				((DockingJPanel) dropTarget).add(viewP, Location.south);

				break;
			case south:
				dropTarget.setLayout(new BoxLayout(dropTarget, BoxLayout.Y_AXIS));
				dropPane.setSize(dropTarget.getWidth(), variableHeight);
				dropPane.setPreferredSize(dropPane.getSize());
				viewP.setPreferredSize(new Dimension(dropPane.getWidth(),
						dropTarget.getHeight() - variableHeight));
				dropPane.setMaximumSize(new Dimension(dropTarget.getWidth(),
						dropTarget.getHeight() / 2));

				((DockingJPanel) dropTarget).add(viewP, Location.north);
				((DockingJPanel) dropTarget).add(dropPane, Location.south);

				break;
			case east:
				dropTarget.setLayout(new BoxLayout(dropTarget, BoxLayout.X_AXIS));
				dropPane.setSize(variableWidth, dropTarget.getHeight());
				dropPane.setPreferredSize(dropPane.getSize());
				viewP.setPreferredSize(new Dimension(dropTarget.getWidth()
						- variableWidth, dropPane.getHeight()));

				dropPane.setMaximumSize(new Dimension(dropTarget.getWidth() / 2,
						dropTarget.getHeight()));

				((DockingJPanel) dropTarget).add(viewP, Location.west);
				((DockingJPanel) dropTarget).add(dropPane, Location.east);
				break;
			case west:
				dropTarget.setLayout(new BoxLayout(dropTarget, BoxLayout.X_AXIS));
				dropPane.setSize(variableWidth, dropTarget.getHeight());
				dropPane.setPreferredSize(dropPane.getSize());
				viewP.setPreferredSize(new Dimension(dropTarget.getWidth()
						- variableWidth, dropPane.getHeight()));
				dropPane.setMaximumSize(new Dimension(dropTarget.getWidth() / 2,
						dropTarget.getHeight()));

				((DockingJPanel) dropTarget).add(dropPane, Location.west);
				((DockingJPanel) dropTarget).add(viewP, Location.east);

				break;
			// Floats the pane in an internal frame at the outline, which a middle drop puts at the
			// pointer. The frame takes the outlined size, or its minimum size when the outline is
			// not larger.
			case  undefined:
				// the component should be placed in the background, as a new
				// JInternalFrame.
				DockableInternalFrame jif = new DockableInternalFrame("Menu");
				if (((dockingRectangle.getRectangle().width) > jif
						.getMinimumSize().width)
						&& ((dockingRectangle.getRectangle().height) > jif
								.getMinimumSize().height)) {
					jif.setSize(dockingRectangle.getRectangle().width,
							dockingRectangle.getRectangle().height);
				} else {
					jif.setSize(jif.getMinimumSize().width,
							jif.getMinimumSize().height);
				}
				jif.setPreferredSize(jif.getSize());
				jif.setLocation(dockingRectangle.getRectangle().x,
						dockingRectangle.getRectangle().y);
				jif.add(dropPane);
				mainFrame.getContentPane().add(jif);
				jif.setVisible(true);
				break;
			default:

			}

			// The border's drag handle faces the scrolled copy, the side opposite the docked edge.
			if (generateBorders) {
				generateBorders(dropPane,rectangleLocation);
			}
	
			mainFrame.repaint();
			scrollPanels();
			stop();
		}
	}

	/**
	 * Activates the drag edge opposite the docked side; for undefined no edge is activated but the
	 * border is still set.
	 */
	private void generateBorders(JComponent onTarget,Location rectangleLocation) {
		AbstractResizeableBorder border = BorderFactory
				.createSetLayoutBorder(onTarget);
		switch (rectangleLocation) {
		case  north:
			border.activateSouthtDrag();
			break;
		case south:
			border.activateNorthDrag();
			break;
		case east:
			border.activateWestDrag();
			break;
		case  west:
			border.activateEastDrag();
			break;
		}

		onTarget.setBorder(border);
	}

	/**
	 * Clearing the content makes validDrop() refuse any later dock() for this drag.
	 */
	public void abortDock() {
			dropContent = null;

		stop();
	}

	public boolean isRunning() {
		return dockingInProgress;
	}

	public void setDropContent(Component dropContent) {
		this.dropContent = dropContent;
	}

	public void setDropContentTabName(String dropContentTabName) {
		this.dropContentTabName = dropContentTabName;
	}

	/**
	 * Removes an emptied tabbed pane. A pane floated by dock() sits under the internal frame's
	 * content pane, layered pane and root pane, so its fourth ancestor is the frame, and the whole
	 * frame is taken off the main content pane.
	 */
	public void disposeTabbedPane(DockingTabbedPane target) {
		if (target.getParent().getParent().getParent().getParent() instanceof JInternalFrame) {
			// when this is true, it means that the rootparent is a
			// JInternalFrame and we must dispose that target.

			mainFrame.getContentPane().remove(
					target.getParent().getParent().getParent().getParent());
			mainFrame.getContentPane().repaint();
		} else {

			// Otherwise the pane leaves its parent; if a lone scroll pane is left, the split has
			// collapsed, so the scrolled view is unwrapped back into the parent, and a generated
			// panel left with one child is replaced by that child, undoing the split made by
			// dock().
			JComponent targetParent = (JComponent) target.getParent();
			targetParent.remove(target);
			targetParent.revalidate();
			if (((targetParent.getComponentCount() == 1) && (targetParent
					.getComponent(0) instanceof JScrollPane))) {

				// The viewport's components are the view the scroll pane wrapped, normally the
				// copy made by dock().
				Component[] components = ((JScrollPane) targetParent
						.getComponent(0)).getViewport().getComponents();
				targetParent.remove(targetParent.getComponent(0));
				for (int i = 0; i < components.length; i++) {
					targetParent.add(components[i]);
				}
				if ((targetParent instanceof GeneratedDockingPanel)
						&& (targetParent.getComponentCount() == 1)) {
					try {
						JComponent newParent = (JComponent) targetParent
								.getComponent(0);
						
						SrcpUtil.replace(targetParent,newParent);
						targetParent = newParent;
					} catch (UnsupportedException e) {
						exCatcher.handleException(e);
					}
				}
			}
		}
	}

	/**
	 * Refuses the drop when there is no content to move, or when the source tabbed pane is an
	 * ancestor of the target, as content cannot be moved into its own descendant. Only tabbed panes
	 * up to the content pane are collected.
	 */
	public boolean validDrop() {
		// After abortDock there is nothing to move.
		if (dropContent == null) {
			return false;
		}
		// we should avoid draging content from a father to a children.
		Container srcTabPan = dropContent.getParent();
		ArrayList<Container> destTabPanes = new ArrayList<Container>();
		Container auxElem = dropTarget;
		// Climbs from the target, collecting each tabbed pane on the way, up to the main content
		// pane or the top of a detached tree; with no target the list stays empty and the drop is
		// allowed.
		while (auxElem != mainFrame.getContentPane() && auxElem != null) {
			if (auxElem instanceof JTabbedPane) {
				destTabPanes.add(auxElem);
			}
			auxElem = auxElem.getParent();
		}
		if (destTabPanes.contains(srcTabPan)) {
			return false;
		} else {
			return true;
		}
	}

	public ExceptionCatcher getExCatcher() {
		return exCatcher;
	}

	public void setExCatcher(ExceptionCatcher exCatcher) {
		this.exCatcher = exCatcher;
	}

	public DockingFrame getMainFrame() {
		return mainFrame;
	}

	/**
	 * Passed to each DockingTabbedPane that dock() creates.
	 */
	public void setAcceptableDataFlavorName(String acceptableDataFlavorName) {
		this.acceptableDataFlavorName = acceptableDataFlavorName;
	}

	/**
	 * Takes effect at the next dock().
	 */
	public void setGenerateBorders(boolean generateBorders) {
		this.generateBorders = generateBorders;
	}


	private void scrollPanels() {
	}
	

	/**
	 * Converts the pointer to content pane coordinates and tests it against the content pane's own
	 * bounds, so it is true only while the pointer is over the content area.
	 */
	public boolean mouseOnFrame() {
		Point absoluteLocation = MouseInfo.getPointerInfo().getLocation();
		SwingUtilities.convertPointFromScreen(absoluteLocation, mainFrame.getContentPane());

		return mainFrame.getContentPane().contains(absoluteLocation);
	}

}
