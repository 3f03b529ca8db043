/*
 * Holds one menu item as a set of mutable fields, with most flags and numbers kept as nullable
 * strings. productPercentage turns the stored percentage text into a number, using zero when there
 * is none. Equality and hashing depend only on id, so two items with the same id count as the same
 * item whatever their other fields hold.
 */
package com.alrovik.data.model

import com.alrovik.utils.Validators
import java.util.Objects

class DineInMenuNew {
    var restaurant_id = 0
    var category_id = 0
    var id = 0
    var is_suggest = 0
    var menu_type: String? = null
    var menu_name: String? = null
    var short_name: String? = null
    var menu_description: String? = null
    var menu_image: String? = null
    var menu_addon: String? = null
    var menu_details: ArrayList<Variant?>? = null
    var favourite: String? = null
    var status: Boolean = false
    var price_option: String? = null
  
    var dinein_menu_details: ArrayList<Variant?>? = null
    var category: ArrayList<Category?>? = null
    var isDinein: Boolean = false
    var variants: ArrayList<Variant?>? = null
    var featured: String? = null
    var spicy_dish: String? = null
    var popular_dish: String? = null
    var delete_status: String? = null
    var product_percentage: String? = null
    var sortorder: String? = null
    var image_url: String? = null
    var thumb_url: String? = null
    var created: String? = null
    var modified: String? = null
    var showImage = false

    /**
     * Returns 0f when Validators.isNullOrEmpty accepts the text, otherwise toFloat, so "12.5"
     * gives 12.5f while non-numeric text such as "abc" throws NumberFormatException.
     */
    val productPercentage: Float
        get() = if (Validators.isNullOrEmpty(product_percentage)) {
            0f
        } else product_percentage!!.toFloat()

    /**
     * Uses only id, to match equals; other fields may change while the item sits in a hash set,
     * but id must not.
     */
    override fun hashCode(): Int {
        return Objects.hash(id)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means an instance of a subclass never equals a DineInMenuNew.
        if (other == null || javaClass != other.javaClass) return false
        val menu = other as DineInMenuNew
        return id == menu.id
    }
}
