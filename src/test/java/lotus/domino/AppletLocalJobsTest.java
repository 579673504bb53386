/*
 * Runs the sample applet through the AppletContainer example by reflection, with standard output
 * captured, against an ObjectServer on a free port. It checks the printed lines for a password
 * login, a web-login cookie, an unknown cookie and a run with no parameters. localSession opens a
 * local session between sinitThread and stermThread and sets a database title. It then reads that
 * title from a NotesThread in an AgentThreadGroup, checking the group's active thread count during
 * and after the run.
 */
package lotus.domino;

import static org.junit.Assert.*;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Properties;

import lotus.notes.AgentThreadGroup;

import objectserver.ObjectServer;

import org.junit.Test;

/** Applets under the applet-container example, and local sessions with NotesThread. */
public class AppletLocalJobsTest {

    /** What the sample applet prints, run by the container example with the parameters given. */
    static String container(String... params) throws Exception {
        // The first argument names the applet class; the rest are NAME=value parameters passed on
        // unchanged.
        String[] args = new String[params.length + 1];
        args[0] = "SampleApplet";
        System.arraycopy(params, 0, args, 1, params.length);
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Autoflush is on so each println reaches buf; the finally block restores the real stream
        // even if main throws.
        System.setOut(new PrintStream(buf, true));
        try {
            // The cast to Object passes args as the single String[] parameter instead of spreading
            // it as varargs; anything main throws arrives wrapped in InvocationTargetException.
            Class.forName("AppletContainer").getMethod("main", String[].class).invoke(null, (Object) args);
        } finally {
            System.setOut(out);
        }
        return buf.toString();
    }

    @Test
    public void applets() throws Exception {
        // An Applet is a Panel, which a headless JVM refuses to make: run under a display (Xvfb).
        assumeFalse("no display", GraphicsEnvironment.isHeadless());
        Properties users = new Properties();
        users.put("Jane Doe/Acme", "secret");
        // Port 0 lets the server pick a free port, which getPort returns for both the IOR lookup
        // and the login URL.
        ObjectServer server = new ObjectServer(0, users);
        String ior = "NOI_IOR=" + NotesFactory.getIOR("localhost:" + server.getPort());
        String out = container(ior, "USER=Jane Doe/Acme", "PASSWORD=secret");
        // The visit count is kept by the server across container runs: 1 after this run, 2 after
        // the cookie run.
        assertTrue(out, out.contains("init: CN=Jane Doe/O=Acme on ObjectServer\n") && out.contains("stop: 1 visits"));
        // the cookie of the server's web login, which a browser would hand the applet
        HttpURLConnection login = (HttpURLConnection) new URL("http://localhost:" + server.getPort() + "/login").openConnection();
        login.setDoOutput(true);
        login.getOutputStream().write("Username=Jane+Doe%2FAcme&Password=secret".getBytes());
        // Keeps only the value of SessionID, dropping any attributes after the first semicolon.
        String cookie = login.getHeaderField("Set-Cookie").replaceAll("SessionID=([^;]*).*", "$1");
        out = container(ior, "NOI_COOKIE=" + cookie);
        assertTrue(out, out.contains("start: visit by CN=Jane Doe/O=Acme") && out.contains("stop: 2 visits"));
        out = container(ior, "NOI_COOKIE=00");
        assertTrue(out, out.contains("init: no session: Could not open Notes session: unknown cookie"));
        // With no parameters at all, the applet ends up in a local session named after the JVM's
        // user.
        out = container();
        assertTrue(out, out.contains(System.getProperty("user.name") + " on ObjectServer (local)"));
    }

    @Test
    public void localSession() throws Exception {
        NotesThread.sinitThread();
        Session s = NotesFactory.createSession();
        assertEquals(System.getProperty("user.name"), s.getUserName());
        s.getDatabase("", "local.nsf", true).setTitle("Local");
        NotesThread.stermThread();

        // The group is final so the anonymous thread can read its count from inside runNotes.
        final AgentThreadGroup group = new AgentThreadGroup("agent");
        final String[] seen = new String[2];
        NotesThread t = new NotesThread(group, "agent thread") {
            public void runNotes() throws NotesException {
                seen[0] = NotesFactory.createSession().getDatabase("", "local.nsf").getTitle();
                seen[1] = "active " + group.getActiveNotesThreadCount();
            }
        };
        t.start();
        t.join();
        // Inside runNotes the group counts the running thread itself, giving 1; after join it
        // reports 0.
        assertArrayEquals(new String[] { "Local", "active 1" }, seen);
        assertEquals(0, group.getActiveNotesThreadCount());
    }
}
