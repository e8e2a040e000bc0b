package auth.internal;

import org.json.JSONObject;

import parcel.ParcelableObject;

/** Base class for objects that can be converted to a JSONObject. */
public abstract class JsonSerializable extends ParcelableObject {
    /**
     * Each subclass defines its own JSON form.
     */
    public abstract JSONObject toJson();
}
