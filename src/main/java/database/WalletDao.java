package database;

import java.util.Collection;

/** The wallets kept in the local database: all of them, or those of the given ids. */
public interface WalletDao {
    DaoResult load();

    DaoResult loadAll(Collection<?> ids);
}
