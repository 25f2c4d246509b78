package loader;

import com.google.i18n.phonenumbers.Phonemetadata;

import java.io.IOException;
import java.io.ObjectInput;
import java.util.List;

/**
 * Stand-in for the outside phone number library's metadata collection: readExternal reads one
 * serialized collection of per-region phone metadata and adds each entry, in the order read, to
 * items, which the owner sets first. Handed on to the served phone number library.
 */
public final class MetadataCollection {
    public List items;

    public void readExternal(ObjectInput in) throws IOException {
        Phonemetadata.PhoneMetadataCollection collection = new Phonemetadata.PhoneMetadataCollection();
        collection.readExternal(in);
        items.addAll(collection.getMetadataList());
    }
}
