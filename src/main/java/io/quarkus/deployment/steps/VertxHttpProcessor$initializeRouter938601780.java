/*
 * Registers the application's routes on two routers. It first adds four event routes to the main
 * router from "proxykey81". It then calls initializeRouter again, stores the result under
 * "proxykey421" and adds the health and OpenAPI routes to that router. Last, it adds catch-all
 * routes with order 20500 to the main router. It needs the body handler from bodyHandler and the
 * main router from preinitializeRouter, so both must run first; finalizeRouter later mounts the
 * second router, reading it back from "proxykey421".
 */
package io.quarkus.deployment.steps;

import io.quarkus.reactivemessaging.http.runtime.RouteFunction;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.vertx.core.Handler;

import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter938601780 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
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
        BasicRoute route;
        RouteFunction routeFunction;
        Handler handler;
        RuntimeValue router;
        HandlerType handlerType;
        RuntimeValue frameworkRouter;
        SmallRyeHealthHandler healthHandler;
        SmallRyeLivenessHandler livenessHandler;
        SmallRyeReadinessHandler readinessHandler;
        SmallRyeHealthGroupHandler healthGroupHandler;
        SmallRyeIndividualHealthGroupHandler individualHealthGroupHandler;
        SmallRyeWellnessHandler wellnessHandler;
        SmallRyeStartupHandler startupHandler;
        httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        managementBuildTimeConfig = Config.ManagementInterfaceBuildTimeConfig;
        httpConfiguration = Config.HttpConfiguration;
        managementConfiguration = Config.ManagementInterfaceConfiguration;
        httpConfigurationValue = new RuntimeValue(httpConfiguration);
        managementConfigurationValue = new RuntimeValue(managementConfiguration);
        recorder = new VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, httpConfigurationValue,
                managementConfigurationValue);
        // Each event route carries its handler twice. The BasicRoute gets a RouteFunction
        // customizer with the same path and handler, and addRoute also receives that handler
        // directly.
        route = new BasicRoute();
        route.setPath("/v2/jobs/events");
        routeFunction = new RouteFunction();
        routeFunction.setPath("/v2/jobs/events");
        // This is the first of two registrations for "/v2/jobs/events" and uses the body handler
        // from "proxykey80". The next one uses the handler under "proxykey93" for the same path.
        handler = (Handler) startupContext.getValue("proxykey80");
        routeFunction.setHandler(handler);
        route.setCustomizer(routeFunction);
        // The router is read again from the context for each route; it is the value
        // preinitializeRouter stored, so every event route lands on the main router.
        router = (RuntimeValue) startupContext.getValue("proxykey81");
        handler = (Handler) startupContext.getValue("proxykey80");
        handlerType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(router, route, handler, handlerType);
        route = new BasicRoute();
        route.setPath("/v2/jobs/events");
        routeFunction = new RouteFunction();
        routeFunction.setPath("/v2/jobs/events");
        // Same path as the route above, now with the handler under "proxykey93"; the two routes
        // are added in this order.
        handler = (Handler) startupContext.getValue("proxykey93");
        routeFunction.setHandler(handler);
        route.setCustomizer(routeFunction);
        router = (RuntimeValue) startupContext.getValue("proxykey81");
        handler = (Handler) startupContext.getValue("proxykey93");
        handlerType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(router, route, handler, handlerType);
        // The same pair of body handler and "proxykey93" handler is repeated for the path without
        // the "/v2" prefix, so "/jobs/events" is set up exactly like "/v2/jobs/events".
        route = new BasicRoute();
        route.setPath("/jobs/events");
        routeFunction = new RouteFunction();
        routeFunction.setPath("/jobs/events");
        handler = (Handler) startupContext.getValue("proxykey80");
        routeFunction.setHandler(handler);
        route.setCustomizer(routeFunction);
        router = (RuntimeValue) startupContext.getValue("proxykey81");
        handler = (Handler) startupContext.getValue("proxykey80");
        handlerType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(router, route, handler, handlerType);
        route = new BasicRoute();
        route.setPath("/jobs/events");
        routeFunction = new RouteFunction();
        routeFunction.setPath("/jobs/events");
        handler = (Handler) startupContext.getValue("proxykey93");
        routeFunction.setHandler(handler);
        route.setCustomizer(routeFunction);
        router = (RuntimeValue) startupContext.getValue("proxykey81");
        handler = (Handler) startupContext.getValue("proxykey93");
        handlerType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(router, route, handler, handlerType);
        // This second call produces the router that finalizeRouter later mounts with "/q/". It
        // must be stored before the health and OpenAPI routes below read it back from
        // "proxykey421".
        frameworkRouter = recorder.initializeRouter((Supplier) startupContext.getValue("proxykey66"));
        startupContext.putValue("proxykey421", frameworkRouter);
        // The health routes go on the second router, not the main one, so the URL clients use
        // depends on where finalizeRouter mounts that router. Each route gets a handler created
        // here rather than one taken from the context.
        route = new BasicRoute();
        route.setPath("/health");
        healthHandler = new SmallRyeHealthHandler();
        router = (RuntimeValue) startupContext.getValue("proxykey421");
        // HandlerType is looked up by name for each route, and every route in this method uses
        // NORMAL.
        handlerType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(router, route, healthHandler, handlerType);
        route = new BasicRoute();
        route.setPath("/health/live");
        livenessHandler = new SmallRyeLivenessHandler();
        router = (RuntimeValue) startupContext.getValue("proxykey421");
        handlerType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(router, route, livenessHandler,
                handlerType);
        route = new BasicRoute();
        route.setPath("/health/ready");
        readinessHandler = new SmallRyeReadinessHandler();
        router = (RuntimeValue) startupContext.getValue("proxykey421");
        handlerType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(router, route, readinessHandler,
                handlerType);
        route = new BasicRoute();
        route.setPath("/health/group");
        healthGroupHandler = new SmallRyeHealthGroupHandler();
        router = (RuntimeValue) startupContext.getValue("proxykey421");
        handlerType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(router, route, healthGroupHandler,
                handlerType);
        route = new BasicRoute();
        route.setPath("/health/group/*");
        individualHealthGroupHandler = new SmallRyeIndividualHealthGroupHandler();
        router = (RuntimeValue) startupContext.getValue("proxykey421");
        handlerType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(router, route, individualHealthGroupHandler,
                handlerType);
        route = new BasicRoute();
        route.setPath("/health/well");
        wellnessHandler = new SmallRyeWellnessHandler();
        router = (RuntimeValue) startupContext.getValue("proxykey421");
        handlerType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(router, route, wellnessHandler,
                handlerType);
        route = new BasicRoute();
        route.setPath("/health/started");
        startupHandler = new SmallRyeStartupHandler();
        router = (RuntimeValue) startupContext.getValue("proxykey421");
        handlerType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(router, route, startupHandler,
                handlerType);
        route = new BasicRoute();
        route.setPath("/");
        route.setOrder(20500);
        router = (RuntimeValue) startupContext.getValue("proxykey81");
        handler = (Handler) startupContext.getValue("proxykey412");
        handlerType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(router, route, handler, handlerType);
        route = new BasicRoute();
        route.setPath("/*");
        route.setOrder(20500);
        router = (RuntimeValue) startupContext.getValue("proxykey81");
        handler = (Handler) startupContext.getValue("proxykey412");
        handlerType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(router, route, handler, handlerType);
        // All four OpenAPI paths share the handler under "proxykey419" on the second router, so
        // the bare, ".json", ".yaml" and ".yml" forms reach one handler.
        route = new BasicRoute();
        route.setPath("/openapi");
        router = (RuntimeValue) startupContext.getValue("proxykey421");
        handler = (Handler) startupContext.getValue("proxykey419");
        handlerType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(router, route, handler, handlerType);
        route = new BasicRoute();
        route.setPath("/openapi.json");
        router = (RuntimeValue) startupContext.getValue("proxykey421");
        handler = (Handler) startupContext.getValue("proxykey419");
        handlerType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(router, route, handler, handlerType);
        route = new BasicRoute();
        route.setPath("/openapi.yaml");
        router = (RuntimeValue) startupContext.getValue("proxykey421");
        handler = (Handler) startupContext.getValue("proxykey419");
        handlerType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(router, route, handler, handlerType);
        route = new BasicRoute();
        route.setPath("/openapi.yml");
        router = (RuntimeValue) startupContext.getValue("proxykey421");
        handler = (Handler) startupContext.getValue("proxykey419");
        handlerType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(router, route, handler, handlerType);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
