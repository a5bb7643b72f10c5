/*
 * Describes to ArC a singleton bean of type TransactionSynchronizationRegistry and creates the
 * registry on first request. get(ctx) goes to the active Singleton context, which calls create
 * when nothing is stored yet. create delegates to doCreate, which calls the
 * transactionSynchronizationRegistry method of a new NarayanaJtaProducers. Checked exceptions are
 * wrapped in a CreationException, and all other throwables pass through unchanged. Equality rests
 * on the identifier string, and the hash code is a constant.
 */
package io.quarkus.narayana.jta.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;
import jakarta.transaction.TransactionSynchronizationRegistry;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Producer-method bean of Narayana's TransactionSynchronizationRegistry, which Hibernate's JTA platform looks up.
 */
public class NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_CDRwr0QCVaN77PQF0nQDxRaPCf8_Bean implements InjectableBean<TransactionSynchronizationRegistry>, Supplier {

    /**
     * Holds the bean types, TransactionSynchronizationRegistry and Object. They are loaded once in
     * the constructor and returned by getTypes.
     */
    private final Set<Type> types;

    public NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_CDRwr0QCVaN77PQF0nQDxRaPCf8_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Loads the registry interface by name through the context class loader without
            // initialising it. A load failure is rethrown unchanged from the constructor.
            this.types = Sets.of(Class.forName("jakarta.transaction.TransactionSynchronizationRegistry", false, cl), Object.class);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        // equals compares this identifier, so any bean returning it counts as this one.
        return "6Cz9AnDqMymfbdfDLTLUJW6POZM";
    }

    @Override
    public Object get() {
        // Returns the bean object itself, not a registry.
        return this;
    }

    private TransactionSynchronizationRegistry doCreate(CreationalContext<TransactionSynchronizationRegistry> creationalContext) {
        try {
            // Each call makes a new NarayanaJtaProducers and calls its producer method. The
            // Singleton context keeps the result of the first successful call.
            return new NarayanaJtaProducers().transactionSynchronizationRegistry();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public TransactionSynchronizationRegistry create(CreationalContext<TransactionSynchronizationRegistry> creationalContext) {
        try {
            try {
                return doCreate(creationalContext);
            } catch (Exception e) {
                // A RuntimeException is rethrown unchanged. Only a checked exception, which
                // doCreate lets through as it is, becomes a CreationException.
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
    public TransactionSynchronizationRegistry get(CreationalContext<TransactionSynchronizationRegistry> ctx) {
        // Each call makes a new CreationalContextImpl for this bean. Once the Singleton context
        // holds the registry, every later call returns that same instance.
        return (TransactionSynchronizationRegistry) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<TransactionSynchronizationRegistry>(this));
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
        // the produced interface.
        return NarayanaJtaProducers.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return TransactionSynchronizationRegistry.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        // PRODUCER_METHOD kind: the instance comes from a method on another class, not from a
        // constructor.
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
            // Any InjectableBean with the same identifier is equal, whatever its class. An object
            // that is not a bean never is.
            return getIdentifier().equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed value, independent of any state, so the hash stays stable while the bean is used
        // as a map key.
        return -399704830;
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
