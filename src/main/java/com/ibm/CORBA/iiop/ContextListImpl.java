/*
 * Keeps context names in insertion order in a Vector. item and remove throw Bounds for any index
 * outside 0 to count()-1.
 */
package com.ibm.CORBA.iiop;

import java.util.Vector;

import org.omg.CORBA.Bounds;

/**
 * The context names a dynamic request sends.
 */
public class ContextListImpl extends org.omg.CORBA.ContextList {
    private Vector items = new Vector();

    public ContextListImpl(ORB orb) {
    }

    public int count() {
        return items.size();
    }

    public void add(String ctx) {
        items.addElement(ctx);
    }

    public String item(int index) throws Bounds {
        if (index < 0 || index >= items.size())
            throw new Bounds();
        return (String) items.elementAt(index);
    }

    public void remove(int index) throws Bounds {
        // item is called only for its range check, so an invalid index throws Bounds before
        // anything is removed.
        item(index);
        items.removeElementAt(index);
    }
}
