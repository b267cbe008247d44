package com.ixnevio.voicetyping.translator.tts.stt.app;

import android.app.Application;
import android.content.Context;
import androidx.multidex.MultiDex;

import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.ixnevio.voicetyping.translator.tts.stt.ads.OpenApp;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.KoinContextHandler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppClass extends Application {
    public static void performOnCreate(AppClass appClass) {
        // The base Application.onCreate runs before the container is started.
        appClass.super$onCreate();
        // Starts the dependency container: registers the global context, then the root scope.
        Function1 koinDeclaration = new AppClass$KoinDeclaration(appClass);
        GlobalContext koinContext = new GlobalContext();
        Intrinsics.checkParameterIsNotNull(koinContext, "koinContext");
        Intrinsics.checkParameterIsNotNull(koinDeclaration, "appDeclaration");
        KoinContextHandler globalContext = KoinContextHandler.INSTANCE;
        Intrinsics.checkParameterIsNotNull(koinContext, "koinContext");
        // The global context can be set only once per process; a second start throws
        // IllegalStateException.
        globalContext.register(koinContext);
        // The root scope definition is registered under the root qualifier before the declaration
        // runs.
        KoinApplication koinApplication = KoinApplication.init();
        Intrinsics.checkParameterIsNotNull(koinApplication, "koinApplication");
        // Throws IllegalStateException if the global context was cleared in between.
        globalContext.start(koinApplication);
        // The declaration's return value is ignored.
        koinDeclaration.invoke(koinApplication);
        // Creates the instances declared createdAtStart; at DEBUG level Koin logs how long it took.
        koinApplication.createEagerInstances();
        // OpenApp is built only after the container has started and the declaration has run.
        new OpenApp(appClass);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install needs the base context, so it must come after super.attachBaseContext.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/ixnevio/voicetyping/translator/tts/stt/app/AppClass;->onCreate()V");
        // This hook runs before performOnCreate, so it runs before super.onCreate and before the
        // container starts.
        DexBridge.appClassOnCreateBefore(this);
        performOnCreate(this);
    }

    private void super$onCreate() {
        super.onCreate();
    }
}
