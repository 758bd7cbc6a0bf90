/*
 * Stand-in for Luban (top.zibin:Luban, an image compressor not served by Maven Central), with the
 * members the app calls: with(context).load(path).filter(p).setCompressListener(l).launch().
 * It compresses nothing: each loaded file that exists is handed back as it is.
 */
package top.zibin.luban;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;

public class Luban {

    private final String path;
    private final OnCompressListener listener;

    private Luban(Builder builder) {
        path = builder.path;
        listener = builder.listener;
    }

    public static Builder with(Context context) {
        return new Builder();
    }

    private void launch() {
        if (listener == null) return;
        listener.onStart();
        File file = path == null ? null : new File(path);
        if (file != null && file.exists()) {
            listener.onSuccess(file);
        } else {
            listener.onError(new FileNotFoundException(String.valueOf(path)));
        }
    }

    public static class Builder {
        private String path;
        private OnCompressListener listener;

        public Builder load(String path) {
            this.path = path;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            new Luban(this).launch();
        }
    }
}
