package srcp;

import java.awt.AWTException;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import srcp.ui.docking.DockerEngine;
import srcp.ui.docking.Location;
import srcp.ui.widgets.DockingTabbedPane;
import ui.view.BaseForm;

/**
 * Drives the real screen and mouse for the tests: the program's start, the Swing thread and drags.
 */
public final class GuiRobot {

	public static final Robot ROBOT = create();

	private static Robot create() {
		try {
			Robot r = new Robot();
			r.setAutoDelay(5);
			return r;
		} catch (AWTException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Starts the workbench as its main does and returns the window once it is shown. */
	public static BaseForm startBaseForm() {
		BaseForm.main(new String[0]);
		BaseForm form = onEdt(BaseForm::getInstance);
		settle();
		return form;
	}

	/** The component that BaseForm's view holds at the given BorderLayout place. */
	public static JComponent viewPart(String place) {
		return onEdt(() -> (JComponent) ((BorderLayout) BaseForm.view.getLayout()).getLayoutComponent(place));
	}

	/** The view of a scroll pane; on the Swing thread. */
	public static JComponent viewIn(Component scrollPane) {
		return (JComponent) ((JScrollPane) scrollPane).getViewport().getView();
	}

	/** The view of the scroll pane that a tab of the pane holds. */
	public static JComponent viewOf(JTabbedPane pane, int tab) {
		return onEdt(() -> viewIn(pane.getComponentAt(tab)));
	}

	public static <T> T onEdt(Callable<T> call) {
		AtomicReference<T> result = new AtomicReference<>();
		AtomicReference<Exception> failure = new AtomicReference<>();
		try {
			SwingUtilities.invokeAndWait(() -> {
				try {
					result.set(call.call());
				} catch (Exception e) {
					failure.set(e);
				}
			});
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		if (failure.get() != null) {
			throw new IllegalStateException(failure.get());
		}
		return result.get();
	}

	public static void runOnEdt(Runnable run) {
		onEdt(() -> {
			run.run();
			return null;
		});
	}

	/** The screen point at x, y inside the component. */
	public static Point onScreen(Component c, int x, int y) {
		return onEdt(() -> {
			Point p = c.getLocationOnScreen();
			p.translate(x, y);
			return p;
		});
	}

	public static void moveTo(Point p) {
		ROBOT.mouseMove(p.x, p.y);
		settle();
	}

	/** Presses the left button at from, moves there in small steps and lets go. */
	public static void drag(Point from, Point to) {
		moveTo(from);
		ROBOT.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		int steps = 30;
		for (int i = 1; i <= steps; i++) {
			ROBOT.mouseMove(from.x + (to.x - from.x) * i / steps, from.y + (to.y - from.y) * i / steps);
			ROBOT.delay(15);
		}
		ROBOT.delay(300);
		ROBOT.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		settle();
	}

	/**
	 * Moves a tab as the drag and drop listener does once a drag is accepted: the engine tracks the
	 * pointer at the given place, then docks. Returns what dock threw, or null.
	 */
	public static Throwable dockWithEngine(DockerEngine engine, DockingTabbedPane source, int tab, Point at) {
		runOnEdt(() -> {
			engine.setDropContent(source.getComponentAt(tab));
			engine.setDropContentTabName(source.getTitleAt(tab));
			engine.setAcceptableDataFlavorName(source.getNAME());
		});
		moveTo(at);
		runOnEdt(engine::start);
		// The tracking thread repaints the glass pane all the time, so the screen does not go idle.
		ROBOT.delay(300);
		AtomicReference<Throwable> thrown = new AtomicReference<>();
		runOnEdt(() -> {
			try {
				engine.dock();
			} catch (Throwable t) {
				thrown.set(t);
			}
		});
		settle();
		return thrown.get();
	}

	/** The visible part of the component, in screen coordinates. */
	public static Rectangle visibleOnScreen(JComponent c) {
		return onEdt(() -> {
			Rectangle r = c.getVisibleRect();
			Point origin = c.getLocationOnScreen();
			r.translate(origin.x, origin.y);
			return r;
		});
	}

	/** The screen point of a place on the visible part of the component: N, S, E, W or the middle. */
	public static Point edgeOf(JComponent c, Location where) {
		Rectangle r = visibleOnScreen(c);
		Point p = new Point(r.x + r.width / 2, r.y + r.height / 2);
		switch (where) {
		case north: p.y = r.y + 3; break;
		case south: p.y = r.y + r.height - 4; break;
		case west: p.x = r.x + 3; break;
		case east: p.x = r.x + r.width - 4; break;
		default:
		}
		return p;
	}

	/** The screen point in the middle of a tab's title. */
	public static Point tabOf(DockingTabbedPane pane, int tab) {
		Rectangle r = onEdt(() -> pane.getBoundsAt(tab));
		return onScreen(pane, r.x + r.width / 2, r.y + r.height / 2);
	}

	public static void settle() {
		ROBOT.waitForIdle();
		ROBOT.delay(300);
		ROBOT.waitForIdle();
	}
}
