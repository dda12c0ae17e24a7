/*
 * Checks that closing the fixture's form disposes it and writes two serialized files to the
 * working directory: one holding the current look and feel's name, the other a DockingFrame.
 */
package ui.view;

import static org.junit.jupiter.api.Assertions.*;
import static srcp.GuiRobot.*;

import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;

import org.junit.jupiter.api.Test;

import srcp.WorkbenchFixture;
import srcp.laf.LookAndFeelFactory;
import srcp.ui.widgets.DockingFrame;

class SaveOnCloseTest extends WorkbenchFixture {

	@Test
	void closingTheWindowWritesTheWorkplaceAndTheLookAndFeel() throws Exception {
		File workplace = new File("X");
		File laf = new File("L");
		try {
			// The close arrives as an event, so the form's own closing handling runs.
			runOnEdt(() -> form.dispatchEvent(new WindowEvent(form, WindowEvent.WINDOW_CLOSING)));
			settle();

			assertFalse(onEdt(form::isDisplayable), "the window is disposed");
			try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(laf))) {
				assertEquals(LookAndFeelFactory.getCurrentLafName(), in.readObject());
			}
			try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(workplace))) {
				assertInstanceOf(DockingFrame.class, in.readObject());
			}
		} finally {
			// Deleting in finally keeps files from a failed run out of later runs.
			workplace.delete();
			laf.delete();
		}
	}
}
