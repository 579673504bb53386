/*
 * Checks IDL-generated types against the IBM CDR streams with no network: each test writes values
 * into a CDROutputStream and reads them back through create_input_stream. docDataRoundTrip sends a
 * DocData with nested structs, an item sequence and an ItemValue union through its holder.
 * itemValueDiscriminator checks that the union's label picks the branch, including an unknown
 * label and a union with no branch set. The last test reads a NotesException body the way a stub
 * would, through the operation descriptor's exception id and marshaler.
 */
package lotus.domino.corba;

import static org.junit.Assert.*;

import java.util.Properties;

import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.Streamable;

import com.ibm.CORBA.iiop.CDRInputStream;
import com.ibm.CORBA.iiop.CDROutputStream;
import com.ibm.CORBA.portable.OperationDescriptor;

import lotus.domino.NotesException;
import lotus.domino.NotesExceptionHelper;

public class IdlTypesTest {

    /**
     * Made once in initOrb and shared by every test; the casts below need it to be the IBM iiop
     * ORB.
     */
    private static ORB orb;

    @BeforeClass
    public static void initOrb() {
        Properties props = new Properties();
        // Names the IBM ORB class so that ORB.init does not return the JDK's default ORB.
        props.put("org.omg.CORBA.ORBClass", "com.ibm.CORBA.iiop.ORB");
        orb = ORB.init(new String[0], props);
    }

    private static DateTime time(int year, int hundredth) {
        // Only year and hundredth vary between calls; the other fields are fixed, so each value
        // can be told apart after the round trip.
        return new DateTime(year, 5, 17, 10, 30, 0, hundredth, 5, 1);
    }

    /** A document as a holder slot carries it: nested structs, a sequence of items and a union. */
    @Test
    public void docDataRoundTrip() {
        ItemValue v = new ItemValue();
        v.TimeArray(new DateTime[] { time(1998, 7), time(1999, 8) });
        ItemData item = new ItemData(new ItemFlags(false, false, true, false, false, true, false, true),
                "Dates", 1024, new int[] { 0x80000001 }, v, null, null);
        // docObject is left null, and it is read back as null.
        DocData d = new DocData(null, 0x8FA, "0123456789ABCDEF", time(1997, 1),
                new DocFlags(true, false, true), new ItemData[] { item }, false, true, "AB12");

        CDROutputStream out = new CDROutputStream((com.ibm.CORBA.iiop.ORB) orb);
        // The value goes through DocDataHolder's _write and _read, the path a holder slot takes,
        // not through the helper directly.
        new DocDataHolder(d)._write(out);
        DocDataHolder back = new DocDataHolder();
        back._read(out.create_input_stream());

        DocData r = back.value;
        assertNull(r.docObject);
        assertEquals(0x8FA, r.noteID);
        assertEquals("0123456789ABCDEF", r.UNID);
        assertEquals("AB12", r.parentDocumentUNID);
        assertTrue(r.isResponse && !r.isNewNote);
        assertEquals(1997, r.created.year);
        assertTrue(r.flags.isEncryptOnSend && !r.flags.isSaveMessageOnSend && r.flags.isSignOnSend);
        ItemData ri = r.items[0];
        assertEquals("Dates", ri.name);
        assertEquals(0x80000001, ri.remoteID[0]);
        assertTrue(ri.flags.isNames && ri.flags.isSaveToDisk && ri.flags.isSummary && !ri.flags.isSigned);
        // 7 is the label that TimeArray set on the writing side.
        assertEquals(7, ri.values.discriminator());
        assertEquals(8, ri.values.TimeArray()[1].hundredth);
    }

    /** The discriminator selects the branch on the wire; other branches cannot be read. */
    @Test
    public void itemValueDiscriminator() {
        CDROutputStream out = new CDROutputStream((com.ibm.CORBA.iiop.ORB) orb);
        ItemValue s = new ItemValue();
        // A non-ASCII string checks that the string encoding round-trips.
        s.StringArray(new String[] { "a", "\u00e9t\u00e9" });
        ItemValueHelper.write(out, s);
        ItemValue n = new ItemValue();
        n.notUsed(true);
        ItemValueHelper.write(out, n);
        // Written raw where a third union would start, so the third read meets label 42.
        out.write_long(42); // a label no branch has

        InputStream in = out.create_input_stream();
        ItemValue r = ItemValueHelper.read(in);
        // StringArray sets label 4; under that label the StringValue accessor throws
        // BAD_OPERATION.
        assertEquals(4, r.discriminator());
        assertArrayEquals(new String[] { "a", "\u00e9t\u00e9" }, r.StringArray());
        try {
            r.StringValue();
            fail("read a branch the discriminator does not select");
        } catch (BAD_OPERATION expected) {
        }
        ItemValue rn = ItemValueHelper.read(in);
        // notUsed is the branch for label 0.
        assertEquals(0, rn.discriminator());
        assertTrue(rn.notUsed());
        ItemValue rd = ItemValueHelper.read(in);
        // Reading a union with the unknown label succeeds; only asking for a branch throws.
        try {
            rd.notUsed();
            fail("an unknown label selects no branch");
        } catch (BAD_OPERATION expected) {
        }
        try {
            // A fresh ItemValue has no branch set, so the helper refuses to write it.
            ItemValueHelper.write(out, new ItemValue());
            fail("wrote a union that has no branch set");
        } catch (BAD_OPERATION expected) {
        }
    }

    /** A NotesException reply body is found by the operation's exception id and read by its holder. */
    @Test
    public void notesExceptionAsUserException() throws Exception {
        CDROutputStream out = new CDROutputStream((com.ibm.CORBA.iiop.ORB) orb);
        NotesExceptionHelper.write(out, new NotesException(4062, "Could not open Notes session"));

        // The first operation of the IView stub; its first exception id should match the
        // repository id that NotesExceptionHelper writes at the start of the body.
        OperationDescriptor op = _IViewStub.__ops[0];
        CDRInputStream in = (CDRInputStream) out.create_input_stream();
        // The id is read from a duplicate stream, so in still starts at the id when the holder
        // reads it.
        assertEquals(op.getExceptionIdAt(0), in.dup().read_string());
        // The marshaler is a class; a new instance of it is the holder that reads the body.
        Streamable holder = (Streamable) op.getExceptionMarshalerAt(0).newInstance();
        holder._read(in);
        UserException e = (UserException) ((lotus.domino.NotesExceptionHolder) holder).value;
        assertEquals(4062, ((NotesException) e).id);
        assertEquals("Could not open Notes session", ((NotesException) e).text);
    }
}
