/*
 * Maps one input to a result, picked by the int given at construction. Each case casts the
 * argument to the type it expects, then parses, encodes or decodes it, joins byte arrays, or reads
 * a field. Case 0 is the parser that ServerUrlDescription.fromUrls streams its urls through. Most
 * other cases unwrap an activity and return the value of one of its kotlin Lazy fields. The caller
 * must pass an object of the matching type, or the cast throws ClassCastException.
 */
package app.server;

import com.lanviren.taxi.android.presentation.pix.PaymentWithCodeActivity;
import com.lanviren.taxi.android.presentation.pix.PixDetailsActivity;
import com.lanviren.taxi.android.presentation.rate.RateTripActivity;
import com.lanviren.taxi.driver.view.DriverPayoutDocumentsActivity;

import app.util.CollectionUtils;

import app.net.doh.ByteMatrixKey;

import app.payload.EncodedPayload;

import paymentcode.PaymentWithCodeHost;

import payoutdocuments.DriverPayoutHost;

import pixdetails.PixDetailsHost;
import pixdetails.PixKeyHolder;

import app.di.BaseScopeComponent;

import supplier.SelectorSupplier;

import app.identity.Identified;

import java.io.IOException;
import java.util.function.Function;

import kotlin.Lazy;

/**
 * Uses the raw Function type, so callers get Object back and must cast it themselves, as fromUrls
 * does with the array from toArray.
 */
public final class SelectorFunction implements Function {
    /**
     * Fixed at construction and read on every apply; values 0 to 28 pick a case, and any other
     * value goes to the default case.
     */
    public final int selector;

    public SelectorFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object t) {
        switch (this.selector) {
            case 0: {
                return ServerUrlDescription.parse((String) t);
            }

            case 1: {
                return CollectionUtils.encode((byte[]) t);
            }

            // A string that decode rejects with IOException yields null, not an exception, so
            // callers must handle a null result.
            case 2: {
                try {
                    return CollectionUtils.decode((String) t);
                } catch (IOException e) {
                    return null;
                }
            }

            // Cases 3 to 9 each cast through PaymentWithCodeHost to PaymentWithCodeActivity and
            // call getValue on a different Lazy field.
            case 3: {
                return ((Lazy) ((PaymentWithCodeActivity) ((PaymentWithCodeHost) t)).titleView).getValue();
            }
            case 4: {
                return ((Lazy) ((PaymentWithCodeActivity) ((PaymentWithCodeHost) t)).subtitleView).getValue();
            }
            case 5: {
                return ((Lazy) ((PaymentWithCodeActivity) ((PaymentWithCodeHost) t)).copyAction).getValue();
            }
            case 6: {
                return ((Lazy) ((PaymentWithCodeActivity) ((PaymentWithCodeHost) t)).doneButton).getValue();
            }
            case 7: {
                return ((Lazy) ((PaymentWithCodeActivity) ((PaymentWithCodeHost) t)).codeImage).getValue();
            }
            case 8: {
                return ((Lazy) ((PaymentWithCodeActivity) ((PaymentWithCodeHost) t)).codeField).getValue();
            }
            case 9: {
                return ((Lazy) ((PaymentWithCodeActivity) ((PaymentWithCodeHost) t)).shareAction).getValue();
            }

            case 10: {
                return ((Lazy) ((DriverPayoutDocumentsActivity) ((DriverPayoutHost) t)).documentsView).getValue();
            }

            case 11: {
                return String.valueOf(((Identified) t).key);
            }

            // Cases 12 to 21 follow the same pattern on a second host and activity pair, one Lazy
            // field per case.
            case 12: {
                return ((Lazy) ((PixDetailsActivity) ((PixDetailsHost) t)).titleView).getValue();
            }
            case 13: {
                return ((Lazy) ((PixDetailsActivity) ((PixDetailsHost) t)).keyBlock).getValue();
            }
            case 14: {
                return ((Lazy) ((PixDetailsActivity) ((PixDetailsHost) t)).payButton).getValue();
            }
            case 15: {
                return ((Lazy) ((PixDetailsActivity) ((PixDetailsHost) t)).amountView).getValue();
            }
            case 16: {
                return ((Lazy) ((PixDetailsActivity) ((PixDetailsHost) t)).copyBlock).getValue();
            }
            case 17: {
                return ((Lazy) ((PixDetailsActivity) ((PixDetailsHost) t)).descriptionView).getValue();
            }
            case 18: {
                return ((Lazy) ((PixDetailsActivity) ((PixDetailsHost) t)).bankPicker).getValue();
            }
            case 19: {
                return ((Lazy) ((PixDetailsActivity) ((PixDetailsHost) t)).nameView).getValue();
            }
            case 20: {
                return ((Lazy) ((PixDetailsActivity) ((PixDetailsHost) t)).documentView).getValue();
            }
            case 21: {
                return ((Lazy) ((PixDetailsActivity) ((PixDetailsHost) t)).dateView).getValue();
            }

            case 22: {
                return ((PixKeyHolder) t).key;
            }

            // Concatenates the chunks in order; for two chunks of 2 and 3 bytes it returns 5
            // bytes, with the second chunk starting at index 2. The outer array and every chunk
            // must be non-null.
            case 23: {
                byte[][] chunks = (byte[][])t;

                // The first pass sizes the result exactly, so the second pass can arraycopy each
                // chunk in place without resizing.
                int totalSize = 0;
                for (byte[] chunk : chunks) {
                    totalSize += chunk.length;
                }

                byte[] result = new byte[totalSize];

                int destPos = 0;
                for (byte[] chunk : chunks) {
                    System.arraycopy(chunk, 0, result, destPos, chunk.length);
                    destPos += chunk.length;
                }

                return result;
            }

            // Writes the result of getOrCompute back into digestCache before returning it, so the
            // next call passes the stored value back in.
            case 24: {
                ByteMatrixKey k = (ByteMatrixKey)t;
                return k.digestCache = (byte[]) CollectionUtils.getOrCompute(k.digestCache, new SelectorSupplier(k, 5));
            }

            // Uses the same write-back pattern as case 24, on encodedBytes with supplier kind 7.
            case 25: {
                EncodedPayload ep = (EncodedPayload)t;
                return ep.encodedBytes = (byte[]) CollectionUtils.getOrCompute(ep.encodedBytes, new SelectorSupplier(ep, 7));
            }

            case 26: {
                return ((Lazy) ((RateTripActivity) ((BaseScopeComponent) t)).ratingView).getValue();
            }
            case 27: {
                return ((Lazy) ((RateTripActivity) ((BaseScopeComponent) t)).titleView).getValue();
            }
            case 28: {
                return ((Lazy) ((RateTripActivity) ((BaseScopeComponent) t)).commentView).getValue();
            }
            // Any selector outside 0 to 28, including negative ones, reads tipView, so a wrong
            // selector shows up as a ClassCastException here.
            default: {
                return ((Lazy) ((RateTripActivity) ((BaseScopeComponent) t)).tipView).getValue();
            }
        }
    }
}
