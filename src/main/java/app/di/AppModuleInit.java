/*
 * Builds the app's Koin definitions when the module DSL calls this function with the Module as
 * receiver. DatabaseHolder and BillingRepository are registered as singles, and
 * ConversationViewModel and BillingViewModel as factories marked as view models. Each one is built
 * by its own definition function. The definitions form a chain: Context feeds DatabaseHolder,
 * DatabaseHolder feeds ConversationViewModel, and Application feeds BillingRepository and
 * BillingViewModel.
 */
package app.di;

import app.billing.BillingRepository;
import app.billing.DatabaseHolder;
import app.viewmodel.BillingViewModel;
import app.viewmodel.ConversationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.EmptyList;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;

public final class AppModuleInit extends Lambda implements Function1 {

    /**
     * The single shared instance that AppModules hands to ModuleKt.module.
     */
    public static final AppModuleInit instance = new AppModuleInit();

    public AppModuleInit() {
        // Declares an arity of one, matching the single Module receiver passed to invoke.
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        Module module = (Module) receiver;
        // Fails fast if the DSL passes a null receiver, before any definition is registered.
        Intrinsics.checkNotNullParameter(module, "$this$module");

        ContextDefinition contextDefinition = ContextDefinition.instance;
        // scope is reread from module.getRootScope() and options rebuilt by
        // module.makeOptions(false, false) before each registration, while secondaryTypes is shared
        // by all four.
        ScopeDefinition scope = module.getRootScope();
        Options options = module.makeOptions(false, false);
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // Kind.Single with a null qualifier means one DatabaseHolder is looked up by type alone
        // and reused after its first creation.
        BeanDefinition definition = new BeanDefinition<>(scope, Reflection.getOrCreateKotlinClass(DatabaseHolder.class), null, contextDefinition, Kind.Single, secondaryTypes, options, new Properties(), new Callbacks());
        // The definition is stored in the root scope, and the false argument means it is not
        // forced over an existing one. Declaring two definitions for the same type here can
        // therefore clash.
        scope.save(definition, false);
        ApplicationDefinition applicationDefinition = ApplicationDefinition.instance;
        scope = module.getRootScope();
        options = module.makeOptions(false, false);
        definition = new BeanDefinition<>(scope, Reflection.getOrCreateKotlinClass(BillingRepository.class), null, applicationDefinition, Kind.Single, secondaryTypes, options, new Properties(), new Callbacks());
        scope.save(definition, false);
        RepoViewModelDefinition repoViewModelDefinition = RepoViewModelDefinition.instance;
        scope = module.getRootScope();
        options = module.makeOptions(false, false);
        // Kind.Factory runs RepoViewModelDefinition on every resolution, so any reuse comes from
        // the caller's ViewModelStore rather than from Koin.
        definition = new BeanDefinition<>(scope, Reflection.getOrCreateKotlinClass(ConversationViewModel.class), null, repoViewModelDefinition, Kind.Factory, secondaryTypes, options, new Properties(), new Callbacks());
        scope.save(definition, false);
        // Marks the definition object that was already saved, so the flag takes effect without
        // saving it again.
        ModuleExtKt.setIsViewModel(definition);
        AppViewModelDefinition appViewModelDefinition = AppViewModelDefinition.instance;
        scope = module.getRootScope();
        options = module.makeOptions(false, false);
        definition = new BeanDefinition<>(scope, Reflection.getOrCreateKotlinClass(BillingViewModel.class), null, appViewModelDefinition, Kind.Factory, secondaryTypes, options, new Properties(), new Callbacks());
        scope.save(definition, false);
        ModuleExtKt.setIsViewModel(definition);
        // Function1 must return a value, and Unit stands for "nothing".
        return Unit.INSTANCE;
    }
}
