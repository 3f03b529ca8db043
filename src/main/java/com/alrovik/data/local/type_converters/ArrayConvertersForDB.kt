/*
 * Converts a dine-in line's addon and ingredient lists to and from JSON text for Room, which
 * applies them through DineInCartItem's TypeConverters annotation; a fresh Gson is made on every
 * call.
 */
package com.alrovik.data.local.type_converters

import androidx.room.TypeConverter
import com.alrovik.data.model.OrderItemAddon
import com.alrovik.data.model.OrderItemIngredient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Stores a dine-in line's addon and ingredient lists as JSON text; null stays null both ways. */
object ArrayConvertersForDB {
    @TypeConverter
    @JvmStatic
    fun someObjectListToString(list: ArrayList<OrderItemAddon>?): String? = list?.let { Gson().toJson(it) }

    /**
     * The anonymous TypeToken keeps the element type past erasure; without it Gson would fill the
     * list with maps instead of OrderItemAddon objects.
     */
    @TypeConverter
    @JvmStatic
    fun stringToSomeObjectList(data: String?): ArrayList<OrderItemAddon>? =
        data?.let { Gson().fromJson(it, object : TypeToken<ArrayList<OrderItemAddon>>() {}.type) }

    @TypeConverter
    @JvmStatic
    fun ingredientListToString(list: ArrayList<OrderItemIngredient>?): String? = list?.let { Gson().toJson(it) }

    @TypeConverter
    @JvmStatic
    fun stringToIngredientList(data: String?): ArrayList<OrderItemIngredient>? =
        data?.let { Gson().fromJson(it, object : TypeToken<ArrayList<OrderItemIngredient>>() {}.type) }
}
