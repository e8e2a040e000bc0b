// Stand-in for Play asset delivery's pack folders (asset-delivery is not served here).
package app.lansarex;

import java.io.File;

public final class PackStorage {
    public final File root;

    public PackStorage(File filesDir) {
        this.root = new File(filesDir, "assetpacks");
    }

    public File getPackDirectory(String packName, int versionCode, long packVersion) {
        return new File(new File(new File(root, packName), String.valueOf(versionCode)), String.valueOf(packVersion));
    }

    public File getSessionDirectory(String packName, int versionCode, long packVersion) {
        return new File(new File(new File(new File(root, "_tmp"), packName), String.valueOf(versionCode)), String.valueOf(packVersion));
    }

    public static boolean deleteRecursively(File file) {
        File[] children = file.listFiles();
        boolean deleted = true;
        if (children != null) {
            for (File child : children) {
                deleted &= deleteRecursively(child);
            }
        }
        return file.delete() && deleted;
    }
}
