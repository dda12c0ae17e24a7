/*
 * Internal frame that is resizable, closable and maximizable but not iconifiable, disposes itself
 * on close and has a 200 by 150 minimum size.
 */
package srcp.ui.widgets;

import java.awt.Dimension;

import javax.swing.JInternalFrame;

public class DockableInternalFrame extends JInternalFrame {

	private static final long serialVersionUID = 1L;
	private static final Dimension defaultMinSize = new Dimension(200, 150);

    public DockableInternalFrame(String title) {
        super(title, true, true, true);
		setDefaultCloseOperation(JInternalFrame.DISPOSE_ON_CLOSE);
		setMinimumSize(defaultMinSize);
	}
}
