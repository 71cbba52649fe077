/*
 * Declares nothing of its own; it is BaseBookData under a separate type.
 */
package com.ralvivex.main.readplayer.version4.bean;

import com.jalmetro.childrenclickreader.model.BaseBookData;

public class V4Book extends BaseBookData{

}
