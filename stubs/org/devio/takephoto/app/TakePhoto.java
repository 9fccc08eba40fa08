/*
 * Stand-in for TakePhoto's org.devio.takephoto.app.TakePhoto (not served): picks a picture from
 * the gallery or the camera through the system's intents and reports it to a TakeResultListener.
 * TakePhotoImpl does it for an activity, which hands its onActivityResult on.
 */
package org.devio.takephoto.app;

import android.content.Intent;
import android.net.Uri;

import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

public interface TakePhoto {
    void onPickMultiple(int limit);

    void onPickFromGallery();

    void onPickFromCapture(Uri outPutUri);

    void setTakePhotoOptions(TakePhotoOptions options);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
