package backend;

import app.api.Currency;
import app.api.Identifier;
import app.api.PaymentStatus;
import app.messages.ApiPaymentOrder;
import app.messages.ApiWalletTopUpRequest;
import app.messages.AuthorizationTransaction;
import app.messages.IdentifierRequest;
import app.messages.PaymentMethodType;
import app.messages.ProfileRequest;
import app.messages.Recipient;
import app.messages.RecipientSearchRequest;
import app.messages.RecipientSearchResult;
import app.messages.TransactionDirection;
import app.messages.TransactionsMessage;
import app.messages.UserLocation;
import app.messages.WalletSetupResult;
import app.payment.AccountLookupRequest;
import app.payment.AccountLookupResult;
import app.protocol.Message;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Backend stand-in (stubs/backend/): the driver's account. It keeps the account's transactions (latest
 * first; each carries the balance after it, and the app reads the balance from the latest), the payment accounts a look-up finds (by look-up kind and account id) and
 * the top-up recipients it knows. It answers a top-up's recipient request (found or not) and an account
 * look-up (the account kept, or an empty answer); credit records a top-up and tells the app of the
 * account's transactions. A wallet top-up by card (ApiWalletTopUpRequest) is paid at once: its
 * amount is credited to the account and the paid payment order answers it. The driver's payment profile
 * (the ways the driver pays, card payments from the start) is sent with the session at sign-in.
 * It also keeps the other drivers that credit can be sent to (drivers: account, name, phone and
 * balance): a recipient search by phone finds those whose phone holds the digits asked (none for
 * fewer than three digits), and a transfer (ProfileRequest) within the driver's balance moves the
 * amount from the driver's account (a CREDIT_TRANSFER transaction, the transactions pushed and
 * answered) to the recipient's balance; one beyond it, or to no known driver, is refused. The
 * Stripe payout setup's link request is answered with the driver's Stripe onboarding link on this
 * stand-in (stripeLinks counts them).
 */
public final class AccountDesk implements Desk {
    public final List<AuthorizationTransaction> transactions = new ArrayList<>();
    public final Map<String, AccountLookupResult> accounts = new HashMap<>();
    /** The driver's own account (the all-zero id, which the balance screen tops up) is one from the start. */
    public final Set<Identifier> recipients = new HashSet<>(java.util.Collections.singleton(Identifier.DEFAULT));
    public long generation = 1L;
    /** The payment orders made so far (the last order's number). */
    public long orders;
    /** The ways the driver pays (card payments are on): the payment profile the session is sent at sign-in. */
    public final List<PaymentMethodType> methods = new ArrayList<>(java.util.Collections.singletonList(PaymentMethodType.BY_CARD));
    /** The Stripe onboarding links given so far. */
    public int stripeLinks;
    /** The other drivers credit can be sent to (one from the start). */
    public final List<OtherDriver> drivers = new ArrayList<>(java.util.Collections.singletonList(
            new OtherDriver(new Identifier(3L, 501L), "Mara Ionescu", "+14155550177", 1000L)));

    /** Another driver's account as the stand-in keeps it: its balance in minor units of the currency. */
    public static final class OtherDriver {
        public final Identifier accountId;
        public final String name, phone;
        public long balance;

        public OtherDriver(Identifier accountId, String name, String phone, long balance) {
            this.accountId = accountId;
            this.name = name;
            this.phone = phone;
            this.balance = balance;
        }
    }

    /** The driver's own payment profile (1185): the driver's account (the all-zero id) and the ways the driver pays. */
    public UserLocation profile() {
        UserLocation profile = new UserLocation();
        profile.id = Identifier.DEFAULT;
        profile.methods = new ArrayList<>(methods);
        return profile;
    }

    @Override
    public boolean handle(Session session, Message message) {
        if (message instanceof IdentifierRequest) {
            Identifier asked = ((IdentifierRequest) message).identifier;
            WalletSetupResult answer = new WalletSetupResult();
            answer.success = recipients.contains(asked);
            answer.recipientId = answer.success ? asked : null;
            session.backend.print("recipient " + asked + (answer.success ? " found" : " not found"));
            session.send(answer);
            return true;
        }
        if (message instanceof ApiWalletTopUpRequest) {
            ApiWalletTopUpRequest topUp = (ApiWalletTopUpRequest) message;
            long now = System.currentTimeMillis();
            ApiPaymentOrder order = new ApiPaymentOrder();
            order.paymentOrderId = new Identifier(7L, ++orders);
            order.referenceId = topUp.walletId;
            order.paymentOrderStatus = PaymentStatus.PAID;
            order.authorProfileId = topUp.paymentAccountId;
            order.payerProfileId = topUp.paymentAccountId;
            order.methodType = PaymentMethodType.BY_CARD;
            order.requestedAt = now;
            order.completedAt = now;
            order.paymentAccountId = topUp.paymentAccountId;
            order.money = topUp.money;
            session.backend.print("top-up " + topUp.money.amount + " " + topUp.money.currency + " from " + topUp.paymentAccountId + ": paid");
            credit(session, topUp.money.amount, topUp.money.currency, now);
            session.send(order);
            return true;
        }
        if (message instanceof app.messages.ApiStripeConnectLinkRequest) {
            app.messages.ApiStripeConnectLinkResponse link = new app.messages.ApiStripeConnectLinkResponse();
            link.stripeConnectUrl = session.backend.url() + "/stripe/connect/" + (++stripeLinks);
            session.backend.print("stripe link " + link.stripeConnectUrl);
            session.send(link);
            return true;
        }
        if (message instanceof RecipientSearchRequest) {
            String digits = String.valueOf(((RecipientSearchRequest) message).phoneNumber).replaceAll("[^0-9]", "");
            RecipientSearchResult found = new RecipientSearchResult();
            found.recipients = new ArrayList<>();
            for (OtherDriver other : drivers) {
                if (digits.length() >= 3 && other.phone.replaceAll("[^0-9]", "").contains(digits)) {
                    Recipient recipient = new Recipient();
                    recipient.accountId = other.accountId;
                    recipient.name = other.name;
                    recipient.term = other.phone;
                    found.recipients.add(recipient);
                }
            }
            session.backend.print("recipients for " + digits + ": " + found.recipients.size());
            session.send(found);
            return true;
        }
        if (message instanceof ProfileRequest) {
            ProfileRequest transfer = (ProfileRequest) message;
            OtherDriver to = null;
            for (OtherDriver other : drivers) {
                to = other.accountId.equals(transfer.recipientId) ? other : to;
            }
            long amount = transfer.amount != null && transfer.amount.amount != null ? transfer.amount.amount : 0L;
            if (to == null || amount <= 0L || amount > balance()) {
                session.backend.print("transfer of " + amount + " to " + transfer.recipientId + " refused");
                app.api.ServerError refused = new app.api.ServerError();
                refused.text = "Transfer refused";
                session.send(refused);
                return true;
            }
            to.balance += amount;
            AuthorizationTransaction t = record(-amount, transfer.amount.currency, System.currentTimeMillis(), "transfer to " + to.name);
            t.type = app.messages.TransactionType.CREDIT_TRANSFER;
            t.direction = null;
            session.backend.print("transfer " + amount + " " + transfer.amount.currency + " to " + to.name + ": balance " + balance() + ", " + to.name + "'s " + to.balance);
            session.send(transactionsMessage());
            session.push(transactionsMessage());
            return true;
        }
        if (message instanceof AccountLookupRequest) {
            AccountLookupRequest lookup = (AccountLookupRequest) message;
            AccountLookupResult found = accounts.get(key(lookup.kind, lookup.identifier));
            session.backend.print("account look-up " + lookup.kind + " of " + lookup.identifier + (found != null ? ": " + found.key : ": none"));
            session.send(found != null ? found : new AccountLookupResult());
            return true;
        }
        return false;
    }

    /** The key an account is kept under: the look-up's kind and the account's id. */
    public static String key(Integer kind, Identifier id) {
        return kind + ":" + id;
    }

    /** The account's balance: what the latest transaction left (0 before any). */
    public long balance() {
        return transactions.isEmpty() ? 0L : transactions.get(0).amount;
    }

    /**
     * Records a top-up of amount (minor units) in currency: a credit transaction whose amount is the
     * balance after it, put first; then tells the app of the account's transactions.
     */
    public synchronized void credit(Session session, long amount, Currency currency, long at) {
        AuthorizationTransaction t = record(amount, currency, at, "top-up " + amount);
        t.direction = TransactionDirection.CREDIT;
        session.backend.print("balance " + t.amount + " " + currency);
        session.push(transactionsMessage());
    }

    /** A transaction of change (minor units, negative for money going out) put first, carrying the balance after it. */
    AuthorizationTransaction record(long change, Currency currency, long at, String description) {
        AuthorizationTransaction t = new AuthorizationTransaction();
        t.generation = generation;
        t.amount = balance() + change;
        t.currency = currency;
        t.createdAt = at;
        t.description = description;
        transactions.add(0, t);
        return t;
    }

    /** The account's transactions, latest first. */
    TransactionsMessage transactionsMessage() {
        TransactionsMessage message = new TransactionsMessage();
        message.transactions = new ArrayList<>(transactions);
        return message;
    }
}
