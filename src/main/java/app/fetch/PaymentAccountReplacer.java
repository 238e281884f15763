/*
 * Sends a replacement payment account to the gateway once a prior step reports an OperationStatus,
 * encrypting each field under the account's key. The constructor used fixes the mode. The
 * PaymentMethod constructor gives mode 0, which builds MTN, M-Pesa or Orange Money data. The
 * DocumentType constructor gives mode 1, which builds bank account data that carries the document
 * type. Both modes fail with an error Single naming the status when it is not OK. Both return
 * serialization failures as error Singles instead of throwing. Both modes read account info, the
 * encrypter and the client holder from the shared `PaymentState`.
 */
package app.fetch;

import app.api.DocumentType;
import app.api.BankAccountRequestData;
import app.api.Identifier;
import app.api.MpesaAccountData;
import app.api.MtnAccountData;
import app.api.OrangeMoneyAccountRequestData;
import app.core.util.TaggedHolder;
import app.dns.PaymentGateFlags;
import app.messages.AccountUpdateRequest;
import app.messages.OperationStatus;
import app.messages.PaymentAccountInfo;
import app.messages.PaymentMethod;
import app.tasks2.DispatchingCallback;
import app.util.CollectionUtils;
import checks.ResultCheck;
import di.BankAccountStore;
import dns.client.PaymentAccountClient;
import app.support.SwitchingCallback;
import security.RsaKeyEncrypter;
import app.strings.StringFormatter;

import java.io.IOException;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

public final class PaymentAccountReplacer implements Function {

    /**
     * Set only by the constructors: 0 by the first and 1 by the second, which the default branch
     * of `apply` handles.
     */
    public final int mode;
    public final PaymentState context;
    public final Identifier userId;
    /**
     * Holds a PaymentMethod in mode 0 and a DocumentType in mode 1; apply casts it back by mode,
     * so the constructor and mode must stay paired.
     */
    public final Enum paymentMethod;
    public final String accountName;
    public final String accountNumber;
    public final String bankCode;
    public final String branchCode;

    public PaymentAccountReplacer(PaymentState context, Identifier userId, PaymentMethod paymentMethod,
                                  String accountName, String accountNumber, String bankCode, String branchCode) {
        this.mode = 0;
        this.context = context;
        this.userId = userId;
        this.paymentMethod = paymentMethod;
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.bankCode = bankCode;
        this.branchCode = branchCode;
    }

    /**
     * The parameter order differs from the first constructor: `accountName` comes before the enum
     * here.
     */
    public PaymentAccountReplacer(PaymentState context, Identifier userId, String accountName, DocumentType paymentMethod,
                                  String accountNumber, String bankCode, String branchCode) {
        this.mode = 1;
        this.context = context;
        this.userId = userId;
        this.accountName = accountName;
        this.paymentMethod = paymentMethod;
        this.accountNumber = accountNumber;
        this.bankCode = bankCode;
        this.branchCode = branchCode;
    }

    @Override
    public final Object apply(Object o) {
        switch (mode) {
            case 0: {
                PaymentMethod method = (PaymentMethod) paymentMethod;
                Object result;
                OperationStatus status = (OperationStatus) o;
                // Only an OK status leads to a request. Any other status becomes an error Single
                // carrying the status text.
                if (status == OperationStatus.OK) {
                    // Account info for `userId` must already be in the gate flags map. A missing
                    // entry makes reading `.key` throw inside `apply`.
                    PaymentAccountInfo accountInfo = (PaymentAccountInfo) ((PaymentGateFlags) context.gateFlags).itemsById.get(userId);
                    String code = accountInfo.key;
                    RsaKeyEncrypter encrypter = (RsaKeyEncrypter) context.encrypter;
                    // The account key is encrypted with the encrypter's encoded key and sent as
                    // `encryptedKey`. The plain key then encrypts each of the four fields.
                    String encoded = encrypter.encrypt(encrypter.getEncodedKey(), code);
                    PaymentAccountClient repositoryAdapter = (PaymentAccountClient) ((TaggedHolder) context.clientHolder).value;
                    String prepAccountName = context.encryptField(accountName, code);
                    String prepAccountNumber = context.encryptField(accountNumber, code);
                    String prepBankCode = context.encryptField(bankCode, code);
                    String prepBranchCode = context.encryptField(branchCode, code);
                    PaymentAccountClient profile = (PaymentAccountClient) repositoryAdapter;
                    AccountUpdateRequest request = new AccountUpdateRequest(userId);
                    request.encryptedKey = encoded;
                    // Only the three listed methods set a payload. For any other method, the
                    // request is sent with just the identifier and the encrypted key.
                    if (method == PaymentMethod.BY_MTN) {
                        MtnAccountData data = new MtnAccountData();
                        data.accountName = prepAccountName;
                        data.accountNumber = prepAccountNumber;
                        data.bankCode = prepBankCode;
                        data.branchCode = prepBranchCode;
                        try {
                            request.payload = CollectionUtils.serialize(data);
                        } catch (IOException e) {
                            return Single.error(e);
                        }
                    } else if (method == PaymentMethod.BY_MPESA) {
                        MpesaAccountData data = new MpesaAccountData();
                        data.accountName = prepAccountName;
                        data.accountNumber = prepAccountNumber;
                        data.bankCode = prepBankCode;
                        data.branchCode = prepBranchCode;
                        try {
                            request.payload = CollectionUtils.serialize(data);
                        } catch (IOException e) {
                            return Single.error(e);
                        }
                    } else if (method == PaymentMethod.BY_ORANGE_MONEY) {
                        OrangeMoneyAccountRequestData data = new OrangeMoneyAccountRequestData();
                        data.accountName = prepAccountName;
                        data.accountNumber = prepAccountNumber;
                        data.bankCode = prepBankCode;
                        data.branchCode = prepBranchCode;
                        try {
                            request.payload = CollectionUtils.serialize(data);
                        } catch (IOException e) {
                            return Single.error(e);
                        }
                    }
                    Single single = profile.gateway.api.execute(request);
                    // The response passes the check built with code 14, then a dispatching
                    // callback that receives the client and the method.
                    ResultCheck extract = new ResultCheck(14);
                    Single transformed = single.map(extract);
                    DispatchingCallback updater = new DispatchingCallback(2, profile, method);
                    result = transformed.map(updater);
                } else {
                    Throwable error = new Throwable(StringFormatter.concat("Can't delete previous payment account with ", String.valueOf(status), " result"));
                    result = Single.error(error);
                }
                return result;
            }
            default: {
                DocumentType accountType = (DocumentType) paymentMethod;
                OperationStatus status = (OperationStatus) o;
                if (status == OperationStatus.OK) {
                    PaymentAccountInfo accountInfo = (PaymentAccountInfo) ((PaymentGateFlags) context.gateFlags).itemsById.get(userId);
                    String code = accountInfo.key;
                    RsaKeyEncrypter encrypter = (RsaKeyEncrypter) context.encrypter;
                    String encoded = encrypter.encrypt(encrypter.getEncodedKey(), code);
                    PaymentAccountClient repositoryAdapter = (PaymentAccountClient) ((TaggedHolder) context.clientHolder).value;
                    String prepAccountName = context.encryptField(accountName, code);
                    String prepAccountNumber = context.encryptField(accountNumber, code);
                    String prepBankCode = context.encryptField(bankCode, code);
                    String prepBranchCode = context.encryptField(branchCode, code);
                    PaymentAccountClient profile = (PaymentAccountClient) repositoryAdapter;
                    AccountUpdateRequest request = new AccountUpdateRequest(userId);
                    request.encryptedKey = encoded;
                    BankAccountRequestData data = new BankAccountRequestData();
                    data.accountName = prepAccountName;
                    // The account type is stored as the enum itself, unlike the four string
                    // fields, which are encrypted.
                    data.accountType = accountType;
                    data.accountNumber = prepAccountNumber;
                    data.bankCode = prepBankCode;
                    data.branchCode = prepBranchCode;
                    Object result;
                    try {
                        // Serialization and request setup share one `try` block. An IOException
                        // makes `result` an error Single.
                        request.payload = CollectionUtils.serialize(data);
                        Single single = profile.gateway.api.execute(request);
                        // This path uses check code 12 and a switching callback bound to the
                        // client's bank account store with code 9, unlike mode 0.
                        ResultCheck extract = new ResultCheck(12);
                        Single transformed = single.map(extract);
                        BankAccountStore service = profile.bankAccountStore;
                        SwitchingCallback updater = new SwitchingCallback(service, 9);
                        result = transformed.map(updater);
                    } catch (IOException e) {
                        result = Single.error(e);
                    }
                    return result;
                } else {
                    // The same message as mode 0 is used, so the status text is the only thing
                    // that tells the failures apart.
                    Throwable error = new Throwable(StringFormatter.concat("Can't delete previous payment account with ", String.valueOf(status), " result"));
                    return Single.error(error);
                }
            }
        }
    }
}
