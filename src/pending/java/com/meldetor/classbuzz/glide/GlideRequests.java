/*
 * Narrows Glide's RequestManager so every builder it hands out has the GlideRequest type and
 * stored default options have the GlideOptions type. The as method is where each new GlideRequest
 * is built. The asBitmap, asGif, asDrawable, asFile, load and download methods call the base
 * versions and cast what comes back, which holds only while those versions build their builders
 * through as. Options stored through setRequestOptions are wrapped before the base class keeps
 * them.
 */
package com.meldetor.classbuzz.glide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {

  /**
   * Ties the manager to a lifecycle so its requests can pause, resume and clear along with it;
   * treeNode gives access to related managers.
   */
  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @SuppressWarnings({"unused", "RedundantSuppression"})
  @NonNull
  @CheckResult
  @Override
  public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
    // Passes this manager to GlideRequest's four-argument constructor, so a request started from
    // the builder is tracked by this manager and its lifecycle.
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @NonNull
  @CheckResult
  @Override
  public synchronized GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
    // Merges the given options into the current defaults and keeps values the new ones leave
    // unset; it repeats synchronized because Java overrides do not inherit that modifier.
    return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
  }

  @NonNull
  @Override
  public synchronized GlideRequests setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
    // Replaces the defaults outright, unlike the merging method above.
    return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
  }

  @SuppressWarnings("RedundantOverride")
  @NonNull
  @Override
  public GlideRequests addDefaultRequestListener(RequestListener<Object> requestListener) {
    // The listener is called for every request this manager starts, in addition to any listener
    // set on the request itself.
    return (GlideRequests) super.addDefaultRequestListener(requestListener);
  }

  @SuppressWarnings({"unused", "RedundantSuppression"})
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Bitmap> asBitmap() {
    // Forces decoding to a Bitmap even from an animated source, which then yields its first frame.
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @SuppressWarnings({"unused", "RedundantSuppression"})
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<GifDrawable> asGif() {
    // Yields an animated GifDrawable; a source that is not a GIF makes the load fail.
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  @SuppressWarnings({"unused", "RedundantSuppression"})
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @SuppressWarnings({"unused", "RedundantSuppression"})
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable final Bitmap bitmap) {
    // Each load overload is shorthand for asDrawable() followed by the same load call on that
    // builder, which is why every one returns GlideRequest<Drawable>.
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  @SuppressWarnings({"unused", "RedundantSuppression"})
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable final Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  @SuppressWarnings({"unused", "RedundantSuppression"})
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable final String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  @SuppressWarnings({"unused", "RedundantSuppression"})
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable final Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  @SuppressWarnings({"unused", "RedundantSuppression"})
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable final File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  @SuppressWarnings({"unused", "RedundantSuppression"})
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@RawRes @DrawableRes @Nullable final Integer resourceId) {
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  @SuppressWarnings({"unused", "RedundantSuppression"})
  @NonNull
  @CheckResult
  @Deprecated
  @Override
  public GlideRequest<Drawable> load(@Nullable final URL url) {
    return (GlideRequest<Drawable>) super.load(url);
  }

  @SuppressWarnings({"unused", "RedundantSuppression"})
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable final byte[] model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @SuppressWarnings({"unused", "RedundantSuppression"})
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable Object model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @SuppressWarnings({"unused", "RedundantSuppression"})
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<File> downloadOnly() {
    // Fetches the source into the disk cache and yields the cached File without decoding it;
    // download(model) below does the same for a given model.
    return (GlideRequest<File>) super.downloadOnly();
  }

  @SuppressWarnings({"unused", "RedundantSuppression"})
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<File> download(@Nullable Object model) {
    return (GlideRequest<File>) super.download(model);
  }

  @SuppressWarnings({"unused", "RedundantSuppression"})
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }

  /**
   * Wraps plain request options in GlideOptions before handing them to the base class.
   */
  @SuppressLint("CheckResult")
  @Override
  protected void setRequestOptions(@NonNull RequestOptions toSet) {
    // Options that already have the GlideOptions type are stored as given, and others are copied
    // into a fresh GlideOptions, so the stored defaults always have that type and are never
    // wrapped twice.
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }

}
