/*
 * Starts a media selection from an Activity and turns its result into a MediaItem. Callers set a
 * media type, mode and optional output path, then call launch, which picks the picker, camera,
 * capture-to-file or gallery launcher. Each launcher checks permissions under its own request
 * code; when a permission is missing, the request is sent with that code, and
 * onRequestPermissionsResult maps it back to the same launcher. The activity must forward its
 * activity and permission results to this object, which keeps resultPath between launch and
 * result.
 */
package app.media;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;

// Media types: 1000 image, 2000 audio, 3000 video, 4000 file.
// Modes: 10000 picker, 20000 camera, anything else gallery.
public class MediaPicker {

    private int mediaType;
    private int mode;
    /**
     * Set by launchCameraCapture before the camera starts and read by onActivityResult for codes
     * 20 and 21, which never look at the returned intent.
     */
    private String resultPath;
    private String outputPath;

    private void launchCamera(Activity activity) {
        Intent intent;
        int requestCode;

        // Audio and generic files have no camera action, so nothing is launched.
        if (mediaType == 2000 || mediaType == 4000)
            return;

        if (mediaType == 3000) {
            intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            requestCode = 12;
        } else {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            requestCode = 11;
        }

        // On false a permission request may be pending; the launch resumes only through
        // onRequestPermissionsResult.
        if (!requestPermission(activity, requestCode))
            return;

        activity.startActivityForResult(intent, requestCode);
    }

    private void launchCameraCapture(Activity activity) {
        if (mediaType == 2000 || mediaType == 4000)
            return;

        if (outputPath == null || outputPath.isEmpty())
            return;

        Intent intent;
        int requestCode;

        if (mediaType == 3000) {
            intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            requestCode = 21;
        } else {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            requestCode = 20;
        }

        if (!requestPermission(activity, requestCode))
            return;

        // The second argument is 1 for images and 3 for video; a null result stops the launch
        // before any intent is sent.
        resultPath = MediaUtils.createOutputFile(outputPath, (mediaType == 1000) ? 1 : 3);

        if (resultPath == null)
            return;

        File file = new File(resultPath);

        Uri fileUri = MediaUtils.getUriForFile(activity, file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        // The camera app writes into this app's URI, so it needs both read and write grants.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        // When no activity handles the intent, nothing starts, but resultPath keeps the prepared
        // file path.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, requestCode);
        }

    }

    private void launchGallery(Activity activity) {

        String mimeType = "*/*";
        int requestCode = 50;

        if (mediaType == 4000) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                mimeType = "file/*";
            }
        } else {
            if (mediaType == 1000) {
                mimeType = "image/*";
                requestCode = 51;
            } else if (mediaType == 3000) {
                mimeType = "video/*";
                requestCode = 52;
            } else if (mediaType == 2000) {
                mimeType = "audio/*";
                requestCode = 53;
            }
        }

        if (!requestPermission(activity, requestCode))
            return;

        Intent intent = new Intent();

        // KitKat and newer use the document picker limited to openable, local items; older
        // versions use GET_CONTENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        } else {
            intent.setAction(Intent.ACTION_GET_CONTENT);
        }

        intent.setType(mimeType);
        activity.startActivityForResult(intent, requestCode);

    }

    private void launchPicker(Activity activity) {
        if (mediaType == 2000)
            return;

        String pickerType;
        int requestCode;

        if (mediaType == 1000) {
            pickerType = "image/*";
            requestCode = 32;
        } else if (mediaType == 3000) {
            pickerType = "video/*";
            requestCode = 31;
        } else {
            pickerType = "*/*";
            requestCode = 30;
        }

        if (!requestPermission(activity, requestCode))
            return;

        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType(pickerType);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);

        activity.startActivityForResult(intent, requestCode);

    }

    private boolean requestPermission(Activity activity, int requestCode) {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        String[] permissionsWrite = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

        boolean hasPermission = true;
        // Below Marshmallow no runtime check happens and the method always returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // camera and capture requests need camera and storage access
            if (requestCode == 11 || requestCode == 20
                    || requestCode == 12 || requestCode == 21) {
                hasPermission = (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
            } else {
                // other requests only need storage write access
                hasPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            }

            if (!hasPermission) {
                if (requestCode == 11
                        || requestCode == 20
                        || requestCode == 12
                        || requestCode == 21) {
                    // Requests 11, 12, 20 and 21 ask for camera plus storage; the call is
                    // asynchronous, so false is returned now and the answer arrives in
                    // onRequestPermissionsResult with this code.
                    ActivityCompat.requestPermissions(activity, permissions, requestCode);
                } else {
                    ActivityCompat.requestPermissions(activity, permissionsWrite, requestCode);
                }
            }

        }
        return hasPermission;
    }


    public MediaPicker setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public MediaItem onActivityResult(final Activity activity, int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results always give null and leave resultPath unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // capture requests already know their output path
            if (requestCode != 20 && requestCode != 21) {
                // Any other successful result without a URI gives null, except the camera launched
                // without an output file (code 11), which returns only a thumbnail.
                if (requestCode == 11 && data.getData() == null)
                    resultPath = MediaUtils.saveBitmap(activity, data.getParcelableExtra("data"));
                else if (data.getData() == null)
                    return null;
                else
                    resultPath = MediaUtils.getPathFromUri(activity, data.getData());
            }

            // A null or empty path, for example from saveBitmap or getPathFromUri, yields null
            // instead of an item.
            if (resultPath != null && !resultPath.isEmpty()) {

                // captured images are post-processed on the UI thread
                if (requestCode == 20) {
                    // runOnUiThread runs at once when already on the UI thread, so the item below
                    // gets the processed path; from another thread the task is queued and runs
                    // later.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            resultPath = MediaUtils.processImage(activity, new File(resultPath));
                        }
                    });
                }
                return new MediaItem(resultPath);
            }
        }
        return null;
    }

    public void onRequestPermissionsResult(final Activity activity, int requestCode, String[] permissions, int[] grantResults) {

        // Every grant result must be granted before the action is relaunched.
        boolean granted = grantResults.length > 0;
        // An empty array gives false; for {GRANTED, DENIED} the AND turns false and nothing is
        // relaunched.
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            // relaunch the action that asked for the permission
            if (requestCode == 32
                    || requestCode == 31
                    || requestCode == 30) {
                launchPicker(activity);
            } else if (requestCode == 11
                    || requestCode == 12) {
                launchCamera(activity);
            } else if (requestCode == 20
                    || requestCode == 21) {
                launchCameraCapture(activity);
            } else if (requestCode >= 50 && requestCode <= 53) {
                launchGallery(activity);
            }
        }
    }


    public MediaPicker setMediaType(int mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public MediaPicker setOutputPath(String outputPath) {
        this.outputPath = outputPath;
        return this;
    }

    public void launch(Activity activity) {

        //load selected (picker, camera) launcher
        //check mode
        if (mode == 10000) {
            launchPicker(activity);
        } else if (mode == 20000) {
            if (outputPath != null && !outputPath.isEmpty())
                launchCameraCapture(activity);
            else launchCamera(activity);
        } else {
            launchGallery(activity);
        }
    }


}
