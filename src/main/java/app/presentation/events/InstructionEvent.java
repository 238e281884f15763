/*
 * A single constant, SHOW_INSTRUCTION, usable as an InstructionPayloadEvent action.
 */
package app.presentation.events;

public enum InstructionEvent {
    SHOW_INSTRUCTION
}
