/*
 * Wraps a media file path, sorting it into image (1000), audio (2000) or video (3000) from its
 * MIME type and turning its contents into an encoded string. The constructor runs detectType,
 * which reaches the lazily cached File through getFile, and readEncoded later picks its encoding
 * path from the stored type.
 */
package app.media;

import android.graphics.Bitmap;

import java.io.File;

public class MediaItem {

    private String path;
    private int type;

    private File file;

    public MediaItem(String filePath) {
        this.path = filePath;
        // Construction throws NullPointerException when the path fails isValidPath, and type stays
        // 0 when the MIME type is null or matches none of the three words.
        this.type = detectType();
    }


    public String readEncoded() {
        if (!MediaUtils.isValidPath(path))
            return null;

        try {
            // 1000 = image
            if (type == 1000) {
                // Images are decoded with 700 passed to decodeBitmap, adjusted using the same
                // path, then encoded as a bitmap; all other types are encoded from the raw file.
                Bitmap bitmap = MediaUtils.adjustBitmap(MediaUtils.decodeBitmap(path, 700), path);
                return MediaUtils.encodeBitmap(bitmap);
            } else {
                return MediaUtils.encodeFile(getFile());
            }
        } catch (Exception e) {
            // Any failure is only printed, so callers see null just as for an invalid path.
            e.printStackTrace();
        }
        return null;
    }

    public File getFile() {
        if (!MediaUtils.isValidPath(path))
            return null;

        if (file == null)
            file = new File(path);

        return file;
    }

    public int detectType() {
        // derive the media type from the file's MIME type
        File fileObject = getFile();
        if (fileObject == null) {
            throw new NullPointerException("getFileObject() returned null!");
        }
        String mimeType = MediaUtils.getMimeType(fileObject);

        if (mimeType != null) {
            if (mimeType.contains("image"))
                type = 1000;
            else if (mimeType.contains("audio"))
                type = 2000;
            else if (mimeType.contains("video"))
                type = 3000;
        }

        return this.type;
    }
}
