/*
 * Builds the table that links security interceptor methods to access checks at startup. deploy_0
 * first makes nine checks (three permit-all, three authenticated, two deny-all and one
 * roles-allowed) and a builder, and stores each under its own context key. It then makes eleven
 * addMethod calls. Each call reads the builder and one check back from the context by key and
 * pairs them with a class name, a method name and a parameter type list. Every key is put before
 * it is read within this method. create runs last on the same builder, and its result is not
 * stored.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SecurityProcessor$gatherSecurityChecks973809030 implements StartupTask {


        @Override
        public void deploy( StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0(context, $quarkus$createArray());
    }

            public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.security.runtime.SecurityCheckRecorder SecurityCheckRecorder = new io.quarkus.security.runtime.SecurityCheckRecorder();
// Each result is stored under its own key even when the kind repeats, so "proxykey104",
// "proxykey107" and "proxykey108" are three separate permit-all entries that can each be given to
// a different method.
Object resultObject = SecurityCheckRecorder.permitAll();
context.putValue("proxykey104", resultObject);
Object resultObject_ = SecurityCheckRecorder.permitAll();
context.putValue("proxykey107", resultObject_);
Object resultObject__ = SecurityCheckRecorder.permitAll();
context.putValue("proxykey108", resultObject__);
Object resultObject___ = SecurityCheckRecorder.authenticated();
context.putValue("proxykey109", resultObject___);
Object resultObject____ = SecurityCheckRecorder.authenticated();
context.putValue("proxykey110", resultObject____);
Object resultObject_____ = SecurityCheckRecorder.authenticated();
context.putValue("proxykey111", resultObject_____);
Object resultObject______ = SecurityCheckRecorder.denyAll();
context.putValue("proxykey112", resultObject______);
Object resultObject_______ = SecurityCheckRecorder.denyAll();
context.putValue("proxykey113", resultObject_______);
java.lang.String[] stringArray = new String[1];
stringArray[0] = "";
// rolesAllowed receives a one-element role array, and its check, stored under "proxykey114", is
// shared by three methods below.
Object resultObject________ = SecurityCheckRecorder.rolesAllowed( stringArray);
context.putValue("proxykey114", resultObject________);
// The builder is stored under "proxykey116". Every later addMethod reads it back from that key, so
// all methods go into the one builder that create receives.
Object resultObject_________ = SecurityCheckRecorder.newBuilder();
context.putValue("proxykey116", resultObject_________);
// The parameter type array tells overloads apart: "<init>" entries, which name constructors, use
// an empty array, and "intercept" entries list the single InvocationContext parameter.
java.lang.String[] stringArray_ = new String[1];
stringArray_[0] = "jakarta.interceptor.InvocationContext";
// Both casts throw ClassCastException if the object stored under the key has another type.
io.quarkus.runtime.RuntimeValue SecurityCheckBuilderRuntimeValue = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey116");
io.quarkus.security.spi.runtime.SecurityCheck SecurityCheckSecurityCheck = (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey110");
// For example, "proxykey110", stored by the second authenticated call, is attached to
// AuthenticatedInterceptor.intercept(InvocationContext).
SecurityCheckRecorder.addMethod( SecurityCheckBuilderRuntimeValue, "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept", stringArray_, SecurityCheckSecurityCheck);
java.lang.String[] stringArray__ = new String[0];
io.quarkus.runtime.RuntimeValue SecurityCheckBuilderRuntimeValue_ = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey116");
io.quarkus.security.spi.runtime.SecurityCheck SecurityCheckSecurityCheck_ = (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey104");
// The PermitAllInterceptor constructor gets the first permit-all check, "proxykey104".
SecurityCheckRecorder.addMethod( SecurityCheckBuilderRuntimeValue_, "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", stringArray__, SecurityCheckSecurityCheck_);
java.lang.String[] stringArray___ = new String[0];
io.quarkus.runtime.RuntimeValue SecurityCheckBuilderRuntimeValue__ = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey116");
io.quarkus.security.spi.runtime.SecurityCheck SecurityCheckSecurityCheck__ = (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey114");
// The roles-allowed check "proxykey114" is used three times: here, and on both the constructor and
// the intercept method of the other RolesAllowedInterceptor below.
SecurityCheckRecorder.addMethod( SecurityCheckBuilderRuntimeValue__, "io.quarkus.resteasy.reactive.server.runtime.StandardSecurityCheckInterceptor$RolesAllowedInterceptor", "<init>", stringArray___, SecurityCheckSecurityCheck__);
java.lang.String[] stringArray____ = new String[0];
io.quarkus.runtime.RuntimeValue SecurityCheckBuilderRuntimeValue___ = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey116");
io.quarkus.security.spi.runtime.SecurityCheck SecurityCheckSecurityCheck___ = (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey112");
// DenyAllInterceptor gets two different deny-all entries: "proxykey112" for its constructor here
// and "proxykey113" for its intercept method further down.
SecurityCheckRecorder.addMethod( SecurityCheckBuilderRuntimeValue___, "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", stringArray____, SecurityCheckSecurityCheck___);
java.lang.String[] stringArray_____ = new String[0];
io.quarkus.runtime.RuntimeValue SecurityCheckBuilderRuntimeValue____ = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey116");
io.quarkus.security.spi.runtime.SecurityCheck SecurityCheckSecurityCheck____ = (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey114");
SecurityCheckRecorder.addMethod( SecurityCheckBuilderRuntimeValue____, "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", stringArray_____, SecurityCheckSecurityCheck____);
java.lang.String[] stringArray______ = new String[1];
stringArray______[0] = "jakarta.interceptor.InvocationContext";
io.quarkus.runtime.RuntimeValue SecurityCheckBuilderRuntimeValue_____ = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey116");
io.quarkus.security.spi.runtime.SecurityCheck SecurityCheckSecurityCheck_____ = (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey114");
SecurityCheckRecorder.addMethod( SecurityCheckBuilderRuntimeValue_____, "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept", stringArray______, SecurityCheckSecurityCheck_____);
java.lang.String[] stringArray_______ = new String[1];
stringArray_______[0] = "jakarta.interceptor.InvocationContext";
io.quarkus.runtime.RuntimeValue SecurityCheckBuilderRuntimeValue______ = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey116");
io.quarkus.security.spi.runtime.SecurityCheck SecurityCheckSecurityCheck______ = (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey113");
SecurityCheckRecorder.addMethod( SecurityCheckBuilderRuntimeValue______, "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", stringArray_______, SecurityCheckSecurityCheck______);
java.lang.String[] stringArray________ = new String[1];
stringArray________[0] = "jakarta.interceptor.InvocationContext";
io.quarkus.runtime.RuntimeValue SecurityCheckBuilderRuntimeValue_______ = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey116");
io.quarkus.security.spi.runtime.SecurityCheck SecurityCheckSecurityCheck_______ = (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey107");
// PermitAllInterceptor.intercept uses "proxykey107", which is a different entry from the
// "proxykey104" on its constructor.
SecurityCheckRecorder.addMethod( SecurityCheckBuilderRuntimeValue_______, "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept", stringArray________, SecurityCheckSecurityCheck_______);
java.lang.String[] stringArray_________ = new String[0];
io.quarkus.runtime.RuntimeValue SecurityCheckBuilderRuntimeValue________ = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey116");
io.quarkus.security.spi.runtime.SecurityCheck SecurityCheckSecurityCheck________ = (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey109");
// Each of the three authenticated checks is used once: "proxykey109" here, "proxykey110" on
// AuthenticatedInterceptor.intercept above, and "proxykey111" on the next entry.
SecurityCheckRecorder.addMethod( SecurityCheckBuilderRuntimeValue________, "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>", stringArray_________, SecurityCheckSecurityCheck________);
java.lang.String[] stringArray__________ = new String[0];
io.quarkus.runtime.RuntimeValue SecurityCheckBuilderRuntimeValue_________ = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey116");
io.quarkus.security.spi.runtime.SecurityCheck SecurityCheckSecurityCheck_________ = (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey111");
SecurityCheckRecorder.addMethod( SecurityCheckBuilderRuntimeValue_________, "io.quarkus.resteasy.reactive.server.runtime.StandardSecurityCheckInterceptor$AuthenticatedInterceptor", "<init>", stringArray__________, SecurityCheckSecurityCheck_________);
java.lang.String[] stringArray___________ = new String[0];
io.quarkus.runtime.RuntimeValue SecurityCheckBuilderRuntimeValue__________ = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey116");
io.quarkus.security.spi.runtime.SecurityCheck SecurityCheckSecurityCheck__________ = (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey108");
// The last permit-all entry, "proxykey108", goes to the constructor of the nested
// PermitAllInterceptor class.
SecurityCheckRecorder.addMethod( SecurityCheckBuilderRuntimeValue__________, "io.quarkus.resteasy.reactive.server.runtime.StandardSecurityCheckInterceptor$PermitAllInterceptor", "<init>", stringArray___________, SecurityCheckSecurityCheck__________);
io.quarkus.runtime.RuntimeValue SecurityCheckBuilderRuntimeValue___________ = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey116");
// create is called once, after all eleven addMethod calls on the same builder, and its return
// value is discarded.
SecurityCheckRecorder.create( SecurityCheckBuilderRuntimeValue___________);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
