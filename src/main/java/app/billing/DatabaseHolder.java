/*
 * Holds the application context and the shared LocalDatabase instance from
 * LocalDatabase.Companion.getInstance, which the constructor fetches so callers can read
 * localDatabase directly.
 */
package app.billing;

import android.content.Context;

import com.ixnevio.voicetyping.translator.tts.stt.db.LocalDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseHolder {
    public LocalDatabase localDatabase;
    public final Context appContext;

    public DatabaseHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;
        if (localDatabase == null) {
            localDatabase = LocalDatabase.Companion.getInstance(appContext);
        }
    }
}
