/*
 * Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, served only from JitPack), under
 * the minified names the code calls: a(permission) is isGranted, e(permissions...) is requestEach.
 * It asks nothing of the user: requestEach reports each permission as it stands.
 */
package c.q.a;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;

public class b_2 {
    private final Fragment fragment;

    public b_2(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Whether the permission is granted. */
    public boolean a(String permission) {
        return ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** One result a permission, in order. */
    public Observable<a_2> e(String... permissions) {
        a_2[] results = new a_2[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            results[i] = new a_2(permissions[i], a(permissions[i]));
        }
        return Observable.fromArray(results);
    }
}
