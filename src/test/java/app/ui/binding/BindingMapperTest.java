package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import androidx.room.Room;

import app.datastore.flows.DataStoreRepository;
import app.datastore.flows.Repository;
import app.scan.AudioLoader;
import app.scan.ContactsLoader;
import app.scan.DocumentsLoader;
import app.scan.ImagesLoader;
import app.scan.InstalledAppsLoader;
import app.scan.SelectionState;
import app.scan.VideosLoader;
import cloudsync.DownloadTask;

import com.aws.myfirebackupapp.DataBinderMapperImpl;
import com.aws.myfirebackupapp.room_db.FilesModelDatabase;
import com.aws.myfirebackupapp.viewModels.MainViewModel;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BindingMapperTest {
    /** The view model as the app's graph builds it: a context, a Repository and a DataStoreRepository. */
    private static MainViewModel newModel(Context c) {
        Context app = c.getApplicationContext();
        SelectionState selection = new SelectionState(app);
        Repository repository = new Repository(app, new DownloadTask(app), new ImagesLoader(app, selection), new VideosLoader(app, selection),
                new AudioLoader(app, selection), new DocumentsLoader(app, selection), new InstalledAppsLoader(app, selection),
                new ContactsLoader(app, selection), selection,
                Room.inMemoryDatabaseBuilder(app, FilesModelDatabase.class).allowMainThreadQueries().build().filesModelDao());
        return new MainViewModel(app, repository, new DataStoreRepository(app));
    }

    @Test
    public void everyMapperLayoutInflatesToItsBindingWithEachViewFieldSet() throws Exception {
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        int n = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.size();
        for (int i = 0; i < n; i++) {
            int layoutId = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.keyAt(i);
            // The main screen's layouts host the NavHostFragment, which needs its activity: the
            // main screen's own test inflates them.
            if (layoutId == R.layout.activity_main || layoutId == R.layout.naavigation_drawer) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
            String name = context.getResources().getResourceEntryName(layoutId);
            assertNotNull(name, binding);
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if ((View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType()))
                            && Modifier.isFinal(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        assertNotNull(name + " " + c.getSimpleName() + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }

    @Test
    public void boundViewFollowsTheViewModelLiveData() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        activity.setTheme(R.style.AppTheme);
        AutoBackupBinding binding = DataBindingUtil.setContentView(activity, R.layout.fragment_audios);
        MainViewModel model = newModel(activity);
        model.retryText.setValue("Audios");
        model.scheduleFlag.setValue(true);
        binding.setLifecycleOwner(activity);
        binding.setViewModel(model);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Audios", binding.titleText.getText().toString());
        assertTrue(binding.selectAllCheckBox.isChecked());
        model.retryText.setValue("Music");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Music", binding.titleText.getText().toString());
    }
}
