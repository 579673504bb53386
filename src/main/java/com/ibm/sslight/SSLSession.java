package com.ibm.sslight;

import java.security.SecureRandom;

/**
 * An object that serves as a central repository for data that is
 * shared between connections created under the aegis of the handshake
 * protocol and facilitates SSL session reuse.
 *
 *
 * resume() - If a previous server session with id sid is present in
 *            the cache then it is returned so that it can be reused
 *            to speed up the handshake process.
 * allocate() - If a previous client session with the given address is
 *              present in the cache then it is returned to speed up
 *              the handshake process. If no session is available then
 *              a new session is allocated in its place.
 * install() - Installs a connection in the session, incrementing the
 *             reference count and caching the session if it is
 *             resumable.
 * uninstall() - Removes an obsolete connection from a session,
 *               allowing it to be destroyed if no other handshake
 *               connections are using it. this method must be
 *               called when a connection is dissolved.
 *
 * This class provides a primitive session caching facility. The number
 * of idle cached sessions is limited by default to a maximum of 100
 * client and 100 server sessions. The setCacheSize() method allows the
 * cache size to be changed on the fly. The getCacheSize(CLIENT)
 * and getCacheSize(SERVER) functions return the current cache size.
 * The setCacheSize(SERVER, 0) and setCacheSize(CLIENT, 0) calls
 * suspend the caching of resumable sessions. The getCached(SERVER)
 * and getCached(CLIENT) methods return the current number of idle
 * cached sessions. Each session has an expiration time after which
 * it is removed from the cache.
 *
 */

public class SSLSession {

    /**
     * Constructor for a client SSLSession object.
     */
    SSLSession(byte[] ip, int port, int time_out) {
        role = CLIENT;
        // time is an absolute expiry in milliseconds, not a duration.
        time = System.currentTimeMillis()+time_out;
        ip_addr = ip;
        ip_port = port;
    }
   
   
    /**
     * Constructor for a server SSLSession object with a new
     * session identifier.
     */
    SSLSession(byte compression_method, short cipher_suite, int time_out) throws SSLException {
        role = SERVER;
        time = System.currentTimeMillis()+time_out;
        session_id = newSessionId();
        this.compression_method = compression_method;
        this.cipher_suite = cipher_suite;
    }
   
   
    /**
     * Compare a cache entry against compression methods
     * and a cipher suites obtained from a hello message.
     */
    private boolean verify(byte[] cm, short[] cs) {
        int i;
       
        for(i=0; i<cs.length; i++) {
            if (cs[i] == cipher_suite)
                break;
        }
       
        if (i == cs.length)
            return false;
       
        if (cm == null) {
            if (compression_method != 0)
                return false;
            return true;
        }
       
        for(i=0; i<cm.length; i++) {
            if (cm[i] == compression_method)
                break;
        }
       
        if (i == cm.length)
            return false;
       
        return true;
    }
   
   
    /**
     * Compare session identifier sid against session_id field.
     */
    final boolean compare(byte[] sid) {
        // Sessions without an id, or with a different length, never match.
        if (session_id == null || session_id.length != sid.length)
            return false;
       
        byte[] p;
        int match, i, j, k;
       
        for(i=0, p=session_id, match=1, j=0, k=sid.length; --k>=0; ) {
            if (p[i++] != sid[j++]) { match = 0; break; }
        }
       
        if (match == 0)
            return false;
        return true;
    }
   
   
    /**
     * Build a session identifier from random bytes.
     */
    static synchronized byte[] newSessionId() {
        // Every server session id is 16 random bytes, matching the only non-empty length accepted
        // from an SSLv2 hello.
        byte[] sid = new byte[16];
        id_random.nextBytes(sid);
        return sid;
    }
   
   
    /**
     * Obtain a client session for a given ip address.
     */
    static synchronized SSLSession allocate(byte[] cm, short[] cs,
        byte[] ip, int port, int time_out) {
           
        SSLSession ptr;
       
        if (ip == null)
            return null;
       
        long time = System.currentTimeMillis();
       
        for(ptr=first[CLIENT]; ptr!=null; ptr=ptr.next) {
            // remove() leaves ptr.next intact, so the scan can go on past an expired entry.
            if (time >= ptr.time) {
                remove(ptr, true);
                continue;
            }
           
            // A port of 0 on either side matches any port.
            if (ptr.ip_port != port && ptr.ip_port != 0
                && port != 0) continue;
               
            if (ptr.ip_addr.length != ip.length)
                continue;
               
            byte[] do_ip;
            int match, i, j, k;
            for(i=0, do_ip=ptr.ip_addr, match=1, j=0, k=ip.length; --k>=0; ) {
                if (do_ip[i++] != ip[j++]) { match = 0; break; }
            }
           
            if (match == 0)
                continue;
               
            if (ptr.verify(cm, cs)) {
                return ptr;
            }
        }
       
        // When nothing matches, a fresh uncached session is returned.
        return new SSLSession(ip, port, time_out);
    }
   
   
    /**
     * Obtain a server session matching a given session identifier.
     */
    static synchronized SSLSession resume(byte[] sid, byte[] cm, short[] cs) {
        SSLSession ptr;
       
        if (sid == null)
            return null;
       
        long time = System.currentTimeMillis();
       
        for(ptr=first[SERVER]; ptr!=null; ptr=ptr.next) {
            if (time >= ptr.time) {
                remove(ptr, true);
                continue;
            }
           
            byte[] do_id;
            int match, i, j, k;
           
            if (ptr.session_id == null || ptr.session_id.length != sid.length)
                continue;
               
            for(i=0, do_id=ptr.session_id, match=1, j=0, k=sid.length; --k>=0; ) {
                if (do_id[i++] != sid[j++]) { match = 0; break; }
            }
           
            if (match == 0)
                continue;
               
            if (ptr.verify(cm, cs)) {
                return ptr;
            }
        }
       
        return null;
    }
   
   
    /**
     * Install a connection in its session in order to increment
     * the reference count, and cache the session if it is resumable.
     * This method must be called before any data is encoded or
     * decoded by the connection.
     */
    static synchronized void install(SSLSession sp, SSLConnection np) {
       
        int role = sp.role;
       
        // passive counts cached sessions that no connection uses; a session stops being idle here.
        if (sp.cached && sp.ref == 0) {
            passive[role]--;
        }
       
        // session_ref marks that np holds a reference, so uninstall cannot decrement ref twice.
        if (np != null) {
            np.session_ref = true;
            sp.ref++;
        }
       
        // A session without an id can never be cached.
        if (sp.session_id == null)
            sp.is_resumable = false;
           
        if (sp.cached || !sp.is_resumable)
            return;
           
        sp.cached = true;
       
        if (first[role] != null) {
            first[role].prev = sp;
        }
       
        // New entries go at the head, so the list runs newest to oldest and eviction works from
        // the tail.
        sp.next = first[role];
        sp.prev = null;
        first[role] = sp;
    }
   
   
    /**
     * Uninstall the connection if its session is no longer resumable
     * or has expired, and return whether the session is resumable.
     */
    static synchronized boolean reinstall(SSLSession sp, SSLConnection np) {
        if (!sp.is_resumable || System.currentTimeMillis() >= sp.time)
            uninstall(sp, np, false);
        return sp.is_resumable;
    }
   
   
    /**
     * Take a given session out of the cache; when uninstall is set the
     * session is also marked as no longer valid for resumption.
     */
    static void remove(SSLSession sp, boolean uninstall) {
        int role = sp.role;
       
        if (uninstall) {
            sp.is_resumable = false;
            if (sp.ref == 0) {
                passive[role]--;
            }
        }
       
        if (!sp.cached)
            return;
           
        sp.cached = false;
       
        // The links of sp are left in place so that a caller scanning the list can continue.
        if (sp.prev != null) {
            sp.prev.next = sp.next;
        }
        else {
            first[role] = sp.next;
        }
       
        if (sp.next != null) {
            sp.next.prev = sp.prev;
        }
    }
   
   
    /**
     * Remove a connection from its session in order to decrement
     * the reference count. This method allows the session to be
     * destroyed if it is no longer being used by any of the other
     * connection endpoints.
     * This method must be called when the connection is dissolved.
     */
    static synchronized boolean uninstall(SSLSession sp, SSLConnection np, boolean resumable) {
       
        int role = sp.role;
       
        // An expired session can never be made resumable again; is_resumable is only ever cleared.
        if (System.currentTimeMillis() >= sp.time)
            resumable = false;
       
        sp.is_resumable = sp.is_resumable && resumable;
       
        if (!np.session_ref)
            return false;
           
        np.session_ref = false;
        sp.ref--;
       
        if (!sp.is_resumable)
            remove(sp, false);
        else if (sp.cached && sp.ref == 0 && ++passive[role] > cache[role])
            setCacheSize(role, cache[role]);
           
        return sp.is_resumable;
    }
   
   
    /**
     * Prevent this session from being resumed and remove it from the cache.
     */
    public synchronized void close() {
        // The instance lock is taken before the class lock.
        synchronized (SSLSession.class) {
            is_resumable = false;
            if (cached) remove(this, true);
        }
    }
   
   
    /**
     * Reset the maximum cache size. If the current number of idle
     * cached sessions exceeds the maximum, expired sessions and then
     * the oldest sessions are destroyed to reduce the number of cached
     * sessions to the desired size.
     */
    public static synchronized void setCacheSize(int role, int size) {
        if (role != CLIENT && role != SERVER)
            return;
       
        // A negative size is treated as 0, which stops caching.
        if (size < 0) {
            size = 0;
        }
       
        if (passive[role] > size) {
            SSLSession ptr = null;
            SSLSession tail = null;
            long t = System.currentTimeMillis();
           
            // Expired sessions go first; tail ends on the oldest one still live.
            for(ptr = first[role]; ptr != null; ptr = ptr.next) {
                if (t >= ptr.time)
                    remove(ptr, true);
                else
                    tail = ptr;
            }
           
            // Live sessions are then removed oldest first until the idle count fits.
            for (ptr = tail; passive[role] > size && ptr != null; ptr = ptr.prev) {
                remove(ptr, true);
            }
        }
       
        cache[role] = size;
    }
   
   
    /**
     * Returns the maximum number of cached sessions.
     */
    public static synchronized int getCacheSize(int role) {
        if (role != CLIENT && role != SERVER)
            return 0;
        return cache[role];
    }
   
   
    /**
     * Returns the current number of idle cached sessions.
     */
    public static synchronized int getCached(int role) {
        if (role != CLIENT && role != SERVER)
            return 0;
        return passive[role];
    }
   
   
    public static final int CLIENT = 0;
    public static final int SERVER = 1;
   
    private int ref;
    private int role;
    private long time;
    private int ip_port;
    private byte[] ip_addr;
    byte[] session_id;
    SSLCert[] peer_cert;
    boolean is_resumable = true;
    byte compression_method;
    short cipher_suite;
    byte[] master_secret;
    private boolean cached;
    private SSLSession prev;
    private SSLSession next;
   
    private static int[] cache = {100, 100};
    private static SSLSession[] first = new SSLSession[2];
    private static int[] passive = new int[2];
   
    /**
     * Random source used to build session identifiers.
     */
    private static final SecureRandom id_random = new SecureRandom();
}
