package com.alrovik.common

import android.app.Activity
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog

object CommonFunctions {
    /** A dialog that only shows a spinning progress indicator; the caller shows and dismisses it. */
    fun customProgressDialog(activity: Activity): AlertDialog =
        AlertDialog.Builder(activity)
            .setView(ProgressBar(activity))
            .setCancelable(false)
            .create()
}
