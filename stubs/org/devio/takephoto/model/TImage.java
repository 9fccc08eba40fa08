/* Stand-in for TakePhoto's TImage (not served): the path of a picture taken or picked. */
package org.devio.takephoto.model;

public class TImage {
    private final String originalPath;
    private String compressPath;

    private TImage(String path) {
        originalPath = path;
        compressPath = path;
    }

    public static TImage of(String path) {
        return new TImage(path);
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
