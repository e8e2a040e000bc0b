package app.model;

import android.graphics.Bitmap;

import java.util.Objects;

/**
 * One phone item to back up (a row of FilesModelTable): name, path, kind ("Images", "Videos",
 * "Audios", "Documents", "Apps", "Contacts"), size in bytes as text, date (for apps the package),
 * app icon, selection flag and the signed-in user's e-mail. Equal when every field is equal.
 */
public final class BackupItem {
    public String name;
    public String path;
    public String category;
    public String size;
    public String fileDate;
    public Bitmap appIcon;
    public boolean selected;
    public String loginId;
    // Set by UploadService while the item's row is written; not stored in FilesModelTable.
    public boolean isUploaded;

    public BackupItem(String name, String path, String category, String size, String fileDate,
                      Bitmap appIcon, boolean selected, String loginId) {
        this.name = name;
        this.path = path;
        this.category = category;
        this.size = size;
        this.fileDate = fileDate;
        this.appIcon = appIcon;
        this.selected = selected;
        this.loginId = loginId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BackupItem)) return false;
        BackupItem o = (BackupItem) other;
        return selected == o.selected && Objects.equals(name, o.name) && Objects.equals(path, o.path)
                && Objects.equals(category, o.category) && Objects.equals(size, o.size)
                && Objects.equals(fileDate, o.fileDate) && Objects.equals(appIcon, o.appIcon)
                && Objects.equals(loginId, o.loginId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, path, category, size, fileDate, appIcon, selected, loginId);
    }

    @Override
    public String toString() {
        return "BackupItem(name=" + name + ", path=" + path + ", category=" + category + ", size=" + size
                + ", fileDate=" + fileDate + ", selected=" + selected + ", loginId=" + loginId + ")";
    }
}
