/*
 * Apollo result handler that fills the translation screen from a dictionary entry: the headword,
 * the UK and US phonetics with playable speech, and the list of meanings. A missing entry or a
 * failed request shows the empty image instead. Speech URLs are handed to the activity's
 * bindUkClick and bindUsClick, which wire up the voice icons.
 */
package com.ralvivex.main.mvp.activity

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.app.graphql.TranslateQuery
import com.ralvivex.main.http.ApolloSubscriber

class TranslateResultCallback(private val activity: TranslateActivity2, private val word: String) : ApolloSubscriber<TranslateQuery.TranslateResponse>() {

    @SuppressLint("SetTextI18n")
    override fun OnSuccess(response: TranslateQuery.TranslateResponse) {
        val item = response.data?.item
        val dictionaryEntry = item?.dictionaryEntry
        if (dictionaryEntry != null) {
            // Both translation labels become visible only when an entry exists.
            activity.findViewById<TextView>(R.id.tv_translate).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tv_highLight).visibility = View.VISIBLE

            // Falls back to the searched word when the entry has no headword.
            if (dictionaryEntry.word != null) {
                activity.findViewById<TextView>(R.id.tv_en).text = dictionaryEntry.word
            } else {
                activity.findViewById<TextView>(R.id.tv_en).text = word
            }

            // Null fields become empty strings so that the checks below can use isNotEmpty.
            val us_phonetic = dictionaryEntry.usPhonetic ?: ""
            val uk_phonetic = dictionaryEntry.ukPhonetic ?: ""
            val us_speech = dictionaryEntry.usSpeech ?: ""
            val uk_speech = dictionaryEntry.ukSpeech ?: ""
            // With a phonetic, the label reads 英/phonetic/, so a uk_phonetic of "abc" shows
            // "英/abc/". The voice icon stays visible and its click is bound only when speech is
            // present.
            if (uk_phonetic.isNotEmpty()) {
                activity.findViewById<ImageView>(R.id.uk_voice).visibility = View.VISIBLE
                if (uk_speech.isNotEmpty()) {
                    //显示uk 图标
                    activity.findViewById<ImageView>(R.id.uk_voice).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.tv_yb_uk).text = "英/$uk_phonetic/"
                    activity.bindUkClick(uk_speech)
                } else {
                    //隐藏uk 图标
                    activity.findViewById<ImageView>(R.id.uk_voice).visibility = View.GONE
                    activity.findViewById<TextView>(R.id.tv_yb_uk).text = "英/$uk_phonetic/"
                }
            } else {
                // Without a phonetic, a non-null ukSpeech, even an empty one, still shows the bare
                // 英 label with the icon and binds it. Otherwise both the label and the icon are
                // hidden.
                if (dictionaryEntry.ukSpeech != null) {
                    activity.findViewById<TextView>(R.id.tv_yb_uk).text = "英"
                    activity.findViewById<ImageView>(R.id.uk_voice).visibility = View.VISIBLE
                    activity.bindUkClick(dictionaryEntry.ukSpeech ?: "")
                } else {
                    activity.findViewById<ImageView>(R.id.uk_voice).visibility = View.GONE
                    activity.findViewById<TextView>(R.id.tv_yb_uk).visibility = View.GONE
                }
            }

            // The US side follows the UK logic with 美, except that an empty usSpeech counts as
            // absent here.
            if (us_phonetic.isNotEmpty()) {
                activity.findViewById<ImageView>(R.id.us_voice).visibility = View.VISIBLE
                if (us_speech.isNotEmpty()) {
                    activity.findViewById<ImageView>(R.id.us_voice).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.tv_yb_us).text = "美/$us_phonetic/"
                    activity.bindUsClick(us_speech)
                } else {
                    activity.findViewById<ImageView>(R.id.us_voice).visibility = View.GONE
                    activity.findViewById<TextView>(R.id.tv_yb_us).text = "美/${dictionaryEntry.usPhonetic}/"
                }
            } else {
                if (us_speech.isNotEmpty()) {
                    activity.findViewById<ImageView>(R.id.us_voice).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.tv_yb_us).text = "美"
                    activity.bindUsClick(us_speech)
                } else {
                    activity.findViewById<ImageView>(R.id.us_voice).visibility = View.GONE
                    activity.findViewById<TextView>(R.id.tv_yb_us).visibility = View.GONE
                }
            }

            // Meanings are joined with a blank line between them, so ["a", "b"] becomes "a\n\nb".
            // With no meanings, tv_zh keeps its previous text.
            if (dictionaryEntry.explainList != null && dictionaryEntry.explainList!!.isNotEmpty()) {
                val result = StringBuilder()
                for ((index, explain) in dictionaryEntry.explainList!!.withIndex()) {
                    if (index == 0) {
                        result.append(explain)
                    } else {
                        result.append("\n\n$explain")
                    }
                }
                activity.findViewById<TextView>(R.id.tv_zh).text = result.toString()
            }
        } else {
            activity.findViewById<ImageView>(R.id.iv_empty142).visibility = View.VISIBLE
        }
    }

    /**
     * On failure both translation labels are hidden and the empty image is shown.
     */
    override fun onFail(e: Exception) {
        activity.findViewById<TextView>(R.id.tv_translate).visibility = View.GONE
        activity.findViewById<TextView>(R.id.tv_highLight).visibility = View.GONE
        activity.findViewById<ImageView>(R.id.iv_empty142).visibility = View.VISIBLE
    }
}
