package glide;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Interface for a component that applies custom properties to a
 * {@link com.bumptech.glide.GlideBuilder}.
 */
@Deprecated
public interface OptionsApplier {
    /**
     * Updates the given {@link com.bumptech.glide.GlideBuilder} with
     * custom option properties.
     *
     * @param context The context.
     * @param builder A {@link com.bumptech.glide.GlideBuilder} instance to configure.
     */
    void applyOptions(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder);
}
