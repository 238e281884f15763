/*
 * Builds a new message instance for an integer type fixed at construction. Each build call returns
 * a fresh object, and any type outside 0 to 28 yields a DefaultFactoryMessage.
 */
package app.messages;

import app.protocol.Message;
import app.protocol.MessageTypeBuilder;

public final class MessageFactory implements MessageTypeBuilder {
	/**
	 * Chosen once in the constructor; build switches on it on every call.
	 */
	public final int type;

	public MessageFactory(int type) {
		this.type = type;
	}

	@Override
	public final Message build() {
		switch (type) {
			case 0:
				return new ApiStripeConnectLinkResponse();
			case 1:
				return new ApiTopUpRequest();
			case 2:
				return new FactoryMessage2();
			case 3:
				return new UserLocation();
			case 4:
				return new FactoryMessage4();
			case 5:
				return new WayPlace();
			case 6:
				return new FactoryMessage6();
			case 7:
				return new FactoryMessage7();
			case 8:
				return new FactoryMessage8();
			case 9:
				return new FactoryMessage9();
			case 10:
				return new FactoryMessage10();
			case 11:
				return new ApiWalletSettings();
			case 12:
				return new ApiWalletTopUpBonusEntry();
			case 13:
				return new ApiWalletTopUpRequest();
			case 14:
				return new FactoryMessage14();
			case 15:
				return new FactoryMessage15();
			case 16:
				return new FactoryMessage16();
			case 17:
				return new FactoryMessage17();
			case 18:
				return new FactoryMessage18();
			case 19:
				return new FactoryMessage19();
			case 20:
				return new FactoryMessage20();
			case 21:
				return new FactoryMessage21();
			case 22:
				return new FactoryMessage22();
			case 23:
				return new FactoryMessage23();
			case 24:
				return new CancelPaymentRequest();
			case 25:
				// Type 25 is the only case that presets members: both limits start at -1L rather
				// than 0 before the instance is handed out.
				CancellationFeePolicy cancellationFeePolicy = new CancellationFeePolicy();
				cancellationFeePolicy.firstLimit = -1L;
				cancellationFeePolicy.secondLimit = -1L;
				return cancellationFeePolicy;
			case 26:
				return new CancellationInfoRequest();
			case 27:
				return new CancellationInfoResponse();
			case 28:
				return new FactoryMessage28();
			// Negative and unknown types land here instead of throwing.
			default:
				return new DefaultFactoryMessage();
		}
	}
}
