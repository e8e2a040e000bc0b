package app.ui.handlers;

import com.aws.myfirebackupapp.activities.AutoBackUpActivity;

/** Injects dependencies into an AutoBackUpActivity. */
public interface AutoBackUpEntryPoint {
  /**
   * Called once per activity, from AutoBackUpInjectListener.
   */
  void injectAutoBackUp(AutoBackUpActivity autoBackUpActivity);
}
