/*
 * Stand-in for TakePhoto's TakePhotoImpl (not served): see TakePhoto. Like TakePhoto, it hands over a
 * file of its own: the picture is copied into the cache and its path reported.
 */
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

/**
 * Opens the system gallery or camera for the activity; on a matching onActivityResult it copies
 * the picture into the cache and reports its path, a cancel or a failure.
 */
public class TakePhotoImpl implements TakePhoto {
    public static final int PICK_FROM_GALLERY = 1005;
    public static final int PICK_FROM_CAMERA = 1006;

    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outPutUri;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickMultiple(int limit) {
        // This stub ignores limit and picks one picture, unlike TakePhoto, which allows up to
        // limit.
        onPickFromGallery();
    }

    @Override
    public void onPickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK).setType("image/*");
        start(intent, PICK_FROM_GALLERY);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        this.outPutUri = outPutUri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (outPutUri != null) intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        start(intent, PICK_FROM_CAMERA);
    }

    private void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            listener.takeFail(TResult.of(null), e.toString());
        }
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_FROM_GALLERY && requestCode != PICK_FROM_CAMERA) return;
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        Uri uri = requestCode == PICK_FROM_CAMERA ? outPutUri : (data == null ? null : data.getData());
        if (uri == null && data != null) uri = data.getData();
        if (uri == null) {
            listener.takeFail(TResult.of(null), "no picture");
            return;
        }
        File file = new File(activity.getCacheDir(), "photo_" + System.currentTimeMillis());
        try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            listener.takeFail(TResult.of(null), e.toString());
            return;
        }
        listener.takeSuccess(TResult.of(TImage.of(file.getPath())));
    }
}
