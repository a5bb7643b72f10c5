package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

/**
 * Startup task that builds the same entity proxy table, reads the Hibernate ORM runtime
 * configuration and stores one JPA config supplier in the startup context.
 */
public class HibernateOrmCdiProcessor$generateJpaConfigBean206468564 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        final String __currentBuildStepName = "HibernateOrmCdiProcessor.generateJpaConfigBean";
        // The step name is set before any work, so whatever the context reports while deploy_0
        // runs is attributed to this step.
        context.setCurrentBuildStepName(__currentBuildStepName);
        final Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies runResult = null;
        // Keys are entity class names and values their proxy details. A repeated key silently
        // replaces the earlier entry, so each entity name must appear only once.
        java.util.Map proxyClasses0 = new java.util.HashMap();
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClasses0$ProxyClassDetailsHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        // A TreeSet keeps the interface names sorted, so their order does not depend on hashing.
        // Every entity here lists only HibernateProxy.
        java.util.Set proxyClasses0$ProxyClassDetailsHolder$HashSet0 = new java.util.TreeSet();
        proxyClasses0$ProxyClassDetailsHolder$HashSet0.add("org.hibernate.proxy.HibernateProxy");
        proxyClasses0$ProxyClassDetailsHolder.setProxyInterfaces(proxyClasses0$ProxyClassDetailsHolder$HashSet0);
        // The proxy class name is the entity name plus a suffix; keep the suffix exactly as
        // written.
        proxyClasses0$ProxyClassDetailsHolder.setClassName("com.blazebit.persistence.impl.function.entity.ValuesEntity$HibernateProxy$ZHnl8hka");
        proxyClasses0.put("com.blazebit.persistence.impl.function.entity.ValuesEntity", proxyClasses0$ProxyClassDetailsHolder);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClasses0$ProxyClassDetailsHolder$1 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set proxyClasses0$ProxyClassDetailsHolder$1$HashSet0 = new java.util.TreeSet();
        proxyClasses0$ProxyClassDetailsHolder$1$HashSet0.add("org.hibernate.proxy.HibernateProxy");
        proxyClasses0$ProxyClassDetailsHolder$1.setProxyInterfaces(proxyClasses0$ProxyClassDetailsHolder$1$HashSet0);
        proxyClasses0$ProxyClassDetailsHolder$1.setClassName("io.debezium.platform.data.model.PipelineEntity$HibernateProxy$Jo2I4Q5J");
        proxyClasses0.put("io.debezium.platform.data.model.PipelineEntity", proxyClasses0$ProxyClassDetailsHolder$1);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClasses0$ProxyClassDetailsHolder$2 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set proxyClasses0$ProxyClassDetailsHolder$2$HashSet0 = new java.util.TreeSet();
        proxyClasses0$ProxyClassDetailsHolder$2$HashSet0.add("org.hibernate.proxy.HibernateProxy");
        proxyClasses0$ProxyClassDetailsHolder$2.setProxyInterfaces(proxyClasses0$ProxyClassDetailsHolder$2$HashSet0);
        proxyClasses0$ProxyClassDetailsHolder$2.setClassName("io.debezium.platform.data.model.DestinationEntity$HibernateProxy$A4gaHqNS");
        proxyClasses0.put("io.debezium.platform.data.model.DestinationEntity", proxyClasses0$ProxyClassDetailsHolder$2);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClasses0$ProxyClassDetailsHolder$3 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set proxyClasses0$ProxyClassDetailsHolder$3$HashSet0 = new java.util.TreeSet();
        proxyClasses0$ProxyClassDetailsHolder$3$HashSet0.add("org.hibernate.proxy.HibernateProxy");
        proxyClasses0$ProxyClassDetailsHolder$3.setProxyInterfaces(proxyClasses0$ProxyClassDetailsHolder$3$HashSet0);
        proxyClasses0$ProxyClassDetailsHolder$3.setClassName("io.debezium.platform.data.model.SourceEntity$HibernateProxy$a7i4FE5o");
        proxyClasses0.put("io.debezium.platform.data.model.SourceEntity", proxyClasses0$ProxyClassDetailsHolder$3);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClasses0$ProxyClassDetailsHolder$4 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set proxyClasses0$ProxyClassDetailsHolder$4$HashSet0 = new java.util.TreeSet();
        proxyClasses0$ProxyClassDetailsHolder$4$HashSet0.add("org.hibernate.proxy.HibernateProxy");
        proxyClasses0$ProxyClassDetailsHolder$4.setProxyInterfaces(proxyClasses0$ProxyClassDetailsHolder$4$HashSet0);
        proxyClasses0$ProxyClassDetailsHolder$4.setClassName("io.debezium.platform.data.model.TransformEntity$HibernateProxy$KVdv9Qyd");
        proxyClasses0.put("io.debezium.platform.data.model.TransformEntity", proxyClasses0$ProxyClassDetailsHolder$4);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClasses0$ProxyClassDetailsHolder$5 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set proxyClasses0$ProxyClassDetailsHolder$5$HashSet0 = new java.util.TreeSet();
        proxyClasses0$ProxyClassDetailsHolder$5$HashSet0.add("org.hibernate.proxy.HibernateProxy");
        proxyClasses0$ProxyClassDetailsHolder$5.setProxyInterfaces(proxyClasses0$ProxyClassDetailsHolder$5$HashSet0);
        proxyClasses0$ProxyClassDetailsHolder$5.setClassName("io.debezium.platform.data.model.VaultEntity$HibernateProxy$XRIHcuVz");
        proxyClasses0.put("io.debezium.platform.data.model.VaultEntity", proxyClasses0$ProxyClassDetailsHolder$5);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClasses0$ProxyClassDetailsHolder$6 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set proxyClasses0$ProxyClassDetailsHolder$6$HashSet0 = new java.util.TreeSet();
        proxyClasses0$ProxyClassDetailsHolder$6$HashSet0.add("org.hibernate.proxy.HibernateProxy");
        proxyClasses0$ProxyClassDetailsHolder$6.setProxyInterfaces(proxyClasses0$ProxyClassDetailsHolder$6$HashSet0);
        // The nested class is written with '$', as Class.getName() gives it. The key on the next
        // line must use the same form.
        proxyClasses0$ProxyClassDetailsHolder$6.setClassName("io.debezium.platform.data.model.TransformEntity$Predicate$HibernateProxy$1AfMADgF");
        proxyClasses0.put("io.debezium.platform.data.model.TransformEntity$Predicate", proxyClasses0$ProxyClassDetailsHolder$6);
        // All seven entries are in the map before it is handed over.
        runResult = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies();
        runResult.setProxies(proxyClasses0);
        // The recorder takes the proxy table at construction, so the table has to be complete
        // first.
        io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder recorder = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder(runResult);
        // The cast throws ClassCastException if the active Config is not a SmallRyeConfig.
        final io.smallrye.config.SmallRyeConfig smallRyeConfig = (io.smallrye.config.SmallRyeConfig) (Object) org.eclipse.microprofile.config.ConfigProvider.getConfig();
        // The mapping is looked up under the "quarkus.hibernate-orm" prefix when this task runs,
        // so the supplier sees the configuration in effect at startup.
        final io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig runtimeConfig = (io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig) smallRyeConfig.getConfigMapping(io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig.class, "quarkus.hibernate-orm");
        // Only one supplier is stored here. A reader must ask for exactly the key "proxykey54".
        final Object proxykey54 = recorder.jpaConfigSupplier(runtimeConfig);
        context.putValue("proxykey54", proxykey54);
        return;
    }

    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }
}
