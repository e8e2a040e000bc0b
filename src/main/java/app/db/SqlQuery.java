/*
 * Holds a SQL string with positional arguments of five kinds, recorded in parallel arrays and
 * later replayed onto another Binder by bindTo. Instances are reused through a static pool keyed
 * by capacity. acquire takes the smallest pooled instance big enough for the requested argument
 * count, or makes a new one. release returns the instance to the pool and trims the pool.
 */
package app.db;

import app.db.api.Bindable;
import app.db.api.Binder;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class SqlQuery implements Bindable, Binder {
    /**
     * Keyed by capacity, so at most one instance per capacity is kept; releasing a second one of
     * the same capacity replaces the first.
     */
    public static final TreeMap<Integer, SqlQuery> queryPool = new TreeMap();
    /**
     * Number of arguments bindTo replays; it can be smaller than capacity when a larger pooled
     * instance is reused.
     */
    public int argCount;
    public final byte[][] blobArgs;
    public final int capacity;
    public final double[] doubleArgs;
    public final long[] longArgs;
    public volatile String sql;
    public final String[] stringArgs;
    public final int[] bindTypes;

    public SqlQuery(int i) {
        this.capacity = i;
        // One extra slot because argument indexes start at 1; bindTo reads indexes 1 through
        // argCount.
        int i2 = i + 1;
        this.bindTypes = new int[i2];
        this.longArgs = new long[i2];
        this.doubleArgs = new double[i2];
        this.stringArgs = new String[i2];
        this.blobArgs = new byte[i2][];
    }

    public static SqlQuery acquire(int i, String str) {
        TreeMap<Integer, SqlQuery> treeMap = queryPool;
        synchronized (treeMap) {
            // Example: with pooled capacities 2, 5 and 8, acquire(3) removes and returns the
            // capacity-5 instance with argCount 3.
            Map.Entry<Integer, SqlQuery> ceilingEntry = treeMap.ceilingEntry(Integer.valueOf(i));
            if (ceilingEntry != null) {
                treeMap.remove(ceilingEntry.getKey());
                SqlQuery value = ceilingEntry.getValue();
                value.sql = str;
                value.argCount = i;
                return value;
            }
        }
        SqlQuery sqlQuery = new SqlQuery(i);
        sqlQuery.sql = str;
        sqlQuery.argCount = i;
        return sqlQuery;
    }

    public final void release() {
        TreeMap<Integer, SqlQuery> treeMap = queryPool;
        synchronized (treeMap) {
            treeMap.put(Integer.valueOf(this.capacity), this);
            // Once the pool grows past 15 entries, drop the largest ones until 10 remain
            if (treeMap.size() > 15) {
                // Example: a put that leaves 16 entries removes 6, taken from the largest keys
                // downward.
                int size = treeMap.size() - 10;
                Iterator<Integer> it = treeMap.descendingKeySet().iterator();
                while (true) {
                    int i = size - 1;
                    if (size <= 0) {
                        break;
                    }
                    it.next();
                    it.remove();
                    size = i;
                }
            }
        }
    }

    @Override
    public final void bindBlob(byte[] bArr, int i) {
        // Type codes used by bindTo: 1 null, 2 long, 3 double, 4 string, 5 blob.
        this.bindTypes[i] = 5;
        this.blobArgs[i] = bArr;
    }

    @Override
    public final void bindDouble(double d, int i) {
        this.bindTypes[i] = 3;
        this.doubleArgs[i] = d;
    }

    @Override
    public final void bindLong(int i, long j) {
        this.bindTypes[i] = 2;
        this.longArgs[i] = j;
    }

    @Override
    public final void bindNull(int i) {
        this.bindTypes[i] = 1;
    }

    @Override
    public final void bindString(int i, String str) {
        this.bindTypes[i] = 4;
        this.stringArgs[i] = str;
    }

    @Override
    public final void bindTo(Binder binder) {
        // A slot whose type code is none of 1 to 5 is skipped.
        for (int i = 1; i <= this.argCount; i++) {
            int i2 = this.bindTypes[i];
            if (i2 == 1) {
                binder.bindNull(i);
            } else if (i2 == 2) {
                binder.bindLong(i, this.longArgs[i]);
            } else if (i2 == 3) {
                binder.bindDouble(this.doubleArgs[i], i);
            } else if (i2 == 4) {
                binder.bindString(i, this.stringArgs[i]);
            } else if (i2 == 5) {
                binder.bindBlob(this.blobArgs[i], i);
            }
        }
    }

    @Override
    public final void close() {
    }

    @Override
    public final String getSql() {
        return this.sql;
    }
}
