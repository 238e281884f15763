package emoji;

import app.map.MapHelper;
import flatbuffer.MetadataList;

/**
 * One emoji of a metadata repository (a MapHelper built from a metadata list): its item is the
 * index-th table of the list; its code points are the item's field 16.
 */
public final class EmojiMetadata {
    public final MapHelper repo;
    public final int index;

    public EmojiMetadata(MapHelper repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    public MetadataList getMetadataItem() {
        return ((MetadataList) repo.handler).list(index);
    }

    public int getCodepointAt(int i) {
        return getMetadataItem().vectorInt(16, i);
    }
}
