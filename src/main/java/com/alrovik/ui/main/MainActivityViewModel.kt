package com.alrovik.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrovik.R
import com.alrovik.di.AppModule
import com.alrovik.ui.base.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.Request
import java.io.IOException

class MainActivityViewModel : ViewModel() {
    /** true when the backend accepted the push token, false when it refused or was not reached. */
    val lvUpdateFCMToken = MutableLiveData<Boolean>()

    /** Sends the user's id and FCM token to the backend off the main thread. */
    fun executeUpdateToken(userId: String, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = Request.Builder()
                .url(Application.context!!.getString(R.string.base_url) + "update_fcm_token")
                .post(FormBody.Builder().add("user_id", userId).add("fcm_token", token).build())
                .build()
            val accepted = try {
                AppModule.provideOkHttpClient().newCall(request).execute().use { it.isSuccessful }
            } catch (e: IOException) {
                false
            }
            lvUpdateFCMToken.postValue(accepted)
        }
    }
}
