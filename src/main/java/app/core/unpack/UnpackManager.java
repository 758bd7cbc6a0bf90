package app.core.unpack;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class UnpackManager {

    // A static future to manage the unpack operation
    public static Future<?> unpackFuture;

    /**
     * Stateless apart from the static future.
     */
    public static final UnpackManager INSTANCE = new UnpackManager();

    static {
        // A single-thread executor is created at class load; the instance is not kept
        Executors.newSingleThreadExecutor();
    }

    // Returns the file for unpacked files
    public final File getUnpackedFile(Context context) {
        // Both checks below resolve paths under the app's files directory.
        Intrinsics.checkNotNullParameter(context, "context"); // Ensure context is not null
        // Return a file object representing the unpacked data in the application's files directory
        return new File(context.getFilesDir(), "unpacked.sos");
    }

    // Checks if the unpack operation is done while the files are still missing
    public final boolean shouldUnpack(Context context) {
        Intrinsics.checkNotNullParameter(context, "context"); // Ensure context is not null
        // A null future counts as done, so before any unpack starts only the files decide the
        // result.
        boolean done = unpackFuture == null || unpackFuture.isDone();
        // True if either the file or the lib directory is missing.
        boolean noFiles = !hasUnpackedFiles(context);
        // Never true together with isUnpackComplete for the same state, and both are false while a
        // task runs.
        return done && noFiles;
    }

    // Checks if the unpack operation is complete
    public final boolean isUnpackComplete(Context context) {
        Intrinsics.checkNotNullParameter(context, "context"); // Ensure context is not null
        // Return if unpack operation is done and files have been unpacked
        boolean done = unpackFuture == null || unpackFuture.isDone();
        boolean hasFiles = hasUnpackedFiles(context);
        return done && hasFiles;
    }

    // Checks if unpacked files exist
    public final boolean hasUnpackedFiles(Context context) {
        File outputFile = getUnpackedFile(context); // Get the unpacked file
        File libDir = new File(context.getFilesDir(), "lib"); // Define the directory for native libraries
        // Check if both the unpacked file and library directory exist
        return outputFile.exists() && libDir.exists();
    }

}
