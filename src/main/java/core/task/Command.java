/*
 * Abstract task holding a start and an end value; each subclass carries out its work against a
 * SupportSQLiteDatabase in dispatch.
 */
package core.task;

public abstract class Command {
    public final int start;

    public final int end;

    public Command(int start,int end){
        this.start = start;
        this.end = end;
    }

    public abstract void dispatch(androidx.sqlite.db.SupportSQLiteDatabase handler);
}
