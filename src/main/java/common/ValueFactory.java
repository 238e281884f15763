package common;

import app.util.CollectionUtils;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import factories.InstanceFactory;
import kotlin.jvm.functions.Function0;
import phone.CountryCode;

import java.util.TreeSet;

/**
 * Initializer of a lazy value; kind picks which. Kind 5 (PhoneDialer.lazyPrimary): the regions
 * libphonenumber supports that have a flag in phone.CountryCode, sorted, so every one makes a
 * PhoneCode. Other kinds throw.
 */
public final class ValueFactory implements Function0<Object> {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 5) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        CountryCode.instance = CollectionUtils.getOrCreate(CountryCode.instance, new InstanceFactory<>(5));
        TreeSet<String> regions = new TreeSet<>(PhoneNumberUtil.getInstance().getSupportedRegions());
        regions.retainAll(CountryCode.instance.countryFlagResources.keySet());
        return regions;
    }
}
