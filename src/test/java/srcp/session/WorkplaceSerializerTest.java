/*
 * Round-trips the workbench through WorkplaceSerializer. save writes the frame and the look and
 * feel name to two files, and load restores both. The loaded frame must still resize and dock once
 * its engine generates borders. Missing files give null and leave the look and feel alone, and the
 * default paths save and load too.
 */
package srcp.session;

import static org.junit.jupiter.api.Assertions.*;
import static srcp.GuiRobot.*;

import java.awt.Component;
import java.awt.Cursor;
import java.io.File;
import java.nio.file.Path;

import javax.swing.JComponent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import srcp.WorkbenchFixture;
import srcp.laf.LookAndFeelFactory;
import srcp.laf.LookAndFeelNames;
import srcp.ui.docking.Location;
import srcp.ui.widgets.DockingFrame;
import srcp.ui.widgets.DockingJPanel;
import srcp.ui.widgets.DockingTabbedPane;
import srcp.ui.widgets.ResizableBorderSetLayout;

class WorkplaceSerializerTest extends WorkbenchFixture {

	@Test
	void savedWorkplaceLoadsShowsAndDocksAgain(@TempDir Path dir) {
		// Docking the south tab first means the saved frame holds a docked pane with a resizable
		// border.
		drag(tabOf(south, 0), edgeOf(viewOf(north, 0), Location.north));
		String frameFile = dir.resolve("frame").toString();
		String lafFile = dir.resolve("laf").toString();
		// The files go to the JUnit temporary directory, so nothing stays behind.
		assertTrue(onEdt(() -> WorkplaceSerializer.getInstance().save(form, frameFile, LookAndFeelNames.NIMROD, lafFile)));
		runOnEdt(form::dispose);

		// Switching to the default before loading shows that load itself sets NimROD back.
		runOnEdt(() -> LookAndFeelFactory.setLaF(LookAndFeelNames.DEFAULT));
		DockingFrame loaded = onEdt(() -> WorkplaceSerializer.getInstance().load(frameFile, lafFile));
		assertEquals(LookAndFeelNames.NIMROD, LookAndFeelFactory.getCurrentLafName());
		runOnEdt(() -> {
			// Borders are turned on so that the later dock gets a ResizableBorderSetLayout from
			// this engine.
			loaded.getDockingEngine().setGenerateBorders(true);
			loaded.setVisible(true);
		});
		settle();

		// The docked pane of the saved frame: its edge resizes, its tab drags.
		DockingTabbedPane docked = onEdt(() -> {
			// The docked pane is the one whose border is a ResizableBorderSetLayout.
			for (Component c : SrcpUtil.getAllComponents(loaded.getContentPane())) {
				if (c instanceof DockingTabbedPane && ((JComponent) c).getBorder() instanceof ResizableBorderSetLayout) {
					return (DockingTabbedPane) c;
				}
			}
			return null;
		});
		int height = onEdt(docked::getHeight);
		// Two pixels above the bottom lies on the border's south edge, so the restored border must
		// still follow the mouse and set the resize cursor.
		moveTo(onScreen(docked, onEdt(docked::getWidth) / 2, height - 2));
		assertEquals(Cursor.S_RESIZE_CURSOR, onEdt(() -> docked.getCursor().getType()));

		Component content = onEdt(() -> docked.getComponentAt(0));
		// Component 1 of the generated panel is the scroll pane that holds the copy of the target.
		JComponent copy = onEdt(() -> viewIn(docked.getParent().getComponent(1)));
		drag(tabOf(docked, 0), edgeOf(copy, Location.west));

		runOnEdt(() -> {
			// Docking puts the content into a new pane, so the dragged pane is found again through
			// the content's parent.
			DockingTabbedPane again = (DockingTabbedPane) content.getParent();
			assertNotSame(docked, again);
			assertEquals(Location.west, ((DockingJPanel) again.getParent()).getComponentLocation(again));
			assertInstanceOf(ResizableBorderSetLayout.class, again.getBorder(), "the engine of the loaded frame docked it");
		});
	}

	@Test
	void missingFilesLoadNoFrameAndKeepTheLookAndFeel(@TempDir Path dir) {
		LookAndFeelNames current = LookAndFeelFactory.getCurrentLafName();
		assertNull(onEdt(() -> WorkplaceSerializer.getInstance().load(dir.resolve("frame").toString(), dir.resolve("laf").toString())));
		assertEquals(current, LookAndFeelFactory.getCurrentLafName());
	}

	@Test
	void defaultFilesSaveAndLoad() {
		try {
			// Without paths the serializer uses its default files, which the finally block
			// deletes.
			assertTrue(onEdt(() -> WorkplaceSerializer.getInstance().save(form, LookAndFeelNames.DEFAULT)));
			DockingFrame loaded = onEdt(() -> WorkplaceSerializer.getInstance().load());
			assertEquals(LookAndFeelNames.DEFAULT, LookAndFeelFactory.getCurrentLafName());
			assertNotNull(loaded.getDockingEngine());
		} finally {
			new File(WorkplaceSerializer.DEFAUL_TFRAME_FILE_PATH).delete();
			new File(WorkplaceSerializer.DEFAUL_LOOK_FILE_PATH).delete();
		}
	}
}
