package g5;

import java.io.File;

/** Stand-in for the Facebook SDK's model manager pieces (served as com.facebook.appevents.ml.ModelManager, with private fields there). */
public final class e_2 {
    private e_2() {
    }

    /** One model task: its use case, asset and rule URLs, version, and, once loaded, model and rule file. */
    public static final class b_2 {
        public String a;
        public String b;
        public String c;
        public int d;
        public g5.b_2 model;
        public File ruleFile;
        public Runnable onPostExecute;

        public b_2(String useCase, String assetUri, String ruleUri, int versionId) {
            this.a = useCase;
            this.b = assetUri;
            this.c = ruleUri;
            this.d = versionId;
        }
    }
}
