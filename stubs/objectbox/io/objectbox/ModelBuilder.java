// Stand-in for ObjectBox on Linux arm64, whose native library is not served: collects the model
// that generated code (MyObjectBox) describes and returns it as bytes for BoxStoreBuilder. The bytes
// are a plain text listing of the model (one line per entity and property), not ObjectBox's format.
package io.objectbox;

import java.nio.charset.StandardCharsets;

public class ModelBuilder {

    private final StringBuilder text = new StringBuilder();
    private EntityBuilder openEntity;

    public ModelBuilder() {
    }

    public ModelBuilder lastEntityId(int id, long uid) {
        text.append("lastEntityId ").append(id).append(':').append(uid).append('\n');
        return this;
    }

    public ModelBuilder lastIndexId(int id, long uid) {
        text.append("lastIndexId ").append(id).append(':').append(uid).append('\n');
        return this;
    }

    public ModelBuilder lastRelationId(int id, long uid) {
        text.append("lastRelationId ").append(id).append(':').append(uid).append('\n');
        return this;
    }

    public EntityBuilder entity(String name) {
        checkNoOpenEntity();
        openEntity = new EntityBuilder(this, name);
        return openEntity;
    }

    public byte[] build() {
        checkNoOpenEntity();
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }

    private void checkNoOpenEntity() {
        if (openEntity != null) {
            throw new IllegalStateException("Entity " + openEntity.name + " is not done yet (call entityDone())");
        }
    }

    public static class EntityBuilder {
        private final ModelBuilder model;
        private final String name;
        private final StringBuilder properties = new StringBuilder();
        private PropertyBuilder openProperty;
        private int id;
        private long uid;
        private int lastPropertyId;
        private long lastPropertyUid;

        EntityBuilder(ModelBuilder model, String name) {
            this.model = model;
            this.name = name;
        }

        public EntityBuilder id(int id, long uid) {
            this.id = id;
            this.uid = uid;
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            this.lastPropertyId = id;
            this.lastPropertyUid = uid;
            return this;
        }

        /**
         * After entityDone this stub still accepts a property but never writes it, because the
         * entity's text was already appended to the model; ObjectBox's EntityBuilder throws
         * IllegalStateException once the entity is finished.
         */
        public PropertyBuilder property(String name, int type) {
            finishProperty();
            openProperty = new PropertyBuilder(name, type);
            return openProperty;
        }

        public ModelBuilder entityDone() {
            finishProperty();
            if (model.openEntity != this) {
                throw new IllegalStateException("Entity " + name + " is already done");
            }
            model.text.append("entity ").append(name).append(' ').append(id).append(':').append(uid)
                    .append(" lastPropertyId ").append(lastPropertyId).append(':').append(lastPropertyUid)
                    .append('\n').append(properties);
            model.openEntity = null;
            return model;
        }

        private void finishProperty() {
            if (openProperty != null) {
                PropertyBuilder p = openProperty;
                properties.append("  property ").append(p.name).append(" type ").append(p.type)
                        .append(' ').append(p.id).append(':').append(p.uid)
                        .append(" flags ").append(p.flags).append('\n');
                openProperty = null;
            }
        }
    }

    public static class PropertyBuilder {
        private final String name;
        private final int type;
        private int id;
        private long uid;
        private int flags;

        PropertyBuilder(String name, int type) {
            this.name = name;
            this.type = type;
        }

        public PropertyBuilder id(int id, long uid) {
            this.id = id;
            this.uid = uid;
            return this;
        }

        public PropertyBuilder flags(int flags) {
            this.flags = flags;
            return this;
        }
    }
}
