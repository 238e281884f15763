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
import app.payment.AccountLookup;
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
 * first; each carries the balance after it and its own amount, and the app reads the balance from the latest), the payment accounts a look-up finds (by look-up kind and account id) and
 * the top-up recipients it knows. It answers a top-up's recipient request (found or not) and an account
 * look-up (the account kept, or an empty answer); credit records a top-up and tells the app of it
 * (the app is sent each new transaction alone: it adds it to those it holds). A wallet top-up
 * (ApiWalletTopUpRequest) goes as its payment account says: through the driver's Fawry, Pix or MTN
 * mobile money account (each kept account has a payment account of its own) it is answered with the
 * order still to be paid and the code to pay it at (for MTN, the phone it is approved on; the code
 * names the approval), which pay settles (the amount credited, the order's new state pushed); by a card whose bank asks for 3-D Secure (CardsDesk's
 * secure) it waits on the check's page (served here, checkPage), whose pass settles it the same way;
 * by another card it is paid at once: its amount is credited to the account and the paid payment
 * order answers it. The driver's payment profile
 * (the ways the driver pays, card payments from the start) is sent with the session at sign-in.
 * It also keeps the other drivers that credit can be sent to (drivers: account, name, phone and
 * balance): a recipient search by phone finds those whose phone holds the digits asked (none for
 * fewer than three digits), one by vehicle number those whose vehicle plate holds the letters and
 * digits asked (case aside, none for fewer than three), and a transfer (ProfileRequest) within the driver's balance moves the
 * amount from the driver's account (a CREDIT_TRANSFER transaction, pushed and answered) to the
 * recipient's balance; one beyond it, or to no known driver, is refused. The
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
    /**
     * The driver's payout documents (Documents of type PAYOUT, by id: the bank account's fields the
     * driver fills), none from the start; a sign-in's answer lists them, and a document the app
     * sends (message 145, its save) takes its content and is sent back (the answer, and pushed).
     */
    public final List<app.api.Document> documents = new ArrayList<>();
    /** The payment orders waiting to be paid at their code (Fawry, Pix), by code. */
    public final Map<String, Pending> pending = new java.util.concurrent.ConcurrentHashMap<>();
    /** The Stripe onboarding links given so far. */
    public int stripeLinks;
    /** The other drivers credit can be sent to (one from the start). */
    public final List<OtherDriver> drivers = new ArrayList<>(java.util.Collections.singletonList(
            new OtherDriver(new Identifier(3L, 501L), "Mara Ionescu", "+14155550177", "B-MI 4021", 1000L)));

    /** Another driver's account as the stand-in keeps it: its vehicle's plate, its balance in minor units of the currency. */
    public static final class OtherDriver {
        public final Identifier accountId;
        public final String name, phone, plate;
        public long balance;

        public OtherDriver(Identifier accountId, String name, String phone, String plate, long balance) {
            this.accountId = accountId;
            this.name = name;
            this.phone = phone;
            this.plate = plate;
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
            order.authorProfileId = topUp.paymentAccountId;
            order.payerProfileId = topUp.paymentAccountId;
            order.requestedAt = now;
            order.paymentAccountId = topUp.paymentAccountId;
            order.money = topUp.money;
            String through = keyOf(topUp.paymentAccountId);
            boolean fawry = through.equals(key(AccountLookup.FAWRY, Identifier.DEFAULT));
            boolean mtn = through.equals(key(AccountLookup.MOBILE_MONEY, Identifier.DEFAULT));
            if (fawry || mtn || through.equals(key(AccountLookup.PIX, Identifier.DEFAULT))) {
                // A code to pay at: ten digits for Fawry, the Pix key with the amount for Pix; an MTN
                // payment is approved on the account's phone (its number, the order's response data)
                // and the code names the approval asked there.
                String code = fawry ? String.format("%010d", (long) (Math.random() * 1e10))
                        : mtn ? "mtn:" + accountOf(topUp.paymentAccountId).key + ":" + orders
                        : "pix:" + accountOf(topUp.paymentAccountId).key + ":" + topUp.money.amount + ":" + topUp.money.currency + ":" + orders;
                order.methodType = fawry ? PaymentMethodType.BY_FAWRY : mtn ? PaymentMethodType.BY_MTN : PaymentMethodType.BY_PIX;
                order.paymentOrderStatus = PaymentStatus.AUTHORIZED;
                order.responseData = (mtn ? accountOf(topUp.paymentAccountId).key : code).getBytes(java.nio.charset.StandardCharsets.UTF_8);
                pending.put(code, new Pending(session, order));
                session.backend.print("top-up " + topUp.money.amount + " " + topUp.money.currency + " by " + order.methodType + ": code " + code);
                session.send(order);
                return true;
            }
            order.methodType = PaymentMethodType.BY_CARD;
            if (session.backend.desks.stream().anyMatch(desk -> desk instanceof CardsDesk && ((CardsDesk) desk).secure.contains(topUp.paymentAccountId))) {
                // The card's bank asks for its 3-D Secure check first: the order waits on the check's page.
                String page = session.backend.url() + "/3ds/" + orders;
                order.paymentOrderStatus = PaymentStatus.PROCESSING_3DS;
                order.responseData = page.getBytes(java.nio.charset.StandardCharsets.UTF_8);
                pending.put("3ds/" + orders, new Pending(session, order));
                session.backend.print("top-up " + topUp.money.amount + " " + topUp.money.currency + " from " + topUp.paymentAccountId + ": 3-D Secure check at " + page);
                session.send(order);
                return true;
            }
            order.paymentOrderStatus = PaymentStatus.PAID;
            order.completedAt = now;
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
            RecipientSearchRequest search = (RecipientSearchRequest) message;
            // By vehicle number: the plate's letters and digits (case aside); by phone: its digits.
            boolean byPlate = search.vehicleNumber != null;
            String ignored = byPlate ? "[^0-9A-Za-z]" : "[^0-9]";
            String asked = String.valueOf(byPlate ? search.vehicleNumber : search.phoneNumber).replaceAll(ignored, "").toUpperCase();
            RecipientSearchResult found = new RecipientSearchResult();
            found.recipients = new ArrayList<>();
            for (OtherDriver other : drivers) {
                String term = byPlate ? other.plate : other.phone;
                if (asked.length() >= 3 && term.replaceAll(ignored, "").toUpperCase().contains(asked)) {
                    Recipient recipient = new Recipient();
                    recipient.accountId = other.accountId;
                    recipient.name = other.name;
                    recipient.term = term;
                    found.recipients.add(recipient);
                }
            }
            session.backend.print((byPlate ? "recipients by plate " : "recipients for ") + asked + ": " + found.recipients.size());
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
            session.send(transactionsMessage(t));
            session.push(transactionsMessage(t));
            return true;
        }
        if (message instanceof app.api.Document) {
            app.api.Document sent = (app.api.Document) message;
            app.api.Document kept = null;
            for (app.api.Document document : documents) {
                kept = document.id != null && document.id.equals(sent.id) ? document : kept;
            }
            if (kept == null) {
                session.backend.print("payout document " + sent.id + " not found");
                return true;
            }
            // What the form starts with from now on (initial) is the saved text.
            kept.content = kept.initial = sent.content;
            session.backend.print("payout document " + kept.id + " saved: " + kept.content);
            session.send(kept);
            session.push(kept);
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

    /**
     * Keeps an account of the look-up kind (AccountLookup's kinds) for the driver's own account, with
     * its key and label and a payment account of its own (the one its top-ups are paid through).
     */
    public AccountLookupResult keep(int kind, String key, String label) {
        AccountLookupResult account = new AccountLookupResult();
        account.key = key;
        account.label = label;
        account.account = new Identifier(8L, accounts.size() + 1L);
        accounts.put(key(kind, Identifier.DEFAULT), account);
        return account;
    }

    /** The key (look-up kind and account) of the kept account paid through id; "" for none. */
    String keyOf(Identifier id) {
        for (Map.Entry<String, AccountLookupResult> kept : accounts.entrySet()) {
            if (id != null && id.equals(kept.getValue().account)) {
                return kept.getKey();
            }
        }
        return "";
    }

    AccountLookupResult accountOf(Identifier id) {
        for (AccountLookupResult kept : accounts.values()) {
            if (id.equals(kept.account)) {
                return kept;
            }
        }
        return null;
    }

    /**
     * The order of the code to pay at is paid (at a Fawry outlet, from a Pix bank account, approved
     * on the MTN phone): the
     * amount is credited and the app is told the order's new state (WayPlace). False when no order
     * waits on code.
     */
    public boolean pay(String code) {
        Pending waiting = pending.get(code);
        if (waiting == null) {
            return false;
        }
        synchronized (waiting.session.backend) {
            pending.remove(code);
            ApiPaymentOrder order = waiting.order;
            order.paymentOrderStatus = PaymentStatus.PAID;
            order.completedAt = System.currentTimeMillis();
            waiting.session.backend.print("code " + code + " paid: " + order.money.amount + " " + order.money.currency);
            credit(waiting.session, order.money.amount, order.money.currency, order.completedAt);
            app.messages.WayPlace update = new app.messages.WayPlace();
            update.placeId = order;
            waiting.session.push(update);
        }
        return true;
    }

    /**
     * The 3-D Secure check's page of an order (path /3ds/N, the order's number): a button that passes
     * the check (/3ds/N/pass: the order is paid as pay does) and then tells the app through the page's
     * bridge (ThreeDSJsBridge.on3dsRequestCompleted).
     */
    okhttp3.mockwebserver.MockResponse checkPage(String path) {
        String order = path.substring("/3ds/".length());
        if (order.endsWith("/pass")) {
            boolean passed = pay("3ds/" + order.substring(0, order.length() - "/pass".length()));
            return new okhttp3.mockwebserver.MockResponse().setResponseCode(passed ? 200 : 404).setBody(passed ? "passed" : "no such check");
        }
        return new okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "text/html").setBody("<html><body><p>3-D Secure check of payment " + order
                + "</p><button onclick=\"fetch('/3ds/" + order + "/pass').then(function () { ThreeDSJsBridge.on3dsRequestCompleted(); })\">Confirm</button></body></html>");
    }

    /** A payment order waiting to be paid at its code, with the connection it was made on. */
    static final class Pending {
        final Session session;
        final ApiPaymentOrder order;

        Pending(Session session, ApiPaymentOrder order) {
            this.session = session;
            this.order = order;
        }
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
     * balance after it, put first; then tells the app of it.
     */
    public synchronized void credit(Session session, long amount, Currency currency, long at) {
        AuthorizationTransaction t = record(amount, currency, at, "top-up " + amount);
        t.direction = TransactionDirection.CREDIT;
        session.backend.print("balance " + t.amount + " " + currency);
        session.push(transactionsMessage(t));
    }

    /**
     * A transaction of change (minor units, negative for money going out) put first, carrying the
     * balance after it (amount) and its own amount (change, unsigned: its direction tells its way).
     */
    public AuthorizationTransaction record(long change, Currency currency, long at, String description) {
        AuthorizationTransaction t = new AuthorizationTransaction();
        t.generation = generation;
        t.amount = balance() + change;
        t.change = Math.abs(change);
        t.currency = currency;
        t.createdAt = at;
        t.description = description;
        transactions.add(0, t);
        return t;
    }

    /**
     * The transactions sent, as the app is told of new ones: only those, under the generation it
     * holds (the app adds a batch of the generation it holds to what it holds, and a batch of a
     * new one takes the place of it).
     */
    static TransactionsMessage transactionsMessage(AuthorizationTransaction... sent) {
        TransactionsMessage message = new TransactionsMessage();
        message.transactions = new ArrayList<>(java.util.Arrays.asList(sent));
        return message;
    }
}
