/*
 * Defines a Throwable for a refused anchoring; because it extends Throwable directly, it is
 * checked and escapes catch(Exception) blocks.
 */
package srcp.ui.exceptions;

import java.awt.Component;

public class AnchorException extends Throwable {

	private static final long serialVersionUID = 1L;
	
	public AnchorException (Component source , Component trigger , String location) { 
		super(trigger+"\n can not be anchored to \n"+source+"\n because it already has \n " + location +"\n anchor");
	}

    public AnchorException(String message) {
        super(message);
    }
}
