/*
 * Gets the default authentication failure handler from a fresh ResteasyReactiveRecorder and stores
 * it under "proxykey34" in the shared startup context, where other tasks can look it up. deploy
 * records the step name first and then runs deploy_0 with an empty argument array that it never
 * reads.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$addDefaultAuthFailureHandler1457820534 implements StartupTask {


        @Override
        public void deploy( StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.addDefaultAuthFailureHandler");
        deploy_0(context, $quarkus$createArray());
    }

            public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder ResteasyReactiveRecorder = new io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder();
Object resultObject = ResteasyReactiveRecorder.defaultAuthFailureHandler();
context.putValue("proxykey34", resultObject);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
