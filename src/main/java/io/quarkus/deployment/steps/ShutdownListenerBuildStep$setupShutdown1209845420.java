/*
 * Registers the shutdown listeners at startup. A new ShutdownReadinessListener comes first,
 * followed by the objects that other tasks stored under "proxykey88" and "proxykey423", in that
 * order. All three are passed as one list to a recorder built from the shutdown configuration.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

public class ShutdownListenerBuildStep$setupShutdown1209845420 implements StartupTask {


        @Override
        public void deploy( StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, $quarkus$createArray());
    }

            public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.runtime.shutdown.ShutdownConfig config = io.quarkus.runtime.generated.Config.ShutdownConfig;
io.quarkus.runtime.shutdown.ShutdownRecorder ShutdownRecorder = new io.quarkus.runtime.shutdown.ShutdownRecorder(config);
// The capacity of 3 matches the three adds below, so the list never has to grow.
java.util.ArrayList listeners = new ArrayList(3);
io.quarkus.smallrye.health.runtime.ShutdownReadinessListener resultShutdownReadinessListener = new io.quarkus.smallrye.health.runtime.ShutdownReadinessListener();

listeners.add(resultShutdownReadinessListener);
// Whatever object is stored under this key is added as it is, with no cast, so its type is checked
// only when the recorder uses it.
Object resultObject = context.getValue("proxykey88");

listeners.add(resultObject);
Object resultObject_ = context.getValue("proxykey423");

listeners.add(resultObject_);
ShutdownRecorder.setListeners( listeners);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
