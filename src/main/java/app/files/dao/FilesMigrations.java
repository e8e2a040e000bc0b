/*
 * Upgrades the schema from version 1 to 2 by adding the nullable appIcon BLOB column; existing
 * rows get NULL icons.
 */
package app.files.dao;

public final class FilesMigrations {
    public static final androidx.room.migration.Migration MIGRATION_1_2 = new androidx.room.migration.Migration(1, 2) {
        @Override
        public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE FilesModelTable ADD COLUMN appIcon BLOB");
        }
    };
}
