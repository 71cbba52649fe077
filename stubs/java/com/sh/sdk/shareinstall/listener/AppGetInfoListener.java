// Stand-in: the ShareInstall SDK's install-parameters listener (vendor SDK, not served).
package com.sh.sdk.shareinstall.listener;

public interface AppGetInfoListener {
    void onGetInfoFinish(String info);
}
