package app.model;

import android.net.Uri;

import java.util.Objects;

/**
 * One phone contact: its vCard uri, display name and number; selected is the row's check state
 * and not part of equality.
 */
public final class ContactItem {
    public Uri uri;
    public String name;
    public String number;
    public boolean selected;

    public ContactItem(Uri uri, String name, String number) {
        this.uri = uri;
        this.name = name;
        this.number = number;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContactItem)) return false;
        ContactItem o = (ContactItem) other;
        return Objects.equals(uri, o.uri) && Objects.equals(name, o.name) && Objects.equals(number, o.number);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uri, name, number);
    }

    @Override
    public String toString() {
        return "ContactItem(uri=" + uri + ", name=" + name + ", number=" + number + ")";
    }
}
