/*
 * Describes a dine-in cart row for Room; each property becomes a column of the same name, and the
 * two lists are stored as JSON text through ArrayConvertersForDB.
 */
package com.alrovik.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.alrovik.data.local.type_converters.ArrayConvertersForDB

/** A line of the dine-in cart; the column names are the property names. */
@Entity
@TypeConverters(ArrayConvertersForDB::class)
class DineInCartItem {
    /**
     * Left at 0, Room treats the key as unset and assigns the next one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var dineInCartItemId = 0
    /**
     * Separate from the row key; getDineinCartItemFromOrderItemId looks lines up by it.
     */
    var id = 0
    var menu_id = 0
    var res_id = 0
    var menu_name: String? = null
    var menu_type: String? = null
    var menu_size: String? = null
    var Menu_price = 0f
    var Addon_name: String? = null
    var Addon_price = 0f
    var quantity = 0
    var Total = 0f
    var instruction: String? = null
    var mainAddons: String? = null
    var updater_id: String? = null
    var sent_to_kitchen = false
    var instruction_price = 0f
    var ingredients_price = 0f
    var order_id: String? = null
    var order_spilt_id: String? = null
    var preparation_location_id: String? = null
    var created_order_id: String? = null
    var order_item_addons: ArrayList<OrderItemAddon>? = null
    var order_item_ingredients: ArrayList<OrderItemIngredient>? = null
}
