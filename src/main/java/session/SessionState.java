/*
 * An abstract Parcelable whose subclasses must supply resolveState, returning a ResolvedState.
 */
package session;

import android.os.Parcelable;

public abstract class SessionState implements Parcelable {
	public abstract ResolvedState resolveState();
}
