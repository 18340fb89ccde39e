// Stand-in for Google Maps (see SupportMapFragment): the map's state (camera, markers, style, tap
// listener) and its plain drawing on a Web Mercator plane.
package com.google.android.gms.maps;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GoogleMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    /** The world is this many dp wide at zoom 0, and twice as wide at each zoom level up. */
    private static final double TILE_DP = 256;
    private static final Pattern COLOR = Pattern.compile("#[0-9a-fA-F]{6}");

    private final View view;
    private final List<MarkerOptions> markers = new ArrayList<>();
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2;
    private int background = Color.rgb(170, 218, 255);
    private int labels = Color.BLACK;
    private OnMapClickListener onMapClickListener;

    GoogleMap(View view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        markers.add(options);
        view.invalidate();
        return new Marker(options);
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        zoom = update.zoom;
        view.invalidate();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    /** Takes the style's first colour as the map's background, and its second, if any, as the labels'. */
    public boolean setMapStyle(MapStyleOptions style) {
        Matcher m = style == null ? null : COLOR.matcher(style.getJson());
        if (m == null || !m.find()) return false;
        background = Color.parseColor(m.group());
        if (m.find()) labels = Color.parseColor(m.group());
        view.invalidate();
        return true;
    }

    /** A tap at (x, y) pixels of the map's view: the listener gets the position under it. */
    void tap(float x, float y) {
        if (onMapClickListener == null) return;
        double world = world();
        double wx = mercatorX(target) + x - view.getWidth() / 2.0;
        double wy = mercatorY(target) + y - view.getHeight() / 2.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / world))));
        onMapClickListener.onMapClick(new LatLng(latitude, wx / world * 360 - 180));
    }

    void draw(Canvas canvas) {
        canvas.drawColor(background);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float density = view.getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * density);
        for (MarkerOptions marker : markers) {
            float x = (float) (mercatorX(marker.getPosition()) - mercatorX(target) + view.getWidth() / 2.0);
            float y = (float) (mercatorY(marker.getPosition()) - mercatorY(target) + view.getHeight() / 2.0);
            paint.setColor(Color.rgb(211, 47, 47));
            canvas.drawCircle(x, y, 6 * density, paint);
            paint.setColor(labels);
            if (marker.getTitle() != null) canvas.drawText(marker.getTitle(), x + 8 * density, y + 4 * density, paint);
        }
    }

    private double world() {
        return TILE_DP * view.getResources().getDisplayMetrics().density * Math.pow(2, zoom);
    }

    private double mercatorX(LatLng p) {
        return (p.longitude + 180) / 360 * world();
    }

    private double mercatorY(LatLng p) {
        double sin = Math.sin(Math.toRadians(p.latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world();
    }
}
