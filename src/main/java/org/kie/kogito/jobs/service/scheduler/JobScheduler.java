package org.kie.kogito.jobs.service.scheduler;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jboss.logging.Logger;
import org.kie.kogito.jobs.service.model.JobStatus;
import org.kie.kogito.jobs.service.model.ScheduledJob;
import org.kie.kogito.jobs.service.repository.JobRepository;
import org.kie.kogito.jobs.service.service.JobService;

import io.smallrye.mutiny.Uni;
import io.vertx.core.Vertx;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

/**
 * Arms one Vert.x timer per SCHEDULED job at its expiration time (a time already past fires at once), while active,
 * that is while this instance is the master. A job stays armed until its firing has finished, so that it is never
 * armed twice.
 */
@ApplicationScoped
public class JobScheduler {

    private static final Logger LOGGER = Logger.getLogger(JobScheduler.class);

    @Inject
    Vertx vertx;

    @Inject
    JobService jobService;

    @Inject
    JobRepository repository;

    private final Map<String, Long> timers = new ConcurrentHashMap<>();
    private volatile boolean active;

    /**
     * Lets this instance arm timers, as the master does.
     */
    public void activate() {
        active = true;
    }

    /**
     * Stops arming timers and disarms all.
     */
    public synchronized void deactivate() {
        active = false;
        timers.keySet().forEach(this::cancel);
    }

    /**
     * Arms every SCHEDULED job that is not armed yet; answers how many it armed.
     */
    public Uni<Integer> scheduleAll() {
        return repository.findByStatus(JobStatus.SCHEDULED).map(this::scheduleNew);
    }

    private int scheduleNew(List<ScheduledJob> jobs) {
        int count = 0;
        for (ScheduledJob job : jobs) {
            if (!isScheduled(job.getId())) {
                schedule(job);
                count++;
            }
        }
        return count;
    }

    public synchronized void schedule(ScheduledJob job) {
        cancel(job.getId());
        if (!active) {
            return;
        }
        long delay = Math.max(1, Duration.between(ZonedDateTime.now(), job.getExpirationTime()).toMillis());
        long timerId = vertx.setTimer(delay, id -> fire(job, id));
        timers.put(job.getId(), timerId);
    }

    public void cancel(String jobId) {
        Long timerId = timers.remove(jobId);
        if (timerId != null) {
            vertx.cancelTimer(timerId);
        }
    }

    private boolean isScheduled(String jobId) {
        return timers.containsKey(jobId);
    }

    private void fire(ScheduledJob job, long timerId) {
        synchronized (this) {
            if (!Long.valueOf(timerId).equals(timers.get(job.getId()))) {
                return;
            }
        }
        jobService.fire(job)
                .onTermination().invoke(() -> timers.remove(job.getId(), timerId))
                .subscribe().with(done -> {
                }, error -> LOGGER.errorf(error, "Firing job %s failed", job.getId()));
    }
}
