/* Stand-in for TakePhoto's TakePhotoOptions (not served): the options of a take, which this stand-in
 * leaves to Android's own picker and camera. */
package org.devio.takephoto.model;

public class TakePhotoOptions {
    public static class Builder {
        public Builder setWithOwnGallery(boolean withOwnGallery) {
            return this;
        }

        public Builder setCorrectImage(boolean correctImage) {
            return this;
        }

        public TakePhotoOptions create() {
            return new TakePhotoOptions();
        }
    }
}
