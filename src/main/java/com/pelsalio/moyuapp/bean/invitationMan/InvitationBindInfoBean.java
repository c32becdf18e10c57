/*
 * Parsed invitation bind state; Serializable, so it can be placed in an Intent or Bundle between
 * screens.
 */
package com.pelsalio.moyuapp.bean.invitationMan;

import java.io.Serializable;

/**
 * The inviter the user is bound to: their invite code, empty while unbound; expired 1 once
 * binding is no longer possible.
 */
public class InvitationBindInfoBean implements Serializable {

    private String invite_code;
    private int expired;

    public String getInvite_code() {
        return invite_code;
    }

    public int getExpired() {
        return expired;
    }
}
