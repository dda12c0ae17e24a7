/*
 * Builds the application's main window as a lazily created single docking frame. main sets the
 * look and feel on the event thread before getInstance creates the frame. The constructor sizes
 * the frame to the screen, turns on docking border generation, builds the panels and shows the
 * window. When the window closes, the workplace is saved through WorkplaceSerializer.
 */
package ui.view;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import srcp.laf.LookAndFeelFactory;
import srcp.laf.LookAndFeelNames;
import srcp.session.WorkplaceSerializer;
import srcp.ui.widgets.DockingFrame;
import srcp.ui.widgets.DockingJList;
import srcp.ui.widgets.DockingJPanel;
import srcp.ui.widgets.DockingTabbedPane;

public class BaseForm extends DockingFrame {

    private static final long serialVersionUID = 1405840489905998935L;

    private static BaseForm instance;

    public static DockingJPanel view;

    DockingTabbedPane tab2;

    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> {
            LookAndFeelFactory.setLaF(LookAndFeelNames.NIMROD);
            BaseForm.getInstance();
        });
    }

    /**
     * The instance is created on first call without locking, so calls are expected from the event
     * thread, as main does.
     */
    public static BaseForm getInstance() {
        if (instance == null) {
            return instance = new BaseForm();
        } else {
            return instance;
        }
    }

    private BaseForm() {
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                WorkplaceSerializer.getInstance().save(BaseForm.this, "X", LookAndFeelFactory.getCurrentLafName(), "L");
            }
        });

        // With a null layout, children are placed only by the explicit bounds set in
        // initComponents.
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setLayout(null);

        getDockingEngine().setGenerateBorders(true);

        initComponents();

        setVisible(true);

        // getLocationOnScreen requires a showing component, so this has to follow setVisible.
        System.out.println(tab2.getLocationOnScreen());

    }

    private void initComponents() {
        view = new DockingJPanel(getDockingEngine());
        view.setLayout(new BorderLayout());
        // The bounds are fixed, while BorderLayout lays out the tabs in the north and south and
        // the white panel in the west from their preferred sizes.
        view.setBounds(0, 0, 1000, 600);

        DockingTabbedPane tab1 = new DockingTabbedPane(getDockingEngine(), "flav1");
        DockingJPanel dockPan = new DockingJPanel(getDockingEngine());
        tab1.addTab("flav1", new JScrollPane(dockPan));
        tab1.setPreferredSize(new Dimension(1360, 200));
        view.add(tab1, BorderLayout.NORTH);

        tab2 = new DockingTabbedPane(getDockingEngine(), "flav1");

        DockingJList list = new DockingJList(getDockingEngine(), new Object[]{"da", "nu"});
        tab2.addTab("flav1", new JScrollPane(list));
        tab2.setPreferredSize(new Dimension(1360, 200));
        view.add(tab2, BorderLayout.SOUTH);

        JPanel p2 = new JPanel();
        p2.setBackground(Color.WHITE);
        p2.setPreferredSize(new Dimension(300, 300));
        view.add(p2, BorderLayout.WEST);

        // The scroll pane gets the same 1000×600 bounds, because the null layout would otherwise
        // leave it unsized.
        JScrollPane p = new JScrollPane(view);

        p.setBounds(0, 0, 1000, 600);

        getContentPane().add(p);

    }

}
