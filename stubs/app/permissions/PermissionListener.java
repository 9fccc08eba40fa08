/* Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, served only from JitPack), under the name the settings call: asks for runtime permissions and hands back one combined result. */
package app.permissions;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Map;

/**
 * Stand-in for RxPermissions (minified in the build the code was taken from; not served): asks
 * for runtime permissions on behalf of a fragment and hands back one combined result, granted
 * when every permission is. Only the calls the code makes: request(...).subscribe(onNext, onError).
 * The system dialog is asked for through a headless child fragment, as the library does.
 */
public class PermissionListener {
    private static final String TAG = "app.permissions.PermissionListener";
    private final Fragment fragment;

    public PermissionListener(Fragment fragment) {
        this.fragment = fragment;
    }

    public Request request(String... permissions) {
        return new Request(permissions);
    }

    public interface Consumer<T> {
        void accept(T value);
    }

    /** The answer: name holds the permissions asked for, comma-separated. */
    public static class Permission {
        public final String name;
        public final boolean granted;

        public Permission(String name, boolean granted) {
            this.name = name;
            this.granted = granted;
        }
    }

    public class Request {
        private final String[] permissions;

        Request(String[] permissions) {
            this.permissions = permissions;
        }

        public void subscribe(Consumer<Permission> onNext, Consumer<Throwable> onError) {
            try {
                if (allGranted()) {
                    onNext.accept(new Permission(android.text.TextUtils.join(",", permissions), true));
                    return;
                }
                FragmentManager manager = fragment.getChildFragmentManager();
                RequestFragment request = new RequestFragment();
                request.permissions = permissions;
                request.onResult = granted -> {
                    manager.beginTransaction().remove(request).commitAllowingStateLoss();
                    onNext.accept(new Permission(android.text.TextUtils.join(",", permissions), granted));
                };
                manager.beginTransaction().add(request, TAG).commitNow();
            } catch (Throwable e) {
                onError.accept(e);
            }
        }

        private boolean allGranted() {
            for (String p : permissions) {
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), p) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }
    }

    /** Launches the system permission request once it is created and reports the answer. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        Consumer<Boolean> onResult;
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onAnswer);

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated by the system after the request's owner went away: nothing to answer.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            launcher.launch(permissions);
        }

        private void onAnswer(Map<String, Boolean> answers) {
            boolean granted = !answers.isEmpty();
            for (String p : permissions) {
                Boolean answer = answers.get(p);
                granted &= answer != null && answer;
            }
            if (onResult != null) {
                onResult.accept(granted);
            }
        }
    }
}
