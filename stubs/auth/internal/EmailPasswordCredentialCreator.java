// Stand-in for Firebase Auth's parcel creator of EmailPasswordCredential (firebase-auth is not served here).
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EmailPasswordCredentialCreator implements Parcelable.Creator<EmailPasswordCredential> {
    @Override
    public EmailPasswordCredential createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        String email = null;
        String password = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    email = SafeParcelReader.createString(in, header);
                    break;
                case 2:
                    password = SafeParcelReader.createString(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new EmailPasswordCredential(email, password);
    }

    @Override
    public EmailPasswordCredential[] newArray(int size) {
        return new EmailPasswordCredential[size];
    }
}
