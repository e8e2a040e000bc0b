// Stand-in for the converter from a finished Play services call to its response, as Firebase Auth's
// inlined code names it (play-services-safetynet is not served here).
package d7;

public final class e0_2 {
    public final y7.d_2 response;

    public e0_2(y7.d_2 response) {
        this.response = response;
    }

    public y7.d_2 a(u7.h_2 call) {
        return response;
    }
}
