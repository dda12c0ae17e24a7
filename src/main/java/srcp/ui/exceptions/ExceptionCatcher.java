/*
 * Handles any Throwable only by printing its stack trace to standard error.
 */
package srcp.ui.exceptions;

public class ExceptionCatcher {
	
	public void handleException(Throwable ex) {
		ex.printStackTrace();
	}
}
