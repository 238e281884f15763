package nodes;

import java.util.Comparator;
import java.util.TreeSet;

/** Nodes kept sorted by the given order (NodeDepthOrder: shallowest first). */
public final class ServiceEvent extends TreeSet<TreeNode> {
    public ServiceEvent(Comparator<TreeNode> order) {
        super(order);
    }
}
