/*
 * Registers AgroalDataSourceSupport as a singleton bean whose instance comes from a provider
 * function stored in ArcRecorder.syntheticBeanProviders under a fixed key. get(ctx) asks the
 * active Singleton context, which calls create on first use. create goes through doCreate, which
 * wraps the call to createSynthetic in a creational context, and createSynthetic looks up and
 * applies the provider. If the provider is not registered before the first get, creation fails
 * with a CreationException. Equality between beans is decided by the identifier string.
 */
package io.quarkus.agroal.runtime;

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
 * Synthetic bean of the datasource entries that AgroalProcessor.generateDataSourceBeans recorded.
 */
public class AgroalDataSourceSupport_CnCgdI0bUWAYU6FfWqHl0L9ujp0_Synthetic_Bean implements InjectableBean<AgroalDataSourceSupport>, Supplier {

    /**
     * The bean types are the support class and Object; loading the class with initialize set to
     * false keeps its static initializer from running while this bean is built.
     */
    private final Set<Type> types;

    public AgroalDataSourceSupport_CnCgdI0bUWAYU6FfWqHl0L9ujp0_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The class is resolved through the thread's context class loader, and a missing class
            // is rethrown unchanged from the constructor.
            this.types = Sets.of(Class.forName("io.quarkus.agroal.runtime.AgroalDataSourceSupport", false, cl), Object.class);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        // The identifier also appears in creation error messages and decides equals.
        return "UB2kaMOY8guW5azTOG9QvWbLFVA";
    }

    @Override
    public Object get() {
        // As a Supplier, this object returns itself, not an AgroalDataSourceSupport instance.
        return this;
    }

    private AgroalDataSourceSupport doCreate(CreationalContext<AgroalDataSourceSupport> creationalContext) {
        try {
            Map injectedReferences = new HashMap();
            // No parameters are passed and no injected references are recorded, so both maps start
            // empty.
            SyntheticCreationalContext<AgroalDataSourceSupport> ctx = new SyntheticCreationalContextImpl<>(creationalContext, Collections.emptyMap(), injectedReferences);
            try {
                return createSynthetic(ctx);
            } catch (Exception e) {
                // This catch also takes the CreationException thrown when the provider is missing,
                // so that message ends up wrapped in a second CreationException prefixed with the
                // identifier.
                throw new CreationException("Error creating synthetic bean [" + getIdentifier() + "]: " + e.toString(), e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private AgroalDataSourceSupport createSynthetic(SyntheticCreationalContext<AgroalDataSourceSupport> ctx) {
        try {
            // The static map lookup gives null when no provider has been stored under this key
            // yet.
            Function<SyntheticCreationalContext<?>, ?> provider = (Function<SyntheticCreationalContext<?>, ?>) ArcRecorder.syntheticBeanProviders.get("io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415");
            if (provider != null) {
                return (AgroalDataSourceSupport) provider.apply(ctx);
            }
            throw new CreationException("Synthetic bean instance for io.quarkus.agroal.runtime.AgroalDataSourceSupport not initialized yet: io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415\n" +
                "\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n" +
                "\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public AgroalDataSourceSupport create(CreationalContext<AgroalDataSourceSupport> creationalContext) {
        try {
            try {
                // doCreate already wraps Exceptions from the provider, so this catch mostly sees
                // runtime ones, which are rethrown as they are; a checked one would become a
                // CreationException.
                return doCreate(creationalContext);
            } catch (Exception e) {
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
    public AgroalDataSourceSupport get(CreationalContext<AgroalDataSourceSupport> ctx) {
        // The context passed in is ignored; the Singleton context returns its existing instance or
        // creates one through create, using a fresh creational context for this bean.
        return (AgroalDataSourceSupport) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<AgroalDataSourceSupport>(this));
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
        return AgroalDataSourceSupport.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return AgroalDataSourceSupport.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    /**
     * Any InjectableBean with the same identifier counts as equal, whatever its class.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (other instanceof InjectableBean) {
            return getIdentifier().equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    /**
     * A constant that reads no state.
     */
    @Override
    public int hashCode() {
        return 1344119912;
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
