package com.alrovik.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A line of the delivery cart; the column names are the property names. */
@Entity
class CartItem {
    @PrimaryKey(autoGenerate = true)
    var cartItemId = 0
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
}
