/*
 * Checked Throwable naming a rejected parameter, the object it was passed to and the method name,
 * all joined into one message.
 */
package srcp.ui.exceptions;

public class UnexpectedParameterException extends Throwable {

	private static final long serialVersionUID = 1L;

	public UnexpectedParameterException(Object parameter, Object passedTo, String nameMethod) {
		super ("Parameter " + parameter + " is not valid for the operation " + nameMethod + " of " + passedTo);
	}
	
}
