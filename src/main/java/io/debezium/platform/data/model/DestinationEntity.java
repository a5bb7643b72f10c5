/*
 * Maps a destination to the JPA table `destination` and does its own change tracking for
 * Hibernate. Each getter and setter goes through a `$$_hibernate_read_*` or `$$_hibernate_write_*`
 * accessor. That accessor defers to an installed `PersistentAttributeInterceptor` if there is one,
 * and otherwise uses the field directly. Scalar setters record the attribute name in a
 * `DirtyTracker` when the value changes. The collection fields `vaults` and `config` are judged
 * dirty by comparing their current size with a size snapshot kept in a `CollectionTracker`.
 * Hibernate reads the dirty names and then clears them, and that clearing is also what takes a
 * fresh snapshot.
 */
package io.debezium.platform.data.model;

import jakarta.persistence.Column;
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
import org.hibernate.bytecode.enhance.internal.bytebuddy.InlineDirtyCheckerEqualsHelper;
import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleCollectionTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.bytecode.enhance.spi.EnhancementInfo;
import org.hibernate.bytecode.enhance.spi.interceptor.LazyAttributeLoadingInterceptor;
import org.hibernate.collection.spi.PersistentCollection;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ExtendedSelfDirtinessTracker;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.internal.util.collections.ArrayHelper;
import org.hibernate.type.SqlTypes;

@Entity(name = "destination")
@EnhancementInfo(version = "6.6.3.Final")
public class DestinationEntity implements ManagedEntity, PersistentAttributeInterceptable, ExtendedSelfDirtinessTracker {

    @Id
    @GeneratedValue
    Long id;

    /**
     * Must be non-empty and is unique across all destinations at the column level.
     */
    @NotEmpty
    @Column(unique = true, nullable = false)
    String name;

    String description;

    @NotEmpty
    @Column(nullable = false)
    String type;

    @NotEmpty
    @Column(nullable = false)
    String schema;

    /**
     * Many-to-many link to vaults through a join table with columns `destination_id` and
     * `vault_id`.
     */
    @ManyToMany
    @JoinTable(
            joinColumns = @JoinColumn(name = "destination_id"),
            inverseJoinColumns = @JoinColumn(name = "vault_id")
    )
    Set<VaultEntity> vaults;


    /**
     * Stored as a JSON column; the map is checked both by value in its setter and by size in the
     * collection-dirtiness checks.
     */
    @JdbcTypeCode(SqlTypes.JSON)
    Map<String, Object> config;

    public DestinationEntity() {
        // Starts with an empty set so `getVaults()` on a new instance returns a set, not null; the
        // write path records no dirty name for `vaults`.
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

    // Map config getter
    public Map<String, Object> getConfig() {
        return $$_hibernate_read_config();
    }

    public void setConfig(Map<String, Object> config) {
        $$_hibernate_write_config(config);
    }


    /**
     * Hibernate's bookkeeping entry for this instance while it is managed; null while detached or
     * new.
     */
    @Transient
    private transient EntityEntry $$_hibernate_entityEntryHolder;

    /**
     * Previous and next links that Hibernate sets to chain this instance with other managed
     * instances.
     */
    @Transient
    private transient ManagedEntity $$_hibernate_previousManagedEntity;

    @Transient
    private transient ManagedEntity $$_hibernate_nextManagedEntity;

    /**
     * Flag Hibernate sets and reads back through `$$_hibernate_useTracker()`; nothing else in this
     * class consults it.
     */
    @Transient
    private transient boolean $$_hibernate_useTracker;

    /**
     * When non-null, every read and write accessor routes through this interceptor, which may
     * supply or replace the value, for example during lazy loading.
     */
    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;

    /**
     * Holds names of changed scalar attributes; created lazily on first change, suspend or dirty
     * query.
     */
    @Transient
    private transient DirtyTracker $$_hibernate_tracker;

    /**
     * Size snapshot of `vaults` and `config`; stays null until the dirty names are first cleared,
     * and while null the collections are never reported dirty.
     */
    @Transient
    private transient CollectionTracker $$_hibernate_collectionTracker;

    public Object $$_hibernate_getEntityInstance() {
        return this;
    }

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
        this.$$_hibernate_useTracker = useTracker;
    }

    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return $$_hibernate_attributeInterceptor;
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        $$_hibernate_attributeInterceptor = interceptor;
    }

    /**
     * Records one attribute name, creating the tracker on first use.
     */
    public void $$_hibernate_trackChange(String attribute) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(attribute);
    }

    /**
     * Returns only the field tracker's names when no collection snapshot exists. Otherwise it
     * first appends the names of collections whose size changed into the field tracker itself, so
     * those names stay recorded until the next clear.
     */
    public String[] $$_hibernate_getDirtyAttributes() {
        String[] dirtyAttributes = null;
        if ($$_hibernate_collectionTracker == null) {
            dirtyAttributes = ($$_hibernate_tracker == null ? ArrayHelper.EMPTY_STRING_ARRAY : $$_hibernate_tracker.get());
        }
        else {
            if ($$_hibernate_tracker == null) {
                $$_hibernate_tracker = new SimpleFieldTracker();
            }
            $$_hibernate_getCollectionFieldDirtyNames($$_hibernate_tracker);
            dirtyAttributes = $$_hibernate_tracker.get();
        }
        return dirtyAttributes;
    }

    public boolean $$_hibernate_hasDirtyAttributes() {
        // Any recorded scalar change answers true at once; only an empty or absent field tracker
        // falls through to the collection size comparison.
        return (($$_hibernate_tracker == null || $$_hibernate_tracker.isEmpty()) ? $$_hibernate_areCollectionFieldsDirty() : true);
    }

    /**
     * Clearing also re-snapshots the collection sizes, so the current state becomes the new clean
     * baseline.
     */
    public void $$_hibernate_clearDirtyAttributes() {
        if ($$_hibernate_tracker != null) {
            $$_hibernate_tracker.clear();
        }
        $$_hibernate_clearDirtyCollectionNames();
    }

    /**
     * Passes the suspend flag to the field tracker, creating it first so the flag is not lost.
     */
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.suspend(suspend);
    }

    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return $$_hibernate_collectionTracker;
    }

    /**
     * A collection counts as dirty when it is null now but had a recorded size, or when it is
     * loaded and its size differs from the snapshot. For example, a snapshot of 2 vaults followed
     * by one added vault compares 3 with 2, so the method returns true.
     */
    @Override
    public boolean $$_hibernate_areCollectionFieldsDirty() {
        int size;
        DestinationEntity targetEntity = this;
        boolean result = false;
        if (!result && targetEntity.$$_hibernate_collectionTracker != null) {
            size = targetEntity.$$_hibernate_collectionTracker.getSize("vaults");
            // A recorded size of -1 stands for null or not yet loaded at snapshot time, so null
            // now with -1 recorded is not a change.
            if (targetEntity.vaults == null && size != -1) {
                result = true;
            }
            else if (targetEntity.vaults != null && (!(targetEntity.vaults instanceof PersistentCollection) || ((PersistentCollection) targetEntity.vaults).wasInitialized()) && size != targetEntity.vaults.size()) {
                result = true;
            }
        }
        // `config` is only checked when `vaults` was unchanged, because one dirty collection
        // already settles the answer.
        if (!result) {
            if (this.$$_hibernate_collectionTracker == null) {
                return result;
            }
            size = this.$$_hibernate_collectionTracker.getSize("config");
            if (this.config == null && size != -1) {
                result = true;
            }
            else if (this.config != null && (!(this.config instanceof PersistentCollection) || ((PersistentCollection) this.config).wasInitialized()) && size != this.config.size()) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Applies the same size rules as `$$_hibernate_areCollectionFieldsDirty`, but adds each dirty
     * collection's name to the given tracker instead of stopping at the first.
     */
    @Override
    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker trackerHolder) {
        int size;
        DestinationEntity targetEntity = this;
        DirtyTracker tracker = trackerHolder;
        if (targetEntity.$$_hibernate_collectionTracker != null) {
            size = targetEntity.$$_hibernate_collectionTracker.getSize("vaults");
            if (targetEntity.vaults == null && size != -1) {
                tracker.add("vaults");
            }
            else if (targetEntity.vaults != null && (!(targetEntity.vaults instanceof PersistentCollection) || ((PersistentCollection) targetEntity.vaults).wasInitialized()) && size != targetEntity.vaults.size()) {
                tracker.add("vaults");
            }
        }
        if (this.$$_hibernate_collectionTracker == null) {
            return;
        }
        size = this.$$_hibernate_collectionTracker.getSize("config");
        if (this.config == null && size != -1) {
            trackerHolder.add("config");
        }
        else if (this.config != null && (!(this.config instanceof PersistentCollection) || ((PersistentCollection) this.config).wasInitialized()) && size != this.config.size()) {
            trackerHolder.add("config");
        }
    }

    /**
     * Creates the collection tracker on first call, which is what switches on collection dirtiness
     * checks, then records the current sizes.
     */
    @Override
    public void $$_hibernate_clearDirtyCollectionNames() {
        if ($$_hibernate_collectionTracker == null) {
            $$_hibernate_collectionTracker = new SimpleCollectionTracker();
        }
        $$_hibernate_removeDirtyFields(null);
    }

    /**
     * Requires a non-null collection tracker, which `$$_hibernate_clearDirtyCollectionNames`
     * ensures before calling.
     */
    @Override
    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
        // A lazy-loading interceptor installed on the entity takes precedence over the argument.
        if ($$_hibernate_attributeInterceptor instanceof LazyAttributeLoadingInterceptor) {
            interceptor = ((LazyAttributeLoadingInterceptor) $$_hibernate_attributeInterceptor);
        }
        DestinationEntity targetInstance = this;
        LazyAttributeLoadingInterceptor targetInterceptor = interceptor;
        // Attributes the lazy interceptor reports as not loaded keep their previous snapshot, so
        // they are never touched just to measure them.
        if (targetInterceptor == null || targetInterceptor.isAttributeLoaded("vaults")) {
            if (targetInstance.vaults == null || ((targetInstance.vaults instanceof PersistentCollection) && !((PersistentCollection) targetInstance.vaults).wasInitialized())) {
                // Null or unloaded collections are recorded as -1. Later, null compared with -1 is
                // not dirty, while a loaded map of 1 entry compared with -1 is dirty.
                targetInstance.$$_hibernate_collectionTracker.add("vaults", -1);
            }
            else {
                targetInstance.$$_hibernate_collectionTracker.add("vaults", targetInstance.vaults.size());
            }
        }
        if (interceptor == null || interceptor.isAttributeLoaded("config")) {
            if (this.config == null || ((this.config instanceof PersistentCollection) && !((PersistentCollection) this.config).wasInitialized())) {
                this.$$_hibernate_collectionTracker.add("config", -1);
            }
            else {
                this.$$_hibernate_collectionTracker.add("config", this.config.size());
            }
        }
    }

    /**
     * Without an interceptor the field is returned as is; with one, its result is also stored back
     * into the field.
     */
    public Long $$_hibernate_read_id() {
        if ($$_hibernate_getInterceptor() != null) {
            id = (Long) $$_hibernate_getInterceptor().readObject(this, "id", id);
        }
        return id;
    }

    /**
     * Like the `vaults` setter, this one records no dirty name.
     */
    public void $$_hibernate_write_id(Long value) {
        if ($$_hibernate_getInterceptor() != null) {
            id = (Long) $$_hibernate_getInterceptor().writeObject(this, "id", id, value);
        }
        else {
            id = value;
        }
    }

    public String $$_hibernate_read_name() {
        if ($$_hibernate_getInterceptor() != null) {
            name = (String) $$_hibernate_getInterceptor().readObject(this, "name", name);
        }
        return name;
    }

    public void $$_hibernate_write_name(String value) {

        // Marks the attribute dirty only when the new value differs from the current one, so
        // setting the same name twice records nothing. The check runs before the write so that it
        // still sees the old value.
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "name", value, name)) {
            $$_hibernate_trackChange("name");
        }
        // The interceptor receives both old and new values, and its return value becomes the field
        // value.
        if ($$_hibernate_getInterceptor() != null) {
            name = (String) $$_hibernate_getInterceptor().writeObject(this, "name", name, value);
        }
        else {
            name = value;
        }
    }

    public String $$_hibernate_read_description() {
        if ($$_hibernate_getInterceptor() != null) {
            description = (String) $$_hibernate_getInterceptor().readObject(this, "description", description);
        }
        return description;
    }

    public void $$_hibernate_write_description(String value) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "description", value, description)) {
            $$_hibernate_trackChange("description");
        }
        if ($$_hibernate_getInterceptor() != null) {
            description = (String) $$_hibernate_getInterceptor().writeObject(this, "description", description, value);
        }
        else {
            description = value;
        }
    }

    public String $$_hibernate_read_type() {
        if ($$_hibernate_getInterceptor() != null) {
            type = (String) $$_hibernate_getInterceptor().readObject(this, "type", type);
        }
        return type;
    }

    public void $$_hibernate_write_type(String value) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "type", value, type)) {
            $$_hibernate_trackChange("type");
        }
        if ($$_hibernate_getInterceptor() != null) {
            type = (String) $$_hibernate_getInterceptor().writeObject(this, "type", type, value);
        }
        else {
            type = value;
        }
    }

    public String $$_hibernate_read_schema() {
        if ($$_hibernate_getInterceptor() != null) {
            schema = (String) $$_hibernate_getInterceptor().readObject(this, "schema", schema);
        }
        return schema;
    }

    public void $$_hibernate_write_schema(String value) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "schema", value, schema)) {
            $$_hibernate_trackChange("schema");
        }
        if ($$_hibernate_getInterceptor() != null) {
            schema = (String) $$_hibernate_getInterceptor().writeObject(this, "schema", schema, value);
        }
        else {
            schema = value;
        }
    }

    /**
     * Returns a raw `Set`, which the typed getter returns as `Set<VaultEntity>` unchecked.
     */
    public Set $$_hibernate_read_vaults() {
        if ($$_hibernate_getInterceptor() != null) {
            vaults = (Set) $$_hibernate_getInterceptor().readObject(this, "vaults", vaults);
        }
        return vaults;
    }

    /**
     * Replacing the whole set is not recorded as a dirty name. A change shows up only when the new
     * set's size differs from the snapshot.
     */
    public void $$_hibernate_write_vaults(Set value) {
        if ($$_hibernate_getInterceptor() != null) {
            vaults = (Set) $$_hibernate_getInterceptor().writeObject(this, "vaults", vaults, value);
        }
        else {
            vaults = value;
        }
    }

    public Map $$_hibernate_read_config() {
        if ($$_hibernate_getInterceptor() != null) {
            config = (Map) $$_hibernate_getInterceptor().readObject(this, "config", config);
        }
        return config;
    }

    /**
     * Unlike `vaults`, replacing the map with a different one records `config` as dirty even when
     * the size is the same.
     */
    public void $$_hibernate_write_config(Map value) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "config", value, config)) {
            $$_hibernate_trackChange("config");
        }
        if ($$_hibernate_getInterceptor() != null) {
            config = (Map) $$_hibernate_getInterceptor().writeObject(this, "config", config, value);
        }
        else {
            config = value;
        }
    }
}
