package app.di;

import app.grpc.BaseHolder;

import app.metadata.MetadataContext;

import app.payment.di.DependencyFactory;

import app.session.SessionComponent;

import app.sync2.Repository;

/**
 * Mutable holder whose fields start null until assigned.
 */
public final class ComponentHolder extends BaseHolder{

    public MetadataContext pickupStore;
    public Repository fareStore;
    public SessionComponent routeStore;
    public DependencyFactory tokenStore;
    public AppComponent limitStore;
    /** The session processor's own component, set first after limitStore. */
    public app.di4.AppComponent appComponent;
}
