/*
 * Maps stream items into payment steps driven by a PaymentState and a PaymentContext. Every kind
 * other than 1 treats the item as a StepMessage and hands its id and payload, with the context, to
 * the state's handleStep. Kind 1 treats the item as a PaymentOption and passes it to the state's
 * tripManager, used as a RetryPolicy, through retryIfKeyStale keyed by the option's reference.
 */
package app.fetch;

import app.messages.StepMessage;

import app.factory2.CommandSupplier;

import io.reactivex.rxjava3.functions.Function;

import app.core.util.PaymentContext;

import options.OptionBase;

import paymentoptions.OptionDetails;
import paymentoptions.PaymentOption;

public final class PaymentStepMapper implements Function {
    public final int kind;
    public final PaymentState source;
    public final PaymentContext mapper;

    public PaymentStepMapper(PaymentState paymentState, PaymentContext stepCallback, int kind) {
        this.kind = kind;
        this.source = paymentState;
        this.mapper = stepCallback;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                StepMessage stepMessage = (StepMessage) obj;
                PaymentState paymentState = this.source;
                paymentState.getClass();
                return paymentState.handleStep(stepMessage.id, stepMessage.payload, this.mapper);
            }
            case 1: {
                OptionBase option = (PaymentOption) obj;
                PaymentState paymentState = this.source;
                // The option goes in twice, once inside the CommandSupplier (mode 2, with the
                // state and context) and once directly, so the policy and the supplier work on the
                // same option.
                return ((RetryPolicy) paymentState.tripManager).retryIfKeyStale(((OptionDetails) option.details).reference, new CommandSupplier(paymentState, option, this.mapper, 2), option);
            }
            default: {
                StepMessage stepMessage = (StepMessage) obj;
                PaymentState paymentState = this.source;
                paymentState.getClass();
                return paymentState.handleStep(stepMessage.id, stepMessage.payload, this.mapper);
            }
        }
    }
}
