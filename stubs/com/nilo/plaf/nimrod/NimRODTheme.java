/*
 * Stand-in for the NimROD look and feel library's theme, written for this project. The only
 * version that Maven Central serves (1.1) has no setFont(Font), which srcp.laf.NimRodLookAndFeel
 * calls. It holds the members that the project calls and is built on Swing's Metal theme, so the
 * palette's colours, opacities and font are what the window shows.
 */
package com.nilo.plaf.nimrod;

import java.awt.Color;
import java.awt.Font;

import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.metal.DefaultMetalTheme;

public class NimRODTheme extends DefaultMetalTheme {

	private ColorUIResource primary1 = super.getPrimary1();
	private ColorUIResource primary2 = super.getPrimary2();
	private ColorUIResource primary3 = super.getPrimary3();
	private ColorUIResource secondary1 = super.getSecondary1();
	private ColorUIResource secondary2 = super.getSecondary2();
	private ColorUIResource secondary3 = super.getSecondary3();
	private ColorUIResource white = super.getWhite();
	private ColorUIResource black = super.getBlack();
	private int menuOpacity = 0xff;
	private int frameOpacity = 0xff;
	private FontUIResource font;

	@Override
	public String getName() {
		return "NimROD";
	}

	public void setPrimary1(Color c) { primary1 = new ColorUIResource(c); }
	public void setPrimary2(Color c) { primary2 = new ColorUIResource(c); }
	public void setPrimary3(Color c) { primary3 = new ColorUIResource(c); }
	public void setSecondary1(Color c) { secondary1 = new ColorUIResource(c); }
	public void setSecondary2(Color c) { secondary2 = new ColorUIResource(c); }
	public void setSecondary3(Color c) { secondary3 = new ColorUIResource(c); }
	public void setWhite(Color c) { white = new ColorUIResource(c); }
	public void setBlack(Color c) { black = new ColorUIResource(c); }

	/** Alpha, 0 to 255, of the menus' background. */
	public void setMenuOpacity(int opacity) { menuOpacity = opacity; }

	/** Alpha, 0 to 255, of the internal frames' title bars. */
	public void setFrameOpacity(int opacity) { frameOpacity = opacity; }

	/** The one font that every text of the look and feel uses. */
	public void setFont(Font f) { font = new FontUIResource(f); }

	@Override protected ColorUIResource getPrimary1() { return primary1; }
	@Override protected ColorUIResource getPrimary2() { return primary2; }
	@Override protected ColorUIResource getPrimary3() { return primary3; }
	@Override protected ColorUIResource getSecondary1() { return secondary1; }
	@Override protected ColorUIResource getSecondary2() { return secondary2; }
	@Override protected ColorUIResource getSecondary3() { return secondary3; }
	@Override protected ColorUIResource getWhite() { return white; }
	@Override protected ColorUIResource getBlack() { return black; }

	@Override public ColorUIResource getMenuBackground() { return withAlpha(super.getMenuBackground(), menuOpacity); }
	@Override public ColorUIResource getWindowTitleBackground() { return withAlpha(super.getWindowTitleBackground(), frameOpacity); }
	@Override public ColorUIResource getWindowTitleInactiveBackground() { return withAlpha(super.getWindowTitleInactiveBackground(), frameOpacity); }

	@Override public FontUIResource getControlTextFont() { return font != null ? font : super.getControlTextFont(); }
	@Override public FontUIResource getSystemTextFont() { return font != null ? font : super.getSystemTextFont(); }
	@Override public FontUIResource getUserTextFont() { return font != null ? font : super.getUserTextFont(); }
	@Override public FontUIResource getMenuTextFont() { return font != null ? font : super.getMenuTextFont(); }
	@Override public FontUIResource getWindowTitleFont() { return font != null ? font : super.getWindowTitleFont(); }
	@Override public FontUIResource getSubTextFont() { return font != null ? font : super.getSubTextFont(); }

	private static ColorUIResource withAlpha(Color c, int alpha) {
		return new ColorUIResource(new Color(c.getRed(), c.getGreen(), c.getBlue(), alpha));
	}
}
