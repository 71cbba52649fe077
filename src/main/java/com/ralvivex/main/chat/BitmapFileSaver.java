/*
 * Writes a bitmap to the given file as a JPEG at quality 100. It returns that same File object
 * whether or not the write worked, so callers must check the file themselves.
 */
package com.ralvivex.main.chat;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapFileSaver
{

    public BitmapFileSaver()
    {
    }

    public static File saveBitmapToFile(File file, Bitmap bitmap)
    {
        // Creates the parent directories when the file does not exist yet or the path names a
        // directory.
        if(!file.exists() || file.isDirectory())
            file.getParentFile().mkdirs();
        FileOutputStream fileoutputstream = null;
        try
        {
            // Marks the file for removal when the VM exits, so it is kept only as a temporary
            // copy.
            file.deleteOnExit();
            file.createNewFile();
            fileoutputstream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileoutputstream);
            fileoutputstream.flush();
        }
        catch(IOException ioexception)
        {
            ioexception.printStackTrace();
            // On a failed write the partial file is deleted, but the caller still gets the File
            // back.
            file.delete();
            file.deleteOnExit();
        }
        finally
        {
            if(fileoutputstream != null)
            {
                try
                {
                    fileoutputstream.close();
                }
                catch(IOException ioexception1)
                {
                    ioexception1.printStackTrace();
                    file.deleteOnExit();
                }
            }
        }
        return file;
    }
}
