/*
 * Builds the PostgreSQL reactive pool for the data source named "<default>" during startup and
 * publishes it in the shared StartupContext. deploy sets the step name and then runs deploy_0 with
 * an empty argument array. deploy_0 loads three config mappings and reads the Vert.x value, the
 * event loop count supplier and the shutdown context that other tasks put in the context, then
 * hands all of them to the recorder. The pool result is stored under "proxykey121" and the Mutiny
 * pool for the same name under "proxykey122", where later tasks can read them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ReactivePgClientProcessor$build897843755 implements StartupTask {


        @Override
        public void deploy( StartupContext context) {
        context.setCurrentBuildStepName("ReactivePgClientProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

            /**
             * args is never read here; every input comes either from the context or from the
             * configuration.
             */
            public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.reactive.pg.client.runtime.PgPoolRecorder PgPoolRecorder = new io.quarkus.reactive.pg.client.runtime.PgPoolRecorder();
io.smallrye.config.SmallRyeConfig config = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig();
// All three mappings use the same "quarkus.datasource" prefix, so each one sees the same
// properties through its own interface.
io.quarkus.datasource.runtime.DataSourcesRuntimeConfig resultDataSourcesRuntimeConfig$DataSourcesRuntimeConfig = config.getConfigMapping(io.quarkus.datasource.runtime.DataSourcesRuntimeConfig.class, "quarkus.datasource");
io.quarkus.reactive.datasource.runtime.DataSourcesReactiveRuntimeConfig resultDataSourcesReactiveRuntimeConfig$DataSourcesReactiveRuntimeConfig = config.getConfigMapping(io.quarkus.reactive.datasource.runtime.DataSourcesReactiveRuntimeConfig.class, "quarkus.datasource");
io.quarkus.reactive.pg.client.runtime.DataSourcesReactivePostgreSQLConfig resultDataSourcesReactivePostgreSQLConfig$DataSourcesReactivePostgreSQLConfig = config.getConfigMapping(io.quarkus.reactive.pg.client.runtime.DataSourcesReactivePostgreSQLConfig.class, "quarkus.datasource");
// These keys must be filled before this task runs, and each cast throws ClassCastException if the
// stored object has another type.
io.quarkus.runtime.RuntimeValue vertx = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey118");
java.util.function.Supplier eventLoopCount = (java.util.function.Supplier) context.getValue("proxykey44");
io.quarkus.runtime.ShutdownContext ShutdownContext = (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
Object resultObject = PgPoolRecorder.configurePgPool( vertx, eventLoopCount, "<default>", resultDataSourcesRuntimeConfig$DataSourcesRuntimeConfig, resultDataSourcesReactiveRuntimeConfig$DataSourcesReactiveRuntimeConfig, resultDataSourcesReactivePostgreSQLConfig$DataSourcesReactivePostgreSQLConfig, ShutdownContext);
context.putValue("proxykey121", resultObject);
Object resultObject_ = PgPoolRecorder.mutinyPgPool( "<default>");
context.putValue("proxykey122", resultObject_);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
