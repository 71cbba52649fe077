/*
 * Renders a trial-lesson evaluation from a JSON string passed in the fragment arguments under
 * "list". newInstance stores the string, onCreate reads it back, and onViewCreated parses it. It
 * then fills six text views by formatting string resources with the parsed values. Missing nested
 * groups and missing plain keys become empty strings, so every view is formatted as long as the
 * JSON itself parses.
 */
package com.evtaza.hkclass.ui.user.teacher.evalute

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.evtaza.hkclass.R
import org.json.JSONObject

class ExperienceClassFragment : Fragment() {

    /**
     * Null until onCreate reads the arguments; null or empty skips all binding.
     */
    private var listJson: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            listJson = it.getString("list")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_experience_class, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without JSON the views keep whatever text the layout gives them.
        if (listJson.isNullOrEmpty()) return
        // Malformed JSON makes the JSONObject constructor throw JSONException, which nothing here
        // catches.
        with(JSONObject(listJson)) {
            // optJSONObject gives null for a missing or non-object value; the empty fallback lets
            // the optString calls below return "" instead of failing.
            val general = optJSONObject("General_Description") ?: JSONObject()
            val generalDescription1 = general.optString("General_Description_1")
            val generalDescription2 = general.optString("General_Description_2")
            val generalDescription3 = general.optString("General_Description_3")
            val generalDescription4 = general.optString("General_Description_4")
            // The four descriptions fill the general_desc resource's format arguments in order;
            // JSON with only "General_Description_1" set yields that text plus three empty
            // strings.
            requireView().findViewById<TextView>(R.id.tv_general_desc).setText(
                    getString(
                            R.string.general_desc,
                            generalDescription1,
                            generalDescription2,
                            generalDescription3,
                            generalDescription4
                    )
            )

            // optString returns "" when "Unit" is absent; {"Unit":"U3"} gives "U3".
            val unit = optString("Unit")
            requireView().findViewById<TextView>(R.id.tv_today_lesson).setText(getString(R.string.today_lesson, unit))

            val learning = optJSONObject("Learning_Content") ?: JSONObject()
            val learningContent1 = learning.optString("Learning_Content_1")
            val learningContent2 = learning.optString("Learning_Content_2")
            val learningContent3 = learning.optString("Learning_Content_3")
            val learningContent4 = learning.optString("Learning_Content_4")
            val learningContent5 = learning.optString("Learning_Content_5")
            // Five learning-content values map to learn_content's arguments in key order 1 to 5.
            requireView().findViewById<TextView>(R.id.tv_learn_content).setText(
                getString(
                    R.string.learn_content,
                    learningContent1,
                    learningContent2,
                    learningContent3,
                    learningContent4,
                    learningContent5
                )
            )
            val suggestion = optJSONObject("Suggestion") ?: JSONObject()
            val suggestion1 = suggestion.optString("Suggestion_1")
            val suggestion2 = suggestion.optString("Suggestion_2")
            val suggestion3 = suggestion.optString("Suggestion_3")
            val suggestion4 = suggestion.optString("Suggestion_4")
            val suggestion5 = suggestion.optString("Suggestion_5")
            // Same pattern as the learning content: five suggestion keys, with missing ones read
            // as "".
            requireView().findViewById<TextView>(R.id.tv_suggestion).setText(
                getString(
                    R.string.suggestion,
                    suggestion1,
                    suggestion2,
                    suggestion3,
                    suggestion4,
                    suggestion5
                )
            )

            // JSON keys match case-sensitively, so a value sent under "Suitable_Level" would read
            // as "".
            val suitableLevel = optString("Suitable_level")
            requireView().findViewById<TextView>(R.id.tv_suitable_level).setText(getString(R.string.suitable_level, suitableLevel))

            val endWords = optString("Ending_words")
            requireView().findViewById<TextView>(R.id.tv_end_word).setText(getString(R.string.end_word, endWords))

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The JSON travels in the arguments Bundle, which the fragment keeps when it is recreated.
         */
        fun newInstance(list: String) =
            ExperienceClassFragment().apply {
                arguments = Bundle().apply {
                    putString("list", list)
                }
            }
    }
}
