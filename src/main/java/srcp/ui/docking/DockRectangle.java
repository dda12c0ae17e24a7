package srcp.ui.docking;

import java.awt.Rectangle;

/**
 * This is a real little glue class which connects the (docking) location with the real represented rectangle.
 */
public class DockRectangle {
	
	/**The real rectangele*/
	private Rectangle rectangle;
	
	/**The corresponding location*/
	private Location location;
	
	
	/**
	 * Constructor
	 * @param rectangle The Rectangle
	 * @param location The Location
	 */
	public DockRectangle(Rectangle rectangle, Location location) {
		// Not Serializable, unlike ComponentLocationUnion. The rectangle is stored, not copied, so
		// later changes to it show here.
		this.rectangle = rectangle;
		this.location = location;
	}
	
	
	/**
	 * @return The real rectangele
	 */
	public Rectangle getRectangle() {
		return rectangle;
	}

	/**
	 * @return The corresponding location
	 */
	public Location getLocation() {
		return location;
	}

}
