// Stand-in for ObjectBox on Linux arm64, whose native library is not served: the property flags
// of the model, with the values ObjectBox gives them (only the flag the app's model uses).
package io.objectbox.model;

public final class PropertyFlags {

    /** Marks the id property of an entity. */
    public static final int ID = 1;

    private PropertyFlags() {
    }
}
