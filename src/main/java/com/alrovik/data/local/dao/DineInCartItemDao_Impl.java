/*
 * Persists cart line items in the DineInCartItem table through Room's RoomDatabase, mapping each
 * DineInCartItem object to 24 columns and back. The write methods each wrap one prebuilt statement
 * holder in their own transaction, so a thrown constraint error rolls that change back. The
 * holders cover insert, delete by key, update, update-or-replace and delete-all. The row reads
 * take a pooled query, bind their arguments, walk the cursor and copy every column into a fresh
 * DineInCartItem through its setters, decoding the two list columns through ArrayConvertersForDB
 * and the kitchen flag from 0/1. The aggregate reads sum quantity and Total for a cart summary or
 * a per-menu-item count. Each DAO method blocks, calls assertNotSuspendingTransaction before any
 * database work, and closes its cursor and releases its pooled query or shared statement in a
 * finally block.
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

import com.alrovik.data.local.type_converters.ArrayConvertersForDB;
import com.alrovik.data.model.CartSummary;
import com.alrovik.data.model.DineInCartItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps no cart data in memory. The fields hold only the database handle and the statement holders
 * built in the constructor, and every call reads or writes the table directly.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DineInCartItemDao_Impl implements DineInCartItemDao {
  // Database every method runs against. It is used for the transaction calls and the
  // suspending-transaction check, and each adapter and pooled query is tied to it.
  private final RoomDatabase __db;

  // Insert holder. insert() compiles the SQL from createQuery, binds an item with bind and
  // executes it, reusing the compiled statement whenever it is not already in use.
  private final EntityInsertionAdapter<DineInCartItem> __insertionAdapterOfDineInCartItem;

  // Delete-by-key holder. handle() binds only the item's dineInCartItemId, so every other field of
  // the passed item is ignored.
  private final EntityDeletionOrUpdateAdapter<DineInCartItem> __deletionAdapterOfDineInCartItem;

  // Update holder using the ABORT conflict rule: a constraint violation throws, and the
  // statement's change is backed out.
  private final EntityDeletionOrUpdateAdapter<DineInCartItem> __updateAdapterOfDineInCartItem;

  // Second update holder with the same columns and key as the one above but the REPLACE conflict
  // rule. Only updateAndReplace uses it.
  private final EntityDeletionOrUpdateAdapter<DineInCartItem> __updateAdapterOfDineInCartItem_1;

  // Reusable statement for clearing the table. Each use must pair acquire with release so the
  // compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // Builds the five statement holders up front. Each one keeps a reference to __db and supplies
  // its own SQL and bind logic, so the methods below only pick a holder and manage the transaction
  // around it.
  public DineInCartItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDineInCartItem = new EntityInsertionAdapter<DineInCartItem>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes every bind index in bind below: position 1 is dineInCartItemId
        // and 24 is order_item_ingredients, and reordering one side without the other writes
        // values into the wrong columns. nullif(?, 0) sends NULL for dineInCartItemId when the
        // bound key is 0, while any other number, e.g. 12, is written as 12.
        return "INSERT OR ABORT INTO `DineInCartItem` (`dineInCartItemId`,`id`,`menu_id`,`res_id`,`menu_name`,`menu_type`,`menu_size`,`Menu_price`,`Addon_name`,`Addon_price`,`quantity`,`Total`,`instruction`,`mainAddons`,`updater_id`,`sent_to_kitchen`,`instruction_price`,`ingredients_price`,`order_id`,`order_spilt_id`,`preparation_location_id`,`created_order_id`,`order_item_addons`,`order_item_ingredients`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DineInCartItem value) {
        // The key is bound unconditionally. The nullif in the SQL, not this call, decides whether
        // 0 becomes NULL.
        stmt.bindLong(1, value.getDineInCartItemId());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getMenu_id());
        stmt.bindLong(4, value.getRes_id());
        // Every nullable text column follows this shape. A null field is bound as SQL NULL,
        // because bindString takes a non-null value. Anything else is bound as text, and the empty
        // string stays an empty string rather than becoming NULL.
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
        // Price fields are bound as double. The read paths narrow them back with getFloat.
        stmt.bindDouble(8, value.getMenu_price());
        if (value.getAddon_name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAddon_name());
        }
        stmt.bindDouble(10, value.getAddon_price());
        // quantity is stored as an integer, and it is the column getCartSummary and
        // getMenuItemCartCounts add up.
        stmt.bindLong(11, value.getQuantity());
        // Total is stored exactly as the item holds it. Nothing here derives it from price and
        // quantity, and getCartSummary sums this column as the cart total.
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
        if (value.getUpdater_id() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUpdater_id());
        }
        // SQLite has no boolean type, so the kitchen flag is written as 1 for true and 0 for
        // false. The read side treats any nonzero value as true.
        final int _tmp;
        _tmp = value.getSent_to_kitchen() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        stmt.bindDouble(17, value.getInstruction_price());
        stmt.bindDouble(18, value.getIngredients_price());
        if (value.getOrder_id() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getOrder_id());
        }
        if (value.getOrder_spilt_id() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOrder_spilt_id());
        }
        if (value.getPreparation_location_id() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPreparation_location_id());
        }
        if (value.getCreated_order_id() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCreated_order_id());
        }
        // ArrayConvertersForDB flattens the addon list into one text value, and a null converter
        // result becomes SQL NULL. The read path reverses this with stringToSomeObjectList, so the
        // two converter methods have to agree on the text format.
        final String _tmp_1 = ArrayConvertersForDB.someObjectListToString(value.getOrder_item_addons());
        if (_tmp_1 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_1);
        }
        // Same pattern for the ingredient list, paired on read with stringToIngredientList.
        final String _tmp_2 = ArrayConvertersForDB.ingredientListToString(value.getOrder_item_ingredients());
        if (_tmp_2 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfDineInCartItem = new EntityDeletionOrUpdateAdapter<DineInCartItem>(__db) {
      @Override
      public String createQuery() {
        // Only the key decides which row goes. If no row has that key, the statement affects
        // nothing and raises no error.
        return "DELETE FROM `DineInCartItem` WHERE `dineInCartItemId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DineInCartItem value) {
        // The single placeholder takes the key; no other field is read from the item.
        stmt.bindLong(1, value.getDineInCartItemId());
      }
    };
    this.__updateAdapterOfDineInCartItem = new EntityDeletionOrUpdateAdapter<DineInCartItem>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites every column, the key included, and the WHERE clause picks the row
        // by that same key. Positions 1 and 25 both come from getDineInCartItemId, so the key
        // value never changes through this statement. Unlike the insert there is no nullif, so a
        // key of 0 is written and compared as 0.
        return "UPDATE OR ABORT `DineInCartItem` SET `dineInCartItemId` = ?,`id` = ?,`menu_id` = ?,`res_id` = ?,`menu_name` = ?,`menu_type` = ?,`menu_size` = ?,`Menu_price` = ?,`Addon_name` = ?,`Addon_price` = ?,`quantity` = ?,`Total` = ?,`instruction` = ?,`mainAddons` = ?,`updater_id` = ?,`sent_to_kitchen` = ?,`instruction_price` = ?,`ingredients_price` = ?,`order_id` = ?,`order_spilt_id` = ?,`preparation_location_id` = ?,`created_order_id` = ?,`order_item_addons` = ?,`order_item_ingredients` = ? WHERE `dineInCartItemId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DineInCartItem value) {
        // Positions 1 to 24 mirror the insert's bind order exactly. Any change to the column list
        // in the SQL above has to be repeated here in the same order.
        stmt.bindLong(1, value.getDineInCartItemId());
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
        if (value.getUpdater_id() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUpdater_id());
        }
        final int _tmp;
        _tmp = value.getSent_to_kitchen() ? 1 : 0;
        // Same 1/0 encoding as the insert, so a row read back after this update keeps its flag.
        stmt.bindLong(16, _tmp);
        stmt.bindDouble(17, value.getInstruction_price());
        stmt.bindDouble(18, value.getIngredients_price());
        if (value.getOrder_id() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getOrder_id());
        }
        if (value.getOrder_spilt_id() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOrder_spilt_id());
        }
        if (value.getPreparation_location_id() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPreparation_location_id());
        }
        if (value.getCreated_order_id() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCreated_order_id());
        }
        final String _tmp_1 = ArrayConvertersForDB.someObjectListToString(value.getOrder_item_addons());
        if (_tmp_1 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_1);
        }
        final String _tmp_2 = ArrayConvertersForDB.ingredientListToString(value.getOrder_item_ingredients());
        if (_tmp_2 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_2);
        }
        // Position 25 feeds the WHERE clause. An item whose key matches no row updates nothing,
        // and handle reports 0 rows.
        stmt.bindLong(25, value.getDineInCartItemId());
      }
    };
    this.__updateAdapterOfDineInCartItem_1 = new EntityDeletionOrUpdateAdapter<DineInCartItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE changes what happens on a conflict. If the new values clash with another row
        // on a UNIQUE or PRIMARY KEY constraint, SQLite deletes that other row and completes the
        // update instead of throwing. A call through this holder can therefore remove rows besides
        // the one being updated.
        return "UPDATE OR REPLACE `DineInCartItem` SET `dineInCartItemId` = ?,`id` = ?,`menu_id` = ?,`res_id` = ?,`menu_name` = ?,`menu_type` = ?,`menu_size` = ?,`Menu_price` = ?,`Addon_name` = ?,`Addon_price` = ?,`quantity` = ?,`Total` = ?,`instruction` = ?,`mainAddons` = ?,`updater_id` = ?,`sent_to_kitchen` = ?,`instruction_price` = ?,`ingredients_price` = ?,`order_id` = ?,`order_spilt_id` = ?,`preparation_location_id` = ?,`created_order_id` = ?,`order_item_addons` = ?,`order_item_ingredients` = ? WHERE `dineInCartItemId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DineInCartItem value) {
        // Bind order is identical to the ABORT update holder; only the conflict rule in the SQL
        // differs between the two.
        stmt.bindLong(1, value.getDineInCartItemId());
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
        if (value.getUpdater_id() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUpdater_id());
        }
        final int _tmp;
        _tmp = value.getSent_to_kitchen() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        stmt.bindDouble(17, value.getInstruction_price());
        stmt.bindDouble(18, value.getIngredients_price());
        if (value.getOrder_id() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getOrder_id());
        }
        if (value.getOrder_spilt_id() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOrder_spilt_id());
        }
        if (value.getPreparation_location_id() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPreparation_location_id());
        }
        if (value.getCreated_order_id() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCreated_order_id());
        }
        final String _tmp_1 = ArrayConvertersForDB.someObjectListToString(value.getOrder_item_addons());
        if (_tmp_1 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_1);
        }
        final String _tmp_2 = ArrayConvertersForDB.ingredientListToString(value.getOrder_item_ingredients());
        if (_tmp_2 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_2);
        }
        // The key again, this time for the WHERE clause, matching the value already written at
        // position 1.
        stmt.bindLong(25, value.getDineInCartItemId());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row in the table is deleted. The lower-case table name still
        // resolves because SQLite compares table names case-insensitively.
        final String _query = "DELETE FROM dineincartitem";
        return _query;
      }
    };
  }

  // Inserts exactly one item despite the plural name, inside its own transaction. On a constraint
  // failure OR ABORT throws, setTransactionSuccessful is skipped and endTransaction rolls the work
  // back, so the exception reaches the caller with the table unchanged.
  @Override
  public void insertAll(final DineInCartItem dineInCartItem) {
    // Room check that this blocking call is not made while a suspending transaction is open on
    // another thread. Every DAO method here runs it before touching the database.
    __db.assertNotSuspendingTransaction();
    // Opens a transaction, or nests inside one the caller already holds. In the nested case, the
    // outer transaction's end decides whether the work is committed.
    __db.beginTransaction();
    try {
      // Binds the 24 values through the adapter and executes the INSERT. This overload returns
      // nothing, so the caller does not learn the key value the row received.
      __insertionAdapterOfDineInCartItem.insert(dineInCartItem);
      // Marks the transaction for commit only after the insert has returned normally. The commit
      // itself happens in endTransaction.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, so the transaction ends whether the insert succeeded or threw. If the success
      // mark above was never set, ending it rolls back.
      __db.endTransaction();
    }
  }

  // Removes the row whose dineInCartItemId equals the item's key, in its own transaction. A key
  // with no matching row is a silent no-op.
  @Override
  public void delete(final DineInCartItem dineInCartItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but the count is dropped, so callers cannot
      // tell whether anything was removed.
      __deletionAdapterOfDineInCartItem.handle(dineInCartItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of the row whose key matches the item, under the ABORT rule. A
  // constraint violation throws, and the transaction rolls back.
  @Override
  public void update(final DineInCartItem dineInCartItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count from handle is discarded. Updating an item that was never inserted therefore
      // returns quietly without creating a row.
      __updateAdapterOfDineInCartItem.handle(dineInCartItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same full-row overwrite as update, but through the REPLACE holder, so rows that conflict are
  // deleted instead of the call failing.
  @Override
  public void updateAndReplace(final DineInCartItem dineInCartItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDineInCartItem_1.handle(dineInCartItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row of the table within one transaction.
  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction opens and handed back only after it
    // ends, so it stays reserved for the whole execution.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // Runs the DELETE and ignores the returned row count. An already empty table simply loses
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the compiled statement for reuse. Without this it would stay marked as in use, and
      // later calls would each have to build a new one.
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  // Reads every row into a new list, one DineInCartItem per row, in whatever order the cursor
  // yields them, since the query has no ORDER BY.
  @Override
  public List<DineInCartItem> getAll() {
    // The table name is spelled with a lower-case i here. SQLite resolves table names
    // case-insensitively, so this reads the same table the writes use.
    final String _sql = "SELECT * FROM DineinCartItem";
    // Takes a pooled query object sized for zero arguments. The count must equal the number of ?
    // placeholders, and the object goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first. null means no cancellation signal is
    // attached, so the query cannot be cancelled from outside once it starts.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // SELECT * does not matter. A missing column throws IllegalArgumentException here, before
      // any row is read.
      final int _cursorIndexOfDineInCartItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "dineInCartItemId");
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
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfOrderSpiltId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_spilt_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCreatedOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "created_order_id");
      final int _cursorIndexOfOrderItemAddons = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_addons");
      final int _cursorIndexOfOrderItemIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_ingredients");
      // Sized to the row count up front. On an empty table this stays an empty list and is
      // returned as is, never null.
      final List<DineInCartItem> _result = new ArrayList<DineInCartItem>(_cursor.getCount());
      // moveToNext starts before the first row, so the first call lands on row 0, and the loop
      // stops after the last row.
      while(_cursor.moveToNext()) {
        final DineInCartItem _item;
        // A fresh object is made per row and filled only through setters. The item class therefore
        // needs a no-argument constructor and a setter for each of the 24 columns.
        _item = new DineInCartItem();
        final int _tmpDineInCartItemId;
        // Integer columns are read with getInt, so the item receives them as int even though the
        // write paths bound them with bindLong.
        _tmpDineInCartItemId = _cursor.getInt(_cursorIndexOfDineInCartItemId);
        _item.setDineInCartItemId(_tmpDineInCartItemId);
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
        // NULL text is checked explicitly so the item gets Java null, rather than relying on what
        // getString returns for a NULL.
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
        // Money columns come back through getFloat, so each value is narrowed to float precision
        // on read. The stored value itself is not changed.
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
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _item.setUpdater_id(_tmpUpdater_id);
        final boolean _tmpSent_to_kitchen;
        final int _tmp;
        // Reads the stored flag. The next line maps 0 to false and any other value, e.g. 1 or 2,
        // to true.
        _tmp = _cursor.getInt(_cursorIndexOfSentToKitchen);
        _tmpSent_to_kitchen = _tmp != 0;
        _item.setSent_to_kitchen(_tmpSent_to_kitchen);
        final float _tmpInstruction_price;
        _tmpInstruction_price = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _item.setInstruction_price(_tmpInstruction_price);
        final float _tmpIngredients_price;
        _tmpIngredients_price = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _item.setIngredients_price(_tmpIngredients_price);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId);
        }
        _item.setOrder_id(_tmpOrder_id);
        final String _tmpOrder_spilt_id;
        if (_cursor.isNull(_cursorIndexOfOrderSpiltId)) {
          _tmpOrder_spilt_id = null;
        } else {
          _tmpOrder_spilt_id = _cursor.getString(_cursorIndexOfOrderSpiltId);
        }
        _item.setOrder_spilt_id(_tmpOrder_spilt_id);
        final String _tmpPreparation_location_id;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmpPreparation_location_id = null;
        } else {
          _tmpPreparation_location_id = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _item.setPreparation_location_id(_tmpPreparation_location_id);
        final String _tmpCreated_order_id;
        if (_cursor.isNull(_cursorIndexOfCreatedOrderId)) {
          _tmpCreated_order_id = null;
        } else {
          _tmpCreated_order_id = _cursor.getString(_cursorIndexOfCreatedOrderId);
        }
        _item.setCreated_order_id(_tmpCreated_order_id);
        final String _tmp_1;
        // A NULL addon column hands null to the converter rather than an empty string.
        // stringToSomeObjectList decides what list value that case produces.
        if (_cursor.isNull(_cursorIndexOfOrderItemAddons)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOrderItemAddons);
        }
        _item.setOrder_item_addons(ArrayConvertersForDB.stringToSomeObjectList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOrderItemIngredients)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOrderItemIngredients);
        }
        // Ingredients decode the same way through stringToIngredientList. Both list fields are
        // rebuilt from their text on every read.
        _item.setOrder_item_ingredients(ArrayConvertersForDB.stringToIngredientList(_tmp_2));
        _result.add(_item);
      }
      // Returned only after every row has been copied. The caller never sees the cursor, because
      // all values already live in the items.
      return _result;
    } finally {
      // The cursor is closed first, then the pooled query is released. Both steps run even if a
      // read above threw, and the query object must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  // Aggregates the whole cart into one CartSummary, where items is the sum of quantity over all
  // rows and total is the sum of Total. For example, rows with quantity 2, Total 10.0 and quantity
  // 1, Total 4.5 give items 3 and total 14.5.
  @Override
  public CartSummary getCartSummary() {
    // An aggregate with no GROUP BY returns one row even for an empty table. On an empty table
    // both sums in that row are NULL.
    final String _sql = "SELECT SUM(quantity) as items, SUM(Total) as total FROM DineinCartItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CartSummary _result;
      // Only the first row is read. This query yields a single row, so the null branch below
      // applies only to a cursor with no rows at all.
      if(_cursor.moveToFirst()) {
        _result = new CartSummary();
        final int _tmpItems;
        // Columns are read by position, 0 for items and 1 for total, following the SELECT list
        // order rather than the aliases.
        _tmpItems = _cursor.getInt(0);
        _result.setItems(_tmpItems);
        final float _tmpTotal;
        _tmpTotal = _cursor.getFloat(1);
        _result.setTotal(_tmpTotal);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns how many units of one menu item are in the cart by adding quantity over every row with
  // that menu_id, whatever their size or addon. For example, menuId 7 with rows of quantity 2 and
  // 3 returns 5.
  @Override
  public int getMenuItemCartCounts(final int menuId) {
    final String _sql = "SELECT (SUM(quantity)) FROM dineincartitem WHERE menu_id=?";
    // One placeholder, which the next lines fill with the int menuId bound as a long.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, menuId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // When no row has that menu_id, SUM is NULL but the query still returns its single row.
        // The value read here is then that NULL sum, not a missing row.
        _result = _cursor.getInt(0);
      } else {
        // Fallback for a cursor that has no rows at all.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports a res_id taken from the cart's rows, or 0 when the table is empty.
  @Override
  public int getRestaurantId() {
    // GROUP BY res_id collapses rows that share a restaurant into one group, and LIMIT 1 keeps a
    // single group. With one restaurant in the cart this is that restaurant's id. With several,
    // the query returns one of them and has no ORDER BY to fix which.
    final String _sql = "SELECT res_id FROM dineincartitem GROUP BY res_id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // An empty table gives no group and no row, so 0 is returned.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one item by dineInCartItemId, the column the delete and update statements identify
  // rows by. Returns null when no row has that value.
  @Override
  public DineInCartItem getDineinCartItem(final int id) {
    final String _sql = "SELECT * FROM dineincartitem WHERE dineInCartItemId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id fills the query's only placeholder.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name-based column lookup as getAll. The mapping below copies all 24 columns the same
      // way, but for a single row.
      final int _cursorIndexOfDineInCartItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "dineInCartItemId");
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
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfOrderSpiltId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_spilt_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCreatedOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "created_order_id");
      final int _cursorIndexOfOrderItemAddons = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_addons");
      final int _cursorIndexOfOrderItemIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_ingredients");
      final DineInCartItem _result;
      // Only the first matching row is used; any further matches are never read.
      if(_cursor.moveToFirst()) {
        _result = new DineInCartItem();
        final int _tmpDineInCartItemId;
        _tmpDineInCartItemId = _cursor.getInt(_cursorIndexOfDineInCartItemId);
        _result.setDineInCartItemId(_tmpDineInCartItemId);
        // `id` is a separate column from dineInCartItemId. Both are copied, and
        // getDineinCartItemFromOrderItemId searches by this one.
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
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _result.setUpdater_id(_tmpUpdater_id);
        final boolean _tmpSent_to_kitchen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSentToKitchen);
        _tmpSent_to_kitchen = _tmp != 0;
        _result.setSent_to_kitchen(_tmpSent_to_kitchen);
        final float _tmpInstruction_price;
        _tmpInstruction_price = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _result.setInstruction_price(_tmpInstruction_price);
        final float _tmpIngredients_price;
        _tmpIngredients_price = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _result.setIngredients_price(_tmpIngredients_price);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId);
        }
        _result.setOrder_id(_tmpOrder_id);
        final String _tmpOrder_spilt_id;
        if (_cursor.isNull(_cursorIndexOfOrderSpiltId)) {
          _tmpOrder_spilt_id = null;
        } else {
          _tmpOrder_spilt_id = _cursor.getString(_cursorIndexOfOrderSpiltId);
        }
        _result.setOrder_spilt_id(_tmpOrder_spilt_id);
        final String _tmpPreparation_location_id;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmpPreparation_location_id = null;
        } else {
          _tmpPreparation_location_id = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _result.setPreparation_location_id(_tmpPreparation_location_id);
        final String _tmpCreated_order_id;
        if (_cursor.isNull(_cursorIndexOfCreatedOrderId)) {
          _tmpCreated_order_id = null;
        } else {
          _tmpCreated_order_id = _cursor.getString(_cursorIndexOfCreatedOrderId);
        }
        _result.setCreated_order_id(_tmpCreated_order_id);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOrderItemAddons)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOrderItemAddons);
        }
        _result.setOrder_item_addons(ArrayConvertersForDB.stringToSomeObjectList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOrderItemIngredients)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOrderItemIngredients);
        }
        _result.setOrder_item_ingredients(ArrayConvertersForDB.stringToIngredientList(_tmp_2));
      } else {
        // No row with that key gives null, so callers must check before using the item.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds an item by the `id` column rather than by dineInCartItemId. Returns the first matching
  // row, or null if none matches.
  @Override
  public DineInCartItem getDineinCartItemFromOrderItemId(final int id) {
    // If several rows share the same id value, only the first one the cursor yields is mapped.
    final String _sql = "SELECT * FROM dineincartitem WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDineInCartItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "dineInCartItemId");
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
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfOrderSpiltId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_spilt_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCreatedOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "created_order_id");
      final int _cursorIndexOfOrderItemAddons = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_addons");
      final int _cursorIndexOfOrderItemIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_ingredients");
      final DineInCartItem _result;
      if(_cursor.moveToFirst()) {
        _result = new DineInCartItem();
        final int _tmpDineInCartItemId;
        _tmpDineInCartItemId = _cursor.getInt(_cursorIndexOfDineInCartItemId);
        // The key is read back so the returned item can go straight to update, updateAndReplace or
        // delete, which all locate the row by it.
        _result.setDineInCartItemId(_tmpDineInCartItemId);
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
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _result.setUpdater_id(_tmpUpdater_id);
        final boolean _tmpSent_to_kitchen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSentToKitchen);
        _tmpSent_to_kitchen = _tmp != 0;
        _result.setSent_to_kitchen(_tmpSent_to_kitchen);
        final float _tmpInstruction_price;
        _tmpInstruction_price = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _result.setInstruction_price(_tmpInstruction_price);
        final float _tmpIngredients_price;
        _tmpIngredients_price = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _result.setIngredients_price(_tmpIngredients_price);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId);
        }
        _result.setOrder_id(_tmpOrder_id);
        final String _tmpOrder_spilt_id;
        if (_cursor.isNull(_cursorIndexOfOrderSpiltId)) {
          _tmpOrder_spilt_id = null;
        } else {
          _tmpOrder_spilt_id = _cursor.getString(_cursorIndexOfOrderSpiltId);
        }
        _result.setOrder_spilt_id(_tmpOrder_spilt_id);
        final String _tmpPreparation_location_id;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmpPreparation_location_id = null;
        } else {
          _tmpPreparation_location_id = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _result.setPreparation_location_id(_tmpPreparation_location_id);
        final String _tmpCreated_order_id;
        if (_cursor.isNull(_cursorIndexOfCreatedOrderId)) {
          _tmpCreated_order_id = null;
        } else {
          _tmpCreated_order_id = _cursor.getString(_cursorIndexOfCreatedOrderId);
        }
        _result.setCreated_order_id(_tmpCreated_order_id);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOrderItemAddons)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOrderItemAddons);
        }
        _result.setOrder_item_addons(ArrayConvertersForDB.stringToSomeObjectList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOrderItemIngredients)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOrderItemIngredients);
        }
        _result.setOrder_item_ingredients(ArrayConvertersForDB.stringToIngredientList(_tmp_2));
      } else {
        // null when no row carries that id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the plain cart line for a menu item in a given size: same menu_id and menu_size, and no
  // addon, meaning Addon_name is NULL or the empty string. Returns the first such row, or null.
  @Override
  public DineInCartItem getCartMenuItem(final int menu_id, final String size) {
    // The addon test accepts both NULL and '' because the write paths store a null field as NULL
    // but keep an empty string as ''. A row whose Addon_name is 'Cheese' never matches here.
    final String _sql = "SELECT * FROM dineincartitem WHERE menu_id=? AND menu_size=? AND (Addon_name is null or Addon_name= '') ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, menu_id);
    _argIndex = 2;
    // A null size is bound as NULL, and menu_size = NULL is never true in SQL. A null size
    // therefore always yields null, even if rows with a NULL menu_size exist.
    if (size == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, size);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDineInCartItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "dineInCartItemId");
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
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfOrderSpiltId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_spilt_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCreatedOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "created_order_id");
      final int _cursorIndexOfOrderItemAddons = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_addons");
      final int _cursorIndexOfOrderItemIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_ingredients");
      final DineInCartItem _result;
      // Only the first match is mapped. If the cart holds two plain rows for the same item and
      // size, the second is ignored.
      if(_cursor.moveToFirst()) {
        _result = new DineInCartItem();
        final int _tmpDineInCartItemId;
        _tmpDineInCartItemId = _cursor.getInt(_cursorIndexOfDineInCartItemId);
        _result.setDineInCartItemId(_tmpDineInCartItemId);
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
        // Addon_name is copied as stored. A row found by this lookup comes back with either null
        // or '' here, depending on how it was written.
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
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _result.setUpdater_id(_tmpUpdater_id);
        final boolean _tmpSent_to_kitchen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSentToKitchen);
        _tmpSent_to_kitchen = _tmp != 0;
        _result.setSent_to_kitchen(_tmpSent_to_kitchen);
        final float _tmpInstruction_price;
        _tmpInstruction_price = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _result.setInstruction_price(_tmpInstruction_price);
        final float _tmpIngredients_price;
        _tmpIngredients_price = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _result.setIngredients_price(_tmpIngredients_price);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId);
        }
        _result.setOrder_id(_tmpOrder_id);
        final String _tmpOrder_spilt_id;
        if (_cursor.isNull(_cursorIndexOfOrderSpiltId)) {
          _tmpOrder_spilt_id = null;
        } else {
          _tmpOrder_spilt_id = _cursor.getString(_cursorIndexOfOrderSpiltId);
        }
        _result.setOrder_spilt_id(_tmpOrder_spilt_id);
        final String _tmpPreparation_location_id;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmpPreparation_location_id = null;
        } else {
          _tmpPreparation_location_id = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _result.setPreparation_location_id(_tmpPreparation_location_id);
        final String _tmpCreated_order_id;
        if (_cursor.isNull(_cursorIndexOfCreatedOrderId)) {
          _tmpCreated_order_id = null;
        } else {
          _tmpCreated_order_id = _cursor.getString(_cursorIndexOfCreatedOrderId);
        }
        _result.setCreated_order_id(_tmpCreated_order_id);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOrderItemAddons)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOrderItemAddons);
        }
        _result.setOrder_item_addons(ArrayConvertersForDB.stringToSomeObjectList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOrderItemIngredients)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOrderItemIngredients);
        }
        _result.setOrder_item_ingredients(ArrayConvertersForDB.stringToIngredientList(_tmp_2));
      } else {
        // null means no plain row exists for this item and size.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the cart line for a menu item carrying a given addon name, matched exactly. Returns the
  // first such row, or null.
  @Override
  public DineInCartItem getCartAddonMenuItem(final int menu_id, final String addon) {
    // Plain equality on Addon_name, so the text must match what was stored. Passing '' finds rows
    // stored with an empty addon name, but not rows where it is NULL.
    final String _sql = "SELECT * FROM dineincartitem WHERE menu_id=? AND Addon_name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, menu_id);
    _argIndex = 2;
    // A null addon binds NULL, which matches no row under =, so the method returns null.
    // getCartMenuItem is the lookup that covers the no-addon case.
    if (addon == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, addon);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDineInCartItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "dineInCartItemId");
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
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfOrderSpiltId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_spilt_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCreatedOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "created_order_id");
      final int _cursorIndexOfOrderItemAddons = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_addons");
      final int _cursorIndexOfOrderItemIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_ingredients");
      final DineInCartItem _result;
      // First matching row only, mapped column by column like the other single-row reads.
      if(_cursor.moveToFirst()) {
        _result = new DineInCartItem();
        final int _tmpDineInCartItemId;
        _tmpDineInCartItemId = _cursor.getInt(_cursorIndexOfDineInCartItemId);
        _result.setDineInCartItemId(_tmpDineInCartItemId);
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
        // For a row found here, this field equals the addon argument, since the WHERE clause
        // required it.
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
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _result.setUpdater_id(_tmpUpdater_id);
        final boolean _tmpSent_to_kitchen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSentToKitchen);
        _tmpSent_to_kitchen = _tmp != 0;
        _result.setSent_to_kitchen(_tmpSent_to_kitchen);
        final float _tmpInstruction_price;
        _tmpInstruction_price = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _result.setInstruction_price(_tmpInstruction_price);
        final float _tmpIngredients_price;
        _tmpIngredients_price = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _result.setIngredients_price(_tmpIngredients_price);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId);
        }
        _result.setOrder_id(_tmpOrder_id);
        final String _tmpOrder_spilt_id;
        if (_cursor.isNull(_cursorIndexOfOrderSpiltId)) {
          _tmpOrder_spilt_id = null;
        } else {
          _tmpOrder_spilt_id = _cursor.getString(_cursorIndexOfOrderSpiltId);
        }
        _result.setOrder_spilt_id(_tmpOrder_spilt_id);
        final String _tmpPreparation_location_id;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmpPreparation_location_id = null;
        } else {
          _tmpPreparation_location_id = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _result.setPreparation_location_id(_tmpPreparation_location_id);
        final String _tmpCreated_order_id;
        if (_cursor.isNull(_cursorIndexOfCreatedOrderId)) {
          _tmpCreated_order_id = null;
        } else {
          _tmpCreated_order_id = _cursor.getString(_cursorIndexOfCreatedOrderId);
        }
        _result.setCreated_order_id(_tmpCreated_order_id);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOrderItemAddons)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOrderItemAddons);
        }
        _result.setOrder_item_addons(ArrayConvertersForDB.stringToSomeObjectList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOrderItemIngredients)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOrderItemIngredients);
        }
        _result.setOrder_item_ingredients(ArrayConvertersForDB.stringToIngredientList(_tmp_2));
      } else {
        // null when no row has both the menu_id and the addon name.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Despite the name, filters on menu_name rather than Addon_name. Returns the first row whose
  // menu_id and menu_name both equal the arguments, or null.
  @Override
  public DineInCartItem getCartAddonMenuItemWithName(final int menu_id, final String name) {
    // Exact text match on menu_name. Under SQLite's default binary comparison, a stored name that
    // differs only in letter case does not match.
    final String _sql = "SELECT * FROM dineincartitem WHERE menu_id=? AND menu_name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, menu_id);
    _argIndex = 2;
    // A null name binds NULL and so finds nothing, as with the other text lookups.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDineInCartItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "dineInCartItemId");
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
      final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updater_id");
      final int _cursorIndexOfSentToKitchen = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_kitchen");
      final int _cursorIndexOfInstructionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction_price");
      final int _cursorIndexOfIngredientsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients_price");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfOrderSpiltId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_spilt_id");
      final int _cursorIndexOfPreparationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "preparation_location_id");
      final int _cursorIndexOfCreatedOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "created_order_id");
      final int _cursorIndexOfOrderItemAddons = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_addons");
      final int _cursorIndexOfOrderItemIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_ingredients");
      final DineInCartItem _result;
      // Only the first match is read, even if other rows share the same menu_id and name.
      if(_cursor.moveToFirst()) {
        _result = new DineInCartItem();
        final int _tmpDineInCartItemId;
        _tmpDineInCartItemId = _cursor.getInt(_cursorIndexOfDineInCartItemId);
        _result.setDineInCartItemId(_tmpDineInCartItemId);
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
        // Copied back as stored. For the matched row this equals the name argument.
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
        final String _tmpUpdater_id;
        if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
          _tmpUpdater_id = null;
        } else {
          _tmpUpdater_id = _cursor.getString(_cursorIndexOfUpdaterId);
        }
        _result.setUpdater_id(_tmpUpdater_id);
        final boolean _tmpSent_to_kitchen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSentToKitchen);
        _tmpSent_to_kitchen = _tmp != 0;
        _result.setSent_to_kitchen(_tmpSent_to_kitchen);
        final float _tmpInstruction_price;
        _tmpInstruction_price = _cursor.getFloat(_cursorIndexOfInstructionPrice);
        _result.setInstruction_price(_tmpInstruction_price);
        final float _tmpIngredients_price;
        _tmpIngredients_price = _cursor.getFloat(_cursorIndexOfIngredientsPrice);
        _result.setIngredients_price(_tmpIngredients_price);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId);
        }
        _result.setOrder_id(_tmpOrder_id);
        final String _tmpOrder_spilt_id;
        if (_cursor.isNull(_cursorIndexOfOrderSpiltId)) {
          _tmpOrder_spilt_id = null;
        } else {
          _tmpOrder_spilt_id = _cursor.getString(_cursorIndexOfOrderSpiltId);
        }
        _result.setOrder_spilt_id(_tmpOrder_spilt_id);
        final String _tmpPreparation_location_id;
        if (_cursor.isNull(_cursorIndexOfPreparationLocationId)) {
          _tmpPreparation_location_id = null;
        } else {
          _tmpPreparation_location_id = _cursor.getString(_cursorIndexOfPreparationLocationId);
        }
        _result.setPreparation_location_id(_tmpPreparation_location_id);
        final String _tmpCreated_order_id;
        if (_cursor.isNull(_cursorIndexOfCreatedOrderId)) {
          _tmpCreated_order_id = null;
        } else {
          _tmpCreated_order_id = _cursor.getString(_cursorIndexOfCreatedOrderId);
        }
        _result.setCreated_order_id(_tmpCreated_order_id);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOrderItemAddons)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOrderItemAddons);
        }
        _result.setOrder_item_addons(ArrayConvertersForDB.stringToSomeObjectList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOrderItemIngredients)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOrderItemIngredients);
        }
        _result.setOrder_item_ingredients(ArrayConvertersForDB.stringToIngredientList(_tmp_2));
      } else {
        // null when no row has both values.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists converter classes whose instances must be handed to the database when it is built. The
  // ArrayConvertersForDB methods used above are called statically, so no instance is needed and
  // the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
