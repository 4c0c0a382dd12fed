/*
 * Compile-time stand-in for io.quarkus.runtime.generated.Config, the class that the Quarkus build
 * generates. It declares only the six fields that the first commit's startup steps read, so that
 * javac can compile them. It is reached through -sourcepath with -implicit:none and is never
 * compiled into the application: the generated class is the one that runs.
 */
package io.quarkus.runtime.generated;

public class Config {
    public static io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
    public static io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration;
    public static io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig ManagementInterfaceBuildTimeConfig;
    public static io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration ManagementInterfaceConfiguration;
    public static io.quarkus.runtime.LiveReloadConfig LiveReloadConfig_2;
    public static io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
}
