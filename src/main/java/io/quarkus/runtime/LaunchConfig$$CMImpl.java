/*
 * Maps a single boolean setting, "rebuild", whose default is "false". The constructor sets kebab
 * case, builds the key on the context's shared name builder, converts the value to Boolean,
 * reports any failure to the context, and restores the builder. equals and hashCode compare that
 * one flag.
 */
package io.quarkus.runtime;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;

public class LaunchConfig$$CMImpl implements ConfigMappingObject, LaunchConfig {
    private boolean rebuild;

    public LaunchConfig$$CMImpl() {

    }

    public LaunchConfig$$CMImpl(final ConfigMappingContext mappingContext) {
        StringBuilder nb = mappingContext.getNameBuilder();
        int round = nb.length();

        mappingContext.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        mappingContext.applyBeanStyleGetters(false);

        final Function f_rebuild_0 = mappingContext.propertyName();
        if (nb.length() != 0)
            nb.append('.');
        nb.append((String) f_rebuild_0.apply("rebuild"));
        ConfigMappingContext.ObjectCreator oc_rebuild_1 = mappingContext.new ObjectCreator(
                nb.toString());
        try {
            // The Boolean is unboxed into the primitive field. A null from get() would throw a
            // NullPointerException, which is a RuntimeException and so is caught and reported
            // below.
            rebuild = ((Boolean) oc_rebuild_1.value(Boolean.class, null).get());
        } catch (RuntimeException re) {
            // After a reported failure, rebuild keeps the primitive default false.
            mappingContext.reportProblem(re);
        }
        nb.setLength(round);

    }

    public boolean rebuild() {
        return rebuild;
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || this.getClass() != o.getClass())
            return false;
        LaunchConfig$$CMImpl that = (LaunchConfig$$CMImpl) o;
        // The primitive is compared with ==; no null case exists here.
        return this.rebuild() == that.rebuild();
    }

    public int hashCode() {
        // Objects.hash boxes the flag, so this agrees with equals.
        return Objects.hash(this.rebuild);
    }

    public static Map<String, Map<String, Set<String>>> getNames() {
        Map<String, Map<String, Set<String>>> types = new HashMap<>();
        Map<String, Set<String>> names;
        Set<String> values;
        names = new HashMap<>();
        values = new HashSet<>();
        values.add("rebuild");
        names.put("", values);
        types.put(
                "io.quarkus.runtime.LaunchConfig",
                names);

        return types;
    }

    public static Map<String, String> getDefaults() {
        Map<String, String> defaults = new HashMap<>();
        // The default is stored as text and goes through the same Boolean conversion as a
        // configured value.
        defaults.put("rebuild", "false");
        return defaults;
    }
}
