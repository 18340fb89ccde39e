// Stand-in for ObjectBox on Linux arm64, whose native library is not served: the base class of the
// generated cursors (StationCursor). Its static collect methods take the place of ObjectBox's native
// ones: a put opens a record with PUT_FLAG_FIRST, adds the values whose property id is not 0, and
// with PUT_FLAG_COMPLETE stores it in the cursor's transaction under the given id, or a new id if
// the given one is 0, and returns that id.
package io.objectbox;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Cursor<T> implements Closeable {

    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 2;

    /** Open cursors by handle: the handle is what the collect methods receive. */
    private static final Map<Long, Cursor<?>> OPEN = new ConcurrentHashMap<>();
    private static final AtomicLong LAST_HANDLE = new AtomicLong();

    protected final Transaction tx;
    protected final long cursor;
    protected final BoxStore boxStoreForEntities;

    private final EntityInfo<T> entityInfo;
    /** The record of the put in progress (property id -> value), between FIRST and COMPLETE. */
    private Map<Integer, Object> pending;
    private boolean closed;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        if (tx == null) {
            throw new IllegalArgumentException("Transaction is null");
        }
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStoreForEntities = boxStore;
        if (OPEN.putIfAbsent(cursor, this) != null) {
            throw new IllegalStateException("Cursor handle " + cursor + " is already in use");
        }
    }

    static long newHandle() {
        return LAST_HANDLE.incrementAndGet();
    }

    protected abstract long getId(T entity);

    public abstract long put(T entity);

    @Override
    public synchronized void close() {
        if (!closed) {
            closed = true;
            OPEN.remove(cursor, this);
            tx.cursorClosed(this);
        }
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    protected static long collect400000(long cursor, long keyId, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idStr4, String valueStr4) {
        Cursor<?> c = open(cursor);
        synchronized (c) {
            c.begin(flags);
            c.value(idStr1, valueStr1);
            c.value(idStr2, valueStr2);
            c.value(idStr3, valueStr3);
            c.value(idStr4, valueStr4);
            return c.end(keyId, flags);
        }
    }

    protected static long collect313311(long cursor, long keyId, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idBytes, byte[] valueBytes,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3, int idInt1, int valueInt1,
                                        int idInt2, int valueInt2, int idInt3, int valueInt3,
                                        int idFloat, float valueFloat, int idDouble, double valueDouble) {
        Cursor<?> c = open(cursor);
        synchronized (c) {
            c.begin(flags);
            c.value(idStr1, valueStr1);
            c.value(idStr2, valueStr2);
            c.value(idStr3, valueStr3);
            c.value(idBytes, valueBytes != null ? valueBytes.clone() : null);
            c.value(idLong1, valueLong1);
            c.value(idLong2, valueLong2);
            c.value(idLong3, valueLong3);
            c.value(idInt1, valueInt1);
            c.value(idInt2, valueInt2);
            c.value(idInt3, valueInt3);
            c.value(idFloat, valueFloat);
            c.value(idDouble, valueDouble);
            return c.end(keyId, flags);
        }
    }

    private static Cursor<?> open(long handle) {
        Cursor<?> c = OPEN.get(handle);
        if (c == null) {
            throw new IllegalStateException("No open cursor with handle " + handle);
        }
        return c;
    }

    private void begin(int flags) {
        if (closed) {
            throw new IllegalStateException("Cursor is closed");
        }
        if ((flags & PUT_FLAG_FIRST) != 0) {
            pending = new HashMap<>();
        } else if (pending == null) {
            throw new IllegalStateException("Put of " + entityInfo.getEntityName() + " was not opened with PUT_FLAG_FIRST");
        }
    }

    /** A property id of 0 marks an unused slot (or a null value): nothing is written for it. */
    private void value(int propertyId, Object value) {
        if (propertyId != 0 && value != null) {
            pending.put(propertyId, value);
        }
    }

    private long end(long keyId, int flags) {
        if ((flags & PUT_FLAG_COMPLETE) == 0) {
            return 0;
        }
        Map<Integer, Object> record = pending;
        pending = null;
        return tx.put(entityInfo.getEntityId(), keyId, record);
    }
}
