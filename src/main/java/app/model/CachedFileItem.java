package app.model;

import java.util.Objects;

/**
 * One item of the cloud side: its storage key, local path or url ("noPath" while not downloaded),
 * size in bytes, date and kind; selected is the row's check state and not part of equality.
 */
public final class CachedFileItem {
    public String key;
    public String url;
    public long size;
    public String date;
    public String category;
    public boolean selected;

    public CachedFileItem(String key, String url, long size, String date, String category) {
        this.key = key;
        this.url = url;
        this.size = size;
        this.date = date;
        this.category = category;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CachedFileItem)) return false;
        CachedFileItem o = (CachedFileItem) other;
        return size == o.size && Objects.equals(key, o.key) && Objects.equals(url, o.url)
                && Objects.equals(date, o.date) && Objects.equals(category, o.category);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, url, size, date, category);
    }

    @Override
    public String toString() {
        return "CachedFileItem(key=" + key + ", url=" + url + ", size=" + size + ", date=" + date
                + ", category=" + category + ")";
    }
}
