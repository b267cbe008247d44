package app.di;

public final class AppModules {

    /**
     * Since appModule is static final, it is built once, when this class loads.
     */
    public static final AppModules instance = new AppModules();

    /**
     * Koin module holding the app's definitions.
     */
    public static final i.a.c.l.a appModule = e.b.b.c.a.u0(false, false, AppModuleInit.instance, 3);
}
