/*
 * Starts and stops the application around one StartupContext. doStart builds a SmallRyeConfig from
 * application.properties, found through the thread's context class loader, and registers it with
 * the MicroProfile ConfigProviderResolver for that loader. It then fills the static objects in
 * Config from it, and only after that runs each StartupTask from steps() on the shared context.
 * doStop closes that context and releases the same config, so it needs doStart to have set both
 * fields first.
 */
package io.quarkus.runner;

import io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig;
import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.deployment.steps.AgroalProcessor$generateDataSourceBeans;
import io.quarkus.deployment.steps.ArcProcessor$initializeContainer;
import io.quarkus.deployment.steps.BlazePersistenceProcessor$createCriteriaBuilderFactory;
import io.quarkus.deployment.steps.FlywayProcessor$createBeans;
import io.quarkus.deployment.steps.HibernateOrmCdiProcessor$generateDataSourceBeans1307372638;
import io.quarkus.deployment.steps.HibernateOrmCdiProcessor$generateJpaConfigBean206468564;
import io.quarkus.deployment.steps.HibernateOrmProcessor$build241564111;
import io.quarkus.deployment.steps.HibernateOrmProcessor$setupPersistenceProvider1370727545;
import io.quarkus.deployment.steps.HibernateOrmProcessor$startPersistenceUnits1868654632;
import io.quarkus.deployment.steps.NarayanaJtaProcessor$build;
import io.quarkus.deployment.steps.ResteasyReactiveProcessor$serverSerializers1997124575;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor2117483448;
import io.quarkus.deployment.steps.VertxCoreProcessor$build1754895780;
import io.quarkus.deployment.steps.VertxCoreProcessor$createVertxThreadFactory;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.BuilderConfig;
import io.quarkus.runtime.LaunchConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.PropertiesConfigSource;
import io.smallrye.config.SmallRyeConfig;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.logging.Handler;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.jboss.logging.Logger;

/**
 * The application that Quarkus.run starts: it builds the configuration from
 * application.properties, then runs every start-up step in order on one StartupContext. Stopping
 * closes that context, which runs the shutdown tasks; Application logs the stop.
 */
public class ApplicationImpl extends Application {
    /**
     * Logs under the io.quarkus category; doStart writes the start-up time through it.
     */
    private static final Logger LOG = Logger.getLogger("io.quarkus");

    /**
     * Set by doStart and handed to every step; doStop closes it, so doStop must only follow
     * doStart, since this stays null until then.
     */
    StartupContext startupContext;
    /**
     * The config doStart registered; doStop passes this same instance back to releaseConfig.
     */
    private SmallRyeConfig config;

    public ApplicationImpl() {
        super(false);
    }

    /**
     * Builds a fresh array on each call. doStart deploys these tasks one after another, in exactly
     * this array order, against the same context, so a task that reads what another one stored
     * must stay below it.
     */
    static StartupTask[] steps() {
        return new StartupTask[] {
                new NarayanaJtaProcessor$build(),
                new VertxCoreProcessor$createVertxThreadFactory(),
                new ThreadPoolSetup$createExecutor2117483448(),
                new VertxCoreProcessor$build1754895780(),
                new HibernateOrmProcessor$build241564111(),
                new SyntheticBeansProcessor$initStatic1190120725(),
                new ArcProcessor$initializeContainer(),
                new ResteasyReactiveProcessor$serverSerializers1997124575(),
                new HibernateOrmCdiProcessor$generateJpaConfigBean206468564(),
                new HibernateOrmCdiProcessor$generateDataSourceBeans1307372638(),
                new AgroalProcessor$generateDataSourceBeans(),
                new BlazePersistenceProcessor$createCriteriaBuilderFactory(),
                new FlywayProcessor$createBeans(),
                new SyntheticBeansProcessor$initRuntime975230615(),
                new HibernateOrmProcessor$setupPersistenceProvider1370727545(),
                new HibernateOrmProcessor$startPersistenceUnits1868654632()
        };
    }

    /**
     * The properties file is added with ordinal 250, so a source from the default builder with a
     * higher ordinal wins on an equal key. The listed mapping classes are bound from the merged
     * sources, and unknown keys are not reported. An IOException from building is rethrown
     * unchecked, so callers need no throws clause.
     */
    static SmallRyeConfig buildConfig(ClassLoader classLoader) {
        try {
            return ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                    .withSources(new PropertiesConfigSource(classLoader.getResource("application.properties"), 250))
                    .withMapping(LaunchConfig.class)
                    .withMapping(BuilderConfig.class)
                    .withMapping(ResteasyReactiveServerRuntimeConfig.class)
                    .withMapping(VertxConfiguration.class)
                    .withMapping(HibernateOrmRuntimeConfig.class)
                    .withMapping(DataSourcesBuildTimeConfig.class)
                    .withMapping(DataSourcesRuntimeConfig.class)
                    .withMapping(DataSourcesJdbcBuildTimeConfig.class)
                    .withMapping(DataSourcesJdbcRuntimeConfig.class)
                    .withValidateUnknown(false)
                    .build();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    protected void doStart(String[] args) {
        // Wall-clock start in milliseconds, used for the start-up message below.
        long start = System.currentTimeMillis();
        // The log records held back since the JBoss LogManager took over go to the console from here.
        InitialConfigurator.DELAYED_HANDLER.setHandlers(new Handler[] { InitialConfigurator.createDefaultHandler() });
        // The config is built, registered and read into the Config fields before the first step
        // deploys, so every step finds it in place.
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        config = buildConfig(classLoader);
        ConfigProviderResolver.instance().registerConfig(config, classLoader);
        Config.readConfig(config);
        startupContext = new StartupContext();
        startupContext.setCommandLineArguments(args);
        // A step that throws ends the loop, so later steps never deploy and the start-up message
        // is not logged.
        for (StartupTask step : steps()) {
            step.deploy(startupContext);
        }
        // Seconds with three decimals: a start 1234 ms ago logs "platform started in 1.234s".
        LOG.infof("%s started in %.3fs", getName(), (System.currentTimeMillis() - start) / 1000.0);
    }

    @Override
    protected void doStop() {
        // The context is closed before the config is released, so anything the close runs can
        // still see the registered config.
        startupContext.close();
        ConfigProviderResolver.instance().releaseConfig(config);
    }

    @Override
    public String getName() {
        // Used as the name in the start-up log line.
        return "platform";
    }
}
