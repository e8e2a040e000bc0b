// Stand-in for the Facebook SDK's model utilities (served as com.facebook.appevents.ml.Utils): the
// folder for model files.
package g5;

import java.io.File;

public final class h_2 {
    private h_2() {
    }

    public static File a() {
        return com.facebook.appevents.ml.Utils.getMlDir();
    }
}
