package app.driver.ui;

import android.os.Bundle;

import app.screen.LazyViewActivity;
import app.screen.ProgressDialog;
import app.signin.DataSource;
import app.signin.PhotoSource;
import display.CropShape;
import app.pix.keyregistration.DispatchConsumer;
import photo.PhotoPicker;

/**
 * Base map activity that handles photo requests with a 512 by 512 circle crop and shows a blocking
 * progress dialog.
 */
public abstract class MapActivityBase extends LazyViewActivity implements DataSource
{
    public ProgressDialog progressDialog;

    public final PhotoPicker mapController = new PhotoPicker(this, 512, 512, CropShape.CIRCLE);

    @Override
    public final void requestPhoto(final PhotoSource request) {
        this.mapController.handle(request);
    }

    /**
     * requestPhoto under the name the editors' photo events reach it by (DispatchConsumer kinds 9
     * and 11): the events' value is the PhotoSource that the vehicle and profile editors emit with
     * OBTAIN_IMAGE. DispatchConsumer names that value maps.MapItem; it should import
     * app.signin.PhotoSource under that name.
     */
    public final void addMapItem(final PhotoSource source) {
        requestPhoto(source);
    }

    @Override
    public final void setProgressVisible(final boolean b) {
        if (b) {
            // progressDialog is created in onCreate, so calling this earlier fails on null.
            this.progressDialog.showFor(this);
            return;
        }
        this.progressDialog.dismiss();
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The photo callback is set after super.onCreate, before any request can come in.
        this.mapController.callback = new DispatchConsumer(this, 17);
        this.progressDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss the progress while work runs.
        this.progressDialog.setCancelable(false);
        this.progressDialog.setMessage(this.getString(2131820600));
    }
}
