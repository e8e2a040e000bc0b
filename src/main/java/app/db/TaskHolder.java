/*
 * Final class that implements SqlStatement and declares no members of its own.
 */
package app.db;

import app.sqlite.SqlStatement;

public final class TaskHolder implements SqlStatement {
}
