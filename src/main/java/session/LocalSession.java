package session;

import android.os.Parcel;

/** A session state kept on the device; it carries nothing more and resolves to LOCAL. */
public final class LocalSession extends SessionState {
    public static final Creator<LocalSession> CREATOR = new Creator<LocalSession>() {
        @Override
        public LocalSession createFromParcel(Parcel source) {
            return new LocalSession();
        }

        @Override
        public LocalSession[] newArray(int size) {
            return new LocalSession[size];
        }
    };

    @Override
    public ResolvedState resolveState() {
        return ResolvedState.LOCAL;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
