/*
 * Immutable key that pairs a lifecycle owner with a camera id, with value equality on both parts
 * so it can index maps of cameras.
 */
package app.camera.lifecycle;

import androidx.lifecycle.LifecycleOwner;

import camera.core.CameraId;

public final class CameraKey {
  public final LifecycleOwner lifecycleOwner;
  public final CameraId cameraId;

  /**
   * Both arguments are required, and a null owner is reported before the camera id is checked.
   */
  public CameraKey(LifecycleOwner lifecycleOwner, CameraId cameraId) {
    if (lifecycleOwner == null) {
      throw new NullPointerException("Null lifecycleOwner");
    } else {
      this.lifecycleOwner = lifecycleOwner;
      if (cameraId == null) {
        throw new NullPointerException("Null cameraId");
      } else {
        this.cameraId = cameraId;
      }
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CameraKey) {
      CameraKey that = (CameraKey) o;
      if (this.lifecycleOwner.equals(that.lifecycleOwner) && this.cameraId.equals(that.cameraId)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the two hashes with the multiplier 1000003, consistent with equals, which compares
    // both fields.
    return (this.lifecycleOwner.hashCode() ^ 1000003) * 1000003
        ^ this.cameraId.hashCode();
  }

  @Override
  public String toString() {
    return "Key{lifecycleOwner=" + this.lifecycleOwner + ", cameraId="
        + this.cameraId + "}";
  }
}
