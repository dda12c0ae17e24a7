/*
 * Stand-in for the NimROD look and feel library, written for this project: the only version that
 * Maven Central serves (1.1) lacks NimRODTheme.setFont(Font). Built on Swing's Metal look and
 * feel, painted with the theme given to setCurrentTheme; the theme Metal had before is given back
 * when another look and feel replaces this one.
 */
package com.nilo.plaf.nimrod;

import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.plaf.metal.MetalTheme;

public class NimRODLookAndFeel extends MetalLookAndFeel {

	private static NimRODTheme theme = new NimRODTheme();

	private MetalTheme previousTheme;

	public static void setCurrentTheme(NimRODTheme t) {
		theme = t;
	}

	@Override
	public String getName() {
		return "NimROD";
	}

	@Override
	public String getID() {
		return "NimROD";
	}

	@Override
	public String getDescription() {
		return "NimROD look and feel (stand-in on Metal)";
	}

	/** May run more than once before uninitialize; the theme to give back is the one from before. */
	@Override
	public void initialize() {
		if (MetalLookAndFeel.getCurrentTheme() != theme) {
			previousTheme = MetalLookAndFeel.getCurrentTheme();
			MetalLookAndFeel.setCurrentTheme(theme);
		}
		super.initialize();
	}

	@Override
	public void uninitialize() {
		super.uninitialize();
		if (previousTheme != null) {
			MetalLookAndFeel.setCurrentTheme(previousTheme);
		}
	}
}
