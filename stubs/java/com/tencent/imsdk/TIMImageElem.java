// Replacement of the Tencent IM SDK (legacy TIM API): part of the small IM service that lives in this one process (IMService).
// A picture: sent from its path, it is kept by the service as the original, a large and a thumbnail copy.
package com.tencent.imsdk;

import java.util.ArrayList;

public class TIMImageElem extends TIMElem {
    private final ArrayList<TIMImage> images = new ArrayList<>();
    private String path = "";

    public TIMImageElem() {
        type = TIMElemType.Image;
    }

    public void setPath(String path) {
        this.path = path == null ? "" : path;
    }

    public ArrayList<TIMImage> getImageList() {
        return images;
    }

    public int getTaskId() {
        return 0;
    }

    @Override
    void upload() {
        if (path.isEmpty() || !images.isEmpty()) {
            return;
        }
        images.add(new TIMImage(TIMImageType.Original, IMService.keep(path, 0)));
        images.add(new TIMImage(TIMImageType.Thumb, IMService.keep(path, 198)));
        images.add(new TIMImage(TIMImageType.Large, IMService.keep(path, 720)));
    }
}
