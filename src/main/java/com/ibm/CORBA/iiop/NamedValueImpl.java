/*
 * Holds one name, value and flag set, fixed at construction; both constructors end in the
 * four-argument one.
 */
package com.ibm.CORBA.iiop;

import org.omg.CORBA.Any;

/**
 * A named argument or result of a dynamic request.
 */
public class NamedValueImpl extends org.omg.CORBA.NamedValue {
    private String name;
    private Any value;
    private int flags;

    public NamedValueImpl(ORB orb) {
        this(orb, "", null, 0);
    }

    public NamedValueImpl(ORB orb, String name, Any value, int flags) {
        this.name = name;
        // A null value becomes an empty AnyImpl of the ORB, so value() never returns null.
        this.value = value != null ? value : new AnyImpl(orb);
        this.flags = flags;
    }

    public String name() {
        return name;
    }

    public Any value() {
        return value;
    }

    public int flags() {
        return flags;
    }
}
