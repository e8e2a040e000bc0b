// Stand-in for the Facebook SDK's rule-file callback of a model task (a private lambda in the
// served com.facebook.appevents.ml.ModelManager): stores the model and rule file on the task, then
// runs its follow-up.
package g5;

import java.io.File;

public final class f_2 implements f5.i_2.a_2 {
    private final e_2.b_2 task;
    private final b_2 model;

    public f_2(e_2.b_2 task, b_2 model) {
        this.task = task;
        this.model = model;
    }

    @Override
    public void a(File file) {
        task.model = model;
        task.ruleFile = file;
        if (task.onPostExecute != null) {
            task.onPostExecute.run();
        }
    }
}
