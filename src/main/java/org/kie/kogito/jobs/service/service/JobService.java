/*
 * Keeps the job life cycle: validates and stores new jobs as SCHEDULED, reads, cancels and patches
 * them, and fires them when the scheduler's timer runs out. Every change to an existing job is an
 * optimistic write: repository.update gets the lastUpdate read before the change, and a false
 * answer is taken as a conflicting write. Only after a successful write is the scheduler re-armed
 * or disarmed, and status events are published on creation, cancellation and when firing ends a
 * job. All stamps and expiration times are set in UTC at millisecond precision.
 */
package org.kie.kogito.jobs.service.service;

import java.net.URI;
import java.net.URISyntaxException;
import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;

import org.kie.kogito.jobs.api.Job;
import org.kie.kogito.jobs.service.events.JobStatusEventPublisher;
import org.kie.kogito.jobs.service.exception.InvalidScheduleTimeException;
import org.kie.kogito.jobs.service.exception.JobValidationException;
import org.kie.kogito.jobs.service.executor.HttpJobExecutor;
import org.kie.kogito.jobs.service.model.JobStatus;
import org.kie.kogito.jobs.service.model.ScheduledJob;
import org.kie.kogito.jobs.service.repository.JobRepository;
import org.kie.kogito.jobs.service.scheduler.JobScheduler;

import io.smallrye.mutiny.Uni;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.ws.rs.NotFoundException;

/**
 * The rules of the jobs, shared by both API versions and the request events: create, read, cancel and change.
 */
@ApplicationScoped
public class JobService {

    @Inject
    JobRepository repository;

    /**
     * The service arms and disarms timers here, and the scheduler calls back into fire, so the two
     * beans refer to each other.
     */
    @Inject
    JobScheduler scheduler;

    /**
     * Its boolean answer decides whether a firing counts as an execution or ends the job in ERROR.
     */
    @Inject
    HttpJobExecutor executor;

    @Inject
    JobStatusEventPublisher eventPublisher;

    /**
     * validate throws directly from this call rather than failing the returned Uni, and it also
     * rewrites expirationTime to UTC milliseconds; status, counter and lastUpdate given by the
     * caller are overwritten.
     */
    public Uni<ScheduledJob> create(ScheduledJob job) {
        validate(job);
        job.setStatus(JobStatus.SCHEDULED);
        job.setExecutionCounter(0);
        job.setLastUpdate(now());
        return repository.insert(job)
                .map(inserted -> {
                    // A false answer from insert is taken as an id already stored; the job is then
                    // neither armed nor announced.
                    if (!inserted) {
                        throw new JobValidationException("Job " + job.getId() + " already exists");
                    }
                    // Arming follows only a successful insert, and the armed copy keeps this
                    // lastUpdate, which fire later compares with the stored row.
                    scheduled(job);
                    eventPublisher.publish(job);
                    return job;
                });
    }

    /**
     * A missing job becomes NotFoundException, which NotFoundExceptionMapper turns into 404.
     */
    public Uni<ScheduledJob> get(String id) {
        return repository.get(id)
                .map(job -> {
                    if (job == null) {
                        throw new NotFoundException("Job " + id + " not found");
                    }
                    return job;
                });
    }

    public Uni<ScheduledJob> cancel(String id) {
        return getScheduled(id).flatMap(job -> {
            // Captured before setLastUpdate overwrites it on the same object; it is the version
            // the update must still find.
            ZonedDateTime read = job.getLastUpdate();
            job.setStatus(JobStatus.CANCELED);
            job.setLastUpdate(now());
            // Disarming and the CANCELED event follow only a successful write; on a conflict write
            // fails with JobValidationException and the timer stays armed.
            return write(job, read).invoke(this::canceled);
        });
    }

    /**
     * Changes the fields that {@code changes} gives of a SCHEDULED job, under the same checks as a new job.
     */
    public Uni<ScheduledJob> patch(String id, Job changes) {
        // Only non-null fields of changes are copied, so a field cannot be cleared this way; e.g.
        // changes with only expirationTime keep the callbackEndpoint and the repeat settings.
        return getScheduled(id).flatMap(job -> {
            ZonedDateTime read = job.getLastUpdate();
            if (changes.getExpirationTime() != null) {
                job.setExpirationTime(changes.getExpirationTime());
            }
            if (changes.getCallbackEndpoint() != null) {
                job.setCallbackEndpoint(changes.getCallbackEndpoint());
            }
            if (changes.getRepeatInterval() != null) {
                job.setRepeatInterval(changes.getRepeatInterval());
            }
            if (changes.getRepeatLimit() != null) {
                job.setRepeatLimit(changes.getRepeatLimit());
            }
            // The merged job is checked as a whole, so setting repeatLimit 2 on a job without
            // repeatInterval is refused, and an expirationTime now past is refused even when the
            // patch did not touch it.
            validate(job);
            job.setLastUpdate(now());
            // JobScheduler.schedule cancels the old timer before arming the new one, and a firing
            // from the old arming is dropped by the lastUpdate check in fire.
            return write(job, read).invoke(this::scheduled);
        });
    }

    /**
     * Fires a job that was armed as {@code armed}, unless it was cancelled or changed since: calls its endpoint, then
     * counts the execution and arms the next firing, or ends it EXECUTED, or ERROR when the call failed.
     */
    public Uni<Void> fire(ScheduledJob armed) {
        // Re-reads the job because the armed copy may be stale: a cancel or patch since arming
        // changes status or lastUpdate, and then nothing is done.
        return repository.get(armed.getId()).flatMap(job -> {
            if (job == null || job.getStatus() != JobStatus.SCHEDULED || !job.getLastUpdate().isEqual(armed.getLastUpdate())) {
                return Uni.createFrom().voidItem();
            }
            // The number of firings left after this one, passed to the executor; e.g. repeatLimit
            // 2 gives 2, then 1, then 0 as executionCounter grows, so the job fires three times.
            // No repeatLimit gives 0, a single firing.
            int limit = Math.max(0, (job.getRepeatLimit() == null ? 0 : job.getRepeatLimit()) - job.getExecutionCounter());
            return executor.execute(job, limit).flatMap(success -> {
                // The lastUpdate just matched above, used as the expected version of the update
                // below.
                ZonedDateTime read = job.getLastUpdate();
                if (!success) {
                    job.setStatus(JobStatus.ERROR);
                } else {
                    job.setExecutionCounter(job.getExecutionCounter() + 1);
                    if (limit > 0) {
                        // The next time is the previous expirationTime plus repeatInterval
                        // milliseconds, not now plus the interval, so delays do not add up; e.g.
                        // 10:00:00.000 with 300 gives 10:00:00.300.
                        job.setExpirationTime(job.getExpirationTime().plus(Duration.ofMillis(job.getRepeatInterval())));
                    } else {
                        job.setStatus(JobStatus.EXECUTED);
                    }
                }
                job.setLastUpdate(now());
                // If the versioned write fails, nothing is armed or published and the Uni still
                // completes without an error.
                return repository.update(job, read).invoke(written -> {
                    // A job still SCHEDULED is re-armed with its new time and lastUpdate; EXECUTED
                    // and ERROR are announced instead.
                    if (written && job.getStatus() == JobStatus.SCHEDULED) {
                        scheduled(job);
                    } else if (written) {
                        eventPublisher.publish(job);
                    }
                }).replaceWithVoid();
            });
        });
    }

    /**
     * Shared guard of cancel and patch: only SCHEDULED jobs may change, e.g. cancelling an
     * EXECUTED job answers 400.
     */
    private Uni<ScheduledJob> getScheduled(String id) {
        return get(id).invoke(job -> {
            if (job.getStatus() != JobStatus.SCHEDULED) {
                throw new JobValidationException("Job " + id + " is " + job.getStatus() + ", not SCHEDULED");
            }
        });
    }

    /**
     * Turns a false answer of the versioned update into JobValidationException, so callers reach
     * their side effects only after a write that matched.
     */
    private Uni<ScheduledJob> write(ScheduledJob job, ZonedDateTime expectedLastUpdate) {
        return repository.update(job, expectedLastUpdate)
                .map(written -> {
                    if (!written) {
                        throw new JobValidationException("Job " + job.getId() + " was changed meanwhile");
                    }
                    return job;
                });
    }

    /**
     * A job was stored or changed as SCHEDULED.
     */
    private void scheduled(ScheduledJob job) {
        scheduler.schedule(job);
    }

    /**
     * A SCHEDULED job was cancelled.
     */
    private void canceled(ScheduledJob job) {
        scheduler.cancel(job.getId());
        eventPublisher.publish(job);
    }

    /**
     * Checks run in order and stop at the first failure; only when all pass is expirationTime
     * rewritten, so a refused job keeps its input time.
     */
    private static void validate(Job job) {
        if (job.getId() == null || job.getId().isBlank()) {
            throw new JobValidationException("Job id is required");
        }
        if (job.getCallbackEndpoint() == null) {
            throw new JobValidationException("Job callbackEndpoint is required");
        }
        if (job.getExpirationTime() == null) {
            throw new JobValidationException("Job expirationTime is required");
        }
        // Null repeat fields are allowed and mean no repetition; only negative values are refused
        // here.
        if ((job.getRepeatInterval() != null && job.getRepeatInterval() < 0)
                || (job.getRepeatLimit() != null && job.getRepeatLimit() < 0)) {
            throw new JobValidationException("Job repeatInterval and repeatLimit must not be negative");
        }
        // e.g. repeatLimit 3 with repeatInterval 0 would refire at the same instant, so it is
        // refused; a repeatInterval without repeatLimit passes and fires once.
        if (job.getRepeatLimit() != null && job.getRepeatLimit() > 0
                && (job.getRepeatInterval() == null || job.getRepeatInterval() == 0)) {
            throw new JobValidationException("A repeating job needs a repeatInterval greater than 0");
        }
        checkUrl(job.getCallbackEndpoint());
        // The past check uses the time as given, before the conversion below, which keeps the same
        // instant.
        if (job.getExpirationTime().isBefore(ZonedDateTime.now())) {
            throw new InvalidScheduleTimeException("Job expirationTime " + job.getExpirationTime() + " is in the past");
        }
        // e.g. 12:00:00.123456+02:00 becomes 10:00:00.123Z.
        job.setExpirationTime(job.getExpirationTime().withZoneSameInstant(ZoneOffset.UTC).truncatedTo(ChronoUnit.MILLIS));
    }

    private static void checkUrl(String url) {
        try {
            URI uri = new URI(url);
            if (!("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme()))
                    || uri.getHost() == null) {
                throw new IllegalArgumentException("Invalid callbackEndpoint, not an http(s) URL: " + url);
            }
        } catch (URISyntaxException e) {
            // A syntax error is rethrown as IllegalArgumentException, mapped to 400 like the
            // scheme check above.
            throw new IllegalArgumentException("Invalid callbackEndpoint: " + url, e);
        }
    }

    /**
     * Every lastUpdate comes from here, in UTC at millisecond precision, the form the optimistic
     * checks compare.
     */
    private static ZonedDateTime now() {
        return ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.MILLIS);
    }
}
