/*
 * Checked Throwable for two components with different parents; the message calls getParent on
 * both, so neither may be null.
 */
package srcp.ui.exceptions;

import java.awt.Component;

public class DifferentParentException extends Throwable {

	private static final long serialVersionUID = 1L;

	public DifferentParentException(Component one, Component two) {
		super("Can not anchor" + one + "\t " + two + "\n\t parrents are different"+ one.getParent() + " != " + two.getParent());
	}

}
