// Replacement of the Tencent IM SDK (legacy TIM API): part of the small IM service that lives in this one process (IMService).
package com.tencent.imsdk.ext.group;

import java.util.ArrayList;
import java.util.List;

public class TIMGroupPendencyListGetSucc {
    private final TIMGroupPendencyMeta meta = new TIMGroupPendencyMeta();
    private final List<TIMGroupPendencyItem> pendencies = new ArrayList<>();

    public TIMGroupPendencyMeta getMeta() {
        return meta;
    }

    public List<TIMGroupPendencyItem> getPendencies() {
        return pendencies;
    }
}
