/*
 * Stand-in for RxPermissions (not served; the code names it app.permissions.PermissionListener and
 * app.grant.PermissionListener): request asks for runtime permissions through a headless fragment
 * of the screen and emits one Permission, granted when all of them are.
 */
package app.permissions;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class PermissionListener {
    private static final String TAG = "PermissionListener";
    private final Fragment host;
    private final FragmentActivity activity;

    public PermissionListener(Fragment fragment) {
        host = fragment;
        activity = null;
    }

    public PermissionListener(FragmentActivity activity) {
        host = null;
        this.activity = activity;
    }

    public Observable<Permission> request(String... permissions) {
        return Observable.create(emitter -> {
            FragmentActivity a = activity != null ? activity : host.requireActivity();
            boolean granted = true;
            for (String p : permissions) {
                granted &= ContextCompat.checkSelfPermission(a, p) == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                emitter.onNext(new Permission(TextUtils.join(",", permissions), true));
                emitter.onComplete();
                return;
            }
            FragmentManager fm = host != null ? host.getChildFragmentManager() : a.getSupportFragmentManager();
            RequestFragment fragment = new RequestFragment();
            fragment.permissions = permissions;
            fragment.emitter = emitter;
            fm.beginTransaction().add(fragment, TAG).commitNow();
        });
    }

    /** The answer to one request: the permissions asked for, and whether all were granted. */
    public static class Permission {
        public final String name;
        public final boolean granted;

        public Permission(String name, boolean granted) {
            this.name = name;
            this.granted = granted;
        }
    }

    /** Asks for the permissions once it is added, and passes the answer on. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        ObservableEmitter<Permission> emitter;

        @Override
        public void onStart() {
            super.onStart();
            if (permissions != null) {
                requestPermissions(permissions, 42);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            boolean granted = results.length > 0;
            for (int r : results) granted &= r == PackageManager.PERMISSION_GRANTED;
            String[] asked = permissions;
            permissions = null;
            if (emitter != null) {
                emitter.onNext(new Permission(TextUtils.join(",", asked), granted));
                emitter.onComplete();
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
