/*
 * Abstract base that pairs empty hooks for options and component registration; subclasses override
 * what they need, and manifest parsing stays enabled unless overridden.
 */
package glide;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class OptionsModule extends ComponentRegistrarBase implements OptionsApplier {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder) {
        // Default empty impl.
    }

    public boolean isManifestParsingEnabled() {
        return true;
    }
}
