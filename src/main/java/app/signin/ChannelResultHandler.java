package app.signin;

import app.api.CodeResponse;
import app.api.DeliveryChannel;
import app.api.VerificationChannel;
import app.driver.UserInfoPresenter;
import app.factory2.CommandSupplier;
import app.ui.contract.ScreenTransition;
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The answer to a code request, by kind. Kind 0 (a contact change of the driver's profile): the code
 * is on its way by channel, so the contact-change code screen is made for it (CommandSupplier kind
 * 5, which the presenter keeps) and opened on the identity-code page.
 */
public final class ChannelResultHandler implements Consumer<Object> {
    public final int kind;
    public final VerificationFlowCallback sender;
    public final VerificationChannel channel;

    public ChannelResultHandler(int kind, VerificationFlowCallback sender, VerificationChannel channel) {
        this.kind = kind;
        this.sender = sender;
        this.channel = channel;
    }

    @Override
    public void accept(Object value) {
        UserInfoPresenter presenter = (UserInfoPresenter) sender.owner;
        DeliveryChannel delivery = channel == VerificationChannel.EMAIL ? DeliveryChannel.EMAIL
                : channel == VerificationChannel.SERVER_MISSED_CALL ? DeliveryChannel.FLASH_CALL : DeliveryChannel.SMS;
        MessageFormatter screen = (MessageFormatter) new CommandSupplier(presenter, (CodeResponse) value, delivery, 5).get();
        presenter.host.navigation.navigate(IdentityCodeActivity.class, System.identityHashCode(screen), ScreenTransition.RIGHT_TO_LEFT);
    }
}
