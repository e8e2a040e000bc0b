// Stand-in for Firebase Auth's parcel creator of PhoneNumberCredential (firebase-auth is not served here).
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PhoneNumberCredentialCreator implements Parcelable.Creator<PhoneNumberCredential> {
    @Override
    public PhoneNumberCredential createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        String phoneNumber = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    phoneNumber = SafeParcelReader.createString(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new PhoneNumberCredential(phoneNumber);
    }

    @Override
    public PhoneNumberCredential[] newArray(int size) {
        return new PhoneNumberCredential[size];
    }
}
