package app.map2;

import app.geometry.Point2;

import java.util.function.Function;

/** Maps one coordinate of a point to (coordinate - offset) / scale; mode 0 takes x, any other mode takes y. */
public final class LinearScale implements Function {
	public final int scaleMode;
	public final double offset;
	public final double scale;

	public LinearScale(final double offset, final double scale, final int scaleMode) {
		this.scaleMode = scaleMode;
		this.offset = offset;
		this.scale = scale;
	}

	@Override
	public final Object apply(final Object value) {
		final int scaleMode = this.scaleMode;
		// Throws ClassCastException unless the input is a Point2.
		final Point2 point = (Point2) value;
		switch (scaleMode) {
			case 0:
				// A scale of zero yields infinity or NaN rather than an exception; for example x
				// 30, offset 10, scale 4 gives 5.0.
				return (float) ((point.x - offset) / scale);

			default:
				return (float) ((point.y - offset) / scale);
		}
	}
}
