/*
 * An abstract Parcelable base class with no members of its own.
 */
package session;

import android.os.Parcelable;

public abstract class ParcelableModel implements Parcelable {
}
