package srcp.laf;

/**
 * This is the Interface for every look and feel class.
 */
public interface LookAndFeelInterface {
	
	/**
	 * Sets the look and feel globally with UiManager
	 */
	public void setLookAndFeal();

}
