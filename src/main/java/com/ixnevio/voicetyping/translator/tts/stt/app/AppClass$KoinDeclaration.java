package com.ixnevio.voicetyping.translator.tts.stt.app;

import app.di.AppModules;
import bundled.sdk.common.util.AdsKt;

import inject.container.android.extension.definitions.AndroidContextDefinition;
import inject.container.android.extension.definitions.AndroidLoggerDefinition;
import inject.container.core.ContextCreateTimer;
import inject.container.core.Koin;
import inject.container.core.KoinApplication;
import inject.container.core.ModulesLoadTimer;
import inject.container.core.logging.Level;
import inject.container.core.logging.Logger;
import inject.container.core.scope.Scope;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Invoked once with the KoinApplication being started. It loads the Android context module, then
 * the Android logger module, then the app module, in that order.
 */
public final class AppClass$KoinDeclaration extends Lambda implements Function1 {
    public final AppClass app;

    public AppClass$KoinDeclaration(AppClass appClass) {
        super(1);
        this.app = appClass;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        KoinApplication koinApplication2 = (KoinApplication) o;
        Intrinsics.checkNotNullParameter(koinApplication2, "$this$startKoin");
        AppClass appClass = this.app;
        Intrinsics.checkParameterIsNotNull(koinApplication2, "$this$androidContext");
        Intrinsics.checkParameterIsNotNull(appClass, "androidContext");
        Logger logger = koinApplication2.koin.logger;
        if (logger.isAt(Level.INFO)) {
            logger.info("[init] declare Android Context");
        }
        Koin koin = koinApplication2.koin;
        koin.loadModules(AdsKt.listOf(AdsKt.module$default(false, false, new AndroidContextDefinition(appClass), 3)));
        koin.loadModules(AdsKt.listOf(AdsKt.module$default(false, false, new AndroidLoggerDefinition(appClass), 3)));
        AppModules app_modules = AppModules.instance;

        List list = AdsKt.listOf(AppModules.appModule);
        Intrinsics.checkParameterIsNotNull(list, "modules");
        // At INFO level the module list goes to a timed ModulesLoadTimer and the definition count
        // is logged. Otherwise the list is loaded directly.
        if (logger.isAt(Level.INFO)) {
            double measureDuration = AdsKt.measureDuration(new ModulesLoadTimer(koinApplication2, list));
            Iterable values = koin.scopeRegistry.scopes.values();
            // Counts the definitions of every registered scope.
            ArrayList sizes = new ArrayList(AdsKt.collectionSizeOrDefault(values, 10));
            for (Scope scope : (Iterable<Scope>) values) {
                sizes.add(Integer.valueOf(scope.definitions.size()));
            }
            Intrinsics.checkNotNullParameter(sizes, "$this$sum");
            // This sums over every scope. For example, scopes holding 5 and 3 definitions log
            // "loaded 8 definitions".
            int i = 0;
            for (Number number : (ArrayList<Number>) sizes) {
                i += number.intValue();
            }
            logger.info("loaded " + i + " definitions - " + measureDuration + " ms");
        } else {
            koin.loadModules(list);
        }
        // At INFO level, context creation is timed and logged.
        if (logger.isAt(Level.INFO)) {
            double measureDuration2 = AdsKt.measureDuration(new ContextCreateTimer(koinApplication2));
            logger.info("create context - " + measureDuration2 + " ms");
        } else {
            koin.scopeRegistry.close();
        }
        return Unit.INSTANCE;
    }
}
