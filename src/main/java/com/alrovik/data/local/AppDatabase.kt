/*
 * Declares the Room cart database over two entity tables, CartItem and DineInCartItem, at schema
 * version 1 without an exported schema; each DAO getter hands out one shared instance.
 */
package com.alrovik.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.alrovik.data.local.dao.CartItemDao
import com.alrovik.data.local.dao.DineInCartItemDao
import com.alrovik.data.model.CartItem
import com.alrovik.data.model.DineInCartItem

/** The cart database; AppDatabase_Impl is its Room implementation. */
@Database(entities = [CartItem::class, DineInCartItem::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun cartDao(): CartItemDao

    abstract fun dineInCartItemDao(): DineInCartItemDao
}
