/*
 * Stands in for a DestinationEntity whose state has not been loaded. Every instance method except
 * $$_hibernate_set_interceptor packs its arguments into an array and passes them to dispatch,
 * together with a Method handle naming the call and a fallback value. dispatch forwards them to
 * Hibernate's interceptor dispatcher and returns its answer. This covers identity and equality,
 * each property getter and setter, and each $$_hibernate read and write accessor. The only
 * per-instance state is the interceptor field, which must be installed through
 * $$_hibernate_set_interceptor; the Method handles are resolved once in the static initializer and
 * shared by all instances.
 */
package io.debezium.platform.data.model;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Pre-generated lazy proxy of DestinationEntity. Calls that reach entity state or identity go through the
 * interceptor; the enhancement bookkeeping methods are inherited and work on the proxy's own fields.
 */
public class DestinationEntity$HibernateProxy$A4gaHqNS extends DestinationEntity implements HibernateProxy, ProxyConfiguration {

    /**
     * Null until $$_hibernate_set_interceptor runs; each call reads it afresh, so calls made
     * before that get only their fallback values.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Handles of the intercepted methods, assigned once in the static block and passed along so
     * the interceptor can tell which call it received.
     */
    private static final Method toStringMethod;
    private static final Method equalsMethod;
    private static final Method hashCodeMethod;
    private static final Method cloneMethod;
    private static final Method getIdMethod;
    private static final Method setIdMethod;
    private static final Method getNameMethod;
    private static final Method setNameMethod;
    private static final Method getDescriptionMethod;
    private static final Method setDescriptionMethod;
    private static final Method getTypeMethod;
    private static final Method setTypeMethod;
    private static final Method getSchemaMethod;
    private static final Method setSchemaMethod;
    private static final Method getVaultsMethod;
    private static final Method setVaultsMethod;
    private static final Method getConfigMethod;
    private static final Method setConfigMethod;
    private static final Method readIdMethod;
    private static final Method writeIdMethod;
    private static final Method readNameMethod;
    private static final Method writeNameMethod;
    private static final Method readDescriptionMethod;
    private static final Method writeDescriptionMethod;
    private static final Method readTypeMethod;
    private static final Method writeTypeMethod;
    private static final Method readSchemaMethod;
    private static final Method writeSchemaMethod;
    private static final Method readVaultsMethod;
    private static final Method writeVaultsMethod;
    private static final Method readConfigMethod;
    private static final Method writeConfigMethod;
    private static final Method writeReplaceMethod;
    private static final Method getLazyInitializerMethod;

    @Override
    public int hashCode() {
        // 0 is the fallback while no interceptor is set; otherwise the interceptor's Integer is
        // unboxed.
        return (Integer) dispatch(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
    }

    @Override
    public boolean equals(Object other) {
        // The compared object is the single argument; false is the fallback.
        return (Boolean) dispatch(this, equalsMethod, new Object[]{other}, false, this.$$_hibernate_interceptor);
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // Forwarded like any other call, so whatever the interceptor throws, checked or not,
        // reaches the caller through sneakyThrow.
        return dispatch(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public String toString() {
        // Even toString is forwarded, so printing a proxy is handled by the interceptor.
        return (String) dispatch(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public Long getId() {
        // The identifier getter is forwarded too, so whether reading it triggers a load is up to
        // the interceptor.
        return (Long) dispatch(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void setId(Long value) {
        // Setters wrap the value, null included, in a one-element array and discard the result.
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

    @Override
    public String getDescription() {
        return (String) dispatch(this, getDescriptionMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void setDescription(String value) {
        dispatch(this, setDescriptionMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public String getType() {
        return (String) dispatch(this, getTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void setType(String value) {
        dispatch(this, setTypeMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public String getSchema() {
        return (String) dispatch(this, getSchemaMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void setSchema(String value) {
        dispatch(this, setSchemaMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public Set<VaultEntity> getVaults() {
        // At run time the cast checks only for a Set, not the element type.
        return (Set<VaultEntity>) dispatch(this, getVaultsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void setVaults(Set<VaultEntity> value) {
        dispatch(this, setVaultsMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public Map<String, Object> getConfig() {
        // The config map comes back from the interceptor under an unchecked cast to Map<String,
        // Object>.
        return (Map<String, Object>) dispatch(this, getConfigMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void setConfig(Map<String, Object> value) {
        dispatch(this, setConfigMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public Long $$_hibernate_read_id() {
        // These field accessors are overridden and forwarded as well, so enhanced field access on
        // the proxy reaches the interceptor instead of the proxy's own inherited fields.
        return (Long) dispatch(this, readIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void $$_hibernate_write_id(Long value) {
        // Writers pass the new value as the only argument; nothing is stored in the proxy's
        // inherited field here.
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

    @Override
    public String $$_hibernate_read_description() {
        return (String) dispatch(this, readDescriptionMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void $$_hibernate_write_description(String value) {
        dispatch(this, writeDescriptionMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public String $$_hibernate_read_type() {
        return (String) dispatch(this, readTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void $$_hibernate_write_type(String value) {
        dispatch(this, writeTypeMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public String $$_hibernate_read_schema() {
        return (String) dispatch(this, readSchemaMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void $$_hibernate_write_schema(String value) {
        dispatch(this, writeSchemaMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public Set $$_hibernate_read_vaults() {
        // The raw Set matches the entity's accessor by erasure, which is what @Override needs.
        return (Set) dispatch(this, readVaultsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void $$_hibernate_write_vaults(Set value) {
        dispatch(this, writeVaultsMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public Map $$_hibernate_read_config() {
        return (Map) dispatch(this, readConfigMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void $$_hibernate_write_config(Map value) {
        dispatch(this, writeConfigMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    public Object writeReplace() {
        // Java serialization calls writeReplace, so the object the interceptor returns here is
        // written in place of the proxy.
        return dispatch(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        // The interceptor answers this call as well; the cast assumes it returns a
        // LazyInitializer.
        return (LazyInitializer) dispatch(this, getLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // The interceptor is stored without a null check, and a later call replaces it for all
        // following calls.
        this.$$_hibernate_interceptor = interceptor;
    }

    static {
        try {
            // toString, equals and hashCode use Object's handles, so the interceptor receives the
            // Object-declared Method rather than an override.
            toStringMethod = Object.class.getMethod("toString");
            equalsMethod = Object.class.getMethod("equals", Object.class);
            hashCodeMethod = Object.class.getMethod("hashCode");
            // getDeclaredMethod is needed because clone is protected on Object and getMethod
            // returns only public members.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            // Accessors are matched by name and erased parameter type; renaming one on the entity
            // or changing its parameter type makes the lookup throw.
            getIdMethod = DestinationEntity.class.getMethod("getId");
            setIdMethod = DestinationEntity.class.getMethod("setId", Long.class);
            getNameMethod = DestinationEntity.class.getMethod("getName");
            setNameMethod = DestinationEntity.class.getMethod("setName", String.class);
            getDescriptionMethod = DestinationEntity.class.getMethod("getDescription");
            setDescriptionMethod = DestinationEntity.class.getMethod("setDescription", String.class);
            getTypeMethod = DestinationEntity.class.getMethod("getType");
            setTypeMethod = DestinationEntity.class.getMethod("setType", String.class);
            getSchemaMethod = DestinationEntity.class.getMethod("getSchema");
            setSchemaMethod = DestinationEntity.class.getMethod("setSchema", String.class);
            getVaultsMethod = DestinationEntity.class.getMethod("getVaults");
            setVaultsMethod = DestinationEntity.class.getMethod("setVaults", Set.class);
            getConfigMethod = DestinationEntity.class.getMethod("getConfig");
            setConfigMethod = DestinationEntity.class.getMethod("setConfig", Map.class);
            // getMethod finds these only if the entity declares them public.
            readIdMethod = DestinationEntity.class.getMethod("$$_hibernate_read_id");
            writeIdMethod = DestinationEntity.class.getMethod("$$_hibernate_write_id", Long.class);
            readNameMethod = DestinationEntity.class.getMethod("$$_hibernate_read_name");
            writeNameMethod = DestinationEntity.class.getMethod("$$_hibernate_write_name", String.class);
            readDescriptionMethod = DestinationEntity.class.getMethod("$$_hibernate_read_description");
            writeDescriptionMethod = DestinationEntity.class.getMethod("$$_hibernate_write_description", String.class);
            readTypeMethod = DestinationEntity.class.getMethod("$$_hibernate_read_type");
            writeTypeMethod = DestinationEntity.class.getMethod("$$_hibernate_write_type", String.class);
            readSchemaMethod = DestinationEntity.class.getMethod("$$_hibernate_read_schema");
            writeSchemaMethod = DestinationEntity.class.getMethod("$$_hibernate_write_schema", String.class);
            readVaultsMethod = DestinationEntity.class.getMethod("$$_hibernate_read_vaults");
            writeVaultsMethod = DestinationEntity.class.getMethod("$$_hibernate_write_vaults", Set.class);
            readConfigMethod = DestinationEntity.class.getMethod("$$_hibernate_read_config");
            writeConfigMethod = DestinationEntity.class.getMethod("$$_hibernate_write_config", Map.class);
            // These two handles come from the HibernateProxy interface, not the entity.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
        } catch (Throwable t) {
            // A NoSuchMethodException escaping the static block is turned by the JVM into an
            // ExceptionInInitializerError, so the proxy class cannot be initialized.
            throw sneakyThrow(t);
        }
    }

    // Hands the call to the dispatcher, passing on whatever it throws unchanged
    private static Object dispatch(Object proxy, Method method, Object[] arguments, Object fallback, ProxyConfiguration.Interceptor interceptor) {
        try {
            // intercept declares Throwable, hence the catch; with a null interceptor the
            // dispatcher returns the fallback instead of calling anything.
            return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, fallback, interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable e) throws E {
        // The erased cast does no checking, so the original throwable is thrown unchanged while
        // the method signature stays free of checked exceptions.
        throw (E) e;
    }
}
