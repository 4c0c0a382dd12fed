/*
 * Builds one reactive data source's runtime settings from configuration and serves them through
 * plain accessors. The mapping constructor reads each property path under a prefix held in the
 * context's shared StringBuilder, one property at a time in a fixed sequence. For each property it
 * adds a dot and the name passed through the context's naming strategy, creates an ObjectCreator
 * for that full path, converts the value, and then trims the builder back to the saved length.
 * Conversion failures go to the context instead of being thrown, so one bad property does not stop
 * the rest from being read.
 */
package io.quarkus.reactive.datasource.runtime;

import io.quarkus.vertx.core.runtime.config.JksConfiguration;
import io.quarkus.vertx.core.runtime.config.PemKeyCertConfiguration;
import io.quarkus.vertx.core.runtime.config.PemTrustCertConfiguration;
import io.quarkus.vertx.core.runtime.config.PfxConfiguration;
import io.smallrye.config.ConfigMapping.NamingStrategy;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingContext.ObjectCreator;
import io.smallrye.config.ConfigMappingObject;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalInt;

public class DataSourceReactiveRuntimeConfig_1578531664Impl
        implements ConfigMappingObject, DataSourceReactiveRuntimeConfig {

    /**
     * Each field below keeps its Java default (null, false or 0) when reading its property fails,
     * because the constructor reports the error and moves on to the next property.
     */
    private Optional name;
    private Optional url;
    private boolean shared;
    private int maxSize;
    private Map additionalProperties;
    private Optional idleTimeout;
    private PemKeyCertConfiguration keyCertificatePem;
    private JksConfiguration keyCertificateJks;
    private PfxConfiguration keyCertificatePfx;
    private PemTrustCertConfiguration trustCertificatePem;
    private JksConfiguration trustCertificateJks;
    private PfxConfiguration trustCertificatePfx;
    private int reconnectAttempts;
    private boolean cachePreparedStatements;
    private OptionalInt eventLoopSize;
    private String hostnameVerificationAlgorithm;
    private Optional maxLifetime;
    private boolean trustAll;
    private Duration reconnectInterval;

    /**
     * Sets no fields, so every accessor returns null, false or 0.
     */
    public DataSourceReactiveRuntimeConfig_1578531664Impl() {
        super();
    }

    /**
     * Expects the context's StringBuilder to hold this group's parent path. It reads all nineteen
     * properties in declaration order and leaves the builder at the length it had on entry, so the
     * caller can keep using it for sibling keys.
     */
    public DataSourceReactiveRuntimeConfig_1578531664Impl(final ConfigMappingContext mc) {
        final StringBuilder sb = mc.getStringBuilder();
        // This is the saved prefix length, and each property step truncates back to it so names
        // never pile up. Without the reset, url would be read at prefix.name.url.
        final int len = sb.length();
        // The strategy returned here is applied to every property name below. If it maps to kebab
        // case, maxSize is read at prefix.max-size.
        final NamingStrategy ns = mc .applyNamingStrategy(null);
        // The dot is added only when a prefix exists, so a group mapped at the root reads name
        // rather than .name.
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("name"));
        // Each ObjectCreator is bound to the full dotted path built so far and does the lookup and
        // conversion for that one key.
        final ObjectCreator name_0 = mc.new ObjectCreator(sb.toString());
        try {
            // optionalValue wraps the converted string in an Optional rather than requiring the
            // key to be set.
            name = (Optional) name_0.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            // Errors are collected by the context rather than rethrown, which lets the constructor
            // finish. In that case name stays null.
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("url"));
        final ObjectCreator url_1 = mc.new ObjectCreator(sb.toString());
        try {
            // Reads the key as a List of strings wrapped in an Optional, so a multi-valued entry
            // yields several URLs in one field.
            url = (Optional) url_1.optionalValues(String.class, null, List.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("shared"));
        final ObjectCreator shared_2 = mc.new ObjectCreator(sb.toString());
        try {
            // The result is unboxed into a primitive field. A null result would raise a
            // NullPointerException, and the catch below reports it like any other conversion
            // failure.
            shared = (Boolean) shared_2.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("maxSize"));
        final ObjectCreator maxSize_3 = mc.new ObjectCreator(sb.toString());
        try {
            maxSize = (Integer) maxSize_3.value(Integer.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("additionalProperties"));
        final ObjectCreator additionalProperties_4 = mc.new ObjectCreator(sb.toString());
        try {
            // Builds a map of String keys to String values from the keys found beneath this path.
            // With kebab case, prefix.additional-properties.foo=bar would give the entry foo to
            // bar.
            additionalProperties = (Map) additionalProperties_4.values(String.class, null, String.class, null, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("idleTimeout"));
        final ObjectCreator idleTimeout_5 = mc.new ObjectCreator(sb.toString());
        try {
            // Converted to a Duration and wrapped in an Optional, like maxLifetime further down.
            idleTimeout = (Optional) idleTimeout_5.optionalValue(Duration.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("keyCertificatePem"));
        final ObjectCreator keyCertificatePem_6 = mc.new ObjectCreator(sb.toString());
        try {
            // group builds a nested mapping object whose own properties are read below this path,
            // using the same shared builder. For example, a member of the PEM key group sits at
            // prefix.key-certificate-pem.<member> under kebab case.
            keyCertificatePem = (PemKeyCertConfiguration) keyCertificatePem_6.group(PemKeyCertConfiguration.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("keyCertificateJks"));
        final ObjectCreator keyCertificateJks_7 = mc.new ObjectCreator(sb.toString());
        try {
            keyCertificateJks = (JksConfiguration) keyCertificateJks_7.group(JksConfiguration.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("keyCertificatePfx"));
        final ObjectCreator keyCertificatePfx_8 = mc.new ObjectCreator(sb.toString());
        try {
            keyCertificatePfx = (PfxConfiguration) keyCertificatePfx_8.group(PfxConfiguration.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("trustCertificatePem"));
        final ObjectCreator trustCertificatePem_9 = mc.new ObjectCreator(sb.toString());
        try {
            trustCertificatePem = (PemTrustCertConfiguration) trustCertificatePem_9.group(PemTrustCertConfiguration.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        // JksConfiguration and PfxConfiguration are each read twice, once for key material and
        // once for trust material. The different path segments keep the two instances apart.
        sb.append(ns.apply("trustCertificateJks"));
        final ObjectCreator trustCertificateJks_10 = mc.new ObjectCreator(sb.toString());
        try {
            trustCertificateJks = (JksConfiguration) trustCertificateJks_10.group(JksConfiguration.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("trustCertificatePfx"));
        final ObjectCreator trustCertificatePfx_11 = mc.new ObjectCreator(sb.toString());
        try {
            trustCertificatePfx = (PfxConfiguration) trustCertificatePfx_11.group(PfxConfiguration.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("reconnectAttempts"));
        final ObjectCreator reconnectAttempts_12 = mc.new ObjectCreator(sb.toString());
        try {
            reconnectAttempts = (Integer) reconnectAttempts_12.value(Integer.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("cachePreparedStatements"));
        final ObjectCreator cachePreparedStatements_13 = mc.new ObjectCreator(sb.toString());
        try {
            cachePreparedStatements = (Boolean) cachePreparedStatements_13.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("eventLoopSize"));
        final ObjectCreator eventLoopSize_14 = mc.new ObjectCreator(sb.toString());
        try {
            // Stored as OptionalInt, so callers check for presence before reading the size.
            eventLoopSize = (OptionalInt) eventLoopSize_14.value(OptionalInt.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("hostnameVerificationAlgorithm"));
        final ObjectCreator hostnameVerificationAlgorithm_15 = mc.new ObjectCreator(sb.toString());
        try {
            // Read as a plain String, not an Optional, so a failed read leaves it null.
            hostnameVerificationAlgorithm = (String) hostnameVerificationAlgorithm_15.value(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("maxLifetime"));
        final ObjectCreator maxLifetime_16 = mc.new ObjectCreator(sb.toString());
        try {
            maxLifetime = (Optional) maxLifetime_16.optionalValue(Duration.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("trustAll"));
        final ObjectCreator trustAll_17 = mc.new ObjectCreator(sb.toString());
        try {
            trustAll = (Boolean) trustAll_17.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append(ns.apply("reconnectInterval"));
        final ObjectCreator reconnectInterval_18 = mc.new ObjectCreator(sb.toString());
        try {
            // Unlike idleTimeout and maxLifetime, this Duration is requested as a required value
            // rather than an Optional.
            reconnectInterval = (Duration) reconnectInterval_18.value(Duration.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        // The final reset hands the builder back to the caller at its entry length.
        sb.setLength(len);
    }

    /**
     * Accessors return the stored references as they are, with nothing recomputed or checked after
     * construction.
     */
    public Optional name() {
        return this.name;
    }

    public Optional url() {
        return this.url;
    }

    public boolean shared() {
        return this.shared;
    }

    public int maxSize() {
        return this.maxSize;
    }

    public Map additionalProperties() {
        return this.additionalProperties;
    }

    public Optional idleTimeout() {
        return this.idleTimeout;
    }

    public PemKeyCertConfiguration keyCertificatePem() {
        return this.keyCertificatePem;
    }

    public JksConfiguration keyCertificateJks() {
        return this.keyCertificateJks;
    }

    public PfxConfiguration keyCertificatePfx() {
        return this.keyCertificatePfx;
    }

    public PemTrustCertConfiguration trustCertificatePem() {
        return this.trustCertificatePem;
    }

    public JksConfiguration trustCertificateJks() {
        return this.trustCertificateJks;
    }

    public PfxConfiguration trustCertificatePfx() {
        return this.trustCertificatePfx;
    }

    public int reconnectAttempts() {
        return this.reconnectAttempts;
    }

    public boolean cachePreparedStatements() {
        return this.cachePreparedStatements;
    }

    public OptionalInt eventLoopSize() {
        return this.eventLoopSize;
    }

    public String hostnameVerificationAlgorithm() {
        return this.hostnameVerificationAlgorithm;
    }

    public Optional maxLifetime() {
        return this.maxLifetime;
    }

    public boolean trustAll() {
        return this.trustAll;
    }

    public Duration reconnectInterval() {
        return this.reconnectInterval;
    }

}
