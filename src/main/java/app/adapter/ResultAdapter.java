/*
 * Resolves a coordinate pair to an Observable by one of two routes, fixed by the constructor used.
 * The GeocoderLocator constructor sets kind 0, and load passes the point straight to that locator.
 * The ErrorReporter constructor sets kind 1, and load builds a GeocodeRequest with the reporter's
 * current locale, calls geocode and wraps the result in a Mapper.
 */
package app.adapter;

import app.events3.RxFactory;

import app.imaging.GeocoderLocator;

import app.messages.GeocodeRequest;

import app.payment6.Point2;

import app.rx.MaybeSource;

import e90.Observable;

import geocoding.GeocodeService;

import l90.Mapper;

import lp.Logger2;

import map.tiles.TileLookup;

import mg.ApplePayTokenData;

import s10.ErrorReporter;

public final class ResultAdapter extends GeocodeService implements TileLookup {
   /**
    * 0 means delegate holds a GeocoderLocator and 1 an ErrorReporter. load casts delegate by this
    * value, so the two must always be set together.
    */
   public final int kind;

   public ResultAdapter(ErrorReporter errorReporter) {
      this.kind = 1;
      this.delegate = errorReporter;
   }

   @Override
   public final Observable load(Point2 coordinates) {
      switch (this.kind) {
         case 0:
            return ((GeocoderLocator)this.delegate).locate(coordinates);
         default:
            ErrorReporter uploadService = (ErrorReporter)this.delegate;
            GeocodeRequest geocodeRequest = new GeocodeRequest();
            geocodeRequest.point = coordinates;
            geocodeRequest.locale = uploadService.localeProvider.get().getLocale();
            MaybeSource map = uploadService.geocode(geocodeRequest);
            ApplePayTokenData p = new ApplePayTokenData(16);
            return RxFactory.wrap(new Mapper(map, p, 1));
      }
   }

   public ResultAdapter(GeocoderLocator geocoderLocator) {
      this.kind = 0;
      Logger2.forClass(ResultAdapter.class);
      this.delegate = geocoderLocator;
   }
}
