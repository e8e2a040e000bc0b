// Stand-in for the manager that runs Play services API calls, as Firebase Auth's inlined code names
// it (play-services-safetynet is not served here): a call handed to it runs at once.
package b7;

public final class a0_2 {
    public void b(u7.h_2 call) {
        call.run();
    }
}
