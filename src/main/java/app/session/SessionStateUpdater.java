/*
 * Turns address geocoding on or off depending on whether the driver profile's tariffs include
 * every feature flag in a required list; here that list holds only GEOCODE. caseIndex 0 does
 * nothing. The result is written on every run, so if the profile loses the flag, geocoding is
 * disabled the next time this runs.
 */
package app.session;

import app.messages.ConfigValue;

import app.api.FeatureFlag;

import app.init.AddressGeocoder;

import app.util.CollectionUtils;

import geocoding.GeocoderHolder;

import location.GeocodingState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

public final class SessionStateUpdater implements Runnable {
    public final PluginHost session;
    public final int caseIndex;

    public SessionStateUpdater(final PluginHost session, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.session = session;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0: {
                break;
            }
            default: {
                final PluginHost session2 = this.session;
                final GeocoderHolder geocoderHolder = session2.geocoderHolder;
                final ArrayList tariffs = ((ConfigValue)session2.viewModel.driverProfile).tariffs;
                final Collection required = Arrays.asList(new FeatureFlag[]{FeatureFlag.GEOCODE});
                // Enabled when nothing is required or every required flag is present
                boolean enabled = false;
                check: {
                    // With GEOCODE required, an empty tariff list takes the labelled break past
                    // the assignment and leaves enabled false.
                    if (!CollectionUtils.isEmpty(required)) {
                        if (CollectionUtils.isEmpty(tariffs)) {
                            break check;
                        }
                        // Copying tariffs into a HashSet makes each lookup constant time. For
                        // example, tariffs [GEOCODE, X] enable geocoding, while [X] alone disables
                        // it.
                        final HashSet set = new HashSet(tariffs);
                        final Iterator iterator = required.iterator();
                        while (iterator.hasNext()) {
                            if (!set.contains(iterator.next())) {
                                break check;
                            }
                        }
                    }
                    enabled = true;
                }
                ((GeocodingState)((AddressGeocoder)geocoderHolder.addressGeocoder).geocoder).enabled = enabled;
                break;
            }
        }
    }
}
