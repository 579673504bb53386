/*
 * Keeps exception type codes in insertion order in a Vector. item and remove throw Bounds for any
 * index outside 0 to count()-1.
 */
package com.ibm.CORBA.iiop;

import java.util.Vector;

import org.omg.CORBA.Bounds;
import org.omg.CORBA.TypeCode;

/**
 * The user exceptions a dynamic request expects.
 */
public class ExceptionListImpl extends org.omg.CORBA.ExceptionList {
    private Vector items = new Vector();

    public ExceptionListImpl(ORB orb) {
    }

    public int count() {
        return items.size();
    }

    public void add(TypeCode exc) {
        items.addElement(exc);
    }

    public TypeCode item(int index) throws Bounds {
        if (index < 0 || index >= items.size())
            throw new Bounds();
        return (TypeCode) items.elementAt(index);
    }

    public void remove(int index) throws Bounds {
        // item is called only for its range check, so a bad index throws Bounds and the list stays
        // unchanged.
        item(index);
        items.removeElementAt(index);
    }
}
