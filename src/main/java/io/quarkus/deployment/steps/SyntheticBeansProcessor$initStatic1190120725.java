/*
 * Performs the static-init counterpart. It wraps three context values with createFunction into
 * proxykey153, proxykey156 and proxykey158, puts them in a bean map, and passes that map with an
 * empty secondary map to initStaticSupplierBeans. The values under proxykey73, proxykey81 and
 * proxykey109 must already be in the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements
        StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        ArcRecorder recorder = new ArcRecorder();
        {
            // proxykey73 is cast to RuntimeValue and the other two to Supplier, which decides the
            // createFunction overload; proxykey153 ends up as the java.lang.Object bean.
            final Object runtimeValue = recorder.createFunction((RuntimeValue) startupContext.getValue("proxykey73"));
            startupContext.putValue("proxykey153", runtimeValue);
        }
        {
            final Object runtimeValue = recorder.createFunction((Supplier) startupContext.getValue("proxykey81"));
            startupContext.putValue("proxykey156", runtimeValue);
        }
        {
            final Object runtimeValue = recorder.createFunction((Supplier) startupContext.getValue("proxykey109"));
            startupContext.putValue("proxykey158", runtimeValue);
        }
        Map beans = new HashMap();
        {
            final Object bean = startupContext.getValue("proxykey158");
            beans.put("io_quarkus_smallrye_openapi_runtime_OpenApiRecorder$UserDefinedRuntimeFilters_f0aaf7440fd9d6194f5d91cce73ed2109e194e94", bean);
        }
        {
            final Object bean = startupContext.getValue("proxykey153");
            beans.put("java_lang_Object_25204435b0ee64bbb251581924d36f7be6de1024", bean);
        }
        {
            final Object bean = startupContext.getValue("proxykey156");
            beans.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", bean);
        }
        // Static init has no secondary beans, but the map is still passed empty rather than null.
        Map secondaryBeans = new HashMap();
        recorder.initStaticSupplierBeans(beans, secondaryBeans);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
