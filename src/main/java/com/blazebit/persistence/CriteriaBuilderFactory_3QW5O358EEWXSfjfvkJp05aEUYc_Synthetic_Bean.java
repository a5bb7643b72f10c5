/*
 * Registers CriteriaBuilderFactory as a singleton, default, synthetic bean in the Arc container.
 * The instance is not built here: it comes from a provider function looked up when the bean is
 * created. A lookup through get(ctx) asks the active Singleton context for the instance. On first
 * use that context calls create, which runs doCreate, which wraps the bean's parameters in a
 * SyntheticCreationalContext and passes it to createSynthetic to fetch and apply the registered
 * provider. The provider must be present in ArcRecorder.syntheticBeanProviders before the first
 * lookup, or creation fails with a CreationException.
 */
package com.blazebit.persistence;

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
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class CriteriaBuilderFactory_3QW5O358EEWXSfjfvkJp05aEUYc_Synthetic_Bean implements InjectableBean<CriteriaBuilderFactory>, Supplier {

    /**
     * Bean types the container matches injection points against: the factory interface plus
     * Object, fixed once at construction.
     */
    private final Set<Type> types;
    /**
     * Parameters handed to the synthetic creational context; set to an empty map, so the provider
     * sees no configured parameters.
     */
    private final Map<String, Object> params;

    public CriteriaBuilderFactory_3QW5O358EEWXSfjfvkJp05aEUYc_Synthetic_Bean() {
        try {
            // The class is loaded by name through the thread context class loader with initialize
            // set to false, so its static initializers do not run here; a ClassNotFoundException
            // leaves the constructor through sneakyThrow without being declared.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(Class.forName("com.blazebit.persistence.CriteriaBuilderFactory", false, cl), Object.class);
            this.params = Collections.emptyMap();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "3QW5O358EEWXSfjfvkJp05aEUYc";
    }

    @Override
    public Object get() {
        return this;
    }

    private CriteriaBuilderFactory doCreate(CreationalContext<CriteriaBuilderFactory> creationalContext) {
        try {
            // Passed as the third constructor argument, so the provider context carries nothing
            // beyond creationalContext and the empty params.
            Map emptyMap = Collections.emptyMap();

            SyntheticCreationalContext<CriteriaBuilderFactory> ctx = new SyntheticCreationalContextImpl<>(creationalContext, params, emptyMap);
            try {
                return createSynthetic(ctx);
            } catch (Exception e) {
                throw new CreationException("Error creating synthetic bean [" + getIdentifier() + "]: " + e.toString(), e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private CriteriaBuilderFactory createSynthetic(SyntheticCreationalContext<CriteriaBuilderFactory> ctx) {
        try {
            // The provider is found by a fixed key; a null entry means nothing has been registered
            // under it yet, which the message below treats as access before runtime
            // initialization.
            Function<SyntheticCreationalContext<?>, ?> provider = (Function<SyntheticCreationalContext<?>, ?>) ArcRecorder.syntheticBeanProviders.get("com_blazebit_persistence_CriteriaBuilderFactory_b94448f5f0c626f65a7239de45c0ea56f45beab6");
            if (provider != null) {
                // The provider's result is cast without a check, so a provider returning another
                // type fails here with ClassCastException.
                return (CriteriaBuilderFactory) provider.apply(ctx);
            }
            throw new CreationException("Synthetic bean instance for com.blazebit.persistence.CriteriaBuilderFactory not initialized yet: com_blazebit_persistence_CriteriaBuilderFactory_b94448f5f0c626f65a7239de45c0ea56f45beab6\n" +
                "\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n" +
                "\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public CriteriaBuilderFactory create(CreationalContext<CriteriaBuilderFactory> creationalContext) {
        try {
            try {
                return doCreate(creationalContext);
            } catch (Exception e) {
                // Runtime exceptions, including the CreationException built in doCreate, pass
                // through unchanged; only checked exceptions are wrapped in a new
                // CreationException.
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
    public CriteriaBuilderFactory get(CreationalContext<CriteriaBuilderFactory> ctx) {
        // The ctx argument is not used; the Singleton context receives a fresh
        // CreationalContextImpl bound to this bean and calls create only when it holds no instance
        // yet, so repeated calls return the same object.
        return (CriteriaBuilderFactory) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<CriteriaBuilderFactory>(this));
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
        return CriteriaBuilderFactory.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return CriteriaBuilderFactory.class;
    }

    @Override
    public boolean isDefaultBean() {
        // As a default bean it gives way to any non-default bean of the same type during
        // resolution.
        return true;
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
            // Any InjectableBean with the same identifier counts as equal, whatever its class.
            return getIdentifier().equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant keeps hashCode consistent with the identifier-based equals, since the
        // identifier never changes.
        return -1177690712;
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
