package com.ixnevio.voicetyping.translator.tts.stt.app;

import app.di.AppModules;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.scope.ScopeDefinition;
import org.koin.core.time.MeasureKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Invoked once with the KoinApplication being started. It loads the Android Application module, then
 * the Android Context module, then the app module, in that order.
 */
public final class AppClass$KoinDeclaration extends Lambda implements Function1 {
    public final AppClass app;

    public AppClass$KoinDeclaration(AppClass app) {
        super(1);
        this.app = app;
    }

    @Override
    public Object invoke(Object o) {
        KoinApplication koinApplication = (KoinApplication) o;
        Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
        AppClass appClass = this.app;
        Intrinsics.checkParameterIsNotNull(koinApplication, "$this$androidContext");
        Intrinsics.checkParameterIsNotNull(appClass, "androidContext");
        Logger logger = koinApplication.getKoin().get_logger();
        // Logs "[init] declare Android Context" at INFO, then loads the Application module and the
        // Context module.
        KoinExtKt.androidContext(koinApplication, appClass);
        Koin koin = koinApplication.getKoin();
        AppModules appModules = AppModules.instance;

        List list = CollectionsKt.listOf(AppModules.appModule);
        Intrinsics.checkParameterIsNotNull(list, "modules");
        // At INFO level the module list goes to a timed ModulesLoadTimer and the definition count
        // is logged. Otherwise the list is loaded directly.
        if (logger.isAt(Level.INFO)) {
            double loadDuration = MeasureKt.measureDuration(() -> { koin.loadModules(list); return Unit.INSTANCE; });
            Iterable values = koin.get_scopeRegistry().getScopeDefinitions().values();
            // Counts the definitions of every registered scope.
            ArrayList sizes = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
            for (ScopeDefinition scope : (Iterable<ScopeDefinition>) values) {
                sizes.add(Integer.valueOf(scope.getDefinitions().size()));
            }
            Intrinsics.checkNotNullParameter(sizes, "$this$sum");
            // This sums over every scope. For example, scopes holding 5 and 3 definitions log
            // "loaded 8 definitions".
            int definitionCount = 0;
            for (Number number : (ArrayList<Number>) sizes) {
                definitionCount += number.intValue();
            }
            logger.info("loaded " + definitionCount + " definitions - " + loadDuration + " ms");
        } else {
            koin.loadModules(list);
        }
        // At INFO level, creating the root scope is timed and logged.
        if (logger.isAt(Level.INFO)) {
            double rootScopeDuration = MeasureKt.measureDuration(() -> { koin.createRootScope(); return Unit.INSTANCE; });
            logger.info("create context - " + rootScopeDuration + " ms");
        } else {
            koin.createRootScope();
        }
        return Unit.INSTANCE;
    }
}
