/*
 * Configures the event-bus consumer recorder and then calls its forceStart. configureVertx
 * receives the Supplier under "proxykey66", empty consumer, codec and consumer-configuration
 * collections, the NORMAL launch mode and the ShutdownContext. The result of forceStart is stored
 * under "proxykey118".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build1650975632 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] objects) {
        VertxEventBusConsumerRecorder recorder;
        List consumers;
        Map codecByClass;
        Map consumerConfigurations;
        recorder = new VertxEventBusConsumerRecorder();
        consumers = new ArrayList();
        codecByClass = new HashMap();
        consumerConfigurations = new HashMap();
        recorder.configureVertx((Supplier) startupContext.getValue("proxykey66"), consumerConfigurations,
                LaunchMode.valueOf("NORMAL"), (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),
                codecByClass, consumers);
        // forceStart is called only after configureVertx has received its empty consumer, codec
        // and configuration collections.
        startupContext.putValue("proxykey118", recorder.forceStart((Supplier) startupContext.getValue("proxykey66")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
