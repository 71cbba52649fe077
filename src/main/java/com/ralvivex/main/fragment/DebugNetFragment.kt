/*
 * Provides a debug screen that points the shared ApiClient at one of two API hosts and sets its
 * defaultQuery string from a version number. Each button handler changes ApiClient's fields and
 * then calls showStatus. showStatus copies the current baseUrl and defaultQuery into labels and
 * reads the last version saved in the cache directory under the name sqlversion. A version typed
 * into the dialog is saved to that file, so the lastsql185 button can reapply it later.
 * onViewCreated labels the host buttons and fills the status labels, and only then attaches the
 * listeners.
 */
package com.ralvivex.main.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.app.AlertDialog

import com.ralvivex.main.R
import com.ralvivex.main.base.BaseFragment
import com.ralvivex.main.http.ApiClient
import com.jalmetro.common.control.MyFileControl
import com.jalmetro.common.download.FileStore

import kotlinx.android.synthetic.main.fragment_debugnet.*

class DebugNetFragment : BaseFragment() {

    fun addClickListener() {
        testip185.setOnClickListener {
            // Both URLs are set before apiService is cleared and getDefaultApiService is called,
            // so that call runs with the new host already in place. The other host button repeats
            // the same order.
            ApiClient.baseUrl = "https://dev.api.picturebook.example/"
            ApiClient.apolloUrl = "https://dev.api.picturebook.example/graphql/"
            ApiClient.apiService = null
            ApiClient.getDefaultApiService()
            showStatus()
        }
        zhengshiip185.setOnClickListener {
            ApiClient.baseUrl = "https://api.picturebook.example/"
            ApiClient.apolloUrl = "https://api.picturebook.example/graphql/"
            ApiClient.apiService = null
            ApiClient.getDefaultApiService()
            showStatus()
        }
        editsql185.setOnClickListener {
            // Leaves the click unhandled when the fragment is no longer attached to a context.
            val context: Context = this.context ?: return@setOnClickListener
            val mBuilder = AlertDialog.Builder(context)
            val dialogEditText = EditText(context)
            mBuilder.setView(dialogEditText)
            // Typing 1.2.0 and confirming sets defaultQuery to application/qicai.pro.v1.2.0+json
            // and saves 1.2.0 as the new sqlversion.
            mBuilder.setPositiveButton("确定") { dialog, _ ->
                ApiClient.defaultQuery = "application/qicai.pro.v${dialogEditText.text}+json"
                FileStore.write(MyFileControl().getCacheDirectory().absolutePath, "sqlversion", dialogEditText.text.toString())
                showStatus()
                dialog?.dismiss()
            }
            mBuilder.setNeutralButton("取消") { dialog, _ ->
                dialog?.dismiss()
            }
            mBuilder.show()
        }
        lastsql185.setOnClickListener {
            // Rebuilds the same string from the version shown on this button, which showStatus
            // filled from the saved file. Nothing is written back to the file.
            ApiClient.defaultQuery = "application/qicai.pro.v${lastsql185.text}+json"
            showStatus()
        }
        nullsql185.setOnClickListener {
            ApiClient.defaultQuery = ""
            showStatus()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_debugnet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        testip185.text = "https://dev.api.picturebook.example/"
        zhengshiip185.text = "https://api.picturebook.example/"
        showStatus()
        addClickListener()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // isVisibleToUser is stored on every call, but the labels are refreshed only when the page
        // turns visible after created is set.
        this.isVisibleToUser = isVisibleToUser

        if (isVisibleToUser && created) {
            showStatus()
        }
    }

    fun showStatus() {
        selip185.text = ApiClient.baseUrl
        selsql185.text = ApiClient.defaultQuery
        val sqlversion = FileStore.read(MyFileControl().getCacheDirectory().absolutePath, "sqlversion")
        // Store a default schema version when none has been saved yet
        if (sqlversion.isEmpty()) {
            FileStore.write(MyFileControl().getCacheDirectory().absolutePath, "sqlversion", "1.1.0")
        }
        // The file is read again, rather than reusing sqlversion, so the label shows 1.1.0 when
        // the default was just written.
        lastsql185.text = FileStore.read(MyFileControl().getCacheDirectory().absolutePath, "sqlversion")
    }
}
