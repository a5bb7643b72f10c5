/*
 * Builds the same seven-entry proxy table as the data-source step, wraps it in a separate
 * HibernateOrmRecorder, and reads the Hibernate ORM runtime settings. From these it stores one JPA
 * configuration supplier in the startup context. The table is built again here rather than shared,
 * so each recorder holds its own map, and changing the entity list means editing both places to
 * keep them alike. The configuration lookup happens while deploy_0 runs, after the recorder exists
 * and before the supplier is stored.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class HibernateOrmCdiProcessor$generateJpaConfigBean206468564 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // Sets this step's name on the context before any values are stored.
        context.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateJpaConfigBean");
        // The parameter array is empty, and deploy_0 does not read it.
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
        // Keyed by entity class name. A repeated key would overwrite the earlier holder, so each
        // of the seven puts below uses a distinct name.
        java.util.Map proxyDetails = new java.util.HashMap();
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder valuesEntityProxy = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        // TreeSet sorts and de-duplicates interface names; here it holds only one.
        java.util.Set valuesEntityInterfaces = new java.util.TreeSet();
        valuesEntityInterfaces.add("org.hibernate.proxy.HibernateProxy");
        valuesEntityProxy.setProxyInterfaces(valuesEntityInterfaces);
        valuesEntityProxy.setClassName("com.blazebit.persistence.impl.function.entity.ValuesEntity$HibernateProxy$ZHnl8hka");
        proxyDetails.put("com.blazebit.persistence.impl.function.entity.ValuesEntity", valuesEntityProxy);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder pipelineProxy = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set pipelineInterfaces = new java.util.TreeSet();
        pipelineInterfaces.add("org.hibernate.proxy.HibernateProxy");
        pipelineProxy.setProxyInterfaces(pipelineInterfaces);
        pipelineProxy.setClassName("io.debezium.platform.data.model.PipelineEntity$HibernateProxy$Jo2I4Q5J");
        proxyDetails.put("io.debezium.platform.data.model.PipelineEntity", pipelineProxy);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder destinationProxy = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set destinationInterfaces = new java.util.TreeSet();
        destinationInterfaces.add("org.hibernate.proxy.HibernateProxy");
        destinationProxy.setProxyInterfaces(destinationInterfaces);
        destinationProxy.setClassName("io.debezium.platform.data.model.DestinationEntity$HibernateProxy$A4gaHqNS");
        proxyDetails.put("io.debezium.platform.data.model.DestinationEntity", destinationProxy);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder sourceProxy = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set sourceInterfaces = new java.util.TreeSet();
        sourceInterfaces.add("org.hibernate.proxy.HibernateProxy");
        sourceProxy.setProxyInterfaces(sourceInterfaces);
        sourceProxy.setClassName("io.debezium.platform.data.model.SourceEntity$HibernateProxy$a7i4FE5o");
        proxyDetails.put("io.debezium.platform.data.model.SourceEntity", sourceProxy);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder transformProxy = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set transformInterfaces = new java.util.TreeSet();
        transformInterfaces.add("org.hibernate.proxy.HibernateProxy");
        transformProxy.setProxyInterfaces(transformInterfaces);
        transformProxy.setClassName("io.debezium.platform.data.model.TransformEntity$HibernateProxy$KVdv9Qyd");
        proxyDetails.put("io.debezium.platform.data.model.TransformEntity", transformProxy);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder vaultProxy = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set vaultInterfaces = new java.util.TreeSet();
        vaultInterfaces.add("org.hibernate.proxy.HibernateProxy");
        vaultProxy.setProxyInterfaces(vaultInterfaces);
        vaultProxy.setClassName("io.debezium.platform.data.model.VaultEntity$HibernateProxy$XRIHcuVz");
        proxyDetails.put("io.debezium.platform.data.model.VaultEntity", vaultProxy);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder predicateProxy = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set predicateInterfaces = new java.util.TreeSet();
        predicateInterfaces.add("org.hibernate.proxy.HibernateProxy");
        predicateProxy.setProxyInterfaces(predicateInterfaces);
        // The nested Predicate entity uses $ in both its proxy name and its key, matching its
        // binary class name.
        predicateProxy.setClassName("io.debezium.platform.data.model.TransformEntity$Predicate$HibernateProxy$1AfMADgF");
        proxyDetails.put("io.debezium.platform.data.model.TransformEntity$Predicate", predicateProxy);
        // Wraps the finished map; setProxies is called only after all seven puts.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies runResult = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies();
        runResult.setProxies(proxyDetails);
        // The recorder is given the proxy table through its constructor, so the supplier built
        // below can use it.
        io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder recorder = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder(runResult);
        // The cast needs the active MicroProfile Config to be a SmallRyeConfig instance; if it is
        // not, the step fails with a ClassCastException.
        final io.smallrye.config.SmallRyeConfig smallRyeConfig = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig();
        // Binds the properties under the "quarkus.hibernate-orm" prefix to the
        // HibernateOrmRuntimeConfig mapping. The values are read when this step runs, not when the
        // file is loaded.
        final io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig runtimeConfig = smallRyeConfig.getConfigMapping(io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig.class, "quarkus.hibernate-orm");
        // The supplier is built from the recorder and the mapped runtime settings, then stored
        // under this one key for later lookup.
        context.putValue("proxykey54", recorder.jpaConfigSupplier(runtimeConfig));
    }

    /**
     * Returns a new empty array on each call.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }
}
