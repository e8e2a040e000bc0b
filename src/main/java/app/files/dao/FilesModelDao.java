package app.files.dao;

import java.util.List;

import app.model.BackupItem;

import ob.k_2;

import app.db.z_2;

/**
 * Every query is scoped by loginId. The Object-returning methods deliver their result through
 * $completion.
 */
public interface FilesModelDao {

    Object getFiles(
            String loginId,
            rb.d_2<? super List<BackupItem>> $completion
    );

    z_2 observeFiles(String loginId);

    z_2 observeCountByFolderType(String loginId, String folderType);

    Object insertFile(
            BackupItem fileModel,
            rb.d_2<? super k_2> $completion
    );
}
