package srcp.ui.widgets;

import java.awt.Color;

import javax.swing.JComponent;

import srcp.ui.exceptions.BounsNotSetException;

public class BorderFactory {

	/** Returns an instance of a  AbstractResizeableBorder in a null layout parent
	 * <p>
	 * @param parent the parent component which is under this border
	 */
	public static AbstractResizeableBorder createNullLayoutBorder(JComponent parent) throws BounsNotSetException {
		return new ResizableBorderNullLayout(parent);
	}

    /**
     * Same as the one-argument form, then replaces the default black with the given color.
     */
    public static AbstractResizeableBorder createNullLayoutBorder(JComponent parent, Color color) throws BounsNotSetException {
		ResizableBorderNullLayout b = new ResizableBorderNullLayout(parent);
		b.setColor(color);
		return b;
	}
	/**Returns an instance of a  AbstractResizeableBorder
	 * <p>
	 * @param parent the parent component which is under this border
	 */
	public static AbstractResizeableBorder createSetLayoutBorder(JComponent parent) {
		return new ResizableBorderSetLayout(parent);
	}

    public static AbstractResizeableBorder createSetLayoutBorder(JComponent parent, Color color) throws BounsNotSetException {
		ResizableBorderSetLayout b = new ResizableBorderSetLayout(parent);
		b.setColor(color);
		return b;
	}
}
