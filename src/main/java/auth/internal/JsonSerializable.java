package auth.internal;

import org.json.JSONObject;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Base class for objects that can be converted to a JSONObject. */
public abstract class JsonSerializable extends AbstractSafeParcelable {
    /**
     * Each subclass defines its own JSON form.
     */
    public abstract JSONObject toJson();
}
