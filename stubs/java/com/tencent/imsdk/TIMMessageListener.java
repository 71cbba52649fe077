// Replacement of the Tencent IM SDK (legacy TIM API): part of the small IM service that lives in this one process (IMService).
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    /** New messages; true stops them from going on to the listeners added after this one. */
    boolean onNewMessages(List<TIMMessage> messages);
}
