/*
 * Swing border that draws double lines on chosen sides of a JComponent and lets the user resize
 * that component by dragging its edges. The constructor stores the component and calls initialize,
 * which attaches one mouse listener to it. Mouse moves look up which of eight edge or corner hit
 * zones, built by getRectangle, holds the pointer and show the matching resize cursor. Drags go to
 * the subclass's resize, and a release revalidates and repaints the component's container. The
 * four active flags choose which sides paintBorder draws, while borderThicknes sets both the
 * insets and the hit-zone size.
 */
package srcp.ui.widgets;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.event.MouseEvent;
import java.io.Serializable;

import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.event.MouseInputAdapter;
import javax.swing.event.MouseInputListener;

import srcp.session.Persistent;

public abstract class AbstractResizeableBorder implements Border ,Persistent, Serializable{

	private static final long serialVersionUID = -6534126804068583171L;

	// activate
	protected boolean southActive;
	protected boolean northActive;
	protected boolean westActive;
	protected boolean eastActive;

	/**
	 * Pixel sizes used by paintBorder: the outer line is 1 wide and the inner line is 2 wide, set
	 * inward by 2 + 1 = 3 pixels.
	 */
	protected final static int centerLineThicknes = 2;
	protected final static int decorativeLineThicknes = 1;
	protected final static int lineSpacing = 1;
	private Color color;
	// areas understood by getRectangle
	protected int locations [] = {	SwingConstants.NORTH, SwingConstants.SOUTH, SwingConstants.WEST, SwingConstants.EAST,
		SwingConstants.NORTH_WEST, SwingConstants.NORTH_EAST, SwingConstants.SOUTH_WEST, SwingConstants.SOUTH_EAST };

	/**
	 * Parallel to locations: cursors[i] is the resize cursor for locations[i], so both arrays must
	 * keep the same order and length.
	 */
	protected int cursors[] = {		Cursor.N_RESIZE_CURSOR, Cursor.S_RESIZE_CURSOR, Cursor.W_RESIZE_CURSOR, Cursor.E_RESIZE_CURSOR,
		Cursor.NW_RESIZE_CURSOR, Cursor.NE_RESIZE_CURSOR,	Cursor.SW_RESIZE_CURSOR, Cursor.SE_RESIZE_CURSOR };



	/**
	 * Insets on every side and the depth of each hit zone; it stays 0 until a subclass calls
	 * setBorderThickness.
	 */
	protected int borderThicknes;
	protected JComponent parent;

	/**
	 * Calls initialize here, which dereferences parent, so parent must be non-null.
	 */
	protected AbstractResizeableBorder(JComponent parent) {
        this.parent = parent;
		color = Color.black;
		initialize();
	}

	@Override
    public void paintBorder(Component c, Graphics g, int x, int y, int w, int h) {
		// The cast is needed for setStroke; Swing paints with Graphics2D objects.
		Graphics2D g2 = (Graphics2D)g;
		
		// The stroke and colour are saved so they can be restored at the end, leaving later
		// painting on the same Graphics unchanged.
		Stroke exStroke = g2.getStroke();

		// Subtracts 1 so the outer lines fall on the last pixel column and row of the w-by-h area.
		int w2 = w-1;
		int h2 = h-1;

		g2.setStroke(new BasicStroke(decorativeLineThicknes));

		Color exCol = g2.getColor();

		g2.setColor(color);
		
		if(westActive) g2.drawLine(x, y, x, y + h2);
		if(northActive) g2.drawLine(x, y, x+w2, y);
		if(eastActive) g.drawLine(x+w2, y, x+w2, y+h2);
		if(southActive)g.drawLine(x, y+h2, x+w2, y+h2);

		h2 = h - (centerLineThicknes +lineSpacing)*2;
		w2 = w - (centerLineThicknes +lineSpacing)*2;
		x += (centerLineThicknes +lineSpacing);
		y += (centerLineThicknes +lineSpacing);

		g2.setStroke(new BasicStroke(centerLineThicknes));	
		if(westActive) g2.drawLine(x, y, x, y + h2);
		if(northActive) g2.drawLine(x, y, x+w2, y);
		if(eastActive) g.drawLine(x+w2, y, x+w2, y+h2);
		if(southActive)g.drawLine(x, y+h2, x+w2, y+h2);

		g2.setStroke(exStroke);
		g.setColor(exCol);
	}

	public abstract void resize(Point p);

	@Override
    public boolean isBorderOpaque() {
		return false;
	}

	@Override
    public Insets getBorderInsets(Component c) {
		// The insets are equal on all four sides, whichever sides are active.
		return new Insets(borderThicknes , borderThicknes , borderThicknes , borderThicknes);
	}

	/**
	 * Edge zones leave out the corners: with borderThicknes 5 and w 100, NORTH starts at x+5 and
	 * spans 90 pixels. An unknown location gives an empty rectangle, which contains no point.
	 */
	protected Rectangle getRectangle(int x, int y, int w, int h, int location) {
		switch(location) { // left top widh   height
		case SwingConstants.NORTH: return new Rectangle(x + borderThicknes,y , w - borderThicknes*2, borderThicknes);
		case SwingConstants.SOUTH: return new Rectangle(x + borderThicknes , y + h - borderThicknes , w - borderThicknes*2, borderThicknes);
		case SwingConstants.EAST: return new Rectangle(x + w - borderThicknes, y + borderThicknes , borderThicknes, h - borderThicknes*2);
		case SwingConstants.WEST: return new Rectangle(x , y + borderThicknes , borderThicknes, h - borderThicknes*2);

		case SwingConstants.NORTH_WEST: return new Rectangle(x , y , borderThicknes, borderThicknes);
		case SwingConstants.NORTH_EAST: return new Rectangle(x + w - borderThicknes , y , borderThicknes, borderThicknes);
		case SwingConstants.SOUTH_WEST: return new Rectangle(x , y +h - borderThicknes , borderThicknes, borderThicknes);
		case SwingConstants.SOUTH_EAST: return new Rectangle(x + w - borderThicknes , y + h - borderThicknes , borderThicknes, borderThicknes);
		default : return new Rectangle();
		}
	}

	/**
	 * The event point is in parent's coordinates because the listener sits on parent; the first
	 * zone containing it decides the cursor, and DEFAULT_CURSOR is used when no zone does.
	 */
	public int getCursor(MouseEvent me) {
		int w = parent.getWidth();
		int h = parent.getHeight();

		for (int i=0; i < locations.length; i++) {
			Rectangle rect = getRectangle(0, 0, w, h, locations[i]);
			if(rect.contains(me.getPoint())) {
				return cursors[i];
			}
		}
		return Cursor.DEFAULT_CURSOR;
	}

	@Override
    public void initialize() {
		MouseInputListener listener = new MouseInputAdapter() {
			// The cursor is read through parent.getBorder(), so parent's current border must be an
			// AbstractResizeableBorder whenever the mouse moves.
			@Override
            public void mouseMoved(MouseEvent e) { parent.setCursor(Cursor.
				getPredefinedCursor(((AbstractResizeableBorder)parent.getBorder()).getCursor(e)));
			}

			@Override
            public void mouseDragged(MouseEvent me) {
				// Consumes the drag so other listeners that check isConsumed can skip it.
				resize(me.getPoint());
				me.consume();
			}

			// The cast requires parent's container to be a JComponent; revalidating it lets layout
			// pick up the new size.
			@Override
            public void mouseReleased(MouseEvent e) {
                ((JComponent)parent.getParent()).revalidate();
				parent.getParent().repaint();
			}
		};

		// Both registrations are needed: the release arrives through MouseListener, and moves and
		// drags arrive through MouseMotionListener.
		parent.addMouseListener(listener);
		parent.addMouseMotionListener(listener);
	}

    public JComponent getParent() {
        return parent;
    }

    
	protected int getBorderThicknes() {
		return borderThicknes;
	}

	protected void setBorderThickness(int borderThicknes) {
		this.borderThicknes = borderThicknes;
	}

	/**
	 * Each activate method only sets its flag to true; the flags change drawing, not which hit
	 * zones respond.
	 */
	public void activateNorthDrag () {
		northActive = true;
	}

	public void activateSouthtDrag () {
		southActive = true;
	}

	public void activateWestDrag () {
		westActive = true;
	}

	public void activateEastDrag () {
		eastActive = true;
	}

	public void setColor(Color color) {
		this.color =color;
	}
}
