package photo;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Base64;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;

import app.signin.PhotoSource;
import app.text.source.TextSource;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import display.CropShape;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.function.Consumer;

/**
 * Takes a photo from the camera or the gallery and crops it (canhub cropper) to width by height in
 * the given shape; callback gets the cropped photo, a TextSource whose text is the image's Base64
 * JPEG once prepared. A cancelled or failed pick gives nothing. Build it before the activity
 * starts (a field initializer), since it registers for an activity result.
 */
public final class PhotoPicker {
    public final int width;
    public final int height;
    public final CropShape shape;
    public Consumer callback;
    final ActivityResultLauncher<CropImageContractOptions> launcher;

    public PhotoPicker(ComponentActivity activity, int width, int height, CropShape shape) {
        this.width = width;
        this.height = height;
        this.shape = shape;
        this.launcher = activity.registerForActivityResult(new CropImageContract(), result -> {
            if (result.isSuccessful() && result.getUriContent() != null && callback != null) {
                // The activity's resolver, once it is created (the picker is made before that).
                callback.accept(new Photo(activity.getContentResolver(), result.getUriContent()));
            }
        });
    }

    public void handle(PhotoSource source) {
        CropImageOptions options = new CropImageOptions();
        options.imageSourceIncludeCamera = source == PhotoSource.CAMERA;
        options.imageSourceIncludeGallery = source == PhotoSource.GALLERY;
        options.cropShape = shape.cropperShape;
        options.fixAspectRatio = true;
        options.aspectRatioX = width;
        options.aspectRatioY = height;
        options.outputRequestWidth = width;
        options.outputRequestHeight = height;
        options.outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE;
        launcher.launch(new CropImageContractOptions(null, options));
    }

    /** A cropped photo; release() deletes the cropper's output file. */
    public static final class Photo implements TextSource {
        public final ContentResolver resolver;
        public final Uri uri;
        public String text;

        public Photo(ContentResolver resolver, Uri uri) {
            this.resolver = resolver;
            this.uri = uri;
        }

        @Override
        public void prepare() {
            try (InputStream in = resolver.openInputStream(uri)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                text = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
            } catch (Exception e) {
                text = null;
            }
        }

        @Override
        public String readText() {
            return text;
        }

        @Override
        public void release() {
            text = null;
            try {
                resolver.delete(uri, null, null);
            } catch (Exception ignored) {
                // Not every content address can be deleted; the cropper's cache keeps it then.
            }
        }
    }
}
