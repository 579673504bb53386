/*
 * Wraps a single AgentData so it can be passed as a CORBA out or inout argument, and hands
 * streaming and the type code to AgentDataHelper.
 */
package lotus.domino.corba;

import com.ibm.CORBA.iiop.CommonHolder;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AgentDataHolder implements Streamable, CommonHolder {
    public AgentData value;

    public AgentDataHolder() {
    }

    public AgentDataHolder(final AgentData initialValue) {
        value = initialValue;
    }

    public void _read(final InputStream _input) {
        value = AgentDataHelper.read(_input);
    }

    public void _write(final OutputStream _output) {
        AgentDataHelper.write(_output, value);
    }

    public TypeCode _type() {
        return AgentDataHelper.type();
    }

    public Object getValue() {
        return value;
    }

    /**
     * Casts without a check, so a non-AgentData argument throws ClassCastException; null is
     * accepted and stored.
     */
    public void setValue(Object o) {
        value = (AgentData) o;
    }
}
