/*
 * Declares the Room database over two entity tables at schema version 2 and exposes one DAO for
 * each. The companion hands out one shared instance, building it on the first request and reusing
 * it afterwards.
 */
package com.ixnevio.voicetyping.translator.tts.stt.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.chat.history.dao.ChatHistoryDao;
import app.chat.history.dao.PurchaseDao;

import com.ixnevio.voicetyping.translator.tts.stt.model.AugmentedSkuDetails;
import com.ixnevio.voicetyping.translator.tts.stt.model.ChatMessages;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Database(entities = {AugmentedSkuDetails.class, ChatMessages.class}, exportSchema = false, version = 2)
public abstract class LocalDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion(null);
    // Written only under the companion's lock, and volatile so that a thread reading it outside
    // the lock sees a fully built instance.
    public static volatile LocalDatabase INSTANCE;

    public abstract ChatHistoryDao getChatMessagesDao();

    public abstract PurchaseDao getSkuDetailsDao();

    public static final class Companion {
        /**
         * The marker argument is unused; the static field above passes null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final LocalDatabase getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Double-checked locking so only one database instance is built.
            LocalDatabase instance = LocalDatabase.INSTANCE;
            if (instance == null) {
                synchronized (this) {
                    // Re-read under the lock because another thread may have built the instance
                    // between the first check and acquiring the lock.
                    instance = LocalDatabase.INSTANCE;
                    if (instance == null) {
                        // Room builds the LocalDatabase_Impl subclass, so the cast below holds. On
                        // a version change with no migration, the tables are dropped and recreated
                        // rather than failing.
                        RoomDatabase database = Room.databaseBuilder(context, LocalDatabase.class, "TranslatorDB").fallbackToDestructiveMigration().allowMainThreadQueries().build();
                        Intrinsics.checkNotNullExpressionValue(database, "databaseBuilder(appContext, LocalDatabase::class.java, DATABASE_NAME)\n                .fallbackToDestructiveMigration() // Data is cache, so it is OK to delete\n                .allowMainThreadQueries()\n                .build()");
                        LocalDatabase created = (LocalDatabase) database;
                        LocalDatabase.INSTANCE = created;
                        instance = created;
                    }
                }
            }
            return instance;
        }
    }
}
