// Stand-in for the Umeng share and sign-in SDK, a sign-in service that is not rebuilt; see
// com.umeng.socialize.UMShareAPI.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only two platforms here; Umeng's enum lists many more.
     */
    QQ, WEIXIN
}
