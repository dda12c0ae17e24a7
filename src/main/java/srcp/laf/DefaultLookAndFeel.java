package srcp.laf;

import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * The default cross-platform Look and Feel from Java.
 */
public class DefaultLookAndFeel implements LookAndFeelInterface{

	@Override
	public void setLookAndFeal(){
		try {
			UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
		} catch (ClassNotFoundException | InstantiationException | IllegalAccessException
				| UnsupportedLookAndFeelException e) {
			// As for NimROD, the failure is only printed.
			e.printStackTrace();
		}
	}

}
