/*
 * Drops a tab in the middle of a target, where it floats in an internal frame at the drop point.
 * It then drags it out onto the west edge, which removes the emptied frame. Last, a target that
 * serialization cannot copy is not split, and the tab floats instead.
 */
package srcp.ui.docking;

import static org.junit.jupiter.api.Assertions.*;
import static srcp.GuiRobot.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;

import javax.swing.JComponent;

import org.junit.jupiter.api.Test;

import srcp.WorkbenchFixture;
import srcp.ui.widgets.DockingJPanel;
import srcp.ui.widgets.DockingTabbedPane;

class FloatTabTest extends WorkbenchFixture {

	@Test
	void middleDropFloatsTheTabAndDraggingItOutRemovesTheFrame() {
		Component list = onEdt(() -> south.getComponentAt(0));
		Point middle = edgeOf(viewOf(north, 0), Location.undefined);

		// Location.undefined gives the middle of the visible target.
		assertNull(dockWithEngine(form.getDockingEngine(), south, 0, middle));

		DockingTabbedPane floating = onEdt(() -> (DockingTabbedPane) list.getParent());
		Container frame = onEdt(() -> javax.swing.SwingUtilities.getAncestorOfClass(javax.swing.JInternalFrame.class, floating));
		assertInstanceOf(srcp.ui.widgets.DockableInternalFrame.class, frame);
		assertSame(form.getContentPane(), onEdt(frame::getParent));
		// The floating frame's top-left corner lands on the drop point.
		assertEquals(middle, onScreen(frame, 0, 0));

		drag(tabOf(floating, 0), edgeOf(viewOf(north, 0), Location.west));

		assertNull(onEdt(frame::getParent), "the emptied frame is removed");
		runOnEdt(() -> assertEquals(Location.west, ((DockingJPanel) list.getParent().getParent()).getComponentLocation((JComponent) list.getParent())));

		// A target that cannot be copied is not split: the tab floats instead.
		JComponent copy = onEdt(() -> viewIn(list.getParent().getParent().getComponent(1)));
		// The added label makes any deep copy of the target fail.
		runOnEdt(() -> copy.add(new Unserializable()));
		DockingTabbedPane docked = onEdt(() -> (DockingTabbedPane) list.getParent());
		// A null result means dock threw nothing; the failed copy does not reach the caller.
		assertNull(dockWithEngine(form.getDockingEngine(), docked, 0, edgeOf(copy, Location.north)));
		// The target is still the view of the north tab, so no generated panel replaced it.
		assertSame(copy, viewOf(north, 0));
		assertInstanceOf(srcp.ui.widgets.DockableInternalFrame.class,
				onEdt(() -> javax.swing.SwingUtilities.getAncestorOfClass(javax.swing.JInternalFrame.class, list)));
	}

	/** A component that serialization cannot copy. */
	static class Unserializable extends javax.swing.JLabel {
		private static final long serialVersionUID = 1L;
		/**
		 * Object is not serializable, so this field stops the label, and any tree holding it, from
		 * being copied.
		 */
		final Object lock = new Object();
	}
}
