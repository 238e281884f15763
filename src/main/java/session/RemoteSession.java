package session;

import android.os.Parcel;

/** A session state kept on the server; it carries nothing more and resolves to REMOTE. */
public final class RemoteSession extends SessionState {
    public static final Creator<RemoteSession> CREATOR = new Creator<RemoteSession>() {
        @Override
        public RemoteSession createFromParcel(Parcel source) {
            return new RemoteSession();
        }

        @Override
        public RemoteSession[] newArray(int size) {
            return new RemoteSession[size];
        }
    };

    @Override
    public ResolvedState resolveState() {
        return ResolvedState.REMOTE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
