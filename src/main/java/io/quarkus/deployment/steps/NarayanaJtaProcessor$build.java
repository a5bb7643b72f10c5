package io.quarkus.deployment.steps;

import com.arjuna.common.util.propertyservice.PropertiesFactory;

import io.quarkus.narayana.jta.runtime.NarayanaJtaRecorder;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.Properties;

/**
 * Sets up Narayana's transaction manager before any transactional resource exists: its default
 * properties without the system properties, no transaction status manager (so no TCP port is
 * opened), the object store, node name and default timeout from quarkus.transaction-manager.
 */
public class NarayanaJtaProcessor$build implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("NarayanaJtaProcessor.build");
        final Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        NarayanaJtaRecorder recorder = new NarayanaJtaRecorder();
        TransactionManagerConfiguration config = Config.TransactionManagerConfiguration;
        Properties defaultProperties = PropertiesFactory.getDefaultProperties();
        defaultProperties.keySet().removeAll(System.getProperties().keySet());
        recorder.setDefaultProperties(defaultProperties);
        recorder.disableTransactionStatusManager();
        recorder.setConfig(config);
        recorder.setNodeName(config);
        recorder.setDefaultTimeout(config);
    }

    public Object[] $quarkus$createArray() {
        final Object[] array = new Object[0];
        return array;
    }

}
