package auth.internal;

import parcel.ParcelableObject;

/**
 * Common parcelable base for authentication results.
 */
public abstract class AuthResultBase extends ParcelableObject {}
