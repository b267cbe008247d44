package app.di;

import app.billing.BillingRepository;
import app.billing.DatabaseHolder;
import app.viewmodel.BillingViewModel;
import app.viewmodel.ConversationViewModel;

import g.n;
import g.s.b.l;
import g.s.c.j_2;
import g.s.c.k;
import g.s.c.o;

/**
 * Registers four definitions: DatabaseHolder and BillingRepository with the Single kind, then
 * ConversationViewModel and BillingViewModel with the Factory kind.
 */
public final class AppModuleInit extends k implements l {

    public static final AppModuleInit instance = new AppModuleInit();

    public AppModuleInit() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        i.a.c.l.a module = (i.a.c.l.a) receiver;
        j_2.e(module, "$this$module");

        ContextDefinition contextDefinition = ContextDefinition.instance;
        // scope is reread from module.a and options rebuilt by module.a(false, false) before each
        // registration, while secondaryTypes is shared by all four.
        i.a.c.p.b_2 scope = module.a;
        i.a.c.h.d_2 options = module.a(false, false);
        g.p.f_2 secondaryTypes = g.p.f_2.a_4;
        i.a.c.h.a definition = new i.a.c.h.a<>(scope, o.a(DatabaseHolder.class), null, contextDefinition, i.a.c.h.c_2.Single, secondaryTypes, options, null, null, 384);
        i.a.c.p.b_2.a(scope, definition, false, 2);
        ApplicationDefinition applicationDefinition = ApplicationDefinition.instance;
        scope = module.a;
        options = module.a(false, false);
        definition = new i.a.c.h.a<>(scope, o.a(BillingRepository.class), null, applicationDefinition, i.a.c.h.c_2.Single, secondaryTypes, options, null, null, 384);
        i.a.c.p.b_2.a(scope, definition, false, 2);
        RepoViewModelDefinition repoViewModelDefinition = RepoViewModelDefinition.instance;
        scope = module.a;
        options = module.a(false, false);
        definition = new i.a.c.h.a<>(scope, o.a(ConversationViewModel.class), null, repoViewModelDefinition, i.a.c.h.c_2.Factory, secondaryTypes, options, null, null, 384);
        i.a.c.p.b_2.a(scope, definition, false, 2);
        // Only the two view model definitions get this extra call after being added.
        e.b.b.c.a.J0(definition);
        AppViewModelDefinition appViewModelDefinition = AppViewModelDefinition.instance;
        scope = module.a;
        options = module.a(false, false);
        definition = new i.a.c.h.a<>(scope, o.a(BillingViewModel.class), null, appViewModelDefinition, i.a.c.h.c_2.Factory, secondaryTypes, options, null, null, 384);
        i.a.c.p.b_2.a(scope, definition, false, 2);
        e.b.b.c.a.J0(definition);
        return n.a;
    }
}
