/*
 * Shows a camera preview through a TextureView that is created anew for each bound PreviewRequest.
 * bindRequest replaces the view in the parent, releases any earlier request and calls
 * updateSurface. updateSurface hands a Surface to the request only once the resolution, a
 * SurfaceTexture and a request are all set, so it does nothing until the texture is available and
 * must be called again then. markSurfaceReady and applyPendingSurfaceTexture together reattach a
 * kept texture after the view has switched to another one.
 */
package app.preview;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.measurement.j5_2;

import async.AsyncResult;

import camera.PreviewRequest;

import app.tasks3.WrappedTask;

import compat.PermissionChecker;

import futures.CompleterFuture;

import app.callback2.DeferredTask;
import app.callback2.DispatchingCallback;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class PreviewTextureView extends PreviewBase {
   public TextureView textureView;
   public Account callback;
   /**
    * The texture backing the preview; updateSurface does nothing while it is null.
    */
   public SurfaceTexture surfaceTexture;
   /**
    * A texture kept for reattachment; applyPendingSurfaceTexture clears it once it is set on the
    * view.
    */
   public SurfaceTexture pendingSurfaceTexture;
   public PreviewRequest request;
   /**
    * markSurfaceReady sets it and a reattach clears it, so each markSurfaceReady allows at most
    * one reattach.
    */
   public boolean surfaceReady;
   public AtomicReference surfaceTextureRef;
   public CompleterFuture surfaceFuture;

   public PreviewTextureView(FrameLayout parent, AccountDetails accountDetails) {
      super(parent, accountDetails);
   }

   @Override
   public View getView() {
      return this.textureView;
   }

   @Override
   public Bitmap getBitmap() {
      // Returns null when there is no view yet or its texture is not available, instead of reading
      // pixels.
      return (this.textureView == null || !this.textureView.isAvailable()) ? null : this.textureView.getBitmap();
   }

   @Override
   public void applyPendingSurfaceTexture() {
      if (this.surfaceReady && this.pendingSurfaceTexture != null) {
         SurfaceTexture current = this.textureView.getSurfaceTexture();
         SurfaceTexture pending = this.pendingSurfaceTexture;
         // Reattach the kept texture only when the view has switched to another one.
         if (current != pending) {
            this.textureView.setSurfaceTexture(pending);
            this.pendingSurfaceTexture = null;
            this.surfaceReady = false;
         }
      }
   }

   @Override
   public void markSurfaceReady() {
      this.surfaceReady = true;
   }

   @Override
   public void bindRequest(final PreviewRequest request, final Account callback) {
      this.resolution = request.resolution;
      this.callback = callback;
      // The request's resolution sizes both the view and the texture buffer, so a request without
      // one fails here before the old view is removed.
      Objects.requireNonNull(this.resolution);
      FrameLayout parent = this.parent;
      this.textureView = new TextureView(parent.getContext());
      this.textureView.setLayoutParams(new FrameLayout.LayoutParams(this.resolution.getWidth(), this.resolution.getHeight()));
      this.textureView.setSurfaceTextureListener(new TextureListener(this));
      // The old views are removed first, so the parent holds only the new TextureView.
      parent.removeAllViews();
      parent.addView(this.textureView);
      // The earlier request is released only after the new view is in place, and only if one was
      // bound.
      PreviewRequest previous = this.request;
      if (previous != null) {
         previous.release();
      }

      this.request = request;
      Executor mainExecutor = PermissionChecker.getMainExecutor(this.textureView.getContext());
      // Completion of the new request is observed on the main executor of the view's context.
      request.completion.addListener(new DeferredTask(7, this, request), mainExecutor);
      this.updateSurface();
   }

   @Override
   public AsyncResult getReadyFuture() {
      return j5_2.m(new DispatchingCallback(this, 22));
   }

   public void updateSurface() {
      if (this.resolution != null) {
         if (this.surfaceTexture != null) {
            if (this.request != null) {
               // The buffer matches the requested resolution, for example 1280 by 720 for a
               // 1280x720 request.
               this.surfaceTexture.setDefaultBufferSize(this.resolution.getWidth(), this.resolution.getHeight());
               Surface surface = new Surface(this.surfaceTexture);
               PreviewRequest request = this.request;
               // The surface is handed over through a future. The listener added next runs on the
               // main executor when the future completes and receives the surface, the future and
               // the request captured here.
               this.surfaceFuture = j5_2.m(new WrappedTask(14, this, surface));
               com.appsflyer.internal.p_2 listener = new com.appsflyer.internal.p_2(this, surface, this.surfaceFuture, request, 7);
               Executor mainExecutor = PermissionChecker.getMainExecutor(this.textureView.getContext());
               this.surfaceFuture.delegate.addListener(listener, mainExecutor);
               // The flag is set before onSurfaceProvided runs, so that callback already sees it
               // as true.
               this.surfaceProvided = true;
               this.onSurfaceProvided();
            }
         }
      }
   }
}
