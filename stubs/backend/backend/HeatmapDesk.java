package backend;

import app.api.Point2;
import app.messages.HeatmapRequest;
import app.messages.HeatmapResponse;
import app.messages.PolygonRing;
import app.messages.PolygonStat;
import app.protocol.Message;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * Backend stand-in (stubs/backend/): the heat map of the driver's company (HeatmapRequest 903, answered with
 * HeatmapResponse 904). Its areas are the squares of CELL degrees where the trips it keeps (TripDesk's: each
 * offer and order) were asked for, each as demanding as 10 a trip picked up there (the map's level 1 a trip, 5 from
 * five); the map holds for a minute from now. A request for another company gets a map without areas. Each answer
 * is printed ("heat map of COMPANY: N areas").
 */
public final class HeatmapDesk implements Desk {
    /** The side of an area, in degrees (about 550 m of latitude). */
    static final double CELL = 0.005;

    @Override
    public boolean handle(Session session, Message message) {
        if (!(message instanceof HeatmapRequest) || session.driver.token == null) {
            return false;
        }
        HeatmapRequest request = (HeatmapRequest) message;
        boolean ours = request.companyId != null && request.companyId.toString().equals(session.driver.companyId);
        Map<String, int[]> cells = new TreeMap<>();
        for (Desk desk : session.backend.desks) {
            if (ours && desk instanceof TripDesk) {
                for (TripOrder trip : ((TripDesk) desk).orders) {
                    int[] cell = {(int) Math.floor(trip.pickupLat / CELL), (int) Math.floor(trip.pickupLon / CELL), 0};
                    cells.computeIfAbsent(cell[0] + "," + cell[1], key -> cell)[2]++;
                }
            }
        }
        HeatmapResponse response = new HeatmapResponse();
        response.polygonStats = new ArrayList<>();
        for (int[] cell : cells.values()) {
            PolygonStat area = new PolygonStat();
            area.polygon = new PolygonRing();
            area.polygon.points = new ArrayList<>();
            double lat = cell[0] * CELL, lon = cell[1] * CELL;
            double[][] corners = {{lat, lon}, {lat + CELL, lon}, {lat + CELL, lon + CELL}, {lat, lon + CELL}, {lat, lon}};
            for (double[] corner : corners) {
                area.polygon.points.add(new Point2(corner[0], corner[1]));
            }
            area.intensity = 10 * cell[2];
            response.polygonStats.add(area);
        }
        long now = System.currentTimeMillis();
        response.beginTime = now;
        response.expireTime = now + 60_000;
        response.timestamp = now + Long.getLong("backend.clockOffset", 0L);
        session.send(response);
        session.backend.print("heat map of " + request.companyId + ": " + response.polygonStats.size() + " areas");
        return true;
    }
}
