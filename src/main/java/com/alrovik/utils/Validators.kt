/*
 * isNullOrEmpty answers true for null or a zero-length string, otherwise false.
 */
package com.alrovik.utils

object Validators {
    fun isNullOrEmpty(value: String?): Boolean = value.isNullOrEmpty()
}
