/*
 * Sets up the app process: it routes every context through a LocalizationApplicationDelegate so
 * the chosen locale applies, and onCreate runs startup steps in a fixed order. Those steps publish
 * a static instance, build the Dagger component, install an RxJava error handler, update the
 * security provider with a TLSv1.2 context, and start the messaging service on older Android
 * versions. As HasAndroidInjector, it hands out the DispatchingAndroidInjector that component
 * injection places in androidInjector.
 */
package com.brisatra.direxiona_instructor.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;

import app.di.component.AppComponent;
import app.di.component.AppComponentImpl;

import com.brisatra.direxiona_instructor.data.service.MyFirebaseMessagingService;
import com.google.android.gms.security.ProviderInstaller;

import com.akexorcist.localizationactivity.core.LocalizationApplicationDelegate;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;

public class MyApplication extends Application implements HasAndroidInjector {

    /**
     * Set in onCreate, so getInstance returns null before that runs.
     */
    private static MyApplication instance;
    private LocalizationApplicationDelegate contextHelper = new LocalizationApplicationDelegate();

    /**
     * Package-private so MyApplicationMembersInjector can assign it; it stays null until injection
     * in onCreate fills it, and androidInjector() returns it as it is.
     */
    DispatchingAndroidInjector<Object> androidInjector;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context before the framework stores it, so later context lookups see the
        // delegate's locale.
        super.attachBaseContext(contextHelper.attachBaseContext(base));
    }

    @Override
    public Context getApplicationContext() {
        return contextHelper.getApplicationContext(super.getApplicationContext());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        contextHelper.onConfigurationChanged(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the other setup steps so that getInstance already works while they run.
        instance = this;
        initDependencyInjection();
        initReserved();
        initRxJava();
        enableTls12();
        startFirebaseService();
    }

    private void initDependencyInjection() {
        AppComponent.Builder builder = AppComponentImpl.builder();
        builder.application(this);
        // Passes the delegate-wrapped context returned by the getApplicationContext override
        // above.
        builder.context(getApplicationContext());
        builder.build().inject(this);
    }

    private void initRxJava() {
        // Installs an empty consumer as the global handler, so errors RxJava cannot deliver are
        // dropped instead of being rethrown.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    private void initReserved() {

    }

    private void startFirebaseService() {
        // Below Android O the service is started explicitly; on O and later this method does
        // nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Intent i = new Intent(this, MyFirebaseMessagingService.class);
            startService(i);
        }
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    private void enableTls12() {
        try {
            ProviderInstaller.installIfNeeded(getApplicationContext());
            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            // Null arguments make the context use the default key managers, trust managers and
            // random source.
            sslContext.init(null, null, null);
            sslContext.createSSLEngine();
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException | NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
        }
    }
}
