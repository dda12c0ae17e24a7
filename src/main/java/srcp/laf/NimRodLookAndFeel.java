package srcp.laf;

import com.nilo.plaf.nimrod.NimRODLookAndFeel;
import com.nilo.plaf.nimrod.NimRODTheme;

import java.awt.Color;
import java.awt.Font;

import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * The NimRodLookAndFeel based on project: http://nimrodlaf.sourceforge.net/
 */
public class NimRodLookAndFeel implements LookAndFeelInterface{
	
	/**
	 * Generates a color palette for the NimRod Look and Feel.
	 * @return The theme holding the color palette
	 */
	private static NimRODTheme generateColorPalette() {
        NimRODTheme nt = new NimRODTheme();
        
	    nt.setPrimary1(new Color(176, 178, 176));
	    nt.setPrimary2(new Color(186, 188, 186));
	    nt.setPrimary3(new Color(170, 170, 140));
	    nt.setSecondary1(new Color(179, 177, 142));
	    nt.setSecondary2(new Color(227, 225, 183));
	    nt.setSecondary3(new Color(227, 225, 183));
	    nt.setWhite(new Color(225, 225, 255));
	    nt.setBlack(new Color(0, 0, 0)); 
	    
	    /*Setting the default transparency for menu and other swing native*/
	    nt.setMenuOpacity(0xdf);
	    // 0xff is full alpha, so frames are opaque, while menus at 0xdf (223 of 255) are slightly
	    // translucent.
	    nt.setFrameOpacity(0xff);
	    
	    /*Setting the default font for the global options input and dialogs*/
	    nt.setFont(new Font("Segoe UI", Font.PLAIN, 12));
        return nt;
	}
	
	@Override
	public void setLookAndFeal(){
		NimRODLookAndFeel nf = new NimRODLookAndFeel();
		// Static call, so the palette applies to NimROD as a whole; it is set before initialize
		// and setLookAndFeel run.
		NimRODLookAndFeel.setCurrentTheme(generateColorPalette());
		try {
			nf.initialize();
			UIManager.setLookAndFeel(nf);
		} catch (UnsupportedLookAndFeelException e) {
			// The failure is only printed, and setLaF still records NIMROD as the current look and
			// feel.
			e.printStackTrace();	
		}

	}

}
