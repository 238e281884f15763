package backend;

import app.api.AccountStatus;
import app.api.AuthAction;
import app.api.AuthFailedResponse;
import app.api.AuthSucceededResponse;
import app.api.CloseRequest;
import app.api.CloseType;
import app.api.CodeResponse;
import app.api.CodeStatus;
import app.api.Identifier;
import app.api.ProfileList;
import app.api.RegistrationResult;
import app.api.ServerError;
import app.api.SignInRequest;
import app.api.TokenRequest;
import app.api.VerificationChannel;
import app.api.VerificationInput;
import app.api.VerificationStatusResponse;
import app.messages.VerificationStatus;
import app.protocol.Message;
import app.signin.CodeRequest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Backend stand-in (stubs/backend/): sign-in. A code request makes a one-time code for its phone, kept on
 * the driver record and printed ("code for PHONE: CODE"), and is answered that the code was sent (its
 * length, a minute to resend, by SMS); a request without a phone gets the server's error. The right code
 * for that phone makes the driver's token (printed as "token: TOKEN"), answered as a successful
 * verification with the token; a wrong one is printed ("wrong code for PHONE: CODE") and gets the
 * server's error. A sign-in with the token it issued succeeds (a new session id; the account's status: active once
 * registered, else not activated), with any other token it fails as not registered (listing no profiles). The
 * record refuses some sign-ins with the token too: a driver refused access is told so (printed "access denied to
 * PHONE"), and a driver with two or more profiles whose sign-in names none of them is not registered yet, with the
 * profiles to choose from (printed "profiles of PHONE: NAME, NAME"); a sign-in that names one succeeds.
 * The token handed over before a sign-out (TokenRequest) is taken when it is the one issued, else
 * refused with the server's error; closing the sign-in drops the
 * token (printed: "signed out: PHONE"); closing either way ends the connection once answered.
 */
public final class SignInDesk implements Desk {
    final SecureRandom random = new SecureRandom();

    @Override
    public boolean handle(Session session, Message message) {
        Driver driver = session.driver;
        if (message instanceof CodeRequest) {
            CodeRequest request = (CodeRequest) message;
            if (request.phone == null || request.phone.isEmpty()) {
                session.backend.print("code request without a phone");
                ServerError error = new ServerError();
                error.text = "No phone number";
                session.send(error);
                return true;
            }
            driver.codePhone = request.phone;
            driver.code = String.format("%04d", random.nextInt(10000));
            session.backend.print("code for " + request.phone + ": " + driver.code);
            CodeResponse response = new CodeResponse();
            response.status = CodeStatus.SENT;
            response.phone = request.phone;
            response.codeLength = driver.code.length();
            response.timeout = System.currentTimeMillis() + 60000;
            response.channels = new ArrayList<>();
            response.channels.add(VerificationChannel.SERVER_SMS);
            session.send(response);
            return true;
        }
        if (message instanceof VerificationInput) {
            VerificationInput input = (VerificationInput) message;
            if (driver.code == null || !driver.code.equals(input.code) || !String.valueOf(driver.codePhone).equals(input.contact)) {
                session.backend.print("wrong code for " + input.contact + ": " + input.code);
                ServerError error = new ServerError();
                error.text = "Wrong code";
                session.send(error);
                return true;
            }
            driver.code = null;
            driver.phone = driver.codePhone;
            driver.token = UUID.randomUUID().toString();
            session.backend.print("token: " + driver.token);
            VerificationStatusResponse result = new VerificationStatusResponse();
            result.status = VerificationStatus.SUCCESS;
            result.token = driver.token;
            session.send(result);
            return true;
        }
        if (message instanceof SignInRequest) {
            AuthFailedResponse refused = refusal(driver, (SignInRequest) message);
            if (refused == null) {
                AuthSucceededResponse response = new AuthSucceededResponse();
                response.result = AuthAction.CONTINUE;
                response.sessionId = Identifier.of(UUID.randomUUID().toString());
                response.profileState = driver.registered && driver.active ? AccountStatus.ACTIVE : AccountStatus.NOT_ACTIVATED;
                // The driver's documents: the account desk's payout documents.
                response.documents = new java.util.ArrayList<>(TripDesk.account(session).documents);
                // and the registration's documents the driver filled.
                driver.documents.stream().filter(d -> d.content != null).forEach(response.documents::add);
                session.send(response);
            } else {
                if (refused.result == RegistrationResult.AUTH_ACCESS_DENIED) {
                    session.backend.print("access denied to " + driver.phone);
                } else if (refused.profilesAndCompanies.count() > 0) {
                    session.backend.print("profiles of " + driver.phone + ": " + driver.profiles.stream().map(p -> p.name)
                            .collect(java.util.stream.Collectors.joining(", ")));
                }
                session.send(refused);
            }
            return true;
        }
        if (message instanceof TokenRequest) {
            Identifier token = ((TokenRequest) message).userToken;
            if (token != null && !token.toString().equals(driver.token)) {
                ServerError error = new ServerError();
                error.text = "Unknown token";
                session.send(error);
            } else {
                session.send(null);
            }
            return true;
        }
        if (message instanceof CloseRequest) {
            if (((CloseRequest) message).type == CloseType.CLOSE_AUTH) {
                driver.token = null;
                session.backend.print("signed out: " + driver.phone);
            }
            session.send(null);
            session.close();
            return true;
        }
        return false;
    }

    /**
     * The answer to a sign-in that the server refuses, else null: a token it did not issue is not registered (no
     * profiles), a driver refused access is told so, and a driver with two or more profiles who names none of them
     * is not registered yet, with the profiles to choose from.
     */
    static AuthFailedResponse refusal(Driver driver, SignInRequest request) {
        AuthFailedResponse response = new AuthFailedResponse();
        response.profilesAndCompanies = new ProfileList();
        if (driver.token == null || request.userToken == null || !driver.token.equals(request.userToken.toString())) {
            response.result = RegistrationResult.NO_REGISTRATION;
        } else if (driver.accessDenied) {
            response.result = RegistrationResult.AUTH_ACCESS_DENIED;
        } else if (driver.profiles.size() > 1 && profile(driver, request) == null) {
            response.result = RegistrationResult.NO_REGISTRATION;
            response.profilesAndCompanies.profiles = new ArrayList<>(driver.profiles);
        } else {
            return null;
        }
        return response;
    }

    /** The driver's profile that the sign-in names (its profile token), else null. */
    static api.Profile profile(Driver driver, SignInRequest request) {
        return driver.profiles.stream().filter(p -> request.profileToken != null && p.id.toString().equals(request.profileToken.toString()))
                .findFirst().orElse(null);
    }
}
