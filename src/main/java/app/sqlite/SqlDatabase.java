package app.sqlite;

/** Marker for the app's database wrappers (app.db.CursorWrapper); it has no members. */
public interface SqlDatabase {
}
