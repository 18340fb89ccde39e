// Stand-in for ObjectBox on Linux arm64, whose native library is not served: makes the generated
// cursor of an entity (StationCursor.Factory) for a transaction.
package io.objectbox.internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public interface CursorFactory<T> {

    Cursor<T> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore);
}
