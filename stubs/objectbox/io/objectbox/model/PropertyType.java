// Stand-in for ObjectBox on Linux arm64, whose native library is not served: the property type
// codes of the model, with the values ObjectBox gives them (only the types the app's model uses).
package io.objectbox.model;

public final class PropertyType {

    public static final short Long = 6;
    public static final short String = 9;

    private PropertyType() {
    }
}
