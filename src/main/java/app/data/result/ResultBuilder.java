/*
 * Builds RouteResult objects from RouteSegment inputs through one MapHelper that the constructor
 * sets up with the request factory's session and price formatter. It also keeps a concurrent map
 * of customer details by identifier for lookups. Both build methods pass the same four segment
 * fields to formatAddress and differ only in the final mode argument.
 */
package app.data.result;

import app.request.RequestFactory;
import app.session.RequestSession;
import logging.Logger;
import app.money.PriceFormatter;
import app.map.MapHelper;
import app.api.RouteSegment;
import app.common.RouteResult;
import payment.Option;

public final class ResultBuilder {

        /**
         * Created once in the constructor and reused by both build methods on every call.
         */
        public final MapHelper builder;
        /** Customers and partners by id, as offers name them (bubble.BubbleController looks them up). */
        public final java.util.Map<app.api.Identifier, app.messages.CustomerDetails> contacts = new java.util.concurrent.ConcurrentHashMap<>();

        /** The known customer or partner with this id; null for a null or unknown id. */
        public final app.messages.CustomerDetails find(app.api.Identifier id) {
            // The null check is needed because ConcurrentHashMap.get throws NullPointerException
            // for a null key.
            return id == null ? null : contacts.get(id);
        }

        public ResultBuilder(RequestFactory requestFactory) {
            super();
            Logger.forClass(ResultBuilder.class);
            RequestSession session = requestFactory.session();
            PriceFormatter priceFormatter = requestFactory.priceFormatter();
            // The helper's four fields are filled in before it is published through the final
            // builder field.
            MapHelper cachedObject = new MapHelper();
            cachedObject.handler = Logger.forClass(MapHelper.class);
            cachedObject.state = new Option(4);
            cachedObject.context = session;
            cachedObject.cache = priceFormatter;
            this.builder = cachedObject;
        }

        public final RouteResult buildLite(RouteSegment routeSegment) {
            // A null segment yields null rather than an empty result.
            if (routeSegment == null) return null;
            RouteResult routeResult = new  RouteResult();
            // Passes 2 as the last argument, where buildFull passes 3 with the same other
            // arguments.
            builder.formatAddress(routeResult, routeSegment.start, routeSegment.address, routeSegment.label, routeSegment.location, 2);
                return  routeResult;
        }

        public final RouteResult buildFull(RouteSegment routeSegment) {
            if (routeSegment == null) return null;
            RouteResult routeResult = new RouteResult();
            builder.formatAddress(routeResult,
                    routeSegment.start,
                    routeSegment.address,
                    routeSegment.label,
                    routeSegment.location,
                    3);
                return  routeResult;

        }
    }
