/*
 * Checked Throwable for an unsupported object; the argument must be non-null because toString is
 * called on it.
 */
package srcp.ui.exceptions;

public class UnsupportedException extends Throwable {

	private static final long serialVersionUID = 9198608407103307800L;

	public UnsupportedException(Object unsuportedObj) {
		super(unsuportedObj.toString() + " is not supported");
	}
}
