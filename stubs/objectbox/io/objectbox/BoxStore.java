// Stand-in for ObjectBox on Linux arm64, whose native library is not served: an open store that
// keeps, in memory, per entity an id sequence and the committed records (property id -> value).
// Records arrive through Transaction and Cursor.put of the generated cursors (StationCursor).
package io.objectbox;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BoxStore implements Closeable {

    private final byte[] model;
    private final Object context;
    private final Map<Class<?>, EntityInfo<?>> entitiesByClass = new LinkedHashMap<>();
    /** Entity id -> the entity's records. */
    private final Map<Integer, Table> tables = new HashMap<>();
    private long lastTxHandle;
    private volatile boolean closed;

    /** One entity's records: id -> (property id -> value), and the last id handed out. */
    private static final class Table {
        long lastId;
        final TreeMap<Long, Map<Integer, Object>> records = new TreeMap<>();
    }

    BoxStore(BoxStoreBuilder builder) {
        this.model = builder.model.clone();
        this.context = builder.context;
        for (EntityInfo<?> info : builder.entities) {
            entitiesByClass.put(info.getEntityClass(), info);
            tables.put(info.getEntityId(), new Table());
        }
    }

    /** Begins a write transaction. */
    public Transaction beginTx() {
        checkOpen();
        long handle;
        synchronized (this) {
            handle = ++lastTxHandle;
        }
        return new Transaction(this, handle, 0);
    }

    @Override
    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("Store is closed");
        }
    }

    public <T> Box<T> boxFor(Class<T> entityClass) {
        return new Box<>(this, entityInfo(entityClass));
    }

    @SuppressWarnings("unchecked")
    <T> EntityInfo<T> entityInfo(Class<T> entityClass) {
        EntityInfo<T> info = (EntityInfo<T>) entitiesByClass.get(entityClass);
        if (info == null) {
            throw new IllegalArgumentException(entityClass + " is not an entity of this store");
        }
        return info;
    }

    /** The id a put gets: a new one for 0, else the given one (which then moves the sequence on). */
    synchronized long assignId(int entityId, long requestedId) {
        Table table = table(entityId);
        if (requestedId == 0) {
            return ++table.lastId;
        }
        if (requestedId < 0) {
            throw new IllegalArgumentException("Invalid id " + requestedId);
        }
        table.lastId = Math.max(table.lastId, requestedId);
        return requestedId;
    }

    /** Applies the records a transaction commits (entity id -> id -> record). */
    synchronized void apply(Map<Integer, Map<Long, Map<Integer, Object>>> writes) {
        checkOpen();
        for (Map.Entry<Integer, Map<Long, Map<Integer, Object>>> e : writes.entrySet()) {
            table(e.getKey()).records.putAll(e.getValue());
        }
    }

    /** The committed record of an entity (property id -> value), or null. */
    synchronized Map<Integer, Object> stored(int entityId, long id) {
        Map<Integer, Object> record = table(entityId).records.get(id);
        return record == null ? null : Collections.unmodifiableMap(new HashMap<>(record));
    }

    /** The ids of an entity's committed records, in ascending order. */
    synchronized List<Long> ids(int entityId) {
        return new ArrayList<>(table(entityId).records.keySet());
    }

    synchronized boolean remove(int entityId, long id) {
        checkOpen();
        return table(entityId).records.remove(id) != null;
    }

    private Table table(int entityId) {
        Table table = tables.get(entityId);
        if (table == null) {
            throw new IllegalArgumentException("No entity with id " + entityId + " in this store");
        }
        return table;
    }
}
