/*
 * Creates the ArC container with the ShutdownContext taken from the StartupContext. It then wraps
 * the container in a bean container with a one-element listener list and stores the result for
 * later tasks. The listener is fetched by key, so the task that stores it must have run before
 * this one. Any failure, checked or not, is rethrown unchanged through sneakyThrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainerListener;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the ArC container and stores its BeanContainer as proxykey183. The listener in
 * proxykey105 (the Hibernate metadata from HibernateOrmProcessor.build) runs here.
 */
public class ArcProcessor$initializeContainer implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        final Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        try {
            ArcRecorder recorder = new ArcRecorder();
            // The ShutdownContext is looked up under its class name. The trailing null and false
            // are passed to initContainer as they are.
            ArcContainer container = recorder.initContainer((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"), null, false);
            List listeners = new ArrayList();
            // The list holds exactly one listener, fetched by a single lookup. Adding another
            // listener means adding another element here.
            listeners.add((BeanContainerListener) startupContext.getValue("proxykey105"));
            final Object runtimeValue = recorder.initBeanContainer(container, listeners);
            startupContext.putValue("proxykey183", runtimeValue);
        } catch (Throwable t) {
            // sneakyThrow never returns normally. Writing throw before it lets Java accept the
            // catch block as ending in a throw.
            throw sneakyThrow(t);
        }
    }

    public Object[] $quarkus$createArray() {
        final Object[] array = new Object[0];
        return array;
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }

}
