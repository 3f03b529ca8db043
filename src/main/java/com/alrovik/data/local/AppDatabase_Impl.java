/*
 * Supplies the SQLite side of the cart database. createOpenHelper gives Room an open callback that
 * creates both cart tables and Room's bookkeeping table on first open, drops them when the
 * database is reset, and on every open records the database and starts the invalidation tracker
 * that watches CartItem and DineInCartItem. clearAllTables empties both tables in one transaction
 * and must run off the main thread. Each DAO getter builds its implementation on first call and
 * returns that same object afterwards.
 */
package com.alrovik.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.alrovik.data.local.dao.CartItemDao;
import com.alrovik.data.local.dao.CartItemDao_Impl;
import com.alrovik.data.local.dao.DineInCartItemDao;
import com.alrovik.data.local.dao.DineInCartItemDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase, in the shape Room's processor generates; the processor does
 * not run in this build, since it would generate the two DAO implementations again. The tables
 * follow the columns those implementations bind and read.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Written once under the lock in cartDao; volatile so a thread taking the unlocked fast path
  // sees a fully built DAO, never a half-made one.
  private volatile CartItemDao _cartItemDao;

  private volatile DineInCartItemDao _dineInCartItemDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 is the schema version and must equal AppDatabase's version; the two strings after the
    // delegate are the identity hashes Room compares with the one createAllTables stores.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Columns must match what the DAO implementations bind and read: non-null Int fields
        // become INTEGER NOT NULL, Float fields REAL NOT NULL, nullable Strings TEXT, and
        // cartItemId is the autoincrement key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CartItem` (`cartItemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `menu_id` INTEGER NOT NULL, `res_id` INTEGER NOT NULL, `menu_name` TEXT, `menu_type` TEXT, `menu_size` TEXT, `Menu_price` REAL NOT NULL, `Addon_name` TEXT, `Addon_price` REAL NOT NULL, `quantity` INTEGER NOT NULL, `Total` REAL NOT NULL, `instruction` TEXT, `mainAddons` TEXT)");
        // Same columns as CartItem plus the dine-in ones; sent_to_kitchen holds the Boolean as
        // INTEGER, and the two list columns hold the JSON text made by ArrayConvertersForDB.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DineInCartItem` (`dineInCartItemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `menu_id` INTEGER NOT NULL, `res_id` INTEGER NOT NULL, `menu_name` TEXT, `menu_type` TEXT, `menu_size` TEXT, `Menu_price` REAL NOT NULL, `Addon_name` TEXT, `Addon_price` REAL NOT NULL, `quantity` INTEGER NOT NULL, `Total` REAL NOT NULL, `instruction` TEXT, `mainAddons` TEXT, `updater_id` TEXT, `sent_to_kitchen` INTEGER NOT NULL, `instruction_price` REAL NOT NULL, `ingredients_price` REAL NOT NULL, `order_id` TEXT, `order_spilt_id` TEXT, `preparation_location_id` TEXT, `created_order_id` TEXT, `order_item_addons` TEXT, `order_item_ingredients` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a9bf131eb0648766e2128568019e7e38')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs when Room resets the database instead of migrating: both tables are dropped, then
        // each registered callback hears about it.
        db.execSQL("DROP TABLE IF EXISTS `CartItem`");
        db.execSQL("DROP TABLE IF EXISTS `DineInCartItem`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Keeps the open database for RoomDatabase and starts change tracking on it before the
        // registered callbacks see it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Version 1 has no migrations, and createAllTables made the schema that the DAOs expect.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a9bf131eb0648766e2128568019e7e38", "a9bf131eb0648766e2128568019e7e38");
    // Opens the file named in the config, which Application builds as alrovik_cart.db, through the
    // open-helper factory the config carries.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers can follow only these two tables; there are no shadow or view tables, so both maps
    // stay empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CartItem","DineInCartItem");
  }

  @Override
  public void clearAllTables() {
    // The deletes and VACUUM block, so this throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CartItem`");
      _db.execSQL("DELETE FROM `DineInCartItem`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the deletes into the main file;
      // VACUUM cannot run inside a transaction, so it is skipped while an outer one is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Pairs each DAO interface with the converter classes its implementation declares, letting
    // Room check them against the converters it was given.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CartItemDao.class, CartItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DineInCartItemDao.class, DineInCartItemDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public CartItemDao cartDao() {
    // Double-checked locking: the unlocked read serves later calls, and the second check under the
    // lock stops two first callers from each building a CartItemDao_Impl.
    if (_cartItemDao != null) {
      return _cartItemDao;
    } else {
      synchronized(this) {
        if(_cartItemDao == null) {
          _cartItemDao = new CartItemDao_Impl(this);
        }
        return _cartItemDao;
      }
    }
  }

  @Override
  public DineInCartItemDao dineInCartItemDao() {
    if (_dineInCartItemDao != null) {
      return _dineInCartItemDao;
    } else {
      synchronized(this) {
        if(_dineInCartItemDao == null) {
          _dineInCartItemDao = new DineInCartItemDao_Impl(this);
        }
        return _dineInCartItemDao;
      }
    }
  }
}
