/*
 * Entity whose single string attribute, value, is also its id and maps to column val. It also
 * carries the bookkeeping the persistence layer reads and writes on it. Access to value goes
 * through $$_hibernate_read_value and $$_hibernate_write_value, which let an attached
 * PersistentAttributeInterceptor replace the value being read or written. The transient fields
 * hold the persistence context's entity entry, the previous and next links of its managed-entity
 * chain, the attribute interceptor and a dirty tracker that is created on first use; none of them
 * are persisted or serialized.
 */
package com.blazebit.persistence.impl.function.entity;

import com.blazebit.persistence.CTE;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Transient;

import java.io.Serializable;

import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.internal.tracker.NoopCollectionTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.bytecode.enhance.spi.EnhancementInfo;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.engine.spi.SelfDirtinessTracker;
import org.hibernate.internal.util.collections.ArrayHelper;

@Entity
@CTE
@EnhancementInfo(
	version = "6.6.3.Final"
)
public class ValuesEntity implements Serializable, ManagedEntity, PersistentAttributeInterceptable, SelfDirtinessTracker {
	/**
	 * Package-private backing field; code that touches it directly instead of through the read and
	 * write methods skips the interceptor.
	 */
	String value;
	@Transient
	private transient EntityEntry $$_hibernate_entityEntryHolder;
	@Transient
	private transient ManagedEntity $$_hibernate_previousManagedEntity;
	@Transient
	private transient ManagedEntity $$_hibernate_nextManagedEntity;
	@Transient
	private transient boolean $$_hibernate_useTracker;
	@Transient
	private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
	@Transient
	private transient DirtyTracker $$_hibernate_tracker;

	public ValuesEntity() {
	}

	/**
	 * The mapping annotations sit on the getter, so the attribute uses property access, and the
	 * getter in turn defers to the interceptor-aware read.
	 */
	@Column(
		name = "val"
	)
	@Id
	public String getValue() {
		return this.$$_hibernate_read_value();
	}

	public void setValue(String value) {
		this.$$_hibernate_write_value(value);
	}

	public Object $$_hibernate_getEntityInstance() {
		return this;
	}

	public EntityEntry $$_hibernate_getEntityEntry() {
		return this.$$_hibernate_entityEntryHolder;
	}

	public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
		this.$$_hibernate_entityEntryHolder = entityEntry;
	}

	public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
		return this.$$_hibernate_previousManagedEntity;
	}

	public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
		this.$$_hibernate_previousManagedEntity = previous;
	}

	public ManagedEntity $$_hibernate_getNextManagedEntity() {
		return this.$$_hibernate_nextManagedEntity;
	}

	public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
		this.$$_hibernate_nextManagedEntity = next;
	}

	public boolean $$_hibernate_useTracker() {
		return this.$$_hibernate_useTracker;
	}

	public void $$_hibernate_setUseTracker(boolean useTracker) {
		this.$$_hibernate_useTracker = useTracker;
	}

	public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
		return this.$$_hibernate_attributeInterceptor;
	}

	public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
		this.$$_hibernate_attributeInterceptor = interceptor;
	}

	public void $$_hibernate_trackChange(final String name) {
		// The tracker is created lazily on the first recorded change, so an entity that never
		// changes keeps a null tracker.
		if (this.$$_hibernate_tracker == null) {
			this.$$_hibernate_tracker = new SimpleFieldTracker();
		}

		this.$$_hibernate_tracker.add(name);
	}

	public String[] $$_hibernate_getDirtyAttributes() {
		// With no tracker yet, a shared empty array is returned instead of null.
		return this.$$_hibernate_tracker == null ? ArrayHelper.EMPTY_STRING_ARRAY : this.$$_hibernate_tracker.get();
	}

	public boolean $$_hibernate_hasDirtyAttributes() {
		return this.$$_hibernate_tracker != null && !this.$$_hibernate_tracker.isEmpty();
	}

	public void $$_hibernate_clearDirtyAttributes() {
		if (this.$$_hibernate_tracker != null) {
			this.$$_hibernate_tracker.clear();
		}

	}

	public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
		// Suspending also creates the tracker when absent, so the suspend flag is stored even
		// before any change has been recorded.
		if (this.$$_hibernate_tracker == null) {
			this.$$_hibernate_tracker = new SimpleFieldTracker();
		}

		this.$$_hibernate_tracker.suspend(suspend);
	}

	public CollectionTracker $$_hibernate_getCollectionTracker() {
		// The entity has no collection attributes, so a shared no-op tracker is returned.
		return NoopCollectionTracker.INSTANCE;
	}

	public String $$_hibernate_read_value() {
		if (this.$$_hibernate_getInterceptor() != null) {
			// The interceptor receives the current field value, and its result overwrites the
			// field before being returned, so later reads without an interceptor see that result.
			this.value = (String)this.$$_hibernate_getInterceptor().readObject(this, "value", this.value);
		}

		return this.value;
	}

	public void $$_hibernate_write_value(String value) {
		if (this.$$_hibernate_getInterceptor() != null) {
			// The interceptor sees both the old and the new value, and its result, not necessarily
			// the argument, becomes the field value; without an interceptor the argument is stored
			// as is.
			this.value = (String)this.$$_hibernate_getInterceptor().writeObject(this, "value", this.value, value);
		} else {
			this.value = value;
		}
	}
}
