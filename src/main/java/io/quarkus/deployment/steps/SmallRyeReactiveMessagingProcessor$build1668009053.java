/*
 * Builds the reactive messaging runtime context for four incoming-message consumers and two
 * outgoing emitters, then publishes it on the shared StartupContext. deploy records the step name
 * and hands off to deploy_0. deploy_0 fills one configuration object per consumer and per emitter,
 * passes the lists to SmallRyeReactiveMessagingRecorder.createContext and stores the result under
 * "proxykey142". SyntheticBeansProcessor.initStatic reads that same key, so this task has to have
 * run first. Every class is looked up by name through the thread's context class loader, and any
 * failure is rethrown unchecked.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;

import java.util.ArrayList;

public class SmallRyeReactiveMessagingProcessor$build1668009053 implements io.quarkus.runtime.StartupTask {

    /**
     * Records this step's name on the context before deploy_0 runs, so the context holds that name
     * while any of the work below executes.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeReactiveMessagingProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * The single putValue is the last statement in the try block. If any class lookup, enum lookup
     * or setter throws before it, nothing is stored under the key and the throwable is rethrown
     * unwrapped.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        try {
            io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder recorder = new io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder();
            // Capacity 4 matches the four mediator configurations appended below; the list still
            // grows if more are added.
            ArrayList mediators = new ArrayList(4);
            // First consumer: a subscriber with no production and no outgoing channel, taking
            // Message-wrapped CloudEvent payloads from one incoming channel and returning a Uni.
            io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration mediator = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration();
            // valueOf resolves the enum constant by exact name. A misspelt name throws
            // IllegalArgumentException, which the catch below passes on.
            mediator.setProduction(io.smallrye.reactive.messaging.MediatorConfiguration.Production.valueOf("NONE"));
            mediator.setHasTargetedOutput(false);
            mediator.setUseBuilderTypes(false);
            // The descriptor records the method's parameter types. The raw Message class goes into
            // getTypes, while the TypeInfo built next pairs the same class with CloudEvent as its
            // generic argument, describing Message<CloudEvent>.
            io.quarkus.smallrye.reactivemessaging.runtime.QuarkusParameterDescriptor descriptor = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusParameterDescriptor();
            java.util.List types = descriptor.getTypes();
            // With initialize set to true, forName also runs the class's static initialisers. A
            // class missing from the context class loader raises ClassNotFoundException, caught
            // below.
            Class messageClass = Class.forName("org.eclipse.microprofile.reactive.messaging.Message",true,Thread.currentThread().getContextClassLoader());
            types.add(messageClass);
            java.util.ArrayList infos = new java.util.ArrayList(1);
            io.quarkus.smallrye.reactivemessaging.runtime.TypeInfo info = new io.quarkus.smallrye.reactivemessaging.runtime.TypeInfo();
            java.util.ArrayList generics = new java.util.ArrayList(1);
            Class eventClass = Class.forName("io.cloudevents.CloudEvent",true,Thread.currentThread().getContextClassLoader());
            generics.add(eventClass);
            info.setGenerics(generics);
            // Resolving the name again through the same loader yields the same Class object as
            // messageClass.
            info.setName(Class.forName("org.eclipse.microprofile.reactive.messaging.Message",true,Thread.currentThread().getContextClassLoader()));
            infos.add(info);
            descriptor.setInfos(infos);
            mediator.setParameterDescriptor(descriptor);
            mediator.setBlocking(false);
            // The invoker class, the bean id and the incoming channel are the only settings that
            // differ among the four mediators. This invoker sits in the http.v2 package, matching
            // the -http-v2 channel below.
            mediator.setInvokerClass((Class) Class.forName("org.kie.kogito.jobs.service.messaging.http.v2.HttpReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onKogitoServiceRequest_13a00883f33c55fb9b80ab5e7d83065c19d297df",true,Thread.currentThread().getContextClassLoader()));
            mediator.setBeanId("tNZ0r1ups8CkwxKCpwZ28ti_Hn0");
            mediator.getIncoming().add("kogito-job-service-job-request-events-http-v2");
            mediator.setShape(io.smallrye.reactive.messaging.Shape.valueOf("SUBSCRIBER"));
            // CloudEvent is the ingested payload type, the generic argument of
            // Message<CloudEvent>. Consumption MESSAGE below means the whole Message is handed
            // over, not just its payload.
            mediator.setIngestedPayloadType(Class.forName("io.cloudevents.CloudEvent",true,Thread.currentThread().getContextClassLoader()));
            mediator.setMethodName("onKogitoServiceRequest");
            mediator.setConsumption(io.smallrye.reactive.messaging.MediatorConfiguration.Consumption.valueOf("MESSAGE"));
            mediator.setUseReactiveStreams(false);
            mediator.setBlockingExecutionOrdered(false);
            // An empty outgoing list agrees with Production NONE: this consumer sends nothing
            // downstream.
            mediator.setOutgoings(new java.util.ArrayList());
            mediator.setReturnType(Class.forName("io.smallrye.mutiny.Uni",true,Thread.currentThread().getContextClassLoader()));
            // Under MicroProfile Reactive Messaging, MANUAL acknowledgment leaves acking or
            // nacking each incoming Message to the consuming method rather than the framework.
            mediator.setAcknowledgment(org.eclipse.microprofile.reactive.messaging.Acknowledgment.Strategy.valueOf("MANUAL"));
            mediators.add(mediator);
            // Second consumer, set up like the first. Its invoker is in the kafka package, and it
            // listens on the channel name without a suffix.
            io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration mediator2 = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration();
            mediator2.setProduction(io.smallrye.reactive.messaging.MediatorConfiguration.Production.valueOf("NONE"));
            mediator2.setHasTargetedOutput(false);
            mediator2.setUseBuilderTypes(false);
            io.quarkus.smallrye.reactivemessaging.runtime.QuarkusParameterDescriptor descriptor2 = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusParameterDescriptor();
            java.util.List types2 = descriptor2.getTypes();
            Class messageClass2 = Class.forName("org.eclipse.microprofile.reactive.messaging.Message",true,Thread.currentThread().getContextClassLoader());
            types2.add(messageClass2);
            java.util.ArrayList infos2 = new java.util.ArrayList(1);
            io.quarkus.smallrye.reactivemessaging.runtime.TypeInfo info2 = new io.quarkus.smallrye.reactivemessaging.runtime.TypeInfo();
            java.util.ArrayList generics2 = new java.util.ArrayList(1);
            Class eventClass2 = Class.forName("io.cloudevents.CloudEvent",true,Thread.currentThread().getContextClassLoader());
            generics2.add(eventClass2);
            info2.setGenerics(generics2);
            info2.setName(Class.forName("org.eclipse.microprofile.reactive.messaging.Message",true,Thread.currentThread().getContextClassLoader()));
            infos2.add(info2);
            descriptor2.setInfos(infos2);
            mediator2.setParameterDescriptor(descriptor2);
            mediator2.setBlocking(false);
            mediator2.setInvokerClass((Class) Class.forName("org.kie.kogito.jobs.service.messaging.kafka.KafkaReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onKogitoServiceRequest_13a00883f33c55fb9b80ab5e7d83065c19d297df",true,Thread.currentThread().getContextClassLoader()));
            mediator2.setBeanId("WWtM5c2A1QS-9yYrIHPKKsZAJCU");
            mediator2.getIncoming().add("kogito-job-service-job-request-events");
            mediator2.setShape(io.smallrye.reactive.messaging.Shape.valueOf("SUBSCRIBER"));
            mediator2.setIngestedPayloadType(Class.forName("io.cloudevents.CloudEvent",true,Thread.currentThread().getContextClassLoader()));
            mediator2.setMethodName("onKogitoServiceRequest");
            mediator2.setConsumption(io.smallrye.reactive.messaging.MediatorConfiguration.Consumption.valueOf("MESSAGE"));
            mediator2.setUseReactiveStreams(false);
            mediator2.setBlockingExecutionOrdered(false);
            mediator2.setOutgoings(new java.util.ArrayList());
            mediator2.setReturnType(Class.forName("io.smallrye.mutiny.Uni",true,Thread.currentThread().getContextClassLoader()));
            mediator2.setAcknowledgment(org.eclipse.microprofile.reactive.messaging.Acknowledgment.Strategy.valueOf("MANUAL"));
            mediators.add(mediator2);
            // Third consumer, set up like the first. Its invoker is in the http package, and it
            // listens on the -http channel.
            io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration mediator3 = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration();
            mediator3.setProduction(io.smallrye.reactive.messaging.MediatorConfiguration.Production.valueOf("NONE"));
            mediator3.setHasTargetedOutput(false);
            mediator3.setUseBuilderTypes(false);
            io.quarkus.smallrye.reactivemessaging.runtime.QuarkusParameterDescriptor descriptor3 = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusParameterDescriptor();
            java.util.List types3 = descriptor3.getTypes();
            Class messageClass3 = Class.forName("org.eclipse.microprofile.reactive.messaging.Message",true,Thread.currentThread().getContextClassLoader());
            types3.add(messageClass3);
            java.util.ArrayList infos3 = new java.util.ArrayList(1);
            io.quarkus.smallrye.reactivemessaging.runtime.TypeInfo info3 = new io.quarkus.smallrye.reactivemessaging.runtime.TypeInfo();
            java.util.ArrayList generics3 = new java.util.ArrayList(1);
            Class eventClass3 = Class.forName("io.cloudevents.CloudEvent",true,Thread.currentThread().getContextClassLoader());
            generics3.add(eventClass3);
            info3.setGenerics(generics3);
            info3.setName(Class.forName("org.eclipse.microprofile.reactive.messaging.Message",true,Thread.currentThread().getContextClassLoader()));
            infos3.add(info3);
            descriptor3.setInfos(infos3);
            mediator3.setParameterDescriptor(descriptor3);
            mediator3.setBlocking(false);
            mediator3.setInvokerClass((Class) Class.forName("org.kie.kogito.jobs.service.messaging.http.HttpReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onKogitoServiceRequest_13a00883f33c55fb9b80ab5e7d83065c19d297df",true,Thread.currentThread().getContextClassLoader()));
            mediator3.setBeanId("0vvtUUIPdeDRoNkGta-MC5MDAHY");
            mediator3.getIncoming().add("kogito-job-service-job-request-events-http");
            mediator3.setShape(io.smallrye.reactive.messaging.Shape.valueOf("SUBSCRIBER"));
            mediator3.setIngestedPayloadType(Class.forName("io.cloudevents.CloudEvent",true,Thread.currentThread().getContextClassLoader()));
            mediator3.setMethodName("onKogitoServiceRequest");
            mediator3.setConsumption(io.smallrye.reactive.messaging.MediatorConfiguration.Consumption.valueOf("MESSAGE"));
            mediator3.setUseReactiveStreams(false);
            mediator3.setBlockingExecutionOrdered(false);
            mediator3.setOutgoings(new java.util.ArrayList());
            mediator3.setReturnType(Class.forName("io.smallrye.mutiny.Uni",true,Thread.currentThread().getContextClassLoader()));
            mediator3.setAcknowledgment(org.eclipse.microprofile.reactive.messaging.Acknowledgment.Strategy.valueOf("MANUAL"));
            mediators.add(mediator3);
            // Fourth consumer, set up like the first. Its invoker is in the kafka.v2 package, and
            // it listens on the -v2 channel.
            io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration mediator4 = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration();
            mediator4.setProduction(io.smallrye.reactive.messaging.MediatorConfiguration.Production.valueOf("NONE"));
            mediator4.setHasTargetedOutput(false);
            mediator4.setUseBuilderTypes(false);
            io.quarkus.smallrye.reactivemessaging.runtime.QuarkusParameterDescriptor descriptor4 = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusParameterDescriptor();
            java.util.List types4 = descriptor4.getTypes();
            Class messageClass4 = Class.forName("org.eclipse.microprofile.reactive.messaging.Message",true,Thread.currentThread().getContextClassLoader());
            types4.add(messageClass4);
            java.util.ArrayList infos4 = new java.util.ArrayList(1);
            io.quarkus.smallrye.reactivemessaging.runtime.TypeInfo info4 = new io.quarkus.smallrye.reactivemessaging.runtime.TypeInfo();
            java.util.ArrayList generics4 = new java.util.ArrayList(1);
            Class eventClass4 = Class.forName("io.cloudevents.CloudEvent",true,Thread.currentThread().getContextClassLoader());
            generics4.add(eventClass4);
            info4.setGenerics(generics4);
            info4.setName(Class.forName("org.eclipse.microprofile.reactive.messaging.Message",true,Thread.currentThread().getContextClassLoader()));
            infos4.add(info4);
            descriptor4.setInfos(infos4);
            mediator4.setParameterDescriptor(descriptor4);
            mediator4.setBlocking(false);
            mediator4.setInvokerClass((Class) Class.forName("org.kie.kogito.jobs.service.messaging.kafka.v2.KafkaReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onKogitoServiceRequest_13a00883f33c55fb9b80ab5e7d83065c19d297df",true,Thread.currentThread().getContextClassLoader()));
            mediator4.setBeanId("5GufcdxZqP0BcKz1aBt4oH6FveY");
            mediator4.getIncoming().add("kogito-job-service-job-request-events-v2");
            mediator4.setShape(io.smallrye.reactive.messaging.Shape.valueOf("SUBSCRIBER"));
            mediator4.setIngestedPayloadType(Class.forName("io.cloudevents.CloudEvent",true,Thread.currentThread().getContextClassLoader()));
            mediator4.setMethodName("onKogitoServiceRequest");
            mediator4.setConsumption(io.smallrye.reactive.messaging.MediatorConfiguration.Consumption.valueOf("MESSAGE"));
            mediator4.setUseReactiveStreams(false);
            mediator4.setBlockingExecutionOrdered(false);
            mediator4.setOutgoings(new java.util.ArrayList());
            mediator4.setReturnType(Class.forName("io.smallrye.mutiny.Uni",true,Thread.currentThread().getContextClassLoader()));
            mediator4.setAcknowledgment(org.eclipse.microprofile.reactive.messaging.Acknowledgment.Strategy.valueOf("MANUAL"));
            mediators.add(mediator4);
            // Left empty and passed to createContext as is; all four mediators set blocking to
            // false above.
            ArrayList workers = new ArrayList();
            // Capacity 2 for the two emitters that follow, one per job-status channel.
            ArrayList emitters = new ArrayList(2);
            // Emitter on the -http status channel. Under MicroProfile rules, broadcast false means
            // each message goes to one subscriber. The buffer size applies only to the BUFFER
            // overflow strategy, so the 0 set next does not cap UNBOUNDED_BUFFER.
            io.quarkus.smallrye.reactivemessaging.runtime.QuarkusEmitterConfiguration emitter = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusEmitterConfiguration();
            emitter.setBroadcast(false);
            emitter.setOverflowBufferStrategy(org.eclipse.microprofile.reactive.messaging.OnOverflow.Strategy.valueOf("UNBOUNDED_BUFFER"));
            emitter.setNumberOfSubscriberBeforeConnecting(-1);
            emitter.setName("kogito-job-service-job-status-events-http");
            emitter.setOverflowBufferSize(0l);
            // The factory literal records the MicroProfile Emitter interface class as this
            // emitter's type.
            io.quarkus.smallrye.reactivemessaging.runtime.EmitterFactoryForLiteral factory = new io.quarkus.smallrye.reactivemessaging.runtime.EmitterFactoryForLiteral();
            factory.setValue(Class.forName("org.eclipse.microprofile.reactive.messaging.Emitter",true,Thread.currentThread().getContextClassLoader()));
            emitter.setEmitterType(factory);
            emitters.add(emitter);
            // Second emitter with the same settings, on the status channel without the -http
            // suffix.
            io.quarkus.smallrye.reactivemessaging.runtime.QuarkusEmitterConfiguration emitter2 = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusEmitterConfiguration();
            emitter2.setBroadcast(false);
            emitter2.setOverflowBufferStrategy(org.eclipse.microprofile.reactive.messaging.OnOverflow.Strategy.valueOf("UNBOUNDED_BUFFER"));
            emitter2.setNumberOfSubscriberBeforeConnecting(-1);
            emitter2.setName("kogito-job-service-job-status-events");
            emitter2.setOverflowBufferSize(0l);
            io.quarkus.smallrye.reactivemessaging.runtime.EmitterFactoryForLiteral factory2 = new io.quarkus.smallrye.reactivemessaging.runtime.EmitterFactoryForLiteral();
            factory2.setValue(Class.forName("org.eclipse.microprofile.reactive.messaging.Emitter",true,Thread.currentThread().getContextClassLoader()));
            emitter2.setEmitterType(factory2);
            emitters.add(emitter2);
            ArrayList channels = new ArrayList();
            // createContext receives all four lists at once. Its result is stored under
            // "proxykey142", where SyntheticBeansProcessor.initStatic reads it and wraps it for
            // the SmallRyeReactiveMessagingContext bean.
            context.putValue("proxykey142", recorder.createContext(mediators, workers, emitters, channels));
        } catch (Throwable t) {
            // Throwable covers ClassNotFoundException and IllegalArgumentException alike. rethrow
            // never returns; the throw keyword only satisfies the compiler.
            throw rethrow(t);
        }
    }

    /**
     * Supplies deploy_0's args: a new zero-length array on each call.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable unchecked, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast checks nothing and the original throwable, checked
        // or not, leaves unchanged. The declared RuntimeException result is never produced.
        throw (T) thrown;
    }
}
