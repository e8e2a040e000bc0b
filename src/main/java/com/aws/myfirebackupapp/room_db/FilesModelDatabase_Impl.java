package com.aws.myfirebackupapp.room_db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.files.dao.FilesDaoImpl;
import app.files.dao.FilesModelDao;

/**
 * Room's implementation of FilesModelDatabase (what its annotation processor writes): the
 * FilesModelTable schema at version 2 and the DAO.
 */
public final class FilesModelDatabase_Impl extends FilesModelDatabase {
    private volatile FilesModelDao filesModelDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `FilesModelTable` (`fileName` TEXT, `filePath` TEXT, "
                        + "`folderType` TEXT, `fileSize` TEXT, `fileDate` TEXT, `appIcon` BLOB, "
                        + "`isSelected` INTEGER NOT NULL, `loginId` TEXT, PRIMARY KEY(`filePath`, `loginId`))");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `FilesModelTable`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                internalInitInvalidationTracker(db);
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration
                .builder(config.context)
                .name(config.name)
                .callback(new RoomOpenHelper(config, delegate, "files-model-2", "files-model-2"))
                .build();
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), "FilesModelTable");
    }

    @Override
    public void clearAllTables() {
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `FilesModelTable`");
    }

    @Override
    public FilesModelDao filesModelDao() {
        if (filesModelDao == null) {
            synchronized (this) {
                if (filesModelDao == null) {
                    filesModelDao = new FilesDaoImpl(this);
                }
            }
        }
        return filesModelDao;
    }
}
