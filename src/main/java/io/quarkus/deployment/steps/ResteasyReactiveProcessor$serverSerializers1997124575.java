/*
 * Builds the server Serialisers and registers message body writers and readers on it, each bound
 * to a Java type given by name. Every provider follows one pattern: read the BeanContainer, get a
 * BeanFactory for a provider class name, store it under its own key, and read it back into a new
 * ResourceWriter or ResourceReader. That object gets media types, a builtin flag, a priority and
 * sometimes a SERVER constraint, and is then registered on the Serialisers read from the context.
 * deploy_0 and deploy_1 share the work and pass a half-built reader and the recorder through a
 * two-slot array. Nothing here stores the BeanContainer under "proxykey183", so it must already be
 * in the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import jakarta.ws.rs.Priorities;
import jakarta.ws.rs.RuntimeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jboss.resteasy.reactive.common.core.Serialisers;
import org.jboss.resteasy.reactive.common.model.ResourceReader;
import org.jboss.resteasy.reactive.common.model.ResourceWriter;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * A startup task that creates the server Serialisers and registers the built-in message body
 * writers and readers on it, plus one extension reader. Each one gets a bean factory. The
 * Serialisers and every factory stay in the StartupContext under string keys.
 */
public class ResteasyReactiveProcessor$serverSerializers1997124575 implements StartupTask {

    /**
     * Runs the task in a fixed order: name the build step, make the hand-over array, then run
     * deploy_0 and deploy_1 on the same context and array. An exception from any cast or lookup in
     * either half stops the task, so no registration after that point happens.
     */
    @Override
    public void deploy(StartupContext startupContext) {
        // The step name is set before any other call, so it is already current while every lookup
        // and registration in both halves runs.
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.serverSerializers");
        // The array comes back with two null slots. deploy_0 fills both of them and deploy_1 reads
        // both.
        Object[] objects = $quarkus$createArray();
        // deploy_0 fills objects and deploy_1 reads from it, so these two calls cannot swap
        // places.
        deploy_0(startupContext, objects);
        // Both halves receive the same startupContext, so every key deploy_0 puts there, the
        // Serialisers included, is visible to deploy_1.
        deploy_1(startupContext, objects);
    }

    /**
     * Registers 23 writers and 11 readers. It then starts a twelfth reader, for java.io.File, and
     * leaves it in objects[0] with the recorder in objects[1]. The 35 factories made here are
     * stored under proxykey240 to proxykey274, since 274 - 240 + 1 = 35.
     */
    public void deploy_0(StartupContext startupContext, Object[] objects) {
        // The recorder is created only here. deploy_1 does not build another one; it takes this
        // instance from objects[1].
        ResteasyReactiveRecorder resteasyReactiveRecorder = new ResteasyReactiveRecorder();
        // This is the single Serialisers instance of the task. Every registerWriter and
        // registerReader call in both methods receives it after a context lookup.
        Serialisers serialisers = resteasyReactiveRecorder.createServerSerialisers();
        // Every registerWriter and registerReader call below reads the Serialisers back under this
        // key. So this put must come before the first of them, and each later read must use
        // exactly this key.
        startupContext.putValue("proxykey236", serialisers);
        // This key is read again before every factory call. It must hold a BeanContainer by now,
        // or the cast throws a ClassCastException.
        BeanContainer beanContainer = (BeanContainer) startupContext.getValue("proxykey183");
        // The provider is named by its class name string, so a rename of that class is not caught
        // at compile time here.
        BeanFactory beanFactory = resteasyReactiveRecorder
                .factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxBufferMessageBodyWriter", beanContainer);
        // Each factory is stored under its own key and read back a few lines later. The put must
        // stay before that read, and the two key strings must match.
        startupContext.putValue("proxykey240", beanFactory);
        // Each registration gets a new ResourceWriter, filled by setters and then handed to
        // registerWriter. No writer object is reused for a second type.
        ResourceWriter resourceWriter = new ResourceWriter();
        // singletonList gives an immutable one-element list. The wildcard lets this writer take
        // part for any response media type.
        List list = Collections.singletonList("*/*");
        // The media types go in as plain strings. This list has one entry.
        resourceWriter.setMediaTypeStrings(list);
        // The lookup returns the factory stored under "proxykey240" a few lines above, because
        // nothing writes that key in between.
        BeanFactory beanFactory1 = (BeanFactory) startupContext.getValue("proxykey240");
        // The writer holds the BeanFactory for the provider class, not a provider object built
        // here.
        resourceWriter.setFactory(beanFactory1);
        // Every writer in this task gets builtin set to true.
        resourceWriter.setBuiltin(true);
        // RuntimeType.valueOf is case-sensitive. A name that is not an enum constant throws an
        // IllegalArgumentException during startup.
        RuntimeType runtimeType = RuntimeType.valueOf("SERVER");
        // Seven writers get this SERVER constraint: the four Vert.x and Mutiny writers and the
        // three JSON writers.
        resourceWriter.setConstraint(runtimeType);
        // Priorities.USER is the priority of every built-in entry in this task. Only the
        // extension reader registered for Object uses a different value.
        resourceWriter.setPriority(Priorities.USER);
        // The Serialisers are read from the context again for each registration instead of being
        // kept in a local. This task writes that key only once, so each read returns the instance
        // from createServerSerialisers.
        Serialisers serialisers1 = (Serialisers) startupContext.getValue("proxykey236");
        // The target type is also given as a class name string. Both Vert.x and Mutiny Buffer and
        // AsyncFile types get a writer for any media type.
        resteasyReactiveRecorder.registerWriter(serialisers1, "io.vertx.core.buffer.Buffer", resourceWriter);
        // The BeanContainer lookup repeats before every factory. Each read expects the same object
        // under "proxykey183", and this task never writes that key.
        BeanContainer beanContainer1 = (BeanContainer) startupContext.getValue("proxykey183");
        // Second of the four Vert.x writers. It repeats the Buffer steps with the Mutiny handler
        // class, a new factory key and its own one-entry list.
        BeanFactory beanFactory2 = resteasyReactiveRecorder
                .factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyBufferMessageBodyWriter", beanContainer1);
        // Keys go up by one per provider: proxykey240 for the first, proxykey241 here, and so on
        // up to proxykey276 in deploy_1. That gives 276 - 240 + 1 = 37 keys, one for each of the
        // 23 writers and 14 readers.
        startupContext.putValue("proxykey241", beanFactory2);
        ResourceWriter resourceWriter1 = new ResourceWriter();
        List list1 = Collections.singletonList("*/*");
        resourceWriter1.setMediaTypeStrings(list1);
        // This must read "proxykey241", the key put just above. A copied block that keeps the
        // previous key would attach the Buffer writer's factory to this writer.
        BeanFactory beanFactory3 = (BeanFactory) startupContext.getValue("proxykey241");
        resourceWriter1.setFactory(beanFactory3);
        resourceWriter1.setBuiltin(true);
        RuntimeType runtimeType1 = RuntimeType.valueOf("SERVER");
        resourceWriter1.setConstraint(runtimeType1);
        resourceWriter1.setPriority(Priorities.USER);
        Serialisers serialisers2 = (Serialisers) startupContext.getValue("proxykey236");
        // This writer is registered under the Mutiny Buffer class name, a separate string from the
        // core Vert.x Buffer name used above.
        resteasyReactiveRecorder.registerWriter(serialisers2, "io.vertx.mutiny.core.buffer.Buffer", resourceWriter1);
        BeanContainer beanContainer2 = (BeanContainer) startupContext.getValue("proxykey183");
        // The factory for the core Vert.x AsyncFile writer, stored next under proxykey242.
        BeanFactory beanFactory4 = resteasyReactiveRecorder
                .factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxAsyncFileMessageBodyWriter", beanContainer2);
        startupContext.putValue("proxykey242", beanFactory4);
        ResourceWriter resourceWriter2 = new ResourceWriter();
        List list2 = Collections.singletonList("*/*");
        resourceWriter2.setMediaTypeStrings(list2);
        BeanFactory beanFactory5 = (BeanFactory) startupContext.getValue("proxykey242");
        resourceWriter2.setFactory(beanFactory5);
        resourceWriter2.setBuiltin(true);
        RuntimeType runtimeType2 = RuntimeType.valueOf("SERVER");
        resourceWriter2.setConstraint(runtimeType2);
        resourceWriter2.setPriority(Priorities.USER);
        Serialisers serialisers3 = (Serialisers) startupContext.getValue("proxykey236");
        // The target is the core Vert.x AsyncFile type. Its Mutiny counterpart follows with its
        // own handler class.
        resteasyReactiveRecorder.registerWriter(serialisers3, "io.vertx.core.file.AsyncFile", resourceWriter2);
        BeanContainer beanContainer3 = (BeanContainer) startupContext.getValue("proxykey183");
        BeanFactory beanFactory6 = resteasyReactiveRecorder
                .factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyAsyncFileMessageBodyWriter", beanContainer3);
        startupContext.putValue("proxykey243", beanFactory6);
        ResourceWriter resourceWriter3 = new ResourceWriter();
        List list3 = Collections.singletonList("*/*");
        resourceWriter3.setMediaTypeStrings(list3);
        BeanFactory beanFactory7 = (BeanFactory) startupContext.getValue("proxykey243");
        resourceWriter3.setFactory(beanFactory7);
        resourceWriter3.setBuiltin(true);
        RuntimeType runtimeType3 = RuntimeType.valueOf("SERVER");
        resourceWriter3.setConstraint(runtimeType3);
        resourceWriter3.setPriority(Priorities.USER);
        Serialisers serialisers4 = (Serialisers) startupContext.getValue("proxykey236");
        // This is the last of the four Vert.x and Mutiny writers. All four share the same media
        // type, builtin flag, constraint and priority, and differ only in handler class and target
        // type.
        resteasyReactiveRecorder.registerWriter(serialisers4, "io.vertx.mutiny.core.file.AsyncFile", resourceWriter3);
        BeanContainer beanContainer4 = (BeanContainer) startupContext.getValue("proxykey183");
        // Starts the JSON group: one writer for Object and one each for JsonArray and JsonObject.
        // All three are SERVER-constrained and use the three-entry list built below.
        BeanFactory beanFactory8 = resteasyReactiveRecorder
                .factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter", beanContainer4);
        startupContext.putValue("proxykey244", beanFactory8);
        ResourceWriter resourceWriter4 = new ResourceWriter();
        // This three-entry list object is passed on. The JSON writers for Object, JsonArray and
        // JsonObject use it, and so do the JSON readers for the same three types. All six
        // therefore use exactly these media types.
        ArrayList arrayList = new ArrayList(3);
        // ArrayList keeps insertion order, so application/json is the first entry, followed by the
        // two streaming JSON types.
        arrayList.add("application/json");
        arrayList.add("application/x-ndjson");
        arrayList.add("application/stream+json");
        // From here the list is also used by the JsonArray and JsonObject writers and by three
        // JSON readers.
        resourceWriter4.setMediaTypeStrings(arrayList);
        BeanFactory beanFactory9 = (BeanFactory) startupContext.getValue("proxykey244");
        resourceWriter4.setFactory(beanFactory9);
        resourceWriter4.setBuiltin(true);
        RuntimeType runtimeType4 = RuntimeType.valueOf("SERVER");
        resourceWriter4.setConstraint(runtimeType4);
        resourceWriter4.setPriority(Priorities.USER);
        Serialisers serialisers5 = (Serialisers) startupContext.getValue("proxykey236");
        resteasyReactiveRecorder.registerWriter(serialisers5, "java.lang.Object", resourceWriter4);
        BeanContainer beanContainer5 = (BeanContainer) startupContext.getValue("proxykey183");
        BeanFactory beanFactory10 = resteasyReactiveRecorder
                .factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyWriter", beanContainer5);
        startupContext.putValue("proxykey245", beanFactory10);
        ResourceWriter resourceWriter5 = new ResourceWriter();
        // No new list is built here. The writer receives the same ArrayList instance as the Object
        // writer.
        resourceWriter5.setMediaTypeStrings(arrayList);
        BeanFactory beanFactory11 = (BeanFactory) startupContext.getValue("proxykey245");
        resourceWriter5.setFactory(beanFactory11);
        resourceWriter5.setBuiltin(true);
        RuntimeType runtimeType5 = RuntimeType.valueOf("SERVER");
        resourceWriter5.setConstraint(runtimeType5);
        resourceWriter5.setPriority(Priorities.USER);
        Serialisers serialisers6 = (Serialisers) startupContext.getValue("proxykey236");
        // The JsonArray writer matches the Object writer in every setting except the handler class
        // and the target type.
        resteasyReactiveRecorder.registerWriter(serialisers6, "io.vertx.core.json.JsonArray", resourceWriter5);
        BeanContainer beanContainer6 = (BeanContainer) startupContext.getValue("proxykey183");
        BeanFactory beanFactory12 = resteasyReactiveRecorder
                .factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyWriter", beanContainer6);
        startupContext.putValue("proxykey246", beanFactory12);
        ResourceWriter resourceWriter6 = new ResourceWriter();
        resourceWriter6.setMediaTypeStrings(arrayList);
        BeanFactory beanFactory13 = (BeanFactory) startupContext.getValue("proxykey246");
        resourceWriter6.setFactory(beanFactory13);
        resourceWriter6.setBuiltin(true);
        RuntimeType runtimeType6 = RuntimeType.valueOf("SERVER");
        resourceWriter6.setConstraint(runtimeType6);
        resourceWriter6.setPriority(Priorities.USER);
        Serialisers serialisers7 = (Serialisers) startupContext.getValue("proxykey236");
        // The JsonObject writer closes the JSON writer group. The matching JSON readers come after
        // the Path reader and the EntityViewMessageBodyReader.
        resteasyReactiveRecorder.registerWriter(serialisers7, "io.vertx.core.json.JsonObject", resourceWriter6);
        BeanContainer beanContainer7 = (BeanContainer) startupContext.getValue("proxykey183");
        // The reader for java.nio.file.Path uses this class and is limited to SERVER. The writer
        // for Path, registered later, uses ServerPathBodyHandler and has no constraint.
        BeanFactory beanFactory14 = resteasyReactiveRecorder
                .factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerPathBodyHandler", beanContainer7);
        // proxykey247 is the first key that holds a reader factory. The keys before it all hold
        // writer factories.
        startupContext.putValue("proxykey247", beanFactory14);
        // The first ResourceReader. Readers take the same setters as writers here and are passed
        // to registerReader instead.
        ResourceReader resourceReader = new ResourceReader();
        List list4 = Collections.singletonList("*/*");
        resourceReader.setMediaTypeStrings(list4);
        BeanFactory beanFactory15 = (BeanFactory) startupContext.getValue("proxykey247");
        resourceReader.setFactory(beanFactory15);
        resourceReader.setBuiltin(true);
        RuntimeType runtimeType7 = RuntimeType.valueOf("SERVER");
        // Path is the one type here with a SERVER-constrained reader and an unconstrained writer.
        resourceReader.setConstraint(runtimeType7);
        resourceReader.setPriority(Priorities.USER);
        Serialisers serialisers8 = (Serialisers) startupContext.getValue("proxykey236");
        // Registers reading into java.nio.file.Path for any media type.
        resteasyReactiveRecorder.registerReader(serialisers8, "java.nio.file.Path", resourceReader);
        BeanContainer beanContainer8 = (BeanContainer) startupContext.getValue("proxykey183");
        // This reader for java.lang.Object is the only registration here with builtin set to
        // false. It also sets no runtime constraint and uses priority Priorities.USER - 1.
        BeanFactory beanFactory16 = resteasyReactiveRecorder
                .factory("com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader", beanContainer8);
        // The factory for the EntityViewMessageBodyReader is stored under proxykey248, like any
        // other provider.
        startupContext.putValue("proxykey248", beanFactory16);
        ResourceReader resourceReader1 = new ResourceReader();
        ArrayList arrayList1 = new ArrayList(4);
        arrayList1.add("application/json");
        arrayList1.add("application/*+json");
        arrayList1.add("text/json");
        arrayList1.add("*/*");
        // This reader gets its own list, so it does not share media types with the JSON writers
        // and readers.
        resourceReader1.setMediaTypeStrings(arrayList1);
        BeanFactory beanFactory17 = (BeanFactory) startupContext.getValue("proxykey248");
        resourceReader1.setFactory(beanFactory17);
        resourceReader1.setBuiltin(false);
        // Priorities.USER is 5000, so this sets 4999, one below the value that every other entry
        // here uses.
        resourceReader1.setPriority(Priorities.USER - 1);
        // The Serialisers are fetched again just before this first of the three java.lang.Object
        // reader registrations.
        Serialisers serialisers9 = (Serialisers) startupContext.getValue("proxykey236");
        // java.lang.Object gets three readers in this task: this one, the Jackson reader just
        // after it, and the text/plain reader at the end of deploy_1. They differ only in media
        // types, builtin flag, constraint and priority.
        resteasyReactiveRecorder.registerReader(serialisers9, "java.lang.Object", resourceReader1);
        BeanContainer beanContainer9 = (BeanContainer) startupContext.getValue("proxykey183");
        BeanFactory beanFactory18 = resteasyReactiveRecorder
                .factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.ServerJacksonMessageBodyReader", beanContainer9);
        // proxykey249 holds the Jackson reader factory. It is read back at once for the second
        // Object reader.
        startupContext.putValue("proxykey249", beanFactory18);
        ResourceReader resourceReader2 = new ResourceReader();
        // This reuses the shared three-type JSON list from the Object writer, not the four-type
        // list just above.
        resourceReader2.setMediaTypeStrings(arrayList);
        BeanFactory beanFactory19 = (BeanFactory) startupContext.getValue("proxykey249");
        resourceReader2.setFactory(beanFactory19);
        resourceReader2.setBuiltin(true);
        RuntimeType runtimeType8 = RuntimeType.valueOf("SERVER");
        // Unlike the EntityViewMessageBodyReader registered before it, this Object reader is
        // limited to SERVER.
        resourceReader2.setConstraint(runtimeType8);
        resourceReader2.setPriority(Priorities.USER);
        Serialisers serialisers10 = (Serialisers) startupContext.getValue("proxykey236");
        // This is the second reader for java.lang.Object. It is built-in and limited to SERVER,
        // unlike the one registered just before it.
        resteasyReactiveRecorder.registerReader(serialisers10, "java.lang.Object", resourceReader2);
        BeanContainer beanContainer10 = (BeanContainer) startupContext.getValue("proxykey183");
        BeanFactory beanFactory20 = resteasyReactiveRecorder
                .factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyReader", beanContainer10);
        // The JsonArray reader factory, under proxykey250.
        startupContext.putValue("proxykey250", beanFactory20);
        ResourceReader resourceReader3 = new ResourceReader();
        resourceReader3.setMediaTypeStrings(arrayList);
        BeanFactory beanFactory21 = (BeanFactory) startupContext.getValue("proxykey250");
        resourceReader3.setFactory(beanFactory21);
        resourceReader3.setBuiltin(true);
        RuntimeType runtimeType9 = RuntimeType.valueOf("SERVER");
        resourceReader3.setConstraint(runtimeType9);
        resourceReader3.setPriority(Priorities.USER);
        Serialisers serialisers11 = (Serialisers) startupContext.getValue("proxykey236");
        // The JsonArray reader mirrors the JsonArray writer: same list object, same constraint and
        // same priority, with a reader handler class.
        resteasyReactiveRecorder.registerReader(serialisers11, "io.vertx.core.json.JsonArray", resourceReader3);
        BeanContainer beanContainer11 = (BeanContainer) startupContext.getValue("proxykey183");
        BeanFactory beanFactory22 = resteasyReactiveRecorder
                .factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyReader", beanContainer11);
        startupContext.putValue("proxykey251", beanFactory22);
        ResourceReader resourceReader4 = new ResourceReader();
        resourceReader4.setMediaTypeStrings(arrayList);
        BeanFactory beanFactory23 = (BeanFactory) startupContext.getValue("proxykey251");
        resourceReader4.setFactory(beanFactory23);
        resourceReader4.setBuiltin(true);
        RuntimeType runtimeType10 = RuntimeType.valueOf("SERVER");
        resourceReader4.setConstraint(runtimeType10);
        resourceReader4.setPriority(Priorities.USER);
        Serialisers serialisers12 = (Serialisers) startupContext.getValue("proxykey236");
        // The JsonObject reader is the last entry in deploy_0 that sets a SERVER constraint.
        resteasyReactiveRecorder.registerReader(serialisers12, "io.vertx.core.json.JsonObject", resourceReader4);
        BeanContainer beanContainer12 = (BeanContainer) startupContext.getValue("proxykey183");
        // ServerStringMessageBodyHandler gets a new factory under a new key each time it is used.
        // That happens here for the String, Number, Boolean, Character and Object writers, and
        // later for the String reader.
        BeanFactory beanFactory24 = resteasyReactiveRecorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", beanContainer12);
        // proxykey252 holds the first of six factories made for ServerStringMessageBodyHandler in
        // this task.
        startupContext.putValue("proxykey252", beanFactory24);
        // From here on the string, char, byte, form, stream, file and multipart providers set no
        // runtime constraint. The Vert.x and JSON entries above do set one.
        ResourceWriter resourceWriter7 = new ResourceWriter();
        List list5 = Collections.singletonList("text/plain");
        resourceWriter7.setMediaTypeStrings(list5);
        BeanFactory beanFactory25 = (BeanFactory) startupContext.getValue("proxykey252");
        resourceWriter7.setFactory(beanFactory25);
        resourceWriter7.setBuiltin(true);
        resourceWriter7.setPriority(Priorities.USER);
        Serialisers serialisers13 = (Serialisers) startupContext.getValue("proxykey236");
        // Registers the text/plain writer for java.lang.String.
        resteasyReactiveRecorder.registerWriter(serialisers13, "java.lang.String", resourceWriter7);
        BeanContainer beanContainer13 = (BeanContainer) startupContext.getValue("proxykey183");
        BeanFactory beanFactory26 = resteasyReactiveRecorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", beanContainer13);
        // The second ServerStringMessageBodyHandler factory, under proxykey253, with its own key
        // even though the class name is the same.
        startupContext.putValue("proxykey253", beanFactory26);
        ResourceWriter resourceWriter8 = new ResourceWriter();
        List list6 = Collections.singletonList("text/plain");
        resourceWriter8.setMediaTypeStrings(list6);
        BeanFactory beanFactory27 = (BeanFactory) startupContext.getValue("proxykey253");
        resourceWriter8.setFactory(beanFactory27);
        resourceWriter8.setBuiltin(true);
        resourceWriter8.setPriority(Priorities.USER);
        Serialisers serialisers14 = (Serialisers) startupContext.getValue("proxykey236");
        // Number, Boolean and Character are all written as text/plain through the same handler
        // class as String.
        resteasyReactiveRecorder.registerWriter(serialisers14, "java.lang.Number", resourceWriter8);
        BeanContainer beanContainer14 = (BeanContainer) startupContext.getValue("proxykey183");
        BeanFactory beanFactory28 = resteasyReactiveRecorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", beanContainer14);
        // The third string-handler factory, under proxykey254, for the Boolean writer.
        startupContext.putValue("proxykey254", beanFactory28);
        ResourceWriter resourceWriter9 = new ResourceWriter();
        List list7 = Collections.singletonList("text/plain");
        resourceWriter9.setMediaTypeStrings(list7);
        BeanFactory beanFactory29 = (BeanFactory) startupContext.getValue("proxykey254");
        resourceWriter9.setFactory(beanFactory29);
        resourceWriter9.setBuiltin(true);
        resourceWriter9.setPriority(Priorities.USER);
        Serialisers serialisers15 = (Serialisers) startupContext.getValue("proxykey236");
        // The Boolean writer uses the string handler. The Boolean reader further down uses
        // ServerBooleanMessageBodyHandler.
        resteasyReactiveRecorder.registerWriter(serialisers15, "java.lang.Boolean", resourceWriter9);
        BeanContainer beanContainer15 = (BeanContainer) startupContext.getValue("proxykey183");
        BeanFactory beanFactory30 = resteasyReactiveRecorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", beanContainer15);
        // The fourth string-handler factory, under proxykey255, for the Character writer.
        startupContext.putValue("proxykey255", beanFactory30);
        ResourceWriter resourceWriter10 = new ResourceWriter();
        List list8 = Collections.singletonList("text/plain");
        resourceWriter10.setMediaTypeStrings(list8);
        BeanFactory beanFactory31 = (BeanFactory) startupContext.getValue("proxykey255");
        resourceWriter10.setFactory(beanFactory31);
        resourceWriter10.setBuiltin(true);
        resourceWriter10.setPriority(Priorities.USER);
        Serialisers serialisers16 = (Serialisers) startupContext.getValue("proxykey236");
        // Registers the text/plain writer for java.lang.Character.
        resteasyReactiveRecorder.registerWriter(serialisers16, "java.lang.Character", resourceWriter10);
        BeanContainer beanContainer16 = (BeanContainer) startupContext.getValue("proxykey183");
        BeanFactory beanFactory32 = resteasyReactiveRecorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", beanContainer16);
        // The fifth string-handler factory, under proxykey256. It is the last one for a writer;
        // the sixth, proxykey268, is for the String reader.
        startupContext.putValue("proxykey256", beanFactory32);
        ResourceWriter resourceWriter11 = new ResourceWriter();
        List list9 = Collections.singletonList("*/*");
        resourceWriter11.setMediaTypeStrings(list9);
        BeanFactory beanFactory33 = (BeanFactory) startupContext.getValue("proxykey256");
        resourceWriter11.setFactory(beanFactory33);
        resourceWriter11.setBuiltin(true);
        resourceWriter11.setPriority(Priorities.USER);
        Serialisers serialisers17 = (Serialisers) startupContext.getValue("proxykey236");
        // This is the second writer for java.lang.Object. It has no constraint and the wildcard
        // media type, where the JSON Object writer has three JSON types and SERVER.
        resteasyReactiveRecorder.registerWriter(serialisers17, "java.lang.Object", resourceWriter11);
        BeanContainer beanContainer17 = (BeanContainer) startupContext.getValue("proxykey183");
        BeanFactory beanFactory34 = resteasyReactiveRecorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharArrayMessageBodyHandler", beanContainer17);
        // The char array handler factory, under proxykey257.
        startupContext.putValue("proxykey257", beanFactory34);
        ResourceWriter resourceWriter12 = new ResourceWriter();
        // The char array writer is limited to text/plain, while the byte array writer after it
        // takes any media type.
        List list10 = Collections.singletonList("text/plain");
        resourceWriter12.setMediaTypeStrings(list10);
        BeanFactory beanFactory35 = (BeanFactory) startupContext.getValue("proxykey257");
        resourceWriter12.setFactory(beanFactory35);
        resourceWriter12.setBuiltin(true);
        resourceWriter12.setPriority(Priorities.USER);
        Serialisers serialisers18 = (Serialisers) startupContext.getValue("proxykey236");
        // "[C" is the JVM binary class name of char[]. The type is passed by that name, not as
        // "char[]".
        resteasyReactiveRecorder.registerWriter(serialisers18, "[C", resourceWriter12);
        BeanContainer beanContainer18 = (BeanContainer) startupContext.getValue("proxykey183");
        BeanFactory beanFactory36 = resteasyReactiveRecorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler", beanContainer18);
        // The byte array writer factory, under proxykey258. deploy_1 makes a second factory for
        // the same class for the byte[] reader.
        startupContext.putValue("proxykey258", beanFactory36);
        ResourceWriter resourceWriter13 = new ResourceWriter();
        List list11 = Collections.singletonList("*/*");
        resourceWriter13.setMediaTypeStrings(list11);
        BeanFactory beanFactory37 = (BeanFactory) startupContext.getValue("proxykey258");
        resourceWriter13.setFactory(beanFactory37);
        resourceWriter13.setBuiltin(true);
        resourceWriter13.setPriority(Priorities.USER);
        Serialisers serialisers19 = (Serialisers) startupContext.getValue("proxykey236");
        // "[B" is the JVM binary class name of byte[]. The byte array writer accepts any media
        // type.
        resteasyReactiveRecorder.registerWriter(serialisers19, "[B", resourceWriter13);
        BeanContainer beanContainer19 = (BeanContainer) startupContext.getValue("proxykey183");
        BeanFactory beanFactory38 = resteasyReactiveRecorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFormUrlEncodedProvider", beanContainer19);
        // The form provider factory, under proxykey259.
        startupContext.putValue("proxykey259", beanFactory38);
        ResourceWriter resourceWriter14 = new ResourceWriter();
        // The form writer only takes application/x-www-form-urlencoded. It is registered for
        // MultivaluedMap, not a concrete map class.
        List list12 = Collections.singletonList("application/x-www-form-urlencoded");
        resourceWriter14.setMediaTypeStrings(list12);
        BeanFactory beanFactory39 = (BeanFactory) startupContext.getValue("proxykey259");
        resourceWriter14.setFactory(beanFactory39);
        resourceWriter14.setBuiltin(true);
        resourceWriter14.setPriority(Priorities.USER);
        Serialisers serialisers20 = (Serialisers) startupContext.getValue("proxykey236");
        // Registers the form writer for jakarta.ws.rs.core.MultivaluedMap.
        resteasyReactiveRecorder.registerWriter(serialisers20, "jakarta.ws.rs.core.MultivaluedMap", resourceWriter14);
        BeanContainer beanContainer20 = (BeanContainer) startupContext.getValue("proxykey183");
        // ServerInputStreamMessageBodyHandler is also used for the InputStream reader, under the
        // separate key proxykey272.
        BeanFactory beanFactory40 = resteasyReactiveRecorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler", beanContainer20);
        startupContext.putValue("proxykey260", beanFactory40);
        ResourceWriter resourceWriter15 = new ResourceWriter();
        List list13 = Collections.singletonList("*/*");
        resourceWriter15.setMediaTypeStrings(list13);
        BeanFactory beanFactory41 = (BeanFactory) startupContext.getValue("proxykey260");
        resourceWriter15.setFactory(beanFactory41);
        resourceWriter15.setBuiltin(true);
        resourceWriter15.setPriority(Priorities.USER);
        Serialisers serialisers21 = (Serialisers) startupContext.getValue("proxykey236");
        // Registers the InputStream writer for any media type.
        resteasyReactiveRecorder.registerWriter(serialisers21, "java.io.InputStream", resourceWriter15);
        BeanContainer beanContainer21 = (BeanContainer) startupContext.getValue("proxykey183");
        // This task registers a writer for StreamingOutput but no reader.
        BeanFactory beanFactory42 = resteasyReactiveRecorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.StreamingOutputMessageBodyWriter", beanContainer21);
        startupContext.putValue("proxykey261", beanFactory42);
        ResourceWriter resourceWriter16 = new ResourceWriter();
        List list14 = Collections.singletonList("*/*");
        resourceWriter16.setMediaTypeStrings(list14);
        BeanFactory beanFactory43 = (BeanFactory) startupContext.getValue("proxykey261");
        resourceWriter16.setFactory(beanFactory43);
        resourceWriter16.setBuiltin(true);
        resourceWriter16.setPriority(Priorities.USER);
        Serialisers serialisers22 = (Serialisers) startupContext.getValue("proxykey236");
        // Registers StreamingOutput for any media type.
        resteasyReactiveRecorder.registerWriter(serialisers22, "jakarta.ws.rs.core.StreamingOutput", resourceWriter16);
        BeanContainer beanContainer22 = (BeanContainer) startupContext.getValue("proxykey183");
        // ServerReaderBodyHandler serves the java.io.Reader writer here and the Reader reader
        // later, under proxykey262 and proxykey273.
        BeanFactory beanFactory44 = resteasyReactiveRecorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler", beanContainer22);
        startupContext.putValue("proxykey262", beanFactory44);
        ResourceWriter resourceWriter17 = new ResourceWriter();
        List list15 = Collections.singletonList("*/*");
        resourceWriter17.setMediaTypeStrings(list15);
        BeanFactory beanFactory45 = (BeanFactory) startupContext.getValue("proxykey262");
        resourceWriter17.setFactory(beanFactory45);
        resourceWriter17.setBuiltin(true);
        resourceWriter17.setPriority(Priorities.USER);
        Serialisers serialisers23 = (Serialisers) startupContext.getValue("proxykey236");
        // Registers the Reader writer for any media type.
        resteasyReactiveRecorder.registerWriter(serialisers23, "java.io.Reader", resourceWriter17);
        BeanContainer beanContainer23 = (BeanContainer) startupContext.getValue("proxykey183");
        // The File writer uses this class. The File reader in deploy_1 uses
        // QuarkusServerFileBodyHandler.
        BeanFactory beanFactory46 = resteasyReactiveRecorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFileBodyHandler", beanContainer23);
        startupContext.putValue("proxykey263", beanFactory46);
        ResourceWriter resourceWriter18 = new ResourceWriter();
        List list16 = Collections.singletonList("*/*");
        resourceWriter18.setMediaTypeStrings(list16);
        BeanFactory beanFactory47 = (BeanFactory) startupContext.getValue("proxykey263");
        resourceWriter18.setFactory(beanFactory47);
        resourceWriter18.setBuiltin(true);
        resourceWriter18.setPriority(Priorities.USER);
        Serialisers serialisers24 = (Serialisers) startupContext.getValue("proxykey236");
        // Registers the java.io.File writer for any media type, with no constraint.
        resteasyReactiveRecorder.registerWriter(serialisers24, "java.io.File", resourceWriter18);
        BeanContainer beanContainer24 = (BeanContainer) startupContext.getValue("proxykey183");
        // The FilePart writer factory, under proxykey264.
        BeanFactory beanFactory48 = resteasyReactiveRecorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFilePartBodyHandler", beanContainer24);
        startupContext.putValue("proxykey264", beanFactory48);
        ResourceWriter resourceWriter19 = new ResourceWriter();
        List list17 = Collections.singletonList("*/*");
        resourceWriter19.setMediaTypeStrings(list17);
        BeanFactory beanFactory49 = (BeanFactory) startupContext.getValue("proxykey264");
        resourceWriter19.setFactory(beanFactory49);
        resourceWriter19.setBuiltin(true);
        resourceWriter19.setPriority(Priorities.USER);
        Serialisers serialisers25 = (Serialisers) startupContext.getValue("proxykey236");
        // Registers the FilePart writer for any media type.
        resteasyReactiveRecorder.registerWriter(serialisers25, "org.jboss.resteasy.reactive.FilePart", resourceWriter19);
        BeanContainer beanContainer25 = (BeanContainer) startupContext.getValue("proxykey183");
        // The multipart writer factory, under proxykey265.
        BeanFactory beanFactory50 = resteasyReactiveRecorder
                .factory("org.jboss.resteasy.reactive.server.core.multipart.MultipartMessageBodyWriter", beanContainer25);
        startupContext.putValue("proxykey265", beanFactory50);
        ResourceWriter resourceWriter20 = new ResourceWriter();
        // Multipart output is written only for multipart/form-data.
        List list18 = Collections.singletonList("multipart/form-data");
        // This one-entry list is what limits the multipart writer to a single media type.
        resourceWriter20.setMediaTypeStrings(list18);
        BeanFactory beanFactory51 = (BeanFactory) startupContext.getValue("proxykey265");
        resourceWriter20.setFactory(beanFactory51);
        resourceWriter20.setBuiltin(true);
        resourceWriter20.setPriority(Priorities.USER);
        Serialisers serialisers26 = (Serialisers) startupContext.getValue("proxykey236");
        // The target is MultipartFormDataOutput, named by its full class name string.
        resteasyReactiveRecorder.registerWriter(serialisers26, "org.jboss.resteasy.reactive.server.multipart.MultipartFormDataOutput", resourceWriter20);
        BeanContainer beanContainer26 = (BeanContainer) startupContext.getValue("proxykey183");
        // The Path writer factory, under proxykey266. It uses a different class from the one used
        // by the SERVER-constrained Path reader.
        BeanFactory beanFactory52 = resteasyReactiveRecorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathBodyHandler", beanContainer26);
        startupContext.putValue("proxykey266", beanFactory52);
        ResourceWriter resourceWriter21 = new ResourceWriter();
        List list19 = Collections.singletonList("*/*");
        resourceWriter21.setMediaTypeStrings(list19);
        BeanFactory beanFactory53 = (BeanFactory) startupContext.getValue("proxykey266");
        resourceWriter21.setFactory(beanFactory53);
        resourceWriter21.setBuiltin(true);
        resourceWriter21.setPriority(Priorities.USER);
        Serialisers serialisers27 = (Serialisers) startupContext.getValue("proxykey236");
        // The Path writer has no constraint and takes any media type.
        resteasyReactiveRecorder.registerWriter(serialisers27, "java.nio.file.Path", resourceWriter21);
        BeanContainer beanContainer27 = (BeanContainer) startupContext.getValue("proxykey183");
        // The PathPart writer factory, under proxykey267.
        BeanFactory beanFactory54 = resteasyReactiveRecorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathPartBodyHandler", beanContainer27);
        startupContext.putValue("proxykey267", beanFactory54);
        ResourceWriter resourceWriter22 = new ResourceWriter();
        List list20 = Collections.singletonList("*/*");
        resourceWriter22.setMediaTypeStrings(list20);
        BeanFactory beanFactory55 = (BeanFactory) startupContext.getValue("proxykey267");
        resourceWriter22.setFactory(beanFactory55);
        resourceWriter22.setBuiltin(true);
        resourceWriter22.setPriority(Priorities.USER);
        Serialisers serialisers28 = (Serialisers) startupContext.getValue("proxykey236");
        // PathPart is the last writer in the task. Every registration after this one is a reader.
        resteasyReactiveRecorder.registerWriter(serialisers28, "org.jboss.resteasy.reactive.PathPart", resourceWriter22);
        BeanContainer beanContainer28 = (BeanContainer) startupContext.getValue("proxykey183");
        // The sixth and last ServerStringMessageBodyHandler factory, under proxykey268, this time
        // for the String reader.
        BeanFactory beanFactory56 = resteasyReactiveRecorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", beanContainer28);
        startupContext.putValue("proxykey268", beanFactory56);
        ResourceReader resourceReader5 = new ResourceReader();
        List list21 = Collections.singletonList("*/*");
        resourceReader5.setMediaTypeStrings(list21);
        BeanFactory beanFactory57 = (BeanFactory) startupContext.getValue("proxykey268");
        resourceReader5.setFactory(beanFactory57);
        resourceReader5.setBuiltin(true);
        resourceReader5.setPriority(Priorities.USER);
        Serialisers serialisers29 = (Serialisers) startupContext.getValue("proxykey236");
        // Registers the String reader with no constraint.
        resteasyReactiveRecorder.registerReader(serialisers29, "java.lang.String", resourceReader5);
        BeanContainer beanContainer29 = (BeanContainer) startupContext.getValue("proxykey183");
        // The Boolean reader uses ServerBooleanMessageBodyHandler, stored under proxykey269, and
        // not the string handler used by the Boolean writer.
        BeanFactory beanFactory58 = resteasyReactiveRecorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerBooleanMessageBodyHandler", beanContainer29);
        startupContext.putValue("proxykey269", beanFactory58);
        ResourceReader resourceReader6 = new ResourceReader();
        List list22 = Collections.singletonList("text/plain");
        resourceReader6.setMediaTypeStrings(list22);
        BeanFactory beanFactory59 = (BeanFactory) startupContext.getValue("proxykey269");
        resourceReader6.setFactory(beanFactory59);
        resourceReader6.setBuiltin(true);
        resourceReader6.setPriority(Priorities.USER);
        Serialisers serialisers30 = (Serialisers) startupContext.getValue("proxykey236");
        // Registers the text/plain Boolean reader.
        resteasyReactiveRecorder.registerReader(serialisers30, "java.lang.Boolean", resourceReader6);
        BeanContainer beanContainer30 = (BeanContainer) startupContext.getValue("proxykey183");
        // The Character reader uses its own handler class, stored under proxykey270.
        BeanFactory beanFactory60 = resteasyReactiveRecorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharacterMessageBodyHandler", beanContainer30);
        startupContext.putValue("proxykey270", beanFactory60);
        ResourceReader resourceReader7 = new ResourceReader();
        List list23 = Collections.singletonList("text/plain");
        resourceReader7.setMediaTypeStrings(list23);
        BeanFactory beanFactory61 = (BeanFactory) startupContext.getValue("proxykey270");
        resourceReader7.setFactory(beanFactory61);
        resourceReader7.setBuiltin(true);
        resourceReader7.setPriority(Priorities.USER);
        Serialisers serialisers31 = (Serialisers) startupContext.getValue("proxykey236");
        // Registers the text/plain Character reader.
        resteasyReactiveRecorder.registerReader(serialisers31, "java.lang.Character", resourceReader7);
        BeanContainer beanContainer31 = (BeanContainer) startupContext.getValue("proxykey183");
        // The Number reader uses ServerNumberMessageBodyHandler, stored under proxykey271.
        BeanFactory beanFactory62 = resteasyReactiveRecorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerNumberMessageBodyHandler", beanContainer31);
        startupContext.putValue("proxykey271", beanFactory62);
        ResourceReader resourceReader8 = new ResourceReader();
        List list24 = Collections.singletonList("text/plain");
        resourceReader8.setMediaTypeStrings(list24);
        BeanFactory beanFactory63 = (BeanFactory) startupContext.getValue("proxykey271");
        resourceReader8.setFactory(beanFactory63);
        resourceReader8.setBuiltin(true);
        resourceReader8.setPriority(Priorities.USER);
        Serialisers serialisers32 = (Serialisers) startupContext.getValue("proxykey236");
        // Registers the text/plain Number reader.
        resteasyReactiveRecorder.registerReader(serialisers32, "java.lang.Number", resourceReader8);
        BeanContainer beanContainer32 = (BeanContainer) startupContext.getValue("proxykey183");
        // This is the second factory for ServerInputStreamMessageBodyHandler, after the writer's
        // at proxykey260.
        BeanFactory beanFactory64 = resteasyReactiveRecorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler", beanContainer32);
        startupContext.putValue("proxykey272", beanFactory64);
        ResourceReader resourceReader9 = new ResourceReader();
        List list25 = Collections.singletonList("*/*");
        resourceReader9.setMediaTypeStrings(list25);
        BeanFactory beanFactory65 = (BeanFactory) startupContext.getValue("proxykey272");
        resourceReader9.setFactory(beanFactory65);
        resourceReader9.setBuiltin(true);
        resourceReader9.setPriority(Priorities.USER);
        Serialisers serialisers33 = (Serialisers) startupContext.getValue("proxykey236");
        // Registers the InputStream reader for any media type.
        resteasyReactiveRecorder.registerReader(serialisers33, "java.io.InputStream", resourceReader9);
        BeanContainer beanContainer33 = (BeanContainer) startupContext.getValue("proxykey183");
        // This is the second factory for ServerReaderBodyHandler, after the writer's at
        // proxykey262.
        BeanFactory beanFactory66 = resteasyReactiveRecorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler", beanContainer33);
        startupContext.putValue("proxykey273", beanFactory66);
        ResourceReader resourceReader10 = new ResourceReader();
        List list26 = Collections.singletonList("*/*");
        resourceReader10.setMediaTypeStrings(list26);
        BeanFactory beanFactory67 = (BeanFactory) startupContext.getValue("proxykey273");
        resourceReader10.setFactory(beanFactory67);
        resourceReader10.setBuiltin(true);
        resourceReader10.setPriority(Priorities.USER);
        Serialisers serialisers34 = (Serialisers) startupContext.getValue("proxykey236");
        // Registers the Reader reader for any media type.
        resteasyReactiveRecorder.registerReader(serialisers34, "java.io.Reader", resourceReader10);
        BeanContainer beanContainer34 = (BeanContainer) startupContext.getValue("proxykey183");
        // The java.io.File reader uses the Quarkus handler class. The File writer above uses
        // ServerFileBodyHandler.
        BeanFactory beanFactory68 = resteasyReactiveRecorder
                .factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerFileBodyHandler", beanContainer34);
        // proxykey274 is the last key stored in deploy_0. deploy_1 goes on from proxykey275.
        startupContext.putValue("proxykey274", beanFactory68);
        ResourceReader resourceReader11 = new ResourceReader();
        List list27 = Collections.singletonList("*/*");
        // The File reader takes any media type. Its media types and factory are set here, before
        // the hand-over.
        resourceReader11.setMediaTypeStrings(list27);
        BeanFactory beanFactory69 = (BeanFactory) startupContext.getValue("proxykey274");
        // The factory comes from "proxykey274", stored five lines above.
        resourceReader11.setFactory(beanFactory69);
        // This reader has no priority yet and is not registered with the Serialisers when deploy_0
        // returns. Both happen at the start of deploy_1.
        resourceReader11.setBuiltin(true);
        // the half-built reader and the recorder are handed over to deploy_1
        objects[0] = resourceReader11;
        // The second slot holds the recorder, so deploy_1 keeps using the instance that made every
        // factory so far.
        objects[1] = resteasyReactiveRecorder;
    }

    /**
     * This must run after deploy_0 with the same array. objects[0] is the java.io.File reader that
     * deploy_0 built but did not give a priority or register. objects[1] is the recorder that made
     * all earlier factories. On a fresh array both slots are null, so the first line throws a
     * NullPointerException.
     */
    public void deploy_1(StartupContext startupContext, Object[] objects) {
        ((ResourceReader) objects[0]).setPriority(Priorities.USER);
        // The Serialisers are looked up under the same key deploy_0 stored them under. No new
        // instance is created here.
        Serialisers serialisers = (Serialisers) startupContext.getValue("proxykey236");
        // The same recorder is reused, so the factories made in both methods come from one
        // recorder instance.
        ResteasyReactiveRecorder resteasyReactiveRecorder = (ResteasyReactiveRecorder) objects[1];
        // The File reader is registered only after its priority is set above. It enters the
        // Serialisers with media types, factory, builtin flag and priority, and with no
        // constraint.
        resteasyReactiveRecorder.registerReader(serialisers, "java.io.File", (ResourceReader) objects[0]);
        // The BeanContainer is not part of the hand-over array. It is still read from the context
        // under the same key.
        BeanContainer beanContainer = (BeanContainer) startupContext.getValue("proxykey183");
        // The second factory for ServerByteArrayMessageBodyHandler. The first, under proxykey258,
        // serves the byte[] writer.
        BeanFactory beanFactory = resteasyReactiveRecorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler", beanContainer);
        // proxykey275 carries on the numbering from the last key deploy_0 wrote.
        startupContext.putValue("proxykey275", beanFactory);
        ResourceReader resourceReader = new ResourceReader();
        List list = Collections.singletonList("*/*");
        resourceReader.setMediaTypeStrings(list);
        BeanFactory beanFactory1 = (BeanFactory) startupContext.getValue("proxykey275");
        // The lookup above returns the factory put under "proxykey275" just before it.
        resourceReader.setFactory(beanFactory1);
        resourceReader.setBuiltin(true);
        // Same priority as every entry except the EntityViewMessageBodyReader.
        resourceReader.setPriority(Priorities.USER);
        Serialisers serialisers1 = (Serialisers) startupContext.getValue("proxykey236");
        // Reads into byte[], again named by its JVM binary name, for any media type.
        resteasyReactiveRecorder.registerReader(serialisers1, "[B", resourceReader);
        BeanContainer beanContainer1 = (BeanContainer) startupContext.getValue("proxykey183");
        // The factory for the third java.lang.Object reader, which uses
        // ServerDefaultTextPlainBodyHandler.
        BeanFactory beanFactory2 = resteasyReactiveRecorder
                .factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerDefaultTextPlainBodyHandler", beanContainer1);
        // proxykey276 is the last of the 37 factory keys in this task.
        startupContext.putValue("proxykey276", beanFactory2);
        ResourceReader resourceReader1 = new ResourceReader();
        // This Object reader takes only text/plain. That does not overlap with the JSON types of
        // the Jackson Object reader.
        List list1 = Collections.singletonList("text/plain");
        resourceReader1.setMediaTypeStrings(list1);
        BeanFactory beanFactory3 = (BeanFactory) startupContext.getValue("proxykey276");
        resourceReader1.setFactory(beanFactory3);
        resourceReader1.setBuiltin(true);
        // This makes five readers with a SERVER constraint in all: Path, the Jackson Object
        // reader, JsonArray, JsonObject and this one.
        RuntimeType runtimeType = RuntimeType.valueOf("SERVER");
        resourceReader1.setConstraint(runtimeType);
        // Priorities.USER, the same 5000 used by all entries but one.
        resourceReader1.setPriority(Priorities.USER);
        Serialisers serialisers2 = (Serialisers) startupContext.getValue("proxykey236");
        // This is the final registration. After it the Serialisers hold 23 writer and 14 reader
        // registrations from this task.
        resteasyReactiveRecorder.registerReader(serialisers2, "java.lang.Object", resourceReader1);
    }

    /**
     * There are two slots, one for each value passed from deploy_0 to deploy_1. If more values are
     * handed over, this size and the indexes used in both methods must change together.
     */
    public Object[] $quarkus$createArray() {
        // Slot 0 holds the File reader and slot 1 the recorder. Both stay null until deploy_0
        // assigns them.
        return new Object[2];
    }
}
