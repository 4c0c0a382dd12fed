/*
 * Creates the HTTP route handler for one named handler class at startup and stores it in the
 * shared context under "proxykey167". The recorder receives the runtime HTTP configuration wrapped
 * in a RuntimeValue and the build-time HTTP configuration as it is, both read from static fields
 * of io.quarkus.runtime.generated.Config.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ReactiveRoutesProcessor$addAdditionalRoutes1263278936 implements StartupTask {


        @Override
        public void deploy( StartupContext context) {
        context.setCurrentBuildStepName("ReactiveRoutesProcessor.addAdditionalRoutes");
        deploy_0(context, $quarkus$createArray());
    }

            public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig config = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
io.quarkus.vertx.http.runtime.HttpConfiguration config_ = io.quarkus.runtime.generated.Config.HttpConfiguration;
// Only the runtime configuration is wrapped, because the recorder constructor takes it as a
// RuntimeValue and takes the build-time config directly.
io.quarkus.runtime.RuntimeValue resultRuntimeValue = new io.quarkus.runtime.RuntimeValue(config_);
io.quarkus.vertx.web.runtime.VertxWebRecorder VertxWebRecorder = new io.quarkus.vertx.web.runtime.VertxWebRecorder( resultRuntimeValue,  config);
Object resultObject = VertxWebRecorder.createHandler("org.kie.kogito.jobs.service.management.HttpGatekeeperFilter_RouteHandler_masterFilter_25b0653bba6d8c89392293535643ced3c0892d45");
context.putValue("proxykey167", resultObject);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
