/*
 * Acts as an unloaded placeholder for a PipelineEntity, including its links to a SourceEntity, a
 * DestinationEntity and a list of TransformEntity. All instance methods apart from
 * $$_hibernate_set_interceptor hand their arguments, a Method handle for the call and a fallback
 * value to dispatch. dispatch passes them to Hibernate's interceptor dispatcher and returns the
 * result, which each method then casts. The interceptor field is the one piece of per-instance
 * state and must be installed through $$_hibernate_set_interceptor before calls return real data.
 * The static initializer resolves all handles once for every instance.
 */
package io.debezium.platform.data.model;

import java.lang.reflect.Method;
import java.util.List;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Pre-generated lazy proxy of PipelineEntity. Calls that reach entity state or identity go through the
 * interceptor; the enhancement bookkeeping methods are inherited and work on the proxy's own fields.
 */
public class PipelineEntity$HibernateProxy$Jo2I4Q5J extends PipelineEntity implements HibernateProxy, ProxyConfiguration {

    /**
     * Set after construction; while it is null each call returns the fallback passed to dispatch,
     * such as 0 for hashCode.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Static handles naming each intercepted method; all are final and assigned only in the static
     * block.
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
    private static final Method getSourceMethod;
    private static final Method setSourceMethod;
    private static final Method getDestinationMethod;
    private static final Method setDestinationMethod;
    private static final Method getTransformsMethod;
    private static final Method setTransformsMethod;
    private static final Method getLogLevelMethod;
    private static final Method setLogLevelMethod;
    private static final Method readIdMethod;
    private static final Method writeIdMethod;
    private static final Method readNameMethod;
    private static final Method writeNameMethod;
    private static final Method readDescriptionMethod;
    private static final Method writeDescriptionMethod;
    private static final Method readSourceMethod;
    private static final Method writeSourceMethod;
    private static final Method readDestinationMethod;
    private static final Method writeDestinationMethod;
    private static final Method readTransformsMethod;
    private static final Method writeTransformsMethod;
    private static final Method readLogLevelMethod;
    private static final Method writeLogLevelMethod;
    private static final Method writeReplaceMethod;
    private static final Method getLazyInitializerMethod;

    @Override
    public int hashCode() {
        // Example: with no interceptor, the fallback 0 comes back and is unboxed, so hashCode
        // returns 0.
        return (Integer) dispatch(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
    }

    @Override
    public boolean equals(Object other) {
        // false is what equals returns until an interceptor is installed.
        return (Boolean) dispatch(this, equalsMethod, new Object[]{other}, false, this.$$_hibernate_interceptor);
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // Object's protected clone is intercepted too; no copy is made here.
        return dispatch(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public String toString() {
        // Forwarded like the rest; with no interceptor set the result is the null fallback.
        return (String) dispatch(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public Long getId() {
        // The identifier is not cached on the proxy; every call goes to the interceptor.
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
        // Setters return void, so the dispatch result is discarded.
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
    public SourceEntity getSource() {
        // The associated source comes back from the interceptor cast to SourceEntity; which object
        // that is, the interceptor decides.
        return (SourceEntity) dispatch(this, getSourceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void setSource(SourceEntity value) {
        dispatch(this, setSourceMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public DestinationEntity getDestination() {
        return (DestinationEntity) dispatch(this, getDestinationMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void setDestination(DestinationEntity value) {
        // Setting an association forwards the DestinationEntity as the one argument, null allowed.
        dispatch(this, setDestinationMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public List<TransformEntity> getTransforms() {
        // The unchecked cast verifies only that a List came back, not its element type.
        return (List<TransformEntity>) dispatch(this, getTransformsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void setTransforms(List<TransformEntity> value) {
        dispatch(this, setTransformsMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public String getLogLevel() {
        // Property accessors of any type follow the same pattern: one dispatch, then a cast of the
        // result.
        return (String) dispatch(this, getLogLevelMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void setLogLevel(String value) {
        dispatch(this, setLogLevelMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public Long $$_hibernate_read_id() {
        // Field accessors used by enhanced code are forwarded too, so they do not read the proxy's
        // own inherited fields.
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

    @Override
    public String $$_hibernate_read_description() {
        return (String) dispatch(this, readDescriptionMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void $$_hibernate_write_description(String value) {
        dispatch(this, writeDescriptionMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public SourceEntity $$_hibernate_read_source() {
        // The source field read returns whatever the interceptor gives, cast to SourceEntity.
        return (SourceEntity) dispatch(this, readSourceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void $$_hibernate_write_source(SourceEntity value) {
        dispatch(this, writeSourceMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public DestinationEntity $$_hibernate_read_destination() {
        // Reading the destination field returns the interceptor's answer cast to
        // DestinationEntity; a null fallback yields null.
        return (DestinationEntity) dispatch(this, readDestinationMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void $$_hibernate_write_destination(DestinationEntity value) {
        dispatch(this, writeDestinationMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public List $$_hibernate_read_transforms() {
        // The raw List type matches the entity's accessor after erasure, as @Override requires.
        return (List) dispatch(this, readTransformsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void $$_hibernate_write_transforms(List value) {
        dispatch(this, writeTransformsMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public String $$_hibernate_read_logLevel() {
        return (String) dispatch(this, readLogLevelMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void $$_hibernate_write_logLevel(String value) {
        // The last field writer; like the others it returns nothing and ignores the dispatch
        // result.
        dispatch(this, writeLogLevelMethod, new Object[]{value}, null, this.$$_hibernate_interceptor);
    }

    public Object writeReplace() {
        // The interceptor's result replaces the proxy when Java serialization invokes
        // writeReplace.
        return dispatch(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        // Also forwarded, with the result cast to LazyInitializer.
        return (LazyInitializer) dispatch(this, getLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // Overwrites any earlier interceptor; the new one applies from the next call on.
        this.$$_hibernate_interceptor = interceptor;
    }

    static {
        try {
            // The Object methods are looked up on Object, so the interceptor gets those handles
            // rather than entity overrides.
            toStringMethod = Object.class.getMethod("toString");
            equalsMethod = Object.class.getMethod("equals", Object.class);
            hashCodeMethod = Object.class.getMethod("hashCode");
            // clone is protected on Object, so only getDeclaredMethod can find it.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getIdMethod = PipelineEntity.class.getMethod("getId");
            setIdMethod = PipelineEntity.class.getMethod("setId", Long.class);
            getNameMethod = PipelineEntity.class.getMethod("getName");
            setNameMethod = PipelineEntity.class.getMethod("setName", String.class);
            getDescriptionMethod = PipelineEntity.class.getMethod("getDescription");
            setDescriptionMethod = PipelineEntity.class.getMethod("setDescription", String.class);
            // Lookups use the erased parameter types, here SourceEntity, DestinationEntity and
            // List; if the entity's signatures differ, getMethod throws NoSuchMethodException.
            getSourceMethod = PipelineEntity.class.getMethod("getSource");
            setSourceMethod = PipelineEntity.class.getMethod("setSource", SourceEntity.class);
            getDestinationMethod = PipelineEntity.class.getMethod("getDestination");
            setDestinationMethod = PipelineEntity.class.getMethod("setDestination", DestinationEntity.class);
            getTransformsMethod = PipelineEntity.class.getMethod("getTransforms");
            setTransformsMethod = PipelineEntity.class.getMethod("setTransforms", List.class);
            getLogLevelMethod = PipelineEntity.class.getMethod("getLogLevel");
            setLogLevelMethod = PipelineEntity.class.getMethod("setLogLevel", String.class);
            readIdMethod = PipelineEntity.class.getMethod("$$_hibernate_read_id");
            writeIdMethod = PipelineEntity.class.getMethod("$$_hibernate_write_id", Long.class);
            readNameMethod = PipelineEntity.class.getMethod("$$_hibernate_read_name");
            writeNameMethod = PipelineEntity.class.getMethod("$$_hibernate_write_name", String.class);
            readDescriptionMethod = PipelineEntity.class.getMethod("$$_hibernate_read_description");
            writeDescriptionMethod = PipelineEntity.class.getMethod("$$_hibernate_write_description", String.class);
            // These $$_hibernate accessors must be public on PipelineEntity for getMethod to find
            // them.
            readSourceMethod = PipelineEntity.class.getMethod("$$_hibernate_read_source");
            writeSourceMethod = PipelineEntity.class.getMethod("$$_hibernate_write_source", SourceEntity.class);
            readDestinationMethod = PipelineEntity.class.getMethod("$$_hibernate_read_destination");
            writeDestinationMethod = PipelineEntity.class.getMethod("$$_hibernate_write_destination", DestinationEntity.class);
            readTransformsMethod = PipelineEntity.class.getMethod("$$_hibernate_read_transforms");
            writeTransformsMethod = PipelineEntity.class.getMethod("$$_hibernate_write_transforms", List.class);
            readLogLevelMethod = PipelineEntity.class.getMethod("$$_hibernate_read_logLevel");
            writeLogLevelMethod = PipelineEntity.class.getMethod("$$_hibernate_write_logLevel", String.class);
            // The last two handles belong to the HibernateProxy interface.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
        } catch (Throwable t) {
            // The JVM wraps a lookup failure thrown from here in ExceptionInInitializerError,
            // leaving the proxy class unusable.
            throw sneakyThrow(t);
        }
    }

    // Hands the call to the dispatcher, passing on whatever it throws unchanged
    private static Object dispatch(Object proxy, Method method, Object[] arguments, Object fallback, ProxyConfiguration.Interceptor interceptor) {
        try {
            // Catching Throwable lets this helper call intercept, which declares Throwable,
            // without any throws clause.
            return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, fallback, interceptor);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable e) throws E {
        // Since E is erased, the cast does nothing and the caught throwable propagates unchanged,
        // checked or not.
        throw (E) e;
    }
}
