/*
 * Callback that MovieTipsView uses to ask for a purchase when the trial ends.
 */
package app.movie.tips;

import com.prirovio.o147.module.play.movie.bean.MovieBean;

public interface OnTipsActionListener {
    void onPurchaseRequired(MovieBean movie, boolean isAllAllowed);
}
