/*
 * Map fragment that keeps the map's padding and builds camera updates fitting a square area.
 * onViewCreated turns 64dp into pixels and requests the map asynchronously. setPadding stores new
 * padding and applies it at once when a map is held; otherwise it marks the padding pending for
 * applyPaddingIfPending. newCameraUpdate makes bounds from the square's corners, sized to the view
 * or screen, with getMaxRadius as edge padding. onDestroyView turns off the location layer and
 * drops the map.
 */
package app.map2;

import app.api.Point2;
import app.api.Square;
import app.maps.MapUtils;
import app.geo.LocationUtils;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import logging.Logger;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.CameraUpdate;

public class MapFragment extends SupportMapFragment {
	/**
	 * Pixel padding from the last setPadding call, kept even while no map exists so it can be
	 * applied later.
	 */
	public int paddingLeft;
	public int paddingTop;
	public int paddingRight;
	public int paddingBottom;
	/**
	 * 64dp in pixels, set in onViewCreated; it is also the upper limit getMaxRadius returns.
	 */
	public int defaultPadding;
	/**
	 * Null until assigned and again after onDestroyView, so each user checks it first.
	 */
	public GoogleMap map;
	/**
	 * True when padding changed while no map was held.
	 */
	public boolean cameraPending;
	public final Logger logger = Logger.forClass(this.getClass());

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		final int paddingDp = 64;
		final float value = (float) paddingDp;
		final DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
		// For example, at a density of 2.0, 64dp rounds to 128 pixels.
		this.defaultPadding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, displayMetrics));
		this.getMapAsync(new MapSetupCallback(this, view));
	}

	@Override
	public void onDestroyView() {
		final GoogleMap current = this.map;
		if (current != null) {
			// The location layer is switched off while the map is still held, before the view and
			// the map reference go.
			current.setMyLocationEnabled(false);
		}

		super.onDestroyView();
		this.onMapDestroyed();
		this.map = null;
	}

	public void onMapDestroyed() {
	}

	/**
	 * Edge padding for bounds updates: a third of the padded view's smaller side, capped at
	 * defaultPadding. It falls back to defaultPadding when the view is absent, not added, hidden,
	 * not in a window or not visible.
	 */
	public int getMaxRadius() {
		final View root = this.getView();
		if (root != null && this.isAdded() && !this.isHidden()) {
			final View visibleRoot = this.getView();
			// A visibility of 0 is View.VISIBLE.
			if (visibleRoot != null && visibleRoot.getWindowToken() != null && this.getView().getVisibility() == 0) {
				// For example, a 1080x1920 view with padding 0 left and right, 200 top and 300
				// bottom gives w=360 and h=473, so with defaultPadding 128 the result is 128.
				final int w = (root.getWidth() - this.paddingLeft - this.paddingRight) / 3;
				final int h = (root.getHeight() - this.paddingTop - this.paddingBottom) / 3;
				return Math.min(this.defaultPadding, Math.min(w, h));
			}
		}

		return this.defaultPadding;
	}

	public final CameraUpdate newCameraUpdate(final Square square) {
		final Point2 southWestPoint = LocationUtils.southWest(square);
		final Point2 northEastPoint = LocationUtils.northEast(square);
		final LatLng southWest = MapUtils.toLatLng(southWestPoint);
		final LatLng northEast = MapUtils.toLatLng(northEastPoint);
		final LatLngBounds bounds = new LatLngBounds(southWest, northEast);
		View view = this.getView();
		int height = 0;
		int width;
		if (view != null) {
			width = view.getWidth();
		} else {
			width = 0;
		}

		// A view not yet laid out reports 0, so the display width takes its place; the height is
		// handled the same way below.
		if (width <= 0) {
			width = this.getResources().getDisplayMetrics().widthPixels;
		}

		view = this.getView();
		if (view != null) {
			height = view.getHeight();
		}

		if (height <= 0) {
			height = this.getResources().getDisplayMetrics().heightPixels;
		}

		final int padding = this.getMaxRadius();
		// Bounds camera update; fails if the maps camera factory has not been initialized yet.
		return CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);
	}

	public void applyPaddingIfPending() {
		// Pending padding is applied once; if there is still no map, the flag is set back so a
		// later call can try again.
		if (this.cameraPending) {
			this.cameraPending = false;
			final GoogleMap map = this.map;
			if (map != null) {
				map.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom);
				this.onPaddingChanged();
				return;
			}
			this.cameraPending = true;
		}

	}

	public void onPaddingChanged() {
	}

	public final void setPadding(final int left, final int top, final int right, final int bottom) {
		// Unchanged padding returns early, leaving the map and onPaddingChanged alone.
		if (this.paddingLeft == left && this.paddingTop == top && this.paddingRight == right && this.paddingBottom == bottom) {
			return;
		}

		this.paddingLeft = left;
		this.paddingTop = top;
		this.paddingRight = right;
		this.paddingBottom = bottom;
		final GoogleMap map = this.map;
		if (map != null) {
			map.setPadding(left, top, right, bottom);
			this.onPaddingChanged();
			return;
		}
		// With no map yet, the stored values wait for applyPaddingIfPending.
		this.cameraPending = true;
	}
}
