// Stand-in for ObjectBox on Linux arm64, whose native library is not served: the objects of one
// entity. A put goes through the entity's generated cursor in a transaction; a get builds the object
// anew from its stored record, setting the field of each property by its name.
package io.objectbox;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Box<T> {

    private final BoxStore store;
    private final EntityInfo<T> info;

    Box(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
    }

    public long put(T entity) {
        try (Transaction tx = store.beginTx()) {
            long id = tx.createCursor(info.getEntityClass()).put(entity);
            tx.commit();
            return id;
        }
    }

    public T get(long id) {
        Map<Integer, Object> record = store.stored(info.getEntityId(), id);
        if (record == null) {
            return null;
        }
        try {
            T entity = info.getEntityClass().getDeclaredConstructor().newInstance();
            for (Property<T> property : info.getAllProperties()) {
                Object value = property.isId ? Long.valueOf(id) : record.get(property.id);
                if (value != null) {
                    Field field = info.getEntityClass().getDeclaredField(property.name);
                    field.setAccessible(true);
                    field.set(entity, value);
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + info.getEntityName() + " " + id, e);
        }
    }

    public List<T> getAll() {
        List<T> all = new ArrayList<>();
        for (long id : store.ids(info.getEntityId())) {
            all.add(get(id));
        }
        return all;
    }

    public boolean remove(long id) {
        return store.remove(info.getEntityId(), id);
    }
}
