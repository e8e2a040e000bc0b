/*
 * Final class that implements SqlDatabase and declares no members of its own.
 */
package app.db;

import app.sqlite.SqlDatabase;

public final class CursorWrapper implements SqlDatabase {
}
