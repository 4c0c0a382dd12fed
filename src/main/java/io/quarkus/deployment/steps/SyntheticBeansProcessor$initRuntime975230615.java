/*
 * Wraps thirteen values already stored on the shared StartupContext into functions with
 * ArcRecorder.createFunction and stores each under a new key. It then hands eighteen bean
 * identifiers with their values to initRuntimeSupplierBeans in one map. Thirteen map values are
 * the freshly wrapped functions; the other five are read as other tasks stored them, without
 * wrapping. Every key read here must have been put earlier, by another task or higher up in this
 * method.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;

import java.util.HashMap;

public class SyntheticBeansProcessor$initRuntime975230615 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Records the step name on the context before deploy_0 does the work.
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * This method has no try/catch, so a failed cast or a recorder exception propagates directly
     * to the caller of deploy.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        // The cast picks the createFunction overload by Java's static overload resolution. A
        // stored value of another type fails with ClassCastException before the recorder is
        // reached. This value is the raw command-line arguments supplier the StartupContext keeps
        // under its own key.
        context.putValue("proxykey145", recorder.createFunction((java.util.function.Supplier) context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")));
        context.putValue("proxykey150", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey32")));
        // The RuntimeValue cast selects that overload; keys 53, 81 and 82 are handled this way.
        context.putValue("proxykey151", recorder.createFunction((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey53")));
        // Casting to Object selects the Object overload, so this value goes through without a type
        // check.
        context.putValue("proxykey152", recorder.createFunction((java.lang.Object) context.getValue("proxykey63")));
        context.putValue("proxykey153", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey66")));
        context.putValue("proxykey154", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey73")));
        context.putValue("proxykey155", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey68")));
        context.putValue("proxykey156", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey67")));
        context.putValue("proxykey157", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey77")));
        context.putValue("proxykey158", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey75")));
        context.putValue("proxykey159", recorder.createFunction((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey81")));
        context.putValue("proxykey160", recorder.createFunction((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey82")));
        context.putValue("proxykey161", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey106")));
        // Maps bean identifier strings to their values; a HashMap keeps one value per key. All
        // eighteen keys are distinct, including the pairs of EventLoopGroup, Router and PgPool
        // entries that differ only in suffix.
        HashMap map = new HashMap();
        // Reads back a value put above, so the putValue calls must stay before these reads.
        Object bean = context.getValue("proxykey157");
        map.put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_b8a0763c78fbd37f3e4304029446984bc60724b0", bean);
        // proxykey122 is not created in this method; its value is passed exactly as another task
        // stored it.
        Object bean2 = context.getValue("proxykey122");
        map.put("io_vertx_mutiny_pgclient_PgPool_b3cfa5036d3242d8b6066ed5c01fe0de0b420313", bean2);
        Object bean3 = context.getValue("proxykey155");
        map.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", bean3);
        Object bean4 = context.getValue("proxykey99");
        map.put("org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222", bean4);
        Object bean5 = context.getValue("proxykey145");
        map.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", bean5);
        Object bean6 = context.getValue("proxykey159");
        map.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", bean6);
        Object bean7 = context.getValue("proxykey98");
        map.put("io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3", bean7);
        Object bean8 = context.getValue("proxykey150");
        map.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", bean8);
        Object bean9 = context.getValue("proxykey95");
        map.put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680", bean9);
        Object bean10 = context.getValue("proxykey161");
        map.put("org_eclipse_microprofile_openapi_OASFilter_0d9334d9bf0819e40e0fb242b8fa447168dd0eb9", bean10);
        Object bean11 = context.getValue("proxykey121");
        map.put("io_vertx_pgclient_PgPool_0f1472ac49a4401271fcd092c2a398b7f7d50211", bean11);
        Object bean12 = context.getValue("proxykey154");
        map.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", bean12);
        Object bean13 = context.getValue("proxykey156");
        map.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", bean13);
        Object bean14 = context.getValue("proxykey152");
        map.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", bean14);
        Object bean15 = context.getValue("proxykey158");
        map.put("io_quarkus_oidc_runtime_TenantConfigBean_53cb2f8776999f0e44661aedfae5431025334e5f", bean15);
        Object bean16 = context.getValue("proxykey151");
        map.put("io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4", bean16);
        Object bean17 = context.getValue("proxykey160");
        map.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", bean17);
        Object bean18 = context.getValue("proxykey153");
        map.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", bean18);
        // The map is handed over whole in a single call, so every entry must be added before this
        // line.
        recorder.initRuntimeSupplierBeans(map);
    }

    /**
     * Returns a fresh empty array for deploy_0's args.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
