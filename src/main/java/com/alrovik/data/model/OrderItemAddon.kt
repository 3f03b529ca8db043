package com.alrovik.data.model

/** An addon chosen for a dine-in order line. */
class OrderItemAddon {
    var id = 0
    var addon_name: String? = null
    var addon_price = 0f
}
