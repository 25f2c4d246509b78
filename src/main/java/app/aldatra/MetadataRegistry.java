/*
 * Holds a single eagerly created registry that exposes three public resource objects: a
 * MetadataReader, a ResourceLoader, and an ItemHolder bound to a resource path. Callers reach them
 * through INSTANCE. The fields are final, so each registry keeps the same three objects for its
 * whole lifetime.
 */
package app.aldatra;

import app.holder.ItemHolder;

import java.util.concurrent.ConcurrentHashMap;

import app.permission.SpacingDecoration;

import app.resources.MetadataReader;

import app.dispatch9.TaggedDispatcher;

import app.flags.FlagFactory;

import app.resources.ResourceLoader;

public final class MetadataRegistry {

    /**
     * Created when the class initializes. The constructor stays public, so further registries,
     * each with its own separate objects, can still be made.
     */
    public static final MetadataRegistry INSTANCE = new MetadataRegistry();

    public final MetadataReader phoneMetadataSource =
            new MetadataReader();
    public final ResourceLoader alternateFormatsSource =
            new ResourceLoader();
    public final ItemHolder metadataLoader =
            new ItemHolder("/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto", 1);

    public MetadataRegistry() {
        // The objects built here are not kept.
        new TaggedDispatcher(new SpacingDecoration(1));
        new TaggedDispatcher(new FlagFactory(1));
        new ConcurrentHashMap<>();
        "/com/google/i18n/phonenumbers/data/ShortNumberMetadataProto".concat("_");
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        "/com/google/i18n/phonenumbers/data/PhoneNumberAlternateFormatsProto".concat("_");
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }
}
