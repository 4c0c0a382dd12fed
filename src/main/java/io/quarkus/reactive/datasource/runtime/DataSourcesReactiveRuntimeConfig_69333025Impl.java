/*
 * Collects the reactive data source runtime settings: a default group found under the literal
 * segment reactive, and a map of named data sources keyed directly under the same parent prefix.
 * The constructor sets kebab-case naming on the context, builds both fields with ObjectCreators,
 * passes conversion errors to the context rather than throwing, and restores the shared
 * StringBuilder length afterwards.
 */
package io.quarkus.reactive.datasource.runtime;

import io.smallrye.config.ConfigMapping.NamingStrategy;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingContext.ObjectCreator;
import io.smallrye.config.ConfigMappingObject;

import java.util.Map;

public class DataSourcesReactiveRuntimeConfig_69333025Impl
        implements ConfigMappingObject, DataSourcesReactiveRuntimeConfig {

    private DataSourceReactiveRuntimeConfig defaultDataSource;
    private Map namedDataSources;

    public DataSourcesReactiveRuntimeConfig_69333025Impl() {
        super();
    }

    public DataSourcesReactiveRuntimeConfig_69333025Impl(final ConfigMappingContext mc) {
        final StringBuilder sb = mc.getStringBuilder();
        final int len = sb.length();
        mc .applyNamingStrategy(NamingStrategy.KEBAB_CASE);
        if (sb.length() != 0) sb.append('.');
        // Appended as written, with no naming strategy. With parent p, the default runtime group,
        // including maxSize as p.reactive.max-size, lives under p.reactive.
        sb.append("reactive");
        final ObjectCreator defaultDataSource_0 = mc.new ObjectCreator(sb.toString());
        try {
            defaultDataSource = (DataSourceReactiveRuntimeConfig) defaultDataSource_0.group(DataSourceReactiveRuntimeConfig.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        // Uses the restored prefix, so each String key found directly under the parent names one
        // DataSourceReactiveOuterNamedRuntimeConfig group.
        final ObjectCreator namedDataSources_1 = mc.new ObjectCreator(sb.toString());
        try {
            namedDataSources = (Map) namedDataSources_1.map(String.class, null, null, DataSourceReactiveOuterNamedRuntimeConfig.class).lazyGroup(DataSourceReactiveOuterNamedRuntimeConfig.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
    }

    public DataSourceReactiveRuntimeConfig defaultDataSource() {
        return this.defaultDataSource;
    }

    public Map namedDataSources() {
        return this.namedDataSources;
    }

}
