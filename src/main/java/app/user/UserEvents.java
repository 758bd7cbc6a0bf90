/*
 * Declares a static hook whose body is empty, so calls do nothing.
 */
package app.user;

import com.prirovio.o147.module.user.UserService;

public final class UserEvents {

    public static void onUserEvent(final UserService.AuthCallback callback){
    }

}
