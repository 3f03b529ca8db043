/*
 * Checks that DineInMenuNew compares and hashes by id alone, ignoring the name. It also checks
 * that productPercentage reads the product_percentage text as a float, gives 0 for null or empty
 * text, and throws for text that is not a number.
 */
package com.alrovik.data.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class DineInMenuNewTest {
    private fun menu(id: Int, name: String) = DineInMenuNew().apply { this.id = id; menu_name = name }

    @Test
    fun menusWithTheSameIdAreEqualAndHashAlike() {
        assertEquals(menu(4, "Curry"), menu(4, "Naan"))
        assertEquals(menu(4, "Curry").hashCode(), menu(4, "Naan").hashCode())
        assertNotEquals(menu(4, "Curry"), menu(5, "Curry"))
        // Two menus with id 4 and different names collapse to one set element, which needs equals
        // and hashCode to agree.
        assertEquals(1, setOf(menu(4, "Curry"), menu(4, "Naan")).size)
    }

    @Test
    fun productPercentageParsesTheTextAndTreatsNullOrEmptyAsZero() {
        val menu = DineInMenuNew()
        assertEquals(0f, menu.productPercentage)
        menu.product_percentage = ""
        assertEquals(0f, menu.productPercentage)
        menu.product_percentage = "12.5"
        assertEquals(12.5f, menu.productPercentage)
        menu.product_percentage = "half"
        assertThrows(NumberFormatException::class.java) { menu.productPercentage }
    }
}
