package nodes;

import java.util.Comparator;

/**
 * Orders nodes from the root down: by depth, then by identity hash so that distinct nodes of one
 * depth are kept apart. Two distinct nodes with equal depth and equal identity hash compare equal.
 */
public final class NodeDepthOrder implements Comparator<TreeNode> {
    public static final NodeDepthOrder INSTANCE = new NodeDepthOrder();

    private NodeDepthOrder() {
    }

    @Override
    public int compare(TreeNode a, TreeNode b) {
        int byDepth = Integer.compare(a.getDepth(), b.getDepth());
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    }
}
