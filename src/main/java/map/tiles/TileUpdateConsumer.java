/*
 * Copies a TileSource's status into TileRepository.latest after a fetch. Mode 0 reads the primary
 * after resolving it from provider, and every other mode reads the secondary. The accepted value
 * itself is ignored, and only the repository is read.
 */
package map.tiles;

import app.core2.CollectionUtils;

import h90.f_2;

public final class TileUpdateConsumer implements f_2 {
  public final int query;
  public final TileRepository obj;

  public TileUpdateConsumer(TileRepository obj, int query) {
    this.query = query;
    this.obj = obj;
  }

  @Override
  public final void accept(Object obj) {
    switch (this.query) {
      case 0: {
        TileRepository geolocationRepository = this.obj;
        geolocationRepository.primary = (TileSource) CollectionUtils.resolve(geolocationRepository.primary, geolocationRepository.provider);
        geolocationRepository.latest = geolocationRepository.primary.status();
        break;
      }
      case 1: {
        TileRepository geolocationRepository = this.obj;
        geolocationRepository.latest = geolocationRepository.resolveSecondary().status();
        break;
      }
      default: {
        TileRepository geolocationRepository = this.obj;
        geolocationRepository.latest = geolocationRepository.resolveSecondary().status();
        break;
      }
    }

  }

}
