// Stand-in for SafetyNet's attestation response as Firebase Auth's inlined code names it
// (play-services-safetynet is not served here): the attestation result (a JWS) once one is set.
package y7;

public final class d_2 {
    public String jwsResult;
}
