package app.sqlite;

/** Marker for the statement handed to an app.callback.DatabaseCallback; it has no members. */
public interface SqlStatement {
}
