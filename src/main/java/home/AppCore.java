package home;

import api.CompanyList;
import environment.ScreenContext;

/**
 * The core of the app's screens: the context their models are made in, the account
 * configuration (its companies) and the flags (whether the app may be exited).
 */
public final class AppCore {
    public final ScreenContext context;
    public final Config config = new Config();
    public final Flags flags = new Flags();

    public AppCore(ScreenContext context) {
        this.context = context;
    }

    public static final class Config {
        public final Account account = new Account();
    }

    public static final class Account {
        public CompanyList companies;
    }

    public static final class Flags {
        public boolean exitAllowed;
    }
}
