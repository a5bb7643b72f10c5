/*
 * Reads the one leaf of the multipart settings, the default charset for input parts, as a java.nio
 * Charset under whatever path prefix the enclosing mapping has left in the context's name builder.
 * The constructor appends the key segment, converts the value, reports any failure to the context,
 * and restores the prefix. getNames and getDefaults give the same key relative to this group,
 * without the outer prefix.
 */
package io.quarkus.resteasy.reactive.server.runtime;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;

public class ResteasyReactiveServerRuntimeConfig$InputPartConfigGroup$$CMImpl implements ConfigMappingObject,
        ResteasyReactiveServerRuntimeConfig.InputPartConfigGroup {
    private Charset defaultCharset;

    public ResteasyReactiveServerRuntimeConfig$InputPartConfigGroup$$CMImpl() {

    }

    public ResteasyReactiveServerRuntimeConfig$InputPartConfigGroup$$CMImpl(final ConfigMappingContext mappingContext) {
        StringBuilder nb = mappingContext.getNameBuilder();
        int round = nb.length();

        // No naming strategy is set here; the function comes from the context. getNames lists the
        // segment as "default-charset", so under the prefix "multipart.input-part" the full key is
        // "multipart.input-part.default-charset".
        final Function f_defaultcharset_0 = mappingContext.propertyName();
        if (nb.length() != 0)
            nb.append('.');
        nb.append((String) f_defaultcharset_0.apply("defaultCharset"));
        ConfigMappingContext.ObjectCreator oc_defaultcharset_1 = mappingContext.new ObjectCreator(
                nb.toString());
        try {
            // The configured string is converted to a Charset. A RuntimeException from get() is
            // passed to reportProblem below, which leaves defaultCharset null.
            defaultCharset = ((Charset) oc_defaultcharset_1.value(Charset.class, null).get());
        } catch (RuntimeException re) {
            mappingContext.reportProblem(re);
        }
        nb.setLength(round);

    }

    public Charset defaultCharset() {
        return defaultCharset;
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || this.getClass() != o.getClass())
            return false;
        ResteasyReactiveServerRuntimeConfig$InputPartConfigGroup$$CMImpl that = (ResteasyReactiveServerRuntimeConfig$InputPartConfigGroup$$CMImpl) o;
        // Two instances are equal when their charsets are equal, which is what lets the enclosing
        // groups compare by value.
        return Objects.equals(this.defaultCharset(), that.defaultCharset());
    }

    public int hashCode() {
        return Objects.hash(this.defaultCharset);
    }

    /**
     * Only the empty prefix appears, because this group has no nested groups.
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        Map<String, Map<String, Set<String>>> types = new HashMap<>();
        Map<String, Set<String>> names;
        Set<String> values;
        names = new HashMap<>();
        values = new HashSet<>();
        values.add("default-charset");
        names.put("", values);
        types.put(
                "io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig$InputPartConfigGroup",
                names);

        return types;
    }

    /**
     * The key is relative to this group. The root's defaults hold the same "UTF-8" under the key
     * with "multipart.input-part." in front.
     */
    public static Map<String, String> getDefaults() {
        Map<String, String> defaults = new HashMap<>();
        defaults.put("default-charset", "UTF-8");
        return defaults;
    }
}
