/*
 * Narrows every option and load method of Glide's RequestBuilder so that each returns
 * GlideRequest, letting callers chain options without casting back. Each override calls the parent
 * method and casts its result. The cast holds because the parent hands back either this builder or
 * a clone of it, and a clone keeps the runtime class. Instances come only from the package-private
 * constructors, which GlideRequests uses. Results of CheckResult methods must be kept, because an
 * auto-cloning builder returns a changed copy rather than changing itself.
 */
package com.evdano.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * A {@link com.bumptech.glide.RequestBuilder} whose option methods return {@code GlideRequest}
 * so calls can be chained without casts.
 *
 * @param <TranscodeType> The type of resource that will be loaded into the target (for example {@link
 *                        android.graphics.Bitmap} or {@link android.graphics.drawable.Drawable}).
 * @see RequestBuilder
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
	/**
	 * Copies another builder's settings under a new transcode class; getDownloadOnlyRequest uses
	 * this to turn the current builder into a File request.
	 */
	GlideRequest(Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
		super(transcodeClass, other);
	}

	/**
	 * Starts an empty builder bound to a Glide instance and a request manager; GlideRequests.as
	 * calls it once for each new request.
	 */
	GlideRequest(
			@NonNull Glide glide,
			@NonNull RequestManager requestManager,
			Class<TranscodeType> transcodeClass,
			@NonNull Context context) {
		super(glide, requestManager, transcodeClass, context);
	}

	@NonNull
	@CheckResult
	@Override
	protected GlideRequest<File> getDownloadOnlyRequest() {
		// Keeps this builder's settings, retypes the result to File and adds the inherited
		// DOWNLOAD_ONLY_OPTIONS, so the download-only path of the parent can use it.
		return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
	}

	/** @see RequestBuilder#sizeMultiplier(float) */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
		// Scales the target size by a factor that Glide limits to 0 through 1, so 0.5 on a 200 by
		// 100 target loads at 100 by 50.
		return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
	}

	/** @see RequestBuilder#useUnlimitedSourceGeneratorsPool(boolean) */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(
			boolean useUnlimitedSourceGeneratorsPool) {
		// Lets source fetching run on an unbounded thread pool instead of the shared source pool.
		return (GlideRequest<TranscodeType>)
				super.useUnlimitedSourceGeneratorsPool(useUnlimitedSourceGeneratorsPool);
	}

	/** @see RequestBuilder#useAnimationPool(boolean) */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> useAnimationPool(boolean useAnimationPool) {
		// Decodes animated resources on Glide's animation pool.
		return (GlideRequest<TranscodeType>) super.useAnimationPool(useAnimationPool);
	}

	/** @see RequestBuilder#onlyRetrieveFromCache(boolean) */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
		// With true, the load fails instead of fetching when the resource is not already cached.
		return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
	}

	/** @see RequestBuilder#diskCacheStrategy(DiskCacheStrategy) */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
		// Chooses which data is written to disk; DiskCacheStrategy.NONE, for example, writes
		// nothing.
		return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
	}

	/** @see RequestBuilder#priority(Priority) */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
		// Sets the relative order in which pending loads are started.
		return (GlideRequest<TranscodeType>) super.priority(priority);
	}

	/** @see RequestBuilder#placeholder(Drawable) */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
		// Shown in the target while the load runs; a null drawable leaves the target empty
		// meanwhile.
		return (GlideRequest<TranscodeType>) super.placeholder(drawable);
	}

	/** @see RequestBuilder#placeholder(int) */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
		// Resource id form of the placeholder, resolved when the load starts.
		return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
	}

	/** @see RequestBuilder#fallback(Drawable) */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
		// Shown when the model given to load is null, in place of the error drawable.
		return (GlideRequest<TranscodeType>) super.fallback(drawable);
	}

	/** @see RequestBuilder#fallback(int) */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
		return (GlideRequest<TranscodeType>) super.fallback(resourceId);
	}

	/** @see RequestBuilder#error(Drawable) */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
		// Shown when the load fails; it also covers a null model when no fallback is set.
		return (GlideRequest<TranscodeType>) super.error(drawable);
	}

	/** @see RequestBuilder#error(int) */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
		return (GlideRequest<TranscodeType>) super.error(resourceId);
	}

	/** @see RequestBuilder#theme(Resources.Theme) */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
		// Theme used to resolve the placeholder, fallback and error resource ids.
		return (GlideRequest<TranscodeType>) super.theme(theme);
	}

	/** @see RequestBuilder#skipMemoryCache(boolean) */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
		// With true, the result is neither read from nor written to the memory cache.
		return (GlideRequest<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
	}

	/** @see RequestBuilder#override(int, int) */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> override(int width, int height) {
		// Loads at exactly width by height pixels instead of the target's measured size.
		return (GlideRequest<TranscodeType>) super.override(width, height);
	}

	/** @see RequestBuilder#override(int) */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> override(int size) {
		// Square shortcut: override(64) equals override(64, 64).
		return (GlideRequest<TranscodeType>) super.override(size);
	}

	/** @see RequestBuilder#signature(Key) */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> signature(@NonNull Key signature) {
		// Adds a key to the cache key, so changing it forces a fresh load of the same model.
		return (GlideRequest<TranscodeType>) super.signature(signature);
	}

	/** @see RequestBuilder#set(Option, Object) */
	@NonNull
	@CheckResult
	@Override
	public <Y> GlideRequest<TranscodeType> set(
			@NonNull Option<Y> option,
			@NonNull Y y) {
		// Sets one typed option; the type parameter Y ties the value's type to the option's type.
		return (GlideRequest<TranscodeType>) super.set(option, y);
	}

	/** @see RequestBuilder#decode(Class) */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> decode(@NonNull Class<?> clazz) {
		// Limits decoding to decoders that produce the given class.
		return (GlideRequest<TranscodeType>) super.decode(clazz);
	}

	/** @see RequestBuilder#encodeFormat(Bitmap.CompressFormat) */
	@SuppressWarnings("deprecation")
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
		return (GlideRequest<TranscodeType>) super.encodeFormat(format);
	}

	/** @see RequestBuilder#encodeQuality(int)  */
	@SuppressWarnings("CheckResult")
	@SuppressLint("CheckResult")
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> encodeQuality(int quality) {
		// Quality used for bitmaps written to the disk cache, from 0 to 100 as in Bitmap.compress.
		return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
	}

	/** @see RequestBuilder#frame(long) */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> frame(long value) {
		// Selects which frame of a video model to decode, by its time in microseconds.
		return (GlideRequest<TranscodeType>) super.frame(value);
	}

	/** @see RequestBuilder#format(DecodeFormat) */
	@SuppressWarnings("CheckResult")
	@SuppressLint("CheckResult")
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
		// Sets the preferred bitmap config; PREFER_RGB_565, for example, uses 2 bytes per pixel
		// instead of 4.
		return (GlideRequest<TranscodeType>) super.format(format);
	}

	/** @see RequestBuilder#disallowHardwareConfig() */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> disallowHardwareConfig() {
		// Keeps decoded bitmaps out of the hardware config, so their pixels stay readable in
		// software.
		return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
	}

	/** @see RequestBuilder#downsample(DownsampleStrategy) */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
		return (GlideRequest<TranscodeType>) super.downsample(strategy);
	}

	/** @see RequestBuilder#timeout(int) */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> timeout(int timeoutMs) {
		// Time in milliseconds allowed for fetching a network source before the load fails.
		return (GlideRequest<TranscodeType>) super.timeout(timeoutMs);
	}

	/** @see RequestBuilder#optionalCenterCrop() */
	@SuppressWarnings("CheckResult")
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> optionalCenterCrop() {
		// Center-crops images but leaves unchanged any resource type that has no crop
		// transformation.
		return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
	}

	/** @see RequestBuilder#centerCrop() */
	@SuppressWarnings("CheckResult")
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> centerCrop() {
		// Strict form of optionalCenterCrop: a resource type with no matching transformation makes
		// the load fail.
		return (GlideRequest<TranscodeType>) super.centerCrop();
	}

	/** @see RequestBuilder#optionalFitCenter() */
	@SuppressWarnings("CheckResult")
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> optionalFitCenter() {
		// Scales the image to fit inside the target while keeping its aspect ratio, and skips
		// types it cannot transform.
		return (GlideRequest<TranscodeType>) super.optionalFitCenter();
	}

	/** @see RequestBuilder#fitCenter() */
	@SuppressWarnings("CheckResult")
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> fitCenter() {
		return (GlideRequest<TranscodeType>) super.fitCenter();
	}

	/** @see RequestBuilder#optionalCenterInside() */
	@SuppressWarnings("CheckResult")
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> optionalCenterInside() {
		// Scales the image down to fit only when it is larger than the target; smaller images keep
		// their size.
		return (GlideRequest<TranscodeType>) super.optionalCenterInside();
	}

	/** @see RequestBuilder#centerInside() */
	@SuppressWarnings("CheckResult")
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> centerInside() {
		return (GlideRequest<TranscodeType>) super.centerInside();
	}

	/** @see RequestBuilder#optionalCircleCrop() */
	@SuppressWarnings("CheckResult")
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> optionalCircleCrop() {
		// Crops the image to a circle and skips types without a circle transformation.
		return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
	}

	/** @see RequestBuilder#circleCrop() */
	@SuppressWarnings("CheckResult")
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> circleCrop() {
		return (GlideRequest<TranscodeType>) super.circleCrop();
	}

	/** @see RequestBuilder#transform(Transformation) */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
		// Replaces any earlier transformation with this one for bitmaps and for drawables backed
		// by bitmaps.
		return (GlideRequest<TranscodeType>) super.transform(transformation);
	}

	/** @see RequestBuilder#transform(Transformation[]) */
	@NonNull
	@CheckResult
	@Override
	@SuppressWarnings({"unchecked", "varargs"})
	public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
	// Applies several bitmap transformations in the given order as one combined transformation.
	return (GlideRequest<TranscodeType>) super.transform(transformations);
	}

	/** @see RequestBuilder#transforms(Transformation[]) */
	@SuppressWarnings({"unchecked", "varargs", "CheckResult"})
	@NonNull
	@CheckResult
	@Override
	@Deprecated
	public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
		// Deprecated alias of the varargs transform above.
		return (GlideRequest<TranscodeType>) super.transforms(transformations);
	}

	/** @see RequestBuilder#optionalTransform(Transformation) */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> optionalTransform(
			@NonNull Transformation<Bitmap> transformation) {
		// Like transform, but resource types this transformation cannot handle are left unchanged.
		return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
	}

	/** @see RequestBuilder#optionalTransform(Class, Transformation) */
	@NonNull
	@CheckResult
	@Override
	public <Y> GlideRequest<TranscodeType> optionalTransform(
			@NonNull Class<Y> resourceClass,
			@NonNull Transformation<Y> transformation) {
		// Registers a transformation for one resource class only; other classes ignore it.
		return (GlideRequest<TranscodeType>)
				super.optionalTransform(resourceClass, transformation);
	}

	/** @see RequestBuilder#transform(Class, Transformation) */
	@NonNull
	@CheckResult
	@Override
	public <Y> GlideRequest<TranscodeType> transform(
			@NonNull Class<Y> resourceClass,
			@NonNull Transformation<Y> transformation) {
		return (GlideRequest<TranscodeType>) super.transform(resourceClass, transformation);
	}

	/** @see RequestBuilder#dontTransform() */
	@SuppressWarnings("CheckResult")
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> dontTransform() {
		// Removes all transformations, including those that came from default options.
		return (GlideRequest<TranscodeType>) super.dontTransform();
	}

	/** @see RequestBuilder#dontAnimate() */
	@SuppressWarnings("CheckResult")
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> dontAnimate() {
		// Decodes only static resources, so an animated source shows as a still image.
		return (GlideRequest<TranscodeType>) super.dontAnimate();
	}

	/** @see RequestBuilder#apply(BaseRequestOptions) */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
		// Merges another options object into this one; a value set here overrides an earlier value
		// of the same kind.
		return (GlideRequest<TranscodeType>) super.apply(options);
	}

	/** @see RequestBuilder#transition(TransitionOptions) */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> transition(
			@NonNull TransitionOptions<?, ? super TranscodeType> options) {
		// Sets the transition played when the resource reaches the target, such as a cross-fade.
		return (GlideRequest<TranscodeType>) super.transition(options);
	}

	/** @see RequestBuilder#listener(RequestListener) */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> listener(
			@Nullable RequestListener<TranscodeType> requestListener) {
		// Replaces every listener added before with this one; null clears them all.
		return (GlideRequest<TranscodeType>) super.listener(requestListener);
	}

	/** @see RequestBuilder#addListener(RequestListener) */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> addListener(
			@Nullable RequestListener<TranscodeType> requestListener) {
		// Adds this listener to those already set instead of replacing them.
		return (GlideRequest<TranscodeType>) super.addListener(requestListener);
	}

	/** @see RequestBuilder#error(RequestBuilder) */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> errorBuilder) {
		// Starts the given request when this one fails, instead of only showing an error drawable.
		return (GlideRequest<TranscodeType>) super.error(errorBuilder);
	}

	/** @see RequestBuilder#thumbnail(RequestBuilder) */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> thumbnail(
			@Nullable RequestBuilder<TranscodeType> thumbnailBuilder) {
		// Loads a smaller request alongside this one and shows it until the full result arrives.
		return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailBuilder);
	}

	/** @see RequestBuilder#thumbnail(RequestBuilder[]) */
	@NonNull
	@SafeVarargs
	@CheckResult
	@Override
	public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbnails) {
		// Final because Java allows SafeVarargs only on methods that cannot be overridden.
		return (GlideRequest<TranscodeType>) super.thumbnail(thumbnails);
	}

	/** @see RequestBuilder#thumbnail(float) */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> thumbnail(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
		// Loads a thumbnail of the same model at a fraction of the size; 0.25 on a 400 pixel
		// target gives a 100 pixel thumbnail.
		return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
	}

	/** @see RequestBuilder#load(Object) */
	@NonNull
	@Override
	public GlideRequest<TranscodeType> load(@Nullable Object o) {
		// Unlike the other load forms this one lacks CheckResult; the model's runtime class
		// decides which loader handles it.
		return (GlideRequest<TranscodeType>) super.load(o);
	}

	/** @see RequestBuilder#load(Bitmap) */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
		// The bitmap is already in memory, so Glide does not write this model to the disk cache.
		return (GlideRequest<TranscodeType>) super.load(bitmap);
	}

	/** @see RequestBuilder#load(Drawable) */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
		// Like the bitmap form, an existing drawable is not written to the disk cache.
		return (GlideRequest<TranscodeType>) super.load(drawable);
	}

	/** @see RequestBuilder#load(String) */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> load(@Nullable String string) {
		return (GlideRequest<TranscodeType>) super.load(string);
	}

	/** @see RequestBuilder#load(Uri) */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
		return (GlideRequest<TranscodeType>) super.load(uri);
	}

	/** @see RequestBuilder#load(File) */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> load(@Nullable File file) {
		return (GlideRequest<TranscodeType>) super.load(file);
	}

	/** @see RequestBuilder#load(Integer) */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> load(@Nullable @DrawableRes Integer resourceId) {
		// Glide adds a signature tied to the app's version, so cached copies change after an
		// update.
		return (GlideRequest<TranscodeType>) super.load(resourceId);
	}

	/** @see RequestBuilder#load(URL) */
	@NonNull
	@CheckResult
	@Override
	@Deprecated
	public GlideRequest<TranscodeType> load(@Nullable URL url) {
		// Deprecated form; the String overload accepts the same address.
		return (GlideRequest<TranscodeType>) super.load(url);
	}

	/** @see RequestBuilder#load(byte[]) */
	@NonNull
	@CheckResult
	@Override
	public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
		// Raw encoded image bytes, which Glide by default does not write to the disk cache.
		return (GlideRequest<TranscodeType>) super.load(model);
	}

	/** @see RequestBuilder#clone() */
	@NonNull
	@Override
	@CheckResult
	public GlideRequest<TranscodeType> clone() {
		// Returns an independent copy, so options applied to it later leave this builder
		// unchanged; this lets one base configuration be reused.
		return (GlideRequest<TranscodeType>) super.clone();
	}
}
