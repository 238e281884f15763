package app.signin;

import app.api.CodeResponse;
import app.api.ContactChannel;
import app.api.TermsInfo;
import app.api.VerificationInput;
import app.messages.VerificationStatus;
import app.session.PluginHost;
import io.reactivex.rxjava3.core.Maybe;

/**
 * The sign-in requests of a session (PluginHost.api), sent through the host's sign-in manager:
 * codes asked for and checked.
 * terms is the server's terms page (an empty one until the server gives it: the code screen then
 * opens its fixed page). requestCode gives the reply only when it is a CodeResponse. The server's error
 * (ServerError) fails either request with its text.
 */
public final class SignInApi {
    public final PluginHost host;
    public TermsInfo terms = new TermsInfo();

    public SignInApi(PluginHost host) {
        this.host = host;
    }

    /** Asks for a code to phone over channel; captchaToken is the captcha answer, or null. */
    public Maybe<CodeResponse> requestCode(String phone, ContactChannel channel, String captchaToken) {
        CodeRequest request = new CodeRequest();
        request.phone = phone;
        request.channel = channel;
        request.captchaToken = captchaToken;
        return Maybe.defer(() -> host.connectionManager.send(request)).flatMap(SignInApi::refused).ofType(CodeResponse.class);
    }

    private static Maybe<Object> refused(Object reply) {
        return reply instanceof app.api.ServerError ? Maybe.error(new exception.ApiException(((app.api.ServerError) reply).text, null)) : Maybe.just(reply);
    }

    /** requestCode for a new contact of the driver's profile (target: a phone number or an email address). */
    public Maybe<CodeResponse> sendVerificationCode(String target, app.api.VerificationChannel channel, String captchaToken) {
        return requestCode(target, channel != null ? ContactChannel.valueOf(channel.name()) : null, captchaToken);
    }

    /**
     * Checks the code the driver typed for a contact (a phone number or an email address): the
     * status of the server's VerificationStatusResponse. A code that signs the driver in comes with the
     * driver's token: the session keeps it as its user token and signs in with it.
     */
    public Maybe<VerificationStatus> checkCode(String contact, String code) {
        VerificationInput input = new VerificationInput();
        input.contact = contact;
        input.code = code;
        return Maybe.defer(() -> host.connectionManager.send(input)).flatMap(SignInApi::refused).ofType(app.api.VerificationStatusResponse.class)
                .doOnSuccess(this::signIn).map(result -> result.status);
    }

    private void signIn(app.api.VerificationStatusResponse result) {
        if (result.token != null) {
            host.connectionManager.userToken = app.api.Identifier.of(result.token);
            host.connectionManager.signIn();
        }
    }
}
