/*
 * Drags the south tab onto the north edge of the docking panel with the real mouse and checks the
 * split. The emptied south pane goes away. A generated panel holds the new pane above a scroll
 * pane with a copy of the target, and the two share the target's height. Last, mouseOnFrame is
 * checked after the frame has moved.
 */
package srcp.ui.docking;

import static org.junit.jupiter.api.Assertions.*;
import static srcp.GuiRobot.*;

import java.awt.Component;
import java.awt.Point;

import javax.swing.JComponent;
import javax.swing.JScrollPane;

import org.junit.jupiter.api.Test;

import srcp.WorkbenchFixture;
import srcp.ui.widgets.DockingJPanel;
import srcp.ui.widgets.DockingTabbedPane;
import srcp.ui.widgets.ResizableBorderSetLayout;

class DockTabTest extends WorkbenchFixture {

	@Test
	void realDragDocksTheSouthTabAtTheNorthEdgeOfTheDockingPanel() {
		JComponent dockPan = viewOf(north, 0);
		Component list = onEdt(() -> south.getComponentAt(0));
		int targetHeight = onEdt(dockPan::getHeight);

		// The real drag goes through the drop target listener and the engine, not through
		// dockWithEngine.
		drag(tabOf(south, 0), edgeOf(dockPan, Location.north));

		runOnEdt(() -> {
			assertNull(south.getParent(), "the emptied source pane is removed");
			GeneratedDockingPanel gen = (GeneratedDockingPanel) viewIn(north.getComponentAt(0));
			DockingTabbedPane docked = (DockingTabbedPane) list.getParent();
			assertSame(gen, docked.getParent());
			assertEquals("flav1", docked.getNAME());
			assertEquals("flav1", docked.getTitleAt(0));
			// The docked pane is component 0 of the generated panel, and the scroll pane with the
			// copy is component 1.
			JScrollPane copy = (JScrollPane) gen.getComponent(1);
			assertSame(docked, gen.getComponent(0));
			assertInstanceOf(DockingJPanel.class, viewIn(copy));
			assertNotSame(dockPan, viewIn(copy));
			assertEquals(Location.north, gen.getComponentLocation(docked));
			assertEquals(Location.south, gen.getComponentLocation(copy));
			assertInstanceOf(ResizableBorderSetLayout.class, docked.getBorder());
			// A 600-pixel target, for example, must give two preferred heights that add up to 600.
			assertEquals(targetHeight, docked.getPreferredSize().height + copy.getPreferredSize().height,
					"the two halves share the target's height");
		});

		// The engine tells whether the pointer is on the frame, wherever the frame is.
		runOnEdt(() -> form.setLocation(200, 150));
		settle();
		// The frame now starts at (200, 150), so (100, 100) lies outside it, above and to the
		// left.
		moveTo(new Point(100, 100));
		assertFalse(onEdt(form.getDockingEngine()::mouseOnFrame));
		moveTo(onScreen(form.getContentPane(), 10, 10));
		assertTrue(onEdt(form.getDockingEngine()::mouseOnFrame));
	}
}
