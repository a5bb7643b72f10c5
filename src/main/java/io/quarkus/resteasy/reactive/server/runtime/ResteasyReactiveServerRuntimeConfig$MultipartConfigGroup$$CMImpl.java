/*
 * Maps the middle level of the multipart settings. It holds only the input-part group and builds
 * it by extending the context's shared path with one segment. The constructor's order is fixed:
 * append the segment, build the nested group while the segment is still on the builder, then cut
 * the builder back to the entry length. getNames and getDefaults give this group's subtree with
 * keys relative to it, so a parent prepends its own prefix.
 */
package io.quarkus.resteasy.reactive.server.runtime;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;

public class ResteasyReactiveServerRuntimeConfig$MultipartConfigGroup$$CMImpl implements ConfigMappingObject,
        ResteasyReactiveServerRuntimeConfig.MultipartConfigGroup {
    private ResteasyReactiveServerRuntimeConfig.InputPartConfigGroup inputPart;

    public ResteasyReactiveServerRuntimeConfig$MultipartConfigGroup$$CMImpl() {

    }

    public ResteasyReactiveServerRuntimeConfig$MultipartConfigGroup$$CMImpl(
            final ConfigMappingContext mappingContext) {
        // The builder is shared with the parent and the child; round is the length the builder
        // must have again on exit.
        StringBuilder nb = mappingContext.getNameBuilder();
        int round = nb.length();

        final Function f_inputPart_0 = mappingContext.propertyName();
        if (nb.length() != 0)
            nb.append('.');
        // Under kebab case, "inputPart" becomes "input-part". With the root's prefix "multipart",
        // the child's path is therefore "multipart.input-part".
        nb.append((String) f_inputPart_0.apply("inputPart"));
        ConfigMappingContext.ObjectCreator oc_inputPart_1 = mappingContext.new ObjectCreator(
                nb.toString());
        try {
            // The input-part constructor reads the builder as it stands here, so the reset below
            // must come only after get() returns.
            inputPart = ((ResteasyReactiveServerRuntimeConfig.InputPartConfigGroup) oc_inputPart_1.group(
                    ResteasyReactiveServerRuntimeConfig.InputPartConfigGroup.class).get());
        } catch (RuntimeException re) {
            // On failure the problem is collected by the context and inputPart stays null; other
            // properties are still mapped.
            mappingContext.reportProblem(re);
        }
        // Restores the parent's prefix so that later siblings do not build keys under
        // "input-part".
        nb.setLength(round);

    }

    public ResteasyReactiveServerRuntimeConfig.InputPartConfigGroup inputPart() {
        return inputPart;
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || this.getClass() != o.getClass())
            return false;
        ResteasyReactiveServerRuntimeConfig$MultipartConfigGroup$$CMImpl that = (ResteasyReactiveServerRuntimeConfig$MultipartConfigGroup$$CMImpl) o;
        return Objects.equals(this.inputPart(), that.inputPart());
    }

    public int hashCode() {
        return Objects.hash(this.inputPart);
    }

    /**
     * Two entries: this group at the empty prefix and the input-part group at "input-part". Both
     * list the leaf key written relative to this group.
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        Map<String, Map<String, Set<String>>> types = new HashMap<>();
        Map<String, Set<String>> names;
        Set<String> values;
        names = new HashMap<>();
        values = new HashSet<>();
        values.add("input-part.default-charset");
        names.put("", values);
        types.put(
                "io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig$MultipartConfigGroup",
                names);

        names = new HashMap<>();
        values = new HashSet<>();
        values.add("input-part.default-charset");
        names.put("input-part", values);
        types.put(
                "io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig$InputPartConfigGroup",
                names);

        return types;
    }

    /**
     * The default keeps the input-part segment because it is written relative to this group, not
     * to the leaf.
     */
    public static Map<String, String> getDefaults() {
        Map<String, String> defaults = new HashMap<>();
        defaults.put("input-part.default-charset", "UTF-8");
        return defaults;
    }
}
