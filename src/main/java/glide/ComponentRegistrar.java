package glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

/**
 * Interface for components that register components with a
 * {@link com.bumptech.glide.Glide} instance.
 */
@Deprecated
public interface ComponentRegistrar {
    /**
     * Updates the given {@link Registry} instance with
     * custom components.
     *
     * @param context  The context.
     * @param glide    A {@link com.bumptech.glide.Glide} instance.
     * @param registry A {@link Registry} instance that can be used to replace or add
     *                 components.
     */
    void registerComponents(
            @NonNull Context context, @NonNull com.bumptech.glide.Glide glide, @NonNull Registry registry);
}
