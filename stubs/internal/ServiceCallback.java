// Stand-in for the Play Store's asset module service callback (the Play Store is a host, not
// served here).
package internal;

import android.os.Bundle;

import java.util.ArrayList;

public class ServiceCallback {
    public void onError(Bundle bundle) {}

    public void onGetSessionStates(ArrayList states) {}

    public void onGetChunkFileDescriptor(Bundle chunk, Bundle options) {}

    public void onKeepAlive(Bundle result, Bundle options) {}
}
