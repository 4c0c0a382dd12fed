/*
 * Builds the RESTEasy Reactive server deployment at startup and publishes its HTTP handlers in the
 * StartupContext. deploy creates a two-slot array and runs deploy_0 and then deploy_1 on it.
 * deploy_0 makes bean factories for twelve exception mapper classes and one init class, describes
 * four resource classes (/management, /callback, /v2/jobs and /jobs) with their methods, and
 * leaves the DeploymentInfo in slot 0 and the recorder in slot 1. deploy_1 completes that
 * DeploymentInfo with exception mappings, serialisers, configuration and interceptors. It then has
 * the recorder create the deployment and derive the request and failure handlers from it. Values
 * pass between steps through string keys in the context, so each read must come after the write of
 * the same key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.resteasy.reactive.server.runtime.security.SecurityContextOverrideHandler;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import org.jboss.resteasy.reactive.common.ResteasyReactiveConfig;
import org.jboss.resteasy.reactive.common.model.InterceptorContainer;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.common.model.PreMatchInterceptorContainer;
import org.jboss.resteasy.reactive.common.model.ResourceClass;
import org.jboss.resteasy.reactive.common.model.ResourceExceptionMapper;
import org.jboss.resteasy.reactive.common.model.ResourceInterceptors;
import org.jboss.resteasy.reactive.server.core.DeploymentInfo;
import org.jboss.resteasy.reactive.server.core.ExceptionMapping;
import org.jboss.resteasy.reactive.server.core.ServerSerialisers;
import org.jboss.resteasy.reactive.server.handlers.CompletionStageResponseHandler;
import org.jboss.resteasy.reactive.server.handlers.UniResponseHandler;
import org.jboss.resteasy.reactive.server.model.ContextResolvers;
import org.jboss.resteasy.reactive.server.model.DynamicFeatures;
import org.jboss.resteasy.reactive.server.model.Features;
import org.jboss.resteasy.reactive.server.model.FixedHandlerChainCustomizer;
import org.jboss.resteasy.reactive.server.model.HandlerChainCustomizer;
import org.jboss.resteasy.reactive.server.model.ParamConverterProviders;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * A StartupTask whose only state is what it reads from and writes to the StartupContext, plus the
 * array that deploy hands to both deploy methods.
 */
public class ResteasyReactiveProcessor$setupDeployment713137389 implements StartupTask {

    /**
     * Splits the work into two methods that share one array; deploy_1 depends on both slots that
     * deploy_0 fills.
     */
    @Override
    public void deploy(StartupContext context) {
        // Records the build step name on the context before any work starts.
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.setupDeployment");
        {
            // The array has exactly two slots: slot 0 gets the DeploymentInfo and slot 1 gets the
            // ResteasyReactiveRecorder.
            Object[] methodResults = $quarkus$createArray();
            // deploy_0 must run first. If deploy_1 ran on a fresh array, casting the null in slot
            // 0 would succeed, but the first setter call would throw NullPointerException.
            deploy_0(context, methodResults);
            deploy_1(context, methodResults);
        }
    }

    /**
     * Creates the bean factories and the resource model. It fills methodResults[0] and
     * methodResults[1] only on its last two statements, so a failure earlier leaves both slots
     * null.
     */
    public void deploy_0(StartupContext context, Object[] methodResults) {
        // Any Throwable from this block, including the checked ClassNotFoundException from
        // Class.forName, reaches rethrow and propagates unchanged. Java therefore does not require
        // it to be declared.
        try {
            // This is the only recorder instance in the task; it is stored in methodResults[1] so
            // that deploy_1 calls createDeployment and the handler methods on the same object.
            ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
            // The value under this key must already be a BeanContainer; any other type makes this
            // cast throw ClassCastException, which stops startup through rethrow.
            final BeanContainer proxykey329 = (BeanContainer) context.getValue("proxykey329");
            // Each factory is built from a class name and the bean container, and is stored under
            // its own key. deploy_1 reads the factory back under that key and attaches it to the
            // mapper with the same class name.
            final BeanFactory proxykey390 = recorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$GeneratedExceptionHandlerFor$UnauthorizedException$OfMethod$handle", proxykey329);
            context.putValue("proxykey390", proxykey390);
            // The same container key is read again for each factory; the trailing underscores only
            // keep the local names distinct, and every one of them holds the same container value.
            final BeanContainer proxykey329_ = (BeanContainer) context.getValue("proxykey329");
            final BeanFactory proxykey391 = recorder.factory("org.kie.kogito.jobs.service.resource.error.NotFoundExceptionMapper", proxykey329_);
            context.putValue("proxykey391", proxykey391);
            final BeanContainer proxykey329__ = (BeanContainer) context.getValue("proxykey329");
            final BeanFactory proxykey392 = recorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper", proxykey329__);
            context.putValue("proxykey392", proxykey392);
            final BeanContainer proxykey329___ = (BeanContainer) context.getValue("proxykey329");
            final BeanFactory proxykey393 = recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.mappers.DefaultMismatchedInputException", proxykey329___);
            context.putValue("proxykey393", proxykey393);
            final BeanContainer proxykey329____ = (BeanContainer) context.getValue("proxykey329");
            final BeanFactory proxykey394 = recorder.factory("org.kie.kogito.jobs.service.resource.error.JobValidationExceptionMapper", proxykey329____);
            context.putValue("proxykey394", proxykey394);
            final BeanContainer proxykey329_____ = (BeanContainer) context.getValue("proxykey329");
            final BeanFactory proxykey395 = recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$GeneratedExceptionHandlerFor$InvalidDefinitionException$OfMethod$toResponse", proxykey329_____);
            context.putValue("proxykey395", proxykey395);
            final BeanContainer proxykey329______ = (BeanContainer) context.getValue("proxykey329");
            final BeanFactory proxykey396 = recorder.factory("org.kie.kogito.jobs.service.resource.error.InvalidScheduleTimeExceptionMapper", proxykey329______);
            context.putValue("proxykey396", proxykey396);
            final BeanContainer proxykey329_______ = (BeanContainer) context.getValue("proxykey329");
            final BeanFactory proxykey397 = recorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$GeneratedExceptionHandlerFor$AuthenticationFailedException$OfMethod$handle", proxykey329_______);
            context.putValue("proxykey397", proxykey397);
            final BeanContainer proxykey329________ = (BeanContainer) context.getValue("proxykey329");
            final BeanFactory proxykey398 = recorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper", proxykey329________);
            context.putValue("proxykey398", proxykey398);
            final BeanContainer proxykey329_________ = (BeanContainer) context.getValue("proxykey329");
            final BeanFactory proxykey399 = recorder.factory("org.kie.kogito.jobs.service.resource.error.IllegalArgumentExceptionMapper", proxykey329_________);
            context.putValue("proxykey399", proxykey399);
            final BeanContainer proxykey329__________ = (BeanContainer) context.getValue("proxykey329");
            final BeanFactory proxykey400 = recorder.factory("org.kie.kogito.jobs.service.resource.error.DefaultExceptionMapper", proxykey329__________);
            context.putValue("proxykey400", proxykey400);
            final BeanContainer proxykey329___________ = (BeanContainer) context.getValue("proxykey329");
            final BeanFactory proxykey401 = recorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper", proxykey329___________);
            context.putValue("proxykey401", proxykey401);
            final BeanContainer proxykey329____________ = (BeanContainer) context.getValue("proxykey329");
            // This factory is not attached to an exception mapper. It is read again only as an
            // argument to createDeployment at the end of deploy_1.
            final BeanFactory proxykey402 = recorder.factory("io.quarkus.rest.runtime.__QuarkusInit", proxykey329____________);
            context.putValue("proxykey402", proxykey402);
            // Stored under a key and read back at the setClientProxyUnwrapper call below, so the
            // put must stay before that read.
            final Function proxykey404 = recorder.clientProxyUnwrapper();
            context.putValue("proxykey404", proxykey404);
            // Loads jakarta.ws.rs.core.Application itself through the thread's context class
            // loader with initialisation enabled. The returned supplier is installed as the
            // application supplier in deploy_1.
            final Supplier proxykey406 = recorder.handleApplication((Class<? extends jakarta.ws.rs.core.Application>) Class.forName("jakarta.ws.rs.core.Application", true, Thread.currentThread().getContextClassLoader()), true);
            context.putValue("proxykey406", proxykey406);
            // Built from the same BeanContainer as the factories above and handed to the
            // DeploymentInfo through setFactoryCreator in deploy_1.
            final Function proxykey407 = recorder.factoryCreator((BeanContainer) context.getValue("proxykey329"));
            context.putValue("proxykey407", proxykey407);
            // This object collects the whole deployment description. It is filled here and in
            // deploy_1, and then passed to createDeployment.
            DeploymentInfo deploymentInfo = new DeploymentInfo();
            deploymentInfo.setClientProxyUnwrapper(((Function) context.getValue("proxykey404")));
            // The initial capacity of 4 matches the four ResourceClass objects added below:
            // /management, /callback, /v2/jobs and /jobs.
            ArrayList resourceClasses = new ArrayList(4);
            // Describes the /management resource with one POST method at /shutdown, so the full
            // route is /management/shutdown once the application path "/" is set in deploy_1.
            ResourceClass res420 = new ResourceClass();
            // This single HashSet instance serves as path parameters, the sixth constructor
            // argument and file form names for every class and method in this file. Adding an
            // element to it would affect all of them at once.
            HashSet emptySet = new HashSet();
            res420.setPathParameters(emptySet);
            // The factory that creates the resource instance comes from a context key that this
            // task reads but never writes. The value must be a BeanFactory before deploy runs, or
            // the cast fails.
            res420.setFactory(((BeanFactory) context.getValue("proxykey335")));
            res420.setPath("/management");
            // The same empty map is given to all four resource classes as their class-level
            // exception mappers, so a mapper put into it would apply to each class.
            HashMap map412 = new HashMap();
            res420.setClassLevelExceptionMappers(map412);
            res420.setFormParamRequired(false);
            // Holds fully qualified annotation names for the method; they are plain strings, so a
            // misspelt name adds no error at this point.
            HashSet set421 = new HashSet();
            set421.add("jakarta.ws.rs.POST");
            set421.add("jakarta.ws.rs.Path");
            // A capacity of 1 is enough because each method gets exactly one
            // FixedHandlerChainCustomizer.
            ArrayList arrayList422 = new ArrayList(1);
            // Each method gets its own customizer instance, placed at AFTER_METHOD_INVOKE. Enum
            // valueOf throws IllegalArgumentException if the phase name does not match a constant
            // exactly.
            FixedHandlerChainCustomizer handlerChainCustomizer533 = new FixedHandlerChainCustomizer();
            handlerChainCustomizer533.setPhase(HandlerChainCustomizer.Phase.valueOf("AFTER_METHOD_INVOKE"));
            // The response handler must match the method's return type: a Uni result gets
            // UniResponseHandler, and a CompletionStage result gets
            // CompletionStageResponseHandler, as for the /callback methods.
            handlerChainCustomizer533.setHandler(new UniResponseHandler());
            arrayList422.add(handlerChainCustomizer533);
            // An empty array, unlike the null passed elsewhere in the fifth slot. This method's
            // annotation set has no Produces, and the array stays empty.
            String[] strings423 = new String[0];
            MethodParameter[] methodParameters424 = new MethodParameter[0];
            // POST /shutdown with no parameters, implemented by shutdownHook and returning
            // Uni<Response>. The generic return type is written in JVM signature form, and the raw
            // type goes in the next argument.
            ServerResourceMethod method425 = new ServerResourceMethod("POST", "/shutdown", strings423, null, null, emptySet, "shutdownHook", "Lio/smallrye/mutiny/Uni<Ljakarta/ws/rs/core/Response;>;", "io.smallrye.mutiny.Uni", methodParameters424, false, false, false, false, null, (Supplier) context.getValue("proxykey337"), set421, arrayList422, null, false);
            // Every method in this file sets this flag to false.
            method425.setRunOnVirtualThread(false);
            // The declaring class name equals the resource's own class name here; for each method
            // it must name the class whose factory serves the resource.
            method425.setActualDeclaringClassName("org.kie.kogito.jobs.service.resource.JobServiceManagementResource");
            method425.setFileFormNames(emptySet);
            // The method is appended to the list returned by getMethods, so the ResourceClass must
            // create that list itself before any method is added.
            res420.getMethods().add(method425);
            res420.setClassName("org.kie.kogito.jobs.service.resource.JobServiceManagementResource");
            // Every resource class in this file is marked not per-request.
            res420.setPerRequestResource(false);
            resourceClasses.add(res420);
            // Describes /callback with a POST and a GET, both mapped to the empty sub-path, so
            // each is reached at /callback itself and they differ only by HTTP method.
            ResourceClass res432 = new ResourceClass();
            res432.setPathParameters(emptySet);
            res432.setFactory(((BeanFactory) context.getValue("proxykey338")));
            res432.setPath("/callback");
            res432.setClassLevelExceptionMappers(map412);
            res432.setFormParamRequired(false);
            HashSet set433 = new HashSet();
            set433.add("jakarta.ws.rs.Consumes");
            set433.add("jakarta.ws.rs.POST");
            set433.add("jakarta.ws.rs.QueryParam");
            set433.add("org.eclipse.microprofile.openapi.annotations.Operation");
            set433.add("jakarta.ws.rs.Produces");
            // Going by the annotation sets, the fifth constructor argument holds consumed types
            // and the third holds produced types. This POST has both Consumes and Produces, while
            // the GET below has only Produces and a null fifth argument.
            String[] strings434 = new String[1];
            strings434[0] = "application/json";
            ArrayList arrayList435 = new ArrayList(1);
            FixedHandlerChainCustomizer handlerChainCustomizer536 = new FixedHandlerChainCustomizer();
            handlerChainCustomizer536.setPhase(HandlerChainCustomizer.Phase.valueOf("AFTER_METHOD_INVOKE"));
            // These methods return CompletionStage<String>, so a CompletionStageResponseHandler
            // runs after invocation and the /shutdown and /jobs methods use UniResponseHandler.
            handlerChainCustomizer536.setHandler(new CompletionStageResponseHandler());
            arrayList435.add(handlerChainCustomizer536);
            // The produced type carries an explicit charset, so text responses are declared as
            // UTF-8.
            String[] strings436 = new String[1];
            strings436[0] = "text/plain;charset=UTF-8";
            MethodParameter[] methodParameters437 = new MethodParameter[1];
            // QUERY marks the parameter as read from the query string; valueOf would throw for an
            // unknown name.
            ParameterType parameterType438 = ParameterType.valueOf("QUERY");
            // Binds query parameter "limit" as a String. For example, POST /callback?limit=5
            // passes "5" to post, with no numeric conversion.
            ServerMethodParameter serverMethodParameter535 = new ServerMethodParameter("limit", "java.lang.String", "java.lang.String", "java.lang.String", parameterType438, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
            // A public field set directly after construction. It stays null for every parameter
            // here because none is a multipart file part.
            serverMethodParameter535.partFileName = null;
            methodParameters437[0] = serverMethodParameter535;
            // POST on /callback, handled by method post, with one query parameter; it is invoked
            // through the supplier read from the context.
            ServerResourceMethod method439 = new ServerResourceMethod("POST", "", strings436, null, strings434, emptySet, "post", "Ljava/util/concurrent/CompletionStage<Ljava/lang/String;>;", "java.util.concurrent.CompletionStage", methodParameters437, false, false, false, false, null, (Supplier) context.getValue("proxykey339"), set433, arrayList435, null, false);
            method439.setRunOnVirtualThread(false);
            method439.setActualDeclaringClassName("org.kie.kogito.jobs.service.resource.CallbackResourceTest");
            method439.setFileFormNames(emptySet);
            HashSet set453 = new HashSet();
            set453.add("org.eclipse.microprofile.openapi.annotations.Operation");
            set453.add("jakarta.ws.rs.GET");
            set453.add("jakarta.ws.rs.Produces");
            ArrayList arrayList454 = new ArrayList(1);
            FixedHandlerChainCustomizer handlerChainCustomizer538 = new FixedHandlerChainCustomizer();
            handlerChainCustomizer538.setPhase(HandlerChainCustomizer.Phase.valueOf("AFTER_METHOD_INVOKE"));
            handlerChainCustomizer538.setHandler(new CompletionStageResponseHandler());
            arrayList454.add(handlerChainCustomizer538);
            String[] strings455 = new String[1];
            strings455[0] = "text/plain;charset=UTF-8";
            MethodParameter[] methodParameters456 = new MethodParameter[0];
            // GET on /callback, handled by method get, with no parameters and a text/plain result.
            ServerResourceMethod method457 = new ServerResourceMethod("GET", "", strings455, null, null, emptySet, "get", "Ljava/util/concurrent/CompletionStage<Ljava/lang/String;>;", "java.util.concurrent.CompletionStage", methodParameters456, false, false, false, false, null, (Supplier) context.getValue("proxykey340"), set453, arrayList454, null, false);
            method457.setRunOnVirtualThread(false);
            method457.setActualDeclaringClassName("org.kie.kogito.jobs.service.resource.CallbackResourceTest");
            method457.setFileFormNames(emptySet);
            // Methods are appended in declaration order: post first, then get, through a second
            // getMethods call on the same list.
            res432.getMethods().add(method439);
            List list462 = res432.getMethods();
            list462.add(method457);
            res432.setClassName("org.kie.kogito.jobs.service.resource.CallbackResourceTest");
            res432.setPerRequestResource(false);
            resourceClasses.add(res432);
            // Describes /v2/jobs with create at the root and get and delete at /{id}, all
            // returning Uni of the service API Job type.
            ResourceClass res473 = new ResourceClass();
            res473.setPathParameters(emptySet);
            res473.setFactory(((BeanFactory) context.getValue("proxykey341")));
            res473.setPath("/v2/jobs");
            res473.setClassLevelExceptionMappers(map412);
            res473.setFormParamRequired(false);
            HashSet set474 = new HashSet();
            set474.add("jakarta.ws.rs.Consumes");
            set474.add("jakarta.ws.rs.POST");
            set474.add("org.eclipse.microprofile.openapi.annotations.Operation");
            set474.add("jakarta.ws.rs.Produces");
            String[] strings475 = new String[1];
            strings475[0] = "application/json";
            ArrayList arrayList476 = new ArrayList(1);
            FixedHandlerChainCustomizer handlerChainCustomizer541 = new FixedHandlerChainCustomizer();
            handlerChainCustomizer541.setPhase(HandlerChainCustomizer.Phase.valueOf("AFTER_METHOD_INVOKE"));
            handlerChainCustomizer541.setHandler(new UniResponseHandler());
            arrayList476.add(handlerChainCustomizer541);
            String[] strings477 = new String[1];
            strings477[0] = "application/json";
            MethodParameter[] methodParameters478 = new MethodParameter[1];
            // BODY marks the parameter as the request entity, deserialised from the consumed
            // application/json.
            ParameterType parameterType479 = ParameterType.valueOf("BODY");
            // The only parameter of create is the request body. For example, POST /v2/jobs with a
            // JSON body yields one Job argument.
            ServerMethodParameter serverMethodParameter540 = new ServerMethodParameter("job", "org.kie.kogito.jobs.service.api.Job", "org.kie.kogito.jobs.service.api.Job", "org.kie.kogito.jobs.service.api.Job", parameterType479, true, "Lorg/kie/kogito/jobs/service/api/Job;", null, null, false, false, false, null, null, null);
            serverMethodParameter540.partFileName = null;
            methodParameters478[0] = serverMethodParameter540;
            // create on POST /v2/jobs consumes and produces JSON and uses the annotation set
            // set474. JobResource.create below shares that same set instance.
            ServerResourceMethod method480 = new ServerResourceMethod("POST", "", strings477, null, strings475, emptySet, "create", "Lio/smallrye/mutiny/Uni<Lorg/kie/kogito/jobs/service/api/Job;>;", "io.smallrye.mutiny.Uni", methodParameters478, false, false, false, false, null, (Supplier) context.getValue("proxykey342"), set474, arrayList476, null, false);
            method480.setRunOnVirtualThread(false);
            method480.setActualDeclaringClassName("org.kie.kogito.jobs.service.resource.v2.JobResourceV2");
            method480.setFileFormNames(emptySet);
            HashSet set495 = new HashSet();
            set495.add("org.eclipse.microprofile.openapi.annotations.Operation");
            set495.add("jakarta.ws.rs.GET");
            set495.add("jakarta.ws.rs.Produces");
            set495.add("jakarta.ws.rs.PathParam");
            set495.add("jakarta.ws.rs.Path");
            ArrayList arrayList496 = new ArrayList(1);
            FixedHandlerChainCustomizer handlerChainCustomizer544 = new FixedHandlerChainCustomizer();
            handlerChainCustomizer544.setPhase(HandlerChainCustomizer.Phase.valueOf("AFTER_METHOD_INVOKE"));
            handlerChainCustomizer544.setHandler(new UniResponseHandler());
            arrayList496.add(handlerChainCustomizer544);
            String[] strings497 = new String[1];
            strings497[0] = "application/json";
            MethodParameter[] methodParameters498 = new MethodParameter[1];
            // PATH marks the parameter as taken from a template segment of the route.
            ParameterType parameterType499 = ParameterType.valueOf("PATH");
            // This single parameter object binds the {id} segment; for GET /v2/jobs/abc, id is
            // "abc". It is reused by delete here and by get, delete and patch in JobResource, so
            // changing it changes all five.
            ServerMethodParameter serverMethodParameter543 = new ServerMethodParameter("id", "java.lang.String", "java.lang.String", "java.lang.String", parameterType499, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
            serverMethodParameter543.partFileName = null;
            methodParameters498[0] = serverMethodParameter543;
            // GET /v2/jobs/{id}, handled by method get; it has no Consumes annotation, which is
            // why the fifth argument is null.
            ServerResourceMethod method500 = new ServerResourceMethod("GET", "/{id}", strings497, null, null, emptySet, "get", "Lio/smallrye/mutiny/Uni<Lorg/kie/kogito/jobs/service/api/Job;>;", "io.smallrye.mutiny.Uni", methodParameters498, false, false, false, false, null, (Supplier) context.getValue("proxykey343"), set495, arrayList496, null, false);
            method500.setRunOnVirtualThread(false);
            method500.setActualDeclaringClassName("org.kie.kogito.jobs.service.resource.v2.JobResourceV2");
            method500.setFileFormNames(emptySet);
            HashSet set515 = new HashSet();
            set515.add("org.eclipse.microprofile.openapi.annotations.Operation");
            set515.add("jakarta.ws.rs.DELETE");
            set515.add("jakarta.ws.rs.Produces");
            set515.add("jakarta.ws.rs.PathParam");
            set515.add("jakarta.ws.rs.Path");
            ArrayList arrayList516 = new ArrayList(1);
            FixedHandlerChainCustomizer handlerChainCustomizer547 = new FixedHandlerChainCustomizer();
            handlerChainCustomizer547.setPhase(HandlerChainCustomizer.Phase.valueOf("AFTER_METHOD_INVOKE"));
            handlerChainCustomizer547.setHandler(new UniResponseHandler());
            arrayList516.add(handlerChainCustomizer547);
            String[] strings517 = new String[1];
            strings517[0] = "application/json";
            MethodParameter[] methodParameters518 = new MethodParameter[1];
            // This is the same id parameter object as for get, not a copy.
            methodParameters518[0] = serverMethodParameter543;
            // DELETE /v2/jobs/{id} returns the Job in a Uni and, like get, has a null fifth
            // argument.
            ServerResourceMethod method519 = new ServerResourceMethod("DELETE", "/{id}", strings517, null, null, emptySet, "delete", "Lio/smallrye/mutiny/Uni<Lorg/kie/kogito/jobs/service/api/Job;>;", "io.smallrye.mutiny.Uni", methodParameters518, false, false, false, false, null, (Supplier) context.getValue("proxykey344"), set515, arrayList516, null, false);
            method519.setRunOnVirtualThread(false);
            method519.setActualDeclaringClassName("org.kie.kogito.jobs.service.resource.v2.JobResourceV2");
            method519.setFileFormNames(emptySet);
            // Order in the method list is create, get, delete, each appended through a separate
            // getMethods call on the same list.
            res473.getMethods().add(method480);
            List list532 = res473.getMethods();
            list532.add(method500);
            List list533 = res473.getMethods();
            list533.add(method519);
            res473.setClassName("org.kie.kogito.jobs.service.resource.v2.JobResourceV2");
            res473.setPerRequestResource(false);
            resourceClasses.add(res473);
            // Describes /jobs with create, get, delete and patch; they return Uni of ScheduledJob,
            // and the body type differs from the V2 class.
            ResourceClass res534 = new ResourceClass();
            res534.setPathParameters(emptySet);
            res534.setFactory(((BeanFactory) context.getValue("proxykey345")));
            res534.setPath("/jobs");
            res534.setClassLevelExceptionMappers(map412);
            res534.setFormParamRequired(false);
            // Used as the fifth argument of create, matching the Consumes name in the shared
            // set474.
            String[] strings544 = new String[1];
            strings544[0] = "application/json";
            ArrayList arrayList545 = new ArrayList(1);
            FixedHandlerChainCustomizer handlerChainCustomizer565 = new FixedHandlerChainCustomizer();
            handlerChainCustomizer565.setPhase(HandlerChainCustomizer.Phase.valueOf("AFTER_METHOD_INVOKE"));
            handlerChainCustomizer565.setHandler(new UniResponseHandler());
            arrayList545.add(handlerChainCustomizer565);
            String[] strings546 = new String[1];
            strings546[0] = "application/json";
            MethodParameter[] methodParameters547 = new MethodParameter[1];
            // Marks the job parameter as the request body, as in the V2 create method.
            ParameterType parameterType548 = ParameterType.valueOf("BODY");
            // This body type's package differs from the V2 body type's package (a jobs.api
            // Job versus a jobs.service.api Job). The two classes take different types, so they
            // are not interchangeable.
            ServerMethodParameter serverMethodParameter564 = new ServerMethodParameter("job", "org.kie.kogito.jobs.api.Job", "org.kie.kogito.jobs.api.Job", "org.kie.kogito.jobs.api.Job", parameterType548, true, "Lorg/kie/kogito/jobs/api/Job;", null, null, false, false, false, null, null, null);
            // This body parameter is reused as the second parameter of patch below.
            serverMethodParameter564.partFileName = null;
            methodParameters547[0] = serverMethodParameter564;
            // The annotation-name set is reused from the V2 create method, and the sets set495 and
            // set515 are reused from the V2 get and delete methods. Adding a name to one of these
            // sets changes both classes.
            ServerResourceMethod method549 = new ServerResourceMethod("POST", "", strings546, null, strings544, emptySet, "create", "Lio/smallrye/mutiny/Uni<Lorg/kie/kogito/jobs/service/model/ScheduledJob;>;", "io.smallrye.mutiny.Uni", methodParameters547, false, false, false, false, null, (Supplier) context.getValue("proxykey346"), set474, arrayList545, null, false);
            method549.setRunOnVirtualThread(false);
            // All four methods of this class carry the JobResource declaring class name, matching
            // the class name set on res534.
            method549.setActualDeclaringClassName("org.kie.kogito.jobs.service.resource.JobResource");
            method549.setFileFormNames(emptySet);
            ArrayList arrayList556 = new ArrayList(1);
            FixedHandlerChainCustomizer handlerChainCustomizer569 = new FixedHandlerChainCustomizer();
            handlerChainCustomizer569.setPhase(HandlerChainCustomizer.Phase.valueOf("AFTER_METHOD_INVOKE"));
            handlerChainCustomizer569.setHandler(new UniResponseHandler());
            arrayList556.add(handlerChainCustomizer569);
            String[] strings557 = new String[1];
            strings557[0] = "application/json";
            MethodParameter[] methodParameters558 = new MethodParameter[1];
            // Reuses the shared id parameter, so GET /jobs/abc binds id to "abc" exactly as under
            // /v2/jobs.
            methodParameters558[0] = serverMethodParameter543;
            // GET /jobs/{id}, handled by method get, with set495 shared with the V2 get.
            ServerResourceMethod method559 = new ServerResourceMethod("GET", "/{id}", strings557, null, null, emptySet, "get", "Lio/smallrye/mutiny/Uni<Lorg/kie/kogito/jobs/service/model/ScheduledJob;>;", "io.smallrye.mutiny.Uni", methodParameters558, false, false, false, false, null, (Supplier) context.getValue("proxykey347"), set495, arrayList556, null, false);
            method559.setRunOnVirtualThread(false);
            method559.setActualDeclaringClassName("org.kie.kogito.jobs.service.resource.JobResource");
            method559.setFileFormNames(emptySet);
            ArrayList arrayList566 = new ArrayList(1);
            FixedHandlerChainCustomizer handlerChainCustomizer573 = new FixedHandlerChainCustomizer();
            handlerChainCustomizer573.setPhase(HandlerChainCustomizer.Phase.valueOf("AFTER_METHOD_INVOKE"));
            handlerChainCustomizer573.setHandler(new UniResponseHandler());
            arrayList566.add(handlerChainCustomizer573);
            String[] strings567 = new String[1];
            strings567[0] = "application/json";
            MethodParameter[] methodParameters568 = new MethodParameter[1];
            methodParameters568[0] = serverMethodParameter543;
            // DELETE /jobs/{id}, handled by method delete, with set515 shared with the V2 delete.
            ServerResourceMethod method569 = new ServerResourceMethod("DELETE", "/{id}", strings567, null, null, emptySet, "delete", "Lio/smallrye/mutiny/Uni<Lorg/kie/kogito/jobs/service/model/ScheduledJob;>;", "io.smallrye.mutiny.Uni", methodParameters568, false, false, false, false, null, (Supplier) context.getValue("proxykey348"), set515, arrayList566, null, false);
            method569.setRunOnVirtualThread(false);
            method569.setActualDeclaringClassName("org.kie.kogito.jobs.service.resource.JobResource");
            method569.setFileFormNames(emptySet);
            // PATCH is the only method here whose annotations include a RequestBody annotation
            // next to PathParam and Consumes, so it gets its own set.
            HashSet set576 = new HashSet();
            set576.add("jakarta.ws.rs.Consumes");
            set576.add("org.eclipse.microprofile.openapi.annotations.Operation");
            set576.add("jakarta.ws.rs.Produces");
            set576.add("jakarta.ws.rs.PathParam");
            set576.add("org.eclipse.microprofile.openapi.annotations.parameters.RequestBody");
            set576.add("jakarta.ws.rs.PATCH");
            set576.add("jakarta.ws.rs.Path");
            String[] strings577 = new String[1];
            strings577[0] = "application/json";
            ArrayList arrayList578 = new ArrayList(1);
            FixedHandlerChainCustomizer handlerChainCustomizer575 = new FixedHandlerChainCustomizer();
            handlerChainCustomizer575.setPhase(HandlerChainCustomizer.Phase.valueOf("AFTER_METHOD_INVOKE"));
            handlerChainCustomizer575.setHandler(new UniResponseHandler());
            arrayList578.add(handlerChainCustomizer575);
            String[] strings579 = new String[1];
            strings579[0] = "application/json";
            // Parameter order is id then job, which is the order the arguments are passed when
            // patch is invoked. For PATCH /jobs/abc with a JSON body, slot 0 gets "abc" and slot 1
            // gets the parsed Job.
            MethodParameter[] methodParameters580 = new MethodParameter[2];
            methodParameters580[0] = serverMethodParameter543;
            methodParameters580[1] = serverMethodParameter564;
            // PATCH /jobs/{id} consumes and produces JSON and is the only method in this file with
            // two parameters.
            ServerResourceMethod method581 = new ServerResourceMethod("PATCH", "/{id}", strings579, null, strings577, emptySet, "patch", "Lio/smallrye/mutiny/Uni<Lorg/kie/kogito/jobs/service/model/ScheduledJob;>;", "io.smallrye.mutiny.Uni", methodParameters580, false, false, false, false, null, (Supplier) context.getValue("proxykey349"), set576, arrayList578, null, false);
            method581.setRunOnVirtualThread(false);
            method581.setActualDeclaringClassName("org.kie.kogito.jobs.service.resource.JobResource");
            method581.setFileFormNames(emptySet);
            // Method order is create, get, delete, patch.
            res534.getMethods().add(method549);
            List list590 = res534.getMethods();
            list590.add(method559);
            List list591 = res534.getMethods();
            list591.add(method569);
            List list592 = res534.getMethods();
            list592.add(method581);
            res534.setClassName("org.kie.kogito.jobs.service.resource.JobResource");
            res534.setPerRequestResource(false);
            resourceClasses.add(res534);
            // The list now holds four classes in the order /management, /callback, /v2/jobs,
            // /jobs.
            deploymentInfo.setResourceClasses(resourceClasses);
            deploymentInfo.setCtxResolvers(new ContextResolvers());
            // With resumeOn404 false, the deployment is told not to pass unmatched requests on.
            deploymentInfo.setResumeOn404(false);
            // Collections.singletonList is immutable, so anything that later tries to add another
            // global customizer to this list throws UnsupportedOperationException.
            deploymentInfo.setGlobalHandlerCustomizers(Collections.singletonList(new SecurityContextOverrideHandler.Customizer()));
            deploymentInfo.setFeatures(new Features());
            // These two writes are what deploy_1 relies on; both happen only after the model above
            // is complete.
            methodResults[0] = deploymentInfo;
            methodResults[1] = recorder;
        } catch (Throwable $ex$) {
            throw rethrow($ex$);
        }
    }

    /**
     * Completes the DeploymentInfo from methodResults[0] and uses the recorder from
     * methodResults[1]. It requires deploy_0 to have run on the same array and the same context.
     */
    public void deploy_1(StartupContext context, Object[] methodResults) {
        try {
            ((DeploymentInfo) methodResults[0]).setApplicationPath("/");
            ((DeploymentInfo) methodResults[0]).setApplicationSupplier(((Supplier) context.getValue("proxykey406")));
            // Gathers blocking-problem predicates, exception mappers keyed by exception class
            // name, and unwrapped exception names; it is then installed on the DeploymentInfo.
            ExceptionMapping exceptionMapping593 = new ExceptionMapping();
            ExceptionMapping.ExceptionTypePredicate predicate595 = new ExceptionMapping.ExceptionTypePredicate();
            // Loads the exception class with the context class loader. A missing class throws
            // ClassNotFoundException, which rethrow passes on and which stops startup.
            predicate595.setThrowable((Class<? extends Throwable>) Class.forName("io.quarkus.runtime.BlockingOperationNotAllowedException", true, Thread.currentThread().getContextClassLoader()));
            ExceptionMapping.ExceptionTypePredicate predicate597 = new ExceptionMapping.ExceptionTypePredicate();
            predicate597.setThrowable((Class<? extends Throwable>) Class.forName("org.jboss.resteasy.reactive.common.core.BlockingNotAllowedException", true, Thread.currentThread().getContextClassLoader()));
            // Both predicates go into the list returned by the mapping, in the order shown.
            List list599 = exceptionMapping593.getBlockingProblemPredicates();
            list599.add(predicate595);
            list599.add(predicate597);
            // Each mapper pairs the factory made in deploy_0 with the same class name. The key
            // read here must match the one that factory was stored under, or the mapper would
            // build a different class.
            ResourceExceptionMapper mapper600 = new ResourceExceptionMapper();
            mapper600.setFactory(((BeanFactory) context.getValue("proxykey390")));
            mapper600.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$GeneratedExceptionHandlerFor$UnauthorizedException$OfMethod$handle");
            // Priorities are 5000, 5001 or 5100 across the mappers and are copied as they stand.
            mapper600.setPriority(5001);
            ResourceExceptionMapper mapper601 = new ResourceExceptionMapper();
            mapper601.setFactory(((BeanFactory) context.getValue("proxykey391")));
            mapper601.setClassName("org.kie.kogito.jobs.service.resource.error.NotFoundExceptionMapper");
            // NotFoundExceptionMapper and the other mappers with 5000 share one priority value.
            mapper601.setPriority(5000);
            ResourceExceptionMapper mapper602 = new ResourceExceptionMapper();
            mapper602.setFactory(((BeanFactory) context.getValue("proxykey392")));
            mapper602.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper");
            mapper602.setPriority(5001);
            ResourceExceptionMapper mapper603 = new ResourceExceptionMapper();
            mapper603.setFactory(((BeanFactory) context.getValue("proxykey393")));
            mapper603.setClassName("io.quarkus.resteasy.reactive.jackson.runtime.mappers.DefaultMismatchedInputException");
            // Both Jackson-related mappers carry 5100, the highest value in this mapping.
            mapper603.setPriority(5100);
            ResourceExceptionMapper mapper604 = new ResourceExceptionMapper();
            mapper604.setFactory(((BeanFactory) context.getValue("proxykey394")));
            mapper604.setClassName("org.kie.kogito.jobs.service.resource.error.JobValidationExceptionMapper");
            mapper604.setPriority(5000);
            ResourceExceptionMapper mapper605 = new ResourceExceptionMapper();
            mapper605.setFactory(((BeanFactory) context.getValue("proxykey395")));
            mapper605.setClassName("io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$GeneratedExceptionHandlerFor$InvalidDefinitionException$OfMethod$toResponse");
            mapper605.setPriority(5100);
            ResourceExceptionMapper mapper606 = new ResourceExceptionMapper();
            mapper606.setFactory(((BeanFactory) context.getValue("proxykey396")));
            mapper606.setClassName("org.kie.kogito.jobs.service.resource.error.InvalidScheduleTimeExceptionMapper");
            mapper606.setPriority(5000);
            ResourceExceptionMapper mapper607 = new ResourceExceptionMapper();
            mapper607.setFactory(((BeanFactory) context.getValue("proxykey397")));
            mapper607.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$GeneratedExceptionHandlerFor$AuthenticationFailedException$OfMethod$handle");
            mapper607.setPriority(5001);
            ResourceExceptionMapper mapper608 = new ResourceExceptionMapper();
            mapper608.setFactory(((BeanFactory) context.getValue("proxykey398")));
            mapper608.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper");
            mapper608.setPriority(5001);
            ResourceExceptionMapper mapper609 = new ResourceExceptionMapper();
            mapper609.setFactory(((BeanFactory) context.getValue("proxykey399")));
            mapper609.setClassName("org.kie.kogito.jobs.service.resource.error.IllegalArgumentExceptionMapper");
            mapper609.setPriority(5000);
            ResourceExceptionMapper mapper610 = new ResourceExceptionMapper();
            mapper610.setFactory(((BeanFactory) context.getValue("proxykey400")));
            mapper610.setClassName("org.kie.kogito.jobs.service.resource.error.DefaultExceptionMapper");
            mapper610.setPriority(5000);
            ResourceExceptionMapper mapper611 = new ResourceExceptionMapper();
            mapper611.setFactory(((BeanFactory) context.getValue("proxykey401")));
            mapper611.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper");
            mapper611.setPriority(5001);
            // Mappers are keyed by the exception's fully qualified name. A second put with the
            // same key would replace the first, so each exception type has at most one mapper
            // here.
            Map map613 = exceptionMapping593.getMappers();
            map613.put("io.quarkus.security.UnauthorizedException", mapper600);
            map613.put("jakarta.ws.rs.NotFoundException", mapper601);
            map613.put("io.quarkus.security.ForbiddenException", mapper602);
            map613.put("com.fasterxml.jackson.databind.exc.MismatchedInputException", mapper603);
            map613.put("org.kie.kogito.jobs.service.exception.JobValidationException", mapper604);
            map613.put("com.fasterxml.jackson.databind.exc.InvalidDefinitionException", mapper605);
            map613.put("org.kie.kogito.jobs.service.exception.InvalidScheduleTimeException", mapper606);
            map613.put("io.quarkus.security.AuthenticationFailedException", mapper607);
            map613.put("io.quarkus.security.AuthenticationRedirectException", mapper608);
            // Under the Jakarta REST rule that the mapper for the nearest superclass wins, an
            // IllegalArgumentException goes to mapper609 rather than to the java.lang.Exception
            // mapper below.
            map613.put("java.lang.IllegalArgumentException", mapper609);
            // Registered for java.lang.Exception, so under that same rule it handles every
            // exception subtype that has no closer entry in this map.
            map613.put("java.lang.Exception", mapper610);
            map613.put("io.quarkus.security.AuthenticationCompletionException", mapper611);
            // Names, as strings, the exception types the mapping treats as unwrappable; the two
            // names are added to the set returned by getUnwrappedExceptions.
            Set set625 = exceptionMapping593.getUnwrappedExceptions();
            set625.add("jakarta.transaction.RollbackException");
            set625.add("io.quarkus.arc.ArcUndeclaredThrowableException");
            ((DeploymentInfo) methodResults[0]).setExceptionMapping(exceptionMapping593);
            ((DeploymentInfo) methodResults[0]).setSerialisers(((ServerSerialisers) context.getValue("proxykey351")));
            ((DeploymentInfo) methodResults[0]).setDevelopmentMode(false);
            // An empty ParamConverterProviders; no converter is added before it is installed.
            ParamConverterProviders converterProviders627 = new ParamConverterProviders();
            ((DeploymentInfo) methodResults[0]).setParamConverterProviders(converterProviders627);
            ((DeploymentInfo) methodResults[0]).setFactoryCreator(((Function) context.getValue("proxykey407")));
            // An empty list of locatable resource classes, because all four classes above are
            // registered as root resources.
            ArrayList arrayList628 = new ArrayList();
            ((DeploymentInfo) methodResults[0]).setLocatableResourceClasses(arrayList628);
            // Empty dynamic features are installed, matching the empty Features set in deploy_0.
            DynamicFeatures dynamicFeatures629 = new DynamicFeatures();
            ((DeploymentInfo) methodResults[0]).setDynamicFeatures(dynamicFeatures629);
            // Creates the runtime configuration with fixed values for default produces, chunk size
            // and buffer sizes, and attaches it to the DeploymentInfo.
            ResteasyReactiveConfig config630 = new ResteasyReactiveConfig();
            config630.setSingleDefaultProduces(true);
            config630.setDefaultProduces(true);
            config630.setMinChunkSize(128);
            config630.setOutputBufferSize(8191);
            config630.setInputBufferSize(10240L);
            ((DeploymentInfo) methodResults[0]).setResteasyReactiveConfig(config630);
            // One interceptor container for each of the four kinds. Only response filters use the
            // Reversed variant, and only request filters use the pre-match container; all four
            // start empty.
            ResourceInterceptors interceptors631 = new ResourceInterceptors();
            interceptors631.setContainerResponseFilters(new InterceptorContainer.Reversed());
            interceptors631.setWriterInterceptors(new InterceptorContainer());
            interceptors631.setContainerRequestFilters(new PreMatchInterceptorContainer());
            interceptors631.setReaderInterceptors(new InterceptorContainer());
            ((DeploymentInfo) methodResults[0]).setInterceptors(interceptors631);
            // Builds the deployment from the completed DeploymentInfo, the bean container, the
            // shutdown context, the HTTP build-time config and the init factory from deploy_0, in
            // NORMAL launch mode. This matches setDevelopmentMode(false) above.
            RuntimeValue runtimeValue632 = ((ResteasyReactiveRecorder) methodResults[1]).createDeployment(((DeploymentInfo) methodResults[0]), ((BeanContainer) context.getValue("proxykey329")), ((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")), Config.HttpBuildTimeConfig, null, ((BeanFactory) context.getValue("proxykey402")), LaunchMode.valueOf("NORMAL"), false);
            // The deployment is published under its own key and read back on the next line, so
            // this put must come first.
            context.putValue("proxykey409", runtimeValue632);
            // Derives the initial REST handler from the deployment; it is stored and then read
            // back by both handler and failureHandler.
            RuntimeValue runtimeValue633 = ((ResteasyReactiveRecorder) methodResults[1]).restInitialHandler(((RuntimeValue) context.getValue("proxykey409")));
            context.putValue("proxykey410", runtimeValue633);
            // The request handler is published in the context under its own key and is not used
            // again in this class.
            Object handler635 = ((ResteasyReactiveRecorder) methodResults[1]).handler(((RuntimeValue) context.getValue("proxykey410")));
            context.putValue("proxykey412", handler635);
            // Builds the failure handler from the same initial handler as the request handler,
            // with four boolean flags all set to true, and publishes it under a separate key.
            Object failureHandler636 = ((ResteasyReactiveRecorder) methodResults[1]).failureHandler(((RuntimeValue) context.getValue("proxykey410")), true, true, true, true);
            context.putValue("proxykey413", failureHandler636);
        } catch (Throwable $ex$) {
            throw rethrow($ex$);
        }
    }

    /**
     * The size must cover both indexes used: 0 for the DeploymentInfo and 1 for the recorder.
     */
    public Object[] $quarkus$createArray() {
        return new Object[2];
    }

    // Rethrows any throwable without having to declare checked exceptions
    private static<T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        // Type erasure makes this cast unchecked, so any Throwable, checked or not, is thrown
        // unchanged. T appears only in the throws clause, so at the call sites Java infers it as
        // RuntimeException and no checked exception needs declaring. The method never returns, so
        // the throw before each call is never reached, but it lets each catch block end in a throw
        // statement.
        throw (T)x;
    }
}
