package srcp;

import java.awt.BorderLayout;

import srcp.ui.widgets.DockingTabbedPane;
import ui.view.BaseForm;

/**
 * Starts the workbench as its main does, for the tests that work in it, and names its north and
 * south tabbed panes.
 */
public abstract class WorkbenchFixture {

	protected final BaseForm form = GuiRobot.startBaseForm();

	protected final DockingTabbedPane north = (DockingTabbedPane) GuiRobot.viewPart(BorderLayout.NORTH);

	protected final DockingTabbedPane south = (DockingTabbedPane) GuiRobot.viewPart(BorderLayout.SOUTH);
}
