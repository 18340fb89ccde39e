/*
 * Binds NavigationActivity's toolbar, search field, progress root and ad decor view from a source
 * view, and wires its two toolbar icons to the activity's single onClick handler. Each icon view
 * is found once, cast into its field, kept in a field of this binding and given a debouncing
 * listener. unbind reverses all of this and can run only once.
 */
package com.evdano.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdano.R;
import com.evdano.views.AdDecorView;

public class NavigationActivity_ViewBinding implements Unbinder
{
    private NavigationActivity target;

    /**
     * Both icon views are kept here so that unbind can detach the click listeners it set.
     */
    private View view7f0a0280;
    private View view7f0a0281;

    public NavigationActivity_ViewBinding(NavigationActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    public NavigationActivity_ViewBinding(final NavigationActivity target, View source)
    {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.parent_toolbar, "field 'mToolbar'", RelativeLayout.class);
        // findRequiredView throws if the id is absent, and castView then checks that the view is
        // an ImageView before it is stored.
        view = Utils.findRequiredView(source, R.id.toolbar_map, "field 'mMapIcon' and method 'onClick'");
        target.mMapIcon = Utils.castView(view, R.id.toolbar_map, "field 'mMapIcon'", ImageView.class);
        view7f0a0280 = view;
        // DebouncingOnClickListener ignores further clicks until the pending one has been handled,
        // so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                // Both icons pass the clicked view to the same onClick, so the activity must tell
                // them apart by that view.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'mMenuIcon' and method 'onClick'");
        target.mMenuIcon = Utils.castView(view, R.id.toolbar_menu, "field 'mMenuIcon'", ImageView.class);
        view7f0a0281 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        target.mSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'mSearch'", AppCompatEditText.class);
        target.mProgressbarRoot = Utils.findRequiredViewAsType(source, R.id.progressbar_root, "field 'mProgressbarRoot'", RelativeLayout.class);
        target.mDecor = Utils.findRequiredViewAsType(source, R.id.ad_decor_view, "field 'mDecor'", AdDecorView.class);
    }

    @Override
    public void unbind()
    {
        NavigationActivity target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a repeated unbind hits the check above and throws.
        this.target = null;
        target.mToolbar = null;
        target.mMapIcon = null;
        target.mMenuIcon = null;
        target.mSearch = null;
        target.mProgressbarRoot = null;
        target.mDecor = null;
        view7f0a0280.setOnClickListener(null);
        view7f0a0280 = null;
        view7f0a0281.setOnClickListener(null);
        view7f0a0281 = null;
    }
}
