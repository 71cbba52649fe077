package com.ralvivex.main.readplayer.version4.service;

import com.ralvivex.main.mvp.bean.PlayListBean;

/** A book of the play list was tapped. */
public interface OnPlayListItemClickListener {
    void OnPlayListItemClickListener(PlayListBean bean);
}
