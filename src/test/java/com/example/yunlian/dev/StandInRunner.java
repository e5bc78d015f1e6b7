package com.example.yunlian.dev;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import stubserver.StandInServer;

/**
 * Robolectric with the stand-in server: the server runs once per JVM, outside the sandbox (so
 * the tests and the app see the same one), and the setting points the app at it before the
 * Application starts.
 */
public class StandInRunner extends RobolectricTestRunner {
    public StandInRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        try {
            StandInServer.shared();
        } catch (Exception e) {
            throw new InitializationError(e);
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubserver")
                .doNotAcquirePackage("com.google.gson")
                .build();
    }
}
