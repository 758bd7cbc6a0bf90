/*
 * Shows MovieBean rows with a title, a combined time-and-detail line, a favourite count and a like
 * icon, and reports taps to one String callback. A tap on the top layout sends "like" and a tap on
 * the bottom layout sends "share", so the receiver tells actions apart only by that string, not by
 * the row. Both listeners are set anew on every bind, and the title and time text colours are
 * themed once per holder.
 */
package app.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MovieInfoBinding;
import app.api.AppContextHolder;
import app.tab.main.ThemeApplier;
import app.pay.adapter.DiffCallbacks;

import com.shu3743.way374317ac.lubei.R;
import com.prirovio.o147.module.play.movie.bean.MovieBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MovieInfoAdapter extends ListAdapter<MovieBean, MovieInfoAdapter.MovieInfoViewHolder> {
    @NonNull
    public final Function1<String, Unit> clickListener;

    public MovieInfoAdapter(@NonNull Function1<? super String, Unit> listener) {
        super(DiffCallbacks.createGsonCallback());
        // The unchecked cast is harmless because only String literals are ever passed to the
        // callback here.
        this.clickListener = (Function1<String, Unit>) listener;
    }

    @NonNull
    public final Function1<String, Unit> getListener() {
        return clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MovieInfoViewHolder holder, int position) {
        // getItem returns the MovieBean at this position from the list last submitted.
        MovieBean item = getItem(position);
        holder.bind(item);

        holder.getBinding().topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The string carries no item data; a receiver that needs the movie must obtain it
                // some other way.
                getListener().invoke("like");
            }
        });
        holder.getBinding().bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getListener().invoke("share");
            }
        });
    }

    @NonNull
    @Override
    public MovieInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MovieInfoBinding binding = MovieInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        MovieInfoViewHolder holder = new MovieInfoViewHolder(binding);
        ThemeApplier.INSTANCE.applyTextColorPrimary(0, holder.getBinding().tvTitle, holder.getBinding().tvTime);
        return holder;
    }

    public static final class MovieInfoViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public final MovieInfoBinding binding;

        public MovieInfoViewHolder(@NonNull MovieInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NonNull
        public final MovieInfoBinding getBinding() {
            return binding;
        }

        public final void bind(@NonNull MovieBean bean) {
            // The title is written unconditionally, so a recycled row always shows this item's
            // title.
            binding.tvTitle.setText(bean.title);

            // tvTime is written only when duration is positive; otherwise it is cleared, so a
            // recycled row never keeps the previous item's text.
            if (bean.duration > 0) {
                // Joins the localized "time" label, the time text, the detail text and the label
                // resource with " · ". getTagResId must return a valid string resource id.
                binding.tvTime.setText(AppContextHolder.INSTANCE.getAppContext().getString(R.string.time) + bean.getDurationText() + " · " + bean.getViewText() + " · " + AppContextHolder.INSTANCE.getAppContext().getString(bean.getTagResId()));
            } else {
                binding.tvTime.setText("");
            }

            // The count is shown as a plain number: favorites 12 displays "12".
            binding.btnLike.setText(String.valueOf(bean.favorites));

            // Any positive isFav counts as favourited and shows the red icon; zero or negative
            // shows the plain one, and both branches set an image so recycled rows are reset.
            if (bean.isFav > 0) {
                binding.icon.setImageResource(R.drawable.icon_video_detail_like_red);
            } else {
                binding.icon.setImageResource(R.drawable.icon_video_detail_like);
            }
        }
    }
}
