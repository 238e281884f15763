/*
 * Two read states with codes 0 and 1, equal to their ordinals.
 */
package app.messages;

public enum MessageReadState {
	READ(0),
	ARCHIVE(1);

	public final int code;

	MessageReadState(int code) {
		this.code = code;
	}
}
