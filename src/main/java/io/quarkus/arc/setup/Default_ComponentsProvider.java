/*
 * Builds the Components that ArC starts from. It holds ten bean objects, each constructed
 * directly, and nine qualifier annotation names given as strings. Every other argument of the
 * Components constructor is an empty list, set or map, or a supplier of an empty list. The bean
 * list and the qualifier set are filled fresh on each call, so calling this method twice yields
 * two independent Components with separate bean objects.
 */
package io.quarkus.arc.setup;

import com.blazebit.persistence.CriteriaBuilderFactory_3QW5O358EEWXSfjfvkJp05aEUYc_Synthetic_Bean;

import io.agroal.api.AgroalDataSource_lbRL80p3QXzJN3ZfwuDKJxP0rRs_Synthetic_Bean;
import io.quarkus.agroal.runtime.AgroalDataSourceSupport_CnCgdI0bUWAYU6FfWqHl0L9ujp0_Synthetic_Bean;
import io.quarkus.agroal.runtime.DataSources_Bean;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;
import io.quarkus.hibernate.orm.runtime.JPAConfig_cYrSoW9oMKX40WziqFUmI7gXtEE_Synthetic_Bean;
import io.quarkus.jackson.runtime.ObjectMapperProducer_ProducerMethod_objectMapper_0Ytw6bs2Rd97s8Z6VMPdl7PD6NQ_Bean;
import io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_CDRwr0QCVaN77PQF0nQDxRaPCf8_Bean;
import io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter_Bean;
import io.quarkus.resteasy.reactive.jackson.runtime.serialisers.ServerJacksonMessageBodyReader_Bean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.SessionFactory_4Zdnpk1ejVRzWUM0mB7ccA8u474_Synthetic_Bean;

/**
 * The beans and qualifiers of the application, found by ArC through
 * META-INF/services/io.quarkus.arc.ComponentsProvider.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents(CurrentContextFactory currentContextFactory) {
        // Bean objects are created eagerly here. The JPAConfig, ObjectMapper, registry, writer and
        // reader bean constructors load their type classes by name through the thread context
        // class loader, so a class that cannot be loaded makes this method throw rather than a
        // later lookup.
        List beans = new ArrayList();
        beans.add(new CriteriaBuilderFactory_3QW5O358EEWXSfjfvkJp05aEUYc_Synthetic_Bean());
        beans.add(new JPAConfig_cYrSoW9oMKX40WziqFUmI7gXtEE_Synthetic_Bean());
        beans.add(new SessionFactory_4Zdnpk1ejVRzWUM0mB7ccA8u474_Synthetic_Bean());
        beans.add(new AgroalDataSource_lbRL80p3QXzJN3ZfwuDKJxP0rRs_Synthetic_Bean());
        beans.add(new AgroalDataSourceSupport_CnCgdI0bUWAYU6FfWqHl0L9ujp0_Synthetic_Bean());
        beans.add(new DataSources_Bean());
        beans.add(new NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_CDRwr0QCVaN77PQF0nQDxRaPCf8_Bean());
        beans.add(new ObjectMapperProducer_ProducerMethod_objectMapper_0Ytw6bs2Rd97s8Z6VMPdl7PD6NQ_Bean());
        beans.add(new BasicServerJacksonMessageBodyWriter_Bean());
        beans.add(new ServerJacksonMessageBodyReader_Bean());
        // Qualifiers are fully qualified annotation names, not Class objects. They sit in a
        // HashSet, so the order they are added in carries no meaning and a name added twice is
        // stored once.
        Set qualifiers = new HashSet();
        qualifiers.add("jakarta.enterprise.inject.Default");
        qualifiers.add("jakarta.enterprise.inject.Any");
        qualifiers.add("jakarta.enterprise.context.Initialized");
        qualifiers.add("jakarta.enterprise.context.BeforeDestroyed");
        qualifiers.add("jakarta.enterprise.context.Destroyed");
        qualifiers.add("io.quarkus.hibernate.orm.JsonFormat");
        qualifiers.add("io.quarkus.agroal.runtime.JdbcDriver");
        qualifiers.add("io.quarkus.hibernate.orm.PersistenceUnitExtension");
        qualifiers.add("io.quarkus.hibernate.orm.XmlFormat");
        // The Components constructor fixes the argument order: beans come first and qualifiers
        // eighth. Swapping any of the empty collections changes which part of the container they
        // feed.
        return new Components(beans, Collections.emptyList(), Collections.emptyList(), Collections.emptySet(),
                Collections.emptyMap(), Collections::emptyList, Collections.emptyMap(), qualifiers, Collections.emptyMap());
    }
}
