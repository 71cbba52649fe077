// Stand-in: the ShareInstall SDK's install-parameters listener, under the minified name the code uses (vendor SDK,
// not served).
package com.sh.sdk.shareinstall.f;

public interface c_2 {
    void onGetInfoFinish(String info);
}
