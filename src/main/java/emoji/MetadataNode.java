package emoji;

import android.util.SparseArray;

/**
 * A node of the emoji code point tree: children by code point; data is the emoji whose sequence
 * ends here. put adds an emoji's code points from start to end (inclusive) below this node.
 */
public final class MetadataNode {
    public final SparseArray<MetadataNode> children;
    public EmojiMetadata data;

    public MetadataNode(int defaultChildrenSize) {
        children = new SparseArray<>(defaultChildrenSize);
    }

    public MetadataNode get(int codepoint) {
        return children.get(codepoint);
    }

    public void put(EmojiMetadata metadata, int start, int end) {
        int codepoint = metadata.getCodepointAt(start);
        MetadataNode node = children.get(codepoint);
        if (node == null) {
            node = new MetadataNode(1);
            children.put(codepoint, node);
        }
        if (end > start) {
            node.put(metadata, start + 1, end);
        } else {
            node.data = metadata;
        }
    }
}
