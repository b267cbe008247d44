/*
 * Stores the billing SKU details in the AugmentedSkuDetails table and reads them back, through one
 * insertion adapter, one shared update statement and one private query helper. insert replaces any
 * row that conflicts with the new one; update sets only the canPurchase column of rows with the
 * given sku. insertOrUpdate reads the stored row and writes the new details inside one outer
 * transaction, so the flag it keeps and the row it writes belong together. getById and
 * getSkuDetails both map rows through query, the latter again each time the table changes.
 */
package app.chat.history.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.billingclient.api.SkuDetails;
import com.ixnevio.voicetyping.translator.tts.stt.model.AugmentedSkuDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the `AugmentedSkuDetails` table. Every write runs in its own transaction. Reads map
 * each column by name into AugmentedSkuDetails.
 */
public final class SkuDetailsDaoImpl implements PurchaseDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<AugmentedSkuDetails> __insertionAdapterOfAugmentedSkuDetails;

  public final SharedSQLiteStatement __preparedStmtOfUpdate;

  public SkuDetailsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The ten placeholders follow the column list: canPurchase is 1, sku is 2 and the eight text
    // columns are 3 to 10.
    this.__insertionAdapterOfAugmentedSkuDetails = new EntityInsertionAdapter<AugmentedSkuDetails>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AugmentedSkuDetails` (`canPurchase`,`sku`,`type`,`price`,`title`,`description`,`originalJson`,`introductoryPrice`,`freeTrialPeriod`,`priceCurrencyCode`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AugmentedSkuDetails value) {
        // Booleans are stored as 1 or 0; query reads any nonzero value back as true.
        stmt.bindLong(1, value.getCanPurchase() ? 1 : 0);
        // sku is bound without a null check, so it must not be null.
        stmt.bindString(2, value.getSku());
        String[] texts = {value.getType(), value.getPrice(), value.getTitle(), value.getDescription(),
                value.getOriginalJson(), value.getIntroductoryPrice(), value.getFreeTrialPeriod(),
                value.getPriceCurrencyCode()};
        // Index i goes to placeholder i + 3, so type lands on 3 and priceCurrencyCode on 10; null
        // texts become SQL NULL.
        for (int i = 0; i < texts.length; i++) {
          if (texts[i] == null) {
            stmt.bindNull(i + 3);
          } else {
            stmt.bindString(i + 3, texts[i]);
          }
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE AugmentedSkuDetails SET canPurchase = ? WHERE sku = ?";
      }
    };
  }

  @Override
  public void insert(final AugmentedSkuDetails augmentedSkuDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAugmentedSkuDetails.insert(augmentedSkuDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final String sku, final boolean canPurchase) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired here and released in finally, so the next update can reuse
    // it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    _stmt.bindLong(1, canPurchase ? 1 : 0);
    _stmt.bindString(2, sku);
    __db.beginTransaction();
    try {
      // An unknown sku updates zero rows and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void insertOrUpdate(final SkuDetails skuDetails) {
    // insert's own transaction nests inside this one, so the read and the replace commit together
    // or not at all.
    __db.beginTransaction();
    try {
      AugmentedSkuDetails stored = getById(skuDetails.getSku());
      // Example: a stored row with canPurchase false keeps false; a sku not stored yet, or stored
      // with true, gets true.
      boolean canPurchase = stored == null || stored.getCanPurchase();
      insert(new AugmentedSkuDetails(canPurchase, skuDetails.getSku(), skuDetails.getType(), skuDetails.getPrice(),
              skuDetails.getTitle(), skuDetails.getDescription(), skuDetails.getOriginalJson(),
              skuDetails.getIntroductoryPrice(), skuDetails.getFreeTrialPeriod(), skuDetails.getPriceCurrencyCode()));
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AugmentedSkuDetails getById(final String sku) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AugmentedSkuDetails WHERE sku = ?", 1);
    _statement.bindString(1, sku);
    __db.assertNotSuspendingTransaction();
    try {
      final List<AugmentedSkuDetails> _result = query(_statement);
      // Returns null when no row matches, otherwise the first row.
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      _statement.release();
    }
  }

  @Override
  public LiveData<List<AugmentedSkuDetails>> getSkuDetails() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AugmentedSkuDetails", 0);
    // Room reruns the callable on a background thread whenever AugmentedSkuDetails is invalidated,
    // so observers see every write; false means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AugmentedSkuDetails"}, false, new Callable<List<AugmentedSkuDetails>>() {
      @Override
      public List<AugmentedSkuDetails> call() {
        return query(_statement);
      }
    });
  }

  private List<AugmentedSkuDetails> query(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once per cursor by name; a missing column throws before any row is
      // read.
      final int _cursorIndexOfCanPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "canPurchase");
      final String[] columns = {"sku", "type", "price", "title", "description", "originalJson",
              "introductoryPrice", "freeTrialPeriod", "priceCurrencyCode"};
      final int[] indexes = new int[columns.length];
      for (int i = 0; i < columns.length; i++) {
        indexes[i] = CursorUtil.getColumnIndexOrThrow(_cursor, columns[i]);
      }
      // Sized by the row count; an empty table gives an empty list, not null.
      final List<AugmentedSkuDetails> _result = new ArrayList<AugmentedSkuDetails>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String[] v = new String[columns.length];
        for (int i = 0; i < columns.length; i++) {
          // A NULL column stays null in the object rather than becoming an empty string.
          v[i] = _cursor.isNull(indexes[i]) ? null : _cursor.getString(indexes[i]);
        }
        _result.add(new AugmentedSkuDetails(_cursor.getInt(_cursorIndexOfCanPurchase) != 0, v[0], v[1], v[2], v[3],
                v[4], v[5], v[6], v[7], v[8]));
      }
      return _result;
    } finally {
      // The cursor is closed even when mapping throws.
      _cursor.close();
    }
  }
}
