/*
 * Starts all persistence units at startup, using a bean container that an earlier step left on the
 * shared startup context. Like the other steps, it rebuilds the seven-entry proxy map and its own
 * HibernateOrmRecorder. It then reads the value stored under "proxykey183", casts it to
 * BeanContainer and passes it to startAllPersistenceUnits. This step therefore depends on running
 * after whichever step stores that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Recorded startup step for HibernateOrmProcessor.startPersistenceUnits: starts all persistence
 * units with the bean container stored by an earlier step.
 */
public class HibernateOrmProcessor$startPersistenceUnits1868654632 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        // The step name is recorded before deploy_0 reads anything from the context.
        startupContext.setCurrentBuildStepName("HibernateOrmProcessor.startPersistenceUnits");
        deploy_0(startupContext, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] stepArguments) {
        PreGeneratedProxies preGeneratedProxies;
        preGeneratedProxies = new PreGeneratedProxies();
        // pre-generated proxy classes, keyed by entity class name
        Map proxyDetails;
        // The same seven entity-to-proxy entries as the other two steps, built afresh for this
        // step's recorder.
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
            // The last of the seven entries, for the nested Predicate class.
            proxyDetails.put("io.debezium.platform.data.model.TransformEntity$Predicate", holder);
        }
        preGeneratedProxies.setProxies(proxyDetails);
        HibernateOrmRecorder recorder;
        // The recorder holds this step's own proxies object; no recorder instance is passed
        // between steps.
        recorder = new HibernateOrmRecorder(preGeneratedProxies);
        // The value is read by key from the shared context, and the cast throws ClassCastException
        // if the stored value is another type. The key differs from "proxykey105", which the build
        // step writes, so this step does not read that metadata directly.
        BeanContainer beanContainer = (BeanContainer) context.getValue("proxykey183");
        // With no try block here, any unchecked exception from starting the units propagates out
        // of deploy unchanged.
        recorder.startAllPersistenceUnits(beanContainer);
    }
    public Object[] $quarkus$createArray() {
        // Supplies the empty argument array that deploy passes to deploy_0.
        return new Object[]{};
    }
}
