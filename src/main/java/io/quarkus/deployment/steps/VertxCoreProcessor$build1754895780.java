/*
 * Configures Vert.x and publishes its main and boss event-loop suppliers through the shared
 * StartupContext. configureVertx takes the quarkus.vertx config mapping, the thread pool config,
 * the shutdown context and the executor from proxykey35, so the thread pool step must run first.
 * Its result and the two suppliers land in proxykey43, proxykey44 and proxykey45, which the
 * runtime synthetic-bean step turns into the Vertx bean and the EventLoopGroup beans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$build1754895780 implements
        StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        // The cast assumes the active Config is a SmallRyeConfig; any other implementation fails
        // here with ClassCastException before Vert.x is configured.
        VertxConfiguration configMapping = ((SmallRyeConfig) ConfigProvider
                    .getConfig())
                    .getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        ThreadPoolConfig config = Config.ThreadPoolConfig;
        // This list is mutable and starts empty, and this step adds no initializers before handing
        // it to configureVertx.
        List initializers = new ArrayList<>();
        {
            final Object runtimeValue = recorder.configureVertx(configMapping, config, LaunchMode.valueOf("NORMAL"), (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"), initializers, (ExecutorService) startupContext.getValue("proxykey35"));
            startupContext.putValue("proxykey43", runtimeValue);
        }
        {
            final Supplier runtimeValue = recorder.mainSupplier();
            startupContext.putValue("proxykey44", runtimeValue);
        }
        {
            final Supplier runtimeValue = recorder.bossSupplier();
            startupContext.putValue("proxykey45", runtimeValue);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
