package app.files.dao;

public final class FilesMigrations {
    public static final v1.b_2 MIGRATION_1_2 = new v1.b_2(1, 2) {
        @Override
        public final void a(z1.a_2 database) {
            // Rows that already exist get NULL in the new column, which reads back as a null icon.
            database.n("ALTER TABLE FilesModelTable ADD COLUMN appIcon BLOB");
        }
    };
}
