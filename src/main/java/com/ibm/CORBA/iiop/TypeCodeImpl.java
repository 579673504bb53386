/*
 * Represents every CORBA TypeCode with one class whose fields are filled according to the kind,
 * and converts these type codes to and from CDR. Primitive kinds are shared instances from a
 * lazily filled cache, while complex kinds carry an id and name plus members, labels, a
 * discriminator or a content type. A foreign TypeCode is turned into this form by writing it with
 * writeForeign and reading it back with read, so the constructors, equal and copy can treat every
 * nested type as a TypeCodeImpl. copy walks a type to move one value between streams without
 * building Java objects for its parts.
 */
package com.ibm.CORBA.iiop;

import org.omg.CORBA.Any;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.TypeCodePackage.BadKind;
import org.omg.CORBA.TypeCodePackage.Bounds;
import org.omg.CORBA.UnionMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * The ORB's TypeCodes, their CDR form (complex kinds as encapsulations; recursive type codes
 * are not supported) and the copying of one value of a type from stream to stream.
 */
public class TypeCodeImpl extends TypeCode {
    /**
     * The TCKind value; it decides which of the fields below carry meaning.
     */
    private int kind;
    private String id = "";
    private String name = "";
    private String[] memberNames = new String[0];
    /**
     * Parallel to memberNames for structs, exceptions and unions; enums have names only and leave
     * this empty.
     */
    private TypeCodeImpl[] memberTypes = new TypeCodeImpl[0];
    /**
     * Set only for unions, with one label per member.
     */
    private Any[] labels;
    private TypeCodeImpl discriminator;
    /**
     * The union member taken when no label matches; -1 means there is none.
     */
    private int defaultIndex = -1;
    /**
     * The bound of a string, wstring or sequence, or the element count of an array.
     */
    private int length;
    /**
     * The element type of a sequence or array, or the aliased type of an alias.
     */
    private TypeCodeImpl content;

    /**
     * One cached instance per kind value, indexed by kind; read also uses its length as the upper
     * limit of a valid kind.
     */
    private static final TypeCodeImpl[] primitives = new TypeCodeImpl[33];

    private TypeCodeImpl(int kind) {
        this.kind = kind;
    }

    public TypeCodeImpl(int kind, String id, String name) {
        this.kind = kind;
        this.id = id;
        this.name = name;
    }

    public TypeCodeImpl(int kind, int bound) {
        this.kind = kind;
        this.length = bound;
    }

    public TypeCodeImpl(ORB orb, int kind, String id, String name, StructMember[] members) {
        this(kind, id, name);
        memberNames = new String[members.length];
        memberTypes = new TypeCodeImpl[members.length];
        for (int i = 0; i < members.length; i++) {
            memberNames[i] = members[i].name;
            // Member types are converted so that write, copy and equal can treat each of them as a
            // TypeCodeImpl.
            memberTypes[i] = convertToNative(orb, members[i].type);
        }
    }

    public TypeCodeImpl(ORB orb, String id, String name, TypeCode disc, UnionMember[] members) {
        this(TCKind._tk_union, id, name);
        discriminator = convertToNative(orb, disc);
        memberNames = new String[members.length];
        memberTypes = new TypeCodeImpl[members.length];
        labels = new Any[members.length];
        for (int i = 0; i < members.length; i++) {
            memberNames[i] = members[i].name;
            memberTypes[i] = convertToNative(orb, members[i].type);
            labels[i] = members[i].label;
            // A label holding an octet marks the default member. write sends that label as a zero
            // octet and read rebuilds it as an octet label, so the default survives a round trip.
            if (labels[i].type().kind().value() == TCKind._tk_octet)
                defaultIndex = i;
        }
    }

    public TypeCodeImpl(String id, String name, String[] members) {
        this(TCKind._tk_enum, id, name);
        memberNames = members;
    }

    public TypeCodeImpl(ORB orb, int kind, String id, String name, TypeCode original) {
        this(kind, id, name);
        content = convertToNative(orb, original);
    }

    public TypeCodeImpl(ORB orb, int kind, int bound, TypeCode element) {
        this(kind, bound);
        content = convertToNative(orb, element);
    }

    public static synchronized TypeCodeImpl get_primitive_tc(TCKind tk) {
        int k = tk.value();
        // Created on first request and reused afterwards; the method is synchronized so two
        // threads cannot create two instances for one kind.
        if (primitives[k] == null)
            primitives[k] = new TypeCodeImpl(k);
        return primitives[k];
    }

    /** This ORB's form of any TypeCode. */
    public static TypeCodeImpl convertToNative(ORB orb, TypeCode tc) {
        if (tc instanceof TypeCodeImpl)
            return (TypeCodeImpl) tc;
        // The foreign type is written in this class's CDR format and parsed back as a
        // TypeCodeImpl.
        CDROutputStream os = new CDROutputStream(orb);
        try {
            writeForeign(tc, os);
        } catch (Exception e) {
            // Any failure while querying the foreign type, such as a BadKind, becomes BAD_PARAM.
            throw new org.omg.CORBA.BAD_PARAM(e.toString());
        }
        return read((CDRInputStream) os.create_input_stream());
    }

    /**
     * Builds a temporary TypeCodeImpl from the foreign type's accessors and writes it. The
     * constructors convert nested member, discriminator and content types recursively, each
     * through its own CDR round trip.
     */
    private static void writeForeign(TypeCode tc, CDROutputStream os) throws Exception {
        int k = tc.kind().value();
        switch (k) {
        case TCKind._tk_objref:
            new TypeCodeImpl(k, tc.id(), tc.name()).write(os);
            return;
        case TCKind._tk_string:
        case TCKind._tk_wstring:
            new TypeCodeImpl(k, tc.length()).write(os);
            return;
        case TCKind._tk_struct:
        case TCKind._tk_except: {
            StructMember[] m = new StructMember[tc.member_count()];
            for (int i = 0; i < m.length; i++)
                m[i] = new StructMember(tc.member_name(i), tc.member_type(i), null);
            new TypeCodeImpl(null, k, tc.id(), tc.name(), m).write(os);
            return;
        }
        case TCKind._tk_union: {
            UnionMember[] m = new UnionMember[tc.member_count()];
            for (int i = 0; i < m.length; i++)
                m[i] = new UnionMember(tc.member_name(i), tc.member_label(i), tc.member_type(i), null);
            new TypeCodeImpl(null, tc.id(), tc.name(), tc.discriminator_type(), m).write(os);
            return;
        }
        case TCKind._tk_enum: {
            String[] m = new String[tc.member_count()];
            for (int i = 0; i < m.length; i++)
                m[i] = tc.member_name(i);
            new TypeCodeImpl(tc.id(), tc.name(), m).write(os);
            return;
        }
        case TCKind._tk_alias:
            new TypeCodeImpl(null, k, tc.id(), tc.name(), tc.content_type()).write(os);
            return;
        case TCKind._tk_sequence:
        case TCKind._tk_array:
            new TypeCodeImpl(null, k, tc.length(), tc.content_type()).write(os);
            return;
        default:
            // Every other kind has no parameters, so its cached primitive is written.
            get_primitive_tc(tc.kind()).write(os);
        }
    }

    // ---------------- CDR form ----------------

    void write(CDROutputStream os) {
        // Every kind starts with its value; string and wstring add their bound inline, and
        // primitive kinds end here.
        os.write_long(kind);
        switch (kind) {
        case TCKind._tk_string:
        case TCKind._tk_wstring:
            os.write_long(length);
            return;
        case TCKind._tk_objref:
        case TCKind._tk_struct:
        case TCKind._tk_except:
        case TCKind._tk_union:
        case TCKind._tk_enum:
        case TCKind._tk_alias:
        case TCKind._tk_sequence:
        case TCKind._tk_array:
            break;
        default:
            return;
        }
        // Complex kinds put their parameters in a length-prefixed encapsulation.
        CDROutputStream enc = new CDROutputStream(os.orb);
        // Byte-order flag of the encapsulation; zero means big-endian.
        enc.write_octet((byte) 0);
        switch (kind) {
        case TCKind._tk_sequence:
        case TCKind._tk_array:
            // Sequence and array carry no id or name: the content type comes first, then the bound
            // or length.
            content.write(enc);
            enc.write_long(length);
            break;
        default:
            enc.write_string(id);
            enc.write_string(name);
            if (kind == TCKind._tk_alias) {
                content.write(enc);
            } else if (kind == TCKind._tk_enum) {
                enc.write_long(memberNames.length);
                for (int i = 0; i < memberNames.length; i++)
                    enc.write_string(memberNames[i]);
            } else if (kind != TCKind._tk_objref) {
                if (kind == TCKind._tk_union) {
                    discriminator.write(enc);
                    // The default index precedes the members, so a reader knows which label to
                    // read as a plain octet.
                    enc.write_long(defaultIndex);
                }
                enc.write_long(memberNames.length);
                for (int i = 0; i < memberNames.length; i++) {
                    if (kind == TCKind._tk_union) {
                        // The default member has no real label, so a zero octet holds its place.
                        if (i == defaultIndex)
                            enc.write_octet((byte) 0);
                        else
                            labels[i].write_value(enc);
                    }
                    enc.write_string(memberNames[i]);
                    memberTypes[i].write(enc);
                }
            }
        }
        byte[] body = enc.toByteArray();
        os.write_long(body.length);
        os.write_octet_array(body, 0, body.length);
    }

    static TypeCodeImpl read(CDRInputStream is) {
        int k = is.read_long();
        // A kind outside the cache's range is rejected before it can be used as an index.
        if (k < 0 || k >= primitives.length)
            throw new MARSHAL(0, CompletionStatus.COMPLETED_MAYBE);
        switch (k) {
        case TCKind._tk_string:
        case TCKind._tk_wstring:
            return new TypeCodeImpl(k, is.read_long());
        case TCKind._tk_objref:
        case TCKind._tk_struct:
        case TCKind._tk_except:
        case TCKind._tk_union:
        case TCKind._tk_enum:
        case TCKind._tk_alias:
        case TCKind._tk_sequence:
        case TCKind._tk_array:
            break;
        default:
            return get_primitive_tc(TCKind.from_int(k));
        }
        // The whole body is taken by its length prefix, so the outer stream moves past it however
        // much the nested parse consumes.
        CDRInputStream enc = CDRInputStream.encapsulation(is.read_octets(is.read_long()));
        // Nested reads need the ORB to build the AnyImpl labels of unions.
        enc.orb = is.orb;
        TypeCodeImpl tc = new TypeCodeImpl(k);
        if (k == TCKind._tk_sequence || k == TCKind._tk_array) {
            tc.content = read(enc);
            tc.length = enc.read_long();
            return tc;
        }
        tc.id = enc.read_string();
        tc.name = enc.read_string();
        if (k == TCKind._tk_alias) {
            tc.content = read(enc);
        } else if (k == TCKind._tk_enum) {
            int n = enc.read_long();
            // Each member name takes at least one byte, so a count above the remaining bytes
            // cannot be valid; for example, 1000 names with 10 bytes left throws MARSHAL before
            // any array is allocated.
            if (n < 0 || n > enc.available())
                throw new MARSHAL(0, CompletionStatus.COMPLETED_MAYBE);
            tc.memberNames = new String[n];
            for (int i = 0; i < tc.memberNames.length; i++)
                tc.memberNames[i] = enc.read_string();
        } else if (k != TCKind._tk_objref) {
            if (k == TCKind._tk_union) {
                tc.discriminator = read(enc);
                tc.defaultIndex = enc.read_long();
            }
            int n = enc.read_long();
            // Same check as for enums, made before three arrays are sized by n.
            if (n < 0 || n > enc.available())
                throw new MARSHAL(0, CompletionStatus.COMPLETED_MAYBE);
            tc.memberNames = new String[n];
            tc.memberTypes = new TypeCodeImpl[n];
            if (k == TCKind._tk_union)
                tc.labels = new Any[n];
            for (int i = 0; i < n; i++) {
                if (k == TCKind._tk_union) {
                    tc.labels[i] = new AnyImpl(enc.orb);
                    // The default member's label is read as a plain octet, mirroring write, and
                    // the other labels are read with the discriminator's type.
                    if (i == tc.defaultIndex)
                        tc.labels[i].insert_octet(enc.read_octet());
                    else
                        tc.labels[i].read_value(enc, tc.discriminator);
                }
                tc.memberNames[i] = enc.read_string();
                tc.memberTypes[i] = read(enc);
            }
        }
        return tc;
    }

    /** Copies one value of this type from in to out. */
    public void copy(InputStream in, OutputStream out) {
        switch (kind) {
        case TCKind._tk_null:
        case TCKind._tk_void:
            return;
        case TCKind._tk_short:
        case TCKind._tk_ushort:
            out.write_short(in.read_short());
            return;
        case TCKind._tk_long:
        case TCKind._tk_ulong:
        // An enum travels as its ordinal, a long.
        case TCKind._tk_enum:
            out.write_long(in.read_long());
            return;
        case TCKind._tk_longlong:
        case TCKind._tk_ulonglong:
            out.write_longlong(in.read_longlong());
            return;
        case TCKind._tk_float:
            out.write_float(in.read_float());
            return;
        case TCKind._tk_double:
            out.write_double(in.read_double());
            return;
        case TCKind._tk_boolean:
            out.write_boolean(in.read_boolean());
            return;
        case TCKind._tk_char:
            out.write_char(in.read_char());
            return;
        case TCKind._tk_wchar:
            out.write_wchar(in.read_wchar());
            return;
        case TCKind._tk_octet:
            out.write_octet(in.read_octet());
            return;
        case TCKind._tk_any:
            out.write_any(in.read_any());
            return;
        case TCKind._tk_TypeCode:
            out.write_TypeCode(in.read_TypeCode());
            return;
        case TCKind._tk_Principal:
            out.write_Principal(in.read_Principal());
            return;
        // An object reference is passed through as its IOR without being turned into an object.
        case TCKind._tk_objref: {
            IOR ior = new IOR();
            ior.read(in);
            ior.write(out);
            return;
        }
        case TCKind._tk_string:
            out.write_string(in.read_string());
            return;
        case TCKind._tk_wstring:
            out.write_wstring(in.read_wstring());
            return;
        case TCKind._tk_except:
            // An exception value starts with its repository id string, followed by its members as
            // for a struct.
            out.write_string(in.read_string());
            // fall through to the members
        case TCKind._tk_struct:
            for (int i = 0; i < memberTypes.length; i++)
                memberTypes[i].copy(in, out);
            return;
        case TCKind._tk_union: {
            // An enum discriminator travels as its ordinal, a long.
            int dk = discriminator.kind == TCKind._tk_enum ? TCKind._tk_long : discriminator.kind;
            long[] disc = new long[1];
            // Reads the discriminator and writes it straight back, keeping its value in disc[0] to
            // choose the member.
            Utility.unmarshalIn(in, dk, 0, disc, null);
            Utility.marshalIn(out, dk, 0, disc, null);
            // Starts at the default, which is -1 when there is none; a value with no matching
            // label and no default copies only the discriminator.
            int member = defaultIndex;
            for (int i = 0; i < labels.length; i++) {
                if (i == defaultIndex)
                    continue;
                long[] label = new long[1];
                // Each label is decoded with the discriminator's kind so the two longs compare
                // directly; for example, a discriminator of 3 selects the member whose label holds
                // 3.
                Utility.unmarshalIn(labels[i].create_input_stream(), dk, 0, label, null);
                if (label[0] == disc[0]) {
                    member = i;
                    break;
                }
            }
            if (member >= 0)
                memberTypes[member].copy(in, out);
            return;
        }
        case TCKind._tk_sequence: {
            // The sequence count is copied first, then that many elements.
            int n = in.read_long();
            out.write_long(n);
            for (int i = 0; i < n; i++)
                content.copy(in, out);
            return;
        }
        case TCKind._tk_array:
            // An array's length is fixed in the type code, so no count travels on the wire.
            for (int i = 0; i < length; i++)
                content.copy(in, out);
            return;
        case TCKind._tk_alias:
            content.copy(in, out);
            return;
        default:
            throw new MARSHAL(0, CompletionStatus.COMPLETED_MAYBE);
        }
    }

    // ---------------- org.omg.CORBA.TypeCode ----------------

    public boolean equal(TypeCode tc) {
        if (tc == this)
            return true;
        // The other type is brought to native form so its fields can be compared directly.
        TypeCodeImpl other = convertToNative(null, tc);
        if (kind != other.kind || length != other.length || defaultIndex != other.defaultIndex
                || !id.equals(other.id) || !name.equals(other.name)
                || memberNames.length != other.memberNames.length)
            return false;
        for (int i = 0; i < memberNames.length; i++) {
            if (!memberNames[i].equals(other.memberNames[i]))
                return false;
            // Guarded because an enum has member names but no member types.
            if (memberTypes.length > i && !memberTypes[i].equal(other.memberTypes[i]))
                return false;
            // Only unions have labels, and their labels must match pairwise.
            if (labels != null && !labels[i].equal(other.labels[i]))
                return false;
        }
        if ((content == null) != (other.content == null) || (content != null && !content.equal(other.content)))
            return false;
        return discriminator == null ? other.discriminator == null
            : other.discriminator != null && discriminator.equal(other.discriminator);
    }

    public boolean equivalent(TypeCode tc) {
        // Aliases are not set apart from their originals; equivalence here is the same as
        // equality.
        return equal(tc);
    }

    public TypeCode get_compact_typecode() {
        // Names are kept, and the same instance is returned.
        return this;
    }

    public TCKind kind() {
        return TCKind.from_int(kind);
    }

    private boolean hasId() {
        // Only these kinds carry an id and a name; id() and name() throw BadKind for all other
        // kinds.
        return id != null && (kind == TCKind._tk_objref || kind == TCKind._tk_struct
            || kind == TCKind._tk_except || kind == TCKind._tk_union
            || kind == TCKind._tk_enum || kind == TCKind._tk_alias);
    }

    public String id() throws BadKind {
        if (!hasId())
            throw new BadKind();
        return id;
    }

    public String name() throws BadKind {
        if (!hasId())
            throw new BadKind();
        return name;
    }

    private boolean hasMembers() {
        return kind == TCKind._tk_struct || kind == TCKind._tk_except
            || kind == TCKind._tk_union || kind == TCKind._tk_enum;
    }

    public int member_count() throws BadKind {
        if (!hasMembers())
            throw new BadKind();
        return memberNames.length;
    }

    public String member_name(int index) throws BadKind, Bounds {
        if (!hasMembers())
            throw new BadKind();
        if (index < 0 || index >= memberNames.length)
            throw new Bounds();
        return memberNames[index];
    }

    public TypeCode member_type(int index) throws BadKind, Bounds {
        // Enums have names only, so they have no member types.
        if (!hasMembers() || kind == TCKind._tk_enum)
            throw new BadKind();
        if (index < 0 || index >= memberTypes.length)
            throw new Bounds();
        return memberTypes[index];
    }

    public Any member_label(int index) throws BadKind, Bounds {
        if (kind != TCKind._tk_union)
            throw new BadKind();
        if (index < 0 || index >= labels.length)
            throw new Bounds();
        return labels[index];
    }

    public TypeCode discriminator_type() throws BadKind {
        if (kind != TCKind._tk_union)
            throw new BadKind();
        return discriminator;
    }

    public int default_index() throws BadKind {
        if (kind != TCKind._tk_union)
            throw new BadKind();
        return defaultIndex;
    }

    public int length() throws BadKind {
        if (kind != TCKind._tk_string && kind != TCKind._tk_wstring
                && kind != TCKind._tk_sequence && kind != TCKind._tk_array)
            throw new BadKind();
        return length;
    }

    public TypeCode content_type() throws BadKind {
        // Content is set for aliases, sequences and arrays; a type without it throws BadKind.
        if (content == null)
            throw new BadKind();
        return content;
    }

    /**
     * Fixed-point and value types are not modeled, so this method and the four below it throw
     * BadKind for every kind.
     */
    public short fixed_digits() throws BadKind {
        throw new BadKind();
    }

    public short fixed_scale() throws BadKind {
        throw new BadKind();
    }

    public short member_visibility(int index) throws BadKind, Bounds {
        throw new BadKind();
    }

    public short type_modifier() throws BadKind {
        throw new BadKind();
    }

    public TypeCode concrete_base_type() throws BadKind {
        throw new BadKind();
    }
}
