/*
 * Callbacks for choosing Tencent IM group members: one asks how a member's selected state shows,
 * and one receives the updated selection with the item and selection type.
 */
package com.ralvivex.main.callback;

import com.ralvivex.main.m.PeopleItem;
import com.tencent.imsdk.TIMGroupMemberInfo;

import java.util.ArrayList;

public interface PeopleSelectListener {

    Integer isShowSelected(TIMGroupMemberInfo tIMGroupMemberInfo);

    void selected(ArrayList<PeopleItem> selectedList, PeopleItem peopleItem,int selectType);

}
