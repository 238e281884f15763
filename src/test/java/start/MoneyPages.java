package start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import app.api.Currency;
import app.messages.AuthorizationTransaction;
import app.messages.TransactionDirection;
import app.messages.TransactionType;
import app.api.Identifier;
import app.cards.SavedCard;
import backend.AccountDesk;
import backend.CardsDesk;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;

/** The money pages' tests' shared steps: the stand-in's account, the credit page, and the taps the pages take. */
final class MoneyPages {
    private MoneyPages() {
    }

    /** The stand-in's account desk. */
    static AccountDesk account(Run run) {
        for (Object desk : run.backend.desks) {
            if (desk instanceof AccountDesk) {
                return (AccountDesk) desk;
            }
        }
        throw new AssertionError("no account desk");
    }

    /** The stand-in's saved cards desk. */
    static CardsDesk cards(Run run) {
        for (Object desk : run.backend.desks) {
            if (desk instanceof CardsDesk) {
                return (CardsDesk) desk;
            }
        }
        throw new AssertionError("no cards desk");
    }

    /** A saved card as the stand-in keeps it (expiring 12/2030). */
    static SavedCard card(long id, String type, String digits) {
        SavedCard card = new SavedCard();
        card.accountId = new Identifier(0L, id);
        card.type = type;
        card.lastDigits = digits;
        card.expiryMonth = "12";
        card.expiryYear = "2030";
        card.active = true;
        return card;
    }

    /** The stand-in's account holds a cash trip's earning of 6.10 USD (as a paid trip leaves it). */
    static void earned(Run run) {
        AuthorizationTransaction trip = new AuthorizationTransaction();
        trip.generation = 1L;
        trip.amount = trip.change = 610L;
        trip.currency = Currency.USD;
        trip.type = TransactionType.ORDER_PAYMENT_CASH;
        trip.direction = TransactionDirection.CREDIT;
        trip.createdAt = System.currentTimeMillis();
        trip.description = "Trip 1";
        synchronized (run.backend) {
            account(run).transactions.add(0, trip);
        }
    }

    /** From the main page, the credit page by the side menu's credit entry (its title in the run's language). */
    static DriverCreditInfoActivity creditPage(Run run) throws Exception {
        Menu.open(run, run.mainPage(), "T\u00edn d\u1ee5ng");
        return run.waitFor(DriverCreditInfoActivity.class, 30000);
    }

    /**
     * From the credit page, a top-up by the method whose row reads method, for the amount typed (in
     * cents): the method page, the amount page (the account field reading account), the wallet page
     * and its pay button.
     */
    static void payTopUp(Run run, DriverCreditInfoActivity credit, String method, String account, String amount) throws Exception {
        tap(credit, "primary_action");
        com.lanviren.taxi.android.presentation.SelectTopUpMethodActivity methods = run.waitFor(com.lanviren.taxi.android.presentation.SelectTopUpMethodActivity.class, 20000);
        run.step();
        tapItem(methods, "loading_indicator", "text_field", method);
        com.lanviren.taxi.android.presentation.topup.TopUpActivity amountPage = run.waitFor(com.lanviren.taxi.android.presentation.topup.TopUpActivity.class, 20000);
        until(run, () -> text(amountPage, "payment_account_field").equals(account), 10000);
        refuses(amountPage, WALLET_PAGE);
        Run.shows(view(amountPage, "payment_label"));
        ((TextView) ((com.lanviren.taxi.design.customviews.TextField) view(amountPage, "top_up_amount")).getEditor().getView()).setText(amount);
        run.step();
        tap(amountPage, "payment_continue_button");
        until(run, () -> run.page != amountPage, 20000);
        com.lanviren.taxi.android.presentation.topup.TopUpActivity walletPage = run.waitFor(com.lanviren.taxi.android.presentation.topup.TopUpActivity.class, 1000);
        until(run, () -> view(walletPage, "payment_details_pay").isEnabled() && !text(walletPage, "payment_details_pay").isEmpty(), 10000);
        refuses(walletPage, AMOUNT_PAGE);
        tap(walletPage, "payment_details_pay");
    }

    /** The top-up amount page's controls (payment3's PaymentModel) and the wallet page's (the top-up details). */
    static final String[] AMOUNT_PAGE = {"payment_toolbar", "payment_method_selector", "payment_label", "payment_account_field", "top_up_amount",
            "payment_summary_field", "payment_continue_button"};
    static final String[] WALLET_PAGE = {"top_up_toolbar", "top_up_title", "top_up_description", "payment_details_title", "payment_details_total",
            "payment_details_rows", "payment_details_pay"};

    /** The checked tap refuses each named view: none of them shows on the page. */
    static void refuses(Activity page, String... names) {
        for (String name : names) {
            assertTrue(name + " shows", !view(page, name).isShown());
        }
    }

    static <T extends View> T view(Activity page, String name) {
        return page.findViewById(page.getResources().getIdentifier(name, "id", page.getPackageName()));
    }

    static String text(Activity page, String name) {
        return ((TextView) view(page, name)).getText().toString();
    }

    /** Taps a view that is shown and enabled. */
    static void tap(Activity page, String name) {
        View v = view(page, name);
        assertTrue(name + " is not shown and enabled", v.isShown() && v.isEnabled());
        Run.shows(v);
        v.performClick();
    }

    /** The list's rows as they show (laid out as the screen does). */
    static ListView laidOut(Activity page, String name) {
        ListView list = view(page, name);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The text of each row shown. */
    static java.util.List<String> rows(Activity page, String name) {
        ListView list = laidOut(page, name);
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(rowText(list.getChildAt(i)));
        }
        return rows;
    }

    /** A row's first text (a row is a text, or holds one as text1). */
    static String rowText(View row) {
        return ((TextView) (row instanceof TextView ? row : row.findViewById(android.R.id.text1))).getText().toString();
    }

    /** Taps the shown row that reads text, as the driver does: the list must be shown and enabled. */
    static void tapRow(Activity page, String name, String text) {
        ListView list = laidOut(page, name);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (rowText(list.getChildAt(i)).equals(text)) {
                assertTrue(name + " is not shown and enabled", list.getChildAt(i).isShown() && list.isEnabled());
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                return;
            }
        }
        throw new AssertionError("no row \"" + text + "\" in " + rows(page, name));
    }

    /** Swipes the shown row that reads text sideways across the list, as a finger does. */
    static void swipeRow(Activity page, String name, String text) {
        ListView list = laidOut(page, name);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (rowText(row).equals(text)) {
                assertTrue(row.isShown() && list.isEnabled());
                float y = row.getTop() + row.getHeight() / 2f;
                long at = android.os.SystemClock.uptimeMillis();
                list.dispatchTouchEvent(android.view.MotionEvent.obtain(at, at, android.view.MotionEvent.ACTION_DOWN, 900f, y, 0));
                for (float x = 800f; x >= 100f; x -= 100f) {
                    list.dispatchTouchEvent(android.view.MotionEvent.obtain(at, at + 10, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
                }
                list.dispatchTouchEvent(android.view.MotionEvent.obtain(at, at + 100, android.view.MotionEvent.ACTION_UP, 100f, y, 0));
                return;
            }
        }
        throw new AssertionError("no row \"" + text + "\" in " + rows(page, name));
    }

    /** Taps the shown row of a RecyclerView whose view with id text reads label. */
    static void tapItem(Activity page, String name, String text, String label) {
        androidx.recyclerview.widget.RecyclerView list = view(page, name);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        java.util.List<String> seen = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            seen.add(text(row, text));
            if (text(row, text).equals(label)) {
                assertTrue(name + " is not shown and enabled", row.isShown() && row.isEnabled() && list.isEnabled());
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row \"" + label + "\" in " + seen);
    }

    static String text(View row, String name) {
        return ((TextView) row.findViewById(row.getResources().getIdentifier(name, "id", row.getContext().getPackageName()))).getText().toString();
    }

    /** Lets the run go on until check holds; fails with what the stand-in printed after timeoutMs. */
    static void until(Run run, java.util.function.BooleanSupplier check, long timeoutMs) throws Exception {
        for (long end = System.currentTimeMillis() + timeoutMs; !check.getAsBoolean(); run.step()) {
            assertTrue("not reached: " + run.backend.printed(), System.currentTimeMillis() < end);
        }
    }

    /** Taps the button that reads text on the dialog in front, once it is laid out. */
    static void answer(Run run, String text) throws Exception {
        android.app.AlertDialog dialog = run.dialog(10000);
        for (int which : new int[] {android.app.AlertDialog.BUTTON_POSITIVE, android.app.AlertDialog.BUTTON_NEUTRAL, android.app.AlertDialog.BUTTON_NEGATIVE}) {
            android.widget.Button button = dialog.getButton(which);
            if (button != null && text.equals(String.valueOf(button.getText()))) {
                until(run, () -> button.getWidth() > 0, 10000);
                run.tap(button);
                run.step();
                return;
            }
        }
        throw new AssertionError("no button \"" + text + "\" on the dialog");
    }

    /**
     * The device's contact picker, opened by page (the last intent the program started outside the app), answers as
     * the device does: the driver picked a contact whose phone is number, a row of the device's contacts (their
     * provider here holds that one row), and the picker gives back the row's address.
     */
    static void pickContact(Run run, Activity page, String number) throws Exception {
        android.content.Intent pick = run.outside.get(run.outside.size() - 1);
        assertTrue(String.valueOf(pick), android.content.Intent.ACTION_PICK.equals(pick.getAction()));
        Contacts contacts = org.robolectric.Robolectric.buildContentProvider(Contacts.class).create("com.android.contacts").get();
        contacts.number = number;
        android.content.Intent picked = new android.content.Intent().setData(android.net.Uri.parse("content://com.android.contacts/data/7"));
        org.robolectric.Shadows.shadowOf(page).receiveResult(pick, Activity.RESULT_OK, picked);
        run.step();
    }

    /** The device's contacts: one phone row, its number. */
    public static final class Contacts extends android.content.ContentProvider {
        String number;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] columns, String selection, String[] args, String order) {
            android.database.MatrixCursor rows = new android.database.MatrixCursor(new String[] {android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER});
            rows.addRow(new Object[] {number});
            return rows;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
