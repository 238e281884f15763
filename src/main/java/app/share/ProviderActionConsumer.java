/*
 * Binds one share option into its list row, with the row kind fixed by the type given at
 * construction. Type 0 treats the item as a ShareMethod and sets the row title from the settings'
 * current localization. Any other type treats it as a SocialNetwork, binds its icon by the
 * constant's text and sets a fixed network name as the title.
 */
package app.share;

import app.map.view.TextViewField;

import app.model2.Callback;
import app.model2.LayoutSpec;

import app.signin.ShareMethod;
import app.signin.SocialNetwork;

import app.strings.LocalizedStrings;

import app.text.TextJoiner;

import app.viewholders.ShareMethodViewHolder;
import app.viewholders.SocialNetworkViewHolder;

public final class ProviderActionConsumer implements Callback {
    public final int type;
    public final ConsentSettings settings;

    public ProviderActionConsumer(ConsentSettings consentSettings, int i) {
        this.type = i;
        this.settings = consentSettings;
    }

    @Override
    public final void accept2(Object obj, LayoutSpec layoutSpec) {
        switch (this.type) {
            case 0:
                ShareMethod shareMethod = (ShareMethod) obj;
                TextViewField textViewField = ((ShareMethodViewHolder) ((ShareSink) layoutSpec)).title;
                LocalizedStrings strings = this.settings.localization.current();
                String title = null;
                // Chosen by ordinal, so reordering ShareMethod's constants changes which title
                // each gets; an ordinal above 7 leaves the title null.
                switch (shareMethod.ordinal()) {
                    case 0:
                        title = strings.shareLinkTitle();
                        break;
                    case 1:
                        title = strings.shareEmailTitle();
                        break;
                    case 2:
                        title = strings.shareSmsTitle();
                        break;
                    case 3:
                        title = strings.shareMessengerTitle();
                        break;
                    case 4:
                        title = strings.shareSocialTitle();
                        break;
                    case 5:
                        title = strings.shareQrTitle();
                        break;
                    case 6:
                        title = strings.shareContactsTitle();
                        break;
                    case 7:
                        title = strings.shareOtherTitle();
                        break;
                }
                textViewField.setText2(title);
                break;
            default:
                SocialNetwork socialNetwork = (SocialNetwork) obj;
                SocialNetworkViewHolder viewHolder = (SocialNetworkViewHolder) ((ShareTarget) layoutSpec);
                // The constant's toString is the key used to look up the icon in
                // settings.resources.
                TextJoiner.bind(this.settings.resources, socialNetwork.toString(), viewHolder.icon);
                TextViewField textViewField2 = viewHolder.title;
                int iOrdinal = socialNetwork.ordinal();
                // Ordinals 0 to 3 map to Facebook, Twitter, Instagram and Vk in that order; any
                // higher ordinal sets a null title.
                String str = iOrdinal != 0 ? iOrdinal != 1 ? iOrdinal != 2 ? iOrdinal != 3 ? null : "Vk" : "Instagram" : "Twitter" : "Facebook";
                textViewField2.setText2(str);
                break;
        }
    }
}
