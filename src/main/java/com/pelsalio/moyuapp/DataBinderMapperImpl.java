/*
 * Resolves Android layout resource ids and root-view tag strings to the binding classes for this
 * module's 48 layouts. A static SparseIntArray turns each R.layout id into a local number from 1
 * to 48. getDataBinder switches on that number, checks that the root view carries the exact tag
 * string for that layout, and constructs the matching binding around the view. getLayoutId works
 * the other way, from tag string to R.layout id, through a HashMap that is built only when first
 * needed. collectDependencies names three further mappers for layouts outside these tables, and
 * convertBrIdToString turns binding-variable ids into names.
 */
package com.pelsalio.moyuapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelsalio.moyuapp.databinding.ActivityAddCashAccLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ActivityCashOutDetiLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ActivityCashOutMainLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ActivityChatBindingImpl;
import com.pelsalio.moyuapp.databinding.ActivityGoCashOutLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ActivityMainBindingImpl;
import com.pelsalio.moyuapp.databinding.ActivityManagerCashOutLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ActivityVipBuyLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.AddYhVideoPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.AuthenticityPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.CashOutTipPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.CloseSecurityLimitPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.DialogProtocolBindingImpl;
import com.pelsalio.moyuapp.databinding.FragmentHomeYhmanVideoLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.FragmentHomeYhwmanVideoLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.GetMoneySuccessTipPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.IncludeChatTitleLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.IncludeWomanNotYhLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.IncludeYhVideoHeadLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemCashOutAgreementLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemCashOutListLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemCashOutTypeLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemDetiCashOutLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemHomePhotoListBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemHomeYhmanTLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemHomeYhwmanTLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemSyCashOutLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemUserDetailMomentBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemVideoHotLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemVipDownLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.ItemVipUpLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.OutYhVideoPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.PopCashOutLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.RealNameAuthPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.RechargeLimitPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.RedPackDoTipPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.RedPackFinishTipPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.RedPackGetSuccessTipPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.SecurityLimitPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.SendGifsLimitPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.TaskCanDoTipPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.TaskSuccessTipPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.TestActivityKakaLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.VestFragmentHomeAllBindingImpl;
import com.pelsalio.moyuapp.databinding.VideoInvitationPayPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.VideoInvitationPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.VipQyiPopLayoutBindingImpl;
import com.pelsalio.moyuapp.databinding.YhVideoRulePopLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and is only read after class initialization fills
 * it, so any two instances give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as "not one of this module's layouts". The numbers run from 1 to 48 with
   * no gaps and no repeats. A new layout needs a fresh number here, a put in the static block
   * below, a case in getDataBinder, an entry in InnerLayoutIdLookup and the binding import; if any
   * of these is missing, one of the lookups will miss the layout.
   */
  private static final int LAYOUT_ACTIVITYADDCASHACCLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYCASHOUTDETILAYOUT = 2;

  private static final int LAYOUT_ACTIVITYCASHOUTMAINLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYCHAT = 4;

  private static final int LAYOUT_ACTIVITYGOCASHOUTLAYOUT = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMANAGERCASHOUTLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYVIPBUYLAYOUT = 8;

  private static final int LAYOUT_ADDYHVIDEOPOPLAYOUT = 9;

  private static final int LAYOUT_AUTHENTICITYPOPLAYOUT = 10;

  private static final int LAYOUT_CASHOUTTIPPOPLAYOUT = 11;

  private static final int LAYOUT_CLOSESECURITYLIMITPOPLAYOUT = 12;

  private static final int LAYOUT_DIALOGPROTOCOL = 13;

  private static final int LAYOUT_FRAGMENTHOMEYHMANVIDEOLAYOUT = 14;

  private static final int LAYOUT_FRAGMENTHOMEYHWMANVIDEOLAYOUT = 15;

  private static final int LAYOUT_GETMONEYSUCCESSTIPPOPLAYOUT = 16;

  private static final int LAYOUT_INCLUDECHATTITLELAYOUT = 17;

  private static final int LAYOUT_INCLUDEWOMANNOTYHLAYOUT = 18;

  private static final int LAYOUT_INCLUDEYHVIDEOHEADLAYOUT = 19;

  private static final int LAYOUT_ITEMCASHOUTAGREEMENTLAYOUT = 20;

  private static final int LAYOUT_ITEMCASHOUTLISTLAYOUT = 21;

  private static final int LAYOUT_ITEMCASHOUTTYPELAYOUT = 22;

  private static final int LAYOUT_ITEMDETICASHOUTLAYOUT = 23;

  private static final int LAYOUT_ITEMHOMEPHOTOLIST = 24;

  private static final int LAYOUT_ITEMHOMEYHMANTLAYOUT = 25;

  private static final int LAYOUT_ITEMHOMEYHWMANTLAYOUT = 26;

  private static final int LAYOUT_ITEMSYCASHOUTLAYOUT = 27;

  private static final int LAYOUT_ITEMUSERDETAILMOMENT = 28;

  private static final int LAYOUT_ITEMVIDEOHOTLAYOUT = 29;

  private static final int LAYOUT_ITEMVIPDOWNLAYOUT = 30;

  private static final int LAYOUT_ITEMVIPUPLAYOUT = 31;

  private static final int LAYOUT_OUTYHVIDEOPOPLAYOUT = 32;

  private static final int LAYOUT_POPCASHOUTLAYOUT = 33;

  private static final int LAYOUT_REALNAMEAUTHPOPLAYOUT = 34;

  private static final int LAYOUT_RECHARGELIMITPOPLAYOUT = 35;

  private static final int LAYOUT_REDPACKDOTIPPOPLAYOUT = 36;

  private static final int LAYOUT_REDPACKFINISHTIPPOPLAYOUT = 37;

  private static final int LAYOUT_REDPACKGETSUCCESSTIPPOPLAYOUT = 38;

  private static final int LAYOUT_SECURITYLIMITPOPLAYOUT = 39;

  private static final int LAYOUT_SENDGIFSLIMITPOPLAYOUT = 40;

  private static final int LAYOUT_TASKCANDOTIPPOPLAYOUT = 41;

  private static final int LAYOUT_TASKSUCCESSTIPPOPLAYOUT = 42;

  private static final int LAYOUT_TESTACTIVITYKAKALAYOUT = 43;

  private static final int LAYOUT_VESTFRAGMENTHOMEALL = 44;

  private static final int LAYOUT_VIDEOINVITATIONPAYPOPLAYOUT = 45;

  private static final int LAYOUT_VIDEOINVITATIONPOPLAYOUT = 46;

  private static final int LAYOUT_VIPQYIPOPLAYOUT = 47;

  /**
   * 48 is the highest local number and also the count of layouts. The initial capacities of
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys are set to this same count.
   */
  private static final int LAYOUT_YHVIDEORULEPOPLAYOUT = 48;

  /**
   * Keyed by R.layout resource id and valued by the local number. SparseIntArray keeps its keys in
   * a sorted int array and finds them by binary search, so a lookup boxes no Integer. The initial
   * capacity of 48 holds every entry put below without the backing arrays growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Each put pairs a resource id with its local constant. Resource ids are assigned by the
    // Android build, so their values have no relation to the local numbers, and a repeated
    // resource id would silently overwrite the earlier pairing. For example,
    // R.layout.activity_chat is stored against 4, which later selects the LAYOUT_ACTIVITYCHAT
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.activity_add_cash_acc_layout, LAYOUT_ACTIVITYADDCASHACCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.activity_cash_out_deti_layout, LAYOUT_ACTIVITYCASHOUTDETILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.activity_cash_out_main_layout, LAYOUT_ACTIVITYCASHOUTMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.activity_go_cash_out_layout, LAYOUT_ACTIVITYGOCASHOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.activity_manager_cash_out_layout, LAYOUT_ACTIVITYMANAGERCASHOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.activity_vip_buy_layout, LAYOUT_ACTIVITYVIPBUYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.add_yh_video_pop_layout, LAYOUT_ADDYHVIDEOPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.authenticity_pop_layout, LAYOUT_AUTHENTICITYPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.cash_out_tip_pop_layout, LAYOUT_CASHOUTTIPPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.close_security_limit_pop_layout, LAYOUT_CLOSESECURITYLIMITPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.dialog_protocol, LAYOUT_DIALOGPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.fragment_home_yhman_video_layout, LAYOUT_FRAGMENTHOMEYHMANVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.fragment_home_yhwman_video_layout, LAYOUT_FRAGMENTHOMEYHWMANVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.get_money_success_tip_pop_layout, LAYOUT_GETMONEYSUCCESSTIPPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.include_chat_title_layout, LAYOUT_INCLUDECHATTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.include_woman_not_yh_layout, LAYOUT_INCLUDEWOMANNOTYHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.include_yh_video_head_layout, LAYOUT_INCLUDEYHVIDEOHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.item_cash_out_agreement_layout, LAYOUT_ITEMCASHOUTAGREEMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.item_cash_out_list_layout, LAYOUT_ITEMCASHOUTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.item_cash_out_type_layout, LAYOUT_ITEMCASHOUTTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.item_deti_cash_out_layout, LAYOUT_ITEMDETICASHOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.item_home_photo_list, LAYOUT_ITEMHOMEPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.item_home_yhman_t_layout, LAYOUT_ITEMHOMEYHMANTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.item_home_yhwman_t_layout, LAYOUT_ITEMHOMEYHWMANTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.item_sy_cash_out_layout, LAYOUT_ITEMSYCASHOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.item_user_detail_moment, LAYOUT_ITEMUSERDETAILMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.item_video_hot_layout, LAYOUT_ITEMVIDEOHOTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.item_vip_down_layout, LAYOUT_ITEMVIPDOWNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.item_vip_up_layout, LAYOUT_ITEMVIPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.out_yh_video_pop_layout, LAYOUT_OUTYHVIDEOPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.pop_cash_out_layout, LAYOUT_POPCASHOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.real_name_auth_pop_layout, LAYOUT_REALNAMEAUTHPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.recharge_limit_pop_layout, LAYOUT_RECHARGELIMITPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.red_pack_do_tip_pop_layout, LAYOUT_REDPACKDOTIPPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.red_pack_finish_tip_pop_layout, LAYOUT_REDPACKFINISHTIPPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.red_pack_get_success_tip_pop_layout, LAYOUT_REDPACKGETSUCCESSTIPPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.security_limit_pop_layout, LAYOUT_SECURITYLIMITPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.send_gifs_limit_pop_layout, LAYOUT_SENDGIFSLIMITPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.task_can_do_tip_pop_layout, LAYOUT_TASKCANDOTIPPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.task_success_tip_pop_layout, LAYOUT_TASKSUCCESSTIPPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.test_activity_kaka_layout, LAYOUT_TESTACTIVITYKAKALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.vest_fragment_home_all, LAYOUT_VESTFRAGMENTHOMEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.video_invitation_pay_pop_layout, LAYOUT_VIDEOINVITATIONPAYPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.video_invitation_pop_layout, LAYOUT_VIDEOINVITATIONPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.vip_qyi_pop_layout, LAYOUT_VIPQYIPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelsalio.moyuapp.R.layout.yh_video_rule_pop_layout, LAYOUT_YHVIDEORULEPOPLAYOUT);
  }

  /**
   * Returns a fresh list on every call, sized for exactly the three mappers it adds, and builds
   * new mapper instances each time rather than reusing earlier ones. The listed mappers come from
   * the base adapters library, com.chad.library and this app's common package. Layouts from those
   * sources do not appear in this class's own tables, so a caller must consult these mappers to
   * reach them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.pelsalio.moyuapp.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a layout resource id plus the inflated root view into a binding. If the resource id is
   * missing from INTERNAL_LAYOUT_ID_LOOKUP, the method returns null without touching the view, so
   * the caller can try another mapper. For a known id, the root view's tag must be exactly the
   * string listed for that layout. The tag is compared with String.equals against a literal, so a
   * tag that is not a String never matches.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table comes back as 0 and fails the > 0 test, so control skips
    // straight to the final null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. An unknown layout with an
      // untagged view therefore returns null instead of throwing.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag at all throws here, before the switch. A tag
      // that is present but different reaches its case below and throws IllegalArgumentException
      // there instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case has the same shape: compare the tag with "layout/<layout name>_0", construct
        // the binding on a match, and otherwise throw with the received tag in the message. No
        // case falls through, because each one ends in either a return or a throw.
        case  LAYOUT_ACTIVITYADDCASHACCLAYOUT: {
          if ("layout/activity_add_cash_acc_layout_0".equals(tag)) {
            return new ActivityAddCashAccLayoutBindingImpl(component, view);
          }
          // String concatenation calls toString on whatever object the tag is, so the message
          // shows the received value even when it is not a String.
          throw new IllegalArgumentException("The tag for activity_add_cash_acc_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHOUTDETILAYOUT: {
          if ("layout/activity_cash_out_deti_layout_0".equals(tag)) {
            return new ActivityCashOutDetiLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_out_deti_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHOUTMAINLAYOUT: {
          if ("layout/activity_cash_out_main_layout_0".equals(tag)) {
            return new ActivityCashOutMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_out_main_layout is invalid. Received: " + tag);
        }
        // Trace: getDataBinder(component, view, R.layout.activity_chat) looks up 4 and lands here.
        // It returns an ActivityChatBindingImpl only if view.getTag() equals
        // "layout/activity_chat_0". A tag such as "layout/activity_main_0" instead throws, naming
        // activity_chat and echoing the received tag.
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOCASHOUTLAYOUT: {
          if ("layout/activity_go_cash_out_layout_0".equals(tag)) {
            return new ActivityGoCashOutLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_go_cash_out_layout is invalid. Received: " + tag);
        }
        // The tag literal in each case is the same string that InnerLayoutIdLookup maps back to
        // that layout's resource id. If one is edited without the other, getLayoutId can return a
        // layout id whose case then rejects the very tag it came from.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERCASHOUTLAYOUT: {
          if ("layout/activity_manager_cash_out_layout_0".equals(tag)) {
            return new ActivityManagerCashOutLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_cash_out_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPBUYLAYOUT: {
          if ("layout/activity_vip_buy_layout_0".equals(tag)) {
            return new ActivityVipBuyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_buy_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDYHVIDEOPOPLAYOUT: {
          if ("layout/add_yh_video_pop_layout_0".equals(tag)) {
            return new AddYhVideoPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_yh_video_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHENTICITYPOPLAYOUT: {
          if ("layout/authenticity_pop_layout_0".equals(tag)) {
            return new AuthenticityPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for authenticity_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHOUTTIPPOPLAYOUT: {
          if ("layout/cash_out_tip_pop_layout_0".equals(tag)) {
            return new CashOutTipPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cash_out_tip_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOSESECURITYLIMITPOPLAYOUT: {
          if ("layout/close_security_limit_pop_layout_0".equals(tag)) {
            return new CloseSecurityLimitPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for close_security_limit_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROTOCOL: {
          if ("layout/dialog_protocol_0".equals(tag)) {
            return new DialogProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
        }
        // This case and the next serve two separate layouts whose names differ by one letter. Each
        // has its own tag literal and binding class, so a view inflated from one is rejected by
        // the other's case.
        case  LAYOUT_FRAGMENTHOMEYHMANVIDEOLAYOUT: {
          if ("layout/fragment_home_yhman_video_layout_0".equals(tag)) {
            return new FragmentHomeYhmanVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_yhman_video_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEYHWMANVIDEOLAYOUT: {
          if ("layout/fragment_home_yhwman_video_layout_0".equals(tag)) {
            return new FragmentHomeYhwmanVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_yhwman_video_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GETMONEYSUCCESSTIPPOPLAYOUT: {
          if ("layout/get_money_success_tip_pop_layout_0".equals(tag)) {
            return new GetMoneySuccessTipPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for get_money_success_tip_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECHATTITLELAYOUT: {
          if ("layout/include_chat_title_layout_0".equals(tag)) {
            return new IncludeChatTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_chat_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEWOMANNOTYHLAYOUT: {
          if ("layout/include_woman_not_yh_layout_0".equals(tag)) {
            return new IncludeWomanNotYhLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_woman_not_yh_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEYHVIDEOHEADLAYOUT: {
          if ("layout/include_yh_video_head_layout_0".equals(tag)) {
            return new IncludeYhVideoHeadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_yh_video_head_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHOUTAGREEMENTLAYOUT: {
          if ("layout/item_cash_out_agreement_layout_0".equals(tag)) {
            return new ItemCashOutAgreementLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash_out_agreement_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHOUTLISTLAYOUT: {
          if ("layout/item_cash_out_list_layout_0".equals(tag)) {
            return new ItemCashOutListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash_out_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHOUTTYPELAYOUT: {
          if ("layout/item_cash_out_type_layout_0".equals(tag)) {
            return new ItemCashOutTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash_out_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETICASHOUTLAYOUT: {
          if ("layout/item_deti_cash_out_layout_0".equals(tag)) {
            return new ItemDetiCashOutLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deti_cash_out_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPHOTOLIST: {
          if ("layout/item_home_photo_list_0".equals(tag)) {
            return new ItemHomePhotoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_photo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEYHMANTLAYOUT: {
          if ("layout/item_home_yhman_t_layout_0".equals(tag)) {
            return new ItemHomeYhmanTLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_yhman_t_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEYHWMANTLAYOUT: {
          if ("layout/item_home_yhwman_t_layout_0".equals(tag)) {
            return new ItemHomeYhwmanTLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_yhwman_t_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYCASHOUTLAYOUT: {
          if ("layout/item_sy_cash_out_layout_0".equals(tag)) {
            return new ItemSyCashOutLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sy_cash_out_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERDETAILMOMENT: {
          if ("layout/item_user_detail_moment_0".equals(tag)) {
            return new ItemUserDetailMomentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_detail_moment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOHOTLAYOUT: {
          if ("layout/item_video_hot_layout_0".equals(tag)) {
            return new ItemVideoHotLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_hot_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPDOWNLAYOUT: {
          if ("layout/item_vip_down_layout_0".equals(tag)) {
            return new ItemVipDownLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_down_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPUPLAYOUT: {
          if ("layout/item_vip_up_layout_0".equals(tag)) {
            return new ItemVipUpLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_up_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OUTYHVIDEOPOPLAYOUT: {
          if ("layout/out_yh_video_pop_layout_0".equals(tag)) {
            return new OutYhVideoPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for out_yh_video_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCASHOUTLAYOUT: {
          if ("layout/pop_cash_out_layout_0".equals(tag)) {
            return new PopCashOutLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_cash_out_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REALNAMEAUTHPOPLAYOUT: {
          if ("layout/real_name_auth_pop_layout_0".equals(tag)) {
            return new RealNameAuthPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for real_name_auth_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGELIMITPOPLAYOUT: {
          if ("layout/recharge_limit_pop_layout_0".equals(tag)) {
            return new RechargeLimitPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_limit_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REDPACKDOTIPPOPLAYOUT: {
          if ("layout/red_pack_do_tip_pop_layout_0".equals(tag)) {
            return new RedPackDoTipPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for red_pack_do_tip_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REDPACKFINISHTIPPOPLAYOUT: {
          if ("layout/red_pack_finish_tip_pop_layout_0".equals(tag)) {
            return new RedPackFinishTipPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for red_pack_finish_tip_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REDPACKGETSUCCESSTIPPOPLAYOUT: {
          if ("layout/red_pack_get_success_tip_pop_layout_0".equals(tag)) {
            return new RedPackGetSuccessTipPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for red_pack_get_success_tip_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SECURITYLIMITPOPLAYOUT: {
          if ("layout/security_limit_pop_layout_0".equals(tag)) {
            return new SecurityLimitPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for security_limit_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDGIFSLIMITPOPLAYOUT: {
          if ("layout/send_gifs_limit_pop_layout_0".equals(tag)) {
            return new SendGifsLimitPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_gifs_limit_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKCANDOTIPPOPLAYOUT: {
          if ("layout/task_can_do_tip_pop_layout_0".equals(tag)) {
            return new TaskCanDoTipPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_can_do_tip_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSUCCESSTIPPOPLAYOUT: {
          if ("layout/task_success_tip_pop_layout_0".equals(tag)) {
            return new TaskSuccessTipPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_success_tip_pop_layout is invalid. Received: " + tag);
        }
        // The tag literal, the R.layout field name and the exception message all spell the layout
        // name. Whenever a layout is renamed, these must stay in step with each other and with the
        // InnerLayoutIdLookup key.
        case  LAYOUT_TESTACTIVITYKAKALAYOUT: {
          if ("layout/test_activity_kaka_layout_0".equals(tag)) {
            return new TestActivityKakaLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_activity_kaka_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VESTFRAGMENTHOMEALL: {
          if ("layout/vest_fragment_home_all_0".equals(tag)) {
            return new VestFragmentHomeAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vest_fragment_home_all is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOINVITATIONPAYPOPLAYOUT: {
          if ("layout/video_invitation_pay_pop_layout_0".equals(tag)) {
            return new VideoInvitationPayPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_invitation_pay_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOINVITATIONPOPLAYOUT: {
          if ("layout/video_invitation_pop_layout_0".equals(tag)) {
            return new VideoInvitationPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_invitation_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPQYIPOPLAYOUT: {
          if ("layout/vip_qyi_pop_layout_0".equals(tag)) {
            return new VipQyiPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_qyi_pop_layout is invalid. Received: " + tag);
        }
        // Last case, for local number 48. A local number without a case would leave the switch and
        // reach the null return below, even though its layout is in the lookup table.
        case  LAYOUT_YHVIDEORULEPOPLAYOUT: {
          if ("layout/yh_video_rule_pop_layout_0".equals(tag)) {
            return new YhVideoRulePopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yh_video_rule_pop_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, because each of the
    // 48 cases above either returns or throws.
    return null;
  }

  /**
   * Maps a root-view tag string back to its R.layout id. A null tag returns 0 before the map is
   * consulted, and a tag that is not among the 48 keys also returns 0, so 0 is the "not found"
   * answer and callers must not treat it as a valid resource id. The first call triggers
   * initialization of InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns a boxed Integer or null. The null check on the next line comes before
    // unboxing, since unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name. The table holds only id 0, so 0 yields "_all" and
   * any other id yields null, which is what SparseArray.get returns for a missing key. The value
   * is passed straight through with no fallback.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Variant for a layout whose root produces several views, with views[0] supplying the tag. A
   * null or empty array returns null before any lookup, which also keeps the views[0] access from
   * throwing. An unknown layout id returns null. A known one must carry a tag on views[0], and
   * then, because the switch below has no cases, also returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id translation as the single-view method, with the same rule that 0
    // means absent.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The tags on the remaining views are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this mapper has a case here, so control always leaves the switch and reaches
      // the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Static nested holder. Java initializes it on first use, which is the first convertBrIdToString
   * call, so the table is not built until a name is requested. Capacity 1 matches its single
   * entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the reserved _all entry. This table lists no other binding variable, so every
      // other id is unmapped.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map. The JVM initializes it on the first getLayoutId call rather
   * than when DataBinderMapperImpl loads, so code that never looks up by tag never builds the
   * 48-entry map. Class initialization runs once under the JVM's initialization lock, so
   * concurrent first calls all see the map fully filled.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 48 rounds up to a 64-slot table whose 0.75 load-factor threshold is
     * exactly 48. The 48 puts below therefore fill it without triggering a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Keys are the same tag strings that getDataBinder compares against, and values are the
      // R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP uses as keys. As a result, calling getLayoutId
      // on a tag and then getDataBinder with the result reaches that layout's case. A duplicate
      // key here would replace the earlier value.
      sKeys.put("layout/activity_add_cash_acc_layout_0", com.pelsalio.moyuapp.R.layout.activity_add_cash_acc_layout);
      sKeys.put("layout/activity_cash_out_deti_layout_0", com.pelsalio.moyuapp.R.layout.activity_cash_out_deti_layout);
      sKeys.put("layout/activity_cash_out_main_layout_0", com.pelsalio.moyuapp.R.layout.activity_cash_out_main_layout);
      sKeys.put("layout/activity_chat_0", com.pelsalio.moyuapp.R.layout.activity_chat);
      sKeys.put("layout/activity_go_cash_out_layout_0", com.pelsalio.moyuapp.R.layout.activity_go_cash_out_layout);
      sKeys.put("layout/activity_main_0", com.pelsalio.moyuapp.R.layout.activity_main);
      sKeys.put("layout/activity_manager_cash_out_layout_0", com.pelsalio.moyuapp.R.layout.activity_manager_cash_out_layout);
      sKeys.put("layout/activity_vip_buy_layout_0", com.pelsalio.moyuapp.R.layout.activity_vip_buy_layout);
      sKeys.put("layout/add_yh_video_pop_layout_0", com.pelsalio.moyuapp.R.layout.add_yh_video_pop_layout);
      sKeys.put("layout/authenticity_pop_layout_0", com.pelsalio.moyuapp.R.layout.authenticity_pop_layout);
      sKeys.put("layout/cash_out_tip_pop_layout_0", com.pelsalio.moyuapp.R.layout.cash_out_tip_pop_layout);
      sKeys.put("layout/close_security_limit_pop_layout_0", com.pelsalio.moyuapp.R.layout.close_security_limit_pop_layout);
      sKeys.put("layout/dialog_protocol_0", com.pelsalio.moyuapp.R.layout.dialog_protocol);
      sKeys.put("layout/fragment_home_yhman_video_layout_0", com.pelsalio.moyuapp.R.layout.fragment_home_yhman_video_layout);
      sKeys.put("layout/fragment_home_yhwman_video_layout_0", com.pelsalio.moyuapp.R.layout.fragment_home_yhwman_video_layout);
      sKeys.put("layout/get_money_success_tip_pop_layout_0", com.pelsalio.moyuapp.R.layout.get_money_success_tip_pop_layout);
      sKeys.put("layout/include_chat_title_layout_0", com.pelsalio.moyuapp.R.layout.include_chat_title_layout);
      sKeys.put("layout/include_woman_not_yh_layout_0", com.pelsalio.moyuapp.R.layout.include_woman_not_yh_layout);
      sKeys.put("layout/include_yh_video_head_layout_0", com.pelsalio.moyuapp.R.layout.include_yh_video_head_layout);
      sKeys.put("layout/item_cash_out_agreement_layout_0", com.pelsalio.moyuapp.R.layout.item_cash_out_agreement_layout);
      sKeys.put("layout/item_cash_out_list_layout_0", com.pelsalio.moyuapp.R.layout.item_cash_out_list_layout);
      sKeys.put("layout/item_cash_out_type_layout_0", com.pelsalio.moyuapp.R.layout.item_cash_out_type_layout);
      sKeys.put("layout/item_deti_cash_out_layout_0", com.pelsalio.moyuapp.R.layout.item_deti_cash_out_layout);
      sKeys.put("layout/item_home_photo_list_0", com.pelsalio.moyuapp.R.layout.item_home_photo_list);
      sKeys.put("layout/item_home_yhman_t_layout_0", com.pelsalio.moyuapp.R.layout.item_home_yhman_t_layout);
      sKeys.put("layout/item_home_yhwman_t_layout_0", com.pelsalio.moyuapp.R.layout.item_home_yhwman_t_layout);
      sKeys.put("layout/item_sy_cash_out_layout_0", com.pelsalio.moyuapp.R.layout.item_sy_cash_out_layout);
      sKeys.put("layout/item_user_detail_moment_0", com.pelsalio.moyuapp.R.layout.item_user_detail_moment);
      sKeys.put("layout/item_video_hot_layout_0", com.pelsalio.moyuapp.R.layout.item_video_hot_layout);
      sKeys.put("layout/item_vip_down_layout_0", com.pelsalio.moyuapp.R.layout.item_vip_down_layout);
      sKeys.put("layout/item_vip_up_layout_0", com.pelsalio.moyuapp.R.layout.item_vip_up_layout);
      sKeys.put("layout/out_yh_video_pop_layout_0", com.pelsalio.moyuapp.R.layout.out_yh_video_pop_layout);
      sKeys.put("layout/pop_cash_out_layout_0", com.pelsalio.moyuapp.R.layout.pop_cash_out_layout);
      sKeys.put("layout/real_name_auth_pop_layout_0", com.pelsalio.moyuapp.R.layout.real_name_auth_pop_layout);
      sKeys.put("layout/recharge_limit_pop_layout_0", com.pelsalio.moyuapp.R.layout.recharge_limit_pop_layout);
      sKeys.put("layout/red_pack_do_tip_pop_layout_0", com.pelsalio.moyuapp.R.layout.red_pack_do_tip_pop_layout);
      sKeys.put("layout/red_pack_finish_tip_pop_layout_0", com.pelsalio.moyuapp.R.layout.red_pack_finish_tip_pop_layout);
      sKeys.put("layout/red_pack_get_success_tip_pop_layout_0", com.pelsalio.moyuapp.R.layout.red_pack_get_success_tip_pop_layout);
      sKeys.put("layout/security_limit_pop_layout_0", com.pelsalio.moyuapp.R.layout.security_limit_pop_layout);
      sKeys.put("layout/send_gifs_limit_pop_layout_0", com.pelsalio.moyuapp.R.layout.send_gifs_limit_pop_layout);
      sKeys.put("layout/task_can_do_tip_pop_layout_0", com.pelsalio.moyuapp.R.layout.task_can_do_tip_pop_layout);
      sKeys.put("layout/task_success_tip_pop_layout_0", com.pelsalio.moyuapp.R.layout.task_success_tip_pop_layout);
      sKeys.put("layout/test_activity_kaka_layout_0", com.pelsalio.moyuapp.R.layout.test_activity_kaka_layout);
      sKeys.put("layout/vest_fragment_home_all_0", com.pelsalio.moyuapp.R.layout.vest_fragment_home_all);
      sKeys.put("layout/video_invitation_pay_pop_layout_0", com.pelsalio.moyuapp.R.layout.video_invitation_pay_pop_layout);
      sKeys.put("layout/video_invitation_pop_layout_0", com.pelsalio.moyuapp.R.layout.video_invitation_pop_layout);
      sKeys.put("layout/vip_qyi_pop_layout_0", com.pelsalio.moyuapp.R.layout.vip_qyi_pop_layout);
      // Final entry. The constants, the map and the switch list the same 48 layouts in the same
      // alphabetical order, which makes a missing or mismatched pairing easy to spot when
      // comparing them.
      sKeys.put("layout/yh_video_rule_pop_layout_0", com.pelsalio.moyuapp.R.layout.yh_video_rule_pop_layout);
    }
  }
}
