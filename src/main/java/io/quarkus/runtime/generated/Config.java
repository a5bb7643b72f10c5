/*
 * Fills plain configuration objects by reflection from a SmallRyeConfig. readConfig creates one
 * instance of each of five classes, passes it to read with its key prefix, and stores the results
 * in the static fields. read walks the instance's public fields and recurses into @ConfigGroup
 * fields under a longer prefix. It hands each raw string to convert, which builds OptionalInt,
 * Optional, List or Set values and leaves other types to SmallRye's converters.
 */
package io.quarkus.runtime.generated;

import com.blazebit.persistence.integration.quarkus.runtime.BlazePersistenceInstanceConfiguration;
import io.quarkus.flyway.runtime.FlywayRuntimeConfig;
import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.smallrye.config.SmallRyeConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.Set;

/**
 * The legacy @ConfigRoot objects that recorded steps read as plain objects. Each public field is
 * read from the configuration under its @ConfigItem name, falling back to the item's default
 * value; a nested @ConfigGroup is read below the item's name.
 */
public class Config {
    /**
     * Replaced as a whole on each readConfig call; being volatile, a thread that reads the field
     * after the write sees the filled object.
     */
    public static volatile ThreadPoolConfig ThreadPoolConfig;
    public static volatile TransactionManagerConfiguration TransactionManagerConfiguration;
    public static volatile JacksonBuildTimeConfig JacksonBuildTimeConfig;
    public static volatile BlazePersistenceInstanceConfiguration BlazePersistenceInstanceConfiguration;
    public static volatile FlywayRuntimeConfig FlywayRuntimeConfig;

    public static void readConfig(SmallRyeConfig config) {
        ThreadPoolConfig = read(config, new ThreadPoolConfig(), "quarkus.thread-pool");
        TransactionManagerConfiguration = read(config, new TransactionManagerConfiguration(), "quarkus.transaction-manager");
        JacksonBuildTimeConfig = read(config, new JacksonBuildTimeConfig(), "quarkus.jackson");
        BlazePersistenceInstanceConfiguration = read(config, new BlazePersistenceInstanceConfiguration(), "quarkus.blaze-persistence");
        FlywayRuntimeConfig = read(config, new FlywayRuntimeConfig(), "quarkus.flyway");
    }

    public static <T> T read(SmallRyeConfig config, T root, String prefix) {
        try {
            // getFields lists only public fields, inherited ones included; static fields are
            // skipped so constants are never written.
            for (Field field : root.getClass().getFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                ConfigItem item = field.getAnnotation(ConfigItem.class);
                // With no @ConfigItem, or with the hyphenated marker, a hyphen goes between a
                // lower-case letter or digit and the upper-case letter after it: maxThreads
                // becomes max-threads.
                String name = item == null || item.name().equals(ConfigItem.HYPHENATED_ELEMENT_NAME)
                        ? field.getName().replaceAll("([a-z0-9])([A-Z])", "$1-$2").toLowerCase()
                        : item.name();
                // The PARENT name makes the field read from the prefix itself, so under
                // quarkus.flyway no part is added to the key.
                String key = name.equals(ConfigItem.PARENT) ? prefix : prefix + "." + name;
                // A group gets a new instance from its no-arg constructor and is filled with this
                // field's key as its prefix.
                if (field.getType().isAnnotationPresent(ConfigGroup.class)) {
                    field.set(root, read(config, field.getType().getDeclaredConstructor().newInstance(), key));
                    continue;
                }
                String value = config.getConfigValue(key).getValue();
                // A missing value and an empty one both fall back to the default; with NO_DEFAULT,
                // or with no annotation, they reach convert as null.
                if ((value == null || value.isEmpty()) && item != null && !item.defaultValue().equals(ConfigItem.NO_DEFAULT)) {
                    value = item.defaultValue();
                }
                Object converted = convert(config, value == null || value.isEmpty() ? null : value, field.getGenericType());
                // A null result leaves the field's own initial value in place.
                if (converted != null) {
                    field.set(root, converted);
                }
            }
            return root;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to read the configuration under " + prefix, e);
        }
    }

    private static Object convert(SmallRyeConfig config, String value, Type type) {
        // OptionalInt is a plain class, so it is matched before the parameterized branch; null
        // gives an empty one, and the text is trimmed before parsing.
        if (type == OptionalInt.class) {
            return value == null ? OptionalInt.empty() : OptionalInt.of(Integer.parseInt(value.trim()));
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            Type element = parameterized.getActualTypeArguments()[0];
            if (parameterized.getRawType() == Optional.class) {
                // Optional wraps the element's conversion, so a missing value gives
                // Optional.empty().
                return Optional.ofNullable(convert(config, value, element));
            }
            if (value == null) {
                return null;
            }
            // Any other parameterized type is read as a comma list, with each part trimmed and
            // converted by the element type. For example, "a, b,a" gives {a, b} as a Set<String>
            // and [a, b, a] as a List<String>.
            Collection<Object> values = parameterized.getRawType() == Set.class ? new HashSet<>() : new ArrayList<>();
            for (String part : value.split(",")) {
                values.add(convert(config, part.trim(), element));
            }
            return values;
        }
        // Remaining types are used as classes, and SmallRye's converter for that class does the
        // work.
        return value == null ? null : config.convert(value, (Class<?>) type);
    }
}
