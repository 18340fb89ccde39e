// Stand-in for ObjectBox on Linux arm64, whose native library is not served: a write transaction
// that collects the records its cursors put and hands them to the store on commit (closing without
// commit drops them).
package io.objectbox;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Transaction implements Closeable {

    private final BoxStore store;
    private final long handle;
    /** Entity id -> id -> record (property id -> value), not yet committed. */
    private final Map<Integer, Map<Long, Map<Integer, Object>>> writes = new HashMap<>();
    private final List<Cursor<?>> cursors = new ArrayList<>();
    private boolean closed;

    public Transaction(BoxStore store, long transaction, int initialCommitCount) {
        this.store = store;
        this.handle = transaction;
    }

    /** Opens the entity's generated cursor (through its CursorFactory) in this transaction. */
    public synchronized <T> Cursor<T> createCursor(Class<T> entityClass) {
        checkOpen();
        EntityInfo<T> info = store.entityInfo(entityClass);
        Cursor<T> cursor = info.getCursorFactory().createCursor(this, Cursor.newHandle(), store);
        cursors.add(cursor);
        return cursor;
    }

    public synchronized void commit() {
        checkOpen();
        store.apply(writes);
        writes.clear();
    }

    public synchronized void abort() {
        checkOpen();
        writes.clear();
    }

    @Override
    public void close() {
        List<Cursor<?>> open;
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            writes.clear();
            open = new ArrayList<>(cursors);
            cursors.clear();
        }
        // Outside this lock: a cursor's close calls back into cursorClosed.
        for (Cursor<?> cursor : open) {
            cursor.close();
        }
    }

    public BoxStore getStore() {
        return store;
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    /** Called by Cursor when a put completes: assigns the id and keeps the record until commit. */
    synchronized long put(int entityId, long requestedId, Map<Integer, Object> record) {
        checkOpen();
        long id = store.assignId(entityId, requestedId);
        writes.computeIfAbsent(entityId, k -> new HashMap<>()).put(id, record);
        return id;
    }

    synchronized void cursorClosed(Cursor<?> cursor) {
        cursors.remove(cursor);
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("Transaction " + handle + " is closed");
        }
        store.checkOpen();
    }
}
