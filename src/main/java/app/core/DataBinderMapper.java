/*
 * Maps Android layout resource ids to binding objects for the data binding library. A static table
 * turns each layout id into a local index from 1 to 106. getDataBinder looks up that index,
 * requires the root view to carry a tag, and sends the index by blocks of fifty to one of three
 * createBindingSet methods. Each case there checks the tag text for its layout and builds that
 * layout's binding class. getLayoutId works the other way: it reflects on R.layout to turn a root
 * tag string back into a layout id, and accepts it only if the table holds it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shu3743.way374317ac.lubei.R;

import app.databinding.CoinItemBinding;
import app.databinding.ItemCoinHeaderBindingImpl;
import app.databinding.ItemMovieVipBindingImpl;
import app.databinding.LoadingBindingImpl;
import app.databinding.NoticeDialogBindingImpl;
import app.databinding.MainTabBinding;
import app.databinding.VipCenterBinding;
import app.databinding.InputBinding;
import app.databinding.CoinActivityBindingImpl;
import app.databinding.CoinHeaderBinding;
import app.databinding.MainTabBinding2;
import app.databinding.ScannerBindingImpl;
import app.databinding.CoinItemsLayoutBinding;
import app.databinding.GameInputBinding;
import app.databinding.CoinItemBinding2;
import app.databinding.TiktokPageBinding;
import app.databinding.TopicItemBindingImpl;
import app.databinding.FilterItemBindingImpl;
import app.databinding.BannerItemBinding;
import app.databinding.HomeGridItemBindingImpl;
import app.databinding.HomeGridBinding;
import app.databinding.IconTitleDetailBinding;
import app.databinding.MineChargeItemBindingImpl;
import app.databinding.ItemMineInfoBindingImpl;
import app.databinding.ActressItemBindingImpl;
import app.databinding.ActressItemBinding;
import app.databinding.TitleBarBindingImpl;
import app.databinding.ItemPostBinding;
import app.databinding.SearchHotBinding;
import app.databinding.VideoItemBinding;
import app.databinding.VideoItem2BindingImpl;
import app.databinding.VipInfoBinding;
import app.databinding.NoticeDialogBindingImpl2;
import app.databinding.EmptyStateBindingImpl;
import app.databinding.IconTextBindingImpl;
import app.databinding.VideoGameTabBindingImpl;
import app.databinding.LoginBinding2;
import app.databinding.PayPageBinding;
import app.databinding.TabPagerLayoutBinding;
import app.databinding.MovieDetailBindingImpl;
import app.databinding.StatusBarBinding;
import app.databinding.WebViewBindingImpl;
import app.databinding.ResultBinding2;
import app.databinding.AliveFollowTopBinding;
import app.databinding.AdapterAliveItemBindingImpl;
import app.databinding.AliveItemBindingImpl;
import app.databinding.AdDialogBindingImpl;
import app.databinding.DialogAliveBindingImpl;
import app.databinding.DialogBinding;
import app.databinding.ErrorPageBinding;
import app.databinding.GiftItemBindingImpl;
import app.databinding.MessageDialogBindingImpl;
import app.databinding.CardBinding;
import app.databinding.VipChooseDialogBindingImpl;
import app.databinding.ActressOrderBinding;
import app.databinding.RefreshProgressBinding;
import app.databinding.AliveGiftFragmentBindingImpl;
import app.databinding.BottomSheetBindingImpl;
import app.databinding.LiveRoomBindingImpl;
import app.databinding.SvgaPagerBindingImpl;
import app.databinding.RecyclerBinding3;
import app.databinding.RecyclerPageBinding2;
import app.databinding.LoginBindingImpl;
import app.databinding.HomeBinding;
import app.databinding.RecyclerBinding;
import app.databinding.ProfileBinding2;
import app.databinding.RankingOrderBinding;
import app.databinding.SearchBarBinding2;
import app.databinding.ToolbarRecyclerBindingImpl;
import app.databinding.ViewPagerBindingImpl;
import app.databinding.GameTransformBindingImpl;
import app.databinding.CoinDialogBindingImpl;
import app.databinding.RecyclerPageBinding3;
import app.databinding.WebViewBinding2;
import app.databinding.AlertBindingImpl;
import app.databinding.MessageBinding;
import app.databinding.FollowBinding;
import app.databinding.FollowItemBinding;
import app.databinding.MessageItemBinding;
import app.databinding.MessageItemBindingImpl;
import app.databinding.AliveMessageUserVipBindingImpl;
import app.databinding.AlivePlayerItemBindingImpl;
import app.databinding.AppItemBindingImpl;
import app.databinding.LabelListBindingImpl;
import app.databinding.CheckedItemBinding;
import app.databinding.OrderItemBinding;
import app.databinding.GoodsCardBinding;
import app.databinding.PayItemBindingImpl;
import app.databinding.PayItemBinding;
import app.databinding.ShortVideoItemBindingImpl;
import app.databinding.TurnHistoryBinding;
import app.databinding.VideoItemBinding2;
import app.databinding.BannerPageBindingImpl;
import app.databinding.RecyclerViewBindingImpl;
import app.databinding.NavbarBadgeBindingImpl;
import app.databinding.LiveGiftPageBindingImpl;
import app.databinding.LiveGiftItemBindingImpl;
import app.databinding.RecyclerFrameBindingImpl;
import app.databinding.FrameTextBindingImpl;
import app.databinding.StatusRefreshRecyclerBinding;
import app.databinding.RefreshListBinding2;
import app.databinding.GameDragBindingImpl;
import app.databinding.SearchBinding2;
import app.databinding.ShareActivityBindingImpl;
import app.databinding.AdBannerItemBindingImpl;
import app.databinding.CardAdBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclass of the data binding library's mapper base class. It keeps no instance fields, so every
 * instance reads the same static layoutIds table, and each method works only from its arguments
 * and that table. The table is filled once, in the static initializer, before any method can run.
 */
public class DataBinderMapper extends androidx.databinding.DataBinderMapper {

    // Maps layout resource ids to local binding indexes starting at 1.
    public static final SparseIntArray layoutIds = new SparseIntArray(106);

    static {
        // Indexes run from 1 to 106 with no gaps, in alphabetical order of the layout names. The
        // index is the only link to a case label, so inserting a layout in the middle shifts every
        // later index, and each shifted case in the createBindingSet methods must be renumbered to
        // match. Index 0 is never used because SparseIntArray.get returns 0 for a missing key, and
        // getDataBinder reads 0 as "not mapped here".
        layoutIds.put(R.layout.activity_coin, 1);
        // Each key is an int constant from R.layout, not a position. SparseIntArray keeps its keys
        // sorted by that int value, so the order of these put calls does not change lookups; only
        // the index value paired with each layout matters.
        layoutIds.put(R.layout.activity_main_tab, 2);
        layoutIds.put(R.layout.activity_scanner, 3);
        layoutIds.put(R.layout.activity_search, 4);
        // If two put calls ever used the same R.layout key, the later index would replace the
        // earlier one. The earlier index's case would then be unreachable. If two layouts shared
        // one index instead, both would reach the same case, and the tag comparison there would
        // throw IllegalArgumentException for the layout whose tag that case does not spell.
        layoutIds.put(R.layout.activity_share, 5);
        layoutIds.put(R.layout.activity_x5_web, 6);
        layoutIds.put(R.layout.fragment_profile, 7);
        layoutIds.put(R.layout.fragment_topic, 8);
        layoutIds.put(R.layout.item_ad_banner, 9);
        layoutIds.put(R.layout.item_ad_image, 10);
        layoutIds.put(R.layout.item_alive_ori_scroll_view, 11);
        layoutIds.put(R.layout.item_alive_title, 12);
        layoutIds.put(R.layout.item_coin_footer, 13);
        layoutIds.put(R.layout.item_coin_header, 14);
        layoutIds.put(R.layout.item_coin_info, 15);
        // item_coin_info_1 keeps its own trailing "_1" as part of the name. Case 16 in
        // createBindingSet1 compares the view tag with "layout/item_coin_info_1_0". getLayoutId
        // strips only the final "_0", so it recovers "item_coin_info_1" and not item_coin_info,
        // which is index 15.
        layoutIds.put(R.layout.item_coin_info_1, 16);
        layoutIds.put(R.layout.item_filter_item, 17);
        layoutIds.put(R.layout.item_home_banner, 18);
        layoutIds.put(R.layout.item_home_grid_item, 19);
        layoutIds.put(R.layout.item_home_grid_recyclerview, 20);
        layoutIds.put(R.layout.item_icon_title_detail, 21);
        layoutIds.put(R.layout.item_mine_charge, 22);
        layoutIds.put(R.layout.item_mine_info, 23);
        layoutIds.put(R.layout.item_movie_actress, 24);
        layoutIds.put(R.layout.item_movie_header, 25);
        layoutIds.put(R.layout.item_movie_info, 26);
        layoutIds.put(R.layout.item_movie_vip, 27);
        layoutIds.put(R.layout.item_search_hot, 28);
        layoutIds.put(R.layout.item_tiktok, 29);
        layoutIds.put(R.layout.item_topic_item, 30);
        layoutIds.put(R.layout.item_video_actress, 31);
        layoutIds.put(R.layout.item_video_item, 32);
        layoutIds.put(R.layout.item_video_item2, 33);
        layoutIds.put(R.layout.item_vip_info, 34);
        layoutIds.put(R.layout.layout_dialog_notice, 35);
        layoutIds.put(R.layout.layout_recycler_empty_view, 36);
        layoutIds.put(R.layout.layout_simple_fragment, 37);
        layoutIds.put(R.layout.mine_item_transform_in, 38);
        layoutIds.put(R.layout.o147_activity_login, 39);
        layoutIds.put(R.layout.o147_activity_network_info, 40);
        layoutIds.put(R.layout.o147_activity_pay, 41);
        layoutIds.put(R.layout.o147_activity_play_history, 42);
        layoutIds.put(R.layout.o147_activity_play_movie, 43);
        layoutIds.put(R.layout.o147_activity_simple, 44);
        layoutIds.put(R.layout.o147_activity_webview, 45);
        layoutIds.put(R.layout.o147_activitypay_result, 46);
        layoutIds.put(R.layout.o147_adapter_alive_follow_top, 47);
        layoutIds.put(R.layout.o147_adapter_alive_item, 48);
        // Like item_coin_info_1, this name carries its own "_1". Its expected root tag is
        // "layout/o147_adapter_alive_item_1_0", checked in case 49, and it is distinct from index
        // 48, whose tag has no "_1" before the "_0".
        layoutIds.put(R.layout.o147_adapter_alive_item_1, 49);
        layoutIds.put(R.layout.o147_dialog_ad, 50);
        // Index 50 is the last one handled by createBindingSet1, because (50 - 1) / 50 = 0 in
        // integer division.
        layoutIds.put(R.layout.o147_dialog_alive, 51);
        // Index 51 is the first one routed to createBindingSet2, because (51 - 1) / 50 = 1. If a
        // layout moves across this boundary, its case must also move to the other createBindingSet
        // method, or getDataBinder gets null for it.
        layoutIds.put(R.layout.o147_dialog_bind_phone, 52);
        layoutIds.put(R.layout.o147_dialog_first_recharge, 53);
        layoutIds.put(R.layout.o147_dialog_game_back, 54);
        layoutIds.put(R.layout.o147_dialog_gift, 55);
        layoutIds.put(R.layout.o147_dialog_message, 56);
        layoutIds.put(R.layout.o147_dialog_turn_result, 57);
        layoutIds.put(R.layout.o147_dialog_vip_choose, 58);
        layoutIds.put(R.layout.o147_fragment_actress, 59);
        layoutIds.put(R.layout.o147_fragment_alive_filter, 60);
        layoutIds.put(R.layout.o147_fragment_alive_gift, 61);
        layoutIds.put(R.layout.o147_fragment_alive_input_message, 62);
        layoutIds.put(R.layout.o147_fragment_alive_player, 63);
        layoutIds.put(R.layout.o147_fragment_alive_plays, 64);
        layoutIds.put(R.layout.o147_fragment_app, 65);
        layoutIds.put(R.layout.o147_fragment_filter, 66);
        layoutIds.put(R.layout.o147_fragment_hisory_videos, 67);
        layoutIds.put(R.layout.o147_fragment_input_code, 68);
        layoutIds.put(R.layout.o147_fragment_new_game_native, 69);
        layoutIds.put(R.layout.o147_fragment_pao, 70);
        layoutIds.put(R.layout.o147_fragment_pao_detail, 71);
        layoutIds.put(R.layout.o147_fragment_ranking_header, 72);
        layoutIds.put(R.layout.o147_fragment_search, 73);
        layoutIds.put(R.layout.o147_fragment_short_video, 74);
        layoutIds.put(R.layout.o147_fragment_short_video_play, 75);
        layoutIds.put(R.layout.o147_fragment_transform_coin, 76);
        layoutIds.put(R.layout.o147_fragment_trun_table, 77);
        layoutIds.put(R.layout.o147_fragment_turn_history, 78);
        layoutIds.put(R.layout.o147_fragment_vip, 79);
        layoutIds.put(R.layout.o147_fragment_web, 80);
        layoutIds.put(R.layout.o147_item_alert, 81);
        layoutIds.put(R.layout.o147_item_alive_message, 82);
        layoutIds.put(R.layout.o147_item_alive_message_lottery, 83);
        layoutIds.put(R.layout.o147_item_alive_message_system, 84);
        layoutIds.put(R.layout.o147_item_alive_message_user, 85);
        layoutIds.put(R.layout.o147_item_alive_message_user_self, 86);
        layoutIds.put(R.layout.o147_item_alive_message_user_vip, 87);
        layoutIds.put(R.layout.o147_item_alive_player, 88);
        layoutIds.put(R.layout.o147_item_app, 89);
        layoutIds.put(R.layout.o147_item_label, 90);
        layoutIds.put(R.layout.o147_item_label_item, 91);
        layoutIds.put(R.layout.o147_item_my_order, 92);
        layoutIds.put(R.layout.o147_item_pao, 93);
        layoutIds.put(R.layout.o147_item_pay_header, 94);
        layoutIds.put(R.layout.o147_item_pay_mode, 95);
        layoutIds.put(R.layout.o147_item_short_video, 96);
        layoutIds.put(R.layout.o147_item_turn_history, 97);
        layoutIds.put(R.layout.o147_item_vodiii, 98);
        layoutIds.put(R.layout.o147_item_vodiii_recyclerview, 99);
        // Index 100 still gives (100 - 1) / 50 = 1, so its case is the last one in
        // createBindingSet2.
        layoutIds.put(R.layout.o147_listview, 100);
        // Index 101 gives (101 - 1) / 50 = 2, which starts the block handled by createBindingSet3.
        layoutIds.put(R.layout.o147_navbar_badge, 101);
        layoutIds.put(R.layout.o147_view_page_item_live_gift, 102);
        layoutIds.put(R.layout.o147_view_page_item_live_gift_item, 103);
        layoutIds.put(R.layout.transform_footer, 104);
        layoutIds.put(R.layout.transform_game2video, 105);
        // This is the highest index and matches the initial capacity of 106 given above.
        // createBindingSet3 can take indexes up to 150. Index 151 would give (151 - 1) / 50 = 3,
        // and getDataBinder has no branch for that value, so such a layout would get null back instead of a
        // binding.
        layoutIds.put(R.layout.transform_video2game, 106);
    }

    /**
     * Returns a new list holding a single new base adapters mapper on every call. The list's
     * capacity of 1 matches that single entry.
     */
    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        List<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
        // A fresh list and a fresh mapper instance are built on every call, so no two callers
        // share the returned objects. This mapper adds nothing else to the list.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns the layout id for a root tag "layout/<layout name>_0" of a mapped layout, else 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // These three checks reject any tag not shaped like "layout/..._0". The prefix ends in '/'
        // and the suffix begins with '_', so the two cannot overlap. Any tag that passes is at
        // least 9 characters long, which keeps the substring bounds on the next step valid.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // 7 is the length of "layout/" and 2 is the length of "_0". For
            // "layout/item_vip_info_0" the substring is "item_vip_info". That name is looked up as
            // a public field of R.layout, and its value is read with getInt(null) because a static
            // field needs no instance.
            int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // A field can exist on R.layout without being a key in layoutIds, so the table is
            // checked too. SparseIntArray.get gives 0 for an absent key, and indexes start at 1,
            // so a result above 0 means the layout is mapped here. The R.layout id itself is
            // returned, not the local index.
            return layoutIds.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // NoSuchFieldException, for a name with no R.layout field, and IllegalAccessException
            // both fall under ReflectiveOperationException. Both end as 0, the same answer given
            // for a badly shaped tag.
            return 0;
        }
    }

    /**
     * The bindings declare no variables, so the only BR id is 0, "_all".
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Any id other than 0, negative ids included, gives null.
        return localId == 0 ? "_all" : null;
    }

    /**
     * Looks up the layout's local index, requires the root view's tag, then forwards to the
     * createBindingSet method for that index's block of fifty. For a layout id that is not in
     * layoutIds, null is returned before the view's tag is read, so an untagged view raises no
     * error in that case.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {

        // layoutId is the R.layout constant. The result is the local index from 1 to 106, or 0
        // when the id is not a key of layoutIds.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read once here and passed down, so the chosen createBindingSet method
            // compares the same object that this null check saw.
            final Object tag = view.getTag();
            if (tag == null) {
                // Only a null tag is rejected here, with a plain RuntimeException. A tag that is
                // present but names another layout passes this check, and it fails later with
                // IllegalArgumentException inside the chosen case.
                throw new RuntimeException("view must have a tag");
            }
            // find which method will have it. -1 is necessary because first id starts with 1;
            int methodIndex = (localizedLayoutId - 1) / 50;
            // Worked cases of the division: index 1 gives 0 / 50 = 0 and index 50 gives 49 / 50 =
            // 0, both sent to createBindingSet1. Index 51 gives 50 / 50 = 1, sent to
            // createBindingSet2. Index 106 gives 105 / 50 = 2, sent to createBindingSet3. Integer
            // division truncates, so each block holds exactly fifty indexes.
            if (methodIndex == 0) {
                return createBindingSet1(bindingComponent, view, localizedLayoutId, tag);
            }
            if (methodIndex == 1) {
                return createBindingSet2(bindingComponent, view, localizedLayoutId, tag);
            }
            if (methodIndex == 2) {
                return createBindingSet3(bindingComponent, view, localizedLayoutId, tag);
            }
        }
        // Reached when the layout id is not in layoutIds. Any null a createBindingSet method
        // returns is passed back through the branches above instead.
        return null;
    }

    /**
     * Takes the root views of a layout as an array, and checks only the first view's tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                             int layoutId) {
        // A null or empty array is answered with null before views[0] is read, so the index on the
        // tag read below cannot throw ArrayIndexOutOfBoundsException.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // As in the single-view overload, the tag is checked only when the layout id is a key
            // of layoutIds.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Builds the binding for local indexes 1 through 50. Each case accepts exactly one tag string:
     * "layout/", then that layout's name, then "_0". On a match it constructs a new binding over
     * the given component and view; any other tag throws IllegalArgumentException with the tag
     * text in the message. Called directly with a null tag, a case throws IllegalArgumentException
     * whose message ends in "null", because getDataBinder's null check is skipped.
     */
    public final ViewDataBinding createBindingSet1(DataBindingComponent component,
                                                   View view,
                                                   int localizedLayoutId,
                                                   Object tag) {
        // The case label must equal the index paired with the layout in layoutIds. The switch is
        // the only place that ties an index to a binding class.
        switch (localizedLayoutId) {
            case 1: {
                // The literal comes first in the comparison, so String.equals handles a tag of any
                // type, and a non-String tag gives false rather than an exception.
                if ("layout/activity_coin_0".equals(tag)) {
                    return new CoinActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_coin is invalid. Received: " + tag);
            }
            case 2: {
                if ("layout/activity_main_tab_0".equals(tag)) {
                    // The caller receives this object typed as ViewDataBinding. A caller that
                    // casts it must cast to the class built here, because the class is fixed by
                    // this case and not derived from the layout's name.
                    return new MainTabBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main_tab is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/activity_scanner_0".equals(tag)) {
                    return new ScannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/activity_search_0".equals(tag)) {
                    return new SearchBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/activity_share_0".equals(tag)) {
                    return new ShareActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/activity_x5_web_0".equals(tag)) {
                    // The class built for a layout need not share words with the layout name:
                    // activity_x5_web gets GameDragBindingImpl. Only this case records the
                    // pairing.
                    return new GameDragBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_x5_web is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/fragment_profile_0".equals(tag)) {
                    return new RefreshListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/fragment_topic_0".equals(tag)) {
                    return new StatusRefreshRecyclerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/item_ad_banner_0".equals(tag)) {
                    return new AdBannerItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ad_banner is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/item_ad_image_0".equals(tag)) {
                    return new CardAdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ad_image is invalid. Received: " + tag);
            }
            case 11: {
                if ("layout/item_alive_ori_scroll_view_0".equals(tag)) {
                    return new RecyclerFrameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_alive_ori_scroll_view is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/item_alive_title_0".equals(tag)) {
                    return new FrameTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_alive_title is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/item_coin_footer_0".equals(tag)) {
                    // Cases 13 and 14 build different classes. Swapping the two index values in
                    // layoutIds without also swapping these cases would hand each layout the
                    // other's binding class, and casts at the call sites would then fail.
                    return new CoinHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_coin_footer is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/item_coin_header_0".equals(tag)) {
                    return new ItemCoinHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_coin_header is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/item_coin_info_0".equals(tag)) {
                    return new CoinItemsLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_coin_info is invalid. Received: " + tag);
            }
            case 16: {
                // The expected tag ends in "_1_0": the layout name item_coin_info_1 followed by
                // the "_0" suffix. A view tagged "layout/item_coin_info_0" does not match here;
                // that tag belongs to case 15.
                if ("layout/item_coin_info_1_0".equals(tag)) {
                    return new CoinItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_coin_info_1 is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/item_filter_item_0".equals(tag)) {
                    return new FilterItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_filter_item is invalid. Received: " + tag);
            }
            case 18: {
                if ("layout/item_home_banner_0".equals(tag)) {
                    return new BannerItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/item_home_grid_item_0".equals(tag)) {
                    return new HomeGridItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_grid_item is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/item_home_grid_recyclerview_0".equals(tag)) {
                    return new HomeGridBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_grid_recyclerview is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/item_icon_title_detail_0".equals(tag)) {
                    return new IconTitleDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_icon_title_detail is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/item_mine_charge_0".equals(tag)) {
                    return new MineChargeItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mine_charge is invalid. Received: " + tag);
            }
            case 23: {
                if ("layout/item_mine_info_0".equals(tag)) {
                    return new ItemMineInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mine_info is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/item_movie_actress_0".equals(tag)) {
                    // Case 24 builds ActressItemBindingImpl, and case 31 builds
                    // ActressItemBinding. These are two separate classes, so the two layouts
                    // return different types.
                    return new ActressItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_movie_actress is invalid. Received: " + tag);
            }
            case 25: {
                if ("layout/item_movie_header_0".equals(tag)) {
                    return new TitleBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_movie_header is invalid. Received: " + tag);
            }
            case 26: {
                if ("layout/item_movie_info_0".equals(tag)) {
                    return new ItemPostBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_movie_info is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/item_movie_vip_0".equals(tag)) {
                    return new ItemMovieVipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_movie_vip is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/item_search_hot_0".equals(tag)) {
                    return new SearchHotBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_hot is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/item_tiktok_0".equals(tag)) {
                    return new TiktokPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tiktok is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/item_topic_item_0".equals(tag)) {
                    return new TopicItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_topic_item is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/item_video_actress_0".equals(tag)) {
                    // This class differs from case 24's ActressItemBindingImpl, although both
                    // layouts name an actress item.
                    return new ActressItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_video_actress is invalid. Received: " + tag);
            }
            case 32: {
                if ("layout/item_video_item_0".equals(tag)) {
                    return new VideoItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_video_item is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/item_video_item2_0".equals(tag)) {
                    return new VideoItem2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_video_item2 is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/item_vip_info_0".equals(tag)) {
                    return new VipInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vip_info is invalid. Received: " + tag);
            }
            case 35: {
                if ("layout/layout_dialog_notice_0".equals(tag)) {
                    // NoticeDialogBindingImpl2 is built here for layout_dialog_notice, while case
                    // 53 in createBindingSet2 builds NoticeDialogBindingImpl for
                    // o147_dialog_first_recharge.
                    return new NoticeDialogBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_notice is invalid. Received: " + tag);
            }
            case 36: {
                if ("layout/layout_recycler_empty_view_0".equals(tag)) {
                    return new EmptyStateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_recycler_empty_view is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/layout_simple_fragment_0".equals(tag)) {
                    return new IconTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_simple_fragment is invalid. Received: " + tag);
            }
            case 38: {
                if ("layout/mine_item_transform_in_0".equals(tag)) {
                    return new VideoGameTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mine_item_transform_in is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/o147_activity_login_0".equals(tag)) {
                    // Case 39 builds LoginBinding2. Case 68 in createBindingSet2 builds
                    // LoginBindingImpl for o147_fragment_input_code, a separate class.
                    return new LoginBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_activity_login is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/o147_activity_network_info_0".equals(tag)) {
                    return new LoadingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_activity_network_info is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/o147_activity_pay_0".equals(tag)) {
                    return new PayPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_activity_pay is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/o147_activity_play_history_0".equals(tag)) {
                    return new TabPagerLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_activity_play_history is invalid. Received: " + tag);
            }
            case 43: {
                if ("layout/o147_activity_play_movie_0".equals(tag)) {
                    // The binding's constructor receives the component given to getDataBinder
                    // unchanged, as in every case; this method does not check it or replace it.
                    return new MovieDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_activity_play_movie is invalid. Received: " + tag);
            }
            case 44: {
                if ("layout/o147_activity_simple_0".equals(tag)) {
                    return new StatusBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_activity_simple is invalid. Received: " + tag);
            }
            case 45: {
                if ("layout/o147_activity_webview_0".equals(tag)) {
                    return new WebViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_activity_webview is invalid. Received: " + tag);
            }
            case 46: {
                if ("layout/o147_activitypay_result_0".equals(tag)) {
                    return new ResultBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_activitypay_result is invalid. Received: " + tag);
            }
            case 47: {
                if ("layout/o147_adapter_alive_follow_top_0".equals(tag)) {
                    return new AliveFollowTopBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_adapter_alive_follow_top is invalid. Received: " + tag);
            }
            case 48: {
                if ("layout/o147_adapter_alive_item_0".equals(tag)) {
                    return new AdapterAliveItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_adapter_alive_item is invalid. Received: " + tag);
            }
            case 49: {
                // As with case 16, the layout's own "_1" stays in the tag, giving "_1_0" at the
                // end. Case 48's tag has no "_1".
                if ("layout/o147_adapter_alive_item_1_0".equals(tag)) {
                    return new AliveItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_adapter_alive_item_1 is invalid. Received: " + tag);
            }
            case 50: {
                // Case 50 is the highest index this method can receive from getDataBinder. A case
                // 51 written here would never be reached, because index 51 goes to
                // createBindingSet2.
                if ("layout/o147_dialog_ad_0".equals(tag)) {
                    return new AdDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_dialog_ad is invalid. Received: " + tag);
            }
        }
        // Reached only for an index outside 1..50. getDataBinder never sends such an index here.
        return null;
    }

    /**
     * Builds bindings for local indexes 51 through 100, with the same one-tag-per-case check as
     * createBindingSet1. It is public and final, so a direct caller bypasses getDataBinder's
     * null-tag check and its division into blocks.
     */
    public final ViewDataBinding createBindingSet2(DataBindingComponent component,
                                                   View view,
                                                   int localizedLayoutId,
                                                   Object tag) {
        // Case labels here must stay within 51..100. A case outside that range could never be
        // reached from getDataBinder, because getDataBinder would send that index to a different method.
        switch (localizedLayoutId) {
            case 51: {
                // Index 51 gives (51 - 1) / 50 = 1, the first index getDataBinder routes to this
                // method.
                if ("layout/o147_dialog_alive_0".equals(tag)) {
                    return new DialogAliveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_dialog_alive is invalid. Received: " + tag);
            }
            case 52: {
                if ("layout/o147_dialog_bind_phone_0".equals(tag)) {
                    return new DialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_dialog_bind_phone is invalid. Received: " + tag);
            }
            case 53: {
                if ("layout/o147_dialog_first_recharge_0".equals(tag)) {
                    return new NoticeDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_dialog_first_recharge is invalid. Received: " + tag);
            }
            case 54: {
                if ("layout/o147_dialog_game_back_0".equals(tag)) {
                    return new ErrorPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_dialog_game_back is invalid. Received: " + tag);
            }
            case 55: {
                if ("layout/o147_dialog_gift_0".equals(tag)) {
                    return new GiftItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_dialog_gift is invalid. Received: " + tag);
            }
            case 56: {
                if ("layout/o147_dialog_message_0".equals(tag)) {
                    return new MessageDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_dialog_message is invalid. Received: " + tag);
            }
            case 57: {
                if ("layout/o147_dialog_turn_result_0".equals(tag)) {
                    // The dialog layout o147_dialog_turn_result gets CardBinding. Code that casts
                    // the result must use this class.
                    return new CardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_dialog_turn_result is invalid. Received: " + tag);
            }
            case 58: {
                if ("layout/o147_dialog_vip_choose_0".equals(tag)) {
                    return new VipChooseDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_dialog_vip_choose is invalid. Received: " + tag);
            }
            case 59: {
                if ("layout/o147_fragment_actress_0".equals(tag)) {
                    return new ActressOrderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_fragment_actress is invalid. Received: " + tag);
            }
            case 60: {
                if ("layout/o147_fragment_alive_filter_0".equals(tag)) {
                    return new RefreshProgressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_fragment_alive_filter is invalid. Received: " + tag);
            }
            case 61: {
                if ("layout/o147_fragment_alive_gift_0".equals(tag)) {
                    return new AliveGiftFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_fragment_alive_gift is invalid. Received: " + tag);
            }
            case 62: {
                if ("layout/o147_fragment_alive_input_message_0".equals(tag)) {
                    return new BottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_fragment_alive_input_message is invalid. Received: " + tag);
            }
            case 63: {
                if ("layout/o147_fragment_alive_player_0".equals(tag)) {
                    return new LiveRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_fragment_alive_player is invalid. Received: " + tag);
            }
            case 64: {
                if ("layout/o147_fragment_alive_plays_0".equals(tag)) {
                    return new SvgaPagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_fragment_alive_plays is invalid. Received: " + tag);
            }
            case 65: {
                if ("layout/o147_fragment_app_0".equals(tag)) {
                    return new RecyclerBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_fragment_app is invalid. Received: " + tag);
            }
            case 66: {
                if ("layout/o147_fragment_filter_0".equals(tag)) {
                    // MainTabBinding is built here for o147_fragment_filter, and case 2 builds
                    // MainTabBinding2 for activity_main_tab, so the two layouts return different
                    // types.
                    return new MainTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_fragment_filter is invalid. Received: " + tag);
            }
            case 67: {
                if ("layout/o147_fragment_hisory_videos_0".equals(tag)) {
                    return new RecyclerPageBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_fragment_hisory_videos is invalid. Received: " + tag);
            }
            case 68: {
                if ("layout/o147_fragment_input_code_0".equals(tag)) {
                    // LoginBindingImpl, for o147_fragment_input_code, differs from the
                    // LoginBinding2 that case 39 builds for o147_activity_login.
                    return new LoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_fragment_input_code is invalid. Received: " + tag);
            }
            case 69: {
                if ("layout/o147_fragment_new_game_native_0".equals(tag)) {
                    return new HomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_fragment_new_game_native is invalid. Received: " + tag);
            }
            case 70: {
                if ("layout/o147_fragment_pao_0".equals(tag)) {
                    return new RecyclerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_fragment_pao is invalid. Received: " + tag);
            }
            case 71: {
                if ("layout/o147_fragment_pao_detail_0".equals(tag)) {
                    return new ProfileBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_fragment_pao_detail is invalid. Received: " + tag);
            }
            case 72: {
                if ("layout/o147_fragment_ranking_header_0".equals(tag)) {
                    return new RankingOrderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_fragment_ranking_header is invalid. Received: " + tag);
            }
            case 73: {
                if ("layout/o147_fragment_search_0".equals(tag)) {
                    return new SearchBarBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_fragment_search is invalid. Received: " + tag);
            }
            case 74: {
                if ("layout/o147_fragment_short_video_0".equals(tag)) {
                    return new ToolbarRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_fragment_short_video is invalid. Received: " + tag);
            }
            case 75: {
                if ("layout/o147_fragment_short_video_play_0".equals(tag)) {
                    return new ViewPagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_fragment_short_video_play is invalid. Received: " + tag);
            }
            case 76: {
                if ("layout/o147_fragment_transform_coin_0".equals(tag)) {
                    return new GameTransformBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_fragment_transform_coin is invalid. Received: " + tag);
            }
            case 77: {
                if ("layout/o147_fragment_trun_table_0".equals(tag)) {
                    return new CoinDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_fragment_trun_table is invalid. Received: " + tag);
            }
            case 78: {
                if ("layout/o147_fragment_turn_history_0".equals(tag)) {
                    return new RecyclerPageBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_fragment_turn_history is invalid. Received: " + tag);
            }
            case 79: {
                if ("layout/o147_fragment_vip_0".equals(tag)) {
                    return new VipCenterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_fragment_vip is invalid. Received: " + tag);
            }
            case 80: {
                if ("layout/o147_fragment_web_0".equals(tag)) {
                    return new WebViewBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_fragment_web is invalid. Received: " + tag);
            }
            case 81: {
                if ("layout/o147_item_alert_0".equals(tag)) {
                    return new AlertBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_item_alert is invalid. Received: " + tag);
            }
            case 82: {
                if ("layout/o147_item_alive_message_0".equals(tag)) {
                    // Cases 82 through 87 cover the o147_item_alive_message layouts. Each variant
                    // has its own tag and binding class, and a view tagged for one variant fails
                    // the tag check in every other variant's case.
                    return new MessageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_item_alive_message is invalid. Received: " + tag);
            }
            case 83: {
                if ("layout/o147_item_alive_message_lottery_0".equals(tag)) {
                    return new FollowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_item_alive_message_lottery is invalid. Received: " + tag);
            }
            case 84: {
                if ("layout/o147_item_alive_message_system_0".equals(tag)) {
                    return new FollowItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_item_alive_message_system is invalid. Received: " + tag);
            }
            case 85: {
                if ("layout/o147_item_alive_message_user_0".equals(tag)) {
                    return new MessageItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_item_alive_message_user is invalid. Received: " + tag);
            }
            case 86: {
                if ("layout/o147_item_alive_message_user_self_0".equals(tag)) {
                    // Case 86 builds MessageItemBindingImpl, while case 85 builds
                    // MessageItemBinding, so these two neighboring message layouts return
                    // different types.
                    return new MessageItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_item_alive_message_user_self is invalid. Received: " + tag);
            }
            case 87: {
                if ("layout/o147_item_alive_message_user_vip_0".equals(tag)) {
                    return new AliveMessageUserVipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_item_alive_message_user_vip is invalid. Received: " + tag);
            }
            case 88: {
                if ("layout/o147_item_alive_player_0".equals(tag)) {
                    return new AlivePlayerItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_item_alive_player is invalid. Received: " + tag);
            }
            case 89: {
                if ("layout/o147_item_app_0".equals(tag)) {
                    return new AppItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_item_app is invalid. Received: " + tag);
            }
            case 90: {
                if ("layout/o147_item_label_0".equals(tag)) {
                    return new LabelListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_item_label is invalid. Received: " + tag);
            }
            case 91: {
                if ("layout/o147_item_label_item_0".equals(tag)) {
                    return new CheckedItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_item_label_item is invalid. Received: " + tag);
            }
            case 92: {
                if ("layout/o147_item_my_order_0".equals(tag)) {
                    return new OrderItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_item_my_order is invalid. Received: " + tag);
            }
            case 93: {
                if ("layout/o147_item_pao_0".equals(tag)) {
                    return new GoodsCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_item_pao is invalid. Received: " + tag);
            }
            case 94: {
                if ("layout/o147_item_pay_header_0".equals(tag)) {
                    // PayItemBindingImpl is built for the pay header, and case 95 builds
                    // PayItemBinding for the pay mode layout. These are two classes, one for each
                    // layout.
                    return new PayItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_item_pay_header is invalid. Received: " + tag);
            }
            case 95: {
                if ("layout/o147_item_pay_mode_0".equals(tag)) {
                    return new PayItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_item_pay_mode is invalid. Received: " + tag);
            }
            case 96: {
                if ("layout/o147_item_short_video_0".equals(tag)) {
                    return new ShortVideoItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_item_short_video is invalid. Received: " + tag);
            }
            case 97: {
                if ("layout/o147_item_turn_history_0".equals(tag)) {
                    return new TurnHistoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_item_turn_history is invalid. Received: " + tag);
            }
            case 98: {
                if ("layout/o147_item_vodiii_0".equals(tag)) {
                    return new VideoItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_item_vodiii is invalid. Received: " + tag);
            }
            case 99: {
                if ("layout/o147_item_vodiii_recyclerview_0".equals(tag)) {
                    return new BannerPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_item_vodiii_recyclerview is invalid. Received: " + tag);
            }
            case 100: {
                // Index 100 is the last one in this block, since (100 - 1) / 50 = 1. Index 101
                // already goes to createBindingSet3.
                if ("layout/o147_listview_0".equals(tag)) {
                    return new RecyclerViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_listview is invalid. Received: " + tag);
            }
        }
        // Reached only for an index outside 51..100. getDataBinder never sends such an index here.
        return null;
    }

    /**
     * Builds bindings for local indexes 101 through 106, which are the entries of layoutIds whose
     * index divided as in getDataBinder gives 2. The tag check and exception follow the same
     * pattern as the other two methods.
     */
    public final ViewDataBinding createBindingSet3(DataBindingComponent component,
                                                   View view,
                                                   int localizedLayoutId,
                                                   Object tag) {
        // A new layout given index 107 through 150 needs its case added to this switch. Leaving it
        // out makes getDataBinder return null for that layout without raising any error.
        switch (localizedLayoutId) {
            case 101: {
                // Index 101 gives (101 - 1) / 50 = 2, the first index getDataBinder routes here.
                if ("layout/o147_navbar_badge_0".equals(tag)) {
                    return new NavbarBadgeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_navbar_badge is invalid. Received: " + tag);
            }
            case 102: {
                if ("layout/o147_view_page_item_live_gift_0".equals(tag)) {
                    return new LiveGiftPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_view_page_item_live_gift is invalid. Received: " + tag);
            }
            case 103: {
                if ("layout/o147_view_page_item_live_gift_item_0".equals(tag)) {
                    return new LiveGiftItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for o147_view_page_item_live_gift_item is invalid. Received: " + tag);
            }
            case 104: {
                if ("layout/transform_footer_0".equals(tag)) {
                    // CoinItemBinding2 is built for transform_footer. It is a different class from
                    // the CoinItemBinding that case 16 builds for item_coin_info_1.
                    return new CoinItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for transform_footer is invalid. Received: " + tag);
            }
            case 105: {
                if ("layout/transform_game2video_0".equals(tag)) {
                    return new InputBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for transform_game2video is invalid. Received: " + tag);
            }
            case 106: {
                if ("layout/transform_video2game_0".equals(tag)) {
                    // Case 106 matches the highest index in layoutIds, so it is the last case any
                    // current layout reaches.
                    return new GameInputBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for transform_video2game is invalid. Received: " + tag);
            }
        }
        // A direct caller passing an index from another block, such as 5, also lands here and gets
        // null, because this switch has no cases below 101.
        return null;
    }
}
