/*
 * Opens the share screen from the given context by starting ShareFragment.
 */
package app.main.core.module.share;

import android.content.Context;

import com.prirovio.o147.module.mine.share.ShareFragment;

public  class ShareHelper {


    public static void share(Context context, String dataJson){
        ShareFragment.Companion.start(context);
    }
}
