/*
 * Checks that two proxy classes answer their entity's identifier from the lazy initializer without
 * loading the entity. A helper builds a ByteBuddyInterceptor from an entity class, an id and the
 * name of the id getter, and installs it on the proxy. Each case then reads the id through the
 * proxy. It also confirms that the proxy reports that interceptor as its lazy initializer and that
 * the interceptor is still uninitialized.
 */
package io.debezium.platform.data.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.blazebit.persistence.impl.function.entity.ValuesEntity;
import com.blazebit.persistence.impl.function.entity.ValuesEntity$HibernateProxy$ZHnl8hka;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.pojo.bytebuddy.ByteBuddyInterceptor;
import org.junit.jupiter.api.Test;

class PreGeneratedProxyTest {

    /**
     * The interceptor must be set on the proxy before any call to it. Passing the id getter found
     * by name lets the interceptor answer that getter from the stored id instead of from a loaded
     * entity.
     */
    private static ByteBuddyInterceptor lazyInitializer(ProxyConfiguration proxy, Class<?> entity, Object id, String idGetter) throws Exception {
        ByteBuddyInterceptor interceptor = new ByteBuddyInterceptor(entity.getName(), entity, new Class<?>[]{ HibernateProxy.class },
                id, entity.getMethod(idGetter), null, null, null, false);
        proxy.$$_hibernate_set_interceptor(interceptor);
        return interceptor;
    }

    @Test
    void proxiesAnswerTheirIdWithoutInitializing() throws Exception {
        ValuesEntity$HibernateProxy$ZHnl8hka values = new ValuesEntity$HibernateProxy$ZHnl8hka();
        ByteBuddyInterceptor valuesInitializer = lazyInitializer(values, ValuesEntity.class, "v1", "getValue");
        assertEquals("v1", values.getValue());
        assertSame(valuesInitializer, values.getHibernateLazyInitializer());
        // Reading the id above must not have caused loading, so the initializer still reports
        // itself uninitialized.
        assertTrue(valuesInitializer.isUninitialized());

        PipelineEntity$HibernateProxy$Jo2I4Q5J pipeline = new PipelineEntity$HibernateProxy$Jo2I4Q5J();
        // Repeats the check for PipelineEntity, whose id is a Long read through getId.
        ByteBuddyInterceptor pipelineInitializer = lazyInitializer(pipeline, PipelineEntity.class, 42L, "getId");
        assertEquals(42L, pipeline.getId());
        assertSame(pipelineInitializer, pipeline.getHibernateLazyInitializer());
        assertTrue(pipelineInitializer.isUninitialized());
    }
}
