/*
 * Reads the datasource configuration mapped under quarkus.datasource and builds an AgroalRecorder
 * from it. It then puts four runtime values into the StartupContext under string keys, for later
 * startup tasks to fetch by the same keys. Only the datasource named <default> is described, with
 * the postgresql kind and org.postgresql.Driver. The values are only built and stored here;
 * nothing is connected.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalDataSourceSupport;
import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.datasource.runtime.DataSourceRecorder;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Stores the default datasource's suppliers: the AgroalDataSourceSupport (proxykey62), the
 * AgroalDataSource function (proxykey85) and its check-active supplier (proxykey83), and the
 * DataSourceSupport (proxykey56).
 */
public class AgroalProcessor$generateDataSourceBeans implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        final Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // The cast to SmallRyeConfig is needed because getConfigMapping lives on that type. It
        // fails with a ClassCastException if another Config implementation is installed.
        SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
        DataSourcesRuntimeConfig runtimeConfig = config.getConfigMapping(DataSourcesRuntimeConfig.class, "quarkus.datasource");
        DataSourcesJdbcRuntimeConfig jdbcRuntimeConfig = config.getConfigMapping(DataSourcesJdbcRuntimeConfig.class, "quarkus.datasource");
        // Both mappings are wrapped in RuntimeValue for the recorder. runtimeConfig is also passed
        // directly to agroalDataSourceSupplier below, so both paths see the same mapping object.
        AgroalRecorder recorder = new AgroalRecorder(new RuntimeValue<>(runtimeConfig), new RuntimeValue<>(jdbcRuntimeConfig));
        Map entries = new HashMap();
        // The map key and the Entry's first argument must be the same name. The suppliers below
        // look the datasource up by the same <default> string.
        entries.put("<default>", new AgroalDataSourceSupport.Entry("<default>", "postgresql", Optional.empty(), "org.postgresql.Driver", true));
        {
            // The two false flags and the one-entry map go to the AgroalDataSourceSupport
            // constructor as they are.
            final Object runtimeValue = recorder.dataSourceSupportSupplier(new AgroalDataSourceSupport(false, false, entries));
            startupContext.putValue("proxykey62", runtimeValue);
        }
        {
            final Object runtimeValue = recorder.agroalDataSourceSupplier("<default>", runtimeConfig);
            startupContext.putValue("proxykey85", runtimeValue);
        }
        {
            final Object runtimeValue = recorder.agroalDataSourceCheckActiveSupplier("<default>");
            startupContext.putValue("proxykey83", runtimeValue);
        }
        {
            // A separate DataSourceRecorder builds this value. Its build-time mapping is read from
            // the same quarkus.datasource prefix as the runtime mapping it is paired with.
            final Object runtimeValue = new DataSourceRecorder().createDataSourceSupport(config.getConfigMapping(DataSourcesBuildTimeConfig.class, "quarkus.datasource"), runtimeConfig);
            startupContext.putValue("proxykey56", runtimeValue);
        }
    }

    /**
     * No recorded arguments exist, so the array has length zero and deploy_0 reads nothing from
     * it.
     */
    public Object[] $quarkus$createArray() {
        final Object[] array = new Object[0];
        return array;
    }

}
