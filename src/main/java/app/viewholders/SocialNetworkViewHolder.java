package app.viewholders;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import app.map.view.TextViewField;
import app.share.ShareTarget;
import com.lanviren.taxi.driver.R;

/**
 * A row of the share list showing one social network: its icon and name. The row layout
 * must hold the ids social_network_icon and social_network_title.
 */
public final class SocialNetworkViewHolder extends RecyclerView.ViewHolder implements ShareTarget {
    public final ImageView icon;
    public final TextViewField title;

    public SocialNetworkViewHolder(View itemView) {
        super(itemView);
        this.icon = itemView.findViewById(R.id.social_network_icon);
        this.title = new TextViewField(itemView.findViewById(R.id.social_network_title));
    }
}
