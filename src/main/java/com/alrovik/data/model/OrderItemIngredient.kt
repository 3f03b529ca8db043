package com.alrovik.data.model

/** An ingredient chosen for a dine-in order line. */
class OrderItemIngredient {
    var id = 0
    var ingredient_name: String? = null
    var ingredient_price = 0f
}
