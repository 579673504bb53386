package objectserver;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import lotus.domino.NotesException;
import lotus.domino.corba.EmbeddedData;
import lotus.domino.corba.IEmbeddedObject;
import lotus.domino.corba._IEmbeddedObjectStub;

/**
 * Stands in for the object server's IEmbeddedObject: a file attached in a rich text item, its
 * bytes kept as they were read, extracted to a file of this host.
 */
public class EmbeddedObjectServant extends Servant {
    final String name;
    private final String source;
    private final byte[] bytes;
    /** The rich text item through which the client last reached it. */
    RichTextItemServant item;

    EmbeddedObjectServant(ObjectServer server, String name, String source, byte[] bytes) {
        super(server, _IEmbeddedObjectStub.class);
        this.name = name;
        this.source = source;
        this.bytes = bytes;
    }

    public EmbeddedData getData(long[] l, Object[] o) {
        return new EmbeddedData((IEmbeddedObject) ref(), name, "", source, IEmbeddedObject.EMBED_ATTACHMENT, new int[0]);
    }

    public int getFileSize(long[] l, Object[] o) {
        return bytes.length;
    }

    public void extractFile(long[] l, Object[] o) throws NotesException {
        try {
            Files.write(Paths.get((String) o[0]), bytes);
        } catch (IOException e) {
            throw new NotesException(4000, "Cannot write " + o[0] + ": " + e.getMessage());
        }
    }

    /** Takes the attachment out of its rich text item. */
    public void remove(long[] l, Object[] o) {
        item.parts.remove(this);
        item.changed();
    }

    /** The stand-in has no OLE: an attachment cannot be activated, has no verbs and no OLE handle. */
    private NotesException notOLE() {
        return new NotesException(4395, "Not implemented: " + name + " is a file attachment, not an OLE object");
    }

    /** activate(show) */
    public int activate(long[] l, Object[] o) throws NotesException {
        throw notOLE();
    }

    public void doVerb(long[] l, Object[] o) throws NotesException {
        throw notOLE();
    }

    public int getObjectHdl(long[] l, Object[] o) throws NotesException {
        throw notOLE();
    }

    public String[] getVerbs(long[] l, Object[] o) throws NotesException {
        throw notOLE();
    }
}
