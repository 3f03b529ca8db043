/*
 * Persists and reads shopping-cart rows in the SQLite `CartItem` table through Room's runtime. The
 * constructor prepares reusable statements for insert, delete-by-key, full-row update and clearing
 * the table. Each write method runs its statement inside a transaction that commits only if the
 * statement finishes without throwing. Each read method binds its arguments into a pooled
 * RoomSQLiteQuery and runs it through DBUtil.query. It then copies cursor columns by name or
 * position into a CartItem, a CartSummary or an int, and closes the cursor and releases the query
 * in a finally block.
 */
package com.alrovik.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alrovik.data.model.CartItem;
import com.alrovik.data.model.CartSummary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements CartItemDao with blocking calls, so each query and write runs on the caller's thread.
 * Statements and the database handle are held in final fields and reused across calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CartItemDao_Impl implements CartItemDao {
  // Database on which every statement is compiled and every transaction is begun; all adapters
  // below are built against this same instance.
  private final RoomDatabase __db;

  // Insert statement that writes all 14 mapped columns; bind order must follow the column list in
  // its SQL text exactly.
  private final EntityInsertionAdapter<CartItem> __insertionAdapterOfCartItem;

  // Delete statement keyed only on cartItemId; every other field of the passed CartItem is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<CartItem> __deletionAdapterOfCartItem;

  // Update statement that overwrites all 14 columns of the row whose cartItemId equals the item's
  // own cartItemId.
  private final EntityDeletionOrUpdateAdapter<CartItem> __updateAdapterOfCartItem;

  // Parameterless statement that removes every row, shared between calls through acquire and
  // release.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public CartItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCartItem = new EntityInsertionAdapter<CartItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound cartItemId of 0 into NULL, letting SQLite assign the key when
        // cartItemId is the integer primary key; any other value is inserted as given, and OR
        // ABORT makes a conflicting row fail the statement with an exception.
        return "INSERT OR ABORT INTO `CartItem` (`cartItemId`,`id`,`menu_id`,`res_id`,`menu_name`,`menu_type`,`menu_size`,`Menu_price`,`Addon_name`,`Addon_price`,`quantity`,`Total`,`instruction`,`mainAddons`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartItem value) {
        // Index 1 feeds the nullif placeholder, so a new CartItem left at cartItemId 0 is inserted
        // under a key chosen by the database.
        stmt.bindLong(1, value.getCartItemId());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getMenu_id());
        stmt.bindLong(4, value.getRes_id());
        // bindString does not accept null, so each nullable String is checked first and stored as
        // SQL NULL when absent; int and float fields are bound directly because they cannot be
        // null.
        if (value.getMenu_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMenu_name());
        }
        if (value.getMenu_type() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMenu_type());
        }
        if (value.getMenu_size() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMenu_size());
        }
        // Prices and total are bound as double but read back with getFloat, so a stored value
        // keeps only float precision when it returns to a CartItem.
        stmt.bindDouble(8, value.getMenu_price());
        if (value.getAddon_name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAddon_name());
        }
        stmt.bindDouble(10, value.getAddon_price());
        // Quantity is bound as a long; getCartSummary and getMenuItemCartCounts sum this column.
        stmt.bindLong(11, value.getQuantity());
        stmt.bindDouble(12, value.getTotal());
        if (value.getInstruction() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getInstruction());
        }
        if (value.getMainAddons() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMainAddons());
        }
      }
    };
    this.__deletionAdapterOfCartItem = new EntityDeletionOrUpdateAdapter<CartItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CartItem` WHERE `cartItemId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartItem value) {
        // Only the key is bound; if no row has this cartItemId the delete changes nothing and
        // raises no error.
        stmt.bindLong(1, value.getCartItemId());
      }
    };
    this.__updateAdapterOfCartItem = new EntityDeletionOrUpdateAdapter<CartItem>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CartItem` SET `cartItemId` = ?,`id` = ?,`menu_id` = ?,`res_id` = ?,`menu_name` = ?,`menu_type` = ?,`menu_size` = ?,`Menu_price` = ?,`Addon_name` = ?,`Addon_price` = ?,`quantity` = ?,`Total` = ?,`instruction` = ?,`mainAddons` = ? WHERE `cartItemId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartItem value) {
        // Binds the same 14 values, in the same order, as the insert adapter, then the key again
        // at index 15 for the WHERE clause.
        stmt.bindLong(1, value.getCartItemId());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getMenu_id());
        stmt.bindLong(4, value.getRes_id());
        if (value.getMenu_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMenu_name());
        }
        if (value.getMenu_type() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMenu_type());
        }
        if (value.getMenu_size() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMenu_size());
        }
        stmt.bindDouble(8, value.getMenu_price());
        if (value.getAddon_name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAddon_name());
        }
        stmt.bindDouble(10, value.getAddon_price());
        stmt.bindLong(11, value.getQuantity());
        stmt.bindDouble(12, value.getTotal());
        if (value.getInstruction() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getInstruction());
        }
        if (value.getMainAddons() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMainAddons());
        }
        // The WHERE key comes from the same getter as the SET value at index 1, so an update
        // rewrites the row in place and can never move it to a different cartItemId.
        stmt.bindLong(15, value.getCartItemId());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every cart row is removed; the lowercase table name still resolves
        // because SQLite compares identifiers case-insensitively.
        final String _query = "DELETE FROM cartitem";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final CartItem cartItem) {
    // Blocking DAO calls are rejected by Room when made from inside a suspending transaction, so
    // this check runs before any database work.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so a
    // failed insert leaves the table unchanged and the exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartItem.insert(cartItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CartItem cartItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is discarded, so callers cannot tell
      // whether the key existed.
      __deletionAdapterOfCartItem.handle(cartItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CartItem cartItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count is discarded; updating an item whose cartItemId is
      // not stored completes silently.
      __updateAdapterOfCartItem.handle(cartItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after
    // endTransaction, so it goes back to the shared pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were deleted; the count is ignored and an empty table simply deletes
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<CartItem> getAll() {
    // No ORDER BY, so the list order is whatever SQLite returns and should not be relied on.
    final String _sql = "SELECT * FROM CartItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied and null supplies no cancellation signal; the cursor stays
    // open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so the mapping does not depend on the column order that
      // SELECT * produces; a missing column throws before any row is read.
      final int _cursorIndexOfCartItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartItemId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfMenuName = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_name");
      final int _cursorIndexOfMenuType = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_type");
      final int _cursorIndexOfMenuSize = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_size");
      final int _cursorIndexOfMenuPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Menu_price");
      final int _cursorIndexOfAddonName = CursorUtil.getColumnIndexOrThrow(_cursor, "Addon_name");
      final int _cursorIndexOfAddonPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Addon_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "Total");
      final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
      final int _cursorIndexOfMainAddons = CursorUtil.getColumnIndexOrThrow(_cursor, "mainAddons");
      // Presized from the row count; an empty table yields an empty list, never null.
      final List<CartItem> _result = new ArrayList<CartItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CartItem _item;
        _item = new CartItem();
        final int _tmpCartItemId;
        // Numeric columns are read without an isNull check, unlike the String columns below.
        _tmpCartItemId = _cursor.getInt(_cursorIndexOfCartItemId);
        _item.setCartItemId(_tmpCartItemId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpMenu_id;
        _tmpMenu_id = _cursor.getInt(_cursorIndexOfMenuId);
        _item.setMenu_id(_tmpMenu_id);
        final int _tmpRes_id;
        _tmpRes_id = _cursor.getInt(_cursorIndexOfResId);
        _item.setRes_id(_tmpRes_id);
        final String _tmpMenu_name;
        // String columns are tested with isNull first so that SQL NULL becomes Java null rather
        // than being read as text.
        if (_cursor.isNull(_cursorIndexOfMenuName)) {
          _tmpMenu_name = null;
        } else {
          _tmpMenu_name = _cursor.getString(_cursorIndexOfMenuName);
        }
        _item.setMenu_name(_tmpMenu_name);
        final String _tmpMenu_type;
        if (_cursor.isNull(_cursorIndexOfMenuType)) {
          _tmpMenu_type = null;
        } else {
          _tmpMenu_type = _cursor.getString(_cursorIndexOfMenuType);
        }
        _item.setMenu_type(_tmpMenu_type);
        final String _tmpMenu_size;
        if (_cursor.isNull(_cursorIndexOfMenuSize)) {
          _tmpMenu_size = null;
        } else {
          _tmpMenu_size = _cursor.getString(_cursorIndexOfMenuSize);
        }
        _item.setMenu_size(_tmpMenu_size);
        final float _tmpMenu_price;
        // getFloat narrows the stored double; for example, a price bound as 12.99 comes back as
        // the float nearest to 12.99.
        _tmpMenu_price = _cursor.getFloat(_cursorIndexOfMenuPrice);
        _item.setMenu_price(_tmpMenu_price);
        final String _tmpAddon_name;
        if (_cursor.isNull(_cursorIndexOfAddonName)) {
          _tmpAddon_name = null;
        } else {
          _tmpAddon_name = _cursor.getString(_cursorIndexOfAddonName);
        }
        _item.setAddon_name(_tmpAddon_name);
        final float _tmpAddon_price;
        _tmpAddon_price = _cursor.getFloat(_cursorIndexOfAddonPrice);
        _item.setAddon_price(_tmpAddon_price);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final float _tmpTotal;
        _tmpTotal = _cursor.getFloat(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final String _tmpInstruction;
        if (_cursor.isNull(_cursorIndexOfInstruction)) {
          _tmpInstruction = null;
        } else {
          _tmpInstruction = _cursor.getString(_cursorIndexOfInstruction);
        }
        _item.setInstruction(_tmpInstruction);
        final String _tmpMainAddons;
        if (_cursor.isNull(_cursorIndexOfMainAddons)) {
          _tmpMainAddons = null;
        } else {
          _tmpMainAddons = _cursor.getString(_cursorIndexOfMainAddons);
        }
        _item.setMainAddons(_tmpMainAddons);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both sit in finally, so neither leaks if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CartSummary getCartSummary() {
    // An aggregate without GROUP BY always returns exactly one row, even for an empty table, where
    // both sums are NULL. For two rows with quantity 2 and Total 10.5, and quantity 1 and Total
    // 4.0, the row holds items 3 and total 14.5.
    final String _sql = "SELECT SUM(quantity) as items, SUM(Total) as total FROM CartItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CartSummary _result;
      if(_cursor.moveToFirst()) {
        _result = new CartSummary();
        final int _tmpItems;
        // Read by position: index 0 is the items alias and index 1 the total alias, matching their
        // order in the SELECT list.
        _tmpItems = _cursor.getInt(0);
        _result.setItems(_tmpItems);
        final float _tmpTotal;
        _tmpTotal = _cursor.getFloat(1);
        _result.setTotal(_tmpTotal);
      } else {
        // Null is returned only when the cursor has no first row.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getMenuItemCartCounts(final int menuId) {
    // Sums quantity over every row for this menu_id, across all sizes and add-on combinations. For
    // example, rows for menu 7 with quantities 2 and 3 give 5.
    final String _sql = "SELECT (SUM(quantity)) FROM cartitem WHERE menu_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int menuId is widened to long for binding; placeholder indices start at 1.
    _statement.bindLong(_argIndex, menuId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Because SUM always yields one row, the value comes from getInt on column 0 whenever that
      // row exists.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getRestaurantId() {
    // GROUP BY res_id with LIMIT 1 returns one distinct res_id. Without ORDER BY, which one is
    // unspecified when the cart holds rows for several res_id values.
    final String _sql = "SELECT res_id FROM cartitem GROUP BY res_id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // An empty table produces no group and so no row, and 0 is returned.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CartItem getCartItem(final int id) {
    // The parameter is matched against cartItemId, not against the column named id.
    final String _sql = "SELECT * FROM cartitem WHERE cartItemId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCartItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartItemId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfMenuName = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_name");
      final int _cursorIndexOfMenuType = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_type");
      final int _cursorIndexOfMenuSize = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_size");
      final int _cursorIndexOfMenuPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Menu_price");
      final int _cursorIndexOfAddonName = CursorUtil.getColumnIndexOrThrow(_cursor, "Addon_name");
      final int _cursorIndexOfAddonPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Addon_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "Total");
      final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
      final int _cursorIndexOfMainAddons = CursorUtil.getColumnIndexOrThrow(_cursor, "mainAddons");
      final CartItem _result;
      // Only the first row is mapped; null is returned when no row has this cartItemId.
      if(_cursor.moveToFirst()) {
        _result = new CartItem();
        final int _tmpCartItemId;
        _tmpCartItemId = _cursor.getInt(_cursorIndexOfCartItemId);
        _result.setCartItemId(_tmpCartItemId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpMenu_id;
        _tmpMenu_id = _cursor.getInt(_cursorIndexOfMenuId);
        _result.setMenu_id(_tmpMenu_id);
        final int _tmpRes_id;
        _tmpRes_id = _cursor.getInt(_cursorIndexOfResId);
        _result.setRes_id(_tmpRes_id);
        final String _tmpMenu_name;
        if (_cursor.isNull(_cursorIndexOfMenuName)) {
          _tmpMenu_name = null;
        } else {
          _tmpMenu_name = _cursor.getString(_cursorIndexOfMenuName);
        }
        _result.setMenu_name(_tmpMenu_name);
        final String _tmpMenu_type;
        if (_cursor.isNull(_cursorIndexOfMenuType)) {
          _tmpMenu_type = null;
        } else {
          _tmpMenu_type = _cursor.getString(_cursorIndexOfMenuType);
        }
        _result.setMenu_type(_tmpMenu_type);
        final String _tmpMenu_size;
        if (_cursor.isNull(_cursorIndexOfMenuSize)) {
          _tmpMenu_size = null;
        } else {
          _tmpMenu_size = _cursor.getString(_cursorIndexOfMenuSize);
        }
        _result.setMenu_size(_tmpMenu_size);
        final float _tmpMenu_price;
        _tmpMenu_price = _cursor.getFloat(_cursorIndexOfMenuPrice);
        _result.setMenu_price(_tmpMenu_price);
        final String _tmpAddon_name;
        if (_cursor.isNull(_cursorIndexOfAddonName)) {
          _tmpAddon_name = null;
        } else {
          _tmpAddon_name = _cursor.getString(_cursorIndexOfAddonName);
        }
        _result.setAddon_name(_tmpAddon_name);
        final float _tmpAddon_price;
        _tmpAddon_price = _cursor.getFloat(_cursorIndexOfAddonPrice);
        _result.setAddon_price(_tmpAddon_price);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _result.setQuantity(_tmpQuantity);
        final float _tmpTotal;
        _tmpTotal = _cursor.getFloat(_cursorIndexOfTotal);
        _result.setTotal(_tmpTotal);
        final String _tmpInstruction;
        if (_cursor.isNull(_cursorIndexOfInstruction)) {
          _tmpInstruction = null;
        } else {
          _tmpInstruction = _cursor.getString(_cursorIndexOfInstruction);
        }
        _result.setInstruction(_tmpInstruction);
        final String _tmpMainAddons;
        if (_cursor.isNull(_cursorIndexOfMainAddons)) {
          _tmpMainAddons = null;
        } else {
          _tmpMainAddons = _cursor.getString(_cursorIndexOfMainAddons);
        }
        _result.setMainAddons(_tmpMainAddons);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CartItem getCartMenuItem(final int menuId, final String variantName) {
    // Matches one menu_id and menu_size, limited to rows whose Addon_name is NULL or empty. For
    // example, a row for menu 7 with size "Large" and Addon_name "" matches menuId 7 with "Large",
    // while the same row with Addon_name "Cheese" does not.
    final String _sql = "SELECT * FROM cartitem WHERE menu_id=? AND menu_size=? AND (Addon_name is null or Addon_name= '') ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, menuId);
    _argIndex = 2;
    // With a null variantName the condition becomes menu_size = NULL, which SQL never treats as
    // true, so the query matches no row and the method returns null.
    if (variantName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, variantName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCartItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartItemId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfMenuName = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_name");
      final int _cursorIndexOfMenuType = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_type");
      final int _cursorIndexOfMenuSize = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_size");
      final int _cursorIndexOfMenuPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Menu_price");
      final int _cursorIndexOfAddonName = CursorUtil.getColumnIndexOrThrow(_cursor, "Addon_name");
      final int _cursorIndexOfAddonPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Addon_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "Total");
      final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
      final int _cursorIndexOfMainAddons = CursorUtil.getColumnIndexOrThrow(_cursor, "mainAddons");
      final CartItem _result;
      // If several rows pass the filter, only the first one the cursor returns is mapped; there is
      // no ORDER BY to choose among them.
      if(_cursor.moveToFirst()) {
        _result = new CartItem();
        final int _tmpCartItemId;
        _tmpCartItemId = _cursor.getInt(_cursorIndexOfCartItemId);
        _result.setCartItemId(_tmpCartItemId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpMenu_id;
        _tmpMenu_id = _cursor.getInt(_cursorIndexOfMenuId);
        _result.setMenu_id(_tmpMenu_id);
        final int _tmpRes_id;
        _tmpRes_id = _cursor.getInt(_cursorIndexOfResId);
        _result.setRes_id(_tmpRes_id);
        final String _tmpMenu_name;
        if (_cursor.isNull(_cursorIndexOfMenuName)) {
          _tmpMenu_name = null;
        } else {
          _tmpMenu_name = _cursor.getString(_cursorIndexOfMenuName);
        }
        _result.setMenu_name(_tmpMenu_name);
        final String _tmpMenu_type;
        if (_cursor.isNull(_cursorIndexOfMenuType)) {
          _tmpMenu_type = null;
        } else {
          _tmpMenu_type = _cursor.getString(_cursorIndexOfMenuType);
        }
        _result.setMenu_type(_tmpMenu_type);
        final String _tmpMenu_size;
        if (_cursor.isNull(_cursorIndexOfMenuSize)) {
          _tmpMenu_size = null;
        } else {
          _tmpMenu_size = _cursor.getString(_cursorIndexOfMenuSize);
        }
        _result.setMenu_size(_tmpMenu_size);
        final float _tmpMenu_price;
        _tmpMenu_price = _cursor.getFloat(_cursorIndexOfMenuPrice);
        _result.setMenu_price(_tmpMenu_price);
        final String _tmpAddon_name;
        if (_cursor.isNull(_cursorIndexOfAddonName)) {
          _tmpAddon_name = null;
        } else {
          _tmpAddon_name = _cursor.getString(_cursorIndexOfAddonName);
        }
        _result.setAddon_name(_tmpAddon_name);
        final float _tmpAddon_price;
        _tmpAddon_price = _cursor.getFloat(_cursorIndexOfAddonPrice);
        _result.setAddon_price(_tmpAddon_price);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _result.setQuantity(_tmpQuantity);
        final float _tmpTotal;
        _tmpTotal = _cursor.getFloat(_cursorIndexOfTotal);
        _result.setTotal(_tmpTotal);
        final String _tmpInstruction;
        if (_cursor.isNull(_cursorIndexOfInstruction)) {
          _tmpInstruction = null;
        } else {
          _tmpInstruction = _cursor.getString(_cursorIndexOfInstruction);
        }
        _result.setInstruction(_tmpInstruction);
        final String _tmpMainAddons;
        if (_cursor.isNull(_cursorIndexOfMainAddons)) {
          _tmpMainAddons = null;
        } else {
          _tmpMainAddons = _cursor.getString(_cursorIndexOfMainAddons);
        }
        _result.setMainAddons(_tmpMainAddons);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CartItem getCartAddonMenuItem(final int menuId, final String variantName) {
    // Same filter as getCartMenuItem but without the Addon_name condition, so rows with and
    // without add-ons both qualify, and a null variantName again matches nothing.
    final String _sql = "SELECT * FROM cartitem WHERE menu_id=? AND menu_size=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, menuId);
    _argIndex = 2;
    if (variantName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, variantName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCartItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartItemId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfMenuName = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_name");
      final int _cursorIndexOfMenuType = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_type");
      final int _cursorIndexOfMenuSize = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_size");
      final int _cursorIndexOfMenuPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Menu_price");
      final int _cursorIndexOfAddonName = CursorUtil.getColumnIndexOrThrow(_cursor, "Addon_name");
      final int _cursorIndexOfAddonPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "Addon_price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "Total");
      final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
      final int _cursorIndexOfMainAddons = CursorUtil.getColumnIndexOrThrow(_cursor, "mainAddons");
      final CartItem _result;
      // As in the other single-row lookups, only the first matching row is mapped, and null means
      // no row matched.
      if(_cursor.moveToFirst()) {
        _result = new CartItem();
        final int _tmpCartItemId;
        _tmpCartItemId = _cursor.getInt(_cursorIndexOfCartItemId);
        _result.setCartItemId(_tmpCartItemId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpMenu_id;
        _tmpMenu_id = _cursor.getInt(_cursorIndexOfMenuId);
        _result.setMenu_id(_tmpMenu_id);
        final int _tmpRes_id;
        _tmpRes_id = _cursor.getInt(_cursorIndexOfResId);
        _result.setRes_id(_tmpRes_id);
        final String _tmpMenu_name;
        if (_cursor.isNull(_cursorIndexOfMenuName)) {
          _tmpMenu_name = null;
        } else {
          _tmpMenu_name = _cursor.getString(_cursorIndexOfMenuName);
        }
        _result.setMenu_name(_tmpMenu_name);
        final String _tmpMenu_type;
        if (_cursor.isNull(_cursorIndexOfMenuType)) {
          _tmpMenu_type = null;
        } else {
          _tmpMenu_type = _cursor.getString(_cursorIndexOfMenuType);
        }
        _result.setMenu_type(_tmpMenu_type);
        final String _tmpMenu_size;
        if (_cursor.isNull(_cursorIndexOfMenuSize)) {
          _tmpMenu_size = null;
        } else {
          _tmpMenu_size = _cursor.getString(_cursorIndexOfMenuSize);
        }
        _result.setMenu_size(_tmpMenu_size);
        final float _tmpMenu_price;
        _tmpMenu_price = _cursor.getFloat(_cursorIndexOfMenuPrice);
        _result.setMenu_price(_tmpMenu_price);
        final String _tmpAddon_name;
        if (_cursor.isNull(_cursorIndexOfAddonName)) {
          _tmpAddon_name = null;
        } else {
          _tmpAddon_name = _cursor.getString(_cursorIndexOfAddonName);
        }
        _result.setAddon_name(_tmpAddon_name);
        final float _tmpAddon_price;
        _tmpAddon_price = _cursor.getFloat(_cursorIndexOfAddonPrice);
        _result.setAddon_price(_tmpAddon_price);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _result.setQuantity(_tmpQuantity);
        final float _tmpTotal;
        _tmpTotal = _cursor.getFloat(_cursorIndexOfTotal);
        _result.setTotal(_tmpTotal);
        final String _tmpInstruction;
        if (_cursor.isNull(_cursorIndexOfInstruction)) {
          _tmpInstruction = null;
        } else {
          _tmpInstruction = _cursor.getString(_cursorIndexOfInstruction);
        }
        _result.setInstruction(_tmpInstruction);
        final String _tmpMainAddons;
        if (_cursor.isNull(_cursorIndexOfMainAddons)) {
          _tmpMainAddons = null;
        } else {
          _tmpMainAddons = _cursor.getString(_cursorIndexOfMainAddons);
        }
        _result.setMainAddons(_tmpMainAddons);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every mapped column is a primitive or a String and needs no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
