/*
 * A Predicate whose kind, fixed at construction, picks the test applied to each object. The tests
 * cover null checks, trip and order states against the OrderStates sets, view size, blocked hosts,
 * recency and string shape. Each kind casts the object to the type it expects, so pairing a kind
 * with another type of object throws ClassCastException.
 */
package dns.client;

import app.messages.EstimationLeg;
import app.messages.FareLine;
import app.messages.Order;
import app.messages.PaymentMethod;

import app.api.Document;
import app.api.TransactionType;
import app.api.Money;

import app.map.OrderStates;

import app.trips.ActiveTrip;
import app.trips.Trip;

import android.view.View;

import events.EventEntry;

import hosts.HostFilter;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;

import records.StoredRecord;

import tasks.PendingTask;

public final class DnsFilterPredicate implements Predicate {

    public final int kind;

    public DnsFilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // Passes only when status is exactly 1.
                return (((AppInfo) obj).status == 1);

            case 1:
                return Objects.nonNull((PaymentMethod) obj);

            case 2:
                return ((Document) obj).type == TransactionType.PAYOUT;

            case 3:
                return ((Trip) obj).isActive();

            // Passes only for assigned trips whose state is also in assignedStates.
            case 4: {
                ActiveTrip trip = (ActiveTrip) obj;
                boolean assigned = trip.isAssigned();
                return assigned && OrderStates.assignedStates.contains(trip.getState());
            }

            // Kinds 5 and 8 apply the same activeRideStates test.
            case 5:
                return OrderStates.activeRideStates.contains(
                           ((ActiveTrip) obj).getState());

            case 6:
                return OrderStates.assignedOrInProgressStates.contains(
                           ((ActiveTrip) obj).getState());

            // In-progress trips pass outright. Finished trips pass only if they are not ghost
            // trips and have an order with no assignee. Every other state fails.
            case 7: {
                ActiveTrip trip = (ActiveTrip) obj;
                if (OrderStates.inProgressStates.contains(trip.getState())) {
                    return true;
                }
                if (OrderStates.finishedStates.contains(trip.getState())) {
                    Order details = trip.getOrder();
                    boolean ghostTrip = trip.ghost;
                    return !ghostTrip && details != null && details.assignee == null;
                }
                return false;
            }

            case 8:
                return OrderStates.activeRideStates.contains(
                           ((ActiveTrip) obj).getState());

            case 9:
                return ((Optional) obj).isPresent();

            case 10:
                return ((EstimationLeg) obj).enabled;

            case 11:
                return Objects.nonNull((FareLine) obj);

            case 12:
                return Objects.nonNull((Money) obj);

            case 13: {
                View view = (View) obj;
                // A view with zero height or zero width fails: 100x0 is rejected and 100x1 passes.
                return !(view.getHeight() == 0 || view.getWidth() == 0);
            }

            case 14:
                return !((PendingTask) obj).isDone();

            case 15:
                return !((Trip) obj).isActive();

            case 16:
                // Keeps entries whose Long value is later than one hour before now, where one hour
                // is 60*60*1000 = 3,600,000 ms. At now = 10,000,000 the cutoff is 6,400,000, so a
                // value of 7,000,000 passes and 6,000,000 fails.
                return ((Long) ((Map.Entry) obj).getValue()) > System.currentTimeMillis() - 60 * 60 * 1000;

            // Kinds 17 and 18 both pass hosts that are absent from HostFilter.blockedHosts.
            case 17: {
                String host = (String) obj;
                return !HostFilter.blockedHosts.contains(host);
            }

            case 18: {
                String host = (String) obj;
                return !HostFilter.blockedHosts.contains(host);
            }

            case 19: {
                EventEntry entry = (EventEntry) obj;
                // Kind 19 passes every entry.
                return true;
            }

            case 20:
                return Objects.nonNull((StoredRecord) obj);

            case 21: {
                TransactionType type = ((Document) obj).type;
                // A Document with a null type passes, as does one typed WASL.
                return type == null || type == TransactionType.WASL;
            }

            case 22:
                return ((String) obj).length() == 64;

            case 23:
                return Objects.nonNull((byte[]) obj);

            case 24: {
                String data = (String) obj;
                // Matches both opening and closing tags, so "<format a>" and "</format>" pass, and
                // so does any longer word that starts with format.
                return data.startsWith("<format") || data.startsWith("</format");
            }

            default:
                // Kinds from 25 up, and negative kinds, test Trip visibility.
                return ((Trip) obj).isVisible();
        }
    }

}
