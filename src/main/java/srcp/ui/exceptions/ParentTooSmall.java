/*
 * Checked Throwable reporting that a container cannot fit a component, with both toString values
 * in its message.
 */
package srcp.ui.exceptions;

import java.awt.Component;
import java.awt.Container;

public class ParentTooSmall extends Throwable {
	private static final long serialVersionUID = 1L;

	public ParentTooSmall(Container c, Component cmp) {
		super(c + "\nis too small to acomodate \n" + cmp);
	}
}
