package screens;

import app.api.Money;
import repos.PaymentGateway;
import repos.TopUpRepository;

/**
 * A top-up of the driver's balance as its page runs it: how it is paid (input: the mode, in the
 * order of the page's method list, and the payment gateway), what is asked (request: the amount),
 * who does it (repository), the test top-up's options, and its last result.
 */
public final class TopUpModel {
    public final Input input;
    public final Request request;
    public final TopUpRepository repository;
    public final Object fakeOptions;
    public Object lastResult;

    public TopUpModel(Input input, Request request, TopUpRepository repository, Object fakeOptions) {
        this.input = input;
        this.request = request;
        this.repository = repository;
        this.fakeOptions = fakeOptions;
    }

    /** How the top-up is paid: the mode (an enum whose order is the page's method list) and the gateway. */
    public static final class Input {
        public final Enum mode;
        public final PaymentGateway gateway;

        public Input(Enum mode, PaymentGateway gateway) {
            this.mode = mode;
            this.gateway = gateway;
        }
    }

    /** What the driver asks for: the amount. */
    public static final class Request {
        public final Money amount;

        public Request(Money amount) {
            this.amount = amount;
        }
    }
}
