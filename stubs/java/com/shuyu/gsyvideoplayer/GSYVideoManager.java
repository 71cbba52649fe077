// Stand-in: GSYVideoPlayer's GSYVideoManager (not served): keeps the player options the code sets.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private List<VideoOptionModel> optionModelList = new ArrayList<>();

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /**
     * Options are only stored here; unlike GSYVideoPlayer, no player applies them.
     */
    public void setOptionModelList(List<VideoOptionModel> list) {
        optionModelList = list == null ? new ArrayList<>() : list;
    }

    public List<VideoOptionModel> getOptionModelList() {
        return optionModelList;
    }
}
