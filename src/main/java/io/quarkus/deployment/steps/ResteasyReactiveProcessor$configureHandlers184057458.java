/*
 * Installs the REST request handlers on the deployment once the runtime configuration exists.
 * deploy_0 builds a map whose key is the RuntimeConfiguration class and whose value is the object
 * stored under "proxykey417". It passes that map, together with the deployment read from
 * "proxykey409", to configureHandlers. The runtimeConfiguration task writes "proxykey417", so that
 * task has to run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class ResteasyReactiveProcessor$configureHandlers184057458 implements StartupTask {


        @Override
        public void deploy( StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.configureHandlers");
        deploy_0(context, $quarkus$createArray());
    }

            public void deploy_0(StartupContext context, Object[] args) {
                try {
        io.quarkus.vertx.http.runtime.HttpConfiguration config = io.quarkus.runtime.generated.Config.HttpConfiguration;
io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder ResteasyReactiveRuntimeRecorder = new io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder(config);
Map map = new HashMap();
// The class is loaded and initialised through the thread's context class loader, and a checked
// ClassNotFoundException from here is passed on by sneakyThrow.
Class resultClass = Class.forName("org.jboss.resteasy.reactive.server.spi.RuntimeConfiguration", true, Thread.currentThread().getContextClassLoader());
Object runtimeConfiguration = context.getValue("proxykey417");
map.put( resultClass, runtimeConfiguration);
io.quarkus.runtime.RuntimeValue deployment = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey409");
ResteasyReactiveRuntimeRecorder.configureHandlers( deployment, map);
                } catch (Throwable __exception) { sneakyThrow(__exception); }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

/**
 * Rethrows any Throwable, checked ones included, without declaring it: the cast to T is erased, so
 * nothing wraps it. The return type lets a caller write throw sneakyThrow(t), even though the
 * method never returns.
 */
private static  <T extends Throwable>RuntimeException sneakyThrow(Throwable t) throws T {
throw (T) t;
}
}
