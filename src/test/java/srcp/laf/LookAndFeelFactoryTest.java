/*
 * Checks that the factory installs the chosen look and feel in UIManager and records its name,
 * first for NimROD and then back to the default.
 */
package srcp.laf;

import static org.junit.jupiter.api.Assertions.*;
import static srcp.GuiRobot.runOnEdt;

import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

import com.nilo.plaf.nimrod.NimRODLookAndFeel;

class LookAndFeelFactoryTest {

	@Test
	void setLaFSwitchesTheLookAndFeelAndRecordsItsName() {
		// Setting a look and feel changes Swing state, so each switch runs on the Swing thread.
		runOnEdt(() -> LookAndFeelFactory.setLaF(LookAndFeelNames.NIMROD));
		assertInstanceOf(NimRODLookAndFeel.class, UIManager.getLookAndFeel());
		assertEquals(LookAndFeelNames.NIMROD, LookAndFeelFactory.getCurrentLafName());

		runOnEdt(() -> LookAndFeelFactory.setLaF(LookAndFeelNames.DEFAULT));
		// The default is checked by class name, since the cross-platform look and feel is known
		// only through UIManager's class name.
		assertEquals(UIManager.getCrossPlatformLookAndFeelClassName(), UIManager.getLookAndFeel().getClass().getName());
		assertEquals(LookAndFeelNames.DEFAULT, LookAndFeelFactory.getCurrentLafName());
	}
}
