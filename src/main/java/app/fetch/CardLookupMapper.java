/*
 * Turns an Identifier into a lookup on the component's provider, used as a DatabaseCallback, and
 * maps each result to an Optional of one detail. Each result must be a ModelWrapper. Kind 0 takes
 * the primary value through ValueExtractor 14, and any other kind takes the secondary value
 * through ResultMapper 14.
 */
package app.fetch;

import app.tasks2.DatabaseCallback;

import app.api.Identifier;

import app.di.AppComponent;

import io.reactivex.rxjava3.functions.Function;

public final class CardLookupMapper implements Function {
    public final int kind;
    public final AppComponent gateway;

    public CardLookupMapper(AppComponent appComponent, int kind) {
        this.kind = kind;
        this.gateway = appComponent;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        Identifier identifier = (Identifier) obj;
        switch (kind) {
            case 0:
                return ((DatabaseCallback) this.gateway.provider).lookup(identifier).map(new ValueExtractor(14));
            default:
                return ((DatabaseCallback) this.gateway.provider).lookup(identifier).map(new ResultMapper(14));
        }
    }
}
