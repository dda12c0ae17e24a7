package srcp.session;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.Point;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import javax.swing.BoxLayout;
import javax.swing.GroupLayout;
import javax.swing.JComponent;
import javax.swing.RootPaneContainer;
import javax.swing.SpringLayout;
import javax.swing.SwingUtilities;
import javax.swing.ViewportLayout;

import srcp.ui.docking.DockingComponent;
import srcp.ui.exceptions.UnsupportedException;

/**
 * Srcp util class contains all util methodes from the hole framework.
 */
public class SrcpUtil {
	
	/**
	 * Returns a list which contains every component of a container.This method scan the component tree recursive.
	 * @param topContainer The container
	 * @return A list which contains every element of the container.
	 */
	public static ArrayList<Component> getAllComponents(final Container topContainer) {
		// Pre-order walk: each component comes before its descendants. topContainer itself is not
		// in the list, and an empty container gives an empty list.
		Component[] comps = topContainer.getComponents();
		ArrayList<Component> compList = new ArrayList<Component>();
		for (Component comp : comps) {
		compList.add(comp);
		// Every JComponent is a Container, so Swing leaves are recursed into as well and just add
		// nothing.
		if (comp instanceof Container)
		compList.addAll(getAllComponents((Container) comp));
		}
		return compList;
	}
	
	
	/**
	 * This returns the specific C instance (layerpane, contentpane...), which the given Container replies positiv on the
	 * coordinates.
	 * @param p The containing Point
	 * @param top The Frame or Container
	 * @return A component from the given container
	 */
	public static Component getComponentRecurs(final Point p, final Component top) {
		Component c = null;
		// A component that is not showing always yields null.
		if (top.isShowing()) {
		// For frames and dialogs p is converted from top's coordinates into the layered pane's, so
		// components in any layer can be found, not only those in the content pane.
		if (top instanceof RootPaneContainer)
		c = ((RootPaneContainer) top).getLayeredPane().findComponentAt(SwingUtilities.convertPoint(top,
		p, ((RootPaneContainer) top).getLayeredPane()));
		else
		c = ((Container) top).findComponentAt(p);
		}
		return c;
	}
	
	
	/**
	 * This methodes gives the docking container which is behind the point in the top container.
	 * @param p The given point
	 * @param topContainer The container of the point
	 * @return The docking container at the point, or null if there is none
	 */
	public static JComponent getDockingContainerAt(final Point p, final Container topContainer) {
		Component container = getComponentRecurs(p, topContainer);
		// Only the deepest component at p is tested, with no walk up its parents, so a point over
		// a child of a docking component yields null.
		if(container instanceof DockingComponent && container instanceof JComponent){
			return (JComponent) container;
		} else {
			return null;
		}
	}
	
	
	/**
	 * This Methode performs a deep cloning on the given object.Every included object includes also included references.
	 * Every Object contained in the tree of the cloned object has to be serialized.
	 * 
	 * @param object The object to clone
	 * @return The new cloned object
	 * @throws IOException If the serialzation encounters an error.
	 * @throws ClassNotFoundException  If the serialzation encounters an error.
	 */
    public static Object deepClone(Object object) throws IOException, ClassNotFoundException{
        ObjectOutputStream oos  = null;
        ObjectInputStream  ois = null;
        try 
        {
          // Round trip through an in-memory byte array. Every object reachable from object must be
          // Serializable, or writeObject throws NotSerializableException.
          ByteArrayOutputStream bos = new ByteArrayOutputStream();
          oos = new ObjectOutputStream(bos);
          oos.writeObject(object);
          oos.flush();
          ByteArrayInputStream bin = new ByteArrayInputStream(bos.toByteArray());
          ois = new ObjectInputStream(bin);
          // One stream writes each object once, so references shared inside the graph stay shared
          // in the copy.
          return ois.readObject();
        }    
        finally
        {
          // Closing happens in finally so a failing write or read still closes the streams; null
          // marks a stream never opened.
          if (oos != null) {
            oos.close();
          }
          if (ois != null) {
            ois.close();
          }
        }
      } 
    
    
    /**
     * Replaces the given component to the parent layout with the given component.
     * @param what The component which will be replaced.
     * @param with The Component which will replace the first component.
     * @throws UnsupportedException If the given component layout is not supported (spring or group layout)
     */
    public static void replace(final JComponent what, final JComponent with) throws UnsupportedException{
    	
    	/*Just fill the with componenet with the same value as the old object had.*/
    	with.setPreferredSize(what.getPreferredSize());
    	with.setMaximumSize(what.getMaximumSize());
    	with.setMinimumSize(what.getMinimumSize());
    	// With a null layout the last branch is taken, and these copied bounds are what place the
    	// new component.
    	with.setSize(what.getSize());
    	with.setLocation(what.getLocation());

		// what must already have a parent, or this throws NullPointerException.
		Container parent = what.getParent();
		// The replacement takes the old component's place among its siblings.
		int index = parent.getComponentZOrder(what);
		LayoutManager layout = parent.getLayout();
		if (layout instanceof BorderLayout) {
		  // Constraints are read before remove, because the layout drops them once the component
		  // is removed.
		  Object constraints = ((BorderLayout)layout).getConstraints(what);
		  parent.remove(what);
		  parent.add(with, constraints);
		} else if (layout instanceof BoxLayout) {
		  parent.remove(what);
		  parent.add(with, index);
		} else if (layout instanceof FlowLayout) {
		  parent.remove(what);
		  parent.add(with, index);
		} else if (layout instanceof GridBagLayout) {
		  Object constraints = ((GridBagLayout)layout).getConstraints(what);
		  parent.remove(what);
		  parent.add(with, constraints);
		} else if (layout instanceof GridLayout) {
		  parent.remove(what);
		  parent.add(with, index);
		} else if (layout instanceof ViewportLayout) {
		  parent.remove(what);
		  parent.add(with);         
		} else if (layout instanceof SpringLayout){
		    // Thrown before anything is removed, so the parent keeps what; only the sizes copied
		    // onto with have changed.
		    throw new UnsupportedException(layout);
		} else if (layout instanceof GroupLayout){
		    throw new UnsupportedException(layout);
		} else{
			parent.remove(what);
			parent.add(with, index);
		}
		((JComponent) parent.getParent()).revalidate();
    	
    }
}
