/*
 * An abstract Parcelable base that declares no members of its own.
 */
package session;

import android.os.Parcelable;

public abstract class SessionParcelable implements Parcelable {
}
