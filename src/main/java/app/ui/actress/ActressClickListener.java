/*
 * Opens the actress list screen when a row is tapped, passing the row view's context and the
 * bean's chName and id to ActressListFragment.Launcher. ActressAdapter creates a new listener on
 * each bind, so the captured bean is the one bound last.
 */
package app.ui.actress;

import android.content.Context;
import android.view.View;

import com.prirovio.o147.module.actress.ActressListFragment;
import com.prirovio.o147.module.play.common.bean.ActressBean;

public final class ActressClickListener implements View.OnClickListener {
    public final ActressBean bean;
    public final ActressViewHolder holder;

    public ActressClickListener(ActressViewHolder holder, ActressBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        ActressListFragment.Launcher launcher = ActressListFragment.Launcher;
        View itemView = this.holder.itemView;
        Context context = itemView.getContext();
        String cnName = this.bean.chName;
        launcher.start(context, cnName, this.bean.id);
    }
}
