/*
 * Builds the executor at startup from the generated ThreadPoolConfig and stores it as proxykey35.
 * The Vert.x core step and the runtime synthetic-bean step both read that key. The shutdown
 * context and the values under proxykey12 and proxykey20 must be present first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements
        StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        ThreadPoolConfig config = Config.ThreadPoolConfig;
        ExecutorRecorder recorder = new ExecutorRecorder(config);
        {
            // The launch mode is fixed to NORMAL, and the thread factory and context handler come
            // from earlier steps through casts that fail if those keys hold other types.
            final Object runtimeValue = recorder.setupRunTime((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"), LaunchMode.valueOf("NORMAL"), (ThreadFactory) startupContext.getValue("proxykey12"), (ContextHandler) startupContext.getValue("proxykey20"));
            startupContext.putValue("proxykey35", runtimeValue);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
