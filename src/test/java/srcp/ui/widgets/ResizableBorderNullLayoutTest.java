package srcp.ui.widgets;

import static org.junit.jupiter.api.Assertions.*;
import static srcp.GuiRobot.*;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import srcp.ui.exceptions.AnchorException;
import srcp.ui.exceptions.BounsNotSetException;
import srcp.ui.exceptions.DifferentParentException;

class ResizableBorderNullLayoutTest {

	private JFrame frame;

	/** A shown null-layout container holding a panel at each of the given bounds. */
	private JPanel[] showPanels(Rectangle... bounds) {
		return onEdt(() -> {
			frame = new JFrame();
			JPanel container = new JPanel(null);
			JPanel[] panels = new JPanel[bounds.length];
			for (int i = 0; i < bounds.length; i++) {
				panels[i] = new JPanel();
				panels[i].setBounds(bounds[i]);
				container.add(panels[i]);
			}
			frame.setContentPane(container);
			frame.setBounds(0, 0, 600, 400);
			frame.setVisible(true);
			return panels;
		});
	}

	@AfterEach
	void close() {
		runOnEdt(frame::dispose);
	}

	@Test
	void draggingTheSharedEdgeResizesTheComponentAndItsAnchoredNeighbour() throws Throwable {
		JPanel[] p = showPanels(new Rectangle(50, 50, 200, 100), new Rectangle(250, 50, 100, 100),
				new Rectangle(0, 200, 100, 100));
		ResizableBorderNullLayout border = (ResizableBorderNullLayout) BorderFactory.createNullLayoutBorder(p[0], Color.RED);
		p[0].setBorder(border);
		p[1].setBorder(BorderFactory.createNullLayoutBorder(p[1]));
		border.anchorTo(p[1]);
		assertTrue(border.hasEastAnchor());
		assertTrue(((ResizableBorderNullLayout) p[1].getBorder()).hasWestAnchor());
		settle();

		Point edge = onScreen(p[0], 198, 50);
		moveTo(edge);
		assertEquals(Cursor.E_RESIZE_CURSOR, onEdt(() -> p[0].getCursor().getType()));
		drag(edge, new Point(edge.x + 30, edge.y));
		// The edge follows the pointer, pressed 2 pixels inside: 228 wide. The neighbour keeps its
		// right edge at 350.
		assertEquals(new Rectangle(50, 50, 228, 100), onEdt(p[0]::getBounds));
		assertEquals(new Rectangle(278, 50, 72, 100), onEdt(p[1]::getBounds));

		// Moves that would squeeze the neighbour below its minimum size move nothing.
		Point moved = onScreen(p[0], 226, 50);
		moveTo(moved);
		drag(moved, new Point(moved.x + 100, moved.y));
		runOnEdt(() -> {
			assertEquals(p[0].getX() + p[0].getWidth(), p[1].getX());
			assertEquals(350, p[1].getX() + p[1].getWidth());
			assertTrue(p[1].getWidth() >= p[1].getMinimumSize().width);
			assertTrue(p[1].getWidth() < 72);
		});

		// A component at the container's left edge resizes too.
		p[2].setBorder(BorderFactory.createNullLayoutBorder(p[2]));
		settle();
		Point atOrigin = onScreen(p[2], 98, 50);
		moveTo(atOrigin);
		drag(atOrigin, new Point(atOrigin.x + 30, atOrigin.y));
		assertEquals(new Rectangle(0, 200, 128, 100), onEdt(p[2]::getBounds));
	}

	@Test
	void refusedBordersAndAnchorsThrow() throws Throwable {
		JPanel[] p = showPanels(new Rectangle(50, 50, 100, 100), new Rectangle(150, 50, 100, 100),
				new Rectangle(200, 300, 100, 50), new Rectangle(0, 0, 0, 0));
		assertThrows(BounsNotSetException.class, () -> BorderFactory.createNullLayoutBorder(p[3]));

		ResizableBorderNullLayout border = (ResizableBorderNullLayout) BorderFactory.createNullLayoutBorder(p[0]);
		p[0].setBorder(border);
		border.anchorTo(p[1]);
		// a second anchor on the east side
		JPanel east = onEdt(() -> {
			JPanel e = new JPanel();
			e.setBounds(260, 60, 20, 20);
			p[0].getParent().add(e);
			return e;
		});
		assertThrows(AnchorException.class, () -> border.anchorTo(east));
		assertEquals(1, border.getAnchorList().size());
		// a neighbour below whose span does not meet this component's
		assertThrows(AnchorException.class, () -> border.anchorTo(p[2]));
		assertEquals(1, border.getAnchorList().size());
		// a neighbour in another container, or in none
		DifferentParentException e = assertThrows(DifferentParentException.class, () -> border.anchorTo(new JPanel()));
		assertTrue(e.getMessage().contains("null"));
		// a component overlapping this one while its bounds fail: the anchor it has stays
		JPanel overlapping = onEdt(() -> {
			JPanel o = new JPanel();
			o.setBounds(60, 60, 20, 20);
			p[0].getParent().add(o);
			p[0].setMinimumSize(new Dimension(500, 500));
			return o;
		});
		assertThrows(AnchorException.class, () -> border.anchorTo(overlapping));
		assertTrue(border.hasEastAnchor());
	}
}
