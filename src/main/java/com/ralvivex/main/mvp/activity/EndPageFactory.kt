/*
 * Builds the EndPageFragment for the book player. It passes the fragment the player name, title,
 * scene id and index, the activity's punch flag, a UiScaler and the PageDirector. The prevIndex
 * argument is not used.
 */
package com.ralvivex.main.mvp.activity

import androidx.fragment.app.Fragment
import com.ralvivex.bookplayer.control.PageDirector
import com.ralvivex.bookplayer.a.FragmentFactory
import com.ralvivex.main.shop.view.EndPageFragment
import com.jalmetro.common.layout.UiScaler
import java.lang.ref.WeakReference

class EndPageFactory(val activity: ReadAnimatorBookActivity, val playerName: String,val title: String,val sceneId:Int,
                     val sceneIndex:Int,val screenFitRef:WeakReference<UiScaler?>):FragmentFactory {
    override fun createFragment(`object`: PageDirector?,
                                prevIndex: Int): Fragment {
        val fragment = EndPageFragment()
        fragment.playerName = playerName
        // isPunch is read when each fragment is created, so every fragment gets the value current
        // at that moment rather than at factory construction.
        val isPunch = activity.isPunch
        // The weak reference may have been cleared; a fresh UiScaler is then built for this
        // fragment only.
        var scaler = screenFitRef.get()
        if(scaler == null){
            scaler = UiScaler()
        }
        fragment.bindArguments(title, sceneId, sceneIndex, isPunch, scaler,
            `object`)
        return fragment
    }
}
