/*
 * Produces the request-body handler that the event routes use later. It reads the four HTTP and
 * management-interface configuration objects from the shared Config holder and builds a
 * VertxHttpRecorder from them. It asks the recorder for the handler and stores it in the
 * StartupContext under "proxykey80", where initializeRouter reads it for its event routes.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.vertx.core.Handler;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        // The step name is recorded on the context before any work, so it is already set while
        // deploy_0 runs.
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] objects) {
        HttpBuildTimeConfig httpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig managementBuildTimeConfig;
        HttpConfiguration httpConfiguration;
        ManagementInterfaceConfiguration managementConfiguration;
        RuntimeValue httpConfigurationValue;
        RuntimeValue managementConfigurationValue;
        httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        managementBuildTimeConfig = Config.ManagementInterfaceBuildTimeConfig;
        httpConfiguration = Config.HttpConfiguration;
        managementConfiguration = Config.ManagementInterfaceConfiguration;
        // The recorder constructor takes the two runtime configurations wrapped in RuntimeValue
        // and the two build-time ones as they are.
        httpConfigurationValue = new RuntimeValue(httpConfiguration);
        managementConfigurationValue = new RuntimeValue(managementConfiguration);
        VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig,
                httpConfigurationValue, managementConfigurationValue);
        Handler bodyHandler = recorder.createBodyHandler();
        // The context key is the only link to the code that uses this handler; initializeRouter
        // reads this same key, so this step has to run before it.
        startupContext.putValue("proxykey80", bodyHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
