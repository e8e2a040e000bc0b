// Stand-in for the Facebook SDK's model manager pieces (served as
// com.facebook.appevents.ml.ModelManager, with private fields there).
package g5;

import java.io.File;

public final class e_2 {
    private e_2() {
    }

    /** One model task: its use case, rule URL, version, and, once loaded, model and rule file. */
    public static final class b_2 {
        public String a;
        public String c;
        public int d;
        public g5.b_2 model;
        public File ruleFile;
        public Runnable onPostExecute;
    }
}
