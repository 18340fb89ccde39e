/*
 * Narrows Glide's RequestManager so that every builder it hands out is a GlideRequest and its
 * stored default options are GlideOptions. The as method is where new GlideRequest instances are
 * created. asBitmap, asDrawable, load and the download methods reach it through the parent, which
 * is why their results can be cast. setRequestOptions wraps plain RequestOptions, so the stored
 * defaults keep the narrowed type.
 */
package com.evdano.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * A {@link RequestManager} that hands out {@link GlideRequest} builders and keeps its default
 * options as {@link GlideOptions}.
 */
public class GlideRequests extends RequestManager {

	/**
	 * The manager is bound to a lifecycle, so the requests it starts pause and resume with that
	 * lifecycle.
	 */
	public GlideRequests(
			@NonNull Glide glide,
			@NonNull Lifecycle lifecycle,
			@NonNull RequestManagerTreeNode treeNode,
			@NonNull Context context) {
		super(glide, lifecycle, treeNode, context);
	}

	/**
	 * Each builder from this manager starts here, carrying the manager's Glide instance and
	 * context.
	 */
	@NonNull
	@Override
	public <ResourceType> GlideRequest<ResourceType> as(
			@NonNull Class<ResourceType> resourceClass) {
		return new GlideRequest<>(glide, this, resourceClass, context);
	}

	/**
	 * Merges the given options into the current defaults; synchronized so concurrent changes to
	 * the defaults do not interleave.
	 */
	@NonNull
	@Override
	public synchronized GlideRequests applyDefaultRequestOptions(
			@NonNull RequestOptions options) {
		return (GlideRequests) super.applyDefaultRequestOptions(options);
	}

	/**
	 * Replaces the defaults outright instead of merging them.
	 */
	@NonNull
	@Override
	public synchronized GlideRequests setDefaultRequestOptions(@NonNull RequestOptions options) {
		return (GlideRequests) super.setDefaultRequestOptions(options);
	}

	/**
	 * Adds a listener to every request this manager starts.
	 */
	@NonNull
	@Override
	public GlideRequests addDefaultRequestListener(RequestListener<Object> listener) {
		return (GlideRequests) super.addDefaultRequestListener(listener);
	}

	@NonNull
	@Override
	public GlideRequest<Bitmap> asBitmap() {
		return (GlideRequest<Bitmap>) super.asBitmap();
	}

	/**
	 * Builder that decodes only GIFs, so other sources fail to load through it.
	 */
	@NonNull
	@Override
	public GlideRequest<GifDrawable> asGif() {
		return (GlideRequest<GifDrawable>) super.asGif();
	}

	@NonNull
	@Override
	public GlideRequest<Drawable> asDrawable() {
		return (GlideRequest<Drawable>) super.asDrawable();
	}

	/**
	 * Like each load overload here, this starts from asDrawable, so the result is typed Drawable.
	 */
	@NonNull
	@Override
	public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
		return (GlideRequest<Drawable>) super.load(bitmap);
	}

	@NonNull
	@Override
	public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
		return (GlideRequest<Drawable>) super.load(drawable);
	}

	@NonNull
	@Override
	public GlideRequest<Drawable> load(@Nullable String string) {
		return (GlideRequest<Drawable>) super.load(string);
	}

	@NonNull
	@Override
	public GlideRequest<Drawable> load(@Nullable Uri uri) {
		return (GlideRequest<Drawable>) super.load(uri);
	}

	@NonNull
	@Override
	public GlideRequest<Drawable> load(@Nullable File file) {
		return (GlideRequest<Drawable>) super.load(file);
	}

	@NonNull
	@Override
	public GlideRequest<Drawable> load(@Nullable @DrawableRes Integer resourceId) {
		return (GlideRequest<Drawable>) super.load(resourceId);
	}

	@Override
	@Deprecated
	@NonNull
	public GlideRequest<Drawable> load(@Nullable URL url) {
		return (GlideRequest<Drawable>) super.load(url);
	}

	@NonNull
	@Override
	public GlideRequest<Drawable> load(@Nullable byte[] model) {
		return (GlideRequest<Drawable>) super.load(model);
	}

	@NonNull
	@Override
	public GlideRequest<Drawable> load(@Nullable Object model) {
		return (GlideRequest<Drawable>) super.load(model);
	}

	/**
	 * Builder whose result is the cached source File rather than a decoded image.
	 */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<File> downloadOnly() {
		return (GlideRequest<File>) super.downloadOnly();
	}

	@SuppressWarnings("unchecked")
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<File> download(@Nullable Object model) {
		// Same as downloadOnly, with the model already set.
		return (GlideRequest<File>) super.download(model);
	}

	@NonNull
	@CheckResult
	@Override
	public GlideRequest<File> asFile() {
		return (GlideRequest<File>) super.asFile();
	}

	/**
	 * Stores the given options directly if they are {@link GlideOptions}, otherwise wraps them in
	 * {@link GlideOptions} first.
	 *
	 * @param requestOptions the options to use for this request manager.
	 */
	@Override
	protected void setRequestOptions(@NonNull RequestOptions requestOptions) {
		// Wrapping keeps the stored defaults as GlideOptions: plain options carrying centerCrop,
		// for example, become GlideOptions carrying the same centerCrop.
		if (requestOptions instanceof GlideOptions) {
			super.setRequestOptions(requestOptions);
		} else {
			super.setRequestOptions(new GlideOptions().apply(requestOptions));
		}
	}
}
