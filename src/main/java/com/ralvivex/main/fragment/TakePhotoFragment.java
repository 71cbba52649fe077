/*
 * Starts camera and album requests as activity results of this fragment and turns the answers into
 * file paths for the subclass. startTakePhoto and startSelectPicAndTake each store their argument
 * in a field (photoPath, maxCount) that onActivityResult reads later, so a result is handled with
 * the values of the latest call. Album items pass through addPath, which uses the media store's
 * file path when it names an existing file and otherwise copies the content into the cache
 * directory.
 */
package com.ralvivex.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import com.ralvivex.main.base.BaseDialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Dialog fragment that gets a picture for its subclass: from the camera (written to the given
 * path) or picked from the album. The result arrives in takeSuccess(path) or
 * selectImagesSuccess(paths); a cancelled pick reports nothing.
 */
public abstract class TakePhotoFragment extends BaseDialogFragment {

    /**
     * The two request codes tell camera results from album results in onActivityResult.
     */
    private static final int REQUEST_TAKE_PHOTO = 0x101;
    private static final int REQUEST_SELECT_PHOTO = 0x102;

    private String photoPath;
    /**
     * There is no limit until startSelectPicAndTake sets one; it caps how many resolved paths a
     * multi-pick keeps.
     */
    private int maxCount = Integer.MAX_VALUE;

    public abstract void takeSuccess(String imagePath);

    public abstract void selectImagesSuccess(ArrayList<String> imagePaths);

    /** Opens the camera; the photo is written to photoPath. */
    public void startTakePhoto(Activity activity, String photoPath) {
        if (activity == null) {
            return;
        }
        this.photoPath = photoPath;
        File file = new File(photoPath);
        // Missing parent folders are created so the camera app can write to the path.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        // If no app handles ACTION_IMAGE_CAPTURE, nothing is started and no callback follows.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        }
    }

    /** Opens the album to pick up to maxCount pictures. */
    public void startSelectPicAndTake(Activity activity, int maxCount) {
        if (activity == null) {
            return;
        }
        this.maxCount = maxCount;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // Multiple selection is requested only when maxCount is above 1; a maxCount of 1 or less
        // asks for a single picture.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        startActivityForResult(intent, REQUEST_SELECT_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results stop here without any callback.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The camera result counts only if a file now exists at photoPath; the returned Intent is
        // not read.
        if (requestCode == REQUEST_TAKE_PHOTO && photoPath != null && new File(photoPath).exists()) {
            takeSuccess(photoPath);
        } else if (requestCode == REQUEST_SELECT_PHOTO && data != null) {
            ArrayList<String> paths = new ArrayList<>();
            if (data.getClipData() != null) {
                // Items that addPath cannot resolve do not count toward the limit. With maxCount 3
                // and five picks where the second fails, picks 1, 3 and 4 are kept.
                for (int i = 0; i < data.getClipData().getItemCount() && paths.size() < maxCount; i++) {
                    addPath(paths, data.getClipData().getItemAt(i).getUri());
                }
            } else {
                addPath(paths, data.getData());
            }
            // If no picked item resolved to a path, the subclass is not called.
            if (!paths.isEmpty()) {
                selectImagesSuccess(paths);
            }
        }
    }

    /** The picked picture as a file path: the media file itself, or a copy in the cache. */
    private void addPath(ArrayList<String> paths, Uri uri) {
        // Without a context there is no content resolver, so the item is skipped.
        if (uri == null || getContext() == null) {
            return;
        }
        // A file URI already carries its path, so it is used directly.
        if ("file".equals(uri.getScheme())) {
            paths.add(uri.getPath());
            return;
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContext().getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                // A path from the media store that is missing on disk falls through to the copy
                // below.
                if (path != null && new File(path).exists()) {
                    paths.add(path);
                    return;
                }
            }
        } catch (Exception ignored) {
            // no file path for this content; copied below
        }
        // Copies are written to the app cache under a name stamped with the current time in
        // milliseconds.
        File copy = new File(getContext().getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return;
            }
            byte[] buffer = new byte[8192];
            int read;
            // The stream is copied in 8 KB chunks until read returns no more bytes.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            // The path is added only after the whole stream has been copied; an exception partway
            // through leaves paths unchanged.
            paths.add(copy.getAbsolutePath());
        } catch (Exception ignored) {
            // unreadable pick: nothing to report
        }
    }
}
