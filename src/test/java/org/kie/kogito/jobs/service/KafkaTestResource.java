package org.kie.kogito.jobs.service;

import java.util.Map;

import io.github.embeddedkafka.EmbeddedK;
import io.github.embeddedkafka.EmbeddedKafka;
import io.github.embeddedkafka.EmbeddedKafkaConfig;
import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;

/**
 * Starts a Kafka broker (with its ZooKeeper) inside the test JVM on free ports and points the application at it.
 */
public class KafkaTestResource implements QuarkusTestResourceLifecycleManager {

    private static String bootstrapServers;

    @Override
    public Map<String, String> start() {
        EmbeddedK kafka = EmbeddedKafka.start(EmbeddedKafkaConfig.apply(0, 0, EmbeddedKafkaConfig.apply$default$3(),
                EmbeddedKafkaConfig.apply$default$4(), EmbeddedKafkaConfig.apply$default$5()));
        bootstrapServers = "localhost:" + kafka.config().kafkaPort();
        return Map.of("kafka.bootstrap.servers", bootstrapServers);
    }

    public static String bootstrapServers() {
        return bootstrapServers;
    }

    @Override
    public void stop() {
        EmbeddedKafka.stop();
    }
}
