/*
 * Turns the "quarkus.resteasy-reactive" runtime mapping into the runtime configuration object for
 * the deployment stored under "proxykey409", and stores the result under "proxykey417". The
 * configureHandlers task reads that key, so this task must run before it. The recorder is built
 * from the HTTP configuration read from a static field.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$runtimeConfiguration1462480334 implements StartupTask {


        @Override
        public void deploy( StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.runtimeConfiguration");
        deploy_0(context, $quarkus$createArray());
    }

            public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.vertx.http.runtime.HttpConfiguration config = io.quarkus.runtime.generated.Config.HttpConfiguration;
io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder ResteasyReactiveRuntimeRecorder = new io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder(config);
// The trailing underscore only keeps this SmallRye config apart from the HTTP configuration
// already held in config.
io.smallrye.config.SmallRyeConfig config_ = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig();
io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig resultResteasyReactiveServerRuntimeConfig = config_.getConfigMapping(io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig.class, "quarkus.resteasy-reactive");
io.quarkus.runtime.RuntimeValue deployment = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey409");
Object resultObject = ResteasyReactiveRuntimeRecorder.runtimeConfiguration( deployment, resultResteasyReactiveServerRuntimeConfig);
context.putValue("proxykey417", resultObject);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
