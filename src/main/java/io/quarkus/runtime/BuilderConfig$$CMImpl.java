/*
 * Maps the optional builder settings "log-conflict-cause" (a Boolean) and "graph-output" (a
 * String) into two raw Optional fields. The constructor sets kebab case, then builds each key in
 * turn on the context's shared name builder, resetting the builder between them. A conversion
 * failure is reported to the context and leaves that field null. getNames lists both keys at the
 * root prefix, and getDefaults is empty.
 */
package io.quarkus.runtime;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

public class BuilderConfig$$CMImpl implements ConfigMappingObject, BuilderConfig {
    private Optional logConflictCause;
    private Optional graphOutput;

    public BuilderConfig$$CMImpl() {

    }

    public BuilderConfig$$CMImpl(final ConfigMappingContext mappingContext) {
        StringBuilder nb = mappingContext.getNameBuilder();
        int round = nb.length();

        mappingContext.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        mappingContext.applyBeanStyleGetters(false);

        // The name function is fetched once after the strategy is set and is reused for both
        // properties, despite its name.
        final Function f_logconflictcause_0 = mappingContext.propertyName();
        if (nb.length() != 0)
            nb.append('.');
        nb.append((String) f_logconflictcause_0.apply("logConflictCause"));
        ConfigMappingContext.ObjectCreator oc_logconflictcause_1 = mappingContext.new ObjectCreator(
                nb.toString());
        try {
            // optionalValue yields an Optional that holds a converted Boolean when the key has a
            // value.
            logConflictCause = (Optional) oc_logconflictcause_1.optionalValue(Boolean.class, null)
                    .get();
        } catch (RuntimeException re) {
            mappingContext.reportProblem(re);
        }
        // The reset between properties is what keeps the keys separate; without it the second key
        // would become "log-conflict-cause.graph-output".
        nb.setLength(round);

        if (nb.length() != 0)
            nb.append('.');
        // The same prefix rule applies: at the root the key is "graph-output", and under a prefix
        // "a" it is "a.graph-output".
        nb.append((String) f_logconflictcause_0.apply("graphOutput"));
        ConfigMappingContext.ObjectCreator oc_graphoutput_3 = mappingContext.new ObjectCreator(
                nb.toString());
        try {
            graphOutput = (Optional) oc_graphoutput_3.optionalValue(String.class, null).get();
        } catch (RuntimeException re) {
            mappingContext.reportProblem(re);
        }
        nb.setLength(round);

    }

    public Optional logConflictCause() {
        return logConflictCause;
    }

    public Optional graphOutput() {
        return graphOutput;
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || this.getClass() != o.getClass())
            return false;
        BuilderConfig$$CMImpl that = (BuilderConfig$$CMImpl) o;
        // Both Optionals must be equal; two empty Optionals count as equal.
        return Objects.equals(this.logConflictCause(), that.logConflictCause())
                && Objects.equals(this.graphOutput(), that.graphOutput());
    }

    public int hashCode() {
        return Objects.hash(this.logConflictCause, this.graphOutput);
    }

    /**
     * Both keys sit at the empty prefix because there are no nested groups.
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        Map<String, Map<String, Set<String>>> types = new HashMap<>();
        Map<String, Set<String>> names;
        Set<String> values;
        names = new HashMap<>();
        values = new HashSet<>();
        values.add("graph-output");
        values.add("log-conflict-cause");
        names.put("", values);
        types.put(
                "io.quarkus.runtime.BuilderConfig",
                names);

        return types;
    }

    /**
     * Empty because neither property has a default.
     */
    public static Map<String, String> getDefaults() {
        Map<String, String> defaults = new HashMap<>();
        return defaults;
    }
}
