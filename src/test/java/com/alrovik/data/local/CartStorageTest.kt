/*
 * Exercises both cart tables through the database the Application builds at start, and
 * MainActivity's cart badge that reads it. Every DAO call goes through offMain, and tearDown stops
 * the launched activities after each test. Expected sums are worked from the quantities and totals
 * the helper lines set.
 */
package com.alrovik.data.local

import android.content.Intent
import android.view.View
import com.alrovik.common.Constants
import com.alrovik.data.model.CartItem
import com.alrovik.data.model.DineInCartItem
import com.alrovik.data.model.OrderItemAddon
import com.alrovik.data.model.OrderItemIngredient
import com.alrovik.idleMain
import com.alrovik.launchMain
import com.alrovik.offMain
import com.alrovik.sendLocal
import com.alrovik.stopLaunched
import com.alrovik.ui.base.Application
import com.alrovik.ui.main.MainActivity
import com.alrovik.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The carts as the app reaches them: the database that the app's Application builds at start. */
@RunWith(RobolectricTestRunner::class)
class CartStorageTest {
    /**
     * Getters rather than stored values, so the DAO always comes from the current
     * Application.appDatabase.
     */
    private val cart get() = Application.appDatabase!!.cartDao()
    private val dineIn get() = Application.appDatabase!!.dineInCartItemDao()

    @After
    fun tearDown() = stopLaunched()

    /**
     * Every delivery line is at restaurant 3, so getRestaurantId returns 3 once any line is
     * stored.
     */
    private fun line(menuId: Int, size: String?, addon: String?, quantity: Int, total: Float) = CartItem().apply {
        menu_id = menuId
        res_id = 3
        menu_name = "Dish $menuId"
        menu_size = size
        Addon_name = addon
        this.quantity = quantity
        Total = total
    }

    /**
     * Each dine-in line has size Large, quantity 2 and Total 9 at restaurant 4, so sums scale with
     * the line count.
     */
    private fun dineInLine(orderItemId: Int, menuId: Int, name: String, addon: String?) = DineInCartItem().apply {
        id = orderItemId
        menu_id = menuId
        res_id = 4
        menu_name = name
        menu_size = "Large"
        Addon_name = addon
        quantity = 2
        Total = 9f
    }

    @Test
    fun cartBadgeShowsTheSummedQuantityOnStartAndOnCartUpdate() {
        // Lines are stored before launch, so MainActivity's first count sees quantities 2 + 3 = 5.
        offMain { cart.insertAll(line(1, "Small", null, 2, 10f)); cart.insertAll(line(2, "Large", null, 3, 6f)) }
        launchMain()
        val badge = MainActivity.tvCartItemsCountBadge!!
        waitUntil { badge.visibility == View.VISIBLE }
        assertEquals("5", badge.text.toString())

        offMain { cart.nukeTable() }
        // With update_cart_count false the badge must keep its visible state although the table is
        // now empty; the sleep gives a background recount, had one started, time to land.
        sendLocal(Intent(Constants.CART_UPDATE).putExtra("update_cart_count", false))
        Thread.sleep(200)
        idleMain()
        assertEquals(View.VISIBLE, badge.visibility)
        // true makes MainActivity recount: nothing is left, so the text becomes 0 and the badge
        // hides.
        sendLocal(Intent(Constants.CART_UPDATE).putExtra("update_cart_count", true))
        waitUntil { badge.visibility == View.GONE }
        assertEquals("0", badge.text.toString())
    }

    @Test
    fun deliveryCartStoresUpdatesSumsAndRemovesLines() = offMain {
        // An empty table still gives a summary, read as 0 items, and getRestaurantId reads 0.
        assertEquals(0, cart.getCartSummary()!!.items)
        assertEquals(0, cart.getRestaurantId())
        cart.insertAll(line(1, "Small", null, 2, 10f).apply { Menu_price = 5f; instruction = "No onions" })
        cart.insertAll(line(1, "Small", "Cheese", 1, 6.5f))
        cart.insertAll(line(2, "Large", null, 3, 12f))

        val all = cart.getAll()
        assertEquals(3, all.size)
        assertTrue(all.all { it.cartItemId > 0 })
        val first = cart.getCartItem(all[0].cartItemId)!!
        assertEquals("No onions", first.instruction)
        assertEquals(5f, first.Menu_price)
        val summary = cart.getCartSummary()!!
        // Items 2 + 1 + 3 = 6; totals 10 + 6.5 + 12 = 28.5.
        assertEquals(6, summary.items)
        assertEquals(28.5f, summary.total)
        // Menu 1 has a plain line of 2 and an addon line of 1, so 3; menu 99 has no lines and
        // reads 0.
        assertEquals(3, cart.getMenuItemCartCounts(1))
        assertEquals(0, cart.getMenuItemCartCounts(99))
        assertEquals(3, cart.getRestaurantId())

        first.quantity = 4
        cart.update(first)
        assertEquals(4, cart.getCartItem(first.cartItemId)!!.quantity)
        // delete and update match the row by cartItemId, which first carries from getCartItem.
        cart.delete(first)
        assertNull(cart.getCartItem(first.cartItemId))
        cart.nukeTable()
        assertTrue(cart.getAll().isEmpty())
    }

    @Test
    fun plainLineAndAddonLineAreFoundApartAndANullSizeMatchesNothing() = offMain {
        cart.insertAll(line(1, "Small", "Cheese", 1, 6.5f))
        // Only an addon line exists, so the plain-line query finds nothing while
        // getCartAddonMenuItem, which ignores Addon_name, returns it.
        assertNull(cart.getCartMenuItem(1, "Small"))
        assertEquals("Cheese", cart.getCartAddonMenuItem(1, "Small")!!.Addon_name)
        // An empty Addon_name counts as plain, so this line is found.
        cart.insertAll(line(1, "Small", "", 2, 10f))
        assertEquals(2, cart.getCartMenuItem(1, "Small")!!.quantity)
        assertNull(cart.getCartMenuItem(1, "Large"))
        cart.insertAll(line(5, null, null, 1, 3f))
        // menu_size = NULL is never true in SQL, so a null size finds nothing even though menu 5's
        // line has a null size.
        assertNull(cart.getCartMenuItem(5, null))
        assertNull(cart.getCartAddonMenuItem(5, null))
    }

    @Test
    fun dineInCartKeepsItsListsAndFindsLinesEachWay() = offMain {
        assertEquals(0, dineIn.getCartSummary()!!.items)
        val withAddon = dineInLine(70, 1, "Curry", "Rice").apply {
            sent_to_kitchen = true
            order_id = "A-1"
            order_item_addons = arrayListOf(OrderItemAddon().apply { id = 11; addon_name = "Rice"; addon_price = 1.5f })
            order_item_ingredients = arrayListOf(OrderItemIngredient().apply { id = 12; ingredient_name = "Chilli" })
        }
        // The addon and ingredient lists go in as JSON text and must come back as objects with
        // their fields.
        dineIn.insertAll(withAddon)
        dineIn.insertAll(dineInLine(71, 1, "Curry", null))
        dineIn.insertAll(dineInLine(72, 2, "Naan", null))

        val stored = dineIn.getDineinCartItemFromOrderItemId(70)!!
        assertTrue(stored.sent_to_kitchen)
        assertEquals("A-1", stored.order_id)
        assertEquals("Rice", stored.order_item_addons!![0].addon_name)
        assertEquals(1.5f, stored.order_item_addons!![0].addon_price)
        assertEquals("Chilli", stored.order_item_ingredients!![0].ingredient_name)
        assertEquals(stored.id, dineIn.getDineinCartItem(stored.dineInCartItemId)!!.id)
        // A line stored without lists reads them back as null, not empty.
        assertNull(dineIn.getDineinCartItemFromOrderItemId(72)!!.order_item_addons)

        assertEquals(71, dineIn.getCartMenuItem(1, "Large")!!.id)
        assertNull(dineIn.getCartMenuItem(1, null))
        assertEquals(70, dineIn.getCartAddonMenuItem(1, "Rice")!!.id)
        assertNull(dineIn.getCartAddonMenuItem(1, null))
        assertEquals(72, dineIn.getCartAddonMenuItemWithName(2, "Naan")!!.id)
        // Three lines of quantity 2 give 6; three totals of 9 give 27.
        assertEquals(6, dineIn.getCartSummary()!!.items)
        assertEquals(27f, dineIn.getCartSummary()!!.total)
        assertEquals(4, dineIn.getMenuItemCartCounts(1))
        assertEquals(4, dineIn.getRestaurantId())

        stored.sent_to_kitchen = false
        dineIn.update(stored)
        assertFalse(dineIn.getDineinCartItem(stored.dineInCartItemId)!!.sent_to_kitchen)
        stored.quantity = 5
        stored.order_item_addons = null
        // After the replace, the quantity and the now-null addon list are stored, and the row
        // count stays 3.
        dineIn.updateAndReplace(stored)
        val replaced = dineIn.getDineinCartItem(stored.dineInCartItemId)!!
        assertEquals(5, replaced.quantity)
        assertNull(replaced.order_item_addons)
        assertEquals(3, dineIn.getAll().size)

        dineIn.delete(replaced)
        assertNull(dineIn.getDineinCartItem(replaced.dineInCartItemId))
        dineIn.nukeTable()
        assertTrue(dineIn.getAll().isEmpty())
    }
}
