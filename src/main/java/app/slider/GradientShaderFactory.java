package app.slider;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

/** Paints a shape with a left-to-right linear gradient through colors, spread evenly over the width. */
public final class GradientShaderFactory extends ShapeDrawable.ShaderFactory {
    public final int[] colors;

    public GradientShaderFactory(int[] colors) {
        this.colors = colors;
    }

    @Override
    public Shader resize(int width, int height) {
        return new LinearGradient(0f, 0f, width, 0f, colors, null, Shader.TileMode.CLAMP);
    }
}
