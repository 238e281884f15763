package senders;

import app.api.VerificationChannel;
import io.reactivex.rxjava3.core.Completable;
import java.util.function.BiFunction;

/**
 * Asks the server to send a verification code to a phone number over a channel (SMS or a missed
 * call). request does the asking; it is given by who owns the connection.
 */
public final class CodeSender {
    public final BiFunction<String, VerificationChannel, Completable> request;

    public CodeSender(BiFunction<String, VerificationChannel, Completable> request) {
        this.request = request;
    }

    public Completable send(String phoneNumber, VerificationChannel channel) {
        return request.apply(phoneNumber, channel);
    }
}
