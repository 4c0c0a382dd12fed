/*
 * Registers four REST resource classes and their endpoint methods at startup. For each resource,
 * deploy_0 asks the recorder for a factory tied to the bean container stored under "proxykey329"
 * and puts that factory in the context. It then stores one invoker for each of the resource's
 * methods under the keys that follow. The keys run from "proxykey335" to "proxykey349", with
 * "proxykey336" not written here, and four factories and ten invokers are produced in all. Any
 * task that reads one of these keys gets whatever object is paired with it here, so moving a key
 * changes what that reader receives.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$setupEndpoints1082683577 implements StartupTask {


        @Override
        public void deploy( StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.setupEndpoints");
        deploy_0(context, $quarkus$createArray());
    }

            public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder ResteasyReactiveRecorder = new io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder();
// This is the same recorder instance, viewed through its common supertype so that factory can be
// called; no second recorder is created.
io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder ResteasyReactiveCommonRecorder = ResteasyReactiveRecorder;
// The bean container is read again from "proxykey329" before each factory call, so every factory
// gets the same container as long as that entry is not replaced.
io.quarkus.arc.runtime.BeanContainer beanContainer = (io.quarkus.arc.runtime.BeanContainer)context.getValue("proxykey329");
Object resultFunction = ResteasyReactiveCommonRecorder.factory( "org.kie.kogito.jobs.service.resource.JobServiceManagementResource",  beanContainer);
// The first resource has one method: its factory is stored under "proxykey335" and its
// shutdownHook invoker under "proxykey337".
context.putValue("proxykey335", resultFunction);
// The invoker is named only by a class name string, so the compiler does not check that the class
// exists.
java.lang.Object resultObject = ResteasyReactiveRecorder.invoker("org.kie.kogito.jobs.service.resource.JobServiceManagementResource$quarkusrestinvoker$shutdownHook_a8387dad4d8df8bfce208005e2ec84c81f079f5d");
context.putValue("proxykey337", resultObject);
io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder ResteasyReactiveCommonRecorder_ = ResteasyReactiveRecorder;
io.quarkus.arc.runtime.BeanContainer beanContainer_ = (io.quarkus.arc.runtime.BeanContainer)context.getValue("proxykey329");
// Second resource: its factory goes under "proxykey338", and the invokers for its post and get
// methods go under "proxykey339" and "proxykey340".
Object resultFunction_ = ResteasyReactiveCommonRecorder_.factory( "org.kie.kogito.jobs.service.resource.CallbackResourceTest",  beanContainer_);
context.putValue("proxykey338", resultFunction_);
java.lang.Object resultObject_ = ResteasyReactiveRecorder.invoker("org.kie.kogito.jobs.service.resource.CallbackResourceTest$quarkusrestinvoker$post_940ed1f5926927af720e485843655c787f10e2ad");
context.putValue("proxykey339", resultObject_);
java.lang.Object resultObject__ = ResteasyReactiveRecorder.invoker("org.kie.kogito.jobs.service.resource.CallbackResourceTest$quarkusrestinvoker$get_dbd99e6b05a01c7472968e93eedde0043e35e321");
context.putValue("proxykey340", resultObject__);
io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder ResteasyReactiveCommonRecorder__ = ResteasyReactiveRecorder;
io.quarkus.arc.runtime.BeanContainer beanContainer__ = (io.quarkus.arc.runtime.BeanContainer)context.getValue("proxykey329");
// Third resource: its factory goes under "proxykey341", and the invokers for create, get and
// delete go under "proxykey342" to "proxykey344".
Object resultFunction__ = ResteasyReactiveCommonRecorder__.factory( "org.kie.kogito.jobs.service.resource.v2.JobResourceV2",  beanContainer__);
context.putValue("proxykey341", resultFunction__);
java.lang.Object resultObject___ = ResteasyReactiveRecorder.invoker("org.kie.kogito.jobs.service.resource.v2.JobResourceV2$quarkusrestinvoker$create_65152fa8842a9d8c54db71ef4914c7dbad866b51");
context.putValue("proxykey342", resultObject___);
java.lang.Object resultObject____ = ResteasyReactiveRecorder.invoker("org.kie.kogito.jobs.service.resource.v2.JobResourceV2$quarkusrestinvoker$get_ddb8aac7de070f003ace725e080bf4bc52bcbf84");
context.putValue("proxykey343", resultObject____);
java.lang.Object resultObject_____ = ResteasyReactiveRecorder.invoker("org.kie.kogito.jobs.service.resource.v2.JobResourceV2$quarkusrestinvoker$delete_a80482ed2263198a60254c44a024fafed2d1494f");
context.putValue("proxykey344", resultObject_____);
io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder ResteasyReactiveCommonRecorder___ = ResteasyReactiveRecorder;
io.quarkus.arc.runtime.BeanContainer beanContainer___ = (io.quarkus.arc.runtime.BeanContainer)context.getValue("proxykey329");
// Fourth resource: its factory goes under "proxykey345", and the invokers for create, get, delete
// and patch go under "proxykey346" to "proxykey349".
Object resultFunction___ = ResteasyReactiveCommonRecorder___.factory( "org.kie.kogito.jobs.service.resource.JobResource",  beanContainer___);
context.putValue("proxykey345", resultFunction___);
java.lang.Object resultObject______ = ResteasyReactiveRecorder.invoker("org.kie.kogito.jobs.service.resource.JobResource$quarkusrestinvoker$create_008b4f02da6ecb2be3765024bd842163a675a577");
context.putValue("proxykey346", resultObject______);
java.lang.Object resultObject_______ = ResteasyReactiveRecorder.invoker("org.kie.kogito.jobs.service.resource.JobResource$quarkusrestinvoker$get_f043ac3bd0c1203b1e86cfc1a880c9bb1ed5ea47");
context.putValue("proxykey347", resultObject_______);
java.lang.Object resultObject________ = ResteasyReactiveRecorder.invoker("org.kie.kogito.jobs.service.resource.JobResource$quarkusrestinvoker$delete_3793bf8082bbe416c177964e6f5bfabab2fb2e72");
context.putValue("proxykey348", resultObject________);
java.lang.Object resultObject_________ = ResteasyReactiveRecorder.invoker("org.kie.kogito.jobs.service.resource.JobResource$quarkusrestinvoker$patch_cd963fb67ea671af0b00a7e849a20d38302bf032");
context.putValue("proxykey349", resultObject_________);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
