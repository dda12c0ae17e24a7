/*
 * Checked Throwable whose message appends the component's toString text after a fixed phrase.
 */
package srcp.ui.exceptions;

import java.awt.Component;

public class BounsNotSetException extends Throwable {

	private static final long serialVersionUID = 1L;

	public BounsNotSetException (Component source) { 
		super("Size and Location of not set" + source);
	}
}
