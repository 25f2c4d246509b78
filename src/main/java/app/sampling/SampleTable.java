/*
 * Builds one Sampler per CiphersScheme descriptor and fills in defaults for missing fields. A null
 * cipher list falls back to every LocaleOption, and a null removeRate becomes a threshold of 0.
 */
package app.sampling;

import locale.LocaleOption;
import net.ralmero.scheme.CiphersScheme;

import shuffle.Bounds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public final class SampleTable {

    /**
     * List of all values.
     */
    public static final List allValues = Arrays.stream(LocaleOption.values()).collect(Collectors.toList());

    public final Bounds bounds;

    public final ArrayList entries;

    /**
     * Constructor for SampleTable.
     * @param descriptors List of CiphersScheme
     */
    public SampleTable(final ArrayList descriptors) {
	super();

	// Bounds receives the last valid index, so three descriptors give 2 and an empty list gives
	// -1.
	this.bounds = new Bounds(descriptors.size() - 1);
	this.entries = new ArrayList();

	for (CiphersScheme descriptor : (ArrayList<CiphersScheme>) descriptors) {

	    List<LocaleOption> codes = descriptor.ciphers;

	    if (codes == null) {
		codes = allValues;
	    }

	    float threshold = 0;

	    if (descriptor.removeRate != null) {
		threshold = descriptor.removeRate;
	    }

	    // shuffle is unboxed here, so a descriptor with a null shuffle flag throws
	    // NullPointerException.
	    Sampler link = new Sampler(codes, descriptor.cipherStrategy, descriptor.shuffle.booleanValue(), threshold);

	    entries.add(link);
	}

    }

}
