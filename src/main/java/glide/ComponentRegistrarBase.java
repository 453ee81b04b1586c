package glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

/**
 * A base class that implements {@link ComponentRegistrar} with an empty default.
 */
public abstract class ComponentRegistrarBase implements ComponentRegistrar {
    /**
     * Does nothing, so a subclass that does not override this leaves the registry unchanged.
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.Glide glide,
                                   @NonNull Registry registry) {
        // Default empty impl.
    }
}
