/*
 * Tests pieces that startup put in place and shares one started program across all tests. The
 * program is started once before them with the thread pool maximum set to 7, and stopped after
 * them. Tests read startup values by key and synthetic bean providers from ArcRecorder. They also
 * compare configuration mappings with a separately built config that takes overrides from system
 * properties. The Vert.x test stops and restarts the shared program, and the synthetic bean test
 * removes a provider and restores it in finally, so both leave the shared state as they found it.
 */
package io.quarkus.runner;

import static io.quarkus.runner.StartedProgram.inTransaction;
import static io.quarkus.runner.StartedProgram.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.CriteriaBuilderFactory_3QW5O358EEWXSfjfvkJp05aEUYc_Synthetic_Bean;
import com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader;

import io.debezium.platform.data.model.PipelineEntity;
import io.quarkus.arc.Arc;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter;
import io.quarkus.resteasy.reactive.jackson.runtime.serialisers.ServerJacksonMessageBodyReader;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig$$CMImpl;
import io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper;
import io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8;
import io.quarkus.runtime.BuilderConfig;
import io.quarkus.runtime.BuilderConfig$$CMImpl;
import io.quarkus.runtime.LaunchConfig;
import io.quarkus.runtime.LaunchConfig$$CMImpl;
import io.quarkus.runtime.generated.Config;
import io.quarkus.security.AuthenticationFailedException;
import io.smallrye.config.ConfigValidationException;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Context;
import io.vertx.core.Vertx;
import io.vertx.core.impl.VertxInternal;
import io.vertx.ext.web.RoutingContext;

import jakarta.enterprise.inject.CreationException;
import jakarta.ws.rs.RuntimeType;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.resteasy.reactive.common.core.Serialisers;
import org.jboss.resteasy.reactive.server.core.ResteasyReactiveRequestContext;
import org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler;
import org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler;
import org.jboss.resteasy.reactive.server.spi.AsyncExceptionMapperContext;
import org.jboss.resteasy.reactive.server.spi.ServerRequestContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartupJobsTest {

    /**
     * Each override differs from the value the running config gives, so the assertions can tell
     * that the rebuilt config read it.
     */
    private static final Map<String, String> OVERRIDES = Map.of(
            "quarkus.launch.rebuild", "true",
            "quarkus.builder.log-conflict-cause", "true",
            "quarkus.builder.graph-output", "graph.dot",
            "quarkus.rest.multipart.input-part.default-charset", "ISO-8859-1");

    @BeforeAll
    static void start() {
        // Set before start so the thread pool reads 7 at startup; the executor test depends on
        // this number.
        System.setProperty("quarkus.thread-pool.max-threads", "7");
        StartedProgram.start();
    }

    @AfterAll
    static void stop() {
        StartedProgram.stop();
        // Cleared after stop so the property does not carry over to other test classes in the same
        // JVM.
        System.clearProperty("quarkus.thread-pool.max-threads");
    }

    /**
     * Sets each entry as a system property and builds a new config from them. It clears the keys
     * in finally, so they never stay set, even when building throws, as in the invalid-charset
     * case.
     */
    private static SmallRyeConfig configWith(Map<String, String> properties) {
        properties.forEach(System::setProperty);
        try {
            return ApplicationImpl.buildConfig(Thread.currentThread().getContextClassLoader());
        } finally {
            properties.keySet().forEach(System::clearProperty);
        }
    }

    @Test
    void configurationMappingsUseTheirImplementationsDefaultsAndOverrides() {
        // The running program's config was built without the overrides, so it shows the defaults.
        SmallRyeConfig config = ConfigProvider.getConfig().unwrap(SmallRyeConfig.class);
        LaunchConfig launch = config.getConfigMapping(LaunchConfig.class);
        BuilderConfig builder = config.getConfigMapping(BuilderConfig.class);
        ResteasyReactiveServerRuntimeConfig rest = config.getConfigMapping(ResteasyReactiveServerRuntimeConfig.class);
        assertInstanceOf(LaunchConfig$$CMImpl.class, launch);
        assertInstanceOf(BuilderConfig$$CMImpl.class, builder);
        assertInstanceOf(ResteasyReactiveServerRuntimeConfig$$CMImpl.class, rest);
        // Expected defaults are rebuild false, both builder options empty and a UTF-8 multipart
        // charset.
        assertFalse(launch.rebuild());
        assertEquals(Optional.empty(), builder.logConflictCause());
        assertEquals(Optional.empty(), builder.graphOutput());
        assertEquals(StandardCharsets.UTF_8, rest.multipart().inputPart().defaultCharset());

        SmallRyeConfig overridden = configWith(OVERRIDES);
        assertTrue(overridden.getConfigMapping(LaunchConfig.class).rebuild());
        assertEquals(Optional.of(true), overridden.getConfigMapping(BuilderConfig.class).logConflictCause());
        assertEquals(Optional.of("graph.dot"), overridden.getConfigMapping(BuilderConfig.class).graphOutput());
        assertEquals(StandardCharsets.ISO_8859_1,
                overridden.getConfigMapping(ResteasyReactiveServerRuntimeConfig.class).multipart().inputPart().defaultCharset());

        // An unknown charset name makes building fail with ConfigValidationException, and the
        // message must quote the bad value.
        ConfigValidationException problem = assertThrows(ConfigValidationException.class,
                () -> configWith(Map.of("quarkus.rest.multipart.input-part.default-charset", "no-such-charset")));
        assertTrue(problem.getMessage().contains("no-such-charset"), problem.getMessage());
    }

    @Test
    void executorRunsTasksUpToTheConfiguredMaximumOfThreads() throws Exception {
        // Confirms that the system property set in start reached the runtime config.
        assertEquals(7, Config.ThreadPoolConfig.maxThreads.getAsInt());
        // The value stored under proxykey35 is used here as the program's ExecutorService.
        ExecutorService executor = (ExecutorService) value("proxykey35");
        CountDownLatch started = new CountDownLatch(7);
        CountDownLatch release = new CountDownLatch(1);
        AtomicInteger running = new AtomicInteger();
        List<Future<Integer>> tasks = new ArrayList<>();
        // Eight tasks go to a seven-thread pool. Each running task counts up and then blocks on
        // release, so only seven can be running at once.
        for (int i = 0; i < 8; i++) {
            tasks.add(executor.submit(() -> {
                int now = running.incrementAndGet();
                started.countDown();
                release.await();
                return now;
            }));
        }
        // Waits until seven tasks have started. The sleep then gives an eighth task time to start
        // if the pool allowed more than seven, which would make running read 8.
        assertTrue(started.await(10, TimeUnit.SECONDS));
        Thread.sleep(300);
        assertEquals(7, running.get());
        // Releasing lets the seven finish, which frees a thread for the eighth; once every future
        // completes, the count reaches 8.
        release.countDown();
        for (Future<Integer> task : tasks) {
            task.get(10, TimeUnit.SECONDS);
        }
        assertEquals(8, running.get());
    }

    @Test
    void vertxRunsOnItsEventLoopUntilTheProgramStops() throws Exception {
        // The value under proxykey43 is a Supplier that yields the program's Vertx.
        Vertx vertx = ((Supplier<Vertx>) value("proxykey43")).get();
        CompletableFuture<Boolean> onEventLoop = new CompletableFuture<>();
        // The future completes with whether the task ran on an event loop thread.
        vertx.runOnContext(ignored -> onEventLoop.complete(Context.isOnEventLoopThread()));
        assertTrue(onEventLoop.get(10, TimeUnit.SECONDS));
        // Stopping must close Vert.x; the program is started again so later tests in this class
        // still find it running.
        StartedProgram.stop();
        assertTrue(((VertxInternal) vertx).closeFuture().isClosed());
        StartedProgram.start();
    }

    @Test
    void syntheticBeansResolveThroughTheRegisteredProviders() throws Exception {
        // The unique name makes the query below match only this pipeline.
        String name = "pipeline-" + UUID.randomUUID();
        inTransaction(session -> {
            PipelineEntity pipeline = new PipelineEntity();
            pipeline.setName(name);
            session.persist(pipeline);
            return null;
        });
        CriteriaBuilderFactory criteriaBuilderFactory = Arc.container().instance(CriteriaBuilderFactory.class).get();
        // The criteria query runs on the session of a second transaction and must return exactly
        // the stored name.
        assertEquals(List.of(name), inTransaction(session -> criteriaBuilderFactory.create(session, PipelineEntity.class)
                .where("name").eq(name).getResultList().stream().map(PipelineEntity::getName).toList()));
        // This provider, applied to null, must return the very object stored under proxykey35, so
        // the bean and the startup value are one instance.
        assertSame(value("proxykey35"), ArcRecorder.syntheticBeanProviders
                .get("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51").apply(null));

        String key = "com_blazebit_persistence_CriteriaBuilderFactory_b94448f5f0c626f65a7239de45c0ea56f45beab6";
        // Removing the provider makes the synthetic bean behave as if it had never been
        // registered; the raw Function is kept so finally can put it back.
        Function provider = ArcRecorder.syntheticBeanProviders.remove(key);
        try {
            CriteriaBuilderFactory_3QW5O358EEWXSfjfvkJp05aEUYc_Synthetic_Bean bean = new CriteriaBuilderFactory_3QW5O358EEWXSfjfvkJp05aEUYc_Synthetic_Bean();
            // Creating the bean with no provider must fail with a CreationException whose message
            // names the bean type and the missing key.
            CreationException failure = assertThrows(CreationException.class, () -> bean.create(new CreationalContextImpl<>(bean)));
            assertTrue(failure.getMessage().contains("Synthetic bean instance for com.blazebit.persistence.CriteriaBuilderFactory not initialized yet: " + key));
        } finally {
            // Restores the provider so later tests resolve the bean again.
            ArcRecorder.syntheticBeanProviders.put(key, provider);
        }
    }

    @Test
    void serialisersPickTheRegisteredWritersAndReaders() {
        // The value under proxykey236 is used as the Serialisers registry.
        Serialisers serialisers = (Serialisers) value("proxykey236");
        // Only the first writer found is checked for each case. A String as plain text goes to the
        // string handler, any Object as JSON to the Jackson writer, and a byte array as image/png
        // to the byte-array handler.
        assertInstanceOf(ServerStringMessageBodyHandler.class,
                serialisers.findWriters(null, String.class, MediaType.TEXT_PLAIN_TYPE, RuntimeType.SERVER).get(0));
        assertInstanceOf(BasicServerJacksonMessageBodyWriter.class,
                serialisers.findWriters(null, Object.class, MediaType.APPLICATION_JSON_TYPE, RuntimeType.SERVER).get(0));
        assertInstanceOf(ServerByteArrayMessageBodyHandler.class,
                serialisers.findWriters(null, byte[].class, MediaType.valueOf("image/png"), RuntimeType.SERVER).get(0));
        List<?> readers = serialisers.findReaders(null, Object.class, MediaType.APPLICATION_JSON_TYPE, RuntimeType.SERVER);
        // For JSON, the entity-view reader must come before the Jackson reader, so reader order is
        // part of the check.
        assertInstanceOf(EntityViewMessageBodyReader.class, readers.get(0));
        assertInstanceOf(ServerJacksonMessageBodyReader.class, readers.get(1));
    }

    @Test
    void authenticationFailuresAreAnsweredWith401() throws Exception {
        // When unwrapped, the mocked request context returns a mocked RoutingContext, which is all
        // the mapper sees of the request.
        RoutingContext routingContext = mock(RoutingContext.class);
        ResteasyReactiveRequestContext requestContext = mock(ResteasyReactiveRequestContext.class);
        when(requestContext.unwrap(RoutingContext.class)).thenReturn(routingContext);
        CompletableFuture<Response> response = new CompletableFuture<>();
        // A minimal context: suspend and resume do nothing, and setResponse completes the future
        // the test waits on.
        AsyncExceptionMapperContext context = new AsyncExceptionMapperContext() {
            public ServerRequestContext serverRequestContext() {
                return requestContext;
            }

            public void suspend() {
            }

            public void resume() {
            }

            public void setResponse(Response answer) {
                response.complete(answer);
            }
        };
        // The cast passes the exception to asyncResponse as a Throwable, and the mapper answers
        // through the context.
        new AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8(new AuthenticationFailedExceptionMapper())
                .asyncResponse((Throwable) new AuthenticationFailedException(), context);
        // The response arrives through setResponse, and its status must be 401.
        assertEquals(401, response.get(10, TimeUnit.SECONDS).getStatus());
    }
}
