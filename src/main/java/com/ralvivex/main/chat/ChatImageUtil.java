/*
 * Finds the picture of a requested size in an image chat message. It also builds the local path
 * where that picture's file lives: the image's UUID inside the app's file directory.
 */
package com.ralvivex.main.chat;

import com.tencent.imsdk.TIMImage;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMImageType;
import com.jalmetro.common.control.MyFileControl;

import java.util.Iterator;

public class ChatImageUtil
{

    public ChatImageUtil()
    {
    }

    public static TIMImage findImage(MessageInfo messageinfo, TIMImageType timimagetype)
    {
        TIMImage timimage;
        Iterator<TIMImage> iterator;
        // 32 is the image message type
        if(messageinfo == null || messageinfo.getType() != 32)
        {
            return null;
        }else
        {
            // Only the message's first element is read, and it is cast to an image element, so an
            // image message must carry its images there.
            iterator = ((TIMImageElem)messageinfo.getMessage().getElement(0)).getImageList().iterator();
            // Walks the image list and returns the first image of the requested type, or null when
            // the list runs out.
            do{
                if(!iterator.hasNext())
                    return null;
                timimage = iterator.next();
            }
            while(timimage.getType() != timimagetype);
            return timimage;
        }
    }

    public static String getImagePath(MessageInfo messageinfo, TIMImageType timimagetype)
    {
        TIMImage timimage = findImage(messageinfo, timimagetype);
        if(timimage != null)
        {
            // The image UUID is appended to the directory path after a path separator.
            return (new MyFileControl()).getFileDir().getAbsolutePath() + java.io.File.separator + timimage.getUuid();
        }else
        {
            // When there is no such image, callers get an empty string rather than null.
            return "";
        }
    }
}
