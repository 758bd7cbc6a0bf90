/*
 * Renders the user card on the mine page: account ID, coin count, VIP state, name, login button, a
 * remote background image and a game-coin line. onBindViewHolder has the holder fill the card from
 * the bound UserInfo. It then shows or hides the game-coin text according to the app config held
 * by AppContextHolder's view model. The holder's click listeners open the login, coin, settings
 * and VIP pages, and the coin and VIP launchers receive the adapter's pagePath.
 */
package app.mine.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.api.AppContextHolder;
import app.api.LoginNavigator;
import app.databinding.ItemMineInfoBinding;
import app.graphics.DateUtils;
import app.pay.CoinLauncher;
import app.pay.VipLauncher;
import app.pay.adapter.DiffCallbacks;
import app.tab.main.ThemeApplier;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prirovio.o147.app.UserInfo;
import com.prirovio.o147.module.config.ConfigObj;
import com.prirovio.o147.module.setting.SettingFragment;
import com.prirovio.o147.utils.NetUtils;
import com.shu3743.way374317ac.lubei.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserInfoAdapter extends ListAdapter<UserInfo, UserInfoAdapter.UserInfoViewHolder> {
    /**
     * Passed to every holder and forwarded unchanged to the coin and VIP launchers.
     */
    @NotNull
    public final String pagePath;

    @Override
    public void onBindViewHolder(@NotNull UserInfoViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        UserInfo userInfo = getItem(position);
        Intrinsics.checkNotNullExpressionValue(userInfo, "info");
        holder.bind(userInfo);
        // The config may be missing; then the flag compares as null and the game-coin line is
        // shown.
        ConfigObj configObj = AppContextHolder.INSTANCE.getViewModel().getConfigObj();
        ConfigObj.Config config = configObj != null ? configObj.config : null;
        // The line is shown unless chessExchangeOpen is exactly "1". Both branches set visibility,
        // so a recycled holder never keeps the other state.
        if (!TextUtils.equals("1", config != null ? config.chessExchangeOpen : null)) {
            TextView gameCoinView = holder.getBinding().tvGameCoin;
            Intrinsics.checkNotNullExpressionValue(gameCoinView, "holder.binding.tvGameCoin");
            gameCoinView.setVisibility(View.VISIBLE);
            // The coin value is read from the UserInfo singleton, not from the bound item.
            gameCoinView.setText(AppContextHolder.INSTANCE.getAppContext().getString(R.string.coin_param, String.valueOf(UserInfo.getInstance().loginType)));
            return;
        }
        TextView gameCoinView = holder.getBinding().tvGameCoin;
        Intrinsics.checkNotNullExpressionValue(gameCoinView, "holder.binding.tvGameCoin");
        gameCoinView.setVisibility(View.GONE);
    }

    @NotNull
    @Override
    public UserInfoViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemMineInfoBinding binding = ItemMineInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemMineInfoBinding.infl….context), parent, false)");
        // The theme text colour is applied once per created holder, not on each bind.
        ThemeApplier.INSTANCE.applyTextColorPrimary(R.id.nav_mine, binding.mineTvName, binding.mineTvAccount, binding.tvGameCoin, binding.mineTvLogin);
        return new UserInfoViewHolder(binding, this.pagePath);
    }

    public UserInfoAdapter(@NotNull String pagePath) {
        super(DiffCallbacks.createGsonCallback());
        Intrinsics.checkNotNullParameter(pagePath, "pagePath");
        this.pagePath = pagePath;
    }

    public static final class UserInfoViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ItemMineInfoBinding binding;
        public final String pagePath;

        public final void bind(@NotNull UserInfo userInfo) {
            TextView loginView;
            int loginTextRes;
            Intrinsics.checkNotNullParameter(userInfo, "info");
            // The coin text is the bound item's loginType field.
            TextView coinView = this.binding.mineTvCoin;
            Intrinsics.checkNotNullExpressionValue(coinView, "binding.mineTvCoin");
            coinView.setText(String.valueOf(userInfo.loginType));
            TextView accountView = this.binding.mineTvAccount;
            Intrinsics.checkNotNullExpressionValue(accountView, "binding.mineTvAccount");
            accountView.setText("ID：" + userInfo.userId);
            // VIP users see their expiry date and a renewal label, while others get the generic
            // labels. Every text is set in both branches, so recycled holders never show stale
            // values.
            if (userInfo.isVip) {
                this.binding.mineTvUser.setText(R.string.vip_user);
                TextView vipView = this.binding.mineTvVip;
                Intrinsics.checkNotNullExpressionValue(vipView, "binding.mineTvVip");
                vipView.setText(AppContextHolder.INSTANCE.getAppContext().getString(R.string.VIP_expired, DateUtils.formatTimestamp(userInfo.expireTime)));
                TextView openView = this.binding.mineTvOpen;
                Intrinsics.checkNotNullExpressionValue(openView, "binding.mineTvOpen");
                openView.setText(AppContextHolder.INSTANCE.getAppContext().getString(R.string.renewal));
            } else {
                this.binding.mineTvUser.setText(R.string.general_VIP);
                this.binding.mineTvVip.setText(R.string.no_vip);
                this.binding.mineTvOpen.setText(R.string.do_open_service);
            }
            TextView loginLabel = this.binding.mineTvLogin;
            Intrinsics.checkNotNullExpressionValue(loginLabel, "binding.mineTvLogin");
            loginLabel.setVisibility(View.VISIBLE);
            RequestManager requestManager = Glide.with(this.binding.mineInfoBg);
            // The background image address comes from config.memberCenterBackImg, or is null when
            // no config is loaded, and it is signed before loading.
            ConfigObj configObj = AppContextHolder.INSTANCE.getViewModel().getConfigObj();
            ConfigObj.Config config;
            String bgUrl;
            if (configObj != null && (config = configObj.config) != null) {
                bgUrl = config.memberCenterBackImg;
            } else {
                bgUrl = null;
            }
            // the loaded image becomes the background, not the content, of mineInfoBg
            requestManager.load(NetUtils.signUrl(bgUrl)).into(new CustomViewTarget<ImageView, Drawable>(this.binding.mineInfoBg) {
                // Failure and clearing do nothing, so the view keeps whatever background it
                // already had.
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                }

                @Override
                public void onResourceCleared(@Nullable Drawable placeholder) {
                }

                @Override
                public void onResourceReady(@NotNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    Intrinsics.checkNotNullParameter(resource, "resource");
                    ImageView imageView = UserInfoViewHolder.this.getBinding().mineInfoBg;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.mineInfoBg");
                    imageView.setBackground(resource);
                }
            });
            // A completed profile offers account switching; otherwise the label invites the user
            // to register or log in.
            if (userInfo.isCompleted()) {
                TextView nameView = this.binding.mineTvName;
                Intrinsics.checkNotNullExpressionValue(nameView, "binding.mineTvName");
                // String.valueOf turns a null avatarUrl into the text "null", whereas
                // setText(null) in the other branch shows empty text.
                nameView.setText(String.valueOf(userInfo.avatarUrl));
                loginLabel.setVisibility(View.VISIBLE);
                loginView = this.binding.mineTvLogin;
                loginTextRes = R.string.switch_account;
            } else {
                TextView nameView = this.binding.mineTvName;
                Intrinsics.checkNotNullExpressionValue(nameView, "binding.mineTvName");
                nameView.setText(userInfo.avatarUrl);
                loginView = this.binding.mineTvLogin;
                loginTextRes = R.string.register_or_login;
            }
            loginView.setText(loginTextRes);
            // The click rereads isCompleted, so the login page opens in switch-account mode only
            // for a completed profile.
            this.binding.mineTvLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    LoginNavigator.LoginStarter loginStarter = LoginNavigator.starter;
                    View itemView = UserInfoViewHolder.this.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    Context context = itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                    loginStarter.start(context, userInfo.isCompleted());
                }
            });
            this.binding.mineTvCoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    View itemView = UserInfoViewHolder.this.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    // pagePath is passed through unchanged to the coin launcher.
                    CoinLauncher.launchCoin(itemView.getContext(), UserInfoViewHolder.this.getPagePath());
                }
            });
            this.binding.mineIvSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    View itemView = UserInfoViewHolder.this.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    Context context = itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                    SettingFragment.Companion.start(context);
                }
            });
            this.binding.mineLlVip.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    View itemView = UserInfoViewHolder.this.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    VipLauncher.launchVip(itemView.getContext(), UserInfoViewHolder.this.getPagePath());
                }
            });
        }

        @NotNull
        public final ItemMineInfoBinding getBinding() {
            return this.binding;
        }

        public final String getPagePath() {
            return this.pagePath;
        }

        public UserInfoViewHolder(@NotNull ItemMineInfoBinding binding, String pagePath) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            this.pagePath = pagePath;
            // The placeholder is sized to the status bar height so the card content starts below
            // it. This runs before the view is first laid out, so no relayout request is needed.
            View view = binding.viewStatusBarPlace;
            view.getLayoutParams().height = BarUtils.getStatusBarHeight();
        }
    }
}
