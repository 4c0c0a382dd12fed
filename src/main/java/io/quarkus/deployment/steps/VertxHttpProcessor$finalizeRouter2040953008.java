/*
 * Completes the main router once the routes are in place. It creates a graceful-shutdown filter
 * and stores it under "proxykey423", then mounts the router from "proxykey421" onto the router
 * from "proxykey81" with "/q/". It builds six filters from handlers that earlier steps stored, and
 * passes all of it to the recorder's finalizeRouter. It reads "proxykey81" and "proxykey82" from
 * preinitializeRouter and "proxykey421" from initializeRouter, so it has to run after both.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter2040953008 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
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
        GracefulShutdownFilter gracefulShutdownFilter;
        List filters;
        Filters.SimpleFilter filter;
        Handler handler;
        List managementFilters;
        LiveReloadConfig liveReloadConfig;
        ShutdownConfig shutdownConfig;
        LaunchMode launchMode;
        RuntimeValue httpRouter;
        RuntimeValue mutinyRouter;
        RuntimeValue frameworkRouter;
        BeanContainer beanContainer;
        Supplier vertx;
        GracefulShutdownFilter shutdownFilter;
        Executor executor;
        httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        managementBuildTimeConfig = Config.ManagementInterfaceBuildTimeConfig;
        httpConfiguration = Config.HttpConfiguration;
        managementConfiguration = Config.ManagementInterfaceConfiguration;
        httpConfigurationValue = new RuntimeValue(httpConfiguration);
        managementConfigurationValue = new RuntimeValue(managementConfiguration);
        recorder = new VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, httpConfigurationValue,
                managementConfigurationValue);
        // The filter is put into the context and read back below from the same key as
        // shutdownFilter, so finalizeRouter receives this very instance.
        gracefulShutdownFilter = recorder.createGracefulShutdownHandler();
        startupContext.putValue("proxykey423", gracefulShutdownFilter);
        httpRouter = (RuntimeValue) startupContext.getValue("proxykey81");
        frameworkRouter = (RuntimeValue) startupContext.getValue("proxykey421");
        // "/q/" here is the same string given to finalizeRouter below as its second path argument.
        recorder.mountFrameworkRouter(httpRouter, frameworkRouter, "/q/");
        // The capacity of 6 equals the number of filters added next.
        filters = new ArrayList(6);
        filter = new Filters.SimpleFilter();
        // Each filter pairs a handler from the context with a priority. The priorities 199, 200,
        // 100, 300 and 100 do not follow list order, and two filters share 100, so their run order
        // comes from how finalizeRouter ranks priorities and not from list position.
        filter.setFailureHandler(false);
        handler = (Handler) startupContext.getValue("proxykey34");
        filter.setHandler(handler);
        filter.setPriority(199);
        filters.add(filter);
        filter = new Filters.SimpleFilter();
        filter.setFailureHandler(false);
        handler = (Handler) startupContext.getValue("proxykey49");
        filter.setHandler(handler);
        filter.setPriority(200);
        filters.add(filter);
        filter = new Filters.SimpleFilter();
        filter.setFailureHandler(false);
        handler = (Handler) startupContext.getValue("proxykey56");
        filter.setHandler(handler);
        filter.setPriority(100);
        filters.add(filter);
        filter = new Filters.SimpleFilter();
        filter.setFailureHandler(false);
        handler = (Handler) startupContext.getValue("proxykey58");
        filter.setHandler(handler);
        filter.setPriority(300);
        filters.add(filter);
        filter = new Filters.SimpleFilter();
        filter.setFailureHandler(false);
        handler = (Handler) startupContext.getValue("proxykey167");
        filter.setHandler(handler);
        filter.setPriority(100);
        filters.add(filter);
        filter = new Filters.SimpleFilter();
        // This is the only failure handler in the list. Its priority, Integer.MIN_VALUE + 1, is
        // one above the smallest int and the lowest value any filter here gets.
        filter.setFailureHandler(true);
        handler = (Handler) startupContext.getValue("proxykey413");
        filter.setHandler(handler);
        filter.setPriority(Integer.MIN_VALUE + 1);
        filters.add(filter);
        // No management filters are added, so finalizeRouter receives an empty list for them.
        managementFilters = new ArrayList();
        liveReloadConfig = Config.LiveReloadConfig_2;
        shutdownConfig = Config.ShutdownConfig;
        beanContainer = (BeanContainer) startupContext.getValue("proxykey329");
        vertx = (Supplier) startupContext.getValue("proxykey66");
        // The routers are read again from the same keys used for the mount above, so
        // finalizeRouter gets the router objects that were just mounted.
        httpRouter = (RuntimeValue) startupContext.getValue("proxykey81");
        mutinyRouter = (RuntimeValue) startupContext.getValue("proxykey82");
        frameworkRouter = (RuntimeValue) startupContext.getValue("proxykey421");
        // LaunchMode is looked up by name, and valueOf throws IllegalArgumentException for a name
        // that is not in the enum.
        launchMode = LaunchMode.valueOf("NORMAL");
        shutdownFilter = (GracefulShutdownFilter) startupContext.getValue("proxykey423");
        executor = (Executor) startupContext.getValue("proxykey63");
        // Several arguments are fixed as null, false or Optional.empty(). The two path strings "/"
        // and "/q/" are passed together, and "/q/" is the one used for the mount above.
        recorder.finalizeRouter(beanContainer, null, filters, managementFilters,
                vertx, liveReloadConfig, Optional.empty(),
                httpRouter, mutinyRouter, frameworkRouter,
                null, "/", "/q/", launchMode, false,
                null, shutdownFilter, shutdownConfig, executor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
