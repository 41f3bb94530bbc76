/*
 * Provides a request builder for Glide loads whose option, transformation, listener, thumbnail and
 * load methods each call the matching RequestBuilder method and cast the result back, so a call
 * chain keeps the GlideRequest type. A chain starts from GlideRequests.as or one of its helpers,
 * which build a GlideRequest through the four-argument constructor. Each later call sets state
 * held in the base builder and returns a builder for the next call. The casts hold only while the
 * base methods return this builder or a copy made by clone(), which keeps the runtime class.
 */
package com.meldetor.classbuzz.glide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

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
 * TranscodeType is the type handed to the target when the load finishes, such as Bitmap, Drawable
 * or File; implementing Cloneable lets clone() below return a copy of the same class.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

  /**
   * Copies the settings of another builder under a new result type; getDownloadOnlyRequest uses it
   * to turn this builder into a File-typed one.
   */
  GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  /**
   * Builds a fresh builder bound to one Glide instance, request manager and context;
   * GlideRequests.as calls this for every new chain.
   */
  GlideRequest(Glide glide, RequestManager requestManager,
      Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @SuppressLint("CheckResult")
  @Override
  protected GlideRequest<File> getDownloadOnlyRequest() {
    // Copies this builder into a File-typed GlideRequest and then applies the base class's
    // DOWNLOAD_ONLY_OPTIONS, so the download variant keeps what was already set here and still has
    // the GlideRequest type.
    return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }

  // --- Overrides below only narrow the return type to GlideRequest ---

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
    // The annotation limits the multiplier to 0 through 1; with 0.5, a 200x100 target is loaded at
    // 100x50.
    return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
    return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
    return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
    // With true, the load completes only from cached data and fails rather than fetching from the
    // source.
    return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    // Decides which of the original and transformed data are written to the disk cache.
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
    // Shown while the load runs; the int overload below takes a drawable resource id instead of a
    // Drawable.
    return (GlideRequest<TranscodeType>) super.placeholder(drawable);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
    // Shown in place of the placeholder when the model passed to load is null.
    return (GlideRequest<TranscodeType>) super.fallback(drawable);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.fallback(resourceId);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
    // Shown when the load fails; the RequestBuilder overload further down runs a whole second
    // request instead of showing a drawable.
    return (GlideRequest<TranscodeType>) super.error(drawable);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.error(resourceId);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
    return (GlideRequest<TranscodeType>) super.theme(theme);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> skipMemoryCache(boolean flag) {
    // With true, the result neither comes from nor goes into the memory cache; the disk cache
    // still follows diskCacheStrategy.
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(flag);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> override(int width, int height) {
    // Fixes the load size in pixels instead of measuring the target; override(size) below is the
    // square case, so override(300) equals override(300, 300).
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> override(int size) {
    return (GlideRequest<TranscodeType>) super.override(size);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> signature(@NonNull Key signature) {
    // Adds a key to the cache key, so changing the signature makes earlier cached results for the
    // same model miss.
    return (GlideRequest<TranscodeType>) super.signature(signature);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public <Y> GlideRequest<TranscodeType> set(
      @NonNull Option<Y> option, @NonNull Y value) {
    // Stores a value under a typed Option key; Y ties the value to the option's type at compile
    // time.
    return (GlideRequest<TranscodeType>) super.set(option, value);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> decode(@NonNull Class<?> resource) {
    return (GlideRequest<TranscodeType>) super.decode(resource);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return (GlideRequest<TranscodeType>) super.encodeFormat(format);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> encodeQuality(int value) {
    return (GlideRequest<TranscodeType>) super.encodeQuality(value);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> frame(@IntRange(from = 0) long value) {
    // Picks the video frame to decode, given in microseconds from the start; the annotation rules
    // out negative times.
    return (GlideRequest<TranscodeType>) super.frame(value);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
    return (GlideRequest<TranscodeType>) super.format(format);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> disallowHardwareConfig() {
    return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> timeout(int value) {
    return (GlideRequest<TranscodeType>) super.timeout(value);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    // Optional variants like this one skip resource types that have no matching transformation,
    // while centerCrop and the other non-optional forms make the load fail for such types.
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> centerCrop() {
    return (GlideRequest<TranscodeType>) super.centerCrop();
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalFitCenter() {
    return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> fitCenter() {
    return (GlideRequest<TranscodeType>) super.fitCenter();
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> centerInside() {
    return (GlideRequest<TranscodeType>) super.centerInside();
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalCircleCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> circleCrop() {
    return (GlideRequest<TranscodeType>) super.circleCrop();
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
    // Replaces any transformation set earlier; the varargs form below chains several in order, so
    // transform(a, b) runs a and feeds its output to b.
    return (GlideRequest<TranscodeType>) super.transform(transformation);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> transform(
      @NonNull Transformation<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.transform(transformations);
  }

  @SuppressLint("RestrictedApi")
  @Deprecated
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> transforms(
      @NonNull Transformation<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.transforms(transformations);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalTransform(
      @NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public <Y> GlideRequest<TranscodeType> optionalTransform(
      @NonNull Class<Y> resource,
      @NonNull Transformation<Y> transformation) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(resource, transformation);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public <Y> GlideRequest<TranscodeType> transform(
      @NonNull Class<Y> resource,
      @NonNull Transformation<Y> transformation) {
    // Binds the transformation to one decoded resource class, so it only runs when the load
    // decodes to that class.
    return (GlideRequest<TranscodeType>) super.transform(resource, transformation);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> dontTransform() {
    // Removes transformations set earlier, including ones that came in through applied options.
    return (GlideRequest<TranscodeType>) super.dontTransform();
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> dontAnimate() {
    // Turns off transitions and animated decoding for this load.
    return (GlideRequest<TranscodeType>) super.dontAnimate();
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> other) {
    // Merges another options object into this builder; values set in other win over ones already
    // here, and values it leaves unset are kept.
    return (GlideRequest<TranscodeType>) super.apply(other);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    // Sets the transition run when the result reaches the target; the TranscodeType bound keeps it
    // matched to the result type.
    return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
    // Replaces every listener added earlier, whereas addListener below appends; so
    // listener(a).addListener(b) notifies a and b, but addListener(a).listener(b) notifies only b.
    return (GlideRequest<TranscodeType>) super.listener(requestListener);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
    return (GlideRequest<TranscodeType>) super.addListener(requestListener);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> errorBuilder) {
    // Runs this whole second request when the main one fails.
    return (GlideRequest<TranscodeType>) super.error(errorBuilder);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailBuilder) {
    // Runs a second request next to the main one and shows its result until the main result
    // arrives.
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailBuilder);
  }

  @SuppressLint("RestrictedApi")
  @SafeVarargs
  @CheckResult
  @Override
  public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbnailBuilders) {
    // The method is final because Java allows @SafeVarargs on an instance method only when it
    // cannot be overridden.
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailBuilders);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> thumbnail(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
    // First shows a copy of this same request loaded at the given fraction of the target size;
    // with 0.25, a 400x400 target gets a 100x100 preview.
    return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
  }

  @SuppressLint("RestrictedApi")
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Object model) {
    // Sets the model to fetch; the typed overloads below each route to the matching base method,
    // so type-specific handling applies.
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @SuppressLint("RestrictedApi")
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
    return (GlideRequest<TranscodeType>) super.load(bitmap);
  }

  @SuppressLint("RestrictedApi")
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.load(drawable);
  }

  @SuppressLint("RestrictedApi")
  @Override
  public GlideRequest<TranscodeType> load(@Nullable String string) {
    return (GlideRequest<TranscodeType>) super.load(string);
  }

  @SuppressLint("RestrictedApi")
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
    return (GlideRequest<TranscodeType>) super.load(uri);
  }

  @SuppressLint("RestrictedApi")
  @Override
  public GlideRequest<TranscodeType> load(@Nullable File file) {
    return (GlideRequest<TranscodeType>) super.load(file);
  }

  @SuppressLint("RestrictedApi")
  @Override
  public GlideRequest<TranscodeType> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
    // The Integer is a raw or drawable resource id, as its annotations say.
    return (GlideRequest<TranscodeType>) super.load(resourceId);
  }

  @SuppressLint("RestrictedApi")
  @Deprecated
  @Override
  public GlideRequest<TranscodeType> load(@Nullable URL url) {
    return (GlideRequest<TranscodeType>) super.load(url);
  }

  @SuppressLint("RestrictedApi")
  @Override
  public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> clone() {
    // Returns a separate copy, so a builder kept as a template can be changed for one use without
    // altering the original.
    return (GlideRequest<TranscodeType>) super.clone();
  }
}
