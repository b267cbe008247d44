package app.di;

import app.billing.DatabaseHolder;
import app.viewmodel.ConversationViewModel;

import g.s.b.p;
import g.s.c.j_2;
import g.s.c.k;
import g.s.c.o;

/**
 * Builds a ConversationViewModel, registered with the Factory kind, around the DatabaseHolder that
 * ContextDefinition supplies through the scope.
 */
public final class RepoViewModelDefinition extends k implements p {

    public static final RepoViewModelDefinition instance = new RepoViewModelDefinition();

    public RepoViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        i.a.c.p.a scope = (i.a.c.p.a) receiver;
        i.a.c.m.a it = (i.a.c.m.a) parameters;
        j_2.e(scope, "$this$viewModel");
        j_2.e(it, "it");
        DatabaseHolder databaseHolder = (DatabaseHolder) scope.a(o.a(DatabaseHolder.class), null, null);

        return new ConversationViewModel(databaseHolder);
    }
}
