package session;

import android.os.Parcel;

/** A session state linked to another account; it carries nothing more and resolves to LINKED. */
public final class LinkedSession extends SessionState {
    public static final Creator<LinkedSession> CREATOR = new Creator<LinkedSession>() {
        @Override
        public LinkedSession createFromParcel(Parcel source) {
            return new LinkedSession();
        }

        @Override
        public LinkedSession[] newArray(int size) {
            return new LinkedSession[size];
        }
    };

    @Override
    public ResolvedState resolveState() {
        return ResolvedState.LINKED;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
