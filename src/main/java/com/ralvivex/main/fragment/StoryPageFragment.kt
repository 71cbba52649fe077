/*
 * Shows one story page: a cover image, a text block and a sound that plays while the page is
 * visible. createPage packs the values into arguments. onViewCreated reads them back, sizes the
 * views and fills them, and setUserVisibleHint starts or clears playback. The single player is
 * paused and resumed with the fragment and cleared when its view is destroyed.
 */
package com.ralvivex.main.fragment

import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.base.BaseFragment
import com.ralvivex.main.controller.VideoFileController
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.utils.GlideImageUtils
import com.jalmetro.common.layout.UiScaler
import com.jalmetro.common.layout.ViewLayoutBuilder

@Suppress("DEPRECATION")
class StoryPageFragment : BaseFragment() {
    private var pic = ""
    private var sound = ""
    private var content = ""
    private var file = VideoFileController()
    private val player = com.jalmetro.common.sound.SoundPlayer()
    companion object {
        // Empty or null sound and content are left out of the bundle, so onViewCreated reads them
        // back as empty strings.
        fun createPage(pic: String, sound: String?, content: String?, file: VideoFileController): StoryPageFragment {
            val fragment = StoryPageFragment()
            val bundle = Bundle()
            bundle.putParcelable("downloadFileController", file)
            bundle.putString("pic", pic)
            if (!sound.isNullOrEmpty()) {
                bundle.putString("sound", sound)
            }
            if (!content.isNullOrEmpty()) {
                bundle.putString("content", content)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent, so layout params from the container are not applied to the root
        // view.
        return inflater.inflate(R.layout.shop_fragment_storypage, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player.clear()
    }

    override fun onPause() {
        super.onPause()
        player.pause()
    }

    override fun onResume() {
        super.onResume()
        player.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        pic = arguments?.getString("pic") ?: ""
        sound = arguments?.getString("sound") ?: ""
        content = arguments?.getString("content") ?: ""
        file = arguments?.getParcelable("downloadFileController")  ?: VideoFileController()
        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels
        // The scaler is based on the shorter screen side, so portrait and landscape give the same
        // scale. On a 1080x1920 screen either branch uses 1080.
        val uiScaler = if (width < height) {
            UiScaler.forRatio(width, 750)
        } else {
            UiScaler.forRatio(height, 750)
        }
        // 适配图片
        ViewLayoutBuilder(requireView().findViewById<ImageView>(R.id.page123)).apply {
            // The image gets no scaler, unlike the text view below.
            updateSize(0, 0)
            apply()
        }
        ViewLayoutBuilder(requireView().findViewById<TextView>(R.id.content123)).apply {
            setScaler(uiScaler)
            updateSize(0, 0)
            setConstraintMargins(0, 50, 0, 198)
            setPadding(40, 0, 40, 0)
            apply()
        }
        uiScaler.applyTextStyle(requireView().findViewById<TextView>(R.id.content123), 44, null, Color.parseColor("#4D4D4D"))
        GlideImageUtils.loadUncachedCover(pic, requireView().findViewById<ImageView>(R.id.page123))
        requireView().findViewById<TextView>(R.id.content123).text = this.content
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        this.isVisibleToUser = isVisibleToUser
        // Nothing loads until created is true, so a visibility change before that is only recorded
        // in isVisibleToUser.
        if (created) {
            if (isVisibleToUser) {
                // 当前Fragment显示出来的时候
                player.loadURL(context, ApiClient.prependUrlPrefix(sound), 0, object : com.jalmetro.common.sound.SoundPlayer.PlaybackListener() {
                    override fun ready(player: MediaPlayer?): Boolean {
                        player?.start()
                        return true
                    }

                    override fun error() {

                    }
                })
            } else {
                // Hiding the page clears the player, so showing it again loads the sound anew
                // instead of resuming it.
                player.clear()
            }
        }
    }
}
