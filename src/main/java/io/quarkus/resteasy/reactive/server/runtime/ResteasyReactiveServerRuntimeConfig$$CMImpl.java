/*
 * Builds the root runtime configuration for the reactive REST server from a SmallRye
 * ConfigMappingContext, holding one nested multipart group. The context's shared name builder
 * carries the dotted property path: each constructor appends its own segment, has an ObjectCreator
 * build the child under that path, and then cuts the builder back. The static getNames and
 * getDefaults describe the same tree as flat data. They list each key the mapping accepts, grouped
 * by type and by path prefix, plus the "UTF-8" default for multipart.input-part.default-charset.
 */
package io.quarkus.resteasy.reactive.server.runtime;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;

public class ResteasyReactiveServerRuntimeConfig$$CMImpl implements ConfigMappingObject,
        ResteasyReactiveServerRuntimeConfig {
    private ResteasyReactiveServerRuntimeConfig.MultipartConfigGroup multipart;

    public ResteasyReactiveServerRuntimeConfig$$CMImpl() {

    }

    public ResteasyReactiveServerRuntimeConfig$$CMImpl(final ConfigMappingContext mappingContext) {
        // The builder is shared with every nested mapping, so round records its length on entry;
        // the path is restored to that length before returning.
        StringBuilder nb = mappingContext.getNameBuilder();
        int round = nb.length();

        // Kebab case and plain accessor names are set before propertyName() is fetched, so the
        // function below turns method names into key segments such as "inputPart" into
        // "input-part".
        mappingContext.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        mappingContext.applyBeanStyleGetters(false);

        final Function f_multipart_0 = mappingContext.propertyName();
        // A dot is added only when there is a prefix: at the root the path becomes "multipart",
        // and under a prefix "a" it becomes "a.multipart".
        if (nb.length() != 0)
            nb.append('.');
        nb.append((String) f_multipart_0.apply("multipart"));
        ConfigMappingContext.ObjectCreator oc_multipart_1 = mappingContext.new ObjectCreator(
                nb.toString());
        try {
            // Building the group recurses into the multipart constructor with this same context,
            // which extends the builder further while "multipart" is still on it.
            multipart = ((ResteasyReactiveServerRuntimeConfig.MultipartConfigGroup) oc_multipart_1.group(
                    ResteasyReactiveServerRuntimeConfig.MultipartConfigGroup.class).get());
        } catch (RuntimeException re) {
            // A failure is recorded on the context instead of thrown, so mapping goes on and
            // multipart stays null.
            mappingContext.reportProblem(re);
        }
        // Without this reset the "multipart" segment would leak into any key built afterwards by a
        // sibling or the parent.
        nb.setLength(round);

    }

    public ResteasyReactiveServerRuntimeConfig.MultipartConfigGroup multipart() {
        return multipart;
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || this.getClass() != o.getClass())
            return false;
        ResteasyReactiveServerRuntimeConfig$$CMImpl that = (ResteasyReactiveServerRuntimeConfig$$CMImpl) o;
        return Objects.equals(this.multipart(), that.multipart());
    }

    public int hashCode() {
        return Objects.hash(this.multipart);
    }

    /**
     * Maps each type name to its path prefix relative to this root, and then to the leaf keys
     * under the root. For example, InputPartConfigGroup sits at "multipart.input-part", and every
     * entry lists the single leaf key.
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        Map<String, Map<String, Set<String>>> types = new HashMap<>();
        Map<String, Set<String>> names;
        Set<String> values;
        names = new HashMap<>();
        values = new HashSet<>();
        values.add("multipart.input-part.default-charset");
        names.put("", values);
        types.put(
                "io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig",
                names);

        names = new HashMap<>();
        values = new HashSet<>();
        values.add("multipart.input-part.default-charset");
        names.put("multipart", values);
        types.put(
                "io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig$MultipartConfigGroup",
                names);

        names = new HashMap<>();
        values = new HashSet<>();
        values.add("multipart.input-part.default-charset");
        names.put("multipart.input-part", values);
        types.put(
                "io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig$InputPartConfigGroup",
                names);

        return types;
    }

    public static Map<String, String> getDefaults() {
        Map<String, String> defaults = new HashMap<>();
        defaults.put("multipart.input-part.default-charset", "UTF-8");
        return defaults;
    }
}
