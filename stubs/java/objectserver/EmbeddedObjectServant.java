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
}
