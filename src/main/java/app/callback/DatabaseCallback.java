package app.callback;

import app.sqlite.SqlStatement;

/** A step run against the database (app.db.UiCallback begins a transaction, FragmentCallback ends it). */
public interface DatabaseCallback {
    Object apply(SqlStatement statement);
}
