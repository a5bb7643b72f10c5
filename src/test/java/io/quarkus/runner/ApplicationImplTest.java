/*
 * Boots the whole program through StartedProgram and checks what startup put in place: context
 * values, two synthetic bean providers, the persistence provider and an open default entity
 * manager factory. It then stores a pipeline and reads it back. The store and the read run in two
 * separate transactions, so the read goes through a new session rather than the first session's
 * cache. The finally block stops the program even when an assertion fails.
 */
package io.quarkus.runner;

import static io.quarkus.runner.StartedProgram.inTransaction;
import static io.quarkus.runner.StartedProgram.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.debezium.platform.data.model.DestinationEntity;
import io.debezium.platform.data.model.PipelineEntity;
import io.debezium.platform.data.model.SourceEntity;
import io.debezium.platform.data.model.TransformEntity;
import io.quarkus.arc.Arc;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.hibernate.orm.runtime.JPAConfig;

import jakarta.persistence.spi.PersistenceProviderResolverHolder;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class ApplicationImplTest {

    @Test
    void runsEveryStepAndStoresAPipeline() throws Exception {
        StartedProgram.start();
        try {
            // Each key must map to a non-null startup value; passing the key as the message names
            // the missing one on failure.
            for (String key : List.of("proxykey35", "proxykey43", "proxykey105", "proxykey236", "proxykey54", "proxykey94")) {
                assertNotNull(value(key), key);
            }
            // Providers are looked up by their exact registered key, and only their presence is
            // checked, not what they return.
            assertTrue(ArcRecorder.syntheticBeanProviders.containsKey("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da"));
            assertTrue(ArcRecorder.syntheticBeanProviders.containsKey("org_hibernate_SessionFactory_d63d7f46bb840ac7d1203e72f16ecd3b66abdc3e"));
            // The provider is matched by its simple class name only.
            assertTrue(PersistenceProviderResolverHolder.getPersistenceProviderResolver().getPersistenceProviders().stream()
                    .anyMatch(provider -> provider.getClass().getSimpleName().equals("FastBootHibernatePersistenceProvider")));
            // The factory is asked for under the unit name "<default>" and must already be open
            // once startup ends.
            assertTrue(Arc.container().instance(JPAConfig.class).get().getEntityManagerFactory("<default>").isOpen());

            // A random suffix keeps the name unique, so the single-result query below finds
            // exactly one row even if earlier runs left pipelines behind.
            String name = "pipeline-" + UUID.randomUUID();
            inTransaction(session -> {
                SourceEntity source = new SourceEntity();
                source.setName(name);
                source.setType("postgresql");
                source.setSchema("public");
                // Source and destination are persisted before the pipeline that refers to them.
                session.persist(source);
                DestinationEntity destination = new DestinationEntity();
                destination.setName(name);
                destination.setType("kafka");
                destination.setSchema("json");
                session.persist(destination);
                PipelineEntity pipeline = new PipelineEntity();
                pipeline.setName(name);
                pipeline.setSource(source);
                pipeline.setDestination(destination);
                // Transforms are added in the order first, then second, and the read-back check
                // expects getTransforms to return them in that order.
                for (String transformName : List.of("first", "second")) {
                    TransformEntity transform = new TransformEntity();
                    transform.setName(name + transformName);
                    transform.setType("filter");
                    transform.setSchema("json");
                    session.persist(transform);
                    pipeline.getTransforms().add(transform);
                }
                session.persist(pipeline);
                // The work function must return a value; nothing is needed from this one.
                return null;
            });
            inTransaction(session -> {
                // The query names the entity as "pipeline", and getSingleResult fails if zero or
                // several rows match the name.
                PipelineEntity pipeline = session.createQuery("from pipeline where name = :name", PipelineEntity.class)
                        .setParameter("name", name).getSingleResult();
                // Source and destination are reached through the loaded pipeline while the session
                // is still open, so any lazy association can still load.
                assertEquals(name, pipeline.getSource().getName());
                assertEquals("kafka", pipeline.getDestination().getType());
                assertEquals(List.of(name + "first", name + "second"), pipeline.getTransforms().stream().map(TransformEntity::getName).toList());
                return null;
            });
        } finally {
            StartedProgram.stop();
        }
    }
}
