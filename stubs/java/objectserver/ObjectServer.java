package objectserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;
import java.util.TreeMap;

import lotus.domino.NotesException;
import lotus.domino.corba.DateTime;
import lotus.domino.corba.InternationalData;
import lotus.domino.corba.NameData;
import lotus.domino.corba._IObjectServerStub;

/**
 * Stands in for the remote document-database object server (IObjectServer) that
 * lotus.domino.cso.Session reaches by its IOR: an in-memory database server on the project's
 * own ORB, on loopback. Users and passwords come from a properties file (name=password). The
 * IOR is written to a file and served at http://localhost:PORT/noi_ior.txt, where
 * NotesFactory.getIOR("localhost:PORT") reads it. A form POSTed to /login with Username and
 * Password logs the user in as a web server's login does: the answer is the session cookie.
 *
 * Usage: ObjectServer PORT USERS_FILE IOR_FILE
 */
public class ObjectServer extends Servant {
    static final String NAME = "ObjectServer";

    final org.omg.CORBA.ORB orb;
    final Properties users;
    /** Databases by file path, in lower case. */
    final Map<String, DatabaseServant> databases = new TreeMap<String, DatabaseServant>();
    private final Map<String, Servant> servants = new HashMap<String, Servant>();
    private final HttpServer http;
    final String ior;

    public ObjectServer(int port, Properties users) throws IOException {
        super(null, _IObjectServerStub.class);
        this.users = users;
        Properties props = new Properties();
        props.put("org.omg.CORBA.ORBClass", "com.ibm.CORBA.iiop.ORB");
        props.put("com.ibm.CORBA.LocalHost", "127.0.0.1");
        orb = org.omg.CORBA.ORB.init(new String[0], props);
        ior = orb.object_to_string(ref());
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/noi_ior.txt", new HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                reply(ex, 200, ior);
            }
        });
        http.createContext("/login", new HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                Properties form = new Properties();
                for (String pair : new String(ex.getRequestBody().readAllBytes(), "ISO-8859-1").split("&")) {
                    String[] p = pair.split("=", 2);
                    form.put(URLDecoder.decode(p[0], "UTF-8"), p.length < 2 ? "" : URLDecoder.decode(p[1], "UTF-8"));
                }
                try {
                    String cookie = login(form.getProperty("Username", ""), form.getProperty("Password", ""));
                    ex.getResponseHeaders().add("Set-Cookie", "SessionID=" + cookie + "; Path=/");
                    reply(ex, 200, cookie);
                } catch (NotesException e) {
                    reply(ex, 401, e.text);
                }
            }
        });
        http.start();
    }

    /** A text answer: the body and a line end. */
    private static void reply(HttpExchange ex, int status, String text) throws IOException {
        byte[] body = (text + "\n").getBytes("ISO-8859-1");
        ex.sendResponseHeaders(status, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    public static void main(String[] args) throws Exception {
        Properties users = new Properties();
        FileInputStream in = new FileInputStream(args[1]);
        users.load(in);
        in.close();
        ObjectServer server = new ObjectServer(Integer.parseInt(args[0]), users);
        FileWriter out = new FileWriter(args[2]);
        out.write(server.ior + "\n");
        out.close();
        System.out.println("Object server at localhost:" + server.getPort() + ", IOR in " + args[2]);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    void register(Servant s) {
        orb.connect(s);
        servants.put(key(s), s);
    }

    /** The servant that a reference passed back by a client names, or null. */
    Servant servant(org.omg.CORBA.Object obj) {
        return obj == null ? null : servants.get(key(obj));
    }

    // ---------------- IObjectServer ----------------

    public Object createSession(long[] l, Object[] o) throws NotesException {
        String user = (String) o[3];
        if (!users.containsKey(user) || !users.getProperty(user).equals(o[4]))
            throw new NotesException(4062, "Could not open Notes session: wrong user name or password");
        return new SessionServant(this, user).getData(null, null);
    }

    // ---------------- what the servants share ----------------

    /** The current time as the client's DateTime struct, in GMT. */
    static DateTime now() {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        return new DateTime(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE),
                            c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND),
                            c.get(Calendar.MILLISECOND) / 10, 0, 0);
    }

    /** A user or server name in its parts. */
    static NameData name(String name) {
        return Names.parse(name);
    }

    static InternationalData international() {
        int zone = TimeZone.getDefault().getRawOffset() / 3600000;
        return new InternationalData("AM", "PM", "$", "/", ".", ",", ":", "Today", "Tomorrow", "Yesterday",
                                     2, -zone, false, false, true, false, true, false,
                                     TimeZone.getDefault().inDaylightTime(new java.util.Date()), false);
    }

    /** The user of the users file whose name (in full, or its common part) is that, or null. */
    String user(String name) {
        String common = name(name).common;
        for (String u : users.stringPropertyNames())
            if (u.equalsIgnoreCase(name) || name(u).common.equalsIgnoreCase(common))
                return u;
        return null;
    }

    /** A user's mail database, mail/ and the common name in lower case without spaces (mail/janedoe.nsf): made when first needed. */
    DatabaseServant mailDatabase(String user) {
        String path = "mail/" + name(user).common.toLowerCase().replace(" ", "") + ".nsf";
        DatabaseServant db = databases.get(path);
        if (db == null) {
            db = DatabaseServant.create(this, path);
            db.title = name(user).common;
        }
        return db;
    }

    /** The server's environment, its values as text: a user's variables by name after "$", the system's by name. */
    final Map<String, String> environment = new HashMap<String, String>();

    // ---------------- cookie login ----------------

    /** The users named by the cookies that login() has handed out. */
    private final Map<String, String> cookies = new HashMap<String, String>();

    /**
     * Stands in for the web server's login, whose cookie a browser gives an applet as its
     * NOI_COOKIE parameter: a new cookie for a user whose password is right.
     */
    public synchronized String login(String user, String password) throws NotesException {
        if (!users.containsKey(user) || !users.getProperty(user).equals(password))
            throw new NotesException(4062, "Could not log in: wrong user name or password");
        String cookie = Long.toHexString(new java.security.SecureRandom().nextLong());
        cookies.put(cookie, user);
        return cookie;
    }

    public Object createSessionWithCookie(long[] l, Object[] o) throws NotesException {
        String user = cookies.get(o[3]);
        if (user == null)
            throw new NotesException(4062, "Could not open Notes session: unknown cookie");
        return new SessionServant(this, user).getData(null, null);
    }
}
