package permission;

import androidx.annotation.NonNull;

import java.util.List;

/** Result of a Permissions request. */
public interface PermissionCallback {
    /** permissions: those granted; all: every requested permission was granted. */
    void onGranted(@NonNull List<String> permissions, boolean all);

    /** permissions: those refused; never: the system will not ask again for them. */
    default void onDenied(@NonNull List<String> permissions, boolean never) {
    }
}
