package core.task;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommandTest {

    @Test
    public void commandDispatchesOnTheDatabaseItIsHandedBetweenItsVersions() {
        Command addIcon = new Command(1, 2) {
            @Override
            public void dispatch(SupportSQLiteDatabase handler) {
                handler.execSQL("ALTER TABLE items ADD COLUMN icon BLOB");
            }
        };
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(ApplicationProvider.getApplicationContext())
                        .name(null)
                        .callback(new SupportSQLiteOpenHelper.Callback(addIcon.end) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                db.execSQL("CREATE TABLE items (name TEXT)");
                                addIcon.dispatch(db);
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        })
                        .build());
        try (Cursor cursor = helper.getWritableDatabase().query("SELECT * FROM items")) {
            assertEquals(2, cursor.getColumnCount());
            assertEquals("icon", cursor.getColumnName(1));
        }
        helper.close();
    }
}
