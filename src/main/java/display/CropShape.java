package display;

import com.canhub.cropper.CropImageView;

/** Shape a picked photo is cropped to, with the cropper library's shape that draws it. */
public enum CropShape {
    CIRCLE(CropImageView.CropShape.OVAL);

    public final CropImageView.CropShape cropperShape;

    CropShape(CropImageView.CropShape cropperShape) {
        this.cropperShape = cropperShape;
    }
}
