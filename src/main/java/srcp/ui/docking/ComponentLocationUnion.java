package srcp.ui.docking;

import java.awt.Dimension;
import java.awt.Point;
import java.io.Serializable;

import javax.swing.JComponent;

/**
 * This class acts as glue class for the combination of a components and its relative position to
 * an anchor component
 */
public class ComponentLocationUnion implements Serializable{

	/**
	 * Fixed so serialized instances stay readable after compatible changes; changing it makes
	 * earlier streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -6567456572280610625L;

	/**The component which is the reference for the dimension4s*/
	private JComponent anchor;
	
	/**The Locatione where to place this components*/
	private Location relativeLocation;
	
	/**a posible location for the component to havefor a specific amount of in this class
	 * described constraints*/
	private Point posibleLoc;
	
	/**a posible Size for the component to havefor a specific amount of in this class
	 * described constraints*/
	private Dimension posibleSize;


	/**
	 * @return The posible location for the component to havefor a specific amount of in this class described constraints
	 */
	public Point getPosibleLoc() {
		// Point is mutable and is returned as stored, so caller changes alter this union.
		return posibleLoc;
	}


	/**
	 * @param posibleLoc Sets the posible location for the component to havefor a specific amount of in this class described constraints
	 */
	public void setPosibleLoc(Point posibleLoc) {
		// Stored as given, not copied.
		this.posibleLoc = posibleLoc;
	}


	/**
	 * @return a posible Size for the component to havefor a specific amount of in this class described constraints
	 */
	public Dimension getPosibleSize() {
		// Dimension is mutable and is returned as stored, not copied.
		return posibleSize;
	}


	/**
	 * @param posibleSize Sets a posible Size for the component to havefor a specific amount of in this class described constraints
	 */
	public void setPosibleSize(Dimension posibleSize) {
		this.posibleSize = posibleSize;
	}


	/**
	 * Constructor
	 * @param anchor A floating panel, the given anchor is the main anchor, this may not be nesessary the contentpane.
	 * @param location The relative location in relation to the anchor4rect
	 */
	public ComponentLocationUnion(JComponent anchor, Location location){
		// posibleLoc and posibleSize stay null until their setters run.
		this.anchor = anchor;
		this.relativeLocation = location;
	}
	
	/**
	 * @return The component which is the reference for the dimension4s
	 */
	public JComponent getAnchor() {
		return anchor;
	}


	/**
	 * @param anchor The component which should be the reference for the dimension4s
	 */
	public void setAnchor(JComponent anchor) {
		this.anchor = anchor;
	}


	/**
	 * @return The Locatione where to place this components in relation to the anchor component
	 */
	public Location getAnchorLocation() {
		// The accessors say anchorLocation, but the value lives in relativeLocation.
		return relativeLocation;
	}


	/**
	 * @param anchorLocation Sets Locatione where to place this components in relation to the anchor component
	 */
	public void setAnchorLocation(Location anchorLocation) {
		this.relativeLocation = anchorLocation;
	}
}
