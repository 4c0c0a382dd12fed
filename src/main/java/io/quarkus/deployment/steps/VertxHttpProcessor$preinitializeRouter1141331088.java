/*
 * Creates the main router and a Mutiny router built from it, and stores them under "proxykey81"
 * and "proxykey82" in the StartupContext. initializeRouter and finalizeRouter read these keys, so
 * this step must run before them. It needs the Supplier under "proxykey66" to be in the context
 * already.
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

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] objects) {
        HttpBuildTimeConfig httpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig managementBuildTimeConfig;
        HttpConfiguration httpConfiguration;
        ManagementInterfaceConfiguration managementConfiguration;
        RuntimeValue httpConfigurationValue;
        RuntimeValue managementConfigurationValue;
        VertxHttpRecorder recorder;
        RuntimeValue router;
        httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        managementBuildTimeConfig = Config.ManagementInterfaceBuildTimeConfig;
        httpConfiguration = Config.HttpConfiguration;
        managementConfiguration = Config.ManagementInterfaceConfiguration;
        httpConfigurationValue = new RuntimeValue(httpConfiguration);
        managementConfigurationValue = new RuntimeValue(managementConfiguration);
        recorder = new VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, httpConfigurationValue,
                managementConfigurationValue);
        // The Supplier under "proxykey66" is the same value that finalizeRouter passes as its
        // vertx argument and openSocket hands to startServer.
        router = recorder.initializeRouter((Supplier) startupContext.getValue("proxykey66"));
        startupContext.putValue("proxykey81", router);
        // The router is read back from the context instead of from the local variable, so the
        // Mutiny router is built from exactly what was just stored under "proxykey81".
        router = recorder.createMutinyRouter((RuntimeValue) startupContext.getValue("proxykey81"));
        startupContext.putValue("proxykey82", router);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
