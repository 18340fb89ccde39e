/*
 * A RelativeLayout that inflates a progress layout into itself and tints its indeterminate
 * progress bar with a color resource. That resource defaults to the accent color and can be
 * overridden by the progressColor attribute in XML. Both constructors end in init, which inflates,
 * binds the child views and then applies the tint, in that order. Visibility is controlled through
 * show, hide and setEnabled.
 */
package com.evdano.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdano.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ProgressLayout extends RelativeLayout {

  @BindView(R.id.app_progressbar) MaterialProgressBar mProgressBar;
  @BindView(R.id.app_progress_container) RelativeLayout mContainer;

  /**
   * Holds a color resource id, not a resolved color. updateUi resolves it each time it runs.
   */
  @ColorRes
  private int mColorResId = R.color.accent;


  public ProgressLayout(@NonNull Context context) {
    super(context);
    init();
  }

  public ProgressLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);

    // The TypedArray must be recycled after reading. If progressColor is not set, the accent color
    // stays in use.
    TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ProgressLayout, 0, 0);
    mColorResId = typedArray.getResourceId(R.styleable.ProgressLayout_progressColor, R.color.accent);
    typedArray.recycle();

    init();
  }

  private void init() {
    // Inflating with this as the parent attaches the layout and returns this same layout. The bind
    // call therefore binds this instance, and then overwrites mContainer with the view whose id is
    // app_progress_container.
    mContainer = (RelativeLayout) inflate(getContext(), R.layout.app_progress, this);
    ButterKnife.bind(mContainer);
    // Must run after the bind call, because mProgressBar is null until binding has assigned it.
    updateUi();
  }

  private void updateUi() {
    mProgressBar.setIndeterminateTintList(ColorStateList.valueOf(getContext().getResources().getColor(mColorResId)));
  }

  public void show() {
    setVisibility(VISIBLE);
  }

  public boolean isVisible() {
    return getVisibility() == VISIBLE;
  }

  public void hide() {
    // INVISIBLE keeps the layout space reserved, so surrounding views do not move when the
    // progress is hidden.
    setVisibility(INVISIBLE);
  }

  @Override
  public void setEnabled(boolean enabled) {
    // The enabled flag is turned into visibility: true shows and false hides. super is not called,
    // so the view's own enabled state does not change.
    if (enabled)
      show();
    else
      hide();
  }
}
