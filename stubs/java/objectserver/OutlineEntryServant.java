package objectserver;

import lotus.domino.corba.OutlineEntryData;
import lotus.domino.corba.OutlineEntryDataHolder;
import lotus.domino.corba._IOutlineEntryStub;

/**
 * Stands in for the object server's IOutlineEntry: one entry of an outline, with its texts,
 * type and flags; its level and whether it has children come from its place in the outline.
 */
public class OutlineEntryServant extends Servant {
    private final OutlineServant outline;
    private OutlineEntryData data;
    int level;

    OutlineEntryServant(OutlineServant outline, OutlineEntryData data) {
        super(outline.server, _IOutlineEntryStub.class);
        this.outline = outline;
        this.data = data;
    }

    /** A copy of another entry, at its level. */
    OutlineEntryServant(OutlineServant outline, OutlineEntryServant e) {
        this(outline, copy(e.data));
        level = e.level;
    }

    private static OutlineEntryData copy(OutlineEntryData d) {
        return new OutlineEntryData(d.strName, d.strAlias, d.lType, d.lLevel, d.strTitleText, d.strOnClickText,
                                    d.strImagesText, d.strFrameText, d.bIsExpandable, d.bHasChildren, d.bIsInThisDB,
                                    d.bIsHidden, d.bIsPrivate);
    }

    public OutlineEntryData reset(long[] l, Object[] o) {
        OutlineEntryData d = copy(data);
        d.lLevel = level;
        int i = outline.entries.indexOf(this);
        d.bHasChildren = d.bIsExpandable = i >= 0 && outline.end(i) > i + 1;
        return d;
    }

    public void save(long[] l, Object[] o) {
        data = copy(((OutlineEntryDataHolder) o[0]).value);
    }
}
