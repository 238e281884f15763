/*
 * Builds the Google DNS-over-HTTPS request for one base url, which is the argument to apply. The
 * query prepared by GoogleDnsResolver is held in value. Kind 0 issues a JSON GET and any other
 * kind a wire-format fetch, both through the owner's TripRepository.
 */
package dns.client;

import app.util.TextJoiner;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.Objects;

import app.init.HttpRequestFunction;
import app.init.TripRepository;

import app.bubble.SwitchFunction;

import app.fetch.ResultMapper;

import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.Single;

public final class ResolveMapper implements Function {

    public final int kind;
    public final GoogleDnsResolver owner;
    public final String value;

    public ResolveMapper(GoogleDnsResolver resolver, String str, int i) {
        this.kind = i;
        this.owner = resolver;
        this.value = str;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        String str = (String) obj;
        switch (kind) {
            case 0: {
                TripRepository repo = this.owner.repository;
                // value already starts with resolve?name=, so the base url itself must carry the
                // trailing slash that separates host from path.
                String url = TextJoiner.join(str, this.value);
                SwitchFunction switchFunction = new SwitchFunction(21);
                List headers = GoogleDnsResolver.hostHeader;
                Objects.requireNonNull(repo);
                // A GET carrying only the Host header. HttpRequestFunction kind 0 is handed to the
                // request, kind 3 then maps its response, and ResultMapper with SwitchFunction
                // kind 21 maps that result.
                Single request = repo.request("GET", url, headers, new HttpRequestFunction(repo, 0));
                HttpRequestFunction httpRequestFunction = new HttpRequestFunction(repo, 3);
                Objects.requireNonNull(request);
                SingleMap mapOperator = new SingleMap(request, httpRequestFunction);
                Single mapped = RxJavaPlugins.onAssembly(mapOperator);
                ResultMapper resultMapper = new ResultMapper(switchFunction);
                Objects.requireNonNull(mapped);
                SingleMap resultOperator = new SingleMap(mapped, resultMapper);
                Single result = RxJavaPlugins.onAssembly(resultOperator);
                return result;
            }

            default: {
                TripRepository repo2 = this.owner.repository;
                // Wire queries go to the base url followed by dns-query?dns= and the encoded
                // query, sent with both the Host and Accept headers.
                String url = TextJoiner.joinThree(str, "dns-query?dns=", this.value);
                Single single = repo2.fetch(url, GoogleDnsResolver.headers);
                return single;
            }
        }
    }
}
