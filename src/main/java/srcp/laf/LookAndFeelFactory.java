package srcp.laf;

/**
 * This class act as Factory for registered Look and Feel.
 */
public class LookAndFeelFactory {
	
	
	/**The current look and feel*/
	private static LookAndFeelNames currentLafName;
	
	
	
	/**
	 * This method sets the current look and feel by the given name
	 * @param lafName The Look and Feel to be set
	 */
	public static void setLaF(LookAndFeelNames lafName){
		// lafName must not be null, since a switch on a null enum throws NullPointerException.
		switch (lafName) {
		case NIMROD:
			new NimRodLookAndFeel().setLookAndFeal();
			// Recorded after the call returns, so getCurrentLafName returns null until setLaF has
			// run once.
			currentLafName = LookAndFeelNames.NIMROD;
			break;

		case DEFAULT:
			new DefaultLookAndFeel().setLookAndFeal();
			currentLafName = LookAndFeelNames.DEFAULT;
			break;
			
		default:
			break;
		}
	}
	
	/**
	 * @return The current Look and Feel
	 */
	public static LookAndFeelNames getCurrentLafName(){
		return currentLafName;
	}
}
