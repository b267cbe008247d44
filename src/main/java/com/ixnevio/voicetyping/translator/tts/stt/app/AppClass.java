package com.ixnevio.voicetyping.translator.tts.stt.app;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import bundled.sdk.common.util.AdsKt;

import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.ixnevio.voicetyping.translator.tts.stt.ads.OpenApp;

import inject.container.core.KoinApplication;
import inject.container.core.StartupTimer;
import inject.container.core.context.GlobalContext;
import inject.container.core.context.KoinContext;
import inject.container.core.context.KoinContextImpl;
import inject.container.core.logging.Level;
import inject.container.core.qualifier.Qualifier;
import inject.container.core.registry.ScopeRegistry;
import inject.container.core.scope.Scope;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppClass extends Application {
    public static void performOnCreate(AppClass appClass) {
        // The base Application.onCreate runs before the container is started.
        appClass.super$onCreate();
        // Starts the dependency container: registers the global context, then the root scope.
        Function1 koinDeclaration = new AppClass$KoinDeclaration(appClass);
        KoinContextImpl koinContext = new KoinContextImpl();
        Intrinsics.checkParameterIsNotNull(koinContext, "koinContext");
        Intrinsics.checkParameterIsNotNull(koinDeclaration, "appDeclaration");
        GlobalContext globalContext = GlobalContext.INSTANCE;
        Intrinsics.checkParameterIsNotNull(koinContext, "koinContext");
        // The global context can be set only once per process; a second start throws
        // IllegalStateException.
        synchronized (globalContext) {
            if (GlobalContext.koinContext != null) {
                throw new IllegalStateException("A KoinContext is already started".toString());
            }
            GlobalContext.koinContext = koinContext;
        }
        KoinApplication koinApplication = new KoinApplication(null);
        ScopeRegistry scopeRegistry = koinApplication.koin.scopeRegistry;
        Objects.requireNonNull(scopeRegistry);
        Scope rootScope = Scope.INSTANCE;
        Qualifier qualifier = Scope.ROOT_QUALIFIER;
        // The root scope is registered under the root qualifier's value before the declaration
        // runs.
        Scope scope = new Scope(qualifier, true, null, 4);
        scopeRegistry.scopes.put(qualifier.value, scope);
        Intrinsics.checkParameterIsNotNull(koinApplication, "koinApplication");
        KoinContext koinContext2 = GlobalContext.koinContext;
        // This was set just above, so the throw at the end is reached only if the global context
        // was cleared in between.
        if (koinContext2 != null) {
            koinContext2.start(koinApplication);
            // The declaration's return value is ignored.
            koinDeclaration.invoke(koinApplication);
            if (koinApplication.koin.logger.isAt(Level.DEBUG)) {
                double measureDuration = AdsKt.measureDuration(new StartupTimer(koinApplication));
                inject.container.core.logging.Logger logger = koinApplication.koin.logger;
                logger.debug("instances started in " + measureDuration + " ms");
            } else {
                koinApplication.koin.close();
            }
            // OpenApp is built only after the container has started and the declaration has run.
            new OpenApp(appClass);
            return;
        }
        throw new IllegalStateException("No Koin Context configured. Please use startKoin or koinApplication DSL. ".toString());
    }

    @Override // android.content.ContextWrapper
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install needs the base context, so it must come after super.attachBaseContext.
        MultiDex.install(this);
    }

    @Override // android.app.Application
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
