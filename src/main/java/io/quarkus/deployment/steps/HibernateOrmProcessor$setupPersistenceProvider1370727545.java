/*
 * Configures the persistence provider at startup from runtime configuration. It fills the same
 * seven-entry proxy map as the build step into a fresh PreGeneratedProxies and wraps it in a new
 * HibernateOrmRecorder. It then reads the "quarkus.hibernate-orm" mapping from the current
 * SmallRye config and passes it, with an empty per-unit map, to setupPersistenceProvider. Apart
 * from setting the step name, nothing here reads or writes the startup context, and with no try
 * block, unchecked exceptions propagate directly.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Recorded startup step for HibernateOrmProcessor.setupPersistenceProvider: sets up the
 * persistence provider from the runtime configuration.
 */
public class HibernateOrmProcessor$setupPersistenceProvider1370727545 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        // The step name is set before the body runs, as in the other steps.
        startupContext.setCurrentBuildStepName("HibernateOrmProcessor.setupPersistenceProvider");
        deploy_0(startupContext, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] stepArguments) {
        PreGeneratedProxies preGeneratedProxies;
        preGeneratedProxies = new PreGeneratedProxies();
        // pre-generated proxy classes, keyed by entity class name
        Map proxyDetails;
        // This step builds its own map, holder objects and recorder with the same seven entries;
        // nothing is shared with the other steps.
        proxyDetails = new HashMap();
        {
            PreGeneratedProxies.ProxyClassDetailsHolder holder;
            holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
            Set proxyInterfaces;
            proxyInterfaces = new TreeSet();
            proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
            holder.setProxyInterfaces(proxyInterfaces);
            holder.setClassName("com.blazebit.persistence.impl.function.entity.ValuesEntity$HibernateProxy$ZHnl8hka");
            proxyDetails.put("com.blazebit.persistence.impl.function.entity.ValuesEntity", holder);
        }
        {
            PreGeneratedProxies.ProxyClassDetailsHolder holder;
            holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
            Set proxyInterfaces;
            proxyInterfaces = new TreeSet();
            proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
            holder.setProxyInterfaces(proxyInterfaces);
            holder.setClassName("io.debezium.platform.data.model.PipelineEntity$HibernateProxy$Jo2I4Q5J");
            proxyDetails.put("io.debezium.platform.data.model.PipelineEntity", holder);
        }
        {
            PreGeneratedProxies.ProxyClassDetailsHolder holder;
            holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
            Set proxyInterfaces;
            proxyInterfaces = new TreeSet();
            proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
            holder.setProxyInterfaces(proxyInterfaces);
            holder.setClassName("io.debezium.platform.data.model.DestinationEntity$HibernateProxy$A4gaHqNS");
            proxyDetails.put("io.debezium.platform.data.model.DestinationEntity", holder);
        }
        {
            PreGeneratedProxies.ProxyClassDetailsHolder holder;
            holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
            Set proxyInterfaces;
            proxyInterfaces = new TreeSet();
            proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
            holder.setProxyInterfaces(proxyInterfaces);
            holder.setClassName("io.debezium.platform.data.model.SourceEntity$HibernateProxy$a7i4FE5o");
            proxyDetails.put("io.debezium.platform.data.model.SourceEntity", holder);
        }
        {
            PreGeneratedProxies.ProxyClassDetailsHolder holder;
            holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
            Set proxyInterfaces;
            proxyInterfaces = new TreeSet();
            proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
            holder.setProxyInterfaces(proxyInterfaces);
            holder.setClassName("io.debezium.platform.data.model.TransformEntity$HibernateProxy$KVdv9Qyd");
            proxyDetails.put("io.debezium.platform.data.model.TransformEntity", holder);
        }
        {
            PreGeneratedProxies.ProxyClassDetailsHolder holder;
            holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
            Set proxyInterfaces;
            proxyInterfaces = new TreeSet();
            proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
            holder.setProxyInterfaces(proxyInterfaces);
            holder.setClassName("io.debezium.platform.data.model.VaultEntity$HibernateProxy$XRIHcuVz");
            proxyDetails.put("io.debezium.platform.data.model.VaultEntity", holder);
        }
        {
            PreGeneratedProxies.ProxyClassDetailsHolder holder;
            holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
            Set proxyInterfaces;
            proxyInterfaces = new TreeSet();
            proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
            holder.setProxyInterfaces(proxyInterfaces);
            holder.setClassName("io.debezium.platform.data.model.TransformEntity$Predicate$HibernateProxy$1AfMADgF");
            // The seventh entry, for the nested Predicate class, completes the map.
            proxyDetails.put("io.debezium.platform.data.model.TransformEntity$Predicate", holder);
        }
        preGeneratedProxies.setProxies(proxyDetails);
        HibernateOrmRecorder recorder;
        // The recorder is created only after setProxies, so it is handed the filled holder.
        recorder = new HibernateOrmRecorder(preGeneratedProxies);
        // The cast requires the config from ConfigProvider to be a SmallRyeConfig; any other
        // implementation throws ClassCastException here.
        SmallRyeConfig smallRyeConfig = (SmallRyeConfig) ConfigProvider.getConfig();
        // Maps the properties under the "quarkus.hibernate-orm" prefix onto the
        // HibernateOrmRuntimeConfig interface, read from the config at this startup call.
        HibernateOrmRuntimeConfig runtimeConfig = smallRyeConfig.getConfigMapping(HibernateOrmRuntimeConfig.class, "quarkus.hibernate-orm");
        // An empty map, so no per-unit entries are passed with the runtime config.
        Map unitConfigs = new HashMap();
        // The call's result is not kept, and nothing is stored on the context afterwards.
        recorder.setupPersistenceProvider(runtimeConfig, unitConfigs);
    }
    public Object[] $quarkus$createArray() {
        // Supplies the empty argument array for deploy_0.
        return new Object[]{};
    }
}
