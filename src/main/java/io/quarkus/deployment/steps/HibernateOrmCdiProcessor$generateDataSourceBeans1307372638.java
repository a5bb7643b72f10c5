package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

/**
 * Startup task that builds the entity proxy table, hands it to a HibernateOrmRecorder and stores
 * three suppliers for the "<default>" unit in the startup context.
 */
public class HibernateOrmCdiProcessor$generateDataSourceBeans1307372638 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        final String __currentBuildStepName = "HibernateOrmCdiProcessor.generateDataSourceBeans";
        // The step name is set before any work, so whatever the context reports while deploy_0
        // runs is attributed to this step.
        context.setCurrentBuildStepName(__currentBuildStepName);
        final Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies runResult = null;
        // Keys are entity class names and values their proxy details. A second put with the same
        // key silently replaces the first, so each entity name must appear only once.
        java.util.Map proxyClasses1 = new java.util.HashMap();
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClasses1$ProxyClassDetailsHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        // A TreeSet keeps the interface names sorted, so their order does not depend on hashing.
        // Every entity here lists only HibernateProxy.
        java.util.Set proxyClasses1$ProxyClassDetailsHolder$HashSet0 = new java.util.TreeSet();
        proxyClasses1$ProxyClassDetailsHolder$HashSet0.add("org.hibernate.proxy.HibernateProxy");
        proxyClasses1$ProxyClassDetailsHolder.setProxyInterfaces(proxyClasses1$ProxyClassDetailsHolder$HashSet0);
        // The proxy class name is the entity name plus a suffix; keep the suffix exactly as
        // written.
        proxyClasses1$ProxyClassDetailsHolder.setClassName("com.blazebit.persistence.impl.function.entity.ValuesEntity$HibernateProxy$ZHnl8hka");
        proxyClasses1.put("com.blazebit.persistence.impl.function.entity.ValuesEntity", proxyClasses1$ProxyClassDetailsHolder);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClasses1$ProxyClassDetailsHolder$1 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set proxyClasses1$ProxyClassDetailsHolder$1$HashSet0 = new java.util.TreeSet();
        proxyClasses1$ProxyClassDetailsHolder$1$HashSet0.add("org.hibernate.proxy.HibernateProxy");
        proxyClasses1$ProxyClassDetailsHolder$1.setProxyInterfaces(proxyClasses1$ProxyClassDetailsHolder$1$HashSet0);
        proxyClasses1$ProxyClassDetailsHolder$1.setClassName("io.debezium.platform.data.model.PipelineEntity$HibernateProxy$Jo2I4Q5J");
        proxyClasses1.put("io.debezium.platform.data.model.PipelineEntity", proxyClasses1$ProxyClassDetailsHolder$1);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClasses1$ProxyClassDetailsHolder$2 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set proxyClasses1$ProxyClassDetailsHolder$2$HashSet0 = new java.util.TreeSet();
        proxyClasses1$ProxyClassDetailsHolder$2$HashSet0.add("org.hibernate.proxy.HibernateProxy");
        proxyClasses1$ProxyClassDetailsHolder$2.setProxyInterfaces(proxyClasses1$ProxyClassDetailsHolder$2$HashSet0);
        proxyClasses1$ProxyClassDetailsHolder$2.setClassName("io.debezium.platform.data.model.DestinationEntity$HibernateProxy$A4gaHqNS");
        proxyClasses1.put("io.debezium.platform.data.model.DestinationEntity", proxyClasses1$ProxyClassDetailsHolder$2);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClasses1$ProxyClassDetailsHolder$3 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set proxyClasses1$ProxyClassDetailsHolder$3$HashSet0 = new java.util.TreeSet();
        proxyClasses1$ProxyClassDetailsHolder$3$HashSet0.add("org.hibernate.proxy.HibernateProxy");
        proxyClasses1$ProxyClassDetailsHolder$3.setProxyInterfaces(proxyClasses1$ProxyClassDetailsHolder$3$HashSet0);
        proxyClasses1$ProxyClassDetailsHolder$3.setClassName("io.debezium.platform.data.model.SourceEntity$HibernateProxy$a7i4FE5o");
        proxyClasses1.put("io.debezium.platform.data.model.SourceEntity", proxyClasses1$ProxyClassDetailsHolder$3);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClasses1$ProxyClassDetailsHolder$4 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set proxyClasses1$ProxyClassDetailsHolder$4$HashSet0 = new java.util.TreeSet();
        proxyClasses1$ProxyClassDetailsHolder$4$HashSet0.add("org.hibernate.proxy.HibernateProxy");
        proxyClasses1$ProxyClassDetailsHolder$4.setProxyInterfaces(proxyClasses1$ProxyClassDetailsHolder$4$HashSet0);
        proxyClasses1$ProxyClassDetailsHolder$4.setClassName("io.debezium.platform.data.model.TransformEntity$HibernateProxy$KVdv9Qyd");
        proxyClasses1.put("io.debezium.platform.data.model.TransformEntity", proxyClasses1$ProxyClassDetailsHolder$4);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClasses1$ProxyClassDetailsHolder$5 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set proxyClasses1$ProxyClassDetailsHolder$5$HashSet0 = new java.util.TreeSet();
        proxyClasses1$ProxyClassDetailsHolder$5$HashSet0.add("org.hibernate.proxy.HibernateProxy");
        proxyClasses1$ProxyClassDetailsHolder$5.setProxyInterfaces(proxyClasses1$ProxyClassDetailsHolder$5$HashSet0);
        proxyClasses1$ProxyClassDetailsHolder$5.setClassName("io.debezium.platform.data.model.VaultEntity$HibernateProxy$XRIHcuVz");
        proxyClasses1.put("io.debezium.platform.data.model.VaultEntity", proxyClasses1$ProxyClassDetailsHolder$5);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClasses1$ProxyClassDetailsHolder$6 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set proxyClasses1$ProxyClassDetailsHolder$6$HashSet0 = new java.util.TreeSet();
        proxyClasses1$ProxyClassDetailsHolder$6$HashSet0.add("org.hibernate.proxy.HibernateProxy");
        proxyClasses1$ProxyClassDetailsHolder$6.setProxyInterfaces(proxyClasses1$ProxyClassDetailsHolder$6$HashSet0);
        // The nested class is written with '$', as Class.getName() gives it. The key on the next
        // line must use the same form.
        proxyClasses1$ProxyClassDetailsHolder$6.setClassName("io.debezium.platform.data.model.TransformEntity$Predicate$HibernateProxy$1AfMADgF");
        proxyClasses1.put("io.debezium.platform.data.model.TransformEntity$Predicate", proxyClasses1$ProxyClassDetailsHolder$6);
        // All seven entries are in the map before it is handed over.
        runResult = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies();
        runResult.setProxies(proxyClasses1);
        // The recorder takes the proxy table at construction, so the table has to be complete
        // first.
        io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder recorder = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder(runResult);
        // All three suppliers use the same unit name. Each is stored under its own key, and a
        // reader must ask for exactly that string.
        final Object proxykey94 = recorder.sessionFactorySupplier("<default>");
        context.putValue("proxykey94", proxykey94);
        final Object proxykey101 = recorder.sessionSupplier("<default>");
        context.putValue("proxykey101", proxykey101);
        final Object proxykey102 = recorder.statelessSessionSupplier("<default>");
        context.putValue("proxykey102", proxykey102);
        return;
    }

    public Object[] $quarkus$createArray() {
        return new Object[] { };
    }
}
