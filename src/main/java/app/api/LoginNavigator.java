package app.api;

import android.content.Context;
import android.util.Log;

import com.prirovio.o147.module.login.LoginFragment;
import com.shu3743.way374317ac.lubei.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LoginNavigator {

    /**
     * Shared instance; callers use this rather than constructing their own.
     */
    @NotNull
    public static final LoginStarter starter = new LoginStarter((DefaultConstructorMarker) null);

    /**
     * Opens the login page through the shared starter; switchAccount defaults to false.
     */
    public static void start(@NotNull Context context, boolean switchAccount) {
        starter.start(context, switchAccount);
    }

    public static void start(@NotNull Context context) {
        starter.start(context, false);
    }

    public static final class LoginStarter {
        public LoginStarter() {
        }

        public LoginStarter(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Bit 2 of mask marks switchAccount as omitted and defaults it to false.
         */
        public static void start$default(LoginStarter loginStarter, Context context, boolean switchAccount, int mask, Object handler) {
            if ((mask & 2) != 0) {
                switchAccount = false;
            }
            loginStarter.start(context, switchAccount);
        }

        /**
         * When switchAccount is true the title reads switch-account, otherwise register-or-login.
         * switchAccount is also passed on to the launcher.
         */
        public final void start(@NotNull Context context, boolean switchAccount) {
            Intrinsics.checkNotNullParameter(context, "context");
            Log.e("TOKEN", "==================will going to LoginActivity=====================");
            LoginFragment.Companion.launch(context, switchAccount ? context.getString(R.string.switch_account) : context.getString(R.string.register_or_login), switchAccount);
        }
    }
}
