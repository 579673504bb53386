/*
 * Runs both sides of an IIOP ORB. The constructor registers the standard server subcontract and
 * the RepImpl client representation under id 2, and set_parameters then reads the host, trace,
 * servlet URL and SSL settings. On the server side, connect files a servant under a fresh user key
 * in one shared ImplDef and starts the listener, whose daemon thread hands each accepted socket to
 * an IIOPConnection; dispatch and locate route incoming requests to the subcontract named by the
 * object key. On the client side, string_to_object and iorToObjRef build references from IORs or
 * URLs, and deferred requests wait in a list until their responses are collected.
 */
package com.ibm.CORBA.iiop;

import com.ibm.CORBA.iiop.ssl.ORBSSLContext;
import com.ibm.sslight.SSLServerSocket;

import java.applet.Applet;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Random;
import java.util.Vector;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.Context;
import org.omg.CORBA.ContextList;
import org.omg.CORBA.Environment;
import org.omg.CORBA.ExceptionList;
import org.omg.CORBA.INITIALIZE;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.NVList;
import org.omg.CORBA.NamedValue;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CORBA.Request;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UnionMember;
import org.omg.CORBA.WrongTransaction;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * The IIOP ORB: GIOP 1.0 over TCP. A client side turns IOR strings into object references
 * whose delegate (RepImpl) sends requests over the connection table; a server side gives
 * connected servants object keys of the standard server subcontract and answers the
 * requests that its listener receives.
 * Properties: com.ibm.CORBA.LocalHost, the address put in this ORB's IORs and listened on;
 * com.ibm.CORBA.CommTrace=true dumps each message; com.ibm.CORBA.ServletURL, the URL of the
 * servlet that tunnels IIOP over HTTP to this ORB, put in its IORs for clients that cannot
 * reach it directly.
 * string_to_object also takes the URLs of URLToObjectFacility (iioph://...).
 * com.ibm.CORBA.EnableSSLSecurity=true, with SSL type I left on in ClientStyleProperties,
 * makes the listener and the outgoing connections SSL with an ORBSSLContext of the properties.
 */
public class ORB extends org.omg.CORBA.ORB {
    /**
     * Id under which the standard server subcontract and the client representation are registered;
     * it is also the default subcontract.
     */
    public static final int STANDARDSCID = 2;

    RequestInterceptor firstRequestInterceptor;
    Vector requestInterceptorList = new Vector();
    MessageInterceptor messageInterceptor;

    private SubcontractRegistryClass registry;
    private ConnectionTable connectionTable;
    /**
     * Pending requests, keyed by their request id boxed as an Integer.
     */
    private Hashtable requestHolderTable = new Hashtable();
    private Vector implDefs = new Vector();
    /**
     * One ImplDef holds every servant that connect files; it is created on the first call.
     */
    private ImplDef connected;
    /**
     * Each connect takes the current value and increments it, starting at 1.
     */
    private int nextUserKey = 1;
    private int serverId;
    private ServerSocket listener;
    private String listenHost;
    private String servletURLString;
    private URLToObjectFacility urlFacility = new URLToObjectFacility(this);
    private boolean commTrace;
    ORBSSLContext sslContext;
    /**
     * One bit per entry of QOP: bit i stands for QOP[i].
     */
    short performQOP;

    /** The perform* properties of ClientStyleProperties, one bit each in SSLConnectionData's options. */
    private static final String[] QOP = { "ClientAuthentication", "ServerAuthentication",
        "MessageReplayDetection", "MessageOutOfSequenceDetection", "MessageIntegrity",
        "MessageConfidentiality" };
    /**
     * Requests sent by send_multiple_requests_deferred whose responses get_next_response has not
     * yet taken.
     */
    private Vector deferred = new Vector();

    public ORB() {
        // Masking off the sign bit keeps the id non-negative; for example, a draw of -5 becomes
        // 2147483643.
        serverId = new Random().nextInt() & 0x7fffffff;
        connectionTable = new ConnectionTable(this);
        registry = new SubcontractRegistryClass();
        registry.registerServer(new StandardServerSC(this), STANDARDSCID);
        try {
            // The client representation is named as a class, and if it cannot be loaded the ORB
            // fails with INITIALIZE.
            registry.registerClient("com.ibm.CORBA.iiop.RepImpl", STANDARDSCID);
        } catch (ClassNotFoundException e) {
            throw new INITIALIZE(e.toString());
        }
        registry.setDefaultSC(STANDARDSCID);
    }

    protected void set_parameters(String[] args, Properties props) {
        // Without properties every setting keeps its default: no fixed host, no trace, no servlet
        // URL and no SSL.
        if (props == null)
            return;
        listenHost = props.getProperty("com.ibm.CORBA.LocalHost");
        // The host is also written to Connection's static localHostName, which every ORB in the
        // process shares.
        if (listenHost != null)
            Connection.localHostName = listenHost;
        commTrace = "true".equalsIgnoreCase(props.getProperty("com.ibm.CORBA.CommTrace"));
        servletURLString = props.getProperty("com.ibm.CORBA.ServletURL");
        if ("true".equalsIgnoreCase(props.getProperty("com.ibm.CORBA.EnableSSLSecurity"))) {
            ClientStyleProperties style = new ClientStyleProperties(null, props);
            if (style.Type1SSLSecurityIsEnabled()) {
                sslContext = new ORBSSLContext(props);
                // Each perform property set to yes sets its bit; for example, ServerAuthentication
                // and MessageIntegrity give 2 | 16 = 18.
                for (int i = 0; i < QOP.length; i++)
                    if (style.getProperty("com.ibm.CORBA.perform" + QOP[i]).equals("yes"))
                        performQOP |= 1 << i;
            }
        }
    }

    protected void set_parameters(Applet app, Properties props) {
        // Applets use the same properties, and the applet itself is not consulted.
        set_parameters((String[]) null, props);
    }

    // ---------------- server side ----------------

    public SubcontractRegistryClass getSubcontractRegistry() {
        return registry;
    }

    public int getServerId() {
        return serverId;
    }

    public int getTransientServerId() {
        return serverId;
    }

    /**
     * The returned index is the impl id that lookupImplDef resolves; the first ImplDef gets 0.
     */
    synchronized int registerImplDef(ImplDef implDef) {
        implDefs.addElement(implDef);
        return implDefs.size() - 1;
    }

    public synchronized ImplDef lookupImplDef(int implId) {
        // Ids from unparsed keys are -1, so an out-of-range id gives null rather than an
        // exception.
        if (implId < 0 || implId >= implDefs.size())
            return null;
        return (ImplDef) implDefs.elementAt(implId);
    }

    /**
     * Gives a servant (a Skeleton, or any ObjectImpl that its ImplDef can dispatch) an object
     * key of the standard server subcontract, and starts the listener.
     */
    public synchronized void connect(org.omg.CORBA.Object obj) {
        // An object that already has a Representation delegate is left as it is, so connecting it
        // twice files it only once.
        if (delegateOf(obj) instanceof Representation)
            return;
        if (connected == null)
            connected = new ImplDef(this);
        // Four bytes built from the counter; for example, the first servant gets the bytes of 1.
        byte[] userKey = new byte[4];
        Utility.intToBytes(nextUserKey++, userKey, 0);
        connected.put(userKey, obj);
        // object_to_string relies on the servant having a Representation delegate after this call,
        // since it casts the delegate right after connect.
        registry.lookupServerSubcontract(STANDARDSCID).createObjectRef(connected, userKey);
        // Starts the listener if it is not yet running, so the new reference can be reached.
        getListenerPort();
    }

    public synchronized void disconnect(org.omg.CORBA.Object obj) {
        // Only objects with a Representation delegate have a key to remove; any other object is
        // ignored.
        if (connected != null && delegateOf(obj) instanceof Representation)
            connected.remove(registry.lookupServerSubcontract(STANDARDSCID).getKey(obj));
    }

    private static Delegate delegateOf(org.omg.CORBA.Object obj) {
        try {
            // ObjectImpl throws BAD_OPERATION when no delegate is set, and that case is reported
            // as null.
            return ((ObjectImpl) obj)._get_delegate();
        } catch (BAD_OPERATION e) {
            return null;
        }
    }

    /** The port of the listener, which starts on first use. */
    public synchronized int getListenerPort() {
        if (listener == null) {
            try {
                InetAddress address = listenHost == null ? null : InetAddress.getByName(listenHost);
                // Port 0 lets the system pick a free port, 50 is the backlog, and a null address
                // listens on every local address.
                listener = sslContext == null ? new ServerSocket(0, 50, address)
                                              : new SSLServerSocket(0, 50, address, sslContext);
            } catch (IOException e) {
                throw new INITIALIZE(e.toString());
            }
            // The accept loop runs on a daemon ORBThread, so it does not keep the process alive.
            ORBThread acceptor = new ORBThread() {
                public void run() {
                    acceptConnections();
                }
            };
            acceptor.start();
        }
        return listener.getLocalPort();
    }

    /** Accepts until the listener is closed; a connection that fails (an SSL handshake, say) is dropped. */
    void acceptConnections() {
        while (!listener.isClosed()) {
            try {
                Socket s = listener.accept();
                // Disables Nagle's algorithm so that small GIOP messages go out at once.
                s.setTcpNoDelay(true);
                new IIOPConnection(this, s.getInetAddress().getHostAddress(), s.getPort(), s,
                                   s.getInputStream(), s.getOutputStream(), true,
                                   connectionTable);
            } catch (IOException e) {
            }
        }
    }

    public String getServletURLString() {
        return servletURLString;
    }

    /** Hands a request to the server subcontract that its object key names. */
    public void dispatch(IIOPInputStream is, IIOPOutputStream os) throws ForwardException {
        // The object key of the GIOP request chooses the server subcontract.
        byte[] key = ((RequestMessage) is.getMessage()).getObjectKey();
        Server sc = registry.lookupServerSubcontract(key);
        // An unknown key is answered with OBJECT_NOT_EXIST, minor code 1, completed NO, so the
        // client knows the request did not run.
        if (sc == null)
            throw new OBJECT_NOT_EXIST(1, CompletionStatus.COMPLETED_NO);
        sc.dispatch(is, os);
    }

    /** Answers a locate request: returns if the object is here, else throws. */
    public void locate(IIOPInputStream is, IIOPOutputStream os) throws ForwardException {
        byte[] key = ((LocateRequestMessage) is.getMessage()).getObjectKey();
        Server sc = registry.lookupServerSubcontract(key);
        if (sc == null)
            throw new OBJECT_NOT_EXIST(1, CompletionStatus.COMPLETED_NO);
        sc.locate(key);
    }

    // ---------------- client side ----------------

    public ConnectionTable getConnectionTable() {
        return connectionTable;
    }

    public boolean CommTraceIsEnabled() {
        return commTrace;
    }

    /** An object reference for the IOR, with the representation its object key calls for. */
    public org.omg.CORBA.Object iorToObjRef(IOR ior) {
        // The profile's object key chooses the client representation, which is given this ORB
        // before it is used.
        Representation rep = registry.getClientRepresentation(ior.getProfile().getObjectKey());
        rep.setORB(this);
        CORBAObjectImpl obj = new CORBAObjectImpl();
        // unmarshal fills the new CORBAObjectImpl from the IOR.
        rep.unmarshal(ior, obj);
        return obj;
    }

    public String object_to_string(org.omg.CORBA.Object obj) {
        // A null reference is written as the string of an empty IOR.
        if (obj == null)
            return new IOR().stringify();
        // A local servant is connected first, so it gains the Representation whose IOR is printed.
        if (!(delegateOf(obj) instanceof Representation))
            connect(obj);
        return ((Representation) delegateOf(obj)).getIOR().stringify();
    }

    public org.omg.CORBA.Object string_to_object(String str) {
        // Any string that does not start with IOR: is treated as a URL and handed to the URL
        // facility.
        if (!str.startsWith("IOR:")) {
            try {
                return urlFacility.URLToObject(str);
            } catch (SystemException e) {
                throw e;
            } catch (Exception e) {
                throw new BAD_PARAM(e.toString());
            }
        }
        IOR ior = new IOR(str);
        // A null IOR string yields a null reference.
        if (ior.isNull())
            return null;
        return iorToObjRef(ior);
    }

    /** The URL of an object in the given protocol, e.g. "iioph" once an iioph URL has been read. */
    public String objectToURL(String protocol, org.omg.CORBA.Object obj) throws Exception {
        return urlFacility.objectToURL(protocol, obj);
    }

    void putRequestHolderTable(RequestHolder holder) {
        // A second holder with the same request id replaces the first.
        requestHolderTable.put(new Integer(holder.requestId()), holder);
    }

    RequestHolder getRequestHolderTable(int requestId) {
        return (RequestHolder) requestHolderTable.get(new Integer(requestId));
    }

    RequestHolder removeRequestHolderTable(int requestId) {
        return (RequestHolder) requestHolderTable.remove(new Integer(requestId));
    }

    void addRequestInterceptor(RequestInterceptor ri, boolean stronglyRef) {
        requestInterceptorList.addElement(ri);
    }

    void removeRequestInterceptor(RequestInterceptor ri) {
        requestInterceptorList.removeElement(ri);
    }

    // ---------------- the rest of org.omg.CORBA.ORB ----------------

    public String[] list_initial_services() {
        return new String[0];
    }

    /**
     * No initial services are offered, in line with the empty list from list_initial_services.
     */
    public org.omg.CORBA.Object resolve_initial_references(String name) throws InvalidName {
        throw new InvalidName();
    }

    /**
     * The list starts empty whatever count is given, and it grows as items are added.
     */
    public NVList create_list(int count) {
        return new NVListImpl(this);
    }

    public NamedValue create_named_value(String name, Any value, int flags) {
        return new NamedValueImpl(this, name, value, flags);
    }

    public ExceptionList create_exception_list() {
        return new ExceptionListImpl(this);
    }

    public ContextList create_context_list() {
        return new ContextListImpl(this);
    }

    public Context get_default_context() {
        return new ContextImpl(this);
    }

    public Environment create_environment() {
        return new EnvironmentImpl(this);
    }

    public OutputStream create_output_stream() {
        return new CDROutputStream(this);
    }

    public void send_multiple_requests_oneway(Request[] req) {
        // Each request is sent without waiting for a reply.
        for (int i = 0; i < req.length; i++)
            req[i].send_oneway();
    }

    public void send_multiple_requests_deferred(Request[] req) {
        for (int i = 0; i < req.length; i++) {
            // Each request is added before it is sent, so a response that arrives at once can
            // still be found by the polling methods.
            deferred.addElement(req[i]);
            req[i].send_deferred();
        }
    }

    public boolean poll_next_response() {
        // Reports whether any deferred response is ready, without removing that request.
        for (Enumeration e = deferred.elements(); e.hasMoreElements();)
            if (((Request) e.nextElement()).poll_response())
                return true;
        return false;
    }

    public Request get_next_response() throws WrongTransaction {
        while (true) {
            // Vector methods lock the same object, so no request can be added or removed by
            // another caller while a pass scans and removes.
            synchronized (deferred) {
                for (Enumeration e = deferred.elements(); e.hasMoreElements();) {
                    Request r = (Request) e.nextElement();
                    if (r.poll_response()) {
                        deferred.removeElement(r);
                        return r;
                    }
                }
                // When nothing is left to wait for, BAD_OPERATION is thrown instead of waiting
                // forever.
                if (deferred.isEmpty())
                    throw new BAD_OPERATION();
            }
            try {
                // Polls again every 10 ms, outside the lock, so new deferred requests can be added
                // in the meantime.
                Thread.sleep(10);
            } catch (InterruptedException e) {
            }
        }
    }

    public TypeCode get_primitive_tc(TCKind kind) {
        // Primitive kinds come from TypeCodeImpl's shared cache, so repeated calls for a kind
        // return the same instance.
        return TypeCodeImpl.get_primitive_tc(kind);
    }

    public TypeCode create_struct_tc(String id, String name, StructMember[] members) {
        return new TypeCodeImpl(this, TCKind._tk_struct, id, name, members);
    }

    public TypeCode create_union_tc(String id, String name, TypeCode discriminator, UnionMember[] members) {
        return new TypeCodeImpl(this, id, name, discriminator, members);
    }

    public TypeCode create_enum_tc(String id, String name, String[] members) {
        return new TypeCodeImpl(id, name, members);
    }

    public TypeCode create_alias_tc(String id, String name, TypeCode original) {
        return new TypeCodeImpl(this, TCKind._tk_alias, id, name, original);
    }

    public TypeCode create_exception_tc(String id, String name, StructMember[] members) {
        return new TypeCodeImpl(this, TCKind._tk_except, id, name, members);
    }

    public TypeCode create_interface_tc(String id, String name) {
        return new TypeCodeImpl(TCKind._tk_objref, id, name);
    }

    public TypeCode create_string_tc(int bound) {
        return new TypeCodeImpl(TCKind._tk_string, bound);
    }

    public TypeCode create_wstring_tc(int bound) {
        return new TypeCodeImpl(TCKind._tk_wstring, bound);
    }

    public TypeCode create_sequence_tc(int bound, TypeCode element) {
        return new TypeCodeImpl(this, TCKind._tk_sequence, bound, element);
    }

    public TypeCode create_recursive_sequence_tc(int bound, int offset) {
        throw new org.omg.CORBA.NO_IMPLEMENT();
    }

    public TypeCode create_array_tc(int length, TypeCode element) {
        return new TypeCodeImpl(this, TCKind._tk_array, length, element);
    }

    public Any create_any() {
        return new AnyImpl(this);
    }
}
