// Stand-in for ObjectBox on Linux arm64, whose native library is not served: reads the id of an
// entity object (Station_.StationIdGetter).
package io.objectbox.internal;

public interface IdGetter<T> {

    long getId(T object);
}
