/*
 * Drives the "more" and "change" buttons under a channel section. Row data is a map taken from the
 * inherited `viewModel` at the holder's `position`, with keys such as `regionId`, `regionName`,
 * `pageInfo`, `pageSize`, `hasMore` and `haveChange`. Button visibility is set in `bindData`. The
 * click handlers fetch the map again at click time, log a stats event with the page's `cid` and
 * the region id, then open the more screen or request the next page of videos.
 */
package app.home.holder2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.base.holder.BaseBindingViewHolder;
import app.tab.main.ThemeApplier;
import com.prirovio.o147.app.bean.PageBean;
import com.prirovio.o147.base.activity.BaseActivity;
import com.prirovio.o147.base.fragment.BaseHomeAndHotViewModel;
import com.prirovio.o147.module.home.MoreFragment;
import com.shu3743.way374317ac.lubei.R;

import java.util.HashMap;

public class ChannelActionsHolder extends BaseBindingViewHolder<Object> {
    public FrameLayout moreView;
    public FrameLayout changeView;

    public ChannelActionsHolder(View root, int spanCount) {
        super(root);
        moreView = root.findViewById(R.id.fl_more);
        changeView = root.findViewById(R.id.fl_change);
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map is fetched at click time by the current position rather than cached at
                // bind time, so a recycled holder uses its current row.
                HashMap<String, Object> map = (HashMap<String, Object>) viewModel.getValueAt(position);
                Integer id = (Integer) map.get("regionId");
                String name = (String) map.get("regionName");

                BaseActivity context = (BaseActivity) root.getContext();
                // The `cid` stat parameter is parsed from its string form; `Integer.parseInt`
                // throws `NumberFormatException` if that text is not an integer.
                Integer cid = Integer.parseInt(context.getStatParams().get("cid").toString());
                // The double-brace `HashMap` subclass fills the event payload in an instance
                // initializer; `id` and `cid` are captured because they are effectively final
                // locals.
                context.trackEvent("more", new HashMap<String, Object>() {
                    {
                        put("cid", cid);
                        put("rid", id);
                    }
                });
                MoreFragment.Companion.start(context, name, String.valueOf(id));
            }
        });
        changeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = (HashMap<String, Object>) viewModel.getValueAt(position);
                int id = (int) map.get("regionId");
                PageBean.PageItemBean pageInfo = (PageBean.PageItemBean) map.get("pageInfo");
                // The page size is passed through unchanged to the next page request.
                int pageSize = (int) map.get("pageSize");

                BaseActivity context = (BaseActivity) root.getContext();
                Integer cid = Integer.parseInt(context.getStatParams().get("cid").toString());
                context.trackEvent("change", new HashMap<String, Object>() {
                    {
                        put("cid", cid);
                        put("rid", id);
                    }
                });
                int totalPage = pageInfo.totalPage;
                int currentPage = pageInfo.currentPage;
                // past the last known page: show a hint, otherwise load the next page
                if (totalPage > 0 && (currentPage + 1) > totalPage) {
                    Toast.makeText(root.getContext(), "没有更多了", Toast.LENGTH_SHORT).show();
                } else {
                    ((BaseHomeAndHotViewModel) viewModel).loadVideoList(
                            id, currentPage + 1, pageSize
                    );
                }
            }
        });
        // Text, icon tint and background corner radius are themed according to `spanCount`.
        ThemeApplier.INSTANCE.applyTextColorSecondary(spanCount, root.findViewById(R.id.tv_more), root.findViewById(R.id.tv_changed));
        ThemeApplier.INSTANCE.applyImageTintSecondary(spanCount, root.findViewById(R.id.iv_more), root.findViewById(R.id.iv_change));
        ThemeApplier.INSTANCE.applyBackgroundRadius(spanCount, 8f, moreView, changeView);
    }

    @Override
    public void bindData(Object data) {
        super.bindData(data);
        // Visibility comes from the map at this position, not from the `data` argument.
        HashMap<String, Object> map = (HashMap<String, Object>) viewModel.getValueAt(position);
        int more = (int) map.get("hasMore");
        int change = (int) map.get("haveChange");
        // Any positive count shows the button; zero or a negative value removes it from layout
        // with `GONE`.
        if (more > 0) {
            moreView.setVisibility(View.VISIBLE);
        } else {
            moreView.setVisibility(View.GONE);
        }
        if (change > 0) {
            changeView.setVisibility(View.VISIBLE);
        } else {
            changeView.setVisibility(View.GONE);
        }
    }
}
