/*
 * Avatar picker dialog that lets the user take a photo, or pick one from the album, through the
 * capture and selection flow inherited from TakePhotoFragment, then hands the resulting file path
 * to an OnTakePhotoListener and closes. newInstance sets the listener and onDetach clears it. Both
 * result callbacks check it for null, so a result that arrives without a listener only dismisses
 * the dialog.
 */
package com.ralvivex.main.fragment.DialogFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralvivex.main.R;
import com.ralvivex.main.fragment.TakePhotoFragment;
import com.jalmetro.common.control.MyFileControl;

import java.util.ArrayList;

public class UpLoadAvatarDialogFragment extends TakePhotoFragment {
    Unbinder unbinder;
    /**
     * Held only in this field and not in the arguments, so an instance recreated through the empty
     * constructor has no listener until setmTakePhotoListener is called again.
     */
    private OnTakePhotoListener mTakePhotoListener;

    public interface OnTakePhotoListener{
        void onTakePhoto(String path);
    }

    public UpLoadAvatarDialogFragment() {

    }

    public static UpLoadAvatarDialogFragment newInstance(OnTakePhotoListener listener) {

        UpLoadAvatarDialogFragment fragment = new UpLoadAvatarDialogFragment();
        fragment.setmTakePhotoListener(listener);
        return fragment;
    }

    public void setmTakePhotoListener(OnTakePhotoListener mTakePhotoListener) {
        this.mTakePhotoListener = mTakePhotoListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_upload_avatar, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference here stops the fragment from holding the caller after it leaves
        // its host.
        this.mTakePhotoListener = null;
    }

    @OnClick({R.id.takePhoto, R.id.SelectFromPhoneAlbum, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.takePhoto:
                // Each tap asks a new MyFileControl for the capture file; the outcome arrives
                // later in takeSuccess.
                startTakePhoto(getActivity(), new MyFileControl().getPhotoFile().getAbsolutePath());
                break;
            case R.id.SelectFromPhoneAlbum:
                startSelectPicAndTake(getActivity(), 1);
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void takeSuccess(String imagePath) {
        if (mTakePhotoListener != null)
            mTakePhotoListener.onTakePhoto(imagePath);
        dismiss();
    }

    @Override
    public void selectImagesSuccess(ArrayList<String> imagePaths) {
        // Only the first path is forwarded; an empty list throws IndexOutOfBoundsException before
        // the listener is called or the dialog is dismissed.
        String path = imagePaths.get(0);
        if (mTakePhotoListener != null)
            mTakePhotoListener.onTakePhoto(path);
        dismiss();
    }
}
