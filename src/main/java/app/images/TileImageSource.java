package app.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;

import java.io.ByteArrayOutputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.geometry.BoundingBox;
import app.mapmodel.CircleStyle;
import app.maps.layer.TileLayer;
import geometry.ProjectedPoint;
import maplayers.PolygonFeature;
import maplayers.PolygonQuadTree;

/**
 * Tile images of a map tile layer (256 pixels square): kind 0, the only source so far, draws the
 * layer's heatmap polygons (TileLayer.quadTree, in projected points) that meet the tile, each
 * filled by its style's "level" (1 to 5, from light yellow to red, see-through so the map shows
 * under them; a polygon without a level is not drawn), with its holes left open. A tile that meets
 * no polygon is empty (NO_TILE). The layer hands itself over when it builds the source (onAdded).
 */
public final class TileImageSource implements TileProvider {
    private static final int TILE_SIZE = 256;
    /** The fill of levels 1 to 5 (ARGB). */
    private static final int[] LEVEL_COLORS = {0x66FFEB3B, 0x66FFC107, 0x66FF9800, 0x66FF5722, 0x66F44336};

    public final Context context;
    public final byte kind;
    /** The layer whose polygons the tiles show; null draws nothing. */
    public volatile TileLayer layer;

    public TileImageSource(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Tile getTile(int x, int y, int zoom) {
        TileLayer source = layer;
        PolygonQuadTree tree = source == null ? null : source.quadTree;
        if (tree == null) {
            return NO_TILE;
        }
        double n = Math.pow(2, zoom);
        Set found = new HashSet();
        tree.collect(new BoundingBox(x / n, (x + 1) / n, y / n, (y + 1) / n), found);
        if (found.isEmpty()) {
            return NO_TILE;
        }
        // Projected points are in [0, 1] for the whole world; this tile shows [x/n, (x+1)/n).
        double scale = TILE_SIZE * n;
        Bitmap bitmap = Bitmap.createBitmap(TILE_SIZE, TILE_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        boolean drawn = false;
        for (Object item : found) {
            PolygonFeature feature = (PolygonFeature) item;
            int level = levelOf(feature.style);
            if (level < 1 || feature.outline.isEmpty()) {
                continue;
            }
            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            addRing(path, feature.outline, x * (double) TILE_SIZE, y * (double) TILE_SIZE, scale);
            if (feature.holes != null) {
                for (Object hole : feature.holes) {
                    addRing(path, (List) hole, x * (double) TILE_SIZE, y * (double) TILE_SIZE, scale);
                }
            }
            paint.setColor(LEVEL_COLORS[Math.min(level, LEVEL_COLORS.length) - 1]);
            canvas.drawPath(path, paint);
            drawn = true;
        }
        if (!drawn) {
            bitmap.recycle();
            return NO_TILE;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        bitmap.recycle();
        return new Tile(TILE_SIZE, TILE_SIZE, out.toByteArray());
    }

    private static void addRing(Path path, List ring, double left, double top, double scale) {
        boolean first = true;
        for (Object o : ring) {
            ProjectedPoint point = (ProjectedPoint) o;
            float px = (float) (point.x * scale - left);
            float py = (float) (point.y * scale - top);
            if (first) {
                path.moveTo(px, py);
                first = false;
            } else {
                path.lineTo(px, py);
            }
        }
        if (!first) {
            path.close();
        }
    }

    /** The style's "level" parameter as a number; 0 when it has none. */
    private static int levelOf(CircleStyle style) {
        Map params = style == null ? null : style.params;
        Object level = params == null ? null : params.get("level");
        if (level == null) {
            return 0;
        }
        try {
            return Integer.parseInt(level.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
