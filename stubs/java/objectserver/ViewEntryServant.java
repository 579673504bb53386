package objectserver;

import lotus.domino.corba._IViewEntryStub;

/**
 * Stands in for the object server's IViewEntry: the entry of one note (or category) in a view,
 * by which the client names an entry when it walks a view entry collection.
 */
public class ViewEntryServant extends Servant {
    final ViewServant view;
    final int noteId;

    ViewEntryServant(ViewServant view, int noteId) {
        super(view.server, _IViewEntryStub.class);
        this.view = view;
        this.noteId = noteId;
    }

    public Object getParent(long[] l, Object[] o) {
        return view;
    }
}
