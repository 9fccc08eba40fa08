/*
 * Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, served only from JitPack), under
 * the minified names the code calls: a(permission) is isGranted, e(permissions...) is
 * requestEachCombined. It asks the system for the permissions not granted yet (through the
 * RxPermissions stand-in app.permissions.PermissionListener) and then reports them as one result.
 */
package c.q.a;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.permissions.PermissionListener;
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

    /** Asks for the permissions, then gives one result for them all, granted only if each is. */
    public Observable<a_2> e(String... permissions) {
        return Observable.create(emitter -> new PermissionListener(fragment).request(permissions).subscribe(
                asked -> {
                    emitter.onNext(new a_2(asked.name, asked.granted));
                    emitter.onComplete();
                },
                emitter::onError));
    }
}
