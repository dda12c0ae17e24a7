/*
 * Supplies a border that lets its owning component be resized by dragging one of its four edges.
 * getCursor hit-tests the mouse against the edge areas and returns a resize cursor only for an
 * edge whose active flag is set. resize then reads the owner's current cursor to choose the edge
 * and computes a new size from the pointer. It applies that size only within the owner's minimum
 * and maximum, and passes the change on to the sibling components as the opposite change. The
 * owner must sit inside a JComponent container, because resize casts its parent to revalidate it.
 */
package srcp.ui.widgets;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * A border that allows the component to be resized.
 */
public class ResizableBorderSetLayout extends AbstractResizeableBorder {

    private static final long serialVersionUID = 2060439603393542706L;

    public ResizableBorderSetLayout(JComponent parent) {
        super(parent);
        setBorderThickness(4);
        parent.setBackground(Color.white);
    }

    @Override
    public int getCursor(MouseEvent me) {
        int cursor = Cursor.DEFAULT_CURSOR;

        //Work out which location the cursor is over
        int w = parent.getWidth();
        int h = parent.getHeight();

        for (int i = 0; i < locations.length; i++) {
            // Rectangles are built in the owner's own coordinates (origin 0,0), matching the event
            // point; the first matching location wins.
            Rectangle rect = getRectangle(0, 0, w, h, locations[i]);
            if (rect.contains(me.getPoint())) {
                cursor = cursors[i];
                break;
            }
        }

        // Only the four plain edges can come back, and only when that edge is active; any other
        // matched cursor, or an inactive edge, falls through to the default cursor.
        if (cursor == Cursor.N_RESIZE_CURSOR && northActive) {
            return Cursor.N_RESIZE_CURSOR;
        }
        if (cursor == Cursor.S_RESIZE_CURSOR && southActive) {
            return Cursor.S_RESIZE_CURSOR;
        }
        if (cursor == Cursor.W_RESIZE_CURSOR && westActive) {
            return Cursor.W_RESIZE_CURSOR;
        }
        if (cursor == Cursor.E_RESIZE_CURSOR && eastActive) {
            return Cursor.E_RESIZE_CURSOR;
        }
        return Cursor.DEFAULT_CURSOR;
    }

    @Override
    public void resize(Point mousePoint) {
        int x = parent.getX();
        int y = parent.getY();
        int w = parent.getWidth();
        int h = parent.getHeight();
        int mex = mousePoint.x;
        int mey = mousePoint.y;
        //Work out the new bounds of the component
        int newW = parent.getWidth();
        int newH = parent.getHeight();
        int initParH = parent.getHeight();
        int initParW = parent.getWidth();

        // North and west edges use the screen pointer converted into the container's coordinates,
        // because the owner's own origin is the edge being dragged; e.g. y=100, h=200, pointer at
        // y=90 gives newH=210.
        Point absoluteLocation = MouseInfo.getPointerInfo().getLocation();
        SwingUtilities.convertPointFromScreen(absoluteLocation, parent.getParent());
        switch (parent.getCursor().getType()) {

            case Cursor.N_RESIZE_CURSOR:
                newW = w;
                newH = h +(y - absoluteLocation.y);
                break;
            // For south and east the event point relative to the owner becomes the size directly:
            // mousePoint.x=250 means width 250.
            case Cursor.S_RESIZE_CURSOR:
                newW = w;
                newH = mey;
                break;
            case Cursor.W_RESIZE_CURSOR:
                newW = w +(x - absoluteLocation.x);
                newH = h;
                break;
            case Cursor.E_RESIZE_CURSOR:
                newW = mex;
                newH = h;
                break;
        }

        // A size outside the minimum–maximum range is dropped entirely, leaving the owner's size
        // as it was.
        if (validParent(new Dimension(newW, newH))) {
            parent.setSize(newW, newH);
            parent.setPreferredSize(new Dimension(newW, newH));
        }

        // Give the size change back to the sibling components
        Component[] c = parent.getParent().getComponents();
        for(int i = 0; i < c.length; i++) {
            if(c[i] != parent) {
                c[i].setPreferredSize(new Dimension(c[i].getPreferredSize().width - (parent.getWidth() - initParW), c[i].getPreferredSize().height - (parent.getHeight() - initParH)));
            }
        }

       ((JComponent)parent.getParent()).revalidate();
        parent.getParent().repaint();
    }


    private boolean validParent(Dimension size) {
        if (validMaxSize(size) && validMinSize(size)) {
            return true;
        }
        return false;
    }

    private boolean validMinSize(Dimension size) {
        if ((size.width >= parent.getMinimumSize().width) && (size.height >= parent.getMinimumSize().height)) {
            return true;
        }
        return false;
    }

    private boolean validMaxSize(Dimension size) {
        if ((parent.getMaximumSize().width >= size.width) && (parent.getMaximumSize().height >= size.height)) {
            return true;
        }
        return false;
    }

}
