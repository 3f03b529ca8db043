/*
 * Names the app's local broadcast actions, such as CART_UPDATE, which makes MainActivity recount
 * its cart badge, and one request code.
 */
package com.alrovik.common

object Constants {
    // Local broadcast actions
    const val CART_UPDATE = "com.alrovik.CART_UPDATE"
    const val CHAT_COUNT_UPDATE = "com.alrovik.CHAT_COUNT_UPDATE"
    const val GPAY_RECIVIER = "com.alrovik.GPAY_RECIVIER"
    const val GPAY_SUCCESS = "com.alrovik.GPAY_SUCCESS"
    const val TOAST_UPDATE = "com.alrovik.TOAST_UPDATE"

    // Request codes
    const val CODE_MESSAGE = 1001
}
