package app.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.text.source.ImageSource;
import images.ImageCache;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Image at a web, content or file address; parse gives one for an address with a scheme, null for
 * a blank or scheme-less one. Decoded off the main thread and kept in ImageCache; the
 * result, null when it cannot be read, is handed over on the main thread.
 */
public final class UriImage implements ImageSource {
    public static final OkHttpClient client = new OkHttpClient();
    public static final ExecutorService loader = Executors.newFixedThreadPool(2);
    public static final Handler main = new Handler(Looper.getMainLooper());
    public final Uri uri;

    public UriImage(Uri uri) {
        this.uri = uri;
    }

    public static UriImage parse(String address) {
        if (address == null || address.trim().isEmpty()) {
            return null;
        }
        Uri uri = Uri.parse(address.trim());
        return uri.getScheme() == null ? null : new UriImage(uri);
    }

    /**
     * A cached image is handed over at once, on the calling thread.
     */
    public void load(Context context, Consumer<Bitmap> done) {
        String key = uri.toString();
        Bitmap cached = ImageCache.INSTANCE.get(key);
        if (cached != null) {
            done.accept(cached);
            return;
        }
        Context app = context.getApplicationContext();
        loader.execute(() -> {
            Bitmap bitmap = decode(app);
            if (bitmap != null) {
                ImageCache.INSTANCE.set(key, bitmap);
            }
            main.post(() -> done.accept(bitmap));
        });
    }

    Bitmap decode(Context context) {
        String scheme = uri.getScheme();
        try {
            if ("http".equals(scheme) || "https".equals(scheme)) {
                try (Response response = client.newCall(new Request.Builder().url(uri.toString()).build()).execute()) {
                    ResponseBody body = response.body();
                    return response.isSuccessful() && body != null ? BitmapFactory.decodeStream(body.byteStream()) : null;
                }
            }
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return in == null ? null : BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UriImage && uri.equals(((UriImage) o).uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }
}
