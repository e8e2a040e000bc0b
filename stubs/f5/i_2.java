// Stand-in for the Facebook SDK's file download task (served, com.facebook.appevents.internal.
// FileDownloadTask, but its callback there has another name): downloads a URL into a file and hands
// the file to the callback when that worked.
package f5;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public final class i_2 extends AsyncTask<String, Void, Boolean> {
    /** Called with the downloaded file. */
    public interface a_2 {
        void a(File file);
    }

    private final String url;
    private final File destFile;
    private final a_2 onSuccess;

    public i_2(String url, File destFile, a_2 onSuccess) {
        this.url = url;
        this.destFile = destFile;
        this.onSuccess = onSuccess;
    }

    @Override
    protected Boolean doInBackground(String... args) {
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(destFile)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        if (success) {
            onSuccess.a(destFile);
        }
    }
}
