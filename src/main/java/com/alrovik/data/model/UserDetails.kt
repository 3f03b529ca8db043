/*
 * The signed-in user that MyPreferences saves and reads back as JSON.
 */
package com.alrovik.data.model

class UserDetails {
    var id = 0
    var first_name: String? = null
}
