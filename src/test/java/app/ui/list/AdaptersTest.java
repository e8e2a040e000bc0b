package app.ui.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.model.BackupItem;
import app.model.CachedFileItem;
import app.model.ContactItem;
import app.ui.listeners.MediaSelectListener;
import app.ui.listeners.StorageClickListener;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    private FragmentActivity activity;
    private FrameLayout parent;
    private final List<Object> clicks = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        parent = new FrameLayout(activity);
    }

    private RecyclerView.ViewHolder bind(RecyclerView.Adapter adapter, int position) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    private static BackupItem item(String name, String category, String size, boolean selected) {
        return new BackupItem(name, "/sdcard/" + name, category, size, "noDate", null, selected, "me@example.com");
    }

    @Test
    public void phoneItemCheckBoxAndThumbnailReportTheItem() {
        StorageClickListener listener = (item, position) -> clicks.add(item.name + "@" + position);
        MediaFilesAdapter adapter = new MediaFilesAdapter(activity, listener);
        adapter.items = Arrays.asList(item("a.jpg", "Images", "10", false), item("b.pdf", "Documents", "20", true));

        MediaFilesAdapter.ImageViewHolder first = (MediaFilesAdapter.ImageViewHolder) bind(adapter, 0);
        assertFalse(first.checkBox.isChecked());
        first.checkBox.performClick();
        assertTrue(first.checkBox.isChecked());
        first.thumbnail.performClick();

        MediaFilesAdapter.ImageViewHolder second = (MediaFilesAdapter.ImageViewHolder) bind(adapter, 1);
        assertTrue(second.checkBox.isChecked());
        second.checkBox.performClick();
        assertFalse(second.checkBox.isChecked());
        assertEquals(Arrays.asList("a.jpg@0", "a.jpg@0", "b.pdf@1"), clicks);
    }

    @Test
    public void anAppNoLongerInstalledStillBindsItsRow() {
        MediaFilesAdapter adapter = new MediaFilesAdapter(activity, (item, position) -> clicks.add(item));
        // For Apps the date field holds the package name.
        adapter.items = Arrays.asList(new BackupItem("Gone", "/sdcard/gone.apk", "Apps", "10", "com.example.gone", null, true, "me@example.com"));
        assertTrue(((MediaFilesAdapter.ImageViewHolder) bind(adapter, 0)).checkBox.isChecked());
    }

    @Test
    public void nonMediaRowsShowNameAndFormattedSize() {
        NonMediaAdapter2 adapter = new NonMediaAdapter2(activity, (item, position) -> clicks.add(item));
        BackupItem doc = item("report.pdf", "Documents", "2048", false);
        adapter.updateItems(Arrays.asList(doc));
        assertEquals(1, adapter.getItemCount());

        NonMediaAdapter2.NonMediaViewHolder holder = (NonMediaAdapter2.NonMediaViewHolder) bind(adapter, 0);
        assertEquals("report.pdf", holder.itemName.getText().toString());
        assertEquals("2.00 KB", holder.itemSize.getText().toString());
        holder.checkBox.performClick();
        assertSame(doc, clicks.get(0));
    }

    @Test
    public void contactRowsShowNameAndNumberAndReportClicks() {
        ContactAdapter adapter = new ContactAdapter(activity, (item, position) -> clicks.add(item.name + "@" + position));
        assertEquals(0, adapter.getItemCount());
        adapter.items = Arrays.asList(new ContactItem(Uri.parse("content://contacts/1"), "Ann", "555 0100"));

        ContactAdapter.ContactViewHolder holder = (ContactAdapter.ContactViewHolder) bind(adapter, 0);
        assertEquals("Ann", holder.nameText.getText().toString());
        assertEquals("555 0100", holder.numberText.getText().toString());
        holder.checkBox.performClick();
        assertTrue(holder.checkBox.isChecked());
        assertEquals(Arrays.asList("Ann@0"), clicks);
    }

    @Test
    public void cloudRowsShowTheKeysFileNameAndReportCheckChanges() {
        CachedFileItem file = new CachedFileItem("me/Documents/notes.txt", "noPath", 3 * 1024 * 1024, "date", "Documents");
        MediaSelectListener listener = (checked, item, position) -> clicks.add(checked + ":" + item.key);
        NonMediaAdapter adapter = new NonMediaAdapter(activity, "Documents", listener, Arrays.asList(file));

        NonMediaAdapter.NonMediaViewHolder holder = (NonMediaAdapter.NonMediaViewHolder) bind(adapter, 0);
        assertEquals("notes.txt", holder.nameText.getText().toString());
        assertEquals("3.00 MB", holder.sizeText.getText().toString());
        holder.checkBox.setChecked(true);
        holder.checkBox.setChecked(false);
        assertEquals(Arrays.asList("true:me/Documents/notes.txt", "false:me/Documents/notes.txt"), clicks);
    }

    @Test
    public void cloudMediaCheckReportsTheInverseOfTheItemsFlag() {
        CachedFileItem photo = new CachedFileItem("me/Images/p.jpg", "noPath", 10, "date", "Images");
        photo.selected = true;
        MediaAdapter adapter = new MediaAdapter(activity, (checked, item, position) -> clicks.add(checked), Arrays.asList(photo));

        MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) bind(adapter, 0);
        assertTrue(holder.checkBox.isChecked());
        holder.thumbnail.performClick();
        assertFalse(holder.checkBox.isChecked());
        assertEquals(Arrays.asList(false), clicks);
    }
}
