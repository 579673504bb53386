/*
 * Holds a type id and at most one parsed IIOP profile. read parses the first tag-0 profile it
 * meets and keeps every other profile as a raw tag and body, and write emits those raw profiles
 * again after the IIOP one. stringify and the String constructor are inverses: a byte-order octet,
 * then the IOR, written as hex after "IOR:". A headless IOR made for a local object has no address
 * until capitate sets the host, the port and an optional servlet component.
 */
package com.ibm.CORBA.iiop;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.INV_OBJREF;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * An interoperable object reference: a type id and one IIOP profile (other profiles are kept
 * as they came). A headless IOR has no address yet; capitate gives it one.
 */
public class IOR implements Cloneable {
    private String typeId = "";
    private Profile profile;
    private int[] otherTags = new int[0];
    private byte[][] otherProfiles = new byte[0][];
    boolean headless;

    public IOR() {
    }

    /** A headless IOR for an object of this server. */
    public IOR(byte[] objectKey, String typeId) {
        this.typeId = typeId;
        this.profile = new Profile(null, 0, objectKey);
        this.headless = true;
    }

    public IOR(String typeId, String host, int port, byte[] objectKey) {
        this.typeId = typeId;
        this.profile = new Profile(host, port, objectKey);
    }

    /** Parses an "IOR:" string (case-insensitive prefix, hex digits of a CDR encapsulation). */
    public IOR(String str) {
        // This rejects null, a missing prefix, or an odd length, which would leave a lone hex
        // digit after the four-character prefix.
        if (str == null || str.length() < 4 || !str.substring(0, 4).equalsIgnoreCase("IOR:")
                || str.length() % 2 != 0)
            throw new BAD_PARAM(Utility.getMessage("IOR.badString", str), 9, CompletionStatus.COMPLETED_NO);
        byte[] bytes = new byte[(str.length() - 4) / 2];
        for (int i = 0; i < bytes.length; i++) {
            int hi = Character.digit(str.charAt(4 + 2 * i), 16);
            int lo = Character.digit(str.charAt(5 + 2 * i), 16);
            if (hi < 0 || lo < 0)
                throw new BAD_PARAM(Utility.getMessage("IOR.badString", str), 9, CompletionStatus.COMPLETED_NO);
            // For example, the digits '4' and 'f' give hi 4 and lo 15, which make byte 0x4f.
            bytes[i] = (byte) ((hi << 4) | lo);
        }
        try {
            read(CDRInputStream.encapsulation(bytes));
        } catch (RuntimeException e) {
            // Any runtime exception from the parse is reported as the same BAD_PARAM as a
            // malformed string.
            throw new BAD_PARAM(Utility.getMessage("IOR.badString", str), 9, CompletionStatus.COMPLETED_NO);
        }
    }

    public String getTypeId() {
        return typeId;
    }

    public Profile getProfile() {
        // Throws INV_OBJREF when there is no IIOP profile, as for the nil reference or an IOR that
        // holds only profiles of other tags.
        if (profile == null)
            throw new INV_OBJREF(0, CompletionStatus.COMPLETED_NO);
        return profile;
    }

    /** True for the nil reference: no type id and no profile. */
    boolean isNull() {
        return profile == null && otherTags.length == 0;
    }

    /** Gives a headless IOR its address, and the tunnel URL when there is one. */
    void capitate(String host, int port, String servletURL) {
        // This relies on a profile being present, as the headless constructor always makes one.
        profile.setAddress(host, port);
        if (servletURL != null)
            profile.addTaggedComponent(1229081859, servletURL.getBytes());
        headless = false;
    }

    boolean isEquivalent(IOR other) {
        return other != null && profile != null && other.profile != null
            && profile.isEquivalent(other.profile);
    }

    public void write(OutputStream os) {
        os.write_string(typeId);
        // The count is one for the IIOP profile, if there is one, plus the kept profiles, which
        // matches the entries written below. The IIOP profile is always written first.
        os.write_long((profile == null ? 0 : 1) + otherTags.length);
        if (profile != null) {
            os.write_long(0);                    // TAG_INTERNET_IOP
            profile.write(os);
        }
        for (int i = 0; i < otherTags.length; i++) {
            os.write_long(otherTags[i]);
            os.write_long(otherProfiles[i].length);
            os.write_octet_array(otherProfiles[i], 0, otherProfiles[i].length);
        }
    }

    public void read(InputStream is) {
        typeId = is.read_string();
        int n = is.read_long();
        if (n < 0)
            throw new org.omg.CORBA.MARSHAL();
        int others = 0;
        // The arrays are sized for the case where all n entries are kept, and they are trimmed to
        // others after the loop. For example, n = 3 with one tag-0 profile leaves others = 2.
        otherTags = new int[n];
        otherProfiles = new byte[n][];
        for (int i = 0; i < n; i++) {
            int tag = is.read_long();
            // This cast requires the stream to be a CDRInputStream.
            byte[] body = ((CDRInputStream) is).read_octets(is.read_long());
            // Only the first tag-0 profile is parsed, and any later one is kept raw with the
            // others.
            if (tag == 0 && profile == null) {
                profile = new Profile();
                profile.read(body);
            } else {
                otherTags[others] = tag;
                otherProfiles[others++] = body;
            }
        }
        int[] tags = new int[others];
        byte[][] bodies = new byte[others][];
        System.arraycopy(otherTags, 0, tags, 0, others);
        System.arraycopy(otherProfiles, 0, bodies, 0, others);
        otherTags = tags;
        otherProfiles = bodies;
    }

    /** "IOR:" and the hex digits of the IOR as a big-endian encapsulation. */
    public String stringify() {
        CDROutputStream os = new CDROutputStream(null);
        // The leading octet 0 is the encapsulation's byte-order flag for big-endian. The String
        // constructor reads it back through CDRInputStream.encapsulation.
        os.write_octet((byte) 0);
        write(os);
        byte[] bytes = os.toByteArray();
        StringBuffer sb = new StringBuffer("IOR:");
        for (int i = 0; i < bytes.length; i++) {
            // Masking after the shift drops the sign extension of negative bytes. For example,
            // byte 0xf0 (-16) gives the digits 'f' and '0'.
            sb.append(Character.forDigit((bytes[i] >> 4) & 0xf, 16));
            sb.append(Character.forDigit(bytes[i] & 0xf, 16));
        }
        return sb.toString();
    }

    public Object clone() {
        try {
            IOR ior = (IOR) super.clone();
            if (profile != null)
                ior.profile = (Profile) profile.clone();
            return ior;
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }
}
