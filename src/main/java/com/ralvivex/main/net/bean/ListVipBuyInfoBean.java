/*
 * Response wrapper. @JSONField makes fastjson map the JSON key data onto list, which holds
 * VipBuyBean entries.
 */
package com.ralvivex.main.net.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ListVipBuyInfoBean extends BaseBean {
    @JSONField(name = "data")
    private List<VipBuyBean> list;

    public List<VipBuyBean> getList() {
        return list;
    }

    public void setList(List<VipBuyBean> list) {
        this.list = list;
    }
}
