/*
 * Lazy-loading proxy subclass of ValuesEntity that sends the entity's value accessors, its field
 * access methods and the Object methods to an interceptor instead of running them on itself. Each
 * routed method passes its pre-resolved Method object, its arguments, a fallback value and the
 * current interceptor to dispatch, which hands them to
 * ProxyConfiguration.InterceptorDispatcher.intercept. The interceptor is not set at construction;
 * it arrives later through $$_hibernate_set_interceptor, and routed calls read the field at call
 * time. The entity-management and dirty-tracking methods are not routed: they call the superclass
 * directly and so act on the proxy object's own fields. The Method handles are resolved once in
 * the static initializer and shared by all instances.
 */
package com.blazebit.persistence.impl.function.entity;

import java.lang.reflect.Method;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class ValuesEntity$HibernateProxy$ZHnl8hka extends ValuesEntity implements HibernateProxy, ProxyConfiguration {

    /**
     * Receives every routed call; null until $$_hibernate_set_interceptor is called.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    private static final Method toStringMethod;
    private static final Method getValueMethod;
    private static final Method writeValueMethod;
    private static final Method getLazyInitializerMethod;
    private static final Method readValueMethod;
    private static final Method equalsMethod;
    private static final Method setValueMethod;
    private static final Method writeReplaceMethod;
    private static final Method cloneMethod;
    private static final Method hashCodeMethod;

    @Override
    public int hashCode() {
        // The fallback here is 0, and the cast result is unboxed, so a null result would raise
        // NullPointerException.
        return (Integer) dispatch(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
    }

    @Override
    public boolean equals(Object other) {
        // The argument travels in a one-element array; the fallback is false, and the result is
        // unboxed just as in hashCode.
        return (Boolean) dispatch(this, equalsMethod, new Object[]{other}, false, this.$$_hibernate_interceptor);
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // Does not call super.clone; the interceptor decides what a clone of this proxy is.
        return dispatch(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public String toString() {
        return (String) dispatch(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public String getValue() {
        // The inherited getValue, which reads the local field through the enhanced read method, is
        // not called; the interceptor decides what is returned.
        return (String) dispatch(this, getValueMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void setValue(String string) {
        // The dispatcher's result is discarded because setValue returns nothing.
        dispatch(this, setValueMethod, new Object[]{string}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }

    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        super.$$_hibernate_setEntityEntry(entityEntry);
    }

    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity managedEntity) {
        super.$$_hibernate_setPreviousManagedEntity(managedEntity);
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity managedEntity) {
        super.$$_hibernate_setNextManagedEntity(managedEntity);
    }

    @Override
    public boolean $$_hibernate_useTracker() {
        return super.$$_hibernate_useTracker();
    }

    @Override
    public void $$_hibernate_setUseTracker(boolean b) {
        super.$$_hibernate_setUseTracker(b);
    }

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor persistentAttributeInterceptor) {
        super.$$_hibernate_setInterceptor(persistentAttributeInterceptor);
    }

    @Override
    public void $$_hibernate_trackChange(String string) {
        // Change names recorded here go into the tracker field this proxy object inherits, not
        // through the interceptor.
        super.$$_hibernate_trackChange(string);
    }

    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        return super.$$_hibernate_getDirtyAttributes();
    }

    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        return super.$$_hibernate_hasDirtyAttributes();
    }

    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        super.$$_hibernate_clearDirtyAttributes();
    }

    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean b) {
        super.$$_hibernate_suspendDirtyTracking(b);
    }

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    @Override
    public String $$_hibernate_read_value() {
        // The field access methods are routed as well, so even the enhanced read and write paths
        // for the id do not reach the inherited field directly.
        return (String) dispatch(this, readValueMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void $$_hibernate_write_value(String newValue) {
        dispatch(this, writeValueMethod, new Object[]{newValue}, null, this.$$_hibernate_interceptor);
    }

    public Object writeReplace() {
        // Serialization calls writeReplace, so what gets written out is whatever the interceptor
        // returns rather than this proxy.
        return dispatch(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer) dispatch(this, getLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor proxyConfiguration$Interceptor) {
        // Routed calls read this field each time, so replacing the interceptor affects only calls
        // made afterwards.
        this.$$_hibernate_interceptor = proxyConfiguration$Interceptor;
    }

    static {
        try {
            // toString, equals and hashCode are resolved on Object, so these Method objects name
            // Object's declarations and not overrides.
            toStringMethod = Object.class.getMethod("toString");
            getValueMethod = ValuesEntity.class.getMethod("getValue");
            writeValueMethod = ValuesEntity.class.getMethod("$$_hibernate_write_value", String.class);
            getLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            readValueMethod = ValuesEntity.class.getMethod("$$_hibernate_read_value");
            equalsMethod = Object.class.getMethod("equals", Object.class);
            setValueMethod = ValuesEntity.class.getMethod("setValue", String.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            // clone is protected on Object, so getDeclaredMethod is needed; getMethod finds only
            // public members and would throw NoSuchMethodException.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            hashCodeMethod = Object.class.getMethod("hashCode");
        } catch (Throwable t) {
            // A failed lookup escapes the static initializer, so the proxy class fails to
            // initialize and cannot be used.
            throw sneakyThrow(t);
        }
    }

    // Hands the call to the dispatcher, passing on whatever it throws unchanged
    private static Object dispatch(Object proxy, Method method, Object[] arguments, Object fallback, ProxyConfiguration.Interceptor interceptor) {
        try {
            // Whatever intercept throws, checked or not, leaves through sneakyThrow, so the routed
            // methods need no throws clauses beyond those of the methods they override.
            return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, fallback, interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }
}
