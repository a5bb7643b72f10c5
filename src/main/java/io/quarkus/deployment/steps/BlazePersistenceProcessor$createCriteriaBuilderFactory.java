/*
 * Creates an EntityViewRecorder and stores one supplier in the StartupContext, where a later task
 * can read it by its key. The settings come from the static
 * Config.BlazePersistenceInstanceConfiguration field.
 */
package io.quarkus.deployment.steps;

import com.blazebit.persistence.integration.quarkus.runtime.EntityViewRecorder;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Stores the supplier of the default CriteriaBuilderFactory (proxykey91), built on the default
 * persistence unit with the quarkus.blaze-persistence settings.
 */
public class BlazePersistenceProcessor$createCriteriaBuilderFactory implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BlazePersistenceProcessor.createCriteriaBuilderFactory");
        final Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        EntityViewRecorder recorder = new EntityViewRecorder();
        // Both name arguments are <default>, pairing the default instance with the default
        // persistence unit. The supplier is only stored here, not called.
        final Object runtimeValue = recorder.criteriaBuilderFactorySupplier(Config.BlazePersistenceInstanceConfiguration, "<default>", "<default>");
        startupContext.putValue("proxykey91", runtimeValue);
    }

    public Object[] $quarkus$createArray() {
        final Object[] array = new Object[0];
        return array;
    }

}
