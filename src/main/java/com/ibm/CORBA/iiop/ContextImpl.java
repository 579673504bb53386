/*
 * Keeps a context's properties in a hashtable keyed by name. get_values first collects the
 * parent's matches, unless there is no parent or CTX_RESTRICT_SCOPE is set, and then appends this
 * context's own matches. get_values and delete_values share matching for the trailing-'*' rule.
 */
package com.ibm.CORBA.iiop;

import java.util.Enumeration;
import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.Bounds;
import org.omg.CORBA.CTX_RESTRICT_SCOPE;
import org.omg.CORBA.Context;
import org.omg.CORBA.NVList;

/**
 * A context: named string properties, looked up in the parents unless the scope is
 * restricted. A trailing '*' in a name matches any rest.
 */
public class ContextImpl extends Context {
    private ORB orb;
    private String name;
    private Context parent;
    private Hashtable values = new Hashtable();

    public ContextImpl(ORB orb) {
        this(orb, "", null);
    }

    ContextImpl(ORB orb, String name, Context parent) {
        this.orb = orb;
        this.name = name;
        this.parent = parent;
    }

    public String context_name() {
        return name;
    }

    public Context parent() {
        return parent;
    }

    public Context create_child(String child) {
        return new ContextImpl(orb, child, this);
    }

    public void set_one_value(String prop, Any value) {
        // Setting a name again replaces its earlier value.
        values.put(prop, value);
    }

    public void set_values(NVList list) {
        try {
            // The index stays below count(), so the empty catch only satisfies the checked Bounds
            // that item declares.
            for (int i = 0; i < list.count(); i++)
                set_one_value(list.item(i).name(), list.item(i).value());
        } catch (Bounds b) {
        }
    }

    public void delete_values(String prop) {
        for (Enumeration e = matching(prop); e.hasMoreElements();)
            values.remove(e.nextElement());
    }

    public NVList get_values(String startScope, int flags, String prop) {
        // Parent matches come first and this context's matches are appended after them, so a name
        // set at both levels appears twice with the parent's entry earlier. With no parent, or
        // with the restrict flag, a fresh NVListImpl starts the list.
        NVList list = parent != null && (flags & CTX_RESTRICT_SCOPE.value) == 0
            ? parent.get_values(startScope, flags, prop) : new NVListImpl(orb);
        for (Enumeration e = matching(prop); e.hasMoreElements();) {
            String key = (String) e.nextElement();
            list.add_value(key, (Any) values.get(key), 0);
        }
        return list;
    }

    private Enumeration matching(String prop) {
        // Matching keys are copied into a Vector first, so delete_values can remove them from the
        // hashtable while walking the result.
        java.util.Vector keys = new java.util.Vector();
        for (Enumeration e = values.keys(); e.hasMoreElements();) {
            String key = (String) e.nextElement();
            // For example, "sys*" matches "sys" and "sys.user", "sys" matches only "sys", and "*"
            // alone matches every key.
            if (prop.endsWith("*") ? key.startsWith(prop.substring(0, prop.length() - 1)) : key.equals(prop))
                keys.addElement(key);
        }
        return keys.elements();
    }
}
