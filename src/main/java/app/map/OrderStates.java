package app.map;

import app.messages.OrderState;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Groups of order states.
 */
public abstract class OrderStates {
    // ========================== Base sets ====================================================
    public static final Set<OrderState> searchOrAssignedStates = unmodifiableSetOf( OrderState.SEARCH, OrderState.ASSIGNED );

    /**
     * Every set here is unmodifiable; building one of them from a changed set requires a new
     * constant.
     */
    public static final Set<OrderState> assignedStates = unmodifiableSetOf( OrderState.ASSIGNED );

    public static final Set<OrderState> transferringStates = unmodifiableSetOf(OrderState.TRANSFERRING);

    /**
     * TRANSFERRING is counted as in progress, as is time spent on the summary and payment screens.
     */
    public static final Set<OrderState> inProgressStates = unmodifiableSetOf(
            OrderState.STARTED,        OrderState.ARRIVED,          OrderState.TRANSFERRING,
            OrderState.REVIEW_SUMMARY, OrderState.PAYMENT
    );

    public static final Set<OrderState> searchAssignedOrInProgressStates = union(searchOrAssignedStates, inProgressStates);

    public static final Set<OrderState> assignedOrInProgressStates = union(assignedStates, inProgressStates);

    /** The states of an order still under way, as ActiveTrip.isActive counts them (searching, assigned or in progress). */
    public static final Set<OrderState> activeStates = searchAssignedOrInProgressStates;
    /** activeStates under the name the order state updates read it by (leaving it ends the route session). */
    public static final Set<OrderState> ACTIVE = activeStates;

    /**
     * States in which a booked order's customer may be reached only if its tariff allows it
     * (showPassengerDetailsInScheduledOrder): before the driver sets off.
     */
    public static final Set<OrderState> RESTRICTED_STATES = searchOrAssignedStates;

    public static final Set<OrderState> finishedStates = unmodifiableSetOf(
            OrderState.FINISHED_PAID, OrderState.FINISHED_UNPAID
    );

    // ========================== Special sets =================================================

    public static final Set<OrderState> startedOrArrivedStates = unmodifiableSetOf(
            OrderState.STARTED,        OrderState.ARRIVED
    );

    /**
     * Unlike inProgressStates, this leaves out the summary and payment states.
     */
    public static final Set<OrderState> activeRideStates = unmodifiableSetOf( // Started, arrived or transferring orders
            OrderState.STARTED,        OrderState.ARRIVED,          OrderState.TRANSFERRING
    );

    /**
     * Includes both finished states, so it overlaps finishedStates.
     */
    public static final Set<OrderState> paymentStates = unmodifiableSetOf(
            OrderState.REVIEW_SUMMARY, OrderState.PAYMENT, OrderState.FINISHED_PAID, OrderState.FINISHED_UNPAID
    );

    private static final Set<OrderState> transferringOrPaymentStates = unmodifiableSetOf(
            OrderState.TRANSFERRING,
            OrderState.REVIEW_SUMMARY, OrderState.PAYMENT
    );

    /**
     * The main map's names: an order in a priority state (transferring or paying) is the one the
     * driver is taken back to first and needs no back-to-trip button; activeStatuses are the
     * running orders' states (activeStates).
     */
    public static final Set<OrderState> priorityStatuses = transferringOrPaymentStates;
    public static final Set<OrderState> activeStatuses = activeStates;

    // ========================== Cancelled states =============================================

    public static final Set<OrderState> cancelledNoRideStates = unmodifiableSetOf(
            OrderState.CANCELLED_DECIDED_NOT_TO_GO ,OrderState.CANCELLED_NO_TAXI
    );

    private static final Set<OrderState> cancelledByPartiesStates = unmodifiableSetOf(
            OrderState.CANCELLED_BY_DRIVER,  OrderState.CANCELLED_NO_PASSENGER
    );

    private static final Set<OrderState> cancelledSystemStates = unmodifiableSetOf(
            OrderState.CANCELLED_DRIVER_OFFLINE, OrderState.CANCELLED_SEARCH_EXCEEDED,
            OrderState.CANCELLED_EXPIRED,      OrderState.CANCELLED_BY_SYSTEM
    );

    /**
     * CANCELLED_BY_DISPATCHER is only in this union, not in any of the subgroups.
     */
    public static final Set<OrderState> cancelledStates = union( // Cancelled order states
            cancelledSystemStates, cancelledByPartiesStates, cancelledNoRideStates,
            unmodifiableSetOf( OrderState.CANCELLED_BY_DISPATCHER)
    );

    private static final Set<OrderState> appCancelledStates = union(cancelledByPartiesStates, cancelledNoRideStates);

    /**
     * FINISHED_UNPAID is grouped with cancellations here even though it is not a cancelled state.
     */
    private static final Set<OrderState> cancelledNoticeStates = unmodifiableSetOf(
            OrderState.CANCELLED_BY_DRIVER, OrderState.CANCELLED_NO_PASSENGER,
            OrderState.CANCELLED_DRIVER_OFFLINE, OrderState.FINISHED_UNPAID
    );

    private static final Set<OrderState> cancelledNoticeOrSearchExceededStates = union(
            cancelledNoticeStates, unmodifiableSetOf( OrderState.CANCELLED_SEARCH_EXCEEDED )
    );

    private static final Set<OrderState> cancelledNoticeOrNoTaxiStates = union(
            cancelledNoticeStates, unmodifiableSetOf( OrderState.CANCELLED_NO_TAXI )
    );

    private static final Set<OrderState> finishedAndCancelledStates = unmodifiableSetOf(
            OrderState.CANCELLED_BY_DRIVER, OrderState.CANCELLED_NO_PASSENGER, OrderState.CANCELLED_DRIVER_OFFLINE,
            OrderState.FINISHED_PAID, OrderState.FINISHED_UNPAID
    );

    // ================
    // APIs
    // ================

    /** States whose log events leave an order's log open: the order is still under way (activeStates). */
    public static final Set<OrderState> nonClosingStates = activeStates;

    /**
     * The trip step an order is at in this state: 0 (on the way to the pickup) while assigned or
     * arrived, 1 (on the way to the first drop-off) once started or transferring; null for any
     * other state.
     */
    public static Integer stepIndexOf(OrderState state) {
        if (state == OrderState.ASSIGNED || state == OrderState.ARRIVED) {
            return 0;
        }
        if (state == OrderState.STARTED || state == OrderState.TRANSFERRING) {
            return 1;
        }
        return null;
    }

    public static Integer reasonCode (OrderState state) {
        // Ordinals 20 and 21 give 0, 24 gives 1, and any other state or null gives null.
        // Reordering OrderState silently changes the result.
        if ( state != null ) {
            // Selected by the state's position in OrderState
            switch ( state.ordinal() ) {
                case 20:
                case 21:
                    return 0;
                case 24:
                    return 1;
            }
        }
        return null;
    }

    // ============
    // Utilities
    // ============

    @SafeVarargs
    public static <T> Set<T> union(Set<T>... sets) {
        // Duplicates across the sets collapse; with no arguments the result is an empty
        // unmodifiable set.
        Set<T> result = new HashSet<>();
        for (Set<T> s: sets) {
            result.addAll(s);
        }
        return Collections.unmodifiableSet( result );
    }

    /**
     * @return unmodifiable set of provided values
     */
    @SafeVarargs
    public static <T> Set<T> unmodifiableSetOf(T ... args) {
        // Duplicate arguments are stored once.
        Set<T> result = new HashSet<>();
        Collections.addAll( result, args);
        return Collections.unmodifiableSet( result );
    }

}
