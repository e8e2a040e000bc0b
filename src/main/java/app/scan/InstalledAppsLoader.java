package app.scan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.ads.ej0;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.core.AccountUtils;
import app.model.BackupItem;

/**
 * Loads installed applications and generates their backup items.
 * <p>
 * Responsibilities:
 * Filtering system apps
 * Extracting icons, sizes, paths, and labels
 * Updating UI progress indicators
 *
 * This class produces a list of APK-WRAPPED BACKUP ITEMS.
 */
public final class InstalledAppsLoader {

    public long totalBytes;
    public long appsBytes;
    public long selectedCount;
    public long appCount;

    public final Context context;
    public final SelectionState selection;

    /* ----------------- UI / PROGRESS STATE ----------------- */

    public final MutableLiveData<String> sizeLabel    = new MutableLiveData<>("0.00 KB/0.00 KB");
    public final MutableLiveData<String> countLabel   = new MutableLiveData<>("0 apps");
    public final MutableLiveData<Boolean> finished    = new MutableLiveData<>(false);
    public final MutableLiveData<List<BackupItem>> results = new MutableLiveData<>();
    public final ArrayList<BackupItem> items = new ArrayList<>();

    public final MutableLiveData<String> usedSizeLabel = new MutableLiveData<>("0.00 KB");
    public final MutableLiveData<String> appCountLabel = new MutableLiveData<>("0");
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>(false);

    // Constructor receives BOTH context and selection state
    public InstalledAppsLoader(
        @NotNull Context context,
        @NotNull SelectionState selectedData
    ) {
        this.context = context;
        this.selection = selectedData;
    }

    // Update UI labels with retrieved statistics
    public void updateLabels(boolean finishedFlag) {
        // The size label reads total/apps, e.g. totalBytes 0 and appsBytes 2048 give the formatted
        // zero, a slash, then 2 KB.
        sizeLabel.postValue(ej0.f(totalBytes) + "/" + ej0.f(appsBytes));
        countLabel.postValue("(" + selectedCount + "/" + appCount + ")");
        finished.postValue(finishedFlag);

        usedSizeLabel.postValue(ej0.f(appsBytes));
        appCountLabel.postValue("(" + appCount + ")");
    }

    /**
     * Loads all installed APKs (excluding system apps) and wraps each as a BackupItem
     */
    @SuppressLint({"Recycle", "SimpleDateFormat"})
    public ArrayList<BackupItem> loadInstalledApps() {
        // Each load lists the device afresh (MainActivity and the quick backup screen both load).
        items.clear();
        appsBytes = 0;
        appCount = 0;
        // Flags 0 asks for no extra package details; only applicationInfo fields are read below.
        List<PackageInfo> packageList =
            context.getPackageManager().getInstalledPackages(0);

        for (PackageInfo packageInfo : packageList) {

            // Ignore system apps
            int bitMask = packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM;
            // Any app with FLAG_SYSTEM set is skipped, including system apps the user has updated.
            if (bitMask != 0) continue;

            String publicSourceDir = packageInfo.applicationInfo.publicSourceDir;
            // loadLabel returns a CharSequence, which may be styled, so it is converted to a
            // String here.
            String appTitle = packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();

            String appPackage = packageInfo.applicationInfo.packageName.toString();
            File dataFile = new File(publicSourceDir);
            // File.length() returns 0 for a missing or unreadable path, so such an app still
            // counts but adds no bytes.
            long appDataSize = dataFile.length(); // Size of the public APK file

            File absolutePathApk = new File(packageInfo.applicationInfo.sourceDir); // full path to the Apk file
            String absolutePath = absolutePathApk.getAbsolutePath();

            Drawable appIcon;
            try {
                appIcon =  context.getPackageManager().getApplicationIcon(appPackage);
            } catch (PackageManager.NameNotFoundException e) {
                // A package uninstalled between listing and icon lookup ends the whole scan with
                // the checked exception rethrown unwrapped.
                throw InstalledAppsLoader.<RuntimeException>sneakyThrow(e);
            }

            // Totals grow on every call and items is never cleared, so a second call doubles both
            // counts and entries.
            appsBytes += appDataSize;
            appCount++;

            // createBitmap throws if the icon reports no intrinsic size (-1 or 0), as colour
            // drawables do.
            Bitmap bitmap = Bitmap.createBitmap(
                appIcon.getIntrinsicWidth(),
                appIcon.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888
            );
            Canvas canvas = new Canvas(bitmap);
            appIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            appIcon.draw(canvas);

            BackupItem item = new BackupItem(
                appTitle + ".apk",
                absolutePath,
                "Apps",
                String.valueOf(appDataSize),
                "no date",
                bitmap,
                false,
                AccountUtils.getUserEmail(context)
            );

            // Adding the final APK
            items.add(item);
        }

        // The shared items list is posted itself, so observers see later additions from this
        // loader.
        results.postValue(items);
        updateLabels(false);

        return items;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, letting a checked exception escape without a throws
        // clause.
        throw (T) thrown;
    }
}
