// Stand-in for the Umeng share and sign-in SDK; see com.umeng.socialize.UMShareAPI.
package com.umeng.socialize;

/**
 * Declares no methods here, unlike Umeng's listener, which has onStart, onComplete, onError and
 * onCancel.
 */
public interface UMAuthListener {
}
