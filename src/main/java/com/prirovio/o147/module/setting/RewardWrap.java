/*
 * Gson pair that holds the user record and the PrizeMode reward from one response; calling getTip
 * on prize gives the text that describes the reward.
 */
package com.prirovio.o147.module.setting;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.prirovio.o147.module.user.bean.UserBean;

@Keep
public final class RewardWrap {

  @SerializedName("user")
  public final UserBean.ItemBean user;
  @SerializedName("prize")
  public final PrizeMode prize;

  public RewardWrap(UserBean.ItemBean user, PrizeMode prize) {
    this.user = user;
    this.prize = prize;
  }

  public PrizeMode getPrize() {
    return prize;
  }

  public UserBean.ItemBean getUser() {
    return user;
  }
}
