package objectserver;

import java.util.ArrayList;
import java.util.List;

import lotus.domino.NotesException;
import lotus.domino.corba._INewsletterStub;

/**
 * Stands in for the object server's INewsletter: a collection formatted into a new document of
 * a database, either as one line a document (its doc link, its subject, its score) in the Body,
 * or as a copy of one document's items. A doc link is notes:///REPLICAID/0/UNID, as
 * Session.resolve takes it.
 */
public class NewsletterServant extends Servant {
    private final SessionServant session;
    private final CollectionServant coll;

    NewsletterServant(SessionServant session, CollectionServant coll) {
        super(session.server, _INewsletterStub.class);
        this.session = session;
        this.coll = coll;
    }

    private DatabaseServant target(Object db) throws NotesException {
        if (db == null)
            throw new NotesException(4346, "Missing database object");
        return (DatabaseServant) server.servant((org.omg.CORBA.Object) db);
    }

    /** formatMsgWithDoclinks(db, doSubject, doScore, subjectItem) */
    public Object formatMsgWithDoclinks(long[] l, Object[] o) throws NotesException {
        DatabaseServant db = target(o[1]);
        List<String> lines = new ArrayList<String>();
        for (Integer id : coll.ids) {
            Note n = coll.db.notes.get(id);
            String line = "notes:///" + coll.db.replicaID + "/0/" + n.unid;
            if (l[0] != 0 && Note.text(n.items, (String) o[2]).length() > 0)
                line += " " + Note.text(n.items, (String) o[2]);
            if (l[1] != 0 && coll.scores != null)
                line += " (" + coll.scores.get(id) + ")";
            lines.add(line);
        }
        Note msg = db.newNote();
        Note.set(msg.items, "Form", DocumentServant.strings("Memo"));
        Note.set(msg.items, "Subject", DocumentServant.strings("Newsletter of " + coll.ids.size() + " documents"));
        Note.set(msg.items, "Body", DocumentServant.strings(lines.toArray()));
        return new DocumentServant(db, msg);
    }

    /** formatDocument(db, n): a copy of the items of the n-th document, from 1. */
    public Object formatDocument(long[] l, Object[] o) throws NotesException {
        if (l[0] < 1 || l[0] > coll.ids.size())
            throw new NotesException(4398, "Document " + l[0] + " is not in the collection");
        DatabaseServant db = target(o[1]);
        Note doc = db.newNote();
        doc.items.addAll(coll.db.notes.get(coll.ids.get((int) l[0] - 1)).items);
        return new DocumentServant(db, doc);
    }

    public Object getParent(long[] l, Object[] o) {
        return session;
    }
}
