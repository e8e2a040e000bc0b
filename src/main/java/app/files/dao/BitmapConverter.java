package app.files.dao;

/**
 * The DAO's converter for the app-icon column; the PNG conversion itself is done inline in
 * FilesDaoImpl and FilesListCallable.
 */
public final class BitmapConverter {
    public final int kind;

    public BitmapConverter(int kind) {
        this.kind = kind;
    }
}
