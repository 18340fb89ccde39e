/*
 * Binds MapsActivity's two text views, its search tip and its close button from a source view, and
 * undoes that binding in unbind. The constructor looks up each view and fails if an id is missing.
 * Only the close button gets a listener, and it calls onMapCloseClick. unbind nulls the fields and
 * detaches that listener, and it can run only once per binding.
 */
package com.evdano.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdano.R;

public class MapsActivity_ViewBinding implements Unbinder
{
    private MapsActivity target;

    private View view7f0a0131;

    public MapsActivity_ViewBinding(MapsActivity target)
    {
        // Uses the window's decor view as the source, so the activity's content view must already
        // be set or the lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public MapsActivity_ViewBinding(final MapsActivity target, View source)
    {
        this.target = target;

        View view;
        target.mTidalStation = Utils.findRequiredViewAsType(source, R.id.tidal_station, "field 'mTidalStation'", TextView.class);
        target.mSearchTip = Utils.findRequiredViewAsType(source, R.id.search_tip, "field 'mSearchTip'", RelativeLayout.class);
        target.mCoordinates = Utils.findRequiredViewAsType(source, R.id.tidal_coordinates, "field 'mCoordinates'", TextView.class);
        // The close button is kept here only as a click source; it is not stored in a field of the
        // activity.
        view = Utils.findRequiredView(source, R.id.map_close, "method 'onMapCloseClick'");
        view7f0a0131 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onMapCloseClick();
            }
        });
    }

    @Override
    public void unbind()
    {
        MapsActivity target = this.target;
        // A null target marks the bindings as already cleared, so a second unbind throws instead
        // of silently doing nothing.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTidalStation = null;
        target.mSearchTip = null;
        target.mCoordinates = null;
        view7f0a0131.setOnClickListener(null);
        view7f0a0131 = null;
    }
}
