/*
 * Runs the entity mappings against the started program and its database. StartedProgram starts the
 * program once before the tests and stops it after them. Each test stores entities in one
 * inTransaction block and reads them back in later blocks through fresh find calls. The helpers
 * build sources, destinations, transforms and whole pipelines with unique names, and the tests
 * cover transform order, name constraints, vaults, nested config, the embedded predicate, dirty
 * fields after a load, and lazy references.
 */
package io.debezium.platform.data.model;

import static io.quarkus.runner.StartedProgram.inTransaction;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.blazebit.persistence.impl.function.entity.ValuesEntity;

import io.quarkus.runner.StartedProgram;

import jakarta.validation.ConstraintViolationException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.hibernate.Hibernate;
import org.hibernate.Session;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PersistenceJobsTest {

    @BeforeAll
    static void start() {
        StartedProgram.start();
    }

    @AfterAll
    static void stop() {
        StartedProgram.stop();
    }

    /**
     * A random UUID suffix keeps names from clashing with rows stored by other tests or runs,
     * since pipeline names must be unique.
     */
    private static String unique(String prefix) {
        return prefix + "-" + UUID.randomUUID();
    }

    /**
     * Sets the same five attributes on a SourceEntity or a DestinationEntity, with values chosen
     * for each type; any other object is returned untouched.
     */
    private static <T> T fill(T end, String name, Map<String, Object> config, Set<VaultEntity> vaults) {
        if (end instanceof SourceEntity source) {
            source.setName(name);
            source.setType("postgresql");
            source.setSchema("public");
            source.setConfig(config);
            source.setVaults(vaults);
        }
        else if (end instanceof DestinationEntity destination) {
            destination.setName(name);
            destination.setType("kafka");
            destination.setSchema("json");
            destination.setConfig(config);
            destination.setVaults(vaults);
        }
        return end;
    }

    private static TransformEntity transform(String name, TransformEntity.Predicate predicate) {
        TransformEntity transform = new TransformEntity();
        transform.setName(name);
        transform.setType("filter");
        transform.setSchema("json");
        transform.setPredicate(predicate);
        return transform;
    }

    private static Long storePipeline(String name, int transforms) throws Exception {
        return inTransaction(session -> {
            // Source and destination each get their own unique name, so calling this twice with
            // one name repeats only the pipeline name.
            SourceEntity source = fill(new SourceEntity(), unique(name), null, new HashSet<>());
            DestinationEntity destination = fill(new DestinationEntity(), unique(name), null, new HashSet<>());
            session.persist(source);
            session.persist(destination);
            PipelineEntity pipeline = new PipelineEntity();
            pipeline.setName(name);
            pipeline.setDescription("stored");
            pipeline.setSource(source);
            pipeline.setDestination(destination);
            // Transforms are persisted before being added and are named name-0 up to name-(n-1) in
            // list order.
            for (int i = 0; i < transforms; i++) {
                TransformEntity transform = transform(name + "-" + i, null);
                session.persist(transform);
                pipeline.getTransforms().add(transform);
            }
            session.persist(pipeline);
            return pipeline.getId();
        });
    }

    private static List<String> transformNames(PipelineEntity pipeline) {
        return pipeline.getTransforms().stream().map(TransformEntity::getName).toList();
    }

    @Test
    void pipelinesKeepTheirEndsTransformOrderAndLogLevel() throws Exception {
        String name = unique("pipeline");
        Long id = storePipeline(name, 3);
        inTransaction(session -> {
            PipelineEntity pipeline = session.find(PipelineEntity.class, id);
            assertTrue(pipeline.getSource().getName().startsWith(name));
            assertTrue(pipeline.getDestination().getName().startsWith(name));
            assertEquals("info", pipeline.getLogLevel());
            assertEquals(List.of(name + "-0", name + "-1", name + "-2"), transformNames(pipeline));
            // Moves the last transform to the front: remove(2) takes name-2, and add(0, …) gives
            // [name-2, name-0, name-1], which the next block must read back.
            pipeline.getTransforms().add(0, pipeline.getTransforms().remove(2));
            return null;
        });
        inTransaction(session -> {
            assertEquals(List.of(name + "-2", name + "-0", name + "-1"), transformNames(session.find(PipelineEntity.class, id)));
            return null;
        });
    }

    @Test
    void pipelinesWithAnEmptyOrRepeatedNameAreRefused() throws Exception {
        String name = unique("pipeline");
        // An empty name is refused by Bean Validation with the jakarta exception, while a repeated
        // name is refused by the database and surfaces as Hibernate's
        // ConstraintViolationException.
        assertThrows(ConstraintViolationException.class, () -> inTransaction(session -> {
            PipelineEntity pipeline = new PipelineEntity();
            pipeline.setName("");
            pipeline.setDescription(name);
            session.persist(pipeline);
            return null;
        }));
        storePipeline(name, 0);
        assertThrows(org.hibernate.exception.ConstraintViolationException.class, () -> storePipeline(name, 0));
        inTransaction(session -> {
            // Only the first stored pipeline may match. The refused empty-name pipeline would
            // match on its description and the refused duplicate on its name, so a count of 1
            // shows that neither was kept.
            assertEquals(1L, session.createQuery("select count(*) from pipeline where name = :name or description = :name", Long.class)
                    .setParameter("name", name).getSingleResult());
            return null;
        });
    }

    @Test
    void sourcesAndDestinationsKeepTheirVaultsAndConfig() throws Exception {
        String name = unique("end");
        // Nested maps and a list check that config keeps its structure through storage.
        Map<String, Object> config = Map.of("topic", "orders", "nested", Map.of("retries", 3, "hosts", List.of("a", "b")));
        Long[] ids = inTransaction(session -> {
            VaultEntity vault = new VaultEntity();
            vault.setName(name);
            session.persist(vault);
            // Source and destination each get their own mutable copies of the config and of the
            // vault set, so the only thing they share is the vault entity.
            SourceEntity source = fill(new SourceEntity(), name, new HashMap<>(config), new HashSet<>(Set.of(vault)));
            DestinationEntity destination = fill(new DestinationEntity(), name, new HashMap<>(config), new HashSet<>(Set.of(vault)));
            session.persist(source);
            session.persist(destination);
            return new Long[]{ source.getId(), destination.getId() };
        });
        inTransaction(session -> {
            SourceEntity source = session.find(SourceEntity.class, ids[0]);
            DestinationEntity destination = session.find(DestinationEntity.class, ids[1]);
            assertEquals(config, source.getConfig());
            assertEquals(config, destination.getConfig());
            assertEquals(List.of(name), source.getVaults().stream().map(VaultEntity::getName).toList());
            assertEquals(List.of(name), destination.getVaults().stream().map(VaultEntity::getName).toList());
            // The loaded map is changed in place with no setter, and that change must still be
            // written at commit, as the next block checks.
            destination.getConfig().put("added", true);
            return null;
        });
        inTransaction(session -> {
            assertEquals(true, session.find(DestinationEntity.class, ids[1]).getConfig().get("added"));
            return null;
        });
    }

    @Test
    void transformsKeepTheirEmbeddedPredicate() throws Exception {
        String name = unique("transform");
        TransformEntity.Predicate predicate = new TransformEntity.Predicate();
        predicate.setType("topic");
        predicate.setConfig(Map.of("pattern", "orders.*"));
        predicate.setNegate(true);
        Long[] ids = inTransaction(session -> {
            TransformEntity with = transform(name, predicate);
            TransformEntity without = transform(name + "-plain", null);
            session.persist(with);
            session.persist(without);
            return new Long[]{ with.getId(), without.getId() };
        });
        inTransaction(session -> {
            // The native query reads the embedded predicate's columns straight from the transform
            // table, which shows that the predicate is stored inline.
            Object[] columns = session.createNativeQuery("select predicate_type, predicate_negate from transform where id = :id", Object[].class)
                    .setParameter("id", ids[0]).getSingleResult();
            assertArrayEquals(new Object[]{ "topic", true }, columns);
            TransformEntity with = session.find(TransformEntity.class, ids[0]);
            assertEquals(Map.of("pattern", "orders.*"), with.getPredicate().getConfig());
            assertTrue(with.getPredicate().isNegate());
            // A transform stored without a predicate reads back with a null predicate, not an
            // empty one.
            assertNull(session.find(TransformEntity.class, ids[1]).getPredicate());
            // A change inside the embedded object of a loaded transform must also be written at
            // commit.
            with.getPredicate().setType("header");
            return null;
        });
        inTransaction(session -> {
            assertEquals("header", session.find(TransformEntity.class, ids[0]).getPredicate().getType());
            return null;
        });
    }

    @Test
    void updatingOneFieldOfALoadedPipelineWritesOnlyThatField() throws Exception {
        String name = unique("pipeline");
        Long id = storePipeline(name, 2);
        inTransaction(session -> {
            PipelineEntity pipeline = session.find(PipelineEntity.class, id);
            pipeline.setDescription("updated");
            // After a find, only the changed field is dirty; the next block checks that the other
            // fields and the transforms kept their values.
            assertArrayEquals(new String[]{ "description" }, pipeline.$$_hibernate_getDirtyAttributes());
            return null;
        });
        inTransaction(session -> {
            PipelineEntity pipeline = session.find(PipelineEntity.class, id);
            assertEquals("updated", pipeline.getDescription());
            assertEquals(name, pipeline.getName());
            assertEquals("info", pipeline.getLogLevel());
            assertTrue(pipeline.getSource().getName().startsWith(name));
            assertEquals(List.of(name + "-0", name + "-1"), transformNames(pipeline));
            return null;
        });
    }

    @Test
    void valuesEntityReferencesAnswerTheirIdWithoutAQuery() throws Exception {
        inTransaction(session -> {
            // getReference gives an uninitialised proxy for id "v1", and reading getValue, the id,
            // leaves it uninitialised, so no query runs.
            ValuesEntity reference = session.getReference(ValuesEntity.class, "v1");
            assertFalse(Hibernate.isInitialized(reference));
            assertEquals("v1", reference.getValue());
            assertFalse(Hibernate.isInitialized(reference));
            return null;
        });
    }
}
