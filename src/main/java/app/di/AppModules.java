/*
 * Holds the app's Koin module, built once when the class loads by running AppModuleInit on a new
 * Module.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class AppModules {

    public static final AppModules instance = new AppModules();

    /**
     * Koin module holding the app's definitions.
     */
    public static final Module appModule = ModuleKt.module(false, false, AppModuleInit.instance);
}
