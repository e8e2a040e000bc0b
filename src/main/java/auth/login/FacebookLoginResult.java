/*
 * Value holder for the outcome of a Facebook login: the access token, an optional authentication
 * token, and the permission sets granted and denied in that login. equals, hashCode and toString
 * all use the four fields, and two results are equal only when every field matches.
 */
package auth.login;

import java.util.Set;

public final class FacebookLoginResult {

    public final com.facebook.AccessToken accessToken;
    public final com.facebook.AuthenticationToken authenticationToken;
    public final Set<String> recentlyGrantedPermissions;
    public final Set<String> recentlyDeniedPermissions;

    /**
     * Constructs a login result with the tokens and the permissions granted and denied.
     *
     * @param accessToken                The access token.
     * @param authenticationToken        The authentication token, may be null.
     * @param recentlyGrantedPermissions The set of permissions granted.
     * @param recentlyDeniedPermissions  The set of permissions denied.
     */
    public FacebookLoginResult(
            com.facebook.AccessToken accessToken,
            com.facebook.AuthenticationToken authenticationToken,
            Set<String> recentlyGrantedPermissions,
            Set<String> recentlyDeniedPermissions
    ){
        this.accessToken=accessToken;
        this.authenticationToken=authenticationToken;
        this.recentlyGrantedPermissions=recentlyGrantedPermissions;
        this.recentlyDeniedPermissions=recentlyDeniedPermissions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // instanceof is also false for null, so comparing with null returns false.
        if (!(o instanceof FacebookLoginResult)) {
            return false;
        }

        FacebookLoginResult that = (FacebookLoginResult) o;


        // areEqual treats two nulls as equal and otherwise defers to equals, so a null
        // authentication token matches only another null.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(accessToken,that.accessToken)){
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(authenticationToken ,that.authenticationToken)){
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(recentlyGrantedPermissions ,that.recentlyGrantedPermissions)){
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(recentlyDeniedPermissions,that.recentlyDeniedPermissions)){
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes in field order with the multiplier 31, and a null
        // authentication token counts as 0. Hashes 1, null, 2 and 3 give ((1*31+0)*31+2)*31+3 =
        // 29856.
        int result=accessToken.hashCode();
        result=31*result+(authenticationToken==null?0:authenticationToken.hashCode());
        result=31*result+recentlyGrantedPermissions.hashCode();
        result=31*result+recentlyDeniedPermissions.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "LoginResult(accessToken="+accessToken+", authenticationToken="
                +authenticationToken+", recentlyGrantedPermissions="+recentlyGrantedPermissions
                +", recentlyDeniedPermissions="+recentlyDeniedPermissions+')';
    }
}
