/*
 * Fills the server-side registry of built-in body readers and writers at startup. One Serialisers
 * object is created and stored in the StartupContext. Then, for each entity type, a bean factory
 * is obtained for a provider class name from the bean container and wrapped in a ResourceWriter or
 * ResourceReader that carries media types, a builtin flag, an optional SERVER constraint and a
 * priority, and is registered against a Java type name. Everything passes between steps through
 * context keys. deploy must run deploy_0 and then deploy_1 over one shared two-slot array, because
 * the last reader is created in deploy_0 but only finished and registered in deploy_1.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import jakarta.ws.rs.RuntimeType;

import java.util.ArrayList;
import java.util.Collections;

import org.jboss.resteasy.reactive.common.model.ResourceReader;
import org.jboss.resteasy.reactive.common.model.ResourceWriter;

/**
 * Deploys JAX-RS Provider instances into the Server Serializers.
 */
public class ResteasyReactiveProcessor$serverSerializers1997124575 implements StartupTask {

    /**
     * Entry point for the startup task. It records the step name, creates the carried array and
     * runs the two halves in a fixed order, passing both the same context and the same array. No
     * registration happens outside deploy_0 and deploy_1, so the complete set of built-in
     * serialisers only exists once both calls have returned without throwing.
     */
    @Override
    public void deploy(StartupContext context) {
        // The step name is set on the context before any factory lookup or registration runs, so
        // it is already in place for everything deploy_0 and deploy_1 do afterwards.
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.serverSerializers");

        // This array is the only state that passes directly between the two halves. deploy_0 fills
        // slot 0 with the unfinished text/plain reader and slot 1 with the recorder, and deploy_1
        // reads both back.
        Object[] carried = $quarkus$createArray();
        // deploy_0 must come first. deploy_1 calls methods on carried[0] without checking it, so
        // with a freshly created array its first setFactory call would throw NullPointerException.
        deploy_0(context, carried);
        // Finishes and registers the single reader that deploy_0 left incomplete. After this call
        // every one of the 36 factory keys, proxykey353 through proxykey388, has been consumed by
        // a registration.
        deploy_1(context, carried);
    }

    /**
     * The array has exactly two slots because deploy_0 writes only indices 0 and 1. Carrying any
     * further value into deploy_1 would mean enlarging this array as well, or an
     * ArrayIndexOutOfBoundsException would be thrown.
     */
    public Object[] $quarkus$createArray() {
        return new Object[2];
    }

    /**
     * Creates the serialisers and runs 35 registrations, each in its own block with the same
     * steps. It reads the bean container, creates a factory for a provider class name and puts it
     * under a fresh key, builds a writer or reader that reads that factory back from the context,
     * and registers it under a type name. Its last block is only half built: that reader and the
     * recorder are left in carried for deploy_1.
     */
    public void deploy_0(StartupContext context,
            Object[] carried) {
        // A single recorder performs every factory lookup and registration in this task. The same
        // instance is handed to deploy_1 through carried[1], so the final reader is registered
        // through the same object as the rest.
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
        // The Serialisers instance is stored once under proxykey351. Every register call below
        // reads it back from the context rather than keeping a local variable, so this put must
        // stay ahead of all of them.
        context.putValue("proxykey351", recorder.createServerSerialisers());
        {
            // The bean container is read again in each block from proxykey329. This task never
            // stores that key, so it must already be in the context before deploy runs. If another
            // type is stored there, the cast below throws ClassCastException.
            Object beanContainer = context.getValue("proxykey329");
            // The factory is put under its own key and read back a few lines later by setFactory.
            // Keys rise by one per registration, from proxykey353 here to proxykey388 in the last
            // block, so no registration overwrites another's factory.
            context.putValue(
                    "proxykey353",
                    recorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxBufferMessageBodyWriter",
                            (io.quarkus.arc.runtime.BeanContainer) beanContainer));

            ResourceWriter writer = new ResourceWriter();
            writer.setMediaTypeStrings(Collections.singletonList("*/*"));
            // The factory is read back from the context right after being put, so the put above
            // must stay before this line. Otherwise the cast would receive whatever was stored
            // under that key before, or nothing.
            writer.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey353"));
            writer.setBuiltin(true);
            // RuntimeType.valueOf resolves the SERVER enum constant by its name. A misspelled name
            // would throw IllegalArgumentException during startup rather than at compile time.
            writer.setConstraint(RuntimeType.valueOf("SERVER"));
            // Every writer and reader registered in this task uses the same priority value, 5000.
            writer.setPriority(5000);

            {
                Object serialisers = context.getValue("proxykey351");
                // The entity type is passed as a class name string, so a typo in it is not caught
                // when this class is compiled.
                recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers,
                        "io.vertx.core.buffer.Buffer", writer);
            }
        }

        {
            // Same steps as the Vert.x Buffer block, but for the Mutiny Buffer type, with its own
            // provider class and factory key.
            Object beanContainer = context.getValue("proxykey329");
            context.putValue(
                    "proxykey354",
                    recorder.factory(
                            "org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyBufferMessageBodyWriter",
                            (io.quarkus.arc.runtime.BeanContainer) beanContainer));

            ResourceWriter writer = new ResourceWriter();
            writer.setMediaTypeStrings(Collections.singletonList("*/*"));
            writer.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey354"));
            writer.setBuiltin(true);
            writer.setConstraint(RuntimeType.valueOf("SERVER"));
            writer.setPriority(5000);

            {
                Object serialisers = context.getValue("proxykey351");
                recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers,
                        "io.vertx.mutiny.core.buffer.Buffer", writer);
            }
        }

        {
            Object beanContainer = context.getValue("proxykey329");
            context.putValue(
                    "proxykey355",
                    recorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxAsyncFileMessageBodyWriter",
                            (io.quarkus.arc.runtime.BeanContainer) beanContainer));

            ResourceWriter writer = new ResourceWriter();
            writer.setMediaTypeStrings(Collections.singletonList("*/*"));
            writer.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey355"));
            writer.setBuiltin(true);
            writer.setConstraint(RuntimeType.valueOf("SERVER"));
            writer.setPriority(5000);

            {
                Object serialisers = context.getValue("proxykey351");
                recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers,
                        "io.vertx.core.file.AsyncFile", writer);
            }
        }

        {
            // Mutiny counterpart of the AsyncFile writer, registered under the Mutiny AsyncFile
            // class name.
            Object beanContainer = context.getValue("proxykey329");
            context.putValue(
                    "proxykey356",
                    recorder.factory(
                            "org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyAsyncFileMessageBodyWriter",
                            (io.quarkus.arc.runtime.BeanContainer) beanContainer));

            ResourceWriter writer = new ResourceWriter();
            writer.setMediaTypeStrings(Collections.singletonList("*/*"));
            writer.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey356"));
            writer.setBuiltin(true);
            writer.setConstraint(RuntimeType.valueOf("SERVER"));
            writer.setPriority(5000);

            {
                Object serialisers = context.getValue("proxykey351");
                recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers,
                        "io.vertx.mutiny.core.file.AsyncFile", writer);
            }
        }

        // JSON media types, shared by the Jackson and Vert.x JSON readers and writers below
        ArrayList collection;
        {
            // Jackson-based writer. Its block is also where the shared JSON media-type list is
            // built and assigned.
            Object beanContainer = context.getValue("proxykey329");
            context.putValue(
                    "proxykey357",
                    recorder.factory(
                            "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter",
                            (io.quarkus.arc.runtime.BeanContainer) beanContainer));

            ResourceWriter writer = new ResourceWriter();
            {
                // The list is sized for exactly its three entries. This same list object is passed
                // to three writers and three readers below and is never copied here, so editing
                // these entries changes all six registrations together.
                collection = new ArrayList(3);
                collection.add("application/json");
                collection.add("application/x-ndjson");
                collection.add("application/stream+json");

                // `collection` is assigned only inside this block. Java definite assignment
                // therefore requires this block to stay before every later block that reads
                // `collection`.
                writer.setMediaTypeStrings(collection);
            }
            writer.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey357"));
            writer.setBuiltin(true);
            writer.setConstraint(RuntimeType.valueOf("SERVER"));
            writer.setPriority(5000);

            {
                Object serialisers = context.getValue("proxykey351");
                recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers,
                        "java.lang.Object", writer);
            }
        }

        {
            // Writer for Vert.x JsonArray, restricted to the same three JSON media types as the
            // Jackson writer.
            Object beanContainer = context.getValue("proxykey329");
            context.putValue(
                    "proxykey358",
                    recorder.factory(
                            "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyWriter",
                            (io.quarkus.arc.runtime.BeanContainer) beanContainer));

            ResourceWriter writer = new ResourceWriter();
            // Reuses the list object filled in the Jackson writer block rather than building a new
            // one.
            writer.setMediaTypeStrings(collection);
            writer.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey358"));
            writer.setBuiltin(true);
            writer.setConstraint(RuntimeType.valueOf("SERVER"));
            writer.setPriority(5000);

            {
                Object serialisers = context.getValue("proxykey351");
                recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers,
                        "io.vertx.core.json.JsonArray", writer);
            }
        }

        {
            // Writer for Vert.x JsonObject, the last of the three writers that share the JSON
            // list.
            Object beanContainer = context.getValue("proxykey329");
            context.putValue(
                    "proxykey359",
                    recorder.factory(
                            "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyWriter",
                            (io.quarkus.arc.runtime.BeanContainer) beanContainer));

            ResourceWriter writer = new ResourceWriter();
            writer.setMediaTypeStrings(collection);
            writer.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey359"));
            writer.setBuiltin(true);
            writer.setConstraint(RuntimeType.valueOf("SERVER"));
            writer.setPriority(5000);

            {
                Object serialisers = context.getValue("proxykey351");
                recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers,
                        "io.vertx.core.json.JsonObject", writer);
            }
        }

        {
            Object beanContainer = context.getValue("proxykey329");
            context.putValue(
                    "proxykey360",
                    recorder.factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerPathBodyHandler",
                            (io.quarkus.arc.runtime.BeanContainer) beanContainer));

            ResourceReader reader = new ResourceReader();
            reader.setMediaTypeStrings(Collections.singletonList("*/*"));
            reader.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey360"));
            reader.setBuiltin(true);
            reader.setConstraint(RuntimeType.valueOf("SERVER"));
            reader.setPriority(5000);

            {
                Object serialisers = context.getValue("proxykey351");
                recorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers,
                        "java.nio.file.Path", reader);
            }
        }

        {
            // Jackson reader bound to java.lang.Object for the JSON media types. deploy_1 later
            // adds a second Object reader for text/plain.
            Object beanContainer = context.getValue("proxykey329");
            context.putValue(
                    "proxykey361",
                    recorder.factory(
                            "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.ServerJacksonMessageBodyReader",
                            (io.quarkus.arc.runtime.BeanContainer) beanContainer));

            // ResourceReader is configured through the same setters as ResourceWriter, so this
            // reader block has the same shape as the writer blocks.
            ResourceReader reader = new ResourceReader();
            reader.setMediaTypeStrings(collection);
            reader.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey361"));
            reader.setBuiltin(true);
            reader.setConstraint(RuntimeType.valueOf("SERVER"));
            reader.setPriority(5000);

            {
                Object serialisers = context.getValue("proxykey351");
                recorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers,
                        "java.lang.Object", reader);
            }
        }

        {
            // Reader for Vert.x JsonArray, using the shared JSON media-type list.
            Object beanContainer = context.getValue("proxykey329");
            context.putValue(
                    "proxykey362",
                    recorder.factory(
                            "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyReader",
                            (io.quarkus.arc.runtime.BeanContainer) beanContainer));

            ResourceReader reader = new ResourceReader();
            reader.setMediaTypeStrings(collection);
            reader.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey362"));
            reader.setBuiltin(true);
            reader.setConstraint(RuntimeType.valueOf("SERVER"));
            reader.setPriority(5000);

            {
                Object serialisers = context.getValue("proxykey351");
                recorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers,
                        "io.vertx.core.json.JsonArray", reader);
            }
        }

        {
            // Reader for Vert.x JsonObject. It is the last registration to use the shared JSON
            // list and the last in deploy_0 to set the SERVER constraint.
            Object beanContainer = context.getValue("proxykey329");
            context.putValue(
                    "proxykey363",
                    recorder.factory(
                            "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyReader",
                            (io.quarkus.arc.runtime.BeanContainer) beanContainer));

            ResourceReader reader = new ResourceReader();
            reader.setMediaTypeStrings(collection);
            reader.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey363"));
            reader.setBuiltin(true);
            reader.setConstraint(RuntimeType.valueOf("SERVER"));
            reader.setPriority(5000);

            {
                Object serialisers = context.getValue("proxykey351");
                recorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers,
                        "io.vertx.core.json.JsonObject", reader);
            }
        }

        {
            // From here to the end of deploy_0, no writer or reader calls setConstraint, unlike
            // the blocks above. The only later entry given the SERVER constraint is the reader
            // finished in deploy_1.
            Object beanContainer = context.getValue("proxykey329");
            context.putValue(
                    "proxykey364",
                    recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                            (io.quarkus.arc.runtime.BeanContainer) beanContainer));

            ResourceWriter writer = new ResourceWriter();
            writer.setMediaTypeStrings(Collections.singletonList("text/plain"));
            writer.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey364"));
            writer.setBuiltin(true);
            writer.setPriority(5000);

            {
                Object serialisers = context.getValue("proxykey351");
                recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers,
                        "java.lang.String", writer);
            }
        }

        {
            Object beanContainer = context.getValue("proxykey329");
            context.putValue(
                    "proxykey365",
                    recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                            (io.quarkus.arc.runtime.BeanContainer) beanContainer));

            ResourceWriter writer = new ResourceWriter();
            writer.setMediaTypeStrings(Collections.singletonList("text/plain"));
            writer.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey365"));
            writer.setBuiltin(true);
            writer.setPriority(5000);

            {
                Object serialisers = context.getValue("proxykey351");
                recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers,
                        "java.lang.Number", writer);
            }
        }

        {
            // Boolean writer: same handler class and text/plain media type as the String and
            // Number writers.
            Object beanContainer = context.getValue("proxykey329");
            context.putValue(
                    "proxykey366",
                    recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                            (io.quarkus.arc.runtime.BeanContainer) beanContainer));

            ResourceWriter writer = new ResourceWriter();
            writer.setMediaTypeStrings(Collections.singletonList("text/plain"));
            writer.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey366"));
            writer.setBuiltin(true);
            writer.setPriority(5000);

            {
                Object serialisers = context.getValue("proxykey351");
                recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers,
                        "java.lang.Boolean", writer);
            }
        }

        {
            // Character writer, the last of the four text/plain writers built from this handler
            // class.
            Object beanContainer = context.getValue("proxykey329");
            context.putValue(
                    "proxykey367",
                    recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                            (io.quarkus.arc.runtime.BeanContainer) beanContainer));

            ResourceWriter writer = new ResourceWriter();
            writer.setMediaTypeStrings(Collections.singletonList("text/plain"));
            writer.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey367"));
            writer.setBuiltin(true);
            writer.setPriority(5000);

            {
                Object serialisers = context.getValue("proxykey351");
                recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers,
                        "java.lang.Character", writer);
            }
        }

        {
            Object beanContainer = context.getValue("proxykey329");
            context.putValue(
                    "proxykey368",
                    recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                            (io.quarkus.arc.runtime.BeanContainer) beanContainer));

            ResourceWriter writer = new ResourceWriter();
            writer.setMediaTypeStrings(Collections.singletonList("*/*"));
            writer.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey368"));
            writer.setBuiltin(true);
            writer.setPriority(5000);

            {
                Object serialisers = context.getValue("proxykey351");
                recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers,
                        "java.lang.Object", writer);
            }
        }

        {
            Object beanContainer = context.getValue("proxykey329");
            // Writer for char arrays, limited to text/plain.
            context.putValue(
                    "proxykey369",
                    recorder.factory(
                            "org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharArrayMessageBodyHandler",
                            (io.quarkus.arc.runtime.BeanContainer) beanContainer));

            ResourceWriter writer = new ResourceWriter();
            writer.setMediaTypeStrings(Collections.singletonList("text/plain"));
            writer.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey369"));
            writer.setBuiltin(true);
            writer.setPriority(5000);

            {
                Object serialisers = context.getValue("proxykey351");
                // "[C" is the JVM binary name for char[], as returned by Class.getName, so the
                // name matches the array type itself.
                recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers,
                        "[C", writer);
            }
        }

        {
            Object beanContainer = context.getValue("proxykey329");
            context.putValue(
                    "proxykey370",
                    recorder.factory(
                            "org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler",
                            (io.quarkus.arc.runtime.BeanContainer) beanContainer));

            ResourceWriter writer = new ResourceWriter();
            writer.setMediaTypeStrings(Collections.singletonList("*/*"));
            writer.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey370"));
            writer.setBuiltin(true);
            writer.setPriority(5000);

            {
                Object serialisers = context.getValue("proxykey351");
                // "[B" is the JVM binary name for byte[]. The same name is used again for the byte
                // array reader further down.
                recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers,
                        "[B", writer);
            }
        }

        {
            Object beanContainer = context.getValue("proxykey329");
            context.putValue(
                    "proxykey371",
                    recorder.factory(
                            "org.jboss.resteasy.reactive.server.providers.serialisers.ServerFormUrlEncodedProvider",
                            (io.quarkus.arc.runtime.BeanContainer) beanContainer));

            ResourceWriter writer = new ResourceWriter();
            writer.setMediaTypeStrings(Collections.singletonList("application/x-www-form-urlencoded"));
            writer.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey371"));
            writer.setBuiltin(true);
            writer.setPriority(5000);

            {
                Object serialisers = context.getValue("proxykey351");
                recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers,
                        "jakarta.ws.rs.core.MultivaluedMap", writer);
            }
        }

        {
            // Writer for InputStream. The same handler class is later looked up again to build the
            // InputStream reader, under a different key.
            Object beanContainer = context.getValue("proxykey329");
            context.putValue(
                    "proxykey372",
                    recorder.factory(
                            "org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler",
                            (io.quarkus.arc.runtime.BeanContainer) beanContainer));

            ResourceWriter writer = new ResourceWriter();
            writer.setMediaTypeStrings(Collections.singletonList("*/*"));
            writer.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey372"));
            writer.setBuiltin(true);
            writer.setPriority(5000);

            {
                Object serialisers = context.getValue("proxykey351");
                recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers,
                        "java.io.InputStream", writer);
            }
        }

        {
            Object beanContainer = context.getValue("proxykey329");
            context.putValue(
                    "proxykey373",
                    recorder.factory(
                            "org.jboss.resteasy.reactive.server.providers.serialisers.StreamingOutputMessageBodyWriter",
                            (io.quarkus.arc.runtime.BeanContainer) beanContainer));

            ResourceWriter writer = new ResourceWriter();
            writer.setMediaTypeStrings(Collections.singletonList("*/*"));
            writer.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey373"));
            writer.setBuiltin(true);
            writer.setPriority(5000);

            {
                Object serialisers = context.getValue("proxykey351");
                recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers,
                        "jakarta.ws.rs.core.StreamingOutput", writer);
            }
        }

        {
            // Writer for java.io.Reader, which pairs with the java.io.Reader reader registered
            // near the end from the same handler class.
            Object beanContainer = context.getValue("proxykey329");
            context.putValue(
                    "proxykey374",
                    recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler",
                            (io.quarkus.arc.runtime.BeanContainer) beanContainer));

            ResourceWriter writer = new ResourceWriter();
            writer.setMediaTypeStrings(Collections.singletonList("*/*"));
            writer.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey374"));
            writer.setBuiltin(true);
            writer.setPriority(5000);

            {
                Object serialisers = context.getValue("proxykey351");
                recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers,
                        "java.io.Reader", writer);
            }
        }

        {
            // Writer for java.io.File. The File reader registered later uses a different,
            // Quarkus-specific handler class.
            Object beanContainer = context.getValue("proxykey329");
            context.putValue(
                    "proxykey375",
                    recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFileBodyHandler",
                            (io.quarkus.arc.runtime.BeanContainer) beanContainer));

            ResourceWriter writer = new ResourceWriter();
            writer.setMediaTypeStrings(Collections.singletonList("*/*"));
            writer.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey375"));
            writer.setBuiltin(true);
            writer.setPriority(5000);

            {
                Object serialisers = context.getValue("proxykey351");
                recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers,
                        "java.io.File", writer);
            }
        }

        {
            Object beanContainer = context.getValue("proxykey329");
            context.putValue(
                    "proxykey376",
                    recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFilePartBodyHandler",
                            (io.quarkus.arc.runtime.BeanContainer) beanContainer));

            ResourceWriter writer = new ResourceWriter();
            writer.setMediaTypeStrings(Collections.singletonList("*/*"));
            writer.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey376"));
            writer.setBuiltin(true);
            writer.setPriority(5000);

            {
                Object serialisers = context.getValue("proxykey351");
                recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers,
                        "org.jboss.resteasy.reactive.FilePart", writer);
            }
        }

        {
            // Multipart writer for MultipartFormDataOutput, the only registration here limited to
            // multipart/form-data.
            Object beanContainer = context.getValue("proxykey329");
            context.putValue(
                    "proxykey377",
                    recorder.factory("org.jboss.resteasy.reactive.server.core.multipart.MultipartMessageBodyWriter",
                            (io.quarkus.arc.runtime.BeanContainer) beanContainer));

            ResourceWriter writer = new ResourceWriter();
            writer.setMediaTypeStrings(Collections.singletonList("multipart/form-data"));
            writer.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey377"));
            writer.setBuiltin(true);
            writer.setPriority(5000);

            {
                Object serialisers = context.getValue("proxykey351");
                recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers,
                        "org.jboss.resteasy.reactive.server.multipart.MultipartFormDataOutput", writer);
            }
        }

        {
            // Writer for java.nio.file.Path. The Path reader registered earlier uses the Quarkus
            // path handler instead of this class.
            Object beanContainer = context.getValue("proxykey329");
            context.putValue(
                    "proxykey378",
                    recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathBodyHandler",
                            (io.quarkus.arc.runtime.BeanContainer) beanContainer));

            ResourceWriter writer = new ResourceWriter();
            writer.setMediaTypeStrings(Collections.singletonList("*/*"));
            writer.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey378"));
            writer.setBuiltin(true);
            writer.setPriority(5000);

            {
                Object serialisers = context.getValue("proxykey351");
                recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers,
                        "java.nio.file.Path", writer);
            }
        }

        {
            // Writer for PathPart, the last writer registered in this task.
            Object beanContainer = context.getValue("proxykey329");
            context.putValue(
                    "proxykey379",
                    recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathPartBodyHandler",
                            (io.quarkus.arc.runtime.BeanContainer) beanContainer));

            ResourceWriter writer = new ResourceWriter();
            writer.setMediaTypeStrings(Collections.singletonList("*/*"));
            writer.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey379"));
            writer.setBuiltin(true);
            writer.setPriority(5000);

            {
                Object serialisers = context.getValue("proxykey351");
                recorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers,
                        "org.jboss.resteasy.reactive.PathPart", writer);
            }
        }

        {
            Object beanContainer = context.getValue("proxykey329");
            context.putValue(
                    "proxykey380",
                    recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                            (io.quarkus.arc.runtime.BeanContainer) beanContainer));

            ResourceReader reader = new ResourceReader();
            reader.setMediaTypeStrings(Collections.singletonList("*/*"));
            reader.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey380"));
            reader.setBuiltin(true);
            reader.setPriority(5000);

            {
                Object serialisers = context.getValue("proxykey351");
                recorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers,
                        "java.lang.String", reader);
            }
        }

        {
            // Boolean reader built from its own handler class, whereas the Boolean writer used the
            // String handler.
            Object beanContainer = context.getValue("proxykey329");
            context.putValue(
                    "proxykey381",
                    recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerBooleanMessageBodyHandler",
                            (io.quarkus.arc.runtime.BeanContainer) beanContainer));

            ResourceReader reader = new ResourceReader();
            reader.setMediaTypeStrings(Collections.singletonList("text/plain"));
            reader.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey381"));
            reader.setBuiltin(true);
            reader.setPriority(5000);

            {
                Object serialisers = context.getValue("proxykey351");
                recorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers,
                        "java.lang.Boolean", reader);
            }
        }

        {
            // Character reader, text/plain only.
            Object beanContainer = context.getValue("proxykey329");
            context.putValue(
                    "proxykey382",
                    recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharacterMessageBodyHandler",
                            (io.quarkus.arc.runtime.BeanContainer) beanContainer));

            ResourceReader reader = new ResourceReader();
            reader.setMediaTypeStrings(Collections.singletonList("text/plain"));
            reader.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey382"));
            reader.setBuiltin(true);
            reader.setPriority(5000);

            {
                Object serialisers = context.getValue("proxykey351");
                recorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers,
                        "java.lang.Character", reader);
            }
        }

        {
            // Number reader, text/plain only, paired with the Number writer built from the String
            // handler.
            Object beanContainer = context.getValue("proxykey329");
            context.putValue(
                    "proxykey383",
                    recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerNumberMessageBodyHandler",
                            (io.quarkus.arc.runtime.BeanContainer) beanContainer));

            ResourceReader reader = new ResourceReader();
            reader.setMediaTypeStrings(Collections.singletonList("text/plain"));
            reader.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey383"));
            reader.setBuiltin(true);
            reader.setPriority(5000);

            {
                Object serialisers = context.getValue("proxykey351");
                recorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers,
                        "java.lang.Number", reader);
            }
        }

        {
            Object beanContainer = context.getValue("proxykey329");
            context.putValue(
                    "proxykey384",
                    recorder.factory(
                            "org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler",
                            (io.quarkus.arc.runtime.BeanContainer) beanContainer));

            ResourceReader reader = new ResourceReader();
            reader.setMediaTypeStrings(Collections.singletonList("*/*"));
            reader.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey384"));
            reader.setBuiltin(true);
            reader.setPriority(5000);

            {
                Object serialisers = context.getValue("proxykey351");
                recorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers,
                        "java.io.InputStream", reader);
            }
        }

        {
            Object beanContainer = context.getValue("proxykey329");
            context.putValue(
                    "proxykey385",
                    recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler",
                            (io.quarkus.arc.runtime.BeanContainer) beanContainer));

            ResourceReader reader = new ResourceReader();
            reader.setMediaTypeStrings(Collections.singletonList("*/*"));
            reader.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey385"));
            reader.setBuiltin(true);
            reader.setPriority(5000);

            {
                Object serialisers = context.getValue("proxykey351");
                recorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers,
                        "java.io.Reader", reader);
            }
        }

        {
            // File reader built from the Quarkus file handler, not the handler class used by the
            // File writer.
            Object beanContainer = context.getValue("proxykey329");
            context.putValue(
                    "proxykey386",
                    recorder.factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerFileBodyHandler",
                            (io.quarkus.arc.runtime.BeanContainer) beanContainer));

            ResourceReader reader = new ResourceReader();
            reader.setMediaTypeStrings(Collections.singletonList("*/*"));
            reader.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey386"));
            reader.setBuiltin(true);
            reader.setPriority(5000);

            {
                Object serialisers = context.getValue("proxykey351");
                recorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers,
                        "java.io.File", reader);
            }
        }

        {
            // Byte array reader, registered under the same "[B" name as the byte array writer.
            Object beanContainer = context.getValue("proxykey329");
            context.putValue(
                    "proxykey387",
                    recorder.factory(
                            "org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler",
                            (io.quarkus.arc.runtime.BeanContainer) beanContainer));

            ResourceReader reader = new ResourceReader();
            reader.setMediaTypeStrings(Collections.singletonList("*/*"));
            reader.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey387"));
            reader.setBuiltin(true);
            reader.setPriority(5000);

            {
                Object serialisers = context.getValue("proxykey351");
                recorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers) serialisers,
                        "[B", reader);
            }
        }

        {
            // The last block stops partway. The factory is put under proxykey388 here, but
            // setFactory, the flags, the SERVER constraint, the priority and the registration all
            // happen in deploy_1, which reads this key back.
            Object beanContainer = context.getValue("proxykey329");
            context.putValue(
                    "proxykey388",
                    recorder.factory(
                            "org.jboss.resteasy.reactive.server.providers.serialisers.ServerDefaultTextPlainBodyHandler",
                            (io.quarkus.arc.runtime.BeanContainer) beanContainer));

            ResourceReader reader = new ResourceReader();
            reader.setMediaTypeStrings(Collections.singletonList("text/plain"));
            // Parked in slot 0 so deploy_1 can finish configuring this reader. Until then it has
            // only its media type and no factory.
            carried[0] = reader;
        }

        // The recorder is stored last, after all of deploy_0's own registrations, so deploy_1
        // registers through the same instance.
        carried[1] = recorder;

    }

    /**
     * Completes the text/plain reader from carried[0]. It sets the factory stored under
     * proxykey388, the builtin flag, the SERVER constraint and priority 5000, then registers the
     * reader for java.lang.Object through the recorder in carried[1]. It depends on deploy_0
     * having filled both slots on the same array and context. This reader shares java.lang.Object
     * with the Jackson reader, which covers the JSON media types.
     */
    public void deploy_1(StartupContext context,
            Object[] carried) {

        ((ResourceReader) carried[0]).setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context
                .getValue("proxykey388"));
        ((ResourceReader) carried[0]).setBuiltin(true);
        ((ResourceReader) carried[0]).setConstraint(RuntimeType.valueOf("SERVER"));
        ((ResourceReader) carried[0]).setPriority(5000);
        {
            // These are the same serialisers every registration in deploy_0 used, and the recorder
            // is the one deploy_0 stored in carried[1].
            Object serialisers = context.getValue("proxykey351");
            ((ResteasyReactiveRecorder) carried[1]).registerReader(
                    (org.jboss.resteasy.reactive.common.core.Serialisers) serialisers, "java.lang.Object",
                    ((ResourceReader) carried[0]));
        }
    }
}
