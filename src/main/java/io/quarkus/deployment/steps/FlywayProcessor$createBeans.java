/*
 * Builds a FlywayRecorder around the Flyway runtime configuration, wrapped in RuntimeValue. It
 * then stores four values for the datasource named <default> in the StartupContext, one block per
 * key. The values are only stored; none is called in this task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.flyway.runtime.FlywayRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Stores the default datasource's Flyway functions: Flyway (proxykey100), the FlywayContainer
 * (proxykey98) and the check-active supplier of each (proxykey99 and proxykey96). The project has
 * no migrations, so nothing runs at start.
 */
public class FlywayProcessor$createBeans implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("FlywayProcessor.createBeans");
        final Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // Config.FlywayRuntimeConfig is a static field, so the recorder sees the configuration as
        // it stands when this task runs.
        FlywayRecorder recorder = new FlywayRecorder(new RuntimeValue<>(Config.FlywayRuntimeConfig));
        {
            final Object runtimeValue = recorder.flywayFunction("<default>");
            startupContext.putValue("proxykey100", runtimeValue);
        }
        {
            // The two false flags are passed to flywayContainerFunction as they are.
            final Object runtimeValue = recorder.flywayContainerFunction("<default>", false, false);
            startupContext.putValue("proxykey98", runtimeValue);
        }
        {
            final Object runtimeValue = recorder.flywayCheckActiveSupplier("<default>");
            startupContext.putValue("proxykey99", runtimeValue);
        }
        {
            // This repeats the call of the previous block with the same name. The two keys
            // therefore each hold the result of a separate call rather than one shared object.
            final Object runtimeValue = recorder.flywayCheckActiveSupplier("<default>");
            startupContext.putValue("proxykey96", runtimeValue);
        }
    }

    public Object[] $quarkus$createArray() {
        final Object[] array = new Object[0];
        return array;
    }

}
