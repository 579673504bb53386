/*
 * Keeps a dynamic request's arguments in order in a Vector. Each argument is a NamedValueImpl made
 * by add_value, and add and add_item delegate to it.
 */
package com.ibm.CORBA.iiop;

import java.util.Vector;

import org.omg.CORBA.Any;
import org.omg.CORBA.Bounds;
import org.omg.CORBA.NamedValue;

/**
 * The argument list of a dynamic request.
 */
public class NVListImpl extends org.omg.CORBA.NVList {
    private ORB orb;
    private Vector items = new Vector();

    public NVListImpl(ORB orb) {
        this.orb = orb;
    }

    public int count() {
        return items.size();
    }

    public NamedValue add(int flags) {
        // Passes an empty name and a null value, which NamedValueImpl replaces with a fresh
        // AnyImpl.
        return add_value("", null, flags);
    }

    public NamedValue add_item(String name, int flags) {
        return add_value(name, null, flags);
    }

    public NamedValue add_value(String name, Any value, int flags) {
        NamedValue nv = new NamedValueImpl(orb, name, value, flags);
        items.addElement(nv);
        return nv;
    }

    public NamedValue item(int index) throws Bounds {
        if (index < 0 || index >= items.size())
            throw new Bounds();
        return (NamedValue) items.elementAt(index);
    }

    public void remove(int index) throws Bounds {
        // Called only for its bounds check, so an index outside 0..count()-1 throws Bounds before
        // anything is removed.
        item(index);
        items.removeElementAt(index);
    }
}
