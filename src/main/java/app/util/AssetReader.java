/*
 * Reads a text file from the app's packaged assets and returns its contents as one string. Lines
 * are read one at a time and joined with their line breaks dropped, so a file holding "a", a
 * newline and "b" comes back as "ab". On an I/O failure the stack trace is printed and the text
 * read so far is returned, which is the empty string if opening fails.
 */
package app.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AssetReader {

    /**
     * Shared instance; the class keeps no state between calls.
     */
    @NotNull
    public static final AssetReader INSTANCE = new AssetReader();

    @Nullable
    public final String readAsset(@Nullable String path, @NotNull Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            // A null path throws NullPointerException here, which the IOException handler below
            // does not catch, so it reaches the caller.
            Objects.requireNonNull(path);
            // try-with-resources closes the reader and the asset stream even when a read fails;
            // bytes are decoded with the platform default charset.
            try (InputStream inputStream = assetManager.open(path);
                 BufferedReader bf = new BufferedReader(new InputStreamReader(inputStream))) {

                while (true) {
                    String bufferedReader = bf.readLine();
                    if (bufferedReader == null) {
                        break;
                    }
                    stringBuilder.append(bufferedReader);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

}
