package com.alrovik.utils

import android.content.Context
import android.widget.Toast
import com.alrovik.ui.main.MainActivity

fun String?.toNonNullString(): String = this ?: ""

/** Shows the message through MainActivity's shared toast, which MainActivity cancels in onStop. */
fun showToast(message: String?, context: Context) {
    MainActivity.toast.setText(message.toNonNullString())
    MainActivity.toast.duration = Toast.LENGTH_SHORT
    MainActivity.toast.show()
}

fun showToast(context: Context, message: String?) = showToast(message, context)
