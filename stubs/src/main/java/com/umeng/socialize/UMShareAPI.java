// Stand-in for the Umeng share and sign-in SDK, a third-party sign-in service that is not rebuilt:
// no QQ or WeChat sign-in is ever authorised here, so there is nothing to revoke.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * The listener is never called here, while Umeng's deleteOauth reports back through it.
     */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
    }
}
