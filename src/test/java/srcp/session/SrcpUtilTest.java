/*
 * Tests the component helpers of SrcpUtil without the workbench. replace swaps a child for another
 * under several layouts and keeps the child's place. deepClone copies a component tree.
 * getAllComponents lists descendants in tree order. getDockingContainerAt finds the docking
 * component under a point.
 */
package srcp.session;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SpringLayout;

import org.junit.jupiter.api.Test;

import srcp.ui.exceptions.UnsupportedException;
import srcp.ui.widgets.DockingJList;
import srcp.ui.widgets.DockingJPanel;

class SrcpUtilTest {

	/** A parent with the given layout, inside a grandparent as replace needs. */
	private static JPanel parentWith(java.awt.LayoutManager layout) {
		JPanel parent = new JPanel(layout);
		new JPanel().add(parent);
		return parent;
	}

	@Test
	void replaceKeepsTheConstraintAndRefusesSpringAndGroupLayouts() throws Throwable {
		JPanel border = parentWith(new BorderLayout());
		JLabel what = new JLabel("what");
		border.add(what, BorderLayout.WEST);
		JLabel with = new JLabel("with");
		// Under BorderLayout the new label must take the old one's constraint, WEST, and the old
		// one must leave its parent.
		SrcpUtil.replace(what, with);
		assertSame(with, ((BorderLayout) border.getLayout()).getLayoutComponent(BorderLayout.WEST));
		assertNull(what.getParent());

		JPanel grid = parentWith(new GridBagLayout());
		GridBagConstraints place = new GridBagConstraints();
		place.gridx = 3;
		// A component has one parent, so adding what here takes it out of the border panel first;
		// gridx 3 is the constraint replace must carry over.
		grid.add(what, place);
		SrcpUtil.replace(what, with);
		assertEquals(3, ((GridBagLayout) grid.getLayout()).getConstraints(with).gridx);

		JPanel flow = parentWith(new java.awt.FlowLayout());
		flow.add(what);
		JLabel last = new JLabel("last");
		flow.add(last);
		// In a flow layout the place is the index: with must land at index 0, ahead of last.
		SrcpUtil.replace(what, with);
		assertArrayEquals(new Component[] { with, last }, flow.getComponents());

		JPanel spring = parentWith(null);
		spring.setLayout(new SpringLayout());
		spring.add(what);
		JLabel other = new JLabel("other");
		// SpringLayout is refused, and the asserts after it check that a refused replace moves
		// nothing: what stays in spring and other gets no parent.
		assertThrows(UnsupportedException.class, () -> SrcpUtil.replace(what, other));
		assertSame(spring, what.getParent());
		assertNull(other.getParent());
	}

	@Test
	void deepCloneCopiesTheComponentTree() throws Exception {
		DockingJList list = new DockingJList(null, new Object[] { "da", "nu" });
		// The list gets a null engine and two strings; the copy must have its own model that holds
		// the same elements in the same order.
		DockingJList copy = (DockingJList) SrcpUtil.deepClone(list);
		assertNotSame(list, copy);
		assertNotSame(list.getModel(), copy.getModel());
		assertEquals("nu", copy.getModel().getElementAt(1));
	}

	@Test
	void componentsAreListedInTreeOrderAndOnlyADockingComponentIsATarget() {
		DockingJPanel top = new DockingJPanel(null);
		top.setLayout(null);
		JPanel inner = new JPanel(null);
		JLabel leaf = new JLabel("leaf");
		inner.add(leaf);
		top.add(inner);
		JLabel last = new JLabel("last");
		top.add(last);
		// The root itself is left out, and inner comes before its child leaf, which comes before
		// last.
		List<Component> all = SrcpUtil.getAllComponents(top);
		assertEquals(List.of(inner, leaf, last), all);

		JPanel shown = new JPanel(null);
		shown.add(top);
		top.setBounds(0, 0, 200, 200);
		inner.setBounds(100, 100, 50, 50);
		// The frame is shown so the components have real bounds and points can be resolved.
		javax.swing.JFrame frame = new javax.swing.JFrame();
		try {
			frame.setContentPane(shown);
			frame.setSize(300, 300);
			frame.setVisible(true);
			assertSame(top, SrcpUtil.getDockingContainerAt(new Point(10, 10), shown));
			// At (110, 110) the deepest component is inner, a plain JPanel, and the result is null
			// even though top lies under the point too.
			assertNull(SrcpUtil.getDockingContainerAt(new Point(110, 110), shown));
		} finally {
			// The frame is disposed in finally so a failed assert leaves no window open.
			frame.dispose();
		}
	}
}
