/*
 * Keeps the one started ApplicationImpl in a static field, so start must be called before stop or
 * value, and a second start replaces the reference to the first. inTransaction begins a JTA
 * transaction, runs the work in a new Session, flushes and commits. A RuntimeException from the
 * work or the flush rolls the transaction back and is rethrown.
 */
package io.quarkus.runner;

import io.quarkus.arc.Arc;

import jakarta.transaction.TransactionManager;

import java.util.function.Function;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

/**
 * Starts and stops the program as Quarkus.run does, and runs work in a JTA transaction through the
 * SessionFactory bean.
 */
public final class StartedProgram {
    private static ApplicationImpl application;

    public static void start() {
        application = new ApplicationImpl();
        // Starts with no command-line arguments.
        application.start(new String[0]);
    }

    public static void stop() {
        application.stop();
    }

    public static Object value(String key) {
        return application.startupContext.getValue(key);
    }

    public static SessionFactory sessionFactory() {
        return Arc.container().instance(SessionFactory.class).get();
    }

    public static <T> T inTransaction(Function<Session, T> work) throws Exception {
        TransactionManager transactionManager = com.arjuna.ats.jta.TransactionManager.transactionManager();
        transactionManager.begin();
        T result;
        // Flushing inside the block sends pending writes while the transaction is active, and
        // try-with-resources closes the session before the commit below.
        try (Session session = sessionFactory().openSession()) {
            result = work.apply(session);
            session.flush();
        } catch (RuntimeException e) {
            transactionManager.rollback();
            throw e;
        }
        // Commit is reached only when the work and the flush finished without a RuntimeException.
        transactionManager.commit();
        return result;
    }
}
