/*
 * Docks a tab four times in a row, each time near a corner of the copy left by the last dock, and
 * checks which edge the engine picks. Points 3 pixels from the top go north, and points 3 pixels
 * from a side go west or east, even when they lie 20 pixels from another edge.
 */
package srcp.ui.docking;

import static org.junit.jupiter.api.Assertions.*;
import static srcp.GuiRobot.*;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;

import org.junit.jupiter.api.Test;

import srcp.WorkbenchFixture;
import srcp.ui.widgets.DockingJPanel;
import srcp.ui.widgets.DockingTabbedPane;

class DockCornerTest extends WorkbenchFixture {

	@Test
	void cornersOfATargetAwayFromTheOriginGoToTheNearerEdge() {
		JComponent target = viewOf(south, 0);
		Component moved = onEdt(() -> north.getComponentAt(0));
		DockingTabbedPane source = north;
		int[][] corners = { { 20, 3 }, { -20, 3 }, { 3, -20 }, { -3, -20 } };
		Location[] expected = { Location.north, Location.north, Location.west, Location.east };
		for (int i = 0; i < corners.length; i++) {
			int[] c = corners[i];
			Rectangle r = visibleOnScreen(target);
			// Negative offsets count from the right or bottom: on a 400-wide target, -20 gives x =
			// r.x + 380.
			Point at = new Point(r.x + (c[0] > 0 ? c[0] : r.width + c[0]), r.y + (c[1] > 0 ? c[1] : r.height + c[1]));
			assertNull(dockWithEngine(form.getDockingEngine(), source, 0, at));
			DockingTabbedPane docked = onEdt(() -> (DockingTabbedPane) moved.getParent());
			DockingJPanel gen = onEdt(() -> (DockingJPanel) docked.getParent());
			Location where = expected[i];
			assertEquals(where, onEdt(() -> gen.getComponentLocation(docked)), "corner " + i);
			// The docked pane becomes the next source. The next target is the copy in the
			// generated panel, at index 1, or at index 0 after an east dock, where the copy comes
			// first.
			source = docked;
			target = onEdt(() -> viewIn(gen.getComponent(where == Location.east ? 0 : 1)));
		}
	}
}
