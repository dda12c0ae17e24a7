package srcp.ui.widgets;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import srcp.ui.docking.ComponentLocationUnion;
import srcp.ui.docking.Location;
import srcp.ui.exceptions.AnchorException;
import srcp.ui.exceptions.BounsNotSetException;
import srcp.ui.exceptions.DifferentParentException;

/**
 * This class add a border to a JComponent which can be used to drag in order to
 * change the size of the component. Also it has anchor functionality which lets
 * other SRCPBorder objects do change size actions based on this object's size
 * action.
 */
public class ResizableBorderNullLayout extends AbstractResizeableBorder {

	/** The Constant for serializable class */
	private static final long serialVersionUID = 7648577387162714144L;

	/**
	 * The array list of locations in respect of other components on which this
	 * border object's component is anchored.
	 */
	private ArrayList<ComponentLocationUnion> anchoredToList;

	/**
	 * Creates an instance of the class. Also takes in a base JComponent to
	 * apply border to. The border thickness is set to 4.
	 * 
	 * @param parent
	 *            - JComponent of which the border will be applied to, be sure
	 *            to set bounds of this component, or <code>Exception</code>
	 *            will be thrown.
	 * @throws BounsNotSetException
	 *             - If JComponent to which a border has been applied to has not
	 *             had any bounds set thru setBounds,
	 */
	public ResizableBorderNullLayout(JComponent parent)
			throws BounsNotSetException {
		super(parent);
		// The border is 4 pixels thick; this is the strip that starts a drag.
		setBorderThickness(4);
		parent.setBackground(Color.white);
		anchoredToList = new ArrayList<ComponentLocationUnion>();
		// The bounds check runs before any drag handler is activated. A component still at 0,0
		// with size 0x0 is rejected, but one with a non-zero location or size passes.
		if (this.parent.getBounds().equals(new Rectangle(0, 0, 0, 0)))
			throw new BounsNotSetException(parent);
		activateEastDrag();
		activateWestDrag();
		activateSouthtDrag();
		activateNorthDrag();
	}

	/**
	 * This method calculates how to change the size of the component depending
	 * on the type of the component's current <code>Cursor</code> and the
	 * position of the mouse. Components anchored on the dragged sides are
	 * resized along with it, and the drag is only applied if all of them stay
	 * above their minimum size.
	 * 
	 * @param mousePoint
	 *            Point where mouse is now with respect to the component.
	 */
	@Override
	public void resize(Point mousePoint) {
		int x = parent.getX();
		int y = parent.getY();
		int w = parent.getWidth();
		int h = parent.getHeight();
		int mex = mousePoint.x;
		int mey = mousePoint.y;
		// Each anchor on a dragged side decrements this and increments it back only if its
		// proposed bounds pass. Zero therefore means every affected anchor accepted, including
		// when there are no anchors at all.
		int validDragFlag = 0;
		Rectangle initialBounds = parent.getBounds();
		// The pointer is read again here and converted from screen to container coordinates, so
		// absoluteLocation is in the same space as getX()/getY(). mousePoint, by contrast, is relative
		// to this component's own origin.
		Point absoluteLocation = MouseInfo.getPointerInfo().getLocation();
		SwingUtilities.convertPointFromScreen(absoluteLocation, parent
				.getParent());
		int newX, newY, newW, newH;
		Point anchorAuxLocation;
		Dimension anchorAuxSize;
		switch (parent.getCursor().getType()) {
		case Cursor.E_RESIZE_CURSOR:
			// This nets to w = mex, because the mouse x relative to the component is the new
			// width. With width 200 and the mouse at 230, newW is 230.
			newW = (w += mex - parent.getWidth());
			newH = h;
			newX = x;
			newY = y;
			if (validParent(new Point(newX, newY), new Dimension(newW, newH))) {
				for (ComponentLocationUnion anch : anchoredToList) {
					if (anch.getAnchorLocation() == Location.east) {
						validDragFlag--;
						// The east anchor is moved by the width change and shrunk by the same
						// amount, so its right edge stays fixed. If this component grows 200→230,
						// an anchor at x 300 with width 100 becomes x 330 with width 70, keeping
						// its right edge at 400.
						anchorAuxLocation = new Point(anch.getAnchor()
								.getLocation().x
								- (parent.getWidth() - newW), anch.getAnchor()
								.getLocation().y);
						anchorAuxSize = new Dimension(anch.getAnchor()
								.getSize().width
								+ (parent.getWidth() - newW), anch.getAnchor()
								.getSize().height);
						if (validAnchorBounds(anchorAuxLocation, anchorAuxSize,
								anch)) {
							validDragFlag++;
							anch.setPosibleLoc(anchorAuxLocation);
							anch.setPosibleSize(anchorAuxSize);
						}
					}
				}
				// This is the commit step. The staged anchor bounds from
				// setPosibleLoc/setPosibleSize are applied only after every affected anchor
				// passed, so a rejected drag moves nothing.
				if (validDragFlag == 0) {
					parent.setSize(newW, newH);
					for (ComponentLocationUnion anch : anchoredToList) {
						if (anch.getAnchorLocation() == Location.east) {
							anch.getAnchor().setLocation(anch.getPosibleLoc());
							anch.getAnchor().setSize(anch.getPosibleSize());
						}
					}
				}
			}
			break;
		case Cursor.W_RESIZE_CURSOR:
			// The left edge follows the mouse and the right edge stays put. With x 50, width 200
			// and the mouse at 40, newW is 210 and newX is 40.
			newW = (w += x - absoluteLocation.x);
			newH = h;
			newX = absoluteLocation.x;
			newY = y;
			if (validParent(new Point(newX, newY), new Dimension(newW, newH))) {
				for (ComponentLocationUnion anch : anchoredToList) {
					if (anch.getAnchorLocation() == Location.west) {
						validDragFlag--;
						anchorAuxLocation = anch.getAnchor().getLocation();
						// The west anchor keeps its location and loses the width this component
						// gains, so the anchor's right edge tracks this component's left edge.
						// With x 50 and the mouse at 40, a 100-wide anchor becomes 90.
						anchorAuxSize = new Dimension(anch.getAnchor()
								.getWidth()
								- (parent.getX() - absoluteLocation.x), anch
								.getAnchor().getHeight());
						if (validAnchorBounds(anchorAuxLocation, anchorAuxSize,
								anch)) {
							validDragFlag++;
							parent.setSize(newW, newH);
							parent.setLocation(newX, newY);
							anch.setPosibleLoc(anchorAuxLocation);
							anch.setPosibleSize(anchorAuxSize);
						}
					}
				}
				if (validDragFlag == 0) {
					parent.setSize(newW, newH);
					parent.setLocation(absoluteLocation.x, y);
					for (ComponentLocationUnion anch : anchoredToList) {
						if (anch.getAnchorLocation() == Location.west) {
							anch.getAnchor().setLocation(anch.getPosibleLoc());
							anch.getAnchor().setSize(anch.getPosibleSize());
						}
					}
				}
			}
			break;
		case Cursor.NW_RESIZE_CURSOR:
			newW = w += x - absoluteLocation.x;
			newH = h += y - absoluteLocation.y;
			newX = absoluteLocation.x;
			newY = absoluteLocation.y;
			if (validParent(new Point(newX, newY), new Dimension(newW, newH))) {
				for (ComponentLocationUnion anch : anchoredToList) {
					if (anch.getAnchorLocation() == Location.north) {
						validDragFlag--;
						anchorAuxLocation = anch.getAnchor().getLocation();
						// The north anchor keeps its top and loses the height this component gains
						// upward. initialBounds holds the bounds captured before any
						// setSize/setLocation in this call.
						anchorAuxSize = new Dimension(anch.getAnchor()
								.getWidth(), anch.getAnchor().getHeight()
								- (initialBounds.y - absoluteLocation.y));
						if (validAnchorBounds(anchorAuxLocation, anchorAuxSize,
								anch)) {
							validDragFlag++;
							anch.setPosibleLoc(anchorAuxLocation);
							anch.setPosibleSize(anchorAuxSize);
						}
					}
					if (anch.getAnchorLocation() == Location.west) {
						validDragFlag--;
						anchorAuxLocation = anch.getAnchor().getLocation();
						anchorAuxSize = new Dimension(anch.getAnchor()
								.getWidth()
								- (parent.getX() - absoluteLocation.x), anch
								.getAnchor().getHeight());
						if (validAnchorBounds(anchorAuxLocation, anchorAuxSize,
								anch)) {
							validDragFlag++;
							anch.setPosibleLoc(anchorAuxLocation);
							anch.setPosibleSize(anchorAuxSize);
						}
					}
				}
				if (validDragFlag == 0) {
					parent.setSize(newW, newH);
					parent.setLocation(newX, newY);
					for (ComponentLocationUnion anch : anchoredToList) {
						if (anch.getAnchorLocation() == Location.north
								|| anch.getAnchorLocation() == Location.west) {
							anch.getAnchor().setLocation(anch.getPosibleLoc());
							anch.getAnchor().setSize(anch.getPosibleSize());
						}
					}
				}
			}

			break;
		case Cursor.NE_RESIZE_CURSOR:
			// This nets to w = absoluteLocation.x - x, so the right edge goes to the mouse while x
			// stays fixed.
			newW = w += (absoluteLocation.x - (x + w));
			newH = h += y - absoluteLocation.y;
			newX = x;
			newY = absoluteLocation.y;
			if (validParent(new Point(newX, newY), new Dimension(newW, newH))) {
				for (ComponentLocationUnion anch : anchoredToList) {
					if (anch.getAnchorLocation() == Location.north) {
						validDragFlag--;
						anchorAuxLocation = anch.getAnchor().getLocation();
						anchorAuxSize = new Dimension(anch.getAnchor()
								.getWidth(), anch.getAnchor().getHeight()
								- (initialBounds.y - absoluteLocation.y));
						if (validAnchorBounds(anchorAuxLocation, anchorAuxSize,
								anch)) {
							validDragFlag++;
							anch.setPosibleLoc(anchorAuxLocation);
							anch.setPosibleSize(anchorAuxSize);
						}
					}
					if (anch.getAnchorLocation() == Location.east) {
						validDragFlag--;
						anchorAuxLocation = new Point(anch.getAnchor()
								.getLocation().x
								- (parent.getWidth() - newW), anch.getAnchor()
								.getLocation().y);
						anchorAuxSize = new Dimension(anch.getAnchor()
								.getSize().width
								+ (parent.getWidth() - newW), anch.getAnchor()
								.getSize().height);
						if (validAnchorBounds(anchorAuxLocation, anchorAuxSize,
								anch)) {
							validDragFlag++;
							anch.setPosibleLoc(anchorAuxLocation);
							anch.setPosibleSize(anchorAuxSize);
						}
					}
				}
				if (validDragFlag == 0) {
					parent.setSize(newW, newH);
					parent.setLocation(newX, newY);
					for (ComponentLocationUnion anch : anchoredToList) {
						if (anch.getAnchorLocation() == Location.north
								|| anch.getAnchorLocation() == Location.east) {
							anch.getAnchor().setLocation(anch.getPosibleLoc());
							anch.getAnchor().setSize(anch.getPosibleSize());
						}
					}
				}
			}
			break;
		case Cursor.SW_RESIZE_CURSOR:
			newW = w += x - absoluteLocation.x;
			// This nets to h = absoluteLocation.y - y, so the bottom edge goes to the mouse while
			// y stays fixed.
			newH = h += absoluteLocation.y - (y + h);
			newX = absoluteLocation.x;
			newY = y;
			if (validParent(new Point(newX, newY), new Dimension(newW, newH))) {
				for (ComponentLocationUnion anch : anchoredToList) {
					if (anch.getAnchorLocation() == Location.south) {
						validDragFlag--;
						// The south anchor moves by the bottom-edge change and shrinks by it, so
						// its own bottom edge stays fixed. With the old bottom at 300 and the
						// mouse at 320, the delta is -20, and an anchor at y 300 with height 100
						// becomes y 320 with height 80.
						anchorAuxLocation = new Point(anch.getAnchor()
								.getLocation().x, anch.getAnchor()
								.getLocation().y
								- (initialBounds.y + initialBounds.height - absoluteLocation.y));
						anchorAuxSize = new Dimension(anch.getAnchor()
								.getWidth(), anch.getAnchor().getHeight()
								+ (initialBounds.y + initialBounds.height - absoluteLocation.y));
						if (validAnchorBounds(anchorAuxLocation, anchorAuxSize,
								anch)) {
							validDragFlag++;
							anch.setPosibleLoc(anchorAuxLocation);
							anch.setPosibleSize(anchorAuxSize);
						}
					}
					if (anch.getAnchorLocation() == Location.west) {
						validDragFlag--;
						anchorAuxLocation = anch.getAnchor().getLocation();
						anchorAuxSize = new Dimension(anch.getAnchor().getWidth() - (parent.getX() - absoluteLocation.x), anch.getAnchor().getHeight());
						if (validAnchorBounds(anchorAuxLocation, anchorAuxSize, anch)) {
							validDragFlag++;
							anch.setPosibleLoc(anchorAuxLocation);
							anch.setPosibleSize(anchorAuxSize);
						}
					}
				}
				if (validDragFlag == 0) {
					parent.setSize(newW, newH);
					parent.setLocation(newX, newY);
					for (ComponentLocationUnion anch : anchoredToList) {
						if (anch.getAnchorLocation() == Location.south
								|| anch.getAnchorLocation() == Location.west) {
							anch.getAnchor().setLocation(anch.getPosibleLoc());
							anch.getAnchor().setSize(anch.getPosibleSize());
						}
					}
				}
			}
			break;
		case Cursor.SE_RESIZE_CURSOR:
			// mousePoint is relative to the component's origin, so its coordinates are directly the new
			// width and height.
			newW = mex;
			newH = mey;
			newX = x;
			newY = y;
			if (validParent(new Point(newX, newY), new Dimension(newW, newH))) {
				for (ComponentLocationUnion anch : anchoredToList) {
					if (anch.getAnchorLocation() == Location.south) {
						validDragFlag--;
						anchorAuxLocation = new Point(anch.getAnchor()
								.getLocation().x, anch.getAnchor()
								.getLocation().y
								- (initialBounds.y + initialBounds.height - absoluteLocation.y));
						anchorAuxSize = new Dimension(anch.getAnchor()
								.getWidth(), anch.getAnchor().getHeight()
								+ (initialBounds.y + initialBounds.height - absoluteLocation.y));
						if (validAnchorBounds(anchorAuxLocation, anchorAuxSize,
								anch)) {
							validDragFlag++;
							anch.setPosibleLoc(anchorAuxLocation);
							anch.setPosibleSize(anchorAuxSize);
						}
					}
					if (anch.getAnchorLocation() == Location.east) {
						validDragFlag--;
						anchorAuxLocation = new Point(anch.getAnchor()
								.getLocation().x
								- (parent.getWidth() - newW), anch.getAnchor()
								.getLocation().y);
						anchorAuxSize = new Dimension(anch.getAnchor()
								.getSize().width
								+ (parent.getWidth() - newW), anch.getAnchor()
								.getSize().height);
						if (validAnchorBounds(anchorAuxLocation, anchorAuxSize,
								anch)) {
							validDragFlag++;
							anch.setPosibleLoc(anchorAuxLocation);
							anch.setPosibleSize(anchorAuxSize);
						}
					}
				}
				if (validDragFlag == 0) {
					parent.setSize(newW, newH);
					parent.setLocation(newX, newY);
					for (ComponentLocationUnion anch : anchoredToList) {
						if (anch.getAnchorLocation() == Location.south
								|| anch.getAnchorLocation() == Location.east) {
							anch.getAnchor().setLocation(anch.getPosibleLoc());
							anch.getAnchor().setSize(anch.getPosibleSize());
						}
					}
				}
			}
			break;
		case Cursor.N_RESIZE_CURSOR:
			newW = w;
			newH = h += y - absoluteLocation.y;
			newX = x;
			newY = absoluteLocation.y;
			if (validParent(new Point(newX, newY), new Dimension(newW, newH))) {
				for (ComponentLocationUnion anch : anchoredToList) {
					if (anch.getAnchorLocation() == Location.north) {
						validDragFlag--;
						anchorAuxLocation = anch.getAnchor().getLocation();
						anchorAuxSize = new Dimension(anch.getAnchor()
								.getWidth(), anch.getAnchor().getHeight()
								- (initialBounds.y - absoluteLocation.y));
						if (validAnchorBounds(anchorAuxLocation, anchorAuxSize,
								anch)) {
							validDragFlag++;
							anch.setPosibleLoc(anchorAuxLocation);
							anch.setPosibleSize(anchorAuxSize);
						}
					}
				}
				if (validDragFlag == 0) {
					parent.setSize(newW, newH);
					parent.setLocation(newX, newY);
					for (ComponentLocationUnion anch : anchoredToList) {
						if (anch.getAnchorLocation() == Location.north) {
							anch.getAnchor().setLocation(anch.getPosibleLoc());
							anch.getAnchor().setSize(anch.getPosibleSize());
						}
					}
				}
			}
			break;
		case Cursor.S_RESIZE_CURSOR:
			newW = w;
			// As in the east case, the mouse y relative to the component is the new height.
			newH = h = mey;
			newX = x;
			newY = y;
			if (validParent(new Point(newX, newY), new Dimension(newW, newH))) {
				for (ComponentLocationUnion anch : anchoredToList) {
					if (anch.getAnchorLocation() == Location.south) {
						validDragFlag--;
						anchorAuxLocation = new Point(anch.getAnchor()
								.getLocation().x, anch.getAnchor()
								.getLocation().y
								- (initialBounds.y + initialBounds.height - absoluteLocation.y));
						anchorAuxSize = new Dimension(anch.getAnchor()
								.getWidth(), anch.getAnchor().getHeight()
								+ (initialBounds.y + initialBounds.height - absoluteLocation.y));
						if (validAnchorBounds(anchorAuxLocation, anchorAuxSize,
								anch)) {
							validDragFlag++;
							anch.setPosibleLoc(anchorAuxLocation);
							anch.setPosibleSize(anchorAuxSize);
						}
					}
				}
				if (validDragFlag == 0) {
					parent.setSize(newW, newH);
					for (ComponentLocationUnion anch : anchoredToList) {
						if (anch.getAnchorLocation() == Location.south) {
							anch.getAnchor().setLocation(anch.getPosibleLoc());
							anch.getAnchor().setSize(anch.getPosibleSize());
						}
					}
				}
			}
			break;
		}
	}

	/**
	 * Anchors one JComponent to u pon which this object has been added i.e.
	 * moves dragable with the anchored component.
	 * 
	 * @param anchor
	 *            - Component to which this component should follow
	 * @throws DifferentParentException
	 *             -- If anchor component is not in the same pane as this
	 *             parent, see JComponent parent.
	 * @throws AnchorException
	 *             -- if anchor component is not in same spot as this component.
	 */
	public void anchorTo(JComponent anchor) throws DifferentParentException,
			AnchorException {
		// The parents are compared by reference; anchors must share the exact same container.
		if (anchor.getParent() != parent.getParent()){
			throw new DifferentParentException(parent,
				anchor);}
		ResizableBorderNullLayout anchBorder = null;
		int anchorCount = anchoredToList.size();

		if (anchor.getBorder() instanceof ResizableBorderNullLayout)
			anchBorder = (ResizableBorderNullLayout) anchor.getBorder();
		// The side is picked by where the anchor lies wholly outside this component, tested in the
		// order north, south, west, east. An anchor both above and to the left is therefore
		// recorded as north.
		if (anchor.getLocation().y + anchor.getSize().height <= parent
				.getLocation().y) {
			// When the anchor carries this border type too, the link is recorded on both sides
			// with mirrored locations. Each side may hold only one anchor, so an existing link on
			// either end throws.
			if (anchBorder != null) {
				if (anchBorder.hasSouthAnchor() || hasNorthAnchor())
					throw new AnchorException(parent, anchor, "north/south");
				anchoredToList.add(new ComponentLocationUnion(anchor,
						Location.north));
				anchBorder.getAnchorList().add(
						new ComponentLocationUnion(parent, Location.south));
			} else {
				if (hasNorthAnchor())
					throw new AnchorException(parent, anchor, "north");
				anchoredToList
						.add(new ComponentLocationUnion(anchor, Location.north));
			}
		} else if (anchor.getLocation().y >= parent.getLocation().y
				+ parent.getHeight()) {
			if (anchBorder != null) {
				if (anchBorder.hasNorthAnchor() || hasSouthAnchor())
					throw new AnchorException(parent, anchor, "south/north");
				anchoredToList.add(new ComponentLocationUnion(anchor,
						Location.south));
				anchBorder.getAnchorList().add(
						new ComponentLocationUnion(parent, Location.north));
			} else {
				if (hasSouthAnchor())
					throw new AnchorException(parent, anchor, "south");
				anchoredToList
						.add(new ComponentLocationUnion(anchor, Location.south));
			}
		} else if (anchor.getLocation().x + anchor.getSize().width <= parent
				.getLocation().x) {
			if (anchBorder != null) {
				if (anchBorder.hasEastAnchor() || hasWestAnchor())
					throw new AnchorException(parent, anchor, "west/east");
				anchoredToList.add(new ComponentLocationUnion(anchor,
						Location.west));
				anchBorder.getAnchorList().add(
						new ComponentLocationUnion(parent, Location.east));
			} else {
				if (hasWestAnchor())
					throw new AnchorException(parent, anchor, "west");
				anchoredToList
						.add(new ComponentLocationUnion(anchor, Location.west));
			}
		} else if (anchor.getLocation().x >= parent.getLocation().x
				+ parent.getWidth()) {
			if (anchBorder != null) {
				if (anchBorder.hasWestAnchor() || hasEastAnchor())
					throw new AnchorException(parent, anchor, "east/west");
				anchoredToList.add(new ComponentLocationUnion(anchor,
						Location.east));
				anchBorder.getAnchorList().add(
						new ComponentLocationUnion(parent, Location.west));
			} else {
				if (hasEastAnchor())
					throw new AnchorException(parent, anchor, "east");
				anchoredToList
						.add(new ComponentLocationUnion(anchor, Location.east));
			}
		}
		// add appends, so the entries just added are the last ones in each list. Removing them
		// undoes the link when this component's current bounds do not line up with its anchors.
		// An anchor overlapping this component added none, and nothing is removed.
		if (!validParent(parent.getLocation(), parent.getSize())) {
			if (anchoredToList.size() > anchorCount) {
				anchoredToList.remove(anchoredToList.size() - 1);
				if (anchBorder != null)
					anchBorder.getAnchorList().remove(
							anchBorder.getAnchorList().size() - 1);
			}
			throw new AnchorException(
					"components can not be anchored x,y coordinates do not match");
		}
	}

	/**
	 * Validates size of resized component so as to ensure that anchored
	 * components are within the size bounds
	 * 
	 * @param location
	 *            proposed location of the anchored component
	 * @param size
	 *            proposed size of the anchored component
	 * @param anchor
	 *            the anchored component and its location
	 * @return true if the size is not below the anchored component's minimum
	 *         size
	 */
	private boolean validAnchorBounds(Point location, Dimension size,
			ComponentLocationUnion anchor) {
		// Only the size is checked against the anchor's minimum size; the proposed location is
		// ignored.
		if (size.width >= anchor.getAnchor().getMinimumSize().width
				&& size.height >= anchor.getAnchor().getMinimumSize().height)
			return true;
		else
			return false;
	}

	/**
	 * This method validates size of the component so that it dose not cross the
	 * boundaries of its parent container or any component which has been
	 * anchored to this component.
	 * 
	 * @param location
	 *            proposed location of the component
	 * @param size
	 *            proposed size of the component
	 * @return boolean for validating parent
	 */
	private boolean validParent(Point location, Dimension size) {
		int validInt = 0;
		boolean sizeOK = false;
		boolean inBounds = false;
		// The component may start at the container's origin, but the far comparisons are strict: in
		// a 500-wide container, x 10 with width 490 fails because 500 is not less than 500.
		if (location.x >= 0 && location.y >= 0
				&& size.width + location.x < parent.getParent().getWidth()
				&& size.height + location.y < parent.getParent().getHeight())
			inBounds = true;
		if (size.width >= parent.getMinimumSize().width
				&& size.height >= parent.getMinimumSize().height)
			sizeOK = true;
		int x1 = location.x;
		int x2 = location.x + size.width;
		int y1 = location.y;
		int y2 = location.y + size.height;
		if (!anchoredToList.isEmpty()) {
			// Each north/south anchor whose horizontal span overlaps this component's span adds 1,
			// and each one that does not subtracts 1. East/west anchors are judged by vertical
			// span. The overlap tests are inclusive, so touching edges count.
			for (ComponentLocationUnion an : anchoredToList) {
				if (an.getAnchorLocation() == Location.north
						|| an.getAnchorLocation() == Location.south)
					if ((x1) >= an.getAnchor().getX()
							&& (x1) <= an.getAnchor().getX()
									+ an.getAnchor().getWidth()
							|| (x2) >= an.getAnchor().getX()
							&& (x2) <= an.getAnchor().getX()
									+ an.getAnchor().getWidth()
							|| (x1) >= an.getAnchor().getX()
							&& (x2) <= an.getAnchor().getX()
									+ an.getAnchor().getWidth()
							|| (x1) <= an.getAnchor().getX()
							&& (x2) >= an.getAnchor().getX()
									+ an.getAnchor().getWidth())

						validInt++;
					else
						validInt--;
				if (an.getAnchorLocation() == Location.east
						|| an.getAnchorLocation() == Location.west)
					if ((y1) >= an.getAnchor().getY()
							&& (y1) <= an.getAnchor().getY()
									+ an.getAnchor().getHeight()
							|| (y2) >= an.getAnchor().getY()
							&& (y2) <= an.getAnchor().getY()
									+ an.getAnchor().getHeight()
							|| (y1) >= an.getAnchor().getY()
							&& (y2) <= an.getAnchor().getY()
									+ an.getAnchor().getHeight()
							|| (y1) <= an.getAnchor().getY()
							&& (y2) >= an.getAnchor().getY()
									+ an.getAnchor().getHeight())
						validInt++;
					else
						validInt--;
			}
		} else
			validInt++;
		// Every anchor must overlap, so the count must reach the number of anchors. One
		// overlapping and one non-overlapping anchor give 0 and are rejected. An empty anchor list
		// counts as 1.
		if (validInt == Math.max(1, anchoredToList.size()) && sizeOK && inBounds)
			return true;
		return false;
	}

	/**
	 * @return the true if there is any anchor pointing north
	 */
	public boolean hasNorthAnchor() {
		// anchorTo uses this and the other has*Anchor checks to enforce at most one anchor per
		// side.
		for (ComponentLocationUnion an : anchoredToList) {
			if (an.getAnchorLocation() == Location.north)
				return true;
		}
		return false;
	}

	/**
	 * @return the true if there is any anchor pointing south
	 */
	public boolean hasSouthAnchor() {
		for (ComponentLocationUnion an : anchoredToList) {
			if (an.getAnchorLocation() == Location.south)
				return true;
		}
		return false;
	}

	/**
	 * @return the true if there is any anchor pointing east
	 */
	public boolean hasEastAnchor() {
		for (ComponentLocationUnion an : anchoredToList) {
			if (an.getAnchorLocation() == Location.east)
				return true;
		}
		return false;
	}

	/**
	 * @return the true if there is any anchor pointing west
	 */
	public boolean hasWestAnchor() {
		for (ComponentLocationUnion an : anchoredToList) {
			if (an.getAnchorLocation() == Location.west)
				return true;
		}
		return false;
	}

	/**
	 * This returns the live list. anchorTo on another border adds to and removes from it directly.
	 */
	public ArrayList<ComponentLocationUnion> getAnchorList() {
		return anchoredToList;
	}
}
