/*
 * Models one IIOP profile and converts it to and from its CDR encapsulation. write and read mirror
 * each other: version, host, port, object key and, once minor is 1 or more, the component list.
 * addTaggedComponent keeps two parallel arrays in step and raises the minor version so that the
 * components are written.
 */
package com.ibm.CORBA.iiop;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * The IIOP profile (TAG_INTERNET_IOP) of an IOR: IIOP version, host, port and object key, and
 * from IIOP 1.1 on the tagged components. Its body travels as an encapsulation.
 */
public final class Profile implements Cloneable {
    private byte major = 1;
    private byte minor = 0;
    private String host;
    private int port;
    private byte[] objectKey;
    /**
     * Parallel to componentData: index i of each array describes the same component.
     */
    private int[] componentTags = new int[0];
    private byte[][] componentData = new byte[0][];

    Profile() {
    }

    Profile(String host, int port, byte[] objectKey) {
        this.host = host;
        this.port = port;
        this.objectKey = objectKey;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public byte[] getObjectKey() {
        return objectKey;
    }

    void setAddress(String host, int port) {
        this.host = host;
        this.port = port;
    }

    /** The data of the first component with this tag, or null. */
    public byte[] getTaggedComponent(int tag) {
        for (int i = 0; i < componentTags.length; i++)
            if (componentTags[i] == tag)
                return componentData[i];
        return null;
    }

    void addTaggedComponent(int tag, byte[] data) {
        // Builds new arrays one longer instead of changing the old ones, so a profile cloned
        // earlier keeps its own component list.
        int n = componentTags.length;
        int[] tags = new int[n + 1];
        byte[][] datas = new byte[n + 1][];
        System.arraycopy(componentTags, 0, tags, 0, n);
        System.arraycopy(componentData, 0, datas, 0, n);
        tags[n] = tag;
        datas[n] = data;
        componentTags = tags;
        componentData = datas;
        // Tagged components exist only from IIOP 1.1, so a 1.0 profile is raised to 1.1; otherwise
        // write would leave the components out.
        if (minor < 1)
            minor = 1;
    }

    /** Writes the profile body as an encapsulation. */
    void write(OutputStream os) {
        CDROutputStream enc = new CDROutputStream(null);
        // Byte-order flag of the encapsulation; zero means big-endian.
        enc.write_octet((byte) 0);
        enc.write_octet(major);
        enc.write_octet(minor);
        enc.write_string(host);
        // Ports above 32767 go out as negative shorts, and read masks them back; for example,
        // 50000 is written as -15536 and read as 50000.
        enc.write_short((short) port);
        enc.write_long(objectKey.length);
        enc.write_octet_array(objectKey, 0, objectKey.length);
        if (minor >= 1) {
            enc.write_long(componentTags.length);
            for (int i = 0; i < componentTags.length; i++) {
                enc.write_long(componentTags[i]);
                enc.write_long(componentData[i].length);
                enc.write_octet_array(componentData[i], 0, componentData[i].length);
            }
        }
        byte[] body = enc.toByteArray();
        os.write_long(body.length);
        os.write_octet_array(body, 0, body.length);
    }

    /** Reads a profile body of len bytes from an encapsulation. */
    void read(byte[] body) {
        CDRInputStream enc = CDRInputStream.encapsulation(body);
        major = enc.read_octet();
        minor = enc.read_octet();
        host = enc.read_string();
        port = enc.read_short() & 0xffff;
        objectKey = enc.read_octets(enc.read_long());
        // A 1.1 body may end right after the key, so the component count is read only if bytes
        // remain.
        if (minor >= 1 && enc.available() > 0) {
            int n = enc.read_long();
            for (int i = 0; i < n; i++) {
                int tag = enc.read_long();
                addTaggedComponent(tag, enc.read_octets(enc.read_long()));
            }
        }
    }

    boolean isEquivalent(Profile other) {
        // Compares only host, port and key bytes; version and components are ignored.
        return host.equals(other.host) && port == other.port
            && java.util.Arrays.equals(objectKey, other.objectKey);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }
}
