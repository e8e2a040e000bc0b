package app.db.api;

import java.io.Closeable;

/** Takes the arguments of a statement by their 1-based index. */
public interface Binder extends Closeable {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(double value, int index);

    void bindString(int index, String value);

    void bindBlob(byte[] value, int index);

    @Override
    void close();
}
