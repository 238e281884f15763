/*
 * Sends a wallet top-up request for one of seven payment-state kinds, with the kind fixed by the
 * mode given at construction. Each branch takes the session id from the incoming state and
 * converts the captured Money to an ApiMoney. It then serializes branch-specific request data into
 * the request and sends it through the DnsComponents of the orchestrator's AuthApiProvider. The
 * reply Single is mapped by a ServiceState built with a code that differs per branch. Dana and
 * GoPay first resolve a reference from the orchestrator's wallet gateway, and the captcha branch
 * reads the current token from its balance-limit source.
 */
package app.fetch;

import account.AccountState;

import io.reactivex.rxjava3.functions.Function;

import captcha.CaptchaSource;

import captchapay.CaptchaPaymentState;

import dns.client.DnsComponents;
import dns.client.ServiceState;

import app.result.ResultUtils;

import dana.DanaPaymentState;

import gateway.GatewayResolver;
import gateway.GatewayResult;

import gopay.GopayPaymentState;

import messages.AccountRequestData;
import messages.CaptchaRequestData;
import messages.DanaPaymentRequestData;
import messages.GopayRequestData;
import app.api.Identifier;
import messages.ModelRequestData;
import app.api.Money;
import app.api.OrangeMoneyPaymentRequestData;
import messages.WalletRequestData;

import app.model3.ModelWrapper;

import orangemoney.OrangeMoneyPaymentState;

import app.messages.ApiMoney;
import app.messages.ApiWalletTopUpRequest;
import app.messages.PaymentMethodType;

import app.tasks2.AuthApiProvider;

import io.reactivex.rxjava3.core.Single;

import session.PaymentSession;

import app.util.CollectionUtils;

import wallet.WalletPaymentState;

import java.io.IOException;

public final class PaymentActionMapper implements Function {

    public final int mode;
    /**
     * The orchestrator supplies shared collaborators: log must be an AuthApiProvider in every
     * branch, walletGateway must be a GatewayResolver for modes 0 and 3, and balanceLimit must be
     * a CaptchaSource for the default branch.
     */
    public final PaymentOrchestrator owner;
    public final Identifier request;
    /**
     * Holds the amount. Every branch converts it with ResultUtils.toApiMoney, and modes 0 and 3
     * also pass it to the gateway resolver.
     */
    public final Money paymentMethod;

    public PaymentActionMapper(PaymentOrchestrator orchestrator, Identifier id, Money method, int mode) {
        this.mode = mode;
        this.owner = orchestrator;
        this.request = id;
        this.paymentMethod = method;
    }

    @Override
    public final Object apply(Object obj) {
        // Mode, state kind and ServiceState code: 0 Dana gives 1, 1 wallet gives 7, 2 account
        // gives 3, 3 GoPay gives 5, 4 Orange Money gives 0, and 5 model gives 4. Any other value
        // falls into the captcha branch with code 6, so obj must then be a CaptchaPaymentState.
        switch (mode) {
            case 0: {
                DanaPaymentState state = (DanaPaymentState) obj;
                // The gateway is resolved before anything else is built. Only its reference string
                // is used, and it is copied into the Dana request data below.
                GatewayResult gatewayResult = ((GatewayResolver) owner.walletGateway).resolve(request, PaymentMethodType.BY_DANA_E_WALLET, paymentMethod);
                AuthApiProvider apiProvider = (AuthApiProvider) owner.log;
                String reference = gatewayResult.reference;
                // The state's value must be a PaymentSession. Its sessionId, together with the
                // captured identifier and amount, keys the top-up request.
                Identifier sessionId = ((PaymentSession) state.value).sessionId;
                DnsComponents dnsComponents = apiProvider.dnsComponents;
                // getClass() acts as a null check: a missing dnsComponents throws
                // NullPointerException here, before the amount is converted or any request is
                // built.
                dnsComponents.getClass();
                ApiMoney apiMoney = ResultUtils.toApiMoney(paymentMethod);
                ApiWalletTopUpRequest wrapper = new ApiWalletTopUpRequest(request, sessionId, apiMoney);
                // The request data is set on this second request, which is built from the first,
                // and this second one is the request that gets sent.
                ApiWalletTopUpRequest dataRequest = new ApiWalletTopUpRequest(wrapper);
                DanaPaymentRequestData danaData = new DanaPaymentRequestData();
                danaData.reference = reference;
                try {
                    // Serialization runs synchronously. An IOException is returned as
                    // Single.error, so subscribers see it as an ordinary error signal and send is
                    // never reached.
                    dataRequest.requestData = CollectionUtils.serialize(danaData);
                } catch (IOException e) {
                    return Single.error(e);
                }
                Single deferred = dnsComponents.source.api.send(dataRequest);
                ServiceState cb = new ServiceState(dnsComponents, 1);
                // The response is mapped through the service callback.
                return deferred.map(cb);
            }
            case 1: {
                WalletPaymentState state = (WalletPaymentState) obj;
                AuthApiProvider apiProvider = (AuthApiProvider) owner.log;
                Identifier sessionId = ((PaymentSession) state.value).sessionId;
                DnsComponents dnsComponents = apiProvider.dnsComponents;
                dnsComponents.getClass();
                ApiMoney apiMoney = ResultUtils.toApiMoney(paymentMethod);
                ApiWalletTopUpRequest wrapper = new ApiWalletTopUpRequest(request, sessionId, apiMoney);
                try {
                    // Unlike Dana, this branch consults no gateway and serializes a newly
                    // constructed WalletRequestData, with no fields set, straight into the first
                    // request.
                    wrapper.requestData = CollectionUtils.serialize(new WalletRequestData());
                } catch (IOException e) {
                    return Single.error(e);
                }
                Single deferred = dnsComponents.source.api.send(wrapper);
                ServiceState cb = new ServiceState(dnsComponents, 7);
                return deferred.map(cb);
            }
            case 2: {
                AccountState state = (AccountState) obj;
                AuthApiProvider apiProvider = (AuthApiProvider) owner.log;
                Identifier sessionId = ((PaymentSession) state.value).sessionId;
                DnsComponents dnsComponents = apiProvider.dnsComponents;
                dnsComponents.getClass();
                ApiMoney apiMoney = ResultUtils.toApiMoney(paymentMethod);
                ApiWalletTopUpRequest wrapper = new ApiWalletTopUpRequest(request, sessionId, apiMoney);
                // The account data has no fields set here. The request is sent as built, and its
                // reply is mapped with code 3.
                AccountRequestData accountData = new AccountRequestData();
                try {
                    wrapper.requestData = CollectionUtils.serialize(accountData);
                } catch (IOException e) {
                    return Single.error(e);
                }
                Single deferred = dnsComponents.source.api.send(wrapper);
                ServiceState cb = new ServiceState(dnsComponents, 3);
                return deferred.map(cb);
            }
            case 3: {
                GopayPaymentState state = (GopayPaymentState) obj;
                // This branch follows the Dana shape, but it resolves with BY_GOPAY and puts the
                // reference into GopayRequestData on an outer request.
                GatewayResult gatewayResult = ((GatewayResolver) owner.walletGateway).resolve(request, PaymentMethodType.BY_GOPAY, paymentMethod);
                AuthApiProvider apiProvider = (AuthApiProvider) owner.log;
                String reference = gatewayResult.reference;
                Identifier sessionId = ((PaymentSession) state.value).sessionId;
                DnsComponents dnsComponents = apiProvider.dnsComponents;
                dnsComponents.getClass();
                ApiMoney apiMoney = ResultUtils.toApiMoney(paymentMethod);
                ApiWalletTopUpRequest wrapper = new ApiWalletTopUpRequest(request, sessionId, apiMoney);
                ApiWalletTopUpRequest dataRequest = new ApiWalletTopUpRequest(wrapper);
                GopayRequestData gopayData = new GopayRequestData();
                gopayData.reference = reference;
                try {
                    dataRequest.requestData = CollectionUtils.serialize(gopayData);
                } catch (IOException e) {
                    return Single.error(e);
                }
                Single deferred = dnsComponents.source.api.send(dataRequest);
                ServiceState cb = new ServiceState(dnsComponents, 5);
                return deferred.map(cb);
            }
            case 4: {
                OrangeMoneyPaymentState state = (OrangeMoneyPaymentState) obj;
                AuthApiProvider apiProvider = (AuthApiProvider) owner.log;
                Identifier sessionId = ((PaymentSession) state.value).sessionId;
                DnsComponents dnsComponents = apiProvider.dnsComponents;
                dnsComponents.getClass();
                ApiMoney apiMoney = ResultUtils.toApiMoney(paymentMethod);
                ApiWalletTopUpRequest wrapper = new ApiWalletTopUpRequest(request, sessionId, apiMoney);
                try {
                    // Orange Money serializes a fresh request-data object with no fields set and
                    // sends the first request directly.
                    wrapper.requestData = CollectionUtils.serialize(new OrangeMoneyPaymentRequestData());
                } catch (IOException e) {
                    return Single.error(e);
                }
                Single deferred = dnsComponents.source.api.send(wrapper);
                ServiceState cb = new ServiceState(dnsComponents, 0);
                return deferred.map(cb);
            }
            case 5: {
                ModelWrapper state = (ModelWrapper) obj;
                AuthApiProvider apiProvider = (AuthApiProvider) owner.log;
                Identifier sessionId = ((PaymentSession) state.value).sessionId;
                DnsComponents dnsComponents = apiProvider.dnsComponents;
                dnsComponents.getClass();
                ApiMoney apiMoney = ResultUtils.toApiMoney(paymentMethod);
                ApiWalletTopUpRequest wrapper = new ApiWalletTopUpRequest(request, sessionId, apiMoney);
                try {
                    // The model branch does the same with ModelRequestData, and its reply is
                    // mapped with code 4.
                    wrapper.requestData = CollectionUtils.serialize(new ModelRequestData());
                } catch (IOException e) {
                    return Single.error(e);
                }
                Single deferred = dnsComponents.source.api.send(wrapper);
                ServiceState cb = new ServiceState(dnsComponents, 4);
                return deferred.map(cb);
            }
            default: {
                CaptchaPaymentState state = (CaptchaPaymentState) obj;
                AuthApiProvider apiProvider = (AuthApiProvider) owner.log;
                Identifier sessionId = ((PaymentSession) state.value).sessionId;
                // The token is read from the captcha source's current value each time apply runs.
                // It is placed in CaptchaRequestData before serialization, so a failure there also
                // returns Single.error.
                String token = ((CaptchaSource) owner.balanceLimit).current().getToken();
                DnsComponents dnsComponents = apiProvider.dnsComponents;
                dnsComponents.getClass();
                ApiMoney apiMoney = ResultUtils.toApiMoney(paymentMethod);
                ApiWalletTopUpRequest wrapper = new ApiWalletTopUpRequest(request, sessionId, apiMoney);
                try {
                    CaptchaRequestData captchaData = new CaptchaRequestData();
                    captchaData.token = token;
                    wrapper.requestData = CollectionUtils.serialize(captchaData);
                } catch (IOException e) {
                    return Single.error(e);
                }
                Single deferred = dnsComponents.source.api.send(wrapper);
                ServiceState cb = new ServiceState(dnsComponents, 6);
                return deferred.map(cb);
            }
        }
    }
}
