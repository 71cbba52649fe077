/*
 * Fills the translation screen from a translate query response for one word. The headword, the UK
 * and US phonetic labels with their voice buttons, and the joined explanations are written into
 * views. A missing entry or a failed request shows the empty image instead. The UK and US blocks
 * each pick one of three cases: a phonetic is present, only speech is present, or neither is.
 */
package com.ralvivex.main.mvp.activity

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber
import com.ralvivex.main.app.graphql.TranslateQuery.TranslateResponse

class TranslateResponseCallback(private val activity: TranslateActivity, private val word: String) : ApolloSubscriber<TranslateResponse>() {

    @SuppressLint("SetTextI18n")
    override fun OnSuccess(response: TranslateResponse) {
        // Responses that arrive after the activity is destroyed are dropped, so no view on a
        // finished screen is touched.
        if (activity.isDestroyed)
            return
        val data = response.data()
        // The ?. chain means an absent data, item or entry, at any level, leads to the empty-image
        // branch.
        if (data?.item()?.entry() != null) {
            val entry = data.item().entry()
            // Falls back to the queried word when the entry has no headword.
            activity.findViewById<TextView>(R.id.tv_en).text = entry.word() ?: word
            // Null phonetics and speeches become empty strings, so the checks below only test for
            // emptiness.
            val ukPhonetic = entry.ukPhonetic() ?: ""
            val ukSpeech = entry.ukSpeech() ?: ""
            when {
                // With a UK phonetic, the label always reads 英/phonetic/, so "ju:" gives 英/ju:/.
                // The voice button stays visible, and is bound, only when ukSpeech is non-empty.
                ukPhonetic.isNotEmpty() -> {
                    activity.findViewById<ImageView>(R.id.uk_voice).visibility = View.VISIBLE
                    when {
                        ukSpeech.isNotEmpty() -> {
                            activity.findViewById<ImageView>(R.id.uk_voice).visibility = View.VISIBLE
                            activity.findViewById<TextView>(R.id.tv_yb_uk).text = "英/" + ukPhonetic + "/"
                            TranslateActivity.bindUk(this.activity, ukSpeech)
                        }
                        else -> {
                            activity.findViewById<ImageView>(R.id.uk_voice).visibility = View.GONE
                            activity.findViewById<TextView>(R.id.tv_yb_uk).text = "英/" + ukPhonetic + "/"
                        }
                    }
                }
                // Reached when the UK phonetic is empty. This branch tests the raw speech for
                // null, so even an empty speech shows the bare label and the button and is bound.
                entry.ukSpeech() != null -> {
                    activity.findViewById<TextView>(R.id.tv_yb_uk).text = "英"
                    activity.findViewById<ImageView>(R.id.uk_voice).visibility = View.VISIBLE
                    TranslateActivity.bindUk(activity, entry.ukSpeech() ?: "")
                }
                else -> {
                    // With neither a phonetic nor a speech, the UK button and label are both
                    // hidden.
                    activity.findViewById<ImageView>(R.id.uk_voice).visibility = View.GONE
                    activity.findViewById<TextView>(R.id.tv_yb_uk).visibility = View.GONE
                }
            }


            val usPhonetic = entry.usPhonetic() ?: ""
            val usSpeech = entry.usSpeech() ?: ""
            // The US voice is bound only when a US speech exists
            when {
                usPhonetic.isNotEmpty() -> {
                    activity.findViewById<ImageView>(R.id.us_voice).visibility = View.VISIBLE
                    when {
                        // The phonetic is shown either way, but the US voice is bound only when
                        // the speech is non-empty.
                        usSpeech.isNotEmpty() -> {
                            activity.findViewById<ImageView>(R.id.us_voice).visibility = View.VISIBLE
                            activity.findViewById<TextView>(R.id.tv_yb_us).text = "美/" + usPhonetic + "/"
                            TranslateActivity.bindUs(this.activity, usSpeech)

                        }
                        else -> {
                            activity.findViewById<ImageView>(R.id.us_voice).visibility = View.GONE
                            activity.findViewById<TextView>(R.id.tv_yb_us).text = "美/" + entry.usPhonetic() + "/"
                        }
                    }
                }
                // With no US phonetic but a US speech, a plain label is shown and usSpeech is
                // bound as it stands.
                usSpeech.isNotEmpty() -> {
                    activity.findViewById<ImageView>(R.id.us_voice).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.tv_yb_us).text = "美"
                    TranslateActivity.bindUs(activity, usSpeech)
                }
                else -> {
                    // Reached with no US phonetic and an empty or null speech; the US button and
                    // label are both hidden.
                    activity.findViewById<ImageView>(R.id.us_voice).visibility = View.GONE
                    activity.findViewById<TextView>(R.id.tv_yb_us).visibility = View.GONE
                }
            }


            // Explanations are joined with a blank line between them, so ["a", "b"] gives
            // "a\n\nb". An absent or empty list leaves tv_zh as it was.
            if (entry.explainList() != null && entry.explainList().isNotEmpty()) {
                val stringBuilder = StringBuilder()
                for (index in entry.explainList().indices) {
                    if (index == 0)
                        stringBuilder.append(entry.explainList()[index])
                    else
                        stringBuilder.append("\n\n" + entry.explainList()[index])
                }
                activity.findViewById<TextView>(R.id.tv_zh).text = stringBuilder.toString()
            }
        } else {
            activity.findViewById<ImageView>(R.id.iv_empty142).visibility = View.VISIBLE
        }
    }

    override fun onFail(e: Exception) {
        // Any request failure shows the empty image; the ?. skips this if the view is not found.
        activity.findViewById<ImageView>(R.id.iv_empty142)?.visibility = View.VISIBLE
    }

}
