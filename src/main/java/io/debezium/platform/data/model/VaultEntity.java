/*
 * Maps a vault row with a generated Long id and a required unique name, and carries the
 * bookkeeping a persistence context needs for it. The public getters and setters go through the
 * $$_hibernate_read_ and $$_hibernate_write_ accessors. Those accessors route through the
 * attribute interceptor when one is set and otherwise use the field directly. Writing a name that
 * differs from the current one records "name" in a dirty tracker created on first need, and the
 * dirty-attribute methods report from that tracker; id writes are never recorded. The transient
 * fields hold the entity entry, the links to neighbouring managed entities and the interceptor,
 * and none of them is persisted.
 */
package io.debezium.platform.data.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.Transient;
import jakarta.validation.constraints.NotEmpty;

import org.hibernate.bytecode.enhance.internal.bytebuddy.InlineDirtyCheckerEqualsHelper;
import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.internal.tracker.NoopCollectionTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.bytecode.enhance.spi.EnhancementInfo;
import org.hibernate.bytecode.enhance.spi.interceptor.LazyAttributeLoadingInterceptor;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ExtendedSelfDirtinessTracker;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.internal.util.collections.ArrayHelper;

@Entity(name = "vault")
@EnhancementInfo(version = "6.6.3.Final")
public class VaultEntity implements ManagedEntity, PersistentAttributeInterceptable, ExtendedSelfDirtinessTracker {

    /**
     * The persistence provider assigns this value on persist; later writes go through
     * $$_hibernate_write_id and are not marked dirty.
     */
    @Id
    @GeneratedValue
    Long id;

    /**
     * The name is required by validation and must be unique in the table.
     */
    @NotEmpty
    @Column(unique = true, nullable = false)
    String name;

    /**
     * Reading through the accessor lets an installed interceptor supply or observe the value; the
     * proxy subclass overrides this getter and dispatches it instead.
     */
    public Long getId() {
        return $$_hibernate_read_id();
    }

    public void setId(Long id) {
        $$_hibernate_write_id(id);
    }

    public String getName() {
        return $$_hibernate_read_name();
    }

    /**
     * Delegating here is what makes setName mark the entity dirty; assigning the field directly
     * would skip the tracker.
     */
    public void setName(String name) {
        $$_hibernate_write_name(name);
    }

    @Transient
    private transient EntityEntry $$_hibernate_entityEntryHolder;

    /**
     * The previous and next links let managed entities form a doubly linked chain; the setters
     * only store the reference and update no other entity.
     */
    @Transient
    private transient ManagedEntity $$_hibernate_previousManagedEntity;

    @Transient
    private transient ManagedEntity $$_hibernate_nextManagedEntity;

    /**
     * This flag is only stored and returned; nothing else in this class reads it.
     */
    @Transient
    private transient boolean $$_hibernate_useTracker;

    /**
     * Null on a plain new instance, in which case every accessor reads and writes the field
     * itself.
     */
    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;

    /**
     * Stays null until the first trackChange or suspendDirtyTracking call, and a null tracker
     * reports nothing dirty.
     */
    @Transient
    private transient DirtyTracker $$_hibernate_tracker;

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
     * Example: on a new instance whose name is null, setName("a") reaches here, creates the
     * tracker and adds "name", after which $$_hibernate_getDirtyAttributes returns an array
     * holding "name".
     */
    public void $$_hibernate_trackChange(String attribute) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(attribute);
    }

    public String[] $$_hibernate_getDirtyAttributes() {
        // Without a tracker the shared empty array is returned, so an entity that was never
        // changed allocates no array.
        return ($$_hibernate_tracker == null ? ArrayHelper.EMPTY_STRING_ARRAY : $$_hibernate_tracker.get());
    }

    public boolean $$_hibernate_hasDirtyAttributes() {
        return $$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty();
    }

    /**
     * Clearing keeps the tracker instance, so later changes reuse it; with no tracker there is
     * nothing to clear.
     */
    public void $$_hibernate_clearDirtyAttributes() {
        if ($$_hibernate_tracker != null) {
            $$_hibernate_tracker.clear();
        }
    }

    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        // The tracker is created even when only the suspend flag is being set, so the flag has an
        // object to hold it before the first change.
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.suspend(suspend);
    }

    /**
     * A vault holds no collections, so there is nothing to take a size snapshot of.
     */
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return NoopCollectionTracker.INSTANCE;
    }

    /**
     * With no collection fields, none can be dirty, and the three methods below have nothing to
     * add, clear or remove.
     */
    @Override
    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return false;
    }

    @Override
    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker trackerHolder) {
    }

    @Override
    public void $$_hibernate_clearDirtyCollectionNames() {
    }

    @Override
    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
    }

    public Long $$_hibernate_read_id() {
        if ($$_hibernate_getInterceptor() != null) {
            // The interceptor's result is stored back into the field before it is returned, so a
            // value it loads stays on the instance.
            id = (Long) $$_hibernate_getInterceptor().readObject(this, "id", id);
        }
        return id;
    }

    public void $$_hibernate_write_id(Long value) {
        if ($$_hibernate_getInterceptor() != null) {
            // The field takes whatever writeObject returns, which need not be the value passed in.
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
        // The comparison runs before the assignment and against the field, so setName("x") when
        // name already holds "x" records nothing; after the assignment, the two would always
        // compare equal.
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "name", value, name)) {
            $$_hibernate_trackChange("name");
        }
        if ($$_hibernate_getInterceptor() != null) {
            name = (String) $$_hibernate_getInterceptor().writeObject(this, "name", name, value);
        }
        else {
            name = value;
        }
    }
}
