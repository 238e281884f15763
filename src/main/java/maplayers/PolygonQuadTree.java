/*
 * Built by calling add on a root node, which files each feature in the deepest node whose box
 * wholly holds its box; collect then walks only nodes that touch the query range. A feature that
 * straddles a child's border stays in the parent's items, so a node may hold more than MAX_ITEMS.
 */
package maplayers;

import app.geometry.BoundingBox;
import java.util.HashSet;
import java.util.Set;

/**
 * The heatmap polygons by place, for drawing only those in view: a node keeps the features that
 * fit in it (items) and, past MAX_ITEMS, splits into four children that take the features fitting
 * wholly in one of them; depth stops the splitting at MAX_DEPTH.
 */
public final class PolygonQuadTree {
    public static final int MAX_ITEMS = 50;
    public static final int MAX_DEPTH = 8;
    public final BoundingBox bounds;
    public final int depth;
    public Set items = new HashSet<>();
    public PolygonQuadTree[] children;

    public PolygonQuadTree(BoundingBox bounds, int depth) {
        this.bounds = bounds;
        this.depth = depth;
    }

    public void add(PolygonFeature feature) {
        // Children are tried in order and the first whose box holds the feature takes it;
        // otherwise it stays here.
        if (children != null) {
            for (PolygonQuadTree child : children) {
                if (child.bounds.contains(feature.position)) {
                    child.add(feature);
                    return;
                }
            }
        }
        items.add(feature);
        // A node splits at most once, e.g. when its 51st feature arrives at depth 0; at depth 8
        // items grow without limit.
        if (children == null && items.size() > MAX_ITEMS && depth < MAX_DEPTH) {
            split();
        }
    }

    /** The features whose boxes meet range. */
    public void collect(BoundingBox range, Set out) {
        // A subtree is skipped only when its box neither meets the range nor lies inside it.
        if (!bounds.intersects(range) && !range.contains(bounds)) {
            return;
        }
        for (Object item : items) {
            if (((PolygonFeature) item).position.intersects(range)) {
                out.add(item);
            }
        }
        if (children != null) {
            for (PolygonQuadTree child : children) {
                child.collect(range, out);
            }
        }
    }

    private void split() {
        // The box is halved on each axis: x from 0 to 100 splits at 50.
        double midX = (bounds.minX + bounds.maxX) / 2;
        double midY = (bounds.minY + bounds.maxY) / 2;
        children = new PolygonQuadTree[]{
                new PolygonQuadTree(new BoundingBox(bounds.minX, midX, bounds.minY, midY), depth + 1),
                new PolygonQuadTree(new BoundingBox(midX, bounds.maxX, bounds.minY, midY), depth + 1),
                new PolygonQuadTree(new BoundingBox(bounds.minX, midX, midY, bounds.maxY), depth + 1),
                new PolygonQuadTree(new BoundingBox(midX, bounds.maxX, midY, bounds.maxY), depth + 1)};
        // Features fitting no quarter stay here; child.add may split a child in turn.
        Set kept = new HashSet<>();
        for (Object item : items) {
            PolygonFeature feature = (PolygonFeature) item;
            boolean moved = false;
            for (PolygonQuadTree child : children) {
                if (child.bounds.contains(feature.position)) {
                    child.add(feature);
                    moved = true;
                    break;
                }
            }
            if (!moved) {
                kept.add(feature);
            }
        }
        items = kept;
    }
}
