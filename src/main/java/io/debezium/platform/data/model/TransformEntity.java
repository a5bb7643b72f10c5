/*
 * Persistent model of a named transform: a type, a schema, an optional description, a JSON config
 * map, a set of linked VaultEntity rows and an embedded Predicate. Every public getter and setter
 * delegates to a $$_hibernate_read_ or $$_hibernate_write_ method. That method passes the value
 * through an attribute interceptor when one is installed, and otherwise uses the field directly.
 * Scalar and config writes record the attribute name in a field tracker. The vaults and config
 * collections are also checked by comparing their current size with a snapshot taken when dirty
 * state is cleared. The embedded Predicate reports its own setter calls to its registered owner,
 * so editing a predicate in place marks this entity's predicate attribute dirty.
 */
package io.debezium.platform.data.model;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;
import jakarta.persistence.Embedded;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.Transient;
import jakarta.validation.constraints.NotEmpty;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.hibernate.annotations.JdbcTypeCode;
import org.hibernate.bytecode.enhance.internal.tracker.CompositeOwnerTracker;
import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleCollectionTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.bytecode.enhance.spi.EnhancementInfo;
import org.hibernate.bytecode.enhance.spi.interceptor.LazyAttributeLoadingInterceptor;
import org.hibernate.engine.internal.ManagedTypeHelper;
import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.CompositeTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ExtendedSelfDirtinessTracker;
import org.hibernate.engine.spi.ManagedComposite;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.internal.util.collections.ArrayHelper;
import org.hibernate.type.SqlTypes;

/**
 * Mapped under the entity name transform. Implements the Hibernate contracts for holding entry
 * state, intercepting attribute access and listing dirty attribute names, and serves as the
 * CompositeOwner that its Predicate notifies.
 */
@Entity(name = "transform")
@EnhancementInfo(version = "6.6.3.Final")
public class TransformEntity implements ManagedEntity, PersistentAttributeInterceptable, ExtendedSelfDirtinessTracker,
        CompositeOwner {

    /**
     * Embeddable condition stored in the transform's own row. Its accessors work like the
     * entity's, except that writes notify registered owners instead of keeping a dirty tracker of
     * their own.
     */
    @Embeddable
    @EnhancementInfo(version = "6.6.3.Final")
    public static class Predicate implements ManagedComposite, PersistentAttributeInterceptable, CompositeTracker {

        String type;
        /**
         * Mapped to a single JSON-typed column through SqlTypes.JSON.
         */
        @JdbcTypeCode(SqlTypes.JSON)
        Map<String, Object> config;
        boolean negate;

        public Predicate() {
        }

        /**
         * These public accessors always go through the $$_hibernate_ read and write methods below
         * rather than the fields, so interception and owner notification apply to every access.
         */
        public String getType() {
            return $$_hibernate_read_type();
        }

        public void setType(String type) {
            $$_hibernate_write_type(type);
        }

        public Map<String, Object> getConfig() {
            return $$_hibernate_read_config();
        }

        public void setConfig(Map<String, Object> config) {
            $$_hibernate_write_config(config);
        }

        public boolean isNegate() {
            return $$_hibernate_read_negate();
        }

        public void setNegate(boolean negate) {
            $$_hibernate_write_negate(negate);
        }

        /**
         * Null until $$_hibernate_setInterceptor is called; while it is null, reads and writes
         * touch the fields directly.
         */
        @Transient
        private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;

        @Override
        public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
            return $$_hibernate_attributeInterceptor;
        }

        @Override
        public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
            $$_hibernate_attributeInterceptor = interceptor;
        }

        /**
         * Created lazily by the first setOwner call. It stays null for a Predicate that was never
         * assigned to an entity, and in that case the setters skip owner notification.
         */
        @Transient
        private transient CompositeOwnerTracker $$_hibernate_compositeOwners;

        /**
         * Registers an owner under the attribute name it uses for this Predicate. TransformEntity
         * calls this after every assignment that leaves its predicate field non-null.
         */
        @Override
        public void $$_hibernate_setOwner(String name, CompositeOwner compositeOwner) {
            if ($$_hibernate_compositeOwners == null) {
                $$_hibernate_compositeOwners = new CompositeOwnerTracker();
            }
            $$_hibernate_compositeOwners.add(name, compositeOwner);
        }

        /**
         * Removes the owner registered under the given name. Does nothing when no owner was ever
         * registered.
         */
        @Override
        public void $$_hibernate_clearOwner(String name) {
            if ($$_hibernate_compositeOwners != null) {
                $$_hibernate_compositeOwners.removeOwner(name);
            }
        }

        /**
         * When an interceptor is installed, its readObject result replaces the field before the
         * return, so the value it supplies is kept on the instance.
         */
        public String $$_hibernate_read_type() {
            if ($$_hibernate_getInterceptor() != null) {
                this.type = (String) $$_hibernate_getInterceptor().readObject(this, "type", this.type);
            }
            return this.type;
        }

        /**
         * Owners are notified before the value is stored, and on every call, whether or not the
         * new type equals the old one. With an interceptor present, its writeObject result, not
         * the raw argument, becomes the stored value.
         */
        public void $$_hibernate_write_type(String value) {
            if ($$_hibernate_compositeOwners != null) {
                $$_hibernate_compositeOwners.callOwner("");
            }
            if ($$_hibernate_getInterceptor() != null) {
                this.type = (String) $$_hibernate_getInterceptor().writeObject(this, "type", this.type, value);
            }
            else {
                this.type = value;
            }
        }

        public Map $$_hibernate_read_config() {
            if ($$_hibernate_getInterceptor() != null) {
                this.config = (Map) $$_hibernate_getInterceptor().readObject(this, "config", this.config);
            }
            return this.config;
        }

        public void $$_hibernate_write_config(Map value) {
            if ($$_hibernate_compositeOwners != null) {
                $$_hibernate_compositeOwners.callOwner("");
            }
            if ($$_hibernate_getInterceptor() != null) {
                this.config = (Map) $$_hibernate_getInterceptor().writeObject(this, "config", this.config, (value));
            }
            else {
                this.config = value;
            }
        }

        /**
         * Uses the boolean-specific interceptor calls, so the primitive passes without boxing.
         */
        public boolean $$_hibernate_read_negate() {
            if ($$_hibernate_getInterceptor() != null) {
                this.negate = $$_hibernate_getInterceptor().readBoolean(this, "negate", this.negate);
            }
            return this.negate;
        }

        public void $$_hibernate_write_negate(boolean value) {
            if ($$_hibernate_compositeOwners != null) {
                $$_hibernate_compositeOwners.callOwner("");
            }
            if ($$_hibernate_getInterceptor() != null) {
                this.negate = $$_hibernate_getInterceptor().writeBoolean(this, "negate", this.negate, value);
            }
            else {
                this.negate = value;
            }
        }

    }

    @Id
    @GeneratedValue
    Long id;

    /**
     * Bean validation rejects an empty name, and the column is unique, so two transforms cannot
     * share a name in the database.
     */
    @NotEmpty
    @Column(unique = true, nullable = false)
    String name;

    String description;

    /**
     * Required both by bean validation and by a NOT NULL column; schema below follows the same
     * rule.
     */
    @NotEmpty
    @Column(nullable = false)
    String type;

    @NotEmpty
    @Column(nullable = false)
    String schema;

    /**
     * Links to vaults through a join table keyed by transform_id and vault_id. Writes to this
     * field record no name in the field tracker, so changes surface only through the collection
     * size check.
     */
    @ManyToMany
    @JoinTable(joinColumns = @JoinColumn(name = "transform_id"), inverseJoinColumns = @JoinColumn(name = "vault_id"))
    Set<VaultEntity> vaults;

    @JdbcTypeCode(SqlTypes.JSON)
    Map<String, Object> config;

    /**
     * Each Predicate attribute gets a predicate_ column prefix, which keeps it from colliding with
     * this entity's own type and config columns in the same row.
     */
    @Embedded
    @AttributeOverrides({
            @AttributeOverride(name = "type", column = @Column(name = "predicate_type")),
            @AttributeOverride(name = "config", column = @Column(name = "predicate_config")),
            @AttributeOverride(name = "negate", column = @Column(name = "predicate_negate"))
    })
    Predicate predicate;

    /**
     * Starts vaults as an empty HashSet, so callers can add to getVaults() at once. No interceptor
     * is set yet, so the write path only assigns the field.
     */
    public TransformEntity() {
        $$_hibernate_write_vaults(new HashSet<>());
    }

    public Long getId() {
        return $$_hibernate_read_id();
    }

    public void setId(Long id) {
        $$_hibernate_write_id(id);
    }

    public String getName() {
        return $$_hibernate_read_name();
    }

    public void setName(String name) {
        $$_hibernate_write_name(name);
    }

    public String getDescription() {
        return $$_hibernate_read_description();
    }

    public void setDescription(String description) {
        $$_hibernate_write_description(description);
    }

    public String getType() {
        return $$_hibernate_read_type();
    }

    public void setType(String type) {
        $$_hibernate_write_type(type);
    }

    public String getSchema() {
        return $$_hibernate_read_schema();
    }

    public void setSchema(String schema) {
        $$_hibernate_write_schema(schema);
    }

    public Set<VaultEntity> getVaults() {
        return $$_hibernate_read_vaults();
    }

    public void setVaults(Set<VaultEntity> vaults) {
        $$_hibernate_write_vaults(vaults);
    }

    public Map<String, Object> getConfig() {
        return $$_hibernate_read_config();
    }

    public void setConfig(Map<String, Object> config) {
        $$_hibernate_write_config(config);
    }

    public Predicate getPredicate() {
        return $$_hibernate_read_predicate();
    }

    public void setPredicate(Predicate predicate) {
        $$_hibernate_write_predicate(predicate);
    }

    /**
     * Returns this instance, the entity object behind the ManagedEntity handle.
     */
    public Object $$_hibernate_getEntityInstance() {
        return this;
    }

    @Transient
    private transient EntityEntry $$_hibernate_entityEntryHolder;

    /**
     * Previous and next links through which the persistence context chains the managed entities it
     * holds; read and written only through the accessors below.
     */
    @Transient
    private transient ManagedEntity $$_hibernate_previousManagedEntity;

    @Transient
    private transient ManagedEntity $$_hibernate_nextManagedEntity;

    @Transient
    private transient boolean $$_hibernate_useTracker;

    public EntityEntry $$_hibernate_getEntityEntry() {
        return $$_hibernate_entityEntryHolder;
    }

    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        $$_hibernate_entityEntryHolder = entityEntry;
    }

    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return $$_hibernate_previousManagedEntity;
    }

    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
        $$_hibernate_previousManagedEntity = previous;
    }

    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return $$_hibernate_nextManagedEntity;
    }

    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
        $$_hibernate_nextManagedEntity = next;
    }

    public boolean $$_hibernate_useTracker() {
        return $$_hibernate_useTracker;
    }

    public void $$_hibernate_setUseTracker(boolean useTracker) {
        $$_hibernate_useTracker = useTracker;
    }

    /**
     * Null until $$_hibernate_setInterceptor is called; every entity read and write below checks
     * it first.
     */
    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return $$_hibernate_attributeInterceptor;
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        $$_hibernate_attributeInterceptor = interceptor;
    }

    /**
     * Names of attributes written with a changed value. Created on the first recorded change, on
     * suspend, or when getDirtyAttributes runs while collections are tracked.
     */
    @Transient
    private transient DirtyTracker $$_hibernate_tracker;

    /**
     * Creates the tracker on first use. The Predicate reaches this method through the
     * CompositeOwner contract when one of its setters runs.
     */
    public void $$_hibernate_trackChange(String name) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(name);
    }

    /**
     * With no collection tracker yet, nothing has been cleared; only the field tracker is
     * reported, or an empty array if it does not exist. Otherwise dirty collection names are added
     * into the field tracker itself before it is read, so later calls keep reporting them until
     * dirty state is cleared.
     */
    public String[] $$_hibernate_getDirtyAttributes() {
        String[] list = null;
        if ($$_hibernate_collectionTracker == null) {
            list = $$_hibernate_tracker == null ? ArrayHelper.EMPTY_STRING_ARRAY : $$_hibernate_tracker.get();
        }
        else {
            if ($$_hibernate_tracker == null) {
                $$_hibernate_tracker = new SimpleFieldTracker();
            }
            $$_hibernate_getCollectionFieldDirtyNames($$_hibernate_tracker);
            list = $$_hibernate_tracker.get();
        }
        return list;
    }

    /**
     * True if any field name is recorded, or if a tracked collection's size differs from its
     * snapshot. Unlike getDirtyAttributes, it adds nothing to the field tracker.
     */
    public boolean $$_hibernate_hasDirtyAttributes() {
        return ($$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty()) || $$_hibernate_areCollectionFieldsDirty();
    }

    /**
     * Empties the field tracker, then takes a fresh size snapshot of vaults and config, so both
     * checks restart from the current state.
     */
    public void $$_hibernate_clearDirtyAttributes() {
        if ($$_hibernate_tracker != null) {
            $$_hibernate_tracker.clear();
        }
        $$_hibernate_clearDirtyCollectionNames();
    }

    /**
     * Creates the tracker if needed, so the suspend flag is held even before any change is
     * recorded.
     */
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.suspend(suspend);
    }

    /**
     * Holds the last size snapshot per collection attribute, with -1 meaning null or not loaded.
     * It stays null until the first clear, and while it is null no collection is reported dirty.
     */
    @Transient
    private transient CollectionTracker $$_hibernate_collectionTracker;

    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return $$_hibernate_collectionTracker;
    }

    /**
     * Checks vaults, then config, and stops at the first hit. A null collection counts as dirty if
     * its snapshot holds a real size. A non-null one is compared only when it is a plain
     * collection or an initialized persistent collection, so an unloaded one is never loaded here.
     * Example: vaults was null at the snapshot, so -1 was recorded; after an empty HashSet is set,
     * size 0 differs from -1 and the result is true.
     */
    public boolean $$_hibernate_areCollectionFieldsDirty() {
        boolean result = false;
        if (!result) {
            if ($$_hibernate_collectionTracker != null) {
                int size = $$_hibernate_collectionTracker.getSize("vaults");
                if (vaults == null && size != -1) {
                    result = true;
                }
                else {
                    if (vaults != null) {
                        if (!(vaults instanceof org.hibernate.collection.spi.PersistentCollection)
                                || ((org.hibernate.collection.spi.PersistentCollection) vaults).wasInitialized()) {
                            // Only counts are compared. Removing one vault and adding another
                            // leaves 2 against a snapshot of 2, which this check does not report.
                            if (size != vaults.size()) {
                                result = true;
                            }
                        }
                    }
                }
            }
        }
        // config gets the same size check. A setConfig call that the equality helper finds
        // different also records config by name in the field tracker, so a map change can be
        // reported either way.
        if (!result) {
            if ($$_hibernate_collectionTracker != null) {
                int size = $$_hibernate_collectionTracker.getSize("config");
                if (config == null && size != -1) {
                    result = true;
                }
                else {
                    if (config != null) {
                        if (!(config instanceof org.hibernate.collection.spi.PersistentCollection)
                                || ((org.hibernate.collection.spi.PersistentCollection) config).wasInitialized()) {
                            if (size != config.size()) {
                                result = true;
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Applies the same rules as areCollectionFieldsDirty. Instead of stopping at the first hit, it
     * adds the name of each dirty collection to the given tracker.
     */
    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
        if ($$_hibernate_collectionTracker != null) {
            int size = $$_hibernate_collectionTracker.getSize("vaults");
            if (vaults == null && size != -1) {
                tracker.add("vaults");
            }
            else {
                if (vaults != null) {
                    if (!(vaults instanceof org.hibernate.collection.spi.PersistentCollection)
                            || ((org.hibernate.collection.spi.PersistentCollection) vaults).wasInitialized()) {
                        if (size != vaults.size()) {
                            tracker.add("vaults");
                        }
                    }
                }
            }
        }
        if ($$_hibernate_collectionTracker != null) {
            int size = $$_hibernate_collectionTracker.getSize("config");
            if (config == null && size != -1) {
                tracker.add("config");
            }
            else {
                if (config != null) {
                    if (!(config instanceof org.hibernate.collection.spi.PersistentCollection)
                            || ((org.hibernate.collection.spi.PersistentCollection) config).wasInitialized()) {
                        if (size != config.size()) {
                            tracker.add("config");
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates the collection tracker on the first clear and passes null, so removeDirtyFields
     * falls back to the entity's own interceptor when that interceptor is lazy-loading.
     */
    public void $$_hibernate_clearDirtyCollectionNames() {
        if ($$_hibernate_collectionTracker == null) {
            $$_hibernate_collectionTracker = new SimpleCollectionTracker();
        }
        $$_hibernate_removeDirtyFields(null);
    }

    /**
     * Requires the collection tracker to exist, which clearDirtyCollectionNames ensures. Records
     * each collection's current size: for example, 3 for a loaded set of three vaults, and -1 when
     * it is null or an uninitialized persistent collection. Under a lazy-loading interceptor, an
     * attribute that is not yet loaded is skipped and keeps its earlier snapshot, so taking the
     * snapshot never triggers a load. The entity's own lazy-loading interceptor overrides the
     * argument.
     */
    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
        if ($$_hibernate_attributeInterceptor instanceof LazyAttributeLoadingInterceptor) {
            interceptor = (LazyAttributeLoadingInterceptor) $$_hibernate_attributeInterceptor;
        }

        if (interceptor == null || interceptor.isAttributeLoaded("vaults")) {
            if (vaults != null) {
                if (!(vaults instanceof org.hibernate.collection.spi.PersistentCollection)
                        || ((org.hibernate.collection.spi.PersistentCollection) vaults).wasInitialized()) {
                    $$_hibernate_collectionTracker.add("vaults", vaults.size());
                }
                else {
                    $$_hibernate_collectionTracker.add("vaults", -1);
                }
            }
            else {
                $$_hibernate_collectionTracker.add("vaults", -1);
            }
        }
        if (interceptor == null || interceptor.isAttributeLoaded("config")) {
            if (config != null) {
                if (!(config instanceof org.hibernate.collection.spi.PersistentCollection)
                        || ((org.hibernate.collection.spi.PersistentCollection) config).wasInitialized()) {
                    $$_hibernate_collectionTracker.add("config", config.size());
                }
                else {
                    $$_hibernate_collectionTracker.add("config", -1);
                }
            }
            else {
                $$_hibernate_collectionTracker.add("config", -1);
            }
        }
    }

    public Long $$_hibernate_read_id() {
        if ($$_hibernate_getInterceptor() != null) {
            this.id = (Long) $$_hibernate_getInterceptor().readObject(this, "id", this.id);
        }
        return this.id;
    }

    /**
     * No change name is recorded for id, unlike the other scalar writes.
     */
    public void $$_hibernate_write_id(Long value) {
        if ($$_hibernate_getInterceptor() != null) {
            this.id = (Long) $$_hibernate_getInterceptor().writeObject(this, "id", this.id, (value));
        }
        else {
            this.id = value;
        }
    }

    public String $$_hibernate_read_name() {
        if ($$_hibernate_getInterceptor() != null) {
            this.name = (String) $$_hibernate_getInterceptor().readObject(this, "name", this.name);
        }
        return this.name;
    }

    /**
     * The new value is compared with the raw field, not with a read through the interceptor, and
     * name is recorded only when the two differ. Writing the same string again records nothing.
     * The interceptor, if present, then decides the value actually stored.
     */
    public void $$_hibernate_write_name(String value) {
        if (!org.hibernate.bytecode.enhance.internal.bytebuddy.InlineDirtyCheckerEqualsHelper.areEquals(this, "name", value, this.name)) {
            $$_hibernate_trackChange("name");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.name = (String) $$_hibernate_getInterceptor().writeObject(this, "name", this.name, (value));
        }
        else {
            this.name = value;
        }
    }

    public String $$_hibernate_read_description() {
        if ($$_hibernate_getInterceptor() != null) {
            this.description = (String) $$_hibernate_getInterceptor().readObject(this, "description", this.description);
        }
        return this.description;
    }

    public void $$_hibernate_write_description(String value) {
        if (!org.hibernate.bytecode.enhance.internal.bytebuddy.InlineDirtyCheckerEqualsHelper.areEquals(this, "description", value, this.description)) {
            $$_hibernate_trackChange("description");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.description = (String) $$_hibernate_getInterceptor().writeObject(this, "description", this.description, (value));
        }
        else {
            this.description = value;
        }
    }

    public String $$_hibernate_read_type() {
        if ($$_hibernate_getInterceptor() != null) {
            this.type = (String) $$_hibernate_getInterceptor().readObject(this, "type", this.type);
        }
        return this.type;
    }

    public void $$_hibernate_write_type(String value) {
        if (!org.hibernate.bytecode.enhance.internal.bytebuddy.InlineDirtyCheckerEqualsHelper.areEquals(this, "type", value, this.type)) {
            $$_hibernate_trackChange("type");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.type = (String) $$_hibernate_getInterceptor().writeObject(this, "type", this.type, (value));
        }
        else {
            this.type = value;
        }
    }

    public String $$_hibernate_read_schema() {
        if ($$_hibernate_getInterceptor() != null) {
            this.schema = (String) $$_hibernate_getInterceptor().readObject(this, "schema", this.schema);
        }
        return this.schema;
    }

    public void $$_hibernate_write_schema(String value) {
        if (!org.hibernate.bytecode.enhance.internal.bytebuddy.InlineDirtyCheckerEqualsHelper.areEquals(this, "schema", value, this.schema)) {
            $$_hibernate_trackChange("schema");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.schema = (String) $$_hibernate_getInterceptor().writeObject(this, "schema", this.schema, (value));
        }
        else {
            this.schema = value;
        }
    }

    public java.util.Set $$_hibernate_read_vaults() {
        if ($$_hibernate_getInterceptor() != null) {
            this.vaults = (java.util.Set) $$_hibernate_getInterceptor().readObject(this, "vaults", this.vaults);
        }
        return this.vaults;
    }

    /**
     * Records no name in the field tracker. A replacement set is reported only by the collection
     * size check, against the snapshot taken at the last clear.
     */
    public void $$_hibernate_write_vaults(java.util.Set value) {
        if ($$_hibernate_getInterceptor() != null) {
            this.vaults = (java.util.Set) $$_hibernate_getInterceptor().writeObject(this, "vaults", this.vaults, (value));
        }
        else {
            this.vaults = value;
        }
    }

    public java.util.Map $$_hibernate_read_config() {
        if ($$_hibernate_getInterceptor() != null) {
            this.config = (java.util.Map) $$_hibernate_getInterceptor().readObject(this, "config", this.config);
        }
        return this.config;
    }

    /**
     * config is tracked two ways: by name here when the equality helper finds a difference, and by
     * size through the collection tracker.
     */
    public void $$_hibernate_write_config(java.util.Map value) {
        if (!org.hibernate.bytecode.enhance.internal.bytebuddy.InlineDirtyCheckerEqualsHelper.areEquals(this, "config", value, this.config)) {
            $$_hibernate_trackChange("config");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.config = (java.util.Map) $$_hibernate_getInterceptor().writeObject(this, "config", this.config, (value));
        }
        else {
            this.config = value;
        }
    }

    public Predicate $$_hibernate_read_predicate() {
        if ($$_hibernate_getInterceptor() != null) {
            this.predicate = (Predicate) $$_hibernate_getInterceptor().readObject(this, "predicate", this.predicate);
        }
        return this.predicate;
    }

    /**
     * Detaches the old Predicate from this owner first, so its later edits no longer mark this
     * entity. After the store, it registers this entity as owner of the new value. The registered
     * object is the stored field, which is whatever the interceptor returned. Any call marks
     * predicate as changed, including one that assigns the same instance.
     */
    public void $$_hibernate_write_predicate(Predicate value) {
        if (predicate != null) {
            ManagedTypeHelper.asCompositeTracker(predicate).$$_hibernate_clearOwner("predicate");
        }
        if (!org.hibernate.bytecode.enhance.internal.bytebuddy.InlineDirtyCheckerEqualsHelper.areEquals(this, "predicate", value, this.predicate)) {
            $$_hibernate_trackChange("predicate");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.predicate = (Predicate) $$_hibernate_getInterceptor().writeObject(this, "predicate", this.predicate, (value));
        }
        else {
            this.predicate = value;
        }
        if (predicate != null) {
            ManagedTypeHelper.asCompositeTracker(predicate).$$_hibernate_setOwner("predicate", this);
        }
        $$_hibernate_trackChange("predicate");
    }

}
