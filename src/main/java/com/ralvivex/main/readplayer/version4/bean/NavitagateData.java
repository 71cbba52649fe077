/*
 * Adds no members; it is BasePageData under a separate type name.
 */
package com.ralvivex.main.readplayer.version4.bean;

import com.jalmetro.childrenclickreader.model.BasePageData;

public class NavitagateData extends BasePageData{

}
