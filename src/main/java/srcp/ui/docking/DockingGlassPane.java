/*
 * Transparent panel laid over the main frame that outlines the current docking zone. The engine
 * sets the rectangle in content pane coordinates and repaints; a null rectangle draws nothing. The
 * half-alpha composite is transient, so initialize(), also called by the constructor, rebuilds it
 * after deserialization.
 */
package srcp.ui.docking;

import java.awt.AlphaComposite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.JPanel;

import srcp.session.Persistent;

public class DockingGlassPane extends JPanel implements Persistent {
	private static final long serialVersionUID = -5742095013254473499L;
	private transient AlphaComposite defaultComposite;
	private Rectangle dockingRectangle;

	public DockingGlassPane() {
		setOpaque(false);
		initialize();
	}

	@Override
	public void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		g2.setComposite(defaultComposite);
		if (dockingRectangle != null) {
			g2.drawRect(dockingRectangle.x, dockingRectangle.y,
					dockingRectangle.width, dockingRectangle.height);
		}
	}

	public void setDockingRectangle(Rectangle dockingRectangle) {
		this.dockingRectangle = dockingRectangle;
	}

	@Override
	public void initialize() {
		defaultComposite = AlphaComposite.getInstance(
				AlphaComposite.SRC_OVER, 0.5F);
	}

}
