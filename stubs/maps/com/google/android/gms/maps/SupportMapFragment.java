// Stand-in for Google Maps (play-services-maps): its map is drawn by Google Play services, which
// Robolectric does not have, so here a plain view takes the map's place with the same calls. It
// draws the markers on a Web Mercator plane around the camera, in the background colour of the map
// style, and turns a tap into the position under it. Only the members that the app calls.
package com.google.android.gms.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MapSurface surface = new MapSurface(inflater.getContext());
        map = new GoogleMap(surface);
        for (OnMapReadyCallback callback : waiting) getMapAsync(callback);
        waiting.clear();
        return surface;
    }

    /** Hands the map to the callback on the main thread, once the fragment's view is made. */
    public void getMapAsync(OnMapReadyCallback callback) {
        GoogleMap ready = map;
        if (ready == null) waiting.add(callback);
        else handler.post(() -> callback.onMapReady(ready));
    }

    private final class MapSurface extends View {

        MapSurface(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            map.draw(canvas);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) map.tap(event.getX(), event.getY());
            return true;
        }
    }
}
