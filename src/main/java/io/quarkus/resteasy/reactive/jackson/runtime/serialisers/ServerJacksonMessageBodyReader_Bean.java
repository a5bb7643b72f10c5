/*
 * Describes to ArC a singleton bean of type ServerJacksonMessageBodyReader and creates the reader
 * on first request. get(ctx) asks the active Singleton context, which calls create when no reader
 * is stored. create calls doCreate, which fetches the ObjectMapper from the container and passes
 * it to the reader's constructor. The first reader therefore also causes the ObjectMapper bean to
 * be created if it does not exist yet. Equality rests on the identifier, and the hash code is a
 * constant.
 */
package io.quarkus.resteasy.reactive.jackson.runtime.serialisers;

import com.fasterxml.jackson.databind.ObjectMapper;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Class bean of the Jackson reader that serverSerializers registered for JSON input; it reads with the ObjectMapper bean.
 */
public class ServerJacksonMessageBodyReader_Bean implements InjectableBean<ServerJacksonMessageBodyReader>, Supplier {

    /**
     * Holds the bean types, the reader class and Object. They are loaded once in the constructor
     * and returned by getTypes.
     */
    private final Set<Type> types;

    public ServerJacksonMessageBodyReader_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Loads the reader class by name without initialising it. A load failure is rethrown
            // unchanged from the constructor.
            this.types = Sets.of(Class.forName("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.ServerJacksonMessageBodyReader", false, cl), Object.class);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        // equals compares this identifier, so any bean returning it counts as this one.
        return "viFCVdGXJ3cOFiMgkfLwD5eK10s";
    }

    @Override
    public Object get() {
        // Returns the bean object itself, not a reader.
        return this;
    }

    private ServerJacksonMessageBodyReader doCreate(CreationalContext<ServerJacksonMessageBodyReader> creationalContext) {
        try {
            // The ObjectMapper is fetched through the container at creation time and passed to the
            // constructor. A failure in that lookup surfaces from this create.
            return new ServerJacksonMessageBodyReader(Arc.container().instance(ObjectMapper.class).get());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public ServerJacksonMessageBodyReader create(CreationalContext<ServerJacksonMessageBodyReader> creationalContext) {
        try {
            try {
                return doCreate(creationalContext);
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    // A RuntimeException is rethrown unchanged. Only a checked exception becomes a
                    // CreationException.
                    throw sneakyThrow(e);
                }
                throw new CreationException(e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public ServerJacksonMessageBodyReader get(CreationalContext<ServerJacksonMessageBodyReader> ctx) {
        // Each call makes a new CreationalContextImpl for this bean. Once the Singleton context
        // holds the reader, every later call returns that same reader.
        return (ServerJacksonMessageBodyReader) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<ServerJacksonMessageBodyReader>(this));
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
        return ServerJacksonMessageBodyReader.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return ServerJacksonMessageBodyReader.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        // CLASS kind: the instance comes from the reader's own constructor, not from a producer
        // method.
        return InjectableBean.Kind.CLASS;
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
        return -1105116587;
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
