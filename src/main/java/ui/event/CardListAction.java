/*
 * Lists the card list event kinds: exit, demo shown, add, select, delete.
 */
package ui.event;

public enum CardListAction {
    EXIT,
    CARDS_SWIPE_DEMO_SHOWN,

    //Action
    ADD_CARD,
    SELECT_CARD,
    DELETE_CARD,

}
