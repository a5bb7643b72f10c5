/*
 * Stands in for a VaultEntity that may not be loaded yet. Each overridden method, from hashCode,
 * equals, clone and toString to the id and name getters, setters and read/write accessors, packs
 * its arguments and passes them to dispatch with a matching Method handle, and dispatch forwards
 * them to the interceptor dispatcher. The handles are resolved once in the static initializer and
 * shared by all instances. The interceptor field stays null until $$_hibernate_set_interceptor is
 * called, and every dispatched call reads it at the moment of the call.
 */
package io.debezium.platform.data.model;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Pre-generated lazy proxy of VaultEntity. Calls that reach entity state or identity go through the
 * interceptor; the enhancement bookkeeping methods are inherited and work on the proxy's own fields.
 */
public class VaultEntity$HibernateProxy$XRIHcuVz extends VaultEntity implements HibernateProxy, ProxyConfiguration {

    /**
     * Per-instance handler that every dispatched call receives; only $$_hibernate_set_interceptor
     * writes it.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * These Method handles let the interceptor tell which method was called; each is resolved on
     * the class or interface that declares it.
     */
    private static final Method toStringMethod;
    private static final Method equalsMethod;
    private static final Method hashCodeMethod;
    private static final Method cloneMethod;
    private static final Method getIdMethod;
    private static final Method setIdMethod;
    private static final Method getNameMethod;
    private static final Method setNameMethod;
    private static final Method readIdMethod;
    private static final Method writeIdMethod;
    private static final Method readNameMethod;
    private static final Method writeNameMethod;
    private static final Method writeReplaceMethod;
    private static final Method getLazyInitializerMethod;

    @Override
    public int hashCode() {
        // The fallback is a boxed 0, not null, so that if the dispatcher hands back the fallback,
        // the Integer cast and unboxing do not throw a NullPointerException.
        return (Integer) dispatch(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
    }

    @Override
    public boolean equals(Object other) {
        // False is passed for the same reason: a null result would fail when unboxed to boolean.
        return (Boolean) dispatch(this, equalsMethod, new Object[]{other}, false, this.$$_hibernate_interceptor);
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return dispatch(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public String toString() {
        return (String) dispatch(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public Long getId() {
        // Even the identifier getter is routed through the interceptor, so it never reads the id
        // field this proxy inherits.
        return (Long) dispatch(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void setId(Long value) {
        dispatch(this, setIdMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public String getName() {
        return (String) dispatch(this, getNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void setName(String value) {
        dispatch(this, setNameMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The enhancement accessors are overridden too, so calls made through them also reach the
     * interceptor rather than the proxy's own unloaded fields.
     */
    @Override
    public Long $$_hibernate_read_id() {
        return (Long) dispatch(this, readIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void $$_hibernate_write_id(Long value) {
        dispatch(this, writeIdMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public String $$_hibernate_read_name() {
        return (String) dispatch(this, readNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void $$_hibernate_write_name(String value) {
        dispatch(this, writeNameMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    public Object writeReplace() {
        return dispatch(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer) dispatch(this, getLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The interceptor must be set before the proxy is used; until then, dispatched calls receive a
     * null interceptor.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    static {
        // Any failed lookup ends class initialization: a checked exception such as
        // NoSuchMethodException leaves the static initializer, and the JVM reports it as an
        // ExceptionInInitializerError.
        try {
            toStringMethod = Object.class.getMethod("toString");
            equalsMethod = Object.class.getMethod("equals", Object.class);
            hashCodeMethod = Object.class.getMethod("hashCode");
            // clone is protected on Object and getMethod finds only public methods, so
            // getDeclaredMethod is needed here.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getIdMethod = VaultEntity.class.getMethod("getId");
            setIdMethod = VaultEntity.class.getMethod("setId", Long.class);
            getNameMethod = VaultEntity.class.getMethod("getName");
            setNameMethod = VaultEntity.class.getMethod("setName", String.class);
            readIdMethod = VaultEntity.class.getMethod("$$_hibernate_read_id");
            writeIdMethod = VaultEntity.class.getMethod("$$_hibernate_write_id", Long.class);
            readNameMethod = VaultEntity.class.getMethod("$$_hibernate_read_name");
            writeNameMethod = VaultEntity.class.getMethod("$$_hibernate_write_name", String.class);
            // These two methods are declared on HibernateProxy, not on VaultEntity, so they are
            // resolved from the interface.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
        } catch (Throwable t) {
            // The throw keyword tells the compiler that this block ends abruptly, which keeps the
            // static final fields definitely assigned.
            throw sneakyThrow(t);
        }
    }

    // Hands the call to the dispatcher, passing on whatever it throws unchanged
    private static Object dispatch(Object proxy, Method method, Object[] arguments, Object fallback, ProxyConfiguration.Interceptor interceptor) {
        try {
            // intercept declares Throwable, so the call has to sit in a try even for methods that
            // declare no checked exceptions.
            return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, fallback, interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable e) throws E {
        // E is inferred as RuntimeException at each call site and the cast is erased, so the
        // original throwable, checked or not, propagates with its own type and stack trace.
        throw (E) e;
    }
}
