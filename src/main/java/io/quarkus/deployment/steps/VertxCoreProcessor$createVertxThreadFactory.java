/*
 * Creates a VertxCoreRecorder and stores two values in the StartupContext, where later tasks read
 * them by key. Neither value is used inside this task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Stores the thread factory (proxykey12) and the execution context handler (proxykey20) that
 * ThreadPoolSetup builds the executor with.
 */
public class VertxCoreProcessor$createVertxThreadFactory implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        final Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        {
            // LaunchMode.valueOf resolves the constant by its exact name. A string that matches no
            // constant would throw IllegalArgumentException before anything is stored.
            final Object runtimeValue = recorder.createThreadFactory(LaunchMode.valueOf("NORMAL"));
            startupContext.putValue("proxykey12", runtimeValue);
        }
        {
            // The false flag is passed to executionContextHandler as it is.
            final Object runtimeValue = recorder.executionContextHandler(false);
            startupContext.putValue("proxykey20", runtimeValue);
        }
    }

    public Object[] $quarkus$createArray() {
        final Object[] array = new Object[0];
        return array;
    }

}
