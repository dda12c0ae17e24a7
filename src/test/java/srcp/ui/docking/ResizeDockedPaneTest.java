/*
 * Docks the south tab at the north edge, then drags the docked pane's bottom edge down 30 pixels
 * with the mouse. It checks that the pane grows and that its neighbour's preferred height shrinks
 * by the same amount.
 */
package srcp.ui.docking;

import static org.junit.jupiter.api.Assertions.*;
import static srcp.GuiRobot.*;

import java.awt.Component;
import java.awt.Point;

import org.junit.jupiter.api.Test;

import srcp.WorkbenchFixture;
import srcp.ui.widgets.DockingTabbedPane;

class ResizeDockedPaneTest extends WorkbenchFixture {

	@Test
	void dockedPaneEdgeResizesItAndGivesTheDifferenceToItsNeighbour() {
		Component list = onEdt(() -> south.getComponentAt(0));
		drag(tabOf(south, 0), edgeOf(viewOf(north, 0), Location.north));
		DockingTabbedPane docked = onEdt(() -> (DockingTabbedPane) list.getParent());
		// Component 1 of the generated panel is the neighbour below the docked pane.
		Component neighbour = onEdt(() -> docked.getParent().getComponent(1));
		int height = onEdt(docked::getHeight);
		int neighbourPreferred = onEdt(() -> neighbour.getPreferredSize().height);

		// Two pixels above the bottom lies on the border's south edge, where the cursor turns to
		// S_RESIZE.
		Point edge = onScreen(docked, onEdt(docked::getWidth) / 2, height - 2);
		moveTo(edge);
		assertEquals(java.awt.Cursor.S_RESIZE_CURSOR, onEdt(() -> docked.getCursor().getType()));
		drag(edge, new Point(edge.x, edge.y + 30));

		// The edge follows the pointer, which was pressed 2 pixels above the bottom.
		assertEquals(height + 28, onEdt(docked::getHeight));
		assertEquals(neighbourPreferred - 28, onEdt(() -> neighbour.getPreferredSize().height));
	}
}
