/*
 * Starts the HTTP server. It builds a recorder from the shared configuration and calls startServer
 * with the Supplier under "proxykey66", the ShutdownContext stored under its class name, the
 * NORMAL launch mode, the Supplier under "proxykey44" and an empty filter list. Any Throwable from
 * startServer leaves deploy_0 unchanged through rethrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket189362710 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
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
        List filters;
        httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        managementBuildTimeConfig = Config.ManagementInterfaceBuildTimeConfig;
        httpConfiguration = Config.HttpConfiguration;
        managementConfiguration = Config.ManagementInterfaceConfiguration;
        httpConfigurationValue = new RuntimeValue(httpConfiguration);
        managementConfigurationValue = new RuntimeValue(managementConfiguration);
        recorder = new VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, httpConfigurationValue,
                managementConfigurationValue);
        // Passed to startServer as its filter list; nothing is added to it here.
        filters = new ArrayList();
        // startServer may throw checked exceptions that deploy_0 does not declare, so they are
        // caught and thrown again without wrapping.
        try {
        recorder.startServer((Supplier) startupContext.getValue("proxykey66"),
                (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),
                LaunchMode.valueOf("NORMAL"), false, true,
                (Supplier) startupContext.getValue("proxykey44"), filters, false, true);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The cast to T is unchecked, so the original Throwable is thrown as it is, whether checked or
     * not. T is inferred as RuntimeException at the call site, so deploy_0 needs no throws clause.
     * The method never returns; its return type only lets the caller write "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
