/*
 * Describes to ArC a singleton bean of type JPAConfig and creates its instance on demand. get(ctx)
 * asks the active Singleton context for the instance. When none is stored, the context calls
 * create, which runs doCreate and then createSynthetic. createSynthetic looks up a provider
 * function by a fixed key in ArcRecorder.syntheticBeanProviders. If no provider is registered
 * under that key, creation fails with a CreationException that explains the start-up phase rule.
 * Equality rests on the identifier string, and the hash code is a constant.
 */
package io.quarkus.hibernate.orm.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Synthetic bean of the JPAConfig that HibernateOrmCdiProcessor.generateJpaConfigBean registered; it starts the persistence units.
 */
public class JPAConfig_cYrSoW9oMKX40WziqFUmI7gXtEE_Synthetic_Bean implements InjectableBean<JPAConfig>, Supplier {

    /**
     * Holds the bean types, JPAConfig and Object. They are loaded once in the constructor and
     * returned as is by getTypes.
     */
    private final Set<Type> types;

    public JPAConfig_cYrSoW9oMKX40WziqFUmI7gXtEE_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Class.forName with initialize=false loads JPAConfig through the context class loader
            // without running its static initialisers. A ClassNotFoundException is rethrown
            // unchanged, so either the final field is set or the constructor throws.
            this.types = Sets.of(Class.forName("io.quarkus.hibernate.orm.runtime.JPAConfig", false, cl), Object.class);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        // equals compares this identifier, so any two InjectableBean objects that return it count
        // as the same bean.
        return "gtiA3uDr003MEBaUT2WYVhq8WVY";
    }

    @Override
    public Object get() {
        // Supplier.get returns this bean object itself, not a JPAConfig instance.
        return this;
    }

    private JPAConfig doCreate(CreationalContext<JPAConfig> creationalContext) {
        try {
            Map injectedReferences = new HashMap();
            // Wraps the outer creational context with an empty map and a new empty HashMap. The
            // provider receives only this wrapper.
            SyntheticCreationalContext<JPAConfig> ctx = new SyntheticCreationalContextImpl<>(creationalContext, Collections.emptyMap(), injectedReferences);
            try {
                return createSynthetic(ctx);
            } catch (Exception e) {
                // An Exception from the provider becomes a CreationException whose message holds
                // the identifier and the cause's toString. An Error passes through to the outer
                // catch unchanged.
                throw new CreationException("Error creating synthetic bean [" + getIdentifier() + "]: " + e.toString(), e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private JPAConfig createSynthetic(SyntheticCreationalContext<JPAConfig> ctx) {
        try {
            // The provider is found by a fixed string key. A null entry means nothing has been
            // registered under that key at the time of the call.
            Function<SyntheticCreationalContext<?>, ?> provider = (Function<SyntheticCreationalContext<?>, ?>) ArcRecorder.syntheticBeanProviders.get("io_quarkus_hibernate_orm_runtime_JPAConfig_752f2d4061a18272e1e881e14d5ca420bdef499f");
            if (provider != null) {
                return (JPAConfig) provider.apply(ctx);
            }
            // The message names the key and the phase rule, so an early lookup fails with a
            // readable error instead of a NullPointerException.
            throw new CreationException("Synthetic bean instance for io.quarkus.hibernate.orm.runtime.JPAConfig not initialized yet: io_quarkus_hibernate_orm_runtime_JPAConfig_752f2d4061a18272e1e881e14d5ca420bdef499f\n" +
                "\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n" +
                "\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public JPAConfig create(CreationalContext<JPAConfig> creationalContext) {
        try {
            try {
                return doCreate(creationalContext);
            } catch (Exception e) {
                // RuntimeExceptions, including a CreationException from doCreate, are rethrown
                // unchanged. Only checked exceptions are wrapped in a new CreationException.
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
    public JPAConfig get(CreationalContext<JPAConfig> ctx) {
        // Each call makes a new CreationalContextImpl for this bean. Once the Singleton context
        // holds an instance, later calls get that instance and create is not run again.
        return (JPAConfig) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<JPAConfig>(this));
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
        return JPAConfig.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return JPAConfig.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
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
            // that is not a bean is never equal.
            return getIdentifier().equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed value, independent of any state, so the hash stays stable while the bean is used
        // as a map key.
        return -2099740450;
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
