package app.files.dao;

import java.util.List;

import app.model.BackupItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.lifecycle.LiveData;

/**
 * Every query is scoped by loginId. The Object-returning methods deliver their result through
 * $completion.
 */
public interface FilesModelDao {

    Object getFiles(
            String loginId,
            Continuation<? super List<BackupItem>> $completion
    );

    LiveData observeFiles(String loginId);

    LiveData observeCountByFolderType(String loginId, String folderType);

    Object insertFile(
            BackupItem fileModel,
            Continuation<? super Unit> $completion
    );

    /** Rewrites the stored row of this item (same filePath and loginId); no such row, no change. */
    Object updateFile(
            BackupItem fileModel,
            Continuation<? super Unit> $completion
    );
}
