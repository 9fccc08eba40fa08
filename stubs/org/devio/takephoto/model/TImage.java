/* Stand-in for TakePhoto's TImage (not served): the path of a picture taken or picked. */
package org.devio.takephoto.model;

public class TImage {
    private final String compressPath;

    private TImage(String path) {
        compressPath = path;
    }

    public static TImage of(String path) {
        return new TImage(path);
    }

    public String getCompressPath() {
        return compressPath;
    }
}
