/*
 * Declares the dine-in cart queries on the DineInCartItem table, spelled in several cases that
 * SQLite treats as one. Lines can be found by generated key, by the id column, or by menu plus
 * size, addon or name.
 */
package com.alrovik.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.alrovik.data.model.CartSummary
import com.alrovik.data.model.DineInCartItem

/** The dine-in cart; DineInCartItemDao_Impl is its Room implementation. */
@Dao
interface DineInCartItemDao {
    @Insert
    fun insertAll(dineInCartItem: DineInCartItem)

    @Delete
    fun delete(dineInCartItem: DineInCartItem)

    @Update
    fun update(dineInCartItem: DineInCartItem)

    /**
     * Runs UPDATE OR REPLACE: the row is still matched by dineInCartItemId, but a row that would
     * break a uniqueness rule is deleted instead of the update failing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateAndReplace(dineInCartItem: DineInCartItem)

    @Query("DELETE FROM dineincartitem")
    fun nukeTable()

    @Query("SELECT * FROM DineinCartItem")
    fun getAll(): List<DineInCartItem>

    @Query("SELECT SUM(quantity) as items, SUM(Total) as total FROM DineinCartItem")
    fun getCartSummary(): CartSummary?

    @Query("SELECT (SUM(quantity)) FROM dineincartitem WHERE menu_id=:menuId")
    fun getMenuItemCartCounts(menuId: Int): Int

    /**
     * As in the delivery cart, yields only the first group's res_id.
     */
    @Query("SELECT res_id FROM dineincartitem GROUP BY res_id LIMIT 1")
    fun getRestaurantId(): Int

    /**
     * Matches the generated key; getDineinCartItemFromOrderItemId below matches the separate id
     * column instead.
     */
    @Query("SELECT * FROM dineincartitem WHERE dineInCartItemId=:id")
    fun getDineinCartItem(id: Int): DineInCartItem?

    @Query("SELECT * FROM dineincartitem WHERE id=:id")
    fun getDineinCartItemFromOrderItemId(id: Int): DineInCartItem?

    @Query("SELECT * FROM dineincartitem WHERE menu_id=:menu_id AND menu_size=:size AND (Addon_name is null or Addon_name= '') ")
    fun getCartMenuItem(menu_id: Int, size: String?): DineInCartItem?

    @Query("SELECT * FROM dineincartitem WHERE menu_id=:menu_id AND Addon_name=:addon")
    fun getCartAddonMenuItem(menu_id: Int, addon: String?): DineInCartItem?

    @Query("SELECT * FROM dineincartitem WHERE menu_id=:menu_id AND menu_name=:name")
    fun getCartAddonMenuItemWithName(menu_id: Int, name: String?): DineInCartItem?
}
