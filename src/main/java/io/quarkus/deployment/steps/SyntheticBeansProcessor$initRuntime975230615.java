/*
 * Turns values that earlier startup steps left in the shared StartupContext into synthetic bean
 * suppliers and hands them to ArcRecorder for runtime initialization. For most entries a source
 * value is fetched by key, passed through createFunction, and the result is stored under a new
 * key. Those new keys, together with some keys used as they are, are then collected into a primary
 * map and a secondary map keyed by bean identifier. Because it reads proxykey35, proxykey43,
 * proxykey44 and proxykey45, the thread pool step and the Vert.x core step must have run on the
 * same context before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The class has no fields, so every value it produces is shared only through the StartupContext
 * passed to deploy.
 */
public class SyntheticBeansProcessor$initRuntime975230615 implements
        StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // The step name is set on the context before any work runs, so it is already in place
        // while deploy_0 executes.
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // One recorder is created per call, and every createFunction result and the final
        // initRuntimeSupplierBeans call go through this same instance.
        ArcRecorder recorder = new ArcRecorder();
        {
            // The raw command-line arguments sit in the context as a Supplier under this fixed key
            // rather than a proxykey; the wrapped result becomes proxykey154 and later the
            // java.lang.Object bean.
            final Object runtimeValue = recorder.createFunction((Supplier) startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
            startupContext.putValue("proxykey154", runtimeValue);
        }
        {
            // proxykey35 holds the executor from ThreadPoolSetup. Uncast, the value binds to the
            // createFunction(Object) variant. Its result backs the ScheduledExecutorService bean.
            // The Supplier and RuntimeValue casts elsewhere throw ClassCastException if the
            // stored value has another type.
            final Object runtimeValue = recorder.createFunction(startupContext.getValue("proxykey35"));
            startupContext.putValue("proxykey155", runtimeValue);
        }
        {
            // Each block from here reads one source key, casts it to Supplier or RuntimeValue to
            // pick a createFunction overload, and stores the result under a derived key; the
            // derived keys run from 154 to 173 but skip 156 and 158, which the static-init step
            // fills.
            final Object runtimeValue = recorder.createFunction((Supplier) startupContext.getValue("proxykey31"));
            startupContext.putValue("proxykey157", runtimeValue);
        }
        {
            final Object runtimeValue = recorder.createFunction((Supplier) startupContext.getValue("proxykey41"));
            startupContext.putValue("proxykey159", runtimeValue);
        }
        {
            // proxykey43 holds what configureVertx returned in the Vert.x core step; wrapped as
            // proxykey160, it becomes the io.vertx.core.Vertx bean.
            final Object runtimeValue = recorder.createFunction((Supplier) startupContext.getValue("proxykey43"));
            startupContext.putValue("proxykey160", runtimeValue);
        }
        {
            // proxykey45 comes from bossSupplier, and its wrapper proxykey161 backs one
            // EventLoopGroup entry; proxykey44, from mainSupplier, backs the other entry through
            // proxykey162.
            final Object runtimeValue = recorder.createFunction((Supplier) startupContext.getValue("proxykey45"));
            startupContext.putValue("proxykey161", runtimeValue);
        }
        {
            final Object runtimeValue = recorder.createFunction((Supplier) startupContext.getValue("proxykey44"));
            startupContext.putValue("proxykey162", runtimeValue);
        }
        {
            // proxykey56, proxykey64 and proxykey65 are cast to RuntimeValue, so their producing
            // steps must store a RuntimeValue there; the results feed DataSourceSupport and the
            // two Router entries.
            final Object runtimeValue = recorder.createFunction((RuntimeValue) startupContext.getValue("proxykey56"));
            startupContext.putValue("proxykey163", runtimeValue);
        }
        {
            final Object runtimeValue = recorder.createFunction((Supplier) startupContext.getValue("proxykey54"));
            startupContext.putValue("proxykey164", runtimeValue);
        }
        {
            final Object runtimeValue = recorder.createFunction((Supplier) startupContext.getValue("proxykey62"));
            startupContext.putValue("proxykey165", runtimeValue);
        }
        {
            final Object runtimeValue = recorder.createFunction((RuntimeValue) startupContext.getValue("proxykey64"));
            startupContext.putValue("proxykey166", runtimeValue);
        }
        {
            final Object runtimeValue = recorder.createFunction((RuntimeValue) startupContext.getValue("proxykey65"));
            startupContext.putValue("proxykey167", runtimeValue);
        }
        {
            final Object runtimeValue = recorder.createFunction((Supplier) startupContext.getValue("proxykey91"));
            startupContext.putValue("proxykey168", runtimeValue);
        }
        {
            final Object runtimeValue = recorder.createFunction((Supplier) startupContext.getValue("proxykey92"));
            startupContext.putValue("proxykey169", runtimeValue);
        }
        {
            final Object runtimeValue = recorder.createFunction((Supplier) startupContext.getValue("proxykey111"));
            startupContext.putValue("proxykey170", runtimeValue);
        }
        {
            final Object runtimeValue = recorder.createFunction((Supplier) startupContext.getValue("proxykey145"));
            startupContext.putValue("proxykey171", runtimeValue);
        }
        {
            final Object runtimeValue = recorder.createFunction((Supplier) startupContext.getValue("proxykey147"));
            startupContext.putValue("proxykey172", runtimeValue);
        }
        {
            final Object runtimeValue = recorder.createFunction((Supplier) startupContext.getValue("proxykey150"));
            startupContext.putValue("proxykey173", runtimeValue);
        }
        // The raw HashMap is keyed by bean identifier, which is the type name with dots turned
        // into underscores plus a suffix; keys must stay distinct, since a repeated put replaces
        // the earlier bean.
        Map beans = new HashMap();
        {
            // Keys below 154 (101, 100, 98, 102, 85 and 94) go into the map exactly as their own
            // steps stored them; keys 154 and up are the wrappers made above.
            final Object bean = startupContext.getValue("proxykey101");
            beans.put("org_hibernate_Session_e591f1489b359bbca9551b0cf0d3d3d28d72a4a5", bean);
        }
        {
            final Object bean = startupContext.getValue("proxykey161");
            beans.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", bean);
        }
        {
            final Object bean = startupContext.getValue("proxykey100");
            beans.put("org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222", bean);
        }
        {
            final Object bean = startupContext.getValue("proxykey171");
            beans.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", bean);
        }
        {
            // The command-line wrapper from proxykey154 is registered under a java.lang.Object
            // identifier.
            final Object bean = startupContext.getValue("proxykey154");
            beans.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", bean);
        }
        {
            final Object bean = startupContext.getValue("proxykey166");
            beans.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", bean);
        }
        {
            final Object bean = startupContext.getValue("proxykey98");
            beans.put("io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3", bean);
        }
        {
            final Object bean = startupContext.getValue("proxykey164");
            beans.put("io_quarkus_hibernate_orm_runtime_JPAConfig_752f2d4061a18272e1e881e14d5ca420bdef499f", bean);
        }
        {
            final Object bean = startupContext.getValue("proxykey102");
            beans.put("org_hibernate_StatelessSession_c4f30ad2447aebf832a9995a8e2c31b2470c24a7", bean);
        }
        {
            final Object bean = startupContext.getValue("proxykey157");
            beans.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", bean);
        }
        {
            final Object bean = startupContext.getValue("proxykey169");
            beans.put("com_blazebit_persistence_view_EntityViewManager_c2578e183ef410ecc8f3b0796a346d08009944af", bean);
        }
        {
            final Object bean = startupContext.getValue("proxykey85");
            beans.put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680", bean);
        }
        {
            final Object bean = startupContext.getValue("proxykey170");
            beans.put("org_eclipse_microprofile_openapi_OASFilter_0d9334d9bf0819e40e0fb242b8fa447168dd0eb9", bean);
        }
        {
            final Object bean = startupContext.getValue("proxykey168");
            beans.put("com_blazebit_persistence_CriteriaBuilderFactory_b94448f5f0c626f65a7239de45c0ea56f45beab6", bean);
        }
        {
            final Object bean = startupContext.getValue("proxykey94");
            beans.put("org_hibernate_SessionFactory_d63d7f46bb840ac7d1203e72f16ecd3b66abdc3e", bean);
        }
        {
            final Object bean = startupContext.getValue("proxykey159");
            beans.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", bean);
        }
        {
            final Object bean = startupContext.getValue("proxykey165");
            beans.put("io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415", bean);
        }
        {
            // This is a second EventLoopGroup entry; only its suffix keeps it from overwriting the
            // proxykey161 entry.
            final Object bean = startupContext.getValue("proxykey162");
            beans.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", bean);
        }
        {
            final Object bean = startupContext.getValue("proxykey155");
            beans.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", bean);
        }
        {
            final Object bean = startupContext.getValue("proxykey172");
            beans.put("io_quarkus_websockets_next_WebSocketConnection_c938a1659b8007624437df61a44785139ab08459", bean);
        }
        {
            final Object bean = startupContext.getValue("proxykey163");
            beans.put("io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4", bean);
        }
        {
            final Object bean = startupContext.getValue("proxykey167");
            beans.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", bean);
        }
        {
            final Object bean = startupContext.getValue("proxykey173");
            beans.put("io_quarkus_websockets_next_runtime_WebSocketClientRecorder$ClientEndpointsContext_692631d375230b6873fe156856eba2ac56e99ab1", bean);
        }
        {
            final Object bean = startupContext.getValue("proxykey160");
            beans.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", bean);
        }
        // secondaryBeans reuses three identifiers from beans: Flyway, FlywayContainer and
        // AgroalDataSource. Each takes a different source key here (99, 96 and 83 against 100, 98
        // and 85), so the separate map carries both values without one replacing the other.
        Map secondaryBeans = new HashMap();
        {
            final Object bean = startupContext.getValue("proxykey99");
            secondaryBeans.put("org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222", bean);
        }
        {
            final Object bean = startupContext.getValue("proxykey96");
            secondaryBeans.put("io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3", bean);
        }
        {
            final Object bean = startupContext.getValue("proxykey83");
            secondaryBeans.put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680", bean);
        }
        // Both maps are handed over in a single call after every entry is in place, so any new
        // bean has to be added above this line.
        recorder.initRuntimeSupplierBeans(beans, secondaryBeans);
    }

    /**
     * Supplies the args array that deploy passes to deploy_0; here it always has length zero.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
