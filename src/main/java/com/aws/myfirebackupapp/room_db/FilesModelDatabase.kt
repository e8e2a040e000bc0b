package com.aws.myfirebackupapp.room_db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.files.dao.FilesMigrations
import app.files.dao.FilesModelDao

/** The Room database of the files backed up, one row a file and user (FilesModelTable). */
abstract class FilesModelDatabase : RoomDatabase() {

    abstract fun filesModelDao(): FilesModelDao

    companion object {
        @Volatile
        private var instance: FilesModelDatabase? = null

        @JvmStatic
        fun getDatabase(context: Context): FilesModelDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    FilesModelDatabase::class.java,
                    "files_model_database"
                ).addMigrations(FilesMigrations.MIGRATION_1_2).build().also { instance = it }
            }
    }
}
