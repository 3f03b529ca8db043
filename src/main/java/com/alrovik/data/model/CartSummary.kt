package com.alrovik.data.model

/** The cart's summed quantity (items) and summed line totals (total). */
class CartSummary {
    var items = 0
    var total = 0f
}
