/*
 * Gson payload for the invite-sharing response; its data part carries an invite code and a sign-up
 * gift, both held as strings.
 */
package com.obravan.necesstore.ui.share;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseData;
import com.obravan.necesstore.ui.BaseDto;

public class InviteShareDto extends BaseDto<InviteShareDto.Data> {
    public static class Data extends BaseData {
        @SerializedName("invite_code")
        @Expose
        public String invite_code;

        @SerializedName("sign_up_gift")
        @Expose
        public String sign_up_gift;

    }
}
