/*
 * JPA entity stored under the entity name "pipeline" that ties one source, one destination and an
 * ordered list of transforms to a name, description and log level, and carries the Hibernate
 * bookkeeping that lets it act as a managed, self-dirty-tracking entity. Every public getter and
 * setter goes through a matching read or write method, which defers to an attached
 * PersistentAttributeInterceptor when one is set and otherwise uses the field directly. Writes to
 * name, description, source, destination and logLevel record the attribute name in a lazily
 * created field tracker when the value changes. The transforms list is judged dirty by comparing
 * its size with a snapshot in a collection tracker, and clearing the dirty state takes a new
 * snapshot. The entity-entry holder and the previous/next links let the persistence context keep
 * its own list of managed instances.
 */
package io.debezium.platform.data.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OrderColumn;
import jakarta.persistence.Transient;
import jakarta.validation.constraints.NotEmpty;

import java.util.LinkedList;
import java.util.List;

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

/**
 * The entity name "pipeline" is the name JPQL queries use for this type.
 */
@Entity(name = "pipeline")
@EnhancementInfo(version = "6.6.3.Final")
public class PipelineEntity implements ManagedEntity,PersistentAttributeInterceptable,ExtendedSelfDirtinessTracker {

  /**
   * Null until the provider assigns a generated value on persist.
   */
  @Id
  @GeneratedValue
  Long id;

  @Column(unique = true, nullable = false)
  @NotEmpty
  String name;

  String description;

  @ManyToOne
  SourceEntity source;

  @ManyToOne
  DestinationEntity destination;

  @ManyToMany
  @JoinTable(
    joinColumns = @JoinColumn(name = "pipeline_id"), // name of the column from this table
    inverseJoinColumns = @JoinColumn(name = "transform_id") // name of the column from associated table
  )
  @OrderColumn
  List<TransformEntity> transforms;

  @NotEmpty
  String logLevel;
  /**
   * Transient fields hold session bookkeeping only and are neither stored nor serialized.
   */
  @Transient
  private transient EntityEntry $$_hibernate_entityEntryHolder;

  /**
   * Previous and next links form a doubly linked chain owned and maintained by the persistence
   * context.
   */
  @Transient
  private transient ManagedEntity $$_hibernate_previousManagedEntity;

  @Transient
  private transient ManagedEntity $$_hibernate_nextManagedEntity;

  @Transient
  private transient boolean $$_hibernate_useTracker;

  @Transient
  private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;

  /**
   * Stays null until the first recorded change or suspend call, and callers check for null before
   * using it.
   */
  @Transient
  private transient DirtyTracker $$_hibernate_tracker;

  /**
   * Holds the last snapshot size of transforms, with -1 for null or unloaded, and is created on
   * the first clear of dirty state.
   */
  @Transient
  private transient CollectionTracker $$_hibernate_collectionTracker;



  /**
   * No interceptor is attached yet, so both writes set the fields directly; because "info" differs
   * from the null field, "logLevel" is recorded as dirty on every new instance.
   */
  public PipelineEntity() {
    $$_hibernate_write_transforms( new LinkedList<>());
    $$_hibernate_write_logLevel( "info");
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

  public SourceEntity getSource() {
    return $$_hibernate_read_source();
  }

  public void setSource(SourceEntity source) {
    $$_hibernate_write_source(source);
  }

  public DestinationEntity getDestination() {
    return $$_hibernate_read_destination();
  }

  public void setDestination(DestinationEntity destination) {
    $$_hibernate_write_destination(destination);
  }

  /**
   * Returns the field's list itself, so edits made through it change this entity's list.
   */
  public List<TransformEntity> getTransforms() {
    return $$_hibernate_read_transforms();
  }

  /**
   * Replacing the list records no field change; the list counts as dirty only when its size
   * differs from the last snapshot.
   */
  public void setTransforms(List<TransformEntity> transforms) {
    $$_hibernate_write_transforms(transforms);
  }

  public String getLogLevel() {
    return $$_hibernate_read_logLevel();
  }

  public void setLogLevel(String logLevel) {
    $$_hibernate_write_logLevel(logLevel);
  }

  @Override
  public Object $$_hibernate_getEntityInstance() {
    return this;
  }

  @Override
  public EntityEntry $$_hibernate_getEntityEntry() {
    return $$_hibernate_entityEntryHolder;
  }

  @Override
  public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
    $$_hibernate_entityEntryHolder = entityEntry;
  }

  @Override
  public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
    return $$_hibernate_previousManagedEntity;
  }

  @Override
  public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
    $$_hibernate_previousManagedEntity = previous;
  }

  @Override
  public ManagedEntity $$_hibernate_getNextManagedEntity() {
    return $$_hibernate_nextManagedEntity;
  }

  @Override
  public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
    $$_hibernate_nextManagedEntity = next;
  }

  public boolean $$_hibernate_useTracker() {
    return $$_hibernate_useTracker;
  }

  public void $$_hibernate_setUseTracker(boolean useTracker) {
    $$_hibernate_useTracker = useTracker;
  }

  @Override
  public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
    return $$_hibernate_attributeInterceptor;
  }

  @Override
  public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
    $$_hibernate_attributeInterceptor = interceptor;
  }

  /**
   * Creates the tracker on first use, so an entity never written through a tracked setter keeps a
   * null tracker.
   */
  public void $$_hibernate_trackChange(String attribute) {
    if ($$_hibernate_tracker == null) {
      $$_hibernate_tracker = new SimpleFieldTracker();
    }

    $$_hibernate_tracker.add(attribute);
  }

  /**
   * When a collection snapshot exists, collection dirtiness is merged into the field tracker
   * before reading; for example, with a snapshot of 2 transforms and 3 in the list now,
   * "transforms" is added and returned alongside any changed field names.
   */
  public String[] $$_hibernate_getDirtyAttributes() {
    String[] dirtyAttributes;

    if ($$_hibernate_collectionTracker == null) {
      dirtyAttributes = $$_hibernate_tracker == null
        ? ArrayHelper.EMPTY_STRING_ARRAY
        : $$_hibernate_tracker.get();
    } else {
      if ($$_hibernate_tracker == null) {
        $$_hibernate_tracker = new SimpleFieldTracker();
      }

      $$_hibernate_getCollectionFieldDirtyNames($$_hibernate_tracker);
      dirtyAttributes = $$_hibernate_tracker.get();
    }

    return dirtyAttributes;
  }

  /**
   * True when any field name is recorded or the transforms size no longer matches its snapshot.
   */
  public boolean $$_hibernate_hasDirtyAttributes() {
    return $$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty()
      || $$_hibernate_areCollectionFieldsDirty();
  }

  /**
   * Order matters: field names are cleared first, then sizes are re-snapshotted, so later
   * comparisons are against the state at this call.
   */
  public void $$_hibernate_clearDirtyAttributes() {
    if ($$_hibernate_tracker != null) {
      $$_hibernate_tracker.clear();
    }

    $$_hibernate_clearDirtyCollectionNames();
  }

  /**
   * Creates the tracker if needed so the suspend flag has somewhere to live even before any
   * change.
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
   * A snapshot of -1 against a null list is clean, and an unloaded PersistentCollection is skipped
   * so the check never triggers a load; with a snapshot of 2, swapping one element for another
   * keeps the size at 2 and reports nothing.
   */
  public boolean $$_hibernate_areCollectionFieldsDirty() {
    boolean dirty = false;
    if (!dirty && $$_hibernate_collectionTracker != null) {
      int size = $$_hibernate_collectionTracker.getSize("transforms");
      if (transforms == null && size != -1) {
        dirty = true;
      } else if (transforms != null && (!(transforms instanceof PersistentCollection) || ((PersistentCollection)transforms).wasInitialized()) && size != transforms.size()) {
        dirty = true;
      }
    }

    return dirty;
  }

  /**
   * Applies the same size rule as the check above, but adds "transforms" to the tracker passed in
   * instead of returning a flag.
   */
  public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
    DirtyTracker dirtyTracker = tracker;
    PipelineEntity entity = this;
    if (entity.$$_hibernate_collectionTracker != null) {
      int size = entity.$$_hibernate_collectionTracker.getSize("transforms");
      if (entity.transforms == null && size != -1) {
        dirtyTracker.add("transforms");
      } else if (entity.transforms != null && (!(entity.transforms instanceof PersistentCollection) || ((PersistentCollection)entity.transforms).wasInitialized()) && size != entity.transforms.size()) {
        dirtyTracker.add("transforms");
      }
    }

  }

  public void $$_hibernate_clearDirtyCollectionNames() {
    if ($$_hibernate_collectionTracker == null) {
      $$_hibernate_collectionTracker = new SimpleCollectionTracker();
    }

    $$_hibernate_removeDirtyFields(null);
  }

  /**
   * The parameter is replaced by this entity's own interceptor when that is a
   * LazyAttributeLoadingInterceptor; if it reports transforms as not loaded, the existing snapshot
   * is left unchanged.
   */
  public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor loadingInterceptor) {
    if ($$_hibernate_attributeInterceptor instanceof LazyAttributeLoadingInterceptor) {
      loadingInterceptor = (LazyAttributeLoadingInterceptor)$$_hibernate_attributeInterceptor;
    }

    PipelineEntity entity = this;
    if (loadingInterceptor == null || loadingInterceptor.isAttributeLoaded("transforms")) {
      // Only a plain list or an initialized PersistentCollection is measured, so taking the
      // snapshot never forces a lazy load.
      if (entity.transforms != null && (!(entity.transforms instanceof PersistentCollection) || ((PersistentCollection)entity.transforms).wasInitialized())) {
        entity.$$_hibernate_collectionTracker.add("transforms", entity.transforms.size());
      } else {
        // -1 records that the list was null or not yet loaded at snapshot time.
        entity.$$_hibernate_collectionTracker.add("transforms", -1);
      }
    }

  }

  /**
   * When an interceptor is present it may supply a lazily loaded value, which is stored back into
   * the field before returning.
   */
  public Long $$_hibernate_read_id() {
    if ($$_hibernate_getInterceptor() != null) {
      id = (Long)$$_hibernate_getInterceptor().readObject(this, "id", id);
    }

    return id;
  }

  /**
   * The interceptor's return value, not the argument, becomes the stored id.
   */
  public void $$_hibernate_write_id(Long value) {
    if ($$_hibernate_getInterceptor() != null) {
      id = (Long)$$_hibernate_getInterceptor().writeObject(this, "id", id, value);
    } else {
      id = value;
    }
  }

  public String $$_hibernate_read_name() {
    if ($$_hibernate_getInterceptor() != null) {
      name = (String)$$_hibernate_getInterceptor().readObject(this, "name", name);
    }

    return name;
  }

  /**
   * The comparison uses the old value before the write, so setting the same name again, for
   * example "a" over "a", records nothing.
   */
  public void $$_hibernate_write_name(String value) {
    if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "name", value, name)) {
      $$_hibernate_trackChange("name");
    }

    if ($$_hibernate_getInterceptor() != null) {
      name = (String)$$_hibernate_getInterceptor().writeObject(this, "name", name, value);
    } else {
      name = value;
    }
  }

  public String $$_hibernate_read_description() {
    if ($$_hibernate_getInterceptor() != null) {
      description = (String)$$_hibernate_getInterceptor().readObject(this, "description", description);
    }

    return description;
  }

  /**
   * Same pattern as name: record the change if the value differs, then write through the
   * interceptor when one is set.
   */
  public void $$_hibernate_write_description(String value) {
    if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "description", value, description)) {
      $$_hibernate_trackChange("description");
    }

    if ($$_hibernate_getInterceptor() != null) {
      description = (String)$$_hibernate_getInterceptor().writeObject(this, "description", description, value);
    } else {
      description = value;
    }
  }

  public SourceEntity $$_hibernate_read_source() {
    if ($$_hibernate_getInterceptor() != null) {
      source = (SourceEntity)$$_hibernate_getInterceptor().readObject(this, "source", source);
    }

    return source;
  }

  /**
   * Change detection compares the given SourceEntity with the current reference before the write.
   */
  public void $$_hibernate_write_source(SourceEntity value) {
    if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "source", value, source)) {
      $$_hibernate_trackChange("source");
    }

    if ($$_hibernate_getInterceptor() != null) {
      source = (SourceEntity)$$_hibernate_getInterceptor().writeObject(this, "source", source, value);
    } else {
      source = value;
    }
  }

  public DestinationEntity $$_hibernate_read_destination() {
    if ($$_hibernate_getInterceptor() != null) {
      destination = (DestinationEntity)$$_hibernate_getInterceptor().readObject(this, "destination", destination);
    }

    return destination;
  }

  public void $$_hibernate_write_destination(DestinationEntity value) {
    if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "destination", value, destination)) {
      $$_hibernate_trackChange("destination");
    }

    if ($$_hibernate_getInterceptor() != null) {
      destination = (DestinationEntity)$$_hibernate_getInterceptor().writeObject(this, "destination", destination, value);
    } else {
      destination = value;
    }
  }

  /**
   * Returns a raw List because the interceptor may substitute its own collection instance.
   */
  public List $$_hibernate_read_transforms() {
    if ($$_hibernate_getInterceptor() != null) {
      transforms = (List)$$_hibernate_getInterceptor().readObject(this, "transforms", transforms);
    }

    return transforms;
  }

  /**
   * Unlike the other writers, this one records no change name; the size snapshot is the only
   * dirtiness signal for transforms.
   */
  public void $$_hibernate_write_transforms(List value) {
    if ($$_hibernate_getInterceptor() != null) {
      transforms = (List)$$_hibernate_getInterceptor().writeObject(this, "transforms", transforms, value);
    } else {
      transforms = value;
    }
  }

  public String $$_hibernate_read_logLevel() {
    if ($$_hibernate_getInterceptor() != null) {
      logLevel = (String)$$_hibernate_getInterceptor().readObject(this, "logLevel", logLevel);
    }

    return logLevel;
  }

  /**
   * Same record-then-write order as the other tracked writers, and it also runs from the
   * constructor.
   */
  public void $$_hibernate_write_logLevel(String value) {
    if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "logLevel", value, logLevel)) {
      $$_hibernate_trackChange("logLevel");
    }

    if ($$_hibernate_getInterceptor() != null) {
      logLevel = (String)$$_hibernate_getInterceptor().writeObject(this, "logLevel", logLevel, value);
    } else {
      logLevel = value;
    }
  }




}
