package auth.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CredentialParcelTest {

    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T back = creator.createFromParcel(parcel);
        parcel.recycle();
        return back;
    }

    @Test
    public void credentialsReadBackThroughTheirCreatorsAreEqual() {
        EmailPasswordCredential email = roundTrip(new EmailPasswordCredential("a@b.c", "secret"), EmailPasswordCredential.CREATOR);
        assertEquals("a@b.c", email.email);
        assertEquals("secret", email.password);
        assertEquals("tok", roundTrip(new TokenCredential("tok"), TokenCredential.CREATOR).token);
        assertEquals("+15550100", roundTrip(new PhoneNumberCredential("+15550100"), PhoneNumberCredential.CREATOR).phoneNumber);
        assertEquals("tok", ((TokenCredential) new TokenCredential("tok").copy()).token);
    }

    @Test
    public void tokenParcelWithoutItsFieldFailsTheNonEmptyCheck() {
        Parcel parcel = Parcel.obtain();
        new EmptyParcelable().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        try {
            new TokenCredentialCreator().createFromParcel(parcel);
            fail("an empty token must be refused");
        } catch (IllegalArgumentException expected) {
            assertTrue(parcel.dataPosition() > 0);
        }
    }

    @Test
    public void creatorsSkipUnknownFieldsAndLeaveAbsentOnesUnset() {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, "+15550100", false);
        SafeParcelWriter.writeString(parcel, 9, "from a newer writer", false);
        SafeParcelWriter.writeBoolean(parcel, 5, true);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);

        FourFieldCredential phone = (FourFieldCredential) new FourFieldCredentialCreator().createFromParcel(parcel);

        assertEquals("+15550100", phone.number);
        assertNull(phone.code);
        assertTrue(phone.ok);
        parcel.setDataPosition(0);
        assertEquals("+15550100", ((SingleFieldCredential) new SingleFieldCredentialCreator().createFromParcel(parcel)).value);
    }
}
