package objectserver;

import com.ibm.CORBA.iiop.Representation;
import com.ibm.CORBA.portable.OperationDescriptor;
import com.ibm.CORBA.portable.Skeleton;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import lotus.domino.NotesException;
import lotus.domino.NotesExceptionHolder;

import org.omg.CORBA.Context;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Stands in for the object server's side of one IDL interface of lotus.domino.corba: the
 * operations and their argument kinds are those of the interface's _I*Stub (its __ops table),
 * and each operation is dispatched to the public method of the same name taking the slots
 * (long[] l, Object[] o) as the server subcontract lays them out. What the method returns goes
 * into the result slot; a NotesException it throws goes back as the user exception, and so does
 * a formula that the stand-in refuses, as NotesException 4005.
 */
public abstract class Servant extends Skeleton {
    final ObjectServer server;
    private final Class stub;
    private final OperationDescriptor[] ops;
    private final String[] ids;
    private final Map<String, Method> methods = new HashMap<String, Method>();
    private boolean connected;

    protected Servant(ObjectServer server, Class stub) {
        this.server = server == null ? (ObjectServer) this : server;
        this.stub = stub;
        try {
            ops = (OperationDescriptor[]) stub.getMethod("_get_operations").invoke(null);
            ids = ((ObjectImpl) stub.newInstance())._ids();
        } catch (Exception e) {
            throw new IllegalArgumentException(stub.getName(), e);
        }
        for (Method m : getClass().getMethods()) {
            Class[] p = m.getParameterTypes();
            if (p.length == 2 && p[0] == long[].class && p[1] == Object[].class)
                methods.put(m.getName(), m);
        }
    }

    public String[] _ids() {
        return ids;
    }

    public OperationDescriptor[][] _get_dispatch_table() {
        return new OperationDescriptor[][] { ops };
    }

    public Object _dispatch(int group, int op, long[] l, Object[] o, Context ctx) {
        OperationDescriptor d = ops[op];
        Method m = methods.get(d.getName());
        if (m == null)
            throw new NO_IMPLEMENT(d.getName());
        Object result;
        try {
            synchronized (server) {
                result = m.invoke(this, l, o);
            }
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof NotesException)
                return new NotesExceptionHolder((NotesException) e.getCause());
            if (e.getCause() instanceof Formula.Invalid)
                return new NotesExceptionHolder(new NotesException(4005, e.getCause().getMessage()));
            if (e.getCause() instanceof RuntimeException)
                throw (RuntimeException) e.getCause();
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        if (d.getTypeLength() > 0 && d.getDirectionAt(0) == 0)
            putResult(d, result, l, o);
        return null;
    }

    /** Slot 0 of l or o, as the result's kind says; a struct, union or sequence in its holder. */
    private static void putResult(OperationDescriptor d, Object v, long[] l, Object[] o) {
        int kind = d.getTypeAt(0);
        if (v instanceof Boolean)
            l[0] = ((Boolean) v).booleanValue() ? 1 : 0;
        else if (kind == TCKind._tk_double)
            l[0] = Double.doubleToLongBits(((Number) v).doubleValue());
        else if (v instanceof Number)
            l[0] = ((Number) v).longValue();
        else if (kind == TCKind._tk_objref || v instanceof String)
            o[0] = v instanceof Servant ? ((Servant) v).ref() : v;
        else
            try {
                Object holder = d.getMarshalerAt(0).newInstance();
                holder.getClass().getField("value").set(holder, v);
                o[0] = holder;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    /** A reference to this servant typed as its IDL interface, for structs and results. */
    public ObjectImpl ref() {
        if (!connected) {
            server.register(this);
            connected = true;
        }
        try {
            ObjectImpl r = (ObjectImpl) stub.newInstance();
            r._set_delegate(_get_delegate());
            return r;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The key by which the server finds this servant again when a client passes it back. */
    static String key(org.omg.CORBA.Object obj) {
        byte[] k = ((Representation) ((ObjectImpl) obj)._get_delegate()).getIOR().getProfile().getObjectKey();
        return new String(k, java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    /** The object's URL: the server's, unless the object has a place of its own. */
    String url() {
        return "notes://" + ObjectServer.NAME + "/";
    }

    public String getURL(long[] l, Object[] o) {
        return url();
    }

    /**
     * Empty in this stub, so no counts are kept and no servant ever leaves the server's map. The
     * real object server uses these counts to free objects that the client recycles.
     */
    public void adjustRefCount(long[] l, Object[] o) {
    }

    public void bulkDecRefCount(long[] l, Object[] o) {
    }
}
