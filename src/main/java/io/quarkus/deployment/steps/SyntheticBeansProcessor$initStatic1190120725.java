/*
 * Wraps four stored values as functions via ArcRecorder.createFunction, including the reactive
 * messaging context that SmallRyeReactiveMessagingProcessor.build puts under "proxykey142". It
 * then registers them by bean identifier through initStaticSupplierBeans, so that build task's
 * value must already be in the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;

import java.util.HashMap;

public class SyntheticBeansProcessor$initStatic1190120725 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        context.putValue("proxykey146", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey61")));
        context.putValue("proxykey147", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey86")));
        context.putValue("proxykey148", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey102")));
        // proxykey142 holds the context built by SmallRyeReactiveMessagingProcessor.build. The
        // Supplier cast throws ClassCastException if that value is not a Supplier.
        context.putValue("proxykey149", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey142")));
        // Four distinct bean identifiers, one per wrapped function, passed whole to
        // initStaticSupplierBeans.
        HashMap map = new HashMap();
        Object bean = context.getValue("proxykey148");
        map.put("io_quarkus_smallrye_openapi_runtime_OpenApiRecorder$UserDefinedRuntimeFilters_f0aaf7440fd9d6194f5d91cce73ed2109e194e94", bean);
        Object bean2 = context.getValue("proxykey146");
        map.put("io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415", bean2);
        Object bean3 = context.getValue("proxykey149");
        map.put("io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_ac07ee5d53d73a59c7849da9217b94a451a5522c", bean3);
        Object bean4 = context.getValue("proxykey147");
        map.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", bean4);
        recorder.initStaticSupplierBeans(map);
    }

    /**
     * Returns a fresh empty array for deploy_0's args.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
