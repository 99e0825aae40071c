package unnamed;

import android.Manifest;
import android.app.Activity;

public class CameraPermission {
    /** True when the camera may be used; otherwise asks for it and returns false. */
    public static boolean check(Activity activity) {
        return StoragePermission.check(activity, Manifest.permission.CAMERA);
    }
}
