/*
 * Top-level window for docking: the constructor creates a DockerEngine bound to this frame and
 * installs a DockingGlassPane and a JDesktopPane content pane. setContentPane only prints a stack
 * trace for a pane that is not a desktop pane and still installs it. setGlassPane casts, so any
 * other glass pane throws ClassCastException, which keeps the narrowed return type of getGlassPane
 * valid.
 */
package srcp.ui.widgets;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;

import srcp.ui.docking.DockerEngine;
import srcp.ui.docking.DockingGlassPane;
import srcp.ui.docking.EmbededEngine;
import srcp.ui.exceptions.UnexpectedParameterException;

public abstract class DockingFrame extends JFrame implements EmbededEngine{
	
	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so it is left out of serialization and is null after deserializing until
	 * setDockerEngine is called.
	 */
	private transient DockerEngine dockingEngine;

	protected DockingFrame () {
		dockingEngine = new DockerEngine(this);
		this.setGlassPane(new DockingGlassPane());
		this.setContentPane(new JDesktopPane());
	}

	@Override
    public void setContentPane(Container contentPane) {
		if (!(contentPane instanceof JDesktopPane)){
			(new UnexpectedParameterException(contentPane, this, "setContentPane(Container contentPane)")).printStackTrace();
		}
		super.setContentPane(contentPane);
	}
	@Override
    public DockingGlassPane getGlassPane() {
		return (DockingGlassPane)super.getGlassPane();
	}

	@Override
    public void setGlassPane(Component glassPane) {
		super.setGlassPane((DockingGlassPane)glassPane);
	}

	public DockerEngine getDockingEngine() {
		return dockingEngine;
	}

	@Override
    public void setDockerEngine(DockerEngine engine) {
		dockingEngine = engine;
	}
}
