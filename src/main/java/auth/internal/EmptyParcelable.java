package auth.internal;

import parcel.ParcelableObject;
import writer.ParcelWriter;

public final class EmptyParcelable extends ParcelableObject {
    public static final android.os.Parcelable.Creator<EmptyParcelable> CREATOR = new EmptyParcelableCreator();

    @Override
    public final void writeToParcel(android.os.Parcel in, int flags) {
        // Writes a header with no fields, so a reader sees an empty object and skips nothing.
        int b = ParcelWriter.beginObjectHeader(in, 20293);
        ParcelWriter.finishObjectHeader(in, b);
    }
}
