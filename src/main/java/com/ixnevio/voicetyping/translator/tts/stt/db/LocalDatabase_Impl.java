/*
 * Implements the database declared in LocalDatabase: it creates, validates and clears the
 * AugmentedSkuDetails and history tables, wires Room's open-helper callbacks, and lazily builds
 * one DAO per table. Room calls createOpenHelper with the configuration, and the delegate's
 * callbacks then create or drop tables, check the on-disk schema against the expected columns, and
 * on open store the database and start the invalidation tracker. The tracker watches the same two
 * table names that clearAllTables empties, so observers learn of writes to either. Both DAO
 * getters lock on the same instance.
 */
package com.ixnevio.voicetyping.translator.tts.stt.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.chat.history.dao.ChatHistoryDao;
import app.chat.history.dao.ChatHistoryDaoImpl;
import app.chat.history.dao.PurchaseDao;
import app.chat.history.dao.SkuDetailsDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class LocalDatabase_Impl extends LocalDatabase {
    /**
     * Set lazily by the getter below; volatile so that the unlocked first read sees a fully
     * constructed DAO.
     */
    public volatile ChatHistoryDao chatMessagesDao;
    public volatile PurchaseDao skuDetailsDao;

    @Override
    public void clearAllTables() {
        // Room's main-thread check runs first, before the writable database is opened.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes run in one transaction, so either both tables are emptied or, if a
            // statement throws, neither is.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `AugmentedSkuDetails`");
            writableDatabase.execSQL("DELETE FROM `history`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after endTransaction even when a delete threw, forcing a full WAL checkpoint so
            // deleted pages reach the main file; the query's cursor is closed at once.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views are tracked; only the two named
        // tables are.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "AugmentedSkuDetails", "history");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The delegate's version 2 matches the @Database version. Room compares the two hash
        // strings against the one stored in room_master_table to detect a schema change.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(2) {

            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `AugmentedSkuDetails` (`canPurchase` INTEGER NOT NULL, `sku` TEXT NOT NULL, `type` TEXT, `price` TEXT, `title` TEXT, `description` TEXT, `originalJson` TEXT, `introductoryPrice` TEXT, `freeTrialPeriod` TEXT, `priceCurrencyCode` TEXT, PRIMARY KEY(`sku`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `history` (`message` TEXT NOT NULL, `inputMessage` TEXT NOT NULL, `inputCode` TEXT NOT NULL, `outputCode` TEXT NOT NULL, `inputFlag` TEXT NOT NULL, `outputFlag` TEXT NOT NULL, `viewType` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The single row with id 42 holds the identity hash that Room reads on later opens
                // to decide whether the schema matches.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1ad4b956de45c8eed858249e85cef179')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `AugmentedSkuDetails`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `history`");
                // Callbacks run only after both tables are dropped; a null callback list means
                // none were registered.
                List list = LocalDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        LocalDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                List list = LocalDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        LocalDatabase_Impl.this.mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The database is stored before the tracker and the callbacks run, so anything
                // they trigger can already query it.
                LocalDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                LocalDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                List list = LocalDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        LocalDatabase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes any FTS sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Each Column gives the name, type, not-null flag and primary key position. Here
                // sku has position 1 and every other column has 0, so sku alone is the key. A
                // mismatch in any column, type or nullability fails validation.
                HashMap skuColumns = new HashMap(10);
                skuColumns.put("canPurchase", new TableInfo.Column("canPurchase", "INTEGER", true, 0, null, 1));
                skuColumns.put("sku", new TableInfo.Column("sku", "TEXT", true, 1, null, 1));
                skuColumns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                skuColumns.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, 1));
                skuColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                skuColumns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                skuColumns.put("originalJson", new TableInfo.Column("originalJson", "TEXT", false, 0, null, 1));
                skuColumns.put("introductoryPrice", new TableInfo.Column("introductoryPrice", "TEXT", false, 0, null, 1));
                skuColumns.put("freeTrialPeriod", new TableInfo.Column("freeTrialPeriod", "TEXT", false, 0, null, 1));
                skuColumns.put("priceCurrencyCode", new TableInfo.Column("priceCurrencyCode", "TEXT", false, 0, null, 1));
                TableInfo expectedSkuDetails = new TableInfo("AugmentedSkuDetails", skuColumns, new HashSet(0), new HashSet(0));
                TableInfo existingSkuDetails = TableInfo.read(supportSQLiteDatabase, "AugmentedSkuDetails");
                // The first table that differs stops validation, and its message lists both the
                // expected and the found layouts.
                if (!expectedSkuDetails.equals(existingSkuDetails)) {
                    return new RoomOpenHelper.ValidationResult(false, "AugmentedSkuDetails(com.ixnevio.voicetyping.translator.tts.stt.model.AugmentedSkuDetails).\n Expected:\n" + expectedSkuDetails + "\n Found:\n" + existingSkuDetails);
                }
                HashMap historyColumns = new HashMap(8);
                historyColumns.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
                historyColumns.put("inputMessage", new TableInfo.Column("inputMessage", "TEXT", true, 0, null, 1));
                historyColumns.put("inputCode", new TableInfo.Column("inputCode", "TEXT", true, 0, null, 1));
                historyColumns.put("outputCode", new TableInfo.Column("outputCode", "TEXT", true, 0, null, 1));
                historyColumns.put("inputFlag", new TableInfo.Column("inputFlag", "TEXT", true, 0, null, 1));
                historyColumns.put("outputFlag", new TableInfo.Column("outputFlag", "TEXT", true, 0, null, 1));
                historyColumns.put("viewType", new TableInfo.Column("viewType", "INTEGER", true, 0, null, 1));
                // id is the only primary key column, at position 1, matching the CREATE statement
                // above.
                historyColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                TableInfo expectedHistory = new TableInfo("history", historyColumns, new HashSet(0), new HashSet(0));
                TableInfo existingHistory = TableInfo.read(supportSQLiteDatabase, "history");
                // Success is returned only when both tables match, the first having been checked
                // above.
                if (expectedHistory.equals(existingHistory)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "history(com.ixnevio.voicetyping.translator.tts.stt.model.ChatMessages).\n Expected:\n" + expectedHistory + "\n Found:\n" + existingHistory);
            }
        }, "1ad4b956de45c8eed858249e85cef179", "ba7d5ddc2ca213ca3cf3808859d6ff90");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builder.name(databaseConfiguration.name);
        builder.callback(roomOpenHelper);
        // The Room helper is set as the SQLite callback, so opening the database drives the
        // delegate methods above; the file name comes from the configuration.
        return databaseConfiguration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Both DAOs map to empty lists, meaning neither needs a type converter.
        hashMap.put(PurchaseDao.class, Collections.emptyList());
        hashMap.put(ChatHistoryDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public ChatHistoryDao getChatMessagesDao() {
        ChatHistoryDao chatHistoryDao;
        // Fast path without locking once the DAO exists.
        if (this.chatMessagesDao != null) {
            return this.chatMessagesDao;
        }
        synchronized (this) {
            // Checked again under the lock so that two first callers cannot both construct a DAO.
            if (this.chatMessagesDao == null) {
                this.chatMessagesDao = new ChatHistoryDaoImpl(this);
            }
            chatHistoryDao = this.chatMessagesDao;
        }
        return chatHistoryDao;
    }

    @Override
    public PurchaseDao getSkuDetailsDao() {
        PurchaseDao purchaseDao;
        if (this.skuDetailsDao != null) {
            return this.skuDetailsDao;
        }
        // Locks the same database instance as getChatMessagesDao, so building one DAO briefly
        // blocks the other's first build.
        synchronized (this) {
            if (this.skuDetailsDao == null) {
                this.skuDetailsDao = new SkuDetailsDaoImpl(this);
            }
            purchaseDao = this.skuDetailsDao;
        }
        return purchaseDao;
    }
}
