package org.kie.kogito.jobs.service.management;

import io.quarkus.vertx.web.RouteFilter;
import io.vertx.ext.web.RoutingContext;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

/**
 * Lets every request through on the master; any other instance answers 503 to all paths but /management/* and /q/*.
 */
@ApplicationScoped
public class HttpGatekeeperFilter {

    @Inject
    JobServiceInstanceManager instanceManager;

    @RouteFilter(100)
    void masterFilter(RoutingContext ctx) {
        String path = ctx.normalizedPath();
        if (instanceManager.isMaster() || path.startsWith("/management/") || path.startsWith("/q/")) {
            ctx.next();
        } else {
            ctx.response().setStatusCode(503).putHeader("Content-Type", "application/json")
                    .end("{\"message\":\"This instance is not the master\"}");
        }
    }
}
