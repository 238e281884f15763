package requests;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands in for the init request of Play services' reCAPTCHA base service (not served): the site
 * key the client starts with, written as one string.
 */
public final class InitRequest implements Parcelable {
    public final String siteKey;

    public InitRequest(String siteKey) {
        this.siteKey = siteKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(siteKey);
    }

    public static final Creator<InitRequest> CREATOR = new Creator<InitRequest>() {
        @Override
        public InitRequest createFromParcel(Parcel in) {
            return new InitRequest(in.readString());
        }

        @Override
        public InitRequest[] newArray(int size) {
            return new InitRequest[size];
        }
    };
}
