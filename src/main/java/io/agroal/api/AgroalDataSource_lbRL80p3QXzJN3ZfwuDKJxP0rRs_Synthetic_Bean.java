/*
 * Supplies the AgroalDataSource as a singleton synthetic bean of the ArC container. get(ctx) asks
 * the singleton context for the instance, and on first use that context calls create, which runs
 * doCreate and then createSynthetic. doCreate collects the DataSources bean as an injected
 * reference. createSynthetic passes it to a provider function that ArcRecorder must have
 * registered under a fixed key, and checkActive reads a check stored under the same key.
 */
package io.agroal.api;

import io.quarkus.agroal.runtime.DataSources;
import io.quarkus.arc.ActiveResult;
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
 * Synthetic bean of the default datasource, created by the DataSources bean; it is active only while its check says so.
 */
public class AgroalDataSource_lbRL80p3QXzJN3ZfwuDKJxP0rRs_Synthetic_Bean implements InjectableBean<AgroalDataSource>, Supplier {

    private final Set<Type> types;

    public AgroalDataSource_lbRL80p3QXzJN3ZfwuDKJxP0rRs_Synthetic_Bean() {
        try {
            // The interface is loaded through the thread's context class loader without being
            // initialized; any failure is rethrown unchanged and aborts construction.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(Class.forName("io.agroal.api.AgroalDataSource", false, cl), Object.class);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "e64gc9613Sd1RfcifiGNUhPWxx0";
    }

    @Override
    public Object get() {
        // As a Supplier the bean yields itself, not a datasource.
        return this;
    }

    private AgroalDataSource doCreate(CreationalContext<AgroalDataSource> creationalContext) {
        try {
            Map injectedReferences = new HashMap();
            // The DataSources bean is fetched from the container at this point and keyed by its
            // type with the @Default qualifier; the parameter map stays empty.
            injectedReferences.put(new SyntheticCreationalContextImpl.TypeAndQualifiers(DataSources.class, new Annotation[]{ Default.Literal.INSTANCE }), Arc.container().instance(DataSources.class).get());
            SyntheticCreationalContext<AgroalDataSource> ctx = new SyntheticCreationalContextImpl<>(creationalContext, Collections.emptyMap(), injectedReferences);
            try {
                return createSynthetic(ctx);
            } catch (Exception e) {
                // Any exception from the provider step, including the not-initialized case, is
                // wrapped with this bean's identifier in the message.
                throw new CreationException("Error creating synthetic bean [" + getIdentifier() + "]: " + e.toString(), e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private AgroalDataSource createSynthetic(SyntheticCreationalContext<AgroalDataSource> ctx) {
        try {
            // The provider is read from ArcRecorder's static map on every creation; a null entry
            // means nothing has been registered under this key yet.
            Function<SyntheticCreationalContext<?>, ?> provider = (Function<SyntheticCreationalContext<?>, ?>) ArcRecorder.syntheticBeanProviders.get("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680");
            if (provider != null) {
                return (AgroalDataSource) provider.apply(ctx);
            }
            throw new CreationException("Synthetic bean instance for io.agroal.api.AgroalDataSource not initialized yet: io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680\n" +
                "\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n" +
                "\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public AgroalDataSource create(CreationalContext<AgroalDataSource> creationalContext) {
        try {
            try {
                return doCreate(creationalContext);
            } catch (Exception e) {
                // Runtime exceptions, such as CreationException, pass through unchanged; only
                // checked exceptions are wrapped.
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
    public AgroalDataSource get(CreationalContext<AgroalDataSource> ctx) {
        // The ctx argument is ignored: a new CreationalContextImpl bound to this bean goes to the
        // singleton context, which returns its stored instance or calls create to make one.
        return (AgroalDataSource) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<AgroalDataSource>(this));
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
        return AgroalDataSource.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return AgroalDataSource.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    @Override
    public ActiveResult checkActive() {
        Supplier<ActiveResult> check = ArcRecorder.syntheticBeanCheckActive.get("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680");
        // With no check registered the bean counts as active; otherwise the stored supplier is
        // asked on every call.
        return check == null ? ActiveResult.active() : check.get();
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
            // Equality rests on the identifier alone, so any InjectableBean with the same
            // identifier is equal, whatever its class.
            return getIdentifier().equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 2075009139;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable e) throws E {
        // The cast to E is erased and does nothing at run time, so the throwable leaves unchanged;
        // callers write throw sneakyThrow(t) so the compiler sees that path end.
        throw (E) e;
    }
}
