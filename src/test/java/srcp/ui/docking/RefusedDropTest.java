/*
 * Tries refused docks and checks that each leaves the layout as it was. The cases are a dock after
 * abortDock, a drop onto the tab's own pane or into it, and a tab from a pane of another name. The
 * last is a target whose preferred size cannot make room, where dock throws ParentTooSmall.
 */
package srcp.ui.docking;

import static org.junit.jupiter.api.Assertions.*;
import static srcp.GuiRobot.*;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JComponent;

import org.junit.jupiter.api.Test;

import srcp.WorkbenchFixture;
import srcp.ui.widgets.DockingTabbedPane;
import ui.view.BaseForm;

class RefusedDropTest extends WorkbenchFixture {

	@Test
	void refusedDropsChangeNothing() {
		JComponent dockPan = viewOf(north, 0);
		JComponent list = viewOf(south, 0);
		Component listScroll = onEdt(() -> south.getComponentAt(0));

		// a dock after the drag was aborted
		DockerEngine engine = form.getDockingEngine();
		runOnEdt(() -> engine.setDropContent(listScroll));
		runOnEdt(() -> {
			// After abortDock, dock must return quietly and leave listScroll in south.
			engine.abortDock();
			assertDoesNotThrow(engine::dock);
		});
		assertSame(south, onEdt(listScroll::getParent));

		// onto the tab's own pane, and onto a component inside it
		assertNull(dockWithEngine(form.getDockingEngine(), south, 0, tabOf(south, 0)));
		assertNull(dockWithEngine(form.getDockingEngine(), south, 0, edgeOf(list, Location.north)));
		assertSame(south, onEdt(listScroll::getParent));
		assertSame(south, viewPart(BorderLayout.SOUTH));

		// a tab of another name
		JComponent west = viewPart(BorderLayout.WEST);
		DockingTabbedPane other = onEdt(() -> {
			// The name flav2 differs from flav1, the name of the workbench panes, so the real drag
			// must be refused.
			DockingTabbedPane p = new DockingTabbedPane(form.getDockingEngine(), "flav2");
			p.addTab("flav2", new javax.swing.JLabel("other"));
			// It replaces the WEST part so that the new pane is shown and its tab can be dragged.
			BaseForm.view.remove(west);
			BaseForm.view.add(p, BorderLayout.WEST);
			BaseForm.view.revalidate();
			return p;
		});
		settle();
		drag(tabOf(other, 0), edgeOf(dockPan, Location.north));
		assertEquals(1, onEdt(other::getTabCount));
		assertSame(dockPan, viewOf(north, 0));

		// a target whose preferred size cannot take the new pane
		runOnEdt(() -> dockPan.setPreferredSize(new java.awt.Dimension(1000, 8)));
		// An 8-pixel-high target cannot hold both halves. dockWithEngine returns what dock threw
		// instead of failing the test.
		assertInstanceOf(srcp.ui.exceptions.ParentTooSmall.class,
				dockWithEngine(form.getDockingEngine(), south, 0, edgeOf(dockPan, Location.north)));
		assertSame(south, onEdt(listScroll::getParent));
		assertSame(dockPan, viewOf(north, 0));
	}
}
