/*
 * Empty abstract base that makes its subclasses safe-parcelable without adding any members.
 */
package auth.internal;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class AuthResultBase extends AbstractSafeParcelable {}
