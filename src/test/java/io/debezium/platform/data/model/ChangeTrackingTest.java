/*
 * Checks, without a database, the dirty-attribute tracking that the entity classes expose through
 * their $$_hibernate_ methods. The tests cover which attribute names are reported after field
 * writes, after collection and map changes, and after writes to an embedded predicate, and how
 * clearing resets them.
 */
package io.debezium.platform.data.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ChangeTrackingTest {

    @Test
    void newPipelineStartsWithInfoLogLevelAndAnEmptyTransformList() {
        PipelineEntity pipeline = new PipelineEntity();
        // The constructor's default log level already counts as a write, so a fresh pipeline
        // reports logLevel as dirty.
        assertArrayEquals(new String[]{ "logLevel" }, pipeline.$$_hibernate_getDirtyAttributes());
        assertEquals("info", pipeline.getLogLevel());
        assertTrue(pipeline.getTransforms().isEmpty());
        // Compares references, so two pipelines must not share one transforms list.
        assertTrue(pipeline.getTransforms() != new PipelineEntity().getTransforms());
    }

    @Test
    void writingAnEqualValueLeavesTheAttributeClean() {
        PipelineEntity pipeline = new PipelineEntity();
        pipeline.setName("orders");
        pipeline.$$_hibernate_clearDirtyAttributes();
        // A new String with the same text stays clean, so dirtiness follows equals rather than
        // identity; setting logLevel to its default "info" also stays clean.
        pipeline.setName(new String("orders"));
        pipeline.setLogLevel("info");
        assertFalse(pipeline.$$_hibernate_hasDirtyAttributes());
        pipeline.setName("customers");
        assertArrayEquals(new String[]{ "name" }, pipeline.$$_hibernate_getDirtyAttributes());
    }

    @Test
    void collectionSizeChangesAfterAClearAreReported() {
        PipelineEntity pipeline = new PipelineEntity();
        pipeline.$$_hibernate_clearDirtyAttributes();
        assertFalse(pipeline.$$_hibernate_hasDirtyAttributes());
        // Adding to the list returned by the getter marks transforms without any setter call.
        pipeline.getTransforms().add(new TransformEntity());
        assertTrue(pipeline.$$_hibernate_hasDirtyAttributes());
        assertArrayEquals(new String[]{ "transforms" }, pipeline.$$_hibernate_getDirtyAttributes());

        DestinationEntity destination = new DestinationEntity();
        destination.setConfig(new HashMap<>(Map.of("a", 1)));
        destination.$$_hibernate_clearDirtyAttributes();
        destination.getVaults().add(new VaultEntity());
        assertArrayEquals(new String[]{ "vaults" }, destination.$$_hibernate_getDirtyAttributes());
        destination.$$_hibernate_clearDirtyAttributes();
        destination.getConfig().put("b", 2);
        assertArrayEquals(new String[]{ "config" }, destination.$$_hibernate_getDirtyAttributes());
        destination.$$_hibernate_clearDirtyAttributes();
        // Replacing the map with one of different content marks config, just as a put into the map
        // did.
        destination.setConfig(new HashMap<>(Map.of("a", 1, "c", 3)));
        assertArrayEquals(new String[]{ "config" }, destination.$$_hibernate_getDirtyAttributes());

        TransformEntity transform = new TransformEntity();
        transform.$$_hibernate_clearDirtyAttributes();
        transform.getVaults().add(new VaultEntity());
        assertEquals(List.of("vaults"), List.of(transform.$$_hibernate_getDirtyAttributes()));
    }

    @Test
    void predicateWritesMarkTheOwningTransformUntilDetached() {
        TransformEntity transform = new TransformEntity();
        TransformEntity.Predicate predicate = new TransformEntity.Predicate();
        transform.setPredicate(predicate);
        assertArrayEquals(new String[]{ "predicate" }, transform.$$_hibernate_getDirtyAttributes());

        transform.$$_hibernate_clearDirtyAttributes();
        predicate.setNegate(true);
        // A write to the embedded predicate marks its owning transform.
        assertArrayEquals(new String[]{ "predicate" }, transform.$$_hibernate_getDirtyAttributes());

        // Once a new predicate is set and the flags are cleared, writes to the old one no longer
        // reach the transform.
        transform.setPredicate(new TransformEntity.Predicate());
        transform.$$_hibernate_clearDirtyAttributes();
        predicate.setType("x");
        assertFalse(transform.$$_hibernate_hasDirtyAttributes());
    }
}
