/*
 * Lets the CDI container hand out the SessionFactory. get(ctx) asks the container's singleton
 * context for the instance, and a creation goes through create, then doCreate, then
 * createSynthetic. doCreate looks up the JPAConfig bean and passes it, keyed by type and default
 * qualifier, in a SyntheticCreationalContext to a provider function held in
 * ArcRecorder.syntheticBeanProviders, whose result is the SessionFactory. Methods that can fail
 * rethrow through sneakyThrow, so checked exceptions pass without being declared.
 */
package org.hibernate;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.hibernate.orm.runtime.JPAConfig;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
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
 * Synthetic bean of the default persistence unit's SessionFactory, taken from the JPAConfig bean.
 */
public class SessionFactory_4Zdnpk1ejVRzWUM0mB7ccA8u474_Synthetic_Bean implements InjectableBean<SessionFactory>, Supplier {

    /**
     * The types the bean answers to: Object, and SessionFactory loaded by name through the context
     * class loader without running its static initialiser.
     */
    private final Set<Type> types;

    public SessionFactory_4Zdnpk1ejVRzWUM0mB7ccA8u474_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(Class.forName("org.hibernate.SessionFactory", false, cl), Object.class);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        // equals compares beans by this identifier alone.
        return "4hSyM7p2Sueois6O0d6duLm100c";
    }

    @Override
    public Object get() {
        // As a Supplier, this object yields itself.
        return this;
    }

    private SessionFactory doCreate(CreationalContext<SessionFactory> creationalContext) {
        try {
            Map injectedReferences = new HashMap();
            // JPAConfig is looked up from the container each time doCreate runs, before the
            // provider is called, so it must already be resolvable.
            injectedReferences.put(new SyntheticCreationalContextImpl.TypeAndQualifiers(JPAConfig.class, new Annotation[]{ Default.Literal.INSTANCE }), Arc.container().instance(JPAConfig.class).get());
            SyntheticCreationalContext<SessionFactory> ctx = new SyntheticCreationalContextImpl<>(creationalContext, Collections.emptyMap(), injectedReferences);
            try {
                return createSynthetic(ctx);
            } catch (Exception e) {
                // Any exception from createSynthetic, its own CreationException included, is
                // wrapped again with this bean's identifier in the message.
                throw new CreationException("Error creating synthetic bean [" + getIdentifier() + "]: " + e.toString(), e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private SessionFactory createSynthetic(SyntheticCreationalContext<SessionFactory> ctx) {
        try {
            // The provider exists only once something has stored it under this key; until then the
            // lookup gives null and creation fails with the message below.
            Function<SyntheticCreationalContext<?>, ?> provider = (Function<SyntheticCreationalContext<?>, ?>) ArcRecorder.syntheticBeanProviders.get("org_hibernate_SessionFactory_d63d7f46bb840ac7d1203e72f16ecd3b66abdc3e");
            if (provider != null) {
                return (SessionFactory) provider.apply(ctx);
            }
            throw new CreationException("Synthetic bean instance for org.hibernate.SessionFactory not initialized yet: org_hibernate_SessionFactory_d63d7f46bb840ac7d1203e72f16ecd3b66abdc3e\n" +
                "\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n" +
                "\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public SessionFactory create(CreationalContext<SessionFactory> creationalContext) {
        try {
            try {
                return doCreate(creationalContext);
            } catch (Exception e) {
                // Unchecked exceptions pass through unchanged; only checked ones, which doCreate
                // can throw through sneakyThrow, are wrapped in a CreationException.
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
    public SessionFactory get(CreationalContext<SessionFactory> ctx) {
        // Going through the singleton context means create runs only while that context holds no
        // instance, and every later call gets the same one.
        return (SessionFactory) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<SessionFactory>(this));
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
        return SessionFactory.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return SessionFactory.class;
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
        // Any InjectableBean with the same identifier counts as equal, whatever its class.
        if (other instanceof InjectableBean) {
            return getIdentifier().equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -501960141;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable e) throws E {
        // The declared return type lets callers write throw sneakyThrow(t), so the compiler treats
        // that branch as ending there.
        throw (E) e;
    }
}
