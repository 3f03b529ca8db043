/*
 * Declares the delivery-cart queries Room runs on the CartItem table; SQLite ignores case in table
 * names, so cartitem and CartItem are one table.
 */
package com.alrovik.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.alrovik.data.model.CartItem
import com.alrovik.data.model.CartSummary

/** The delivery cart; CartItemDao_Impl is its Room implementation. */
@Dao
interface CartItemDao {
    @Insert
    fun insertAll(cartItem: CartItem)

    @Delete
    fun delete(cartItem: CartItem)

    @Update
    fun update(cartItem: CartItem)

    @Query("DELETE FROM cartitem")
    fun nukeTable()

    @Query("SELECT * FROM CartItem")
    fun getAll(): List<CartItem>

    /**
     * An aggregate without GROUP BY yields one row even on an empty table, with NULL sums;
     * CartStorageTest expects that summary to report 0 items.
     */
    @Query("SELECT SUM(quantity) as items, SUM(Total) as total FROM CartItem")
    fun getCartSummary(): CartSummary?

    @Query("SELECT (SUM(quantity)) FROM cartitem WHERE menu_id=:menuId")
    fun getMenuItemCartCounts(menuId: Int): Int

    /**
     * Yields a single res_id, the first group's, so a cart mixing restaurants reports only one of
     * them.
     */
    @Query("SELECT res_id FROM cartitem GROUP BY res_id LIMIT 1")
    fun getRestaurantId(): Int

    @Query("SELECT * FROM cartitem WHERE cartItemId=:id")
    fun getCartItem(id: Int): CartItem?

    @Query("SELECT * FROM cartitem WHERE menu_id=:menuId AND menu_size=:variantName AND (Addon_name is null or Addon_name= '') ")
    fun getCartMenuItem(menuId: Int, variantName: String?): CartItem?

    @Query("SELECT * FROM cartitem WHERE menu_id=:menuId AND menu_size=:variantName")
    fun getCartAddonMenuItem(menuId: Int, variantName: String?): CartItem?
}
