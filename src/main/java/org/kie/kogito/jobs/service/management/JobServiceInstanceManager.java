package org.kie.kogito.jobs.service.management;

import java.time.Duration;
import java.util.UUID;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;
import org.kie.kogito.jobs.service.scheduler.JobScheduler;

import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.StartupEvent;
import io.smallrye.mutiny.Uni;
import io.vertx.core.Vertx;
import io.vertx.mutiny.pgclient.PgPool;
import io.vertx.mutiny.sqlclient.Tuple;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Observes;
import jakarta.inject.Inject;

/**
 * Keeps one master among the instances that share the database. Each instance holds a random token; its heartbeat
 * claims or renews the one row of job_service_management when the row is free, already ours, or its heartbeat is
 * older than the lease expiration. Only the master arms timers.
 */
@ApplicationScoped
public class JobServiceInstanceManager {

    private static final Logger LOGGER = Logger.getLogger(JobServiceInstanceManager.class);

    @Inject
    PgPool client;

    @Inject
    Vertx vertx;

    @Inject
    JobScheduler scheduler;

    @ConfigProperty(name = "jobs-service.management.heartbeat-interval", defaultValue = "5s")
    Duration heartbeatInterval;

    @ConfigProperty(name = "jobs-service.management.lease-expiration", defaultValue = "20s")
    Duration leaseExpiration;

    @ConfigProperty(name = "jobs-service.loader-interval", defaultValue = "10s")
    Duration loaderInterval;

    private final String token = UUID.randomUUID().toString();
    private volatile boolean master;
    private volatile boolean released;
    private volatile long heartbeatTimer = -1;
    private volatile long loaderTimer = -1;

    void onStart(@Observes StartupEvent event) {
        heartbeat().await().atMost(Duration.ofSeconds(30));
        heartbeatTimer = vertx.setPeriodic(heartbeatInterval.toMillis(), id -> heartbeat().subscribe().with(
                isMaster -> {
                }, error -> LOGGER.warnf("Heartbeat failed: %s", error.getMessage())));
        loaderTimer = vertx.setPeriodic(loaderInterval.toMillis(), id -> {
            if (master) {
                scheduler.scheduleAll().subscribe().with(count -> LOGGER.debugf("Armed %d stored jobs", count),
                        error -> LOGGER.warnf("Loading jobs failed: %s", error.getMessage()));
            }
        });
    }

    void onStop(@Observes ShutdownEvent event) {
        stopTimers();
    }

    private void stopTimers() {
        vertx.cancelTimer(heartbeatTimer);
        vertx.cancelTimer(loaderTimer);
    }

    /**
     * Claims or renews the lease; answers whether this instance is the master now.
     */
    public Uni<Boolean> heartbeat() {
        return client.preparedQuery("UPDATE job_service_management SET token = $1, last_heartbeat = now() WHERE id = 1 "
                + "AND (token IS NULL OR token = $1 OR last_heartbeat IS NULL "
                + "OR last_heartbeat < now() - $2::bigint * INTERVAL '1 millisecond')")
                .execute(Tuple.of(token, leaseExpiration.toMillis()))
                .flatMap(rows -> rows.rowCount() == 1 && !released ? becomeMaster() : loseMaster())
                .map(done -> master);
    }

    private Uni<Void> becomeMaster() {
        if (master) {
            return Uni.createFrom().voidItem();
        }
        master = true;
        LOGGER.infof("Instance %s is the master", token);
        scheduler.activate();
        return scheduler.scheduleAll()
                .invoke(count -> LOGGER.infof("Armed %d stored jobs", count))
                .replaceWithVoid();
    }

    private Uni<Void> loseMaster() {
        if (master) {
            master = false;
            LOGGER.infof("Instance %s is no longer the master", token);
            scheduler.deactivate();
        }
        return Uni.createFrom().voidItem();
    }

    /**
     * Stops the heartbeat and the timers, and frees the management row if this instance holds it. A heartbeat still
     * running does not make this instance the master again.
     */
    public Uni<Void> release() {
        released = true;
        stopTimers();
        return loseMaster()
                .flatMap(done -> client.preparedQuery("UPDATE job_service_management SET token = NULL, last_heartbeat = NULL "
                        + "WHERE id = 1 AND token = $1").execute(Tuple.of(token)))
                .replaceWithVoid();
    }

    public boolean isMaster() {
        return master;
    }
}
