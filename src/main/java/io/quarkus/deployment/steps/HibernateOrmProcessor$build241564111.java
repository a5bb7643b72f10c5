/*
 * Builds the metadata for one persistence unit at startup and stores it on the shared startup
 * context. First it fills a map from seven entity class names to their proxy class details and
 * hands it to a new HibernateOrmRecorder. It then enlists six entity names and assembles a unit
 * definition from a fixed class list, property set, integration descriptor and recorded config. It
 * also builds a scanner that lists six model classes. recorder.initMetadata receives the
 * definition list, the scanner and an ordered integrator set, and its result goes on the context
 * under a string key; any Throwable is rethrown unchecked.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition;
import io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDescriptor;
import io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner;
import io.quarkus.hibernate.orm.runtime.config.DatabaseOrmCompatibilityVersion;
import io.quarkus.hibernate.orm.runtime.customized.FormatMapperKind;
import io.quarkus.hibernate.orm.runtime.integration.HibernateOrmIntegrationStaticDescriptor;
import io.quarkus.hibernate.orm.runtime.migration.MultiTenancyStrategy;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.hibernate.orm.runtime.recording.RecordedConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import jakarta.persistence.SharedCacheMode;
import jakarta.persistence.spi.PersistenceUnitTransactionType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import org.hibernate.boot.archive.scan.spi.ClassDescriptor;
import org.hibernate.id.SequenceMismatchStrategy;

/**
 * Recorded startup step for HibernateOrmProcessor.build: registers the pre-generated proxies
 * and the default persistence unit, then initializes its metadata.
 */
public class HibernateOrmProcessor$build241564111 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        // The step name is recorded on the shared context before any work, so the context already
        // names this step while deploy_0 runs.
        startupContext.setCurrentBuildStepName("HibernateOrmProcessor.build");
        // The argument array is empty, so deploy_0 takes its inputs only from constants in its own
        // body and from the context.
        deploy_0(startupContext, $quarkus$createArray());
    }
    public void deploy_0(StartupContext context, Object[] stepArguments) {
        // The try covers every call, including Class.forName and the recorder calls, so checked
        // exceptions such as ClassNotFoundException leave through sneakyThrow without a throws
        // clause on this method.
        try {
            PreGeneratedProxies preGeneratedProxies;
            preGeneratedProxies = new PreGeneratedProxies();
            // pre-generated proxy classes, keyed by entity class name
            Map proxyDetails;
            // Keys are bare entity class names, so putting the same entity twice would replace its
            // holder; the seven blocks below each use a distinct key.
            proxyDetails = new HashMap();
            {
                PreGeneratedProxies.ProxyClassDetailsHolder holder;
                holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
                Set proxyInterfaces;
                // A TreeSet keeps interface names sorted and free of duplicates; every holder here
                // lists exactly one interface.
                proxyInterfaces = new TreeSet();
                proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
                holder.setProxyInterfaces(proxyInterfaces);
                // The proxy class name extends the entity name with a $HibernateProxy$ segment and
                // a suffix, while the map key below is the bare entity name.
                holder.setClassName("com.blazebit.persistence.impl.function.entity.ValuesEntity$HibernateProxy$ZHnl8hka");
                proxyDetails.put("com.blazebit.persistence.impl.function.entity.ValuesEntity", holder);
            }
            {
                PreGeneratedProxies.ProxyClassDetailsHolder holder;
                holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
                Set proxyInterfaces;
                proxyInterfaces = new TreeSet();
                proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
                holder.setProxyInterfaces(proxyInterfaces);
                holder.setClassName("io.debezium.platform.data.model.PipelineEntity$HibernateProxy$Jo2I4Q5J");
                proxyDetails.put("io.debezium.platform.data.model.PipelineEntity", holder);
            }
            {
                PreGeneratedProxies.ProxyClassDetailsHolder holder;
                holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
                Set proxyInterfaces;
                proxyInterfaces = new TreeSet();
                proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
                holder.setProxyInterfaces(proxyInterfaces);
                holder.setClassName("io.debezium.platform.data.model.DestinationEntity$HibernateProxy$A4gaHqNS");
                proxyDetails.put("io.debezium.platform.data.model.DestinationEntity", holder);
            }
            {
                PreGeneratedProxies.ProxyClassDetailsHolder holder;
                holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
                Set proxyInterfaces;
                proxyInterfaces = new TreeSet();
                proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
                holder.setProxyInterfaces(proxyInterfaces);
                holder.setClassName("io.debezium.platform.data.model.SourceEntity$HibernateProxy$a7i4FE5o");
                proxyDetails.put("io.debezium.platform.data.model.SourceEntity", holder);
            }
            {
                PreGeneratedProxies.ProxyClassDetailsHolder holder;
                holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
                Set proxyInterfaces;
                proxyInterfaces = new TreeSet();
                proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
                holder.setProxyInterfaces(proxyInterfaces);
                holder.setClassName("io.debezium.platform.data.model.TransformEntity$HibernateProxy$KVdv9Qyd");
                proxyDetails.put("io.debezium.platform.data.model.TransformEntity", holder);
            }
            {
                PreGeneratedProxies.ProxyClassDetailsHolder holder;
                holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
                Set proxyInterfaces;
                proxyInterfaces = new TreeSet();
                proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
                holder.setProxyInterfaces(proxyInterfaces);
                holder.setClassName("io.debezium.platform.data.model.VaultEntity$HibernateProxy$XRIHcuVz");
                proxyDetails.put("io.debezium.platform.data.model.VaultEntity", holder);
            }
            {
                PreGeneratedProxies.ProxyClassDetailsHolder holder;
                holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
                Set proxyInterfaces;
                proxyInterfaces = new TreeSet();
                proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
                holder.setProxyInterfaces(proxyInterfaces);
                // The nested TransformEntity$Predicate class gets its own entry, making seven in
                // all; it is in the unit's class list but not among the six names enlisted and
                // scanned below.
                holder.setClassName("io.debezium.platform.data.model.TransformEntity$Predicate$HibernateProxy$1AfMADgF");
                proxyDetails.put("io.debezium.platform.data.model.TransformEntity$Predicate", holder);
            }
            // The map is set before the holder goes into the recorder's constructor, so the
            // recorder receives all seven entries from the start.
            preGeneratedProxies.setProxies(proxyDetails);
            HibernateOrmRecorder recorder;
            recorder = new HibernateOrmRecorder(preGeneratedProxies);
            // This runs before the unit is enlisted and before metadata is built, with a constant
            // true as its only argument.
            recorder.callHibernateFeatureInit(true);
            {
                List persistenceUnitDefinitions;
                {
                    Set entityClassNames;
                    // A TreeSet orders the six names alphabetically whatever order they are added
                    // in, so enlistPersistenceUnit receives a sorted set.
                    entityClassNames = new TreeSet();
                    entityClassNames.add("com.blazebit.persistence.impl.function.entity.ValuesEntity");
                    entityClassNames.add("io.debezium.platform.data.model.DestinationEntity");
                    entityClassNames.add("io.debezium.platform.data.model.PipelineEntity");
                    entityClassNames.add("io.debezium.platform.data.model.SourceEntity");
                    entityClassNames.add("io.debezium.platform.data.model.TransformEntity");
                    entityClassNames.add("io.debezium.platform.data.model.VaultEntity");
                    recorder.enlistPersistenceUnit(entityClassNames);
                }
                {
                    ArrayList definitions;
                    // Capacity 1 matches the single default unit; the whole list is later passed
                    // to initMetadata.
                    definitions = new ArrayList(1);
                    Optional formatMapperKind;
                    // Enum valueOf either returns a constant or throws IllegalArgumentException,
                    // never null, so this Optional is always present; an unknown name would fail
                    // here and be rethrown unchecked.
                    formatMapperKind = Optional.ofNullable(FormatMapperKind.valueOf("JACKSON"));
                    ArrayList unitClassNames;
                    {
                        ArrayList classNames;
                        // Seven names kept in this order, including the nested Predicate class;
                        // unlike the TreeSet above, an ArrayList keeps insertion order.
                        classNames = new ArrayList(7);
                        classNames.add("com.blazebit.persistence.impl.function.entity.ValuesEntity");
                        classNames.add("io.debezium.platform.data.model.PipelineEntity");
                        classNames.add("io.debezium.platform.data.model.DestinationEntity");
                        classNames.add("io.debezium.platform.data.model.SourceEntity");
                        classNames.add("io.debezium.platform.data.model.TransformEntity");
                        classNames.add("io.debezium.platform.data.model.TransformEntity$Predicate");
                        classNames.add("io.debezium.platform.data.model.VaultEntity");
                        unitClassNames = classNames;
                    }
                    Properties unitProperties;
                    {
                        Properties properties;
                        // The values are mixed: most are strings, but three cache flags are
                        // Boolean and two entries hold enum constants. Properties.put accepts any
                        // object, but Properties.getProperty returns null for a non-String value,
                        // so these entries have to be read with get.
                        properties = new Properties();
                        properties.put("hibernate.order_by.default_null_ordering", "none");
                        properties.put("jakarta.persistence.validation.mode", "CALLBACK");
                        properties.put("hibernate.cache.use_query_cache", true);
                        properties.put("jakarta.persistence.database-product-name", "PostgreSQL");
                        properties.put("hibernate.hbm2ddl.charset_name", "UTF-8");
                        properties.put("hibernate.query.plan_cache_max_size", "2048");
                        SequenceMismatchStrategy sequenceMismatchStrategy;
                        // The property holds the enum constant itself rather than its name; a bad
                        // name would throw IllegalArgumentException here.
                        sequenceMismatchStrategy = SequenceMismatchStrategy.valueOf("NONE");
                        properties.put("hibernate.id.sequence.increment_size_mismatch_strategy", sequenceMismatchStrategy);
                        properties.put("hibernate.cache.use_reference_entries", true);
                        properties.put("hibernate.cache.use_second_level_cache", true);
                        properties.put("hibernate.query.in_clause_parameter_padding", "true");
                        SharedCacheMode sharedCacheMode;
                        sharedCacheMode = SharedCacheMode.valueOf("ENABLE_SELECTIVE");
                        properties.put("jakarta.persistence.sharedCache.mode", sharedCacheMode);
                        properties.put("hibernate.discriminator.ignore_explicit_for_joined", "false");
                        properties.put("hibernate.id.optimizer.pooled.preferred", "pooled-lo");
                        properties.put("hibernate.hbm2ddl.import_files", "");
                        properties.put("hibernate.default_batch_fetch_size", "16");
                        properties.put("hibernate.batch_fetch_style", "PADDED");
                        unitProperties = properties;
                    }
                    QuarkusPersistenceUnitDescriptor unitDescriptor;
                    // One empty Optional fills several arguments below: one in the outbox
                    // descriptor, two in RecordedConfig and one in the unit definition.
                    Optional emptyOptional = Optional.empty();
                    ArrayList integrationDescriptors;
                    {
                        ArrayList descriptors;
                        descriptors = new ArrayList(1);
                        HibernateOrmIntegrationStaticDescriptor outboxDescriptor;
                        // A single integration descriptor, built from a name string, the shared
                        // empty Optional and a constant true flag.
                        outboxDescriptor = new HibernateOrmIntegrationStaticDescriptor(
                            "debezium-outbox",
                            emptyOptional,
                            true
                        );
                        descriptors.add(outboxDescriptor);
                        integrationDescriptors = descriptors;
                    }
                    RecordedConfig recordedConfig;
                    {
                        Map unitConfigs;
                        // This map stays empty, so RecordedConfig gets no per-unit entries.
                        unitConfigs = new HashMap();
                        // Optional.ofNullable on a string literal is always present; "<default>"
                        // matches the unit and persistence names passed to the descriptor below.
                        Optional defaultUnitName = Optional.ofNullable("<default>");
                        Optional dbProductName = Optional.ofNullable("postgresql");
                        // Both enum constants are resolved by name before RecordedConfig is built;
                        // an unknown name would throw here.
                        MultiTenancyStrategy multiTenancy = MultiTenancyStrategy.valueOf("NONE");
                        DatabaseOrmCompatibilityVersion compatVersion = DatabaseOrmCompatibilityVersion.valueOf("LATEST");
                        recordedConfig = new RecordedConfig(
                            defaultUnitName,
                            dbProductName,
                            emptyOptional,
                            emptyOptional,
                            multiTenancy,
                            compatVersion,
                            unitConfigs
                        );
                    }
                    // Collections.emptyList() is immutable, so any attempt to add to this argument
                    // throws UnsupportedOperationException.
                    List emptyList = Collections.emptyList();
                    QuarkusPersistenceUnitDefinition unitDefinition;
                    PersistenceUnitTransactionType transactionType;
                    transactionType = PersistenceUnitTransactionType.valueOf("JTA");
                    // The "<default>" name is passed twice, three arguments are null and one flag
                    // is false; the class list and the properties built above come last.
                    unitDescriptor = new QuarkusPersistenceUnitDescriptor(
                        "<default>",
                        "<default>",
                        null,
                        false,
                        transactionType,
                        null,
                        null,
                        unitClassNames,
                        unitProperties
                    );
                    // Joins the descriptor and recorded config with the empty list, two false
                    // flags, the always-present JACKSON Optional, the shared empty Optional and
                    // the one-item integration list.
                    unitDefinition = new QuarkusPersistenceUnitDefinition(
                        unitDescriptor,
                        recordedConfig,
                        emptyList,
                        false,
                        false,
                        formatMapperKind,
                        emptyOptional,
                        integrationDescriptors
                    );
                    definitions.add(unitDefinition);
                    // Now a one-element list; it is assigned only here and read only at
                    // initMetadata.
                    persistenceUnitDefinitions = definitions;
                }
                QuarkusScanner scanner;
                scanner = new QuarkusScanner();
                Set classDescriptors;
                // Six MODEL descriptors follow, one for each enlisted entity, and the nested
                // Predicate class has none; a HashSet gives no iteration order.
                classDescriptors = new HashSet();
                {
                    QuarkusScanner.ClassDescriptorImpl classDescriptor;
                    classDescriptor = new QuarkusScanner.ClassDescriptorImpl();
                    // The categorization is resolved by name, and every descriptor in this set
                    // gets MODEL.
                    classDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
                    classDescriptor.setName("io.debezium.platform.data.model.TransformEntity");
                    classDescriptors.add(classDescriptor);
                }
                {
                    QuarkusScanner.ClassDescriptorImpl classDescriptor;
                    classDescriptor = new QuarkusScanner.ClassDescriptorImpl();
                    classDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
                    classDescriptor.setName("io.debezium.platform.data.model.PipelineEntity");
                    classDescriptors.add(classDescriptor);
                }
                {
                    QuarkusScanner.ClassDescriptorImpl classDescriptor;
                    classDescriptor = new QuarkusScanner.ClassDescriptorImpl();
                    classDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
                    classDescriptor.setName("io.debezium.platform.data.model.SourceEntity");
                    classDescriptors.add(classDescriptor);
                }
                {
                    QuarkusScanner.ClassDescriptorImpl classDescriptor;
                    classDescriptor = new QuarkusScanner.ClassDescriptorImpl();
                    classDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
                    classDescriptor.setName("com.blazebit.persistence.impl.function.entity.ValuesEntity");
                    classDescriptors.add(classDescriptor);
                }
                {
                    QuarkusScanner.ClassDescriptorImpl classDescriptor;
                    classDescriptor = new QuarkusScanner.ClassDescriptorImpl();
                    classDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
                    classDescriptor.setName("io.debezium.platform.data.model.VaultEntity");
                    classDescriptors.add(classDescriptor);
                }
                {
                    QuarkusScanner.ClassDescriptorImpl classDescriptor;
                    classDescriptor = new QuarkusScanner.ClassDescriptorImpl();
                    classDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
                    classDescriptor.setName("io.debezium.platform.data.model.DestinationEntity");
                    classDescriptors.add(classDescriptor);
                }
                scanner.setClassDescriptors(classDescriptors);
                Set packageDescriptors;
                packageDescriptors = new HashSet();
                // An empty set is passed explicitly: no package descriptors are recorded for this
                // unit.
                scanner.setPackageDescriptors(packageDescriptors);
                LinkedHashSet integrators;
                // A LinkedHashSet keeps integrator classes in insertion order and drops
                // duplicates; here it holds one class.
                integrators = new LinkedHashSet();
                Class integratorClass;
                // With initialize=true, Class.forName runs the class's static initializers now,
                // through the thread's context class loader; if that loader cannot find it, the
                // ClassNotFoundException is caught below and rethrown unchecked.
                integratorClass = Class.forName("com.blazebit.persistence.integration.hibernate.Hibernate62Integrator", true, Thread.currentThread().getContextClassLoader());
                integrators.add(integratorClass);
                Object metadata;
                // This comes last in the block because it needs the finished definition list, the
                // scanner with both descriptor sets set, and the integrator set.
                metadata = recorder.initMetadata(persistenceUnitDefinitions, scanner, integrators);
                // The metadata is stored under this key on the shared startup context, so any step
                // that reads the key has to run after this one.
                context.putValue("proxykey105", metadata);
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so the outer throw never executes; it only gives the
            // catch block an ending that cannot fall through.
            throw sneakyThrow(throwable);
        }
    }
    public Object[] $quarkus$createArray() {
        // Returns a new empty array on each call, which deploy passes as stepArguments.
        return new Object[]{};
    }
    private static <T extends Throwable> RuntimeException sneakyThrow (Throwable throwable) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable, checked or
        // not, is thrown as is without wrapping, keeping its type and stack trace.
        throw (T)throwable;
    }
}
