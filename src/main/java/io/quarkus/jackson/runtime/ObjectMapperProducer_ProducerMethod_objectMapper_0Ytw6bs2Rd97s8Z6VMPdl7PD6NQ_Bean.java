/*
 * Describes to ArC a singleton bean of type ObjectMapper and builds the mapper on first request.
 * get(ctx) goes to the active Singleton context, which calls create when no instance is stored.
 * create delegates to doCreate, which calls ObjectMapperProducer.objectMapper directly. It passes
 * a new empty ArrayList, the Jackson build-time config and a naming-strategy value from
 * JacksonSupportRecorder. Equality rests on the identifier, and the hash code is a constant.
 */
package io.quarkus.jackson.runtime;

import com.fasterxml.jackson.databind.ObjectMapper;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.runtime.generated.Config;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Producer-method bean of the ObjectMapper, configured from quarkus.jackson; Hibernate's JSON format mapper uses it.
 */
public class ObjectMapperProducer_ProducerMethod_objectMapper_0Ytw6bs2Rd97s8Z6VMPdl7PD6NQ_Bean implements InjectableBean<ObjectMapper>, Supplier {

    /**
     * Holds the bean types, ObjectMapper and Object. They are loaded once in the constructor and
     * returned as is by getTypes.
     */
    private final Set<Type> types;

    public ObjectMapperProducer_ProducerMethod_objectMapper_0Ytw6bs2Rd97s8Z6VMPdl7PD6NQ_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Loads ObjectMapper by name without initialising it. If the class is absent, the
            // constructor throws and no bean object exists.
            this.types = Sets.of(Class.forName("com.fasterxml.jackson.databind.ObjectMapper", false, cl), Object.class);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        // equals compares this identifier, so any bean returning the same string counts as this
        // one.
        return "Wn0pO5OxMq5aKN46M9eMv5LE4Ns";
    }

    @Override
    public Object get() {
        // Returns the bean object itself, not an ObjectMapper.
        return this;
    }

    private ObjectMapper doCreate(CreationalContext<ObjectMapper> creationalContext) {
        try {
            // Config.JacksonBuildTimeConfig is read from a static field at creation time, not when
            // the bean object is constructed.
            JacksonBuildTimeConfig config = Config.JacksonBuildTimeConfig;
            // Each call makes a new ObjectMapperProducer. The supplier from JacksonSupportRecorder
            // is invoked at once, so the naming strategy is resolved here from
            // config.propertyNamingStrategy.
            return new ObjectMapperProducer().objectMapper(new ArrayList<>(), config, new JacksonSupportRecorder().supplier(config.propertyNamingStrategy).get());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public ObjectMapper create(CreationalContext<ObjectMapper> creationalContext) {
        try {
            try {
                return doCreate(creationalContext);
            } catch (Exception e) {
                // doCreate rethrows everything unchanged. A checked exception from it therefore
                // reaches this catch and is wrapped in a CreationException, while a
                // RuntimeException passes through as it is.
                if (e instanceof RuntimeException) {
                    throw sneakyThrow(e);
                }
                throw new CreationException(e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public ObjectMapper get(CreationalContext<ObjectMapper> ctx) {
        // Each call makes a new CreationalContextImpl for this bean. The Singleton context returns
        // the stored mapper once one exists, so every caller shares one instance.
        return (ObjectMapper) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<ObjectMapper>(this));
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public Class<?> getBeanClass() {
        // The bean class is the producer's declaring class, while getImplementationClass returns
        // the produced type.
        return ObjectMapperProducer.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return ObjectMapper.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        // PRODUCER_METHOD kind: the instance comes from a method on another class, not from a
        // constructor of the bean class.
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (other instanceof InjectableBean) {
            // Any InjectableBean with the same identifier is equal, whatever its class.
            return getIdentifier().equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed value, independent of any state, so the hash stays stable while the bean is used
        // as a map key.
        return 1518315835;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }
}
