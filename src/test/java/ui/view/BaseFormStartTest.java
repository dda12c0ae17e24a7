/*
 * Starts the workbench as main does and checks what it shows: NimROD installed, and the window
 * showing at screen size. The north and south tabbed panes are both named flav1 and hold a docking
 * panel and a two-item list. The west part is white, and the south pane's screen location appears
 * on standard output.
 */
package ui.view;

import static org.junit.jupiter.api.Assertions.*;
import static srcp.GuiRobot.*;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Toolkit;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JList;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

import com.nilo.plaf.nimrod.NimRODLookAndFeel;

import srcp.ui.widgets.DockingJList;
import srcp.ui.widgets.DockingJPanel;
import srcp.ui.widgets.DockingTabbedPane;

class BaseFormStartTest {

	@Test
	void startShowsTheWorkbenchAndPrintsTheSouthPanePlace() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.out is swapped to catch what the start prints, and finally restores it even if
		// the start fails.
		System.setOut(new PrintStream(printed, true));
		BaseForm form;
		try {
			form = startBaseForm();
		} finally {
			System.setOut(out);
		}

		assertInstanceOf(NimRODLookAndFeel.class, UIManager.getLookAndFeel());
		assertTrue(onEdt(form::isShowing));
		// The window must fill the whole screen.
		assertEquals(Toolkit.getDefaultToolkit().getScreenSize(), onEdt(form::getSize));
		DockingTabbedPane north = (DockingTabbedPane) viewPart(BorderLayout.NORTH);
		DockingTabbedPane south = (DockingTabbedPane) viewPart(BorderLayout.SOUTH);
		assertEquals("flav1", north.getNAME());
		assertEquals("flav1", onEdt(() -> north.getTitleAt(0)));
		assertInstanceOf(DockingJPanel.class, viewOf(north, 0));
		assertEquals("flav1", south.getNAME());
		JList<?> list = (DockingJList) viewOf(south, 0);
		assertEquals("da", list.getModel().getElementAt(0));
		assertEquals("nu", list.getModel().getElementAt(1));
		assertEquals(Color.WHITE, viewPart(BorderLayout.WEST).getBackground());
		// The printed text must contain the location in the form that Point's toString gives.
		assertTrue(printed.toString().contains(onEdt(south::getLocationOnScreen).toString()));
	}
}
