package app.viewholders;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.map.view.TextViewField;
import app.share.ShareSink;
import com.lanviren.taxi.driver.R;

/**
 * A row of the share list showing one share method: its title. The row layout must hold
 * the id share_method_title.
 */
public final class ShareMethodViewHolder extends RecyclerView.ViewHolder implements ShareSink {
    public final TextViewField title;

    public ShareMethodViewHolder(View itemView) {
        super(itemView);
        this.title = new TextViewField(itemView.findViewById(R.id.share_method_title));
    }
}
