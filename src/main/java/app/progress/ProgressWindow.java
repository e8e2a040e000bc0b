package app.progress;

/**
 * Receives the contacts export's progress: the index of the contact about to be read and the
 * number of contacts (QuickBackupFragment shows it as a bar and "n/max").
 */
public interface ProgressWindow {
    void setProgress(int progress, int max);
}
