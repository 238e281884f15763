package app.messages;

/**
 * A PAY_GATE payment option and the features its gate supports: payuViaGate means PayU payments
 * run through this gate; gateD..gateW are further gate switches whose meaning the code does not tell.
 */
public final class PayGateOption extends PaymentOption {
    public boolean payuViaGate;
    public boolean gateD;
    public boolean gateE;
    public boolean gateF;
    public boolean gateG;
    public boolean gateH;
    public boolean gateK;
    public boolean gateL;
    public boolean gateM;
    public boolean gateN;
    public boolean gateV;
    public boolean gateW;

    public PayGateOption() {
        type = PaymentType.PAY_GATE;
    }
}
