/*
 * Shows a section title and an optional "more" button for a `RegionItem`. `bindData` sets the
 * title, hides or shows the button from `isEnabled()`, and stores the item as a view tag. The
 * click handler reads that tag, logs a "more" event with the page's `cid` and the region id, and
 * opens the more screen for that region.
 */
package app.home.holder2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.holder.BaseBindingViewHolder;
import app.data.RegionItem;
import app.tab.main.ThemeApplier;
import com.prirovio.o147.base.activity.BaseActivity;
import com.prirovio.o147.module.home.MoreFragment;
import com.shu3743.way374317ac.lubei.R;

import java.util.HashMap;

public class HeaderHolder extends BaseBindingViewHolder<RegionItem> {
    public TextView header;
    public ViewGroup moreContainer;

    public HeaderHolder(View root, int specCount) {
        super(root);
        header = root.findViewById(R.id.header);
        // The header and "more" label are themed by `specCount`.
        ThemeApplier.INSTANCE.applyTextColorPrimary(specCount, header, (TextView) root.findViewById(R.id.tv_more));
        moreContainer = root.findViewById(R.id.fl_more);
        moreContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reading the item from the tag gives the click the item most recently bound; a
                // missing or foreign tag makes the click do nothing.
                Object tag = v.getTag(R.id.adapter_tag);
                if (tag instanceof RegionItem) {
                    RegionItem item = (RegionItem) tag;
                    int id = item.getId();
                    String name = item.getRegionName();

                    BaseActivity context = (BaseActivity) root.getContext();
                    // Throws `NumberFormatException` if the `cid` stat value is not an integer
                    // string.
                    Integer cid = Integer.parseInt(context.getStatParams().get("cid").toString());
                    context.trackEvent("more", new HashMap<String, Object>() {
                        {
                            put("cid", cid);
                            put("rid", id);
                        }
                    });
                    MoreFragment.Companion.start(context, name, String.valueOf(id));
                }
            }
        });
    }

    @Override
    public void bindData(RegionItem data) {
        header.setText(data.getName());
        // Disabled regions remove the "more" button with `GONE`, so it takes no space and cannot
        // be clicked.
        moreContainer.setVisibility(data.isEnabled() ? View.VISIBLE : View.GONE);
        // Set on every bind, so a recycled header never keeps the previous region for its click
        // handler.
        moreContainer.setTag(R.id.adapter_tag, data);
    }
}
