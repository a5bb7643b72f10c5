/*
 * Declares DataSources as a singleton bean built by calling its constructor with config mappings,
 * the transaction manager and several container beans. get(ctx) asks the active Singleton context,
 * which invokes create on first use. create calls doCreate, which gathers every argument at that
 * moment. The lookup of AgroalDataSourceSupport there goes through its synthetic bean, so that
 * bean's provider must already be registered. Equality between beans is decided by the identifier
 * string.
 */
package io.quarkus.agroal.runtime;

import io.agroal.api.AgroalPoolInterceptor;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.generated.Config;
import io.smallrye.config.SmallRyeConfig;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;
import jakarta.transaction.TransactionSynchronizationRegistry;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Class bean of DataSources, which creates the AgroalDataSource of each configured datasource.
 */
public class DataSources_Bean implements InjectableBean<DataSources>, Supplier {

    private final Set<Type> types;

    /**
     * The class is loaded through the context class loader without initialization, and a missing
     * class is rethrown unchanged.
     */
    public DataSources_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(Class.forName("io.quarkus.agroal.runtime.DataSources", false, cl), Object.class);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "YhRsNRR8JUfflpNf0bd0rEAVgzQ";
    }

    @Override
    public Object get() {
        return this;
    }

    private DataSources doCreate(CreationalContext<DataSources> creationalContext) {
        try {
            // getConfigMapping belongs to SmallRyeConfig, so the config must be that
            // implementation or the cast throws a ClassCastException.
            SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
            // All four mappings, build-time and runtime, general and JDBC, are read under the same
            // quarkus.datasource prefix. The instance(...).get() calls resolve their beans now, so
            // a failure in any of them surfaces during this creation. select returns a handle
            // rather than instances, and Any.Literal includes pool interceptors with any
            // qualifier.
            return new DataSources(config.getConfigMapping(DataSourcesBuildTimeConfig.class, "quarkus.datasource"),
                    config.getConfigMapping(DataSourcesRuntimeConfig.class, "quarkus.datasource"),
                    config.getConfigMapping(DataSourcesJdbcBuildTimeConfig.class, "quarkus.datasource"),
                    config.getConfigMapping(DataSourcesJdbcRuntimeConfig.class, "quarkus.datasource"),
                    Config.TransactionManagerConfiguration,
                    com.arjuna.ats.jta.TransactionManager.transactionManager(),
                    // Only an XA datasource with recovery enabled registers with a recovery registry.
                    null,
                    Arc.container().instance(TransactionSynchronizationRegistry.class).get(),
                    Arc.container().instance(AgroalDataSourceSupport.class).get(),
                    Arc.container().select(AgroalPoolInterceptor.class, Any.Literal.INSTANCE),
                    Arc.container().select(AgroalOpenTelemetryWrapper.class));
        } catch (Throwable t) {
            // Checked exceptions leave here unwrapped, and create then turns them into a
            // CreationException.
            throw sneakyThrow(t);
        }
    }

    @Override
    public DataSources create(CreationalContext<DataSources> creationalContext) {
        try {
            try {
                // Runtime exceptions from doCreate pass through as they are, while a checked one
                // becomes a CreationException.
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
    public DataSources get(CreationalContext<DataSources> ctx) {
        // The context passed in is ignored; the Singleton context returns its existing DataSources
        // or builds one through create.
        return (DataSources) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<DataSources>(this));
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
        return DataSources.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return DataSources.class;
    }

    /**
     * Marked as a class bean, whose instance is built by calling the DataSources constructor
     * directly.
     */
    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.CLASS;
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
        return 1645505589;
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
