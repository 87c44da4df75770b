/*
 * Resolves Android data binding requests for this module's layouts. A layout resource id is first
 * turned into a dense internal number through INTERNAL_LAYOUT_ID_LOOKUP, then that number picks
 * one of three switch methods, and the chosen case checks the root view's tag before constructing
 * the matching binding class. The reverse direction, from a tag string back to a layout resource
 * id, runs through InnerLayoutIdLookup. InnerBrLookup turns binding variable ids into their names.
 * All three tables are static and filled once by static initialisers, and collectDependencies
 * returns two further mapper instances.
 */
package com.jalredor.technology.ev;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalredor.technology.ev.databinding.ActivityAboutBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityAboutContactUsBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityAgentBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityAgentItemBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityBrandBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityCarCollectionBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityCarCollectionItemBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityCarDetailBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityCarDetailItemEightBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityCarDetailItemEightItemOneBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityCarDetailItemEightItemThreeBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityCarDetailItemEightItemTwoBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityCarDetailItemFiveBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityCarDetailItemFourBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityCarDetailItemNineBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityCarDetailItemOneBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityCarDetailItemSevenBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityCarDetailItemSixBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityCarDetailItemThreeBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityCarDetailItemTwoBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityCarDetailItemZeroBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityChatBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityChatItemCenterBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityChatItemLeftBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityChatItemLeftImageBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityChatItemRightBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityChatItemRightImageBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityCityBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityFansFollowBlackListBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityFansFollowBlackListItemBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityLoginBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityNewCarBuyBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityNewCarBuyItemOneBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityNewCarBuyItemTwoBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityNewCarBuyItemTwoOneBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityPersonalCenterBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityPersonalCenterItemOneBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityPersonalCenterItemTwoBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityPersonalStoreBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityPersonalStoreItemOneBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityPersonalStoreItemTwoBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityQiuBuyCollectionBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityQiuBuyCollectionItemBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityRegisterBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityReleaseBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityReleaseCarArchivesBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityReleaseCarArchivesItemBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityReleaseCarBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityReleaseCarImageBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityReleaseCarIntroduceBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityReleaseCarItemOneBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityReleaseCarItemTwoBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityReleaseCarLabelBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityReleaseCarPriceBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityReleaseItemOneBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityReleaseItemTwoBindingImpl;
import com.jalredor.technology.ev.databinding.ActivitySearchCarBindingImpl;
import com.jalredor.technology.ev.databinding.ActivitySearchCarItemBindingImpl;
import com.jalredor.technology.ev.databinding.ActivitySearchQiuBuyBindingImpl;
import com.jalredor.technology.ev.databinding.ActivitySearchQiuBuyItemBindingImpl;
import com.jalredor.technology.ev.databinding.ActivitySettingBindingImpl;
import com.jalredor.technology.ev.databinding.ActivitySettingItemBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityShopDetailBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityShopDetailItemOneBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityShopDetailItemThreeBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityShopDetailItemTwoBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityShopDetailItemTwoItemBindingImpl;
import com.jalredor.technology.ev.databinding.ActivitySmsCodeBindingImpl;
import com.jalredor.technology.ev.databinding.ActivityUpdatePasswordBindingImpl;
import com.jalredor.technology.ev.databinding.AssemblyAgentServerBindingImpl;
import com.jalredor.technology.ev.databinding.AssemblyChildTitleBindingImpl;
import com.jalredor.technology.ev.databinding.AssemblyCommonSearchCarItemBindingImpl;
import com.jalredor.technology.ev.databinding.AssemblyItemQiuBuyBindingImpl;
import com.jalredor.technology.ev.databinding.AssemblyItemServerBindingImpl;
import com.jalredor.technology.ev.databinding.AssemblyPopupWindowBindingImpl;
import com.jalredor.technology.ev.databinding.AssemblyPopupWindowItemBindingImpl;
import com.jalredor.technology.ev.databinding.AssemblyTermsOfServiceBindingImpl;
import com.jalredor.technology.ev.databinding.AssemblyTitleBindingImpl;
import com.jalredor.technology.ev.databinding.AssemblyTitleSearchBindingImpl;
import com.jalredor.technology.ev.databinding.CommonImageVideoItemBindingImpl;
import com.jalredor.technology.ev.databinding.DialogCarCategoryBindingImpl;
import com.jalredor.technology.ev.databinding.DialogCarCategoryItemBindingImpl;
import com.jalredor.technology.ev.databinding.DialogCarCategoryItemItemBindingImpl;
import com.jalredor.technology.ev.databinding.DialogCommonTipsLayoutBindingImpl;
import com.jalredor.technology.ev.databinding.DialogContactUsBindingImpl;
import com.jalredor.technology.ev.databinding.DialogContactUsItemBindingImpl;
import com.jalredor.technology.ev.databinding.DialogDeleteReplyBindingImpl;
import com.jalredor.technology.ev.databinding.DialogDetailShareCarBindingImpl;
import com.jalredor.technology.ev.databinding.DialogDetailShareQiuBuyBindingImpl;
import com.jalredor.technology.ev.databinding.DialogEditAgeBindingImpl;
import com.jalredor.technology.ev.databinding.DialogEditSexBindingImpl;
import com.jalredor.technology.ev.databinding.DialogEditStoreHeaderBindingImpl;
import com.jalredor.technology.ev.databinding.DialogEditStoreHeaderItemBindingImpl;
import com.jalredor.technology.ev.databinding.DialogEditStoreInfoBindingImpl;
import com.jalredor.technology.ev.databinding.DialogEditStoreIntroduceBindingImpl;
import com.jalredor.technology.ev.databinding.DialogEditTextBindingImpl;
import com.jalredor.technology.ev.databinding.DialogEditUserHeaderBindingImpl;
import com.jalredor.technology.ev.databinding.DialogEditUserHeaderItemBindingImpl;
import com.jalredor.technology.ev.databinding.DialogEditUserNameBindingImpl;
import com.jalredor.technology.ev.databinding.DialogMapBindingImpl;
import com.jalredor.technology.ev.databinding.DialogMapItemBindingImpl;
import com.jalredor.technology.ev.databinding.DialogPermissionTipsBindingImpl;
import com.jalredor.technology.ev.databinding.DialogRedEnvelopesBindingImpl;
import com.jalredor.technology.ev.databinding.DialogSearchCarPriceBindingImpl;
import com.jalredor.technology.ev.databinding.DialogSearchCarTypeBindingImpl;
import com.jalredor.technology.ev.databinding.DialogSearchCarTypeItemBindingImpl;
import com.jalredor.technology.ev.databinding.DialogTermsServiceLayoutBindingImpl;
import com.jalredor.technology.ev.databinding.DialogTitleContentBindingImpl;
import com.jalredor.technology.ev.databinding.DialogUpdateLayoutBindingImpl;
import com.jalredor.technology.ev.databinding.FragmentHomeBindingImpl;
import com.jalredor.technology.ev.databinding.FragmentHomeCarBindingImpl;
import com.jalredor.technology.ev.databinding.FragmentHomeQiuBuyBindingImpl;
import com.jalredor.technology.ev.databinding.FragmentHomeSelectCarBindingImpl;
import com.jalredor.technology.ev.databinding.FragmentMessageChatBindingImpl;
import com.jalredor.technology.ev.databinding.FragmentMessageChatItemBindingImpl;
import com.jalredor.technology.ev.databinding.FragmentMessageCommentBindingImpl;
import com.jalredor.technology.ev.databinding.FragmentMessageCommentItemBindingImpl;
import com.jalredor.technology.ev.databinding.FragmentPersonBindingImpl;
import com.jalredor.technology.ev.databinding.FragmentPersonItemOneBindingImpl;
import com.jalredor.technology.ev.databinding.FragmentPersonItemThreeBindingImpl;
import com.jalredor.technology.ev.databinding.FragmentPersonItemTwoBindingImpl;
import com.jalredor.technology.ev.databinding.FragmentQiuBuyBindingImpl;
import com.jalredor.technology.ev.databinding.FragmentServerBindingImpl;
import com.jalredor.technology.ev.databinding.FragmentServerItemOneBindingImpl;
import com.jalredor.technology.ev.databinding.FragmentServerItemTwoBindingImpl;
import com.jalredor.technology.ev.databinding.ItemCommonExtendBindingImpl;
import com.jalredor.technology.ev.databinding.ItemHomeBrandBindingImpl;
import com.jalredor.technology.ev.databinding.ItemHomeCarBindingImpl;
import com.jalredor.technology.ev.databinding.ItemHomeCategoryBindingImpl;
import com.jalredor.technology.ev.databinding.ItemHomeQiuBuyBindingImpl;
import com.jalredor.technology.ev.databinding.ItemHomeSelectCarBindingImpl;
import com.jalredor.technology.ev.databinding.ItemLocationBrandCarBindingImpl;
import com.jalredor.technology.ev.databinding.ItemLocationBrandCarHotBindingImpl;
import com.jalredor.technology.ev.databinding.ItemLocationBrandCarHotItemBindingImpl;
import com.jalredor.technology.ev.databinding.ItemLocationBrandCarLetterBindingImpl;
import com.jalredor.technology.ev.databinding.ItemLocationCityHotItemBindingImpl;
import com.jalredor.technology.ev.databinding.ItemQiuBuyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the abstract methods of the androidx DataBinderMapper: two getDataBinder overloads,
 * getLayoutId, convertBrIdToString and collectDependencies. The class holds no instance state,
 * because every table it reads is static final, so all instances share the same lookups.
 * Supporting a layout in both directions takes four matching edits: a new constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method its number falls into, and a tag entry in
 * InnerLayoutIdLookup. If any one of these is missing, that layout either cannot be bound or
 * cannot be found by its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder treats 0 as "not one of these layouts". The constants then run without
   * gaps up to 137, in alphabetical order of the layout names. Because the numbers have no gaps,
   * the expression (id - 1) / 50 in getDataBinder splits them cleanly across the three switch
   * methods.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYABOUTCONTACTUS = 2;

  private static final int LAYOUT_ACTIVITYAGENT = 3;

  private static final int LAYOUT_ACTIVITYAGENTITEM = 4;

  private static final int LAYOUT_ACTIVITYBRAND = 5;

  private static final int LAYOUT_ACTIVITYCARCOLLECTION = 6;

  private static final int LAYOUT_ACTIVITYCARCOLLECTIONITEM = 7;

  private static final int LAYOUT_ACTIVITYCARDETAIL = 8;

  private static final int LAYOUT_ACTIVITYCARDETAILITEMEIGHT = 9;

  private static final int LAYOUT_ACTIVITYCARDETAILITEMEIGHTITEMONE = 10;

  private static final int LAYOUT_ACTIVITYCARDETAILITEMEIGHTITEMTHREE = 11;

  private static final int LAYOUT_ACTIVITYCARDETAILITEMEIGHTITEMTWO = 12;

  private static final int LAYOUT_ACTIVITYCARDETAILITEMFIVE = 13;

  private static final int LAYOUT_ACTIVITYCARDETAILITEMFOUR = 14;

  private static final int LAYOUT_ACTIVITYCARDETAILITEMNINE = 15;

  private static final int LAYOUT_ACTIVITYCARDETAILITEMONE = 16;

  private static final int LAYOUT_ACTIVITYCARDETAILITEMSEVEN = 17;

  private static final int LAYOUT_ACTIVITYCARDETAILITEMSIX = 18;

  private static final int LAYOUT_ACTIVITYCARDETAILITEMTHREE = 19;

  private static final int LAYOUT_ACTIVITYCARDETAILITEMTWO = 20;

  private static final int LAYOUT_ACTIVITYCARDETAILITEMZERO = 21;

  private static final int LAYOUT_ACTIVITYCHAT = 22;

  private static final int LAYOUT_ACTIVITYCHATITEMCENTER = 23;

  private static final int LAYOUT_ACTIVITYCHATITEMLEFT = 24;

  private static final int LAYOUT_ACTIVITYCHATITEMLEFTIMAGE = 25;

  private static final int LAYOUT_ACTIVITYCHATITEMRIGHT = 26;

  private static final int LAYOUT_ACTIVITYCHATITEMRIGHTIMAGE = 27;

  private static final int LAYOUT_ACTIVITYCITY = 28;

  private static final int LAYOUT_ACTIVITYFANSFOLLOWBLACKLIST = 29;

  private static final int LAYOUT_ACTIVITYFANSFOLLOWBLACKLISTITEM = 30;

  private static final int LAYOUT_ACTIVITYLOGIN = 31;

  private static final int LAYOUT_ACTIVITYNEWCARBUY = 32;

  private static final int LAYOUT_ACTIVITYNEWCARBUYITEMONE = 33;

  private static final int LAYOUT_ACTIVITYNEWCARBUYITEMTWO = 34;

  private static final int LAYOUT_ACTIVITYNEWCARBUYITEMTWOONE = 35;

  private static final int LAYOUT_ACTIVITYPERSONALCENTER = 36;

  private static final int LAYOUT_ACTIVITYPERSONALCENTERITEMONE = 37;

  private static final int LAYOUT_ACTIVITYPERSONALCENTERITEMTWO = 38;

  private static final int LAYOUT_ACTIVITYPERSONALSTORE = 39;

  private static final int LAYOUT_ACTIVITYPERSONALSTOREITEMONE = 40;

  private static final int LAYOUT_ACTIVITYPERSONALSTOREITEMTWO = 41;

  private static final int LAYOUT_ACTIVITYQIUBUYCOLLECTION = 42;

  private static final int LAYOUT_ACTIVITYQIUBUYCOLLECTIONITEM = 43;

  private static final int LAYOUT_ACTIVITYREGISTER = 44;

  private static final int LAYOUT_ACTIVITYRELEASE = 45;

  private static final int LAYOUT_ACTIVITYRELEASECAR = 46;

  private static final int LAYOUT_ACTIVITYRELEASECARARCHIVES = 47;

  private static final int LAYOUT_ACTIVITYRELEASECARARCHIVESITEM = 48;

  private static final int LAYOUT_ACTIVITYRELEASECARIMAGE = 49;

  /**
   * 50 is the last number of the first group: (50 - 1) / 50 = 0. This layout is therefore handled
   * in internalGetViewDataBinding0, and its case has to stay in that method.
   */
  private static final int LAYOUT_ACTIVITYRELEASECARINTRODUCE = 50;

  /**
   * 51 opens the second group: (51 - 1) / 50 = 1 sends this layout to internalGetViewDataBinding1.
   * If the constants before this point are renumbered, layouts move across the group boundary, so
   * their cases must be moved between the switch methods to match.
   */
  private static final int LAYOUT_ACTIVITYRELEASECARITEMONE = 51;

  private static final int LAYOUT_ACTIVITYRELEASECARITEMTWO = 52;

  private static final int LAYOUT_ACTIVITYRELEASECARLABEL = 53;

  private static final int LAYOUT_ACTIVITYRELEASECARPRICE = 54;

  private static final int LAYOUT_ACTIVITYRELEASEITEMONE = 55;

  private static final int LAYOUT_ACTIVITYRELEASEITEMTWO = 56;

  private static final int LAYOUT_ACTIVITYSEARCHCAR = 57;

  private static final int LAYOUT_ACTIVITYSEARCHCARITEM = 58;

  private static final int LAYOUT_ACTIVITYSEARCHQIUBUY = 59;

  private static final int LAYOUT_ACTIVITYSEARCHQIUBUYITEM = 60;

  private static final int LAYOUT_ACTIVITYSETTING = 61;

  private static final int LAYOUT_ACTIVITYSETTINGITEM = 62;

  private static final int LAYOUT_ACTIVITYSHOPDETAIL = 63;

  private static final int LAYOUT_ACTIVITYSHOPDETAILITEMONE = 64;

  private static final int LAYOUT_ACTIVITYSHOPDETAILITEMTHREE = 65;

  private static final int LAYOUT_ACTIVITYSHOPDETAILITEMTWO = 66;

  private static final int LAYOUT_ACTIVITYSHOPDETAILITEMTWOITEM = 67;

  private static final int LAYOUT_ACTIVITYSMSCODE = 68;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 69;

  private static final int LAYOUT_ASSEMBLYAGENTSERVER = 70;

  private static final int LAYOUT_ASSEMBLYCHILDTITLE = 71;

  private static final int LAYOUT_ASSEMBLYCOMMONSEARCHCARITEM = 72;

  private static final int LAYOUT_ASSEMBLYITEMQIUBUY = 73;

  private static final int LAYOUT_ASSEMBLYITEMSERVER = 74;

  private static final int LAYOUT_ASSEMBLYPOPUPWINDOW = 75;

  private static final int LAYOUT_ASSEMBLYPOPUPWINDOWITEM = 76;

  private static final int LAYOUT_ASSEMBLYTERMSOFSERVICE = 77;

  private static final int LAYOUT_ASSEMBLYTITLE = 78;

  private static final int LAYOUT_ASSEMBLYTITLESEARCH = 79;

  private static final int LAYOUT_COMMONIMAGEVIDEOITEM = 80;

  private static final int LAYOUT_DIALOGCARCATEGORY = 81;

  private static final int LAYOUT_DIALOGCARCATEGORYITEM = 82;

  private static final int LAYOUT_DIALOGCARCATEGORYITEMITEM = 83;

  private static final int LAYOUT_DIALOGCOMMONTIPSLAYOUT = 84;

  private static final int LAYOUT_DIALOGCONTACTUS = 85;

  private static final int LAYOUT_DIALOGCONTACTUSITEM = 86;

  private static final int LAYOUT_DIALOGDELETEREPLY = 87;

  private static final int LAYOUT_DIALOGDETAILSHARECAR = 88;

  private static final int LAYOUT_DIALOGDETAILSHAREQIUBUY = 89;

  private static final int LAYOUT_DIALOGEDITAGE = 90;

  private static final int LAYOUT_DIALOGEDITSEX = 91;

  private static final int LAYOUT_DIALOGEDITSTOREHEADER = 92;

  private static final int LAYOUT_DIALOGEDITSTOREHEADERITEM = 93;

  private static final int LAYOUT_DIALOGEDITSTOREINFO = 94;

  private static final int LAYOUT_DIALOGEDITSTOREINTRODUCE = 95;

  private static final int LAYOUT_DIALOGEDITTEXT = 96;

  private static final int LAYOUT_DIALOGEDITUSERHEADER = 97;

  private static final int LAYOUT_DIALOGEDITUSERHEADERITEM = 98;

  private static final int LAYOUT_DIALOGEDITUSERNAME = 99;

  /**
   * 100 closes the second group, since (100 - 1) / 50 = 1. Its case is the last one in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGMAP = 100;

  /**
   * 101 starts the third group: (101 - 1) / 50 = 2. This layout and every number after it are
   * built in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_DIALOGMAPITEM = 101;

  private static final int LAYOUT_DIALOGPERMISSIONTIPS = 102;

  private static final int LAYOUT_DIALOGREDENVELOPES = 103;

  private static final int LAYOUT_DIALOGSEARCHCARPRICE = 104;

  private static final int LAYOUT_DIALOGSEARCHCARTYPE = 105;

  private static final int LAYOUT_DIALOGSEARCHCARTYPEITEM = 106;

  private static final int LAYOUT_DIALOGTERMSSERVICELAYOUT = 107;

  private static final int LAYOUT_DIALOGTITLECONTENT = 108;

  private static final int LAYOUT_DIALOGUPDATELAYOUT = 109;

  private static final int LAYOUT_FRAGMENTHOME = 110;

  private static final int LAYOUT_FRAGMENTHOMECAR = 111;

  private static final int LAYOUT_FRAGMENTHOMEQIUBUY = 112;

  private static final int LAYOUT_FRAGMENTHOMESELECTCAR = 113;

  private static final int LAYOUT_FRAGMENTMESSAGECHAT = 114;

  private static final int LAYOUT_FRAGMENTMESSAGECHATITEM = 115;

  private static final int LAYOUT_FRAGMENTMESSAGECOMMENT = 116;

  private static final int LAYOUT_FRAGMENTMESSAGECOMMENTITEM = 117;

  private static final int LAYOUT_FRAGMENTPERSON = 118;

  private static final int LAYOUT_FRAGMENTPERSONITEMONE = 119;

  private static final int LAYOUT_FRAGMENTPERSONITEMTHREE = 120;

  private static final int LAYOUT_FRAGMENTPERSONITEMTWO = 121;

  private static final int LAYOUT_FRAGMENTQIUBUY = 122;

  private static final int LAYOUT_FRAGMENTSERVER = 123;

  private static final int LAYOUT_FRAGMENTSERVERITEMONE = 124;

  private static final int LAYOUT_FRAGMENTSERVERITEMTWO = 125;

  private static final int LAYOUT_ITEMCOMMONEXTEND = 126;

  private static final int LAYOUT_ITEMHOMEBRAND = 127;

  private static final int LAYOUT_ITEMHOMECAR = 128;

  private static final int LAYOUT_ITEMHOMECATEGORY = 129;

  private static final int LAYOUT_ITEMHOMEQIUBUY = 130;

  private static final int LAYOUT_ITEMHOMESELECTCAR = 131;

  private static final int LAYOUT_ITEMLOCATIONBRANDCAR = 132;

  private static final int LAYOUT_ITEMLOCATIONBRANDCARHOT = 133;

  private static final int LAYOUT_ITEMLOCATIONBRANDCARHOTITEM = 134;

  private static final int LAYOUT_ITEMLOCATIONBRANDCARLETTER = 135;

  private static final int LAYOUT_ITEMLOCATIONCITYHOTITEM = 136;

  /**
   * 137 is the highest internal number and equals the number of layouts, which matches the
   * capacity of 137 given to both lookup tables. A new layout numbered 138 would still go to group
   * 2, since 137 / 50 = 2. A number of 151 or more gives a method index of 3, for which
   * getDataBinder has no branch, so it would return null.
   */
  private static final int LAYOUT_ITEMQIUBUY = 137;

  /**
   * Keyed by R.layout resource id, with the internal number as the value. The capacity of 137
   * matches the number of puts in the static block, so the array does not have to grow while being
   * filled. A lookup for any resource id that was not put here yields 0, which getDataBinder reads
   * as an unknown layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(137);

  static {
    // Runs once, when the class is initialised, before any getDataBinder call can read the table.
    // Each put pairs a layout resource with the constant of the same name. If a resource were
    // paired with the wrong constant, the case chosen for it would compare against another
    // layout's tag string and throw the invalid-tag exception for every view of that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_contact_us, LAYOUT_ACTIVITYABOUTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agent, LAYOUT_ACTIVITYAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agent_item, LAYOUT_ACTIVITYAGENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand, LAYOUT_ACTIVITYBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_collection, LAYOUT_ACTIVITYCARCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_collection_item, LAYOUT_ACTIVITYCARCOLLECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_detail, LAYOUT_ACTIVITYCARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_detail_item_eight, LAYOUT_ACTIVITYCARDETAILITEMEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_detail_item_eight_item_one, LAYOUT_ACTIVITYCARDETAILITEMEIGHTITEMONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_detail_item_eight_item_three, LAYOUT_ACTIVITYCARDETAILITEMEIGHTITEMTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_detail_item_eight_item_two, LAYOUT_ACTIVITYCARDETAILITEMEIGHTITEMTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_detail_item_five, LAYOUT_ACTIVITYCARDETAILITEMFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_detail_item_four, LAYOUT_ACTIVITYCARDETAILITEMFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_detail_item_nine, LAYOUT_ACTIVITYCARDETAILITEMNINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_detail_item_one, LAYOUT_ACTIVITYCARDETAILITEMONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_detail_item_seven, LAYOUT_ACTIVITYCARDETAILITEMSEVEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_detail_item_six, LAYOUT_ACTIVITYCARDETAILITEMSIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_detail_item_three, LAYOUT_ACTIVITYCARDETAILITEMTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_detail_item_two, LAYOUT_ACTIVITYCARDETAILITEMTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_detail_item_zero, LAYOUT_ACTIVITYCARDETAILITEMZERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_item_center, LAYOUT_ACTIVITYCHATITEMCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_item_left, LAYOUT_ACTIVITYCHATITEMLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_item_left_image, LAYOUT_ACTIVITYCHATITEMLEFTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_item_right, LAYOUT_ACTIVITYCHATITEMRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_item_right_image, LAYOUT_ACTIVITYCHATITEMRIGHTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city, LAYOUT_ACTIVITYCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fans_follow_black_list, LAYOUT_ACTIVITYFANSFOLLOWBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fans_follow_black_list_item, LAYOUT_ACTIVITYFANSFOLLOWBLACKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_car_buy, LAYOUT_ACTIVITYNEWCARBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_car_buy_item_one, LAYOUT_ACTIVITYNEWCARBUYITEMONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_car_buy_item_two, LAYOUT_ACTIVITYNEWCARBUYITEMTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_car_buy_item_two_one, LAYOUT_ACTIVITYNEWCARBUYITEMTWOONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_center, LAYOUT_ACTIVITYPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_center_item_one, LAYOUT_ACTIVITYPERSONALCENTERITEMONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_center_item_two, LAYOUT_ACTIVITYPERSONALCENTERITEMTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_store, LAYOUT_ACTIVITYPERSONALSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_store_item_one, LAYOUT_ACTIVITYPERSONALSTOREITEMONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_store_item_two, LAYOUT_ACTIVITYPERSONALSTOREITEMTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qiu_buy_collection, LAYOUT_ACTIVITYQIUBUYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qiu_buy_collection_item, LAYOUT_ACTIVITYQIUBUYCOLLECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release, LAYOUT_ACTIVITYRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_car, LAYOUT_ACTIVITYRELEASECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_car_archives, LAYOUT_ACTIVITYRELEASECARARCHIVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_car_archives_item, LAYOUT_ACTIVITYRELEASECARARCHIVESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_car_image, LAYOUT_ACTIVITYRELEASECARIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_car_introduce, LAYOUT_ACTIVITYRELEASECARINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_car_item_one, LAYOUT_ACTIVITYRELEASECARITEMONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_car_item_two, LAYOUT_ACTIVITYRELEASECARITEMTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_car_label, LAYOUT_ACTIVITYRELEASECARLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_car_price, LAYOUT_ACTIVITYRELEASECARPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_item_one, LAYOUT_ACTIVITYRELEASEITEMONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_item_two, LAYOUT_ACTIVITYRELEASEITEMTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_car, LAYOUT_ACTIVITYSEARCHCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_car_item, LAYOUT_ACTIVITYSEARCHCARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_qiu_buy, LAYOUT_ACTIVITYSEARCHQIUBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_qiu_buy_item, LAYOUT_ACTIVITYSEARCHQIUBUYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_item, LAYOUT_ACTIVITYSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_detail, LAYOUT_ACTIVITYSHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_detail_item_one, LAYOUT_ACTIVITYSHOPDETAILITEMONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_detail_item_three, LAYOUT_ACTIVITYSHOPDETAILITEMTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_detail_item_two, LAYOUT_ACTIVITYSHOPDETAILITEMTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_detail_item_two_item, LAYOUT_ACTIVITYSHOPDETAILITEMTWOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_code, LAYOUT_ACTIVITYSMSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    // The calls here follow the order of the constants, but SparseIntArray keeps its keys sorted
    // by resource id and searches them by binary search. The order of these puts therefore has no
    // effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assembly_agent_server, LAYOUT_ASSEMBLYAGENTSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assembly_child_title, LAYOUT_ASSEMBLYCHILDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assembly_common_search_car_item, LAYOUT_ASSEMBLYCOMMONSEARCHCARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assembly_item_qiu_buy, LAYOUT_ASSEMBLYITEMQIUBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assembly_item_server, LAYOUT_ASSEMBLYITEMSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assembly_popup_window, LAYOUT_ASSEMBLYPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assembly_popup_window_item, LAYOUT_ASSEMBLYPOPUPWINDOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assembly_terms_of_service, LAYOUT_ASSEMBLYTERMSOFSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assembly_title, LAYOUT_ASSEMBLYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assembly_title_search, LAYOUT_ASSEMBLYTITLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_image_video_item, LAYOUT_COMMONIMAGEVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_car_category, LAYOUT_DIALOGCARCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_car_category_item, LAYOUT_DIALOGCARCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_car_category_item_item, LAYOUT_DIALOGCARCATEGORYITEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_tips_layout, LAYOUT_DIALOGCOMMONTIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contact_us, LAYOUT_DIALOGCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contact_us_item, LAYOUT_DIALOGCONTACTUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_reply, LAYOUT_DIALOGDELETEREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_detail_share_car, LAYOUT_DIALOGDETAILSHARECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_detail_share_qiu_buy, LAYOUT_DIALOGDETAILSHAREQIUBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_age, LAYOUT_DIALOGEDITAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_sex, LAYOUT_DIALOGEDITSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_store_header, LAYOUT_DIALOGEDITSTOREHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_store_header_item, LAYOUT_DIALOGEDITSTOREHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_store_info, LAYOUT_DIALOGEDITSTOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_store_introduce, LAYOUT_DIALOGEDITSTOREINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_text, LAYOUT_DIALOGEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_user_header, LAYOUT_DIALOGEDITUSERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_user_header_item, LAYOUT_DIALOGEDITUSERHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_user_name, LAYOUT_DIALOGEDITUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_map, LAYOUT_DIALOGMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_map_item, LAYOUT_DIALOGMAPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_tips, LAYOUT_DIALOGPERMISSIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_envelopes, LAYOUT_DIALOGREDENVELOPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search_car_price, LAYOUT_DIALOGSEARCHCARPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search_car_type, LAYOUT_DIALOGSEARCHCARTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search_car_type_item, LAYOUT_DIALOGSEARCHCARTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_terms_service_layout, LAYOUT_DIALOGTERMSSERVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_title_content, LAYOUT_DIALOGTITLECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_layout, LAYOUT_DIALOGUPDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_car, LAYOUT_FRAGMENTHOMECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_qiu_buy, LAYOUT_FRAGMENTHOMEQIUBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_select_car, LAYOUT_FRAGMENTHOMESELECTCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_chat, LAYOUT_FRAGMENTMESSAGECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_chat_item, LAYOUT_FRAGMENTMESSAGECHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_comment, LAYOUT_FRAGMENTMESSAGECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_comment_item, LAYOUT_FRAGMENTMESSAGECOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person, LAYOUT_FRAGMENTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_item_one, LAYOUT_FRAGMENTPERSONITEMONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_item_three, LAYOUT_FRAGMENTPERSONITEMTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_item_two, LAYOUT_FRAGMENTPERSONITEMTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qiu_buy, LAYOUT_FRAGMENTQIUBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_server, LAYOUT_FRAGMENTSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_server_item_one, LAYOUT_FRAGMENTSERVERITEMONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_server_item_two, LAYOUT_FRAGMENTSERVERITEMTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_extend, LAYOUT_ITEMCOMMONEXTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_brand, LAYOUT_ITEMHOMEBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_car, LAYOUT_ITEMHOMECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_category, LAYOUT_ITEMHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_qiu_buy, LAYOUT_ITEMHOMEQIUBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_select_car, LAYOUT_ITEMHOMESELECTCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_brand_car, LAYOUT_ITEMLOCATIONBRANDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_brand_car_hot, LAYOUT_ITEMLOCATIONBRANDCARHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_brand_car_hot_item, LAYOUT_ITEMLOCATIONBRANDCARHOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_brand_car_letter, LAYOUT_ITEMLOCATIONBRANDCARLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_city_hot_item, LAYOUT_ITEMLOCATIONCITYHOTITEM);
    // Final pair, for internal number 137. SparseIntArray.put replaces the value when a key is
    // already present, so the table ends up with 137 entries only if all these resource ids are
    // distinct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qiu_buy, LAYOUT_ITEMQIUBUY);
  }

  /**
   * Builds the binding for a single root view. The layout id is translated to an internal number,
   * the root's tag is checked for presence, and the number selects one of three switch methods,
   * which compares the tag and constructs the binding. Example: R.layout.dialog_map_item gives
   * 101, and (101 - 1) / 50 = 2. internalGetViewDataBinding2 then returns a
   * DialogMapItemBindingImpl if the tag equals "layout/dialog_map_item_0". For a layout id that is
   * not in the table, the result is null and the view is never read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent. Any resource id not put in the static
    // block therefore comes back as 0 here instead of raising an error.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers stand for known layouts. A 0 skips straight to the final return, so
    // the caller gets null and getTag is never called on the view.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so each switch method compares the same object that
      // was checked for null here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a binding, so this throws a
        // RuntimeException instead of returning null. A non-null tag with the wrong value is left
        // for the chosen switch case, which rejects it with an IllegalArgumentException that names
        // the expected layout.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split across the lookup methods in groups of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Internal numbers 1 to 50 go here; for example, 8 gives (8 - 1) / 50 = 0.
      if (methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Internal numbers 51 to 100 go here; for example, 75 gives (75 - 1) / 50 = 1.
      if (methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      // Internal numbers 101 to 137 go here; for example, 137 gives 136 / 50 = 2. There is no
      // branch for an index of 3 or more, so such a number would fall through to the final return
      // null.
      if (methodIndex == 2) {
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for resource ids missing from the table, and for any method index that has no
    // branch. A null result carries no reason, so a caller cannot tell which of these cases
    // happened.
    return null;
  }

  /**
   * Handles internal numbers 1 to 50, from activity_about through activity_release_car_introduce.
   * The method is public, so it can be called directly with any number; a number outside its range
   * matches no case and returns null rather than throwing. A missing tag is normally rejected
   * earlier by getDataBinder. If a null tag does reach a case here, it fails the equals test and
   * produces the invalid-tag exception.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The cases follow the same ascending internal numbers as the constants, and every case has
    // the same shape: compare the tag, construct the binding on a match, throw otherwise. No case
    // falls through to the next, because each one either returns or throws.
    switch(internalId) {
      // The expected tag is the layout name with the prefix "layout/" and the suffix "_0". Calling
      // equals on the string literal tolerates a null tag, and it makes a tag of any non-String
      // type compare as false. Both of those cases lead to the exception below rather than to a
      // NullPointerException or ClassCastException.
      case  LAYOUT_ACTIVITYABOUT: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // Throwing here, instead of returning null, makes a mismatch between the inflated view and
        // the requested layout show up at once. The message includes the received tag through
        // string concatenation, which prints "null" for a null tag.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYABOUTCONTACTUS: {
        if ("layout/activity_about_contact_us_0".equals(tag)) {
          return new ActivityAboutContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGENT: {
        if ("layout/activity_agent_0".equals(tag)) {
          return new ActivityAgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGENTITEM: {
        if ("layout/activity_agent_item_0".equals(tag)) {
          return new ActivityAgentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agent_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBRAND: {
        if ("layout/activity_brand_0".equals(tag)) {
          return new ActivityBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARCOLLECTION: {
        if ("layout/activity_car_collection_0".equals(tag)) {
          return new ActivityCarCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARCOLLECTIONITEM: {
        if ("layout/activity_car_collection_item_0".equals(tag)) {
          return new ActivityCarCollectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_collection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDETAIL: {
        if ("layout/activity_car_detail_0".equals(tag)) {
          return new ActivityCarDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_detail is invalid. Received: " + tag);
      }
      // Nested names such as activity_car_detail_item_eight and its item_one, item_three and
      // item_two children sort together, so they get consecutive numbers 9 to 12. Each child's tag
      // must still be its own full layout name.
      case  LAYOUT_ACTIVITYCARDETAILITEMEIGHT: {
        if ("layout/activity_car_detail_item_eight_0".equals(tag)) {
          return new ActivityCarDetailItemEightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_detail_item_eight is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDETAILITEMEIGHTITEMONE: {
        if ("layout/activity_car_detail_item_eight_item_one_0".equals(tag)) {
          return new ActivityCarDetailItemEightItemOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_detail_item_eight_item_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDETAILITEMEIGHTITEMTHREE: {
        if ("layout/activity_car_detail_item_eight_item_three_0".equals(tag)) {
          return new ActivityCarDetailItemEightItemThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_detail_item_eight_item_three is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDETAILITEMEIGHTITEMTWO: {
        if ("layout/activity_car_detail_item_eight_item_two_0".equals(tag)) {
          return new ActivityCarDetailItemEightItemTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_detail_item_eight_item_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDETAILITEMFIVE: {
        if ("layout/activity_car_detail_item_five_0".equals(tag)) {
          return new ActivityCarDetailItemFiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_detail_item_five is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDETAILITEMFOUR: {
        if ("layout/activity_car_detail_item_four_0".equals(tag)) {
          return new ActivityCarDetailItemFourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_detail_item_four is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDETAILITEMNINE: {
        if ("layout/activity_car_detail_item_nine_0".equals(tag)) {
          return new ActivityCarDetailItemNineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_detail_item_nine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDETAILITEMONE: {
        if ("layout/activity_car_detail_item_one_0".equals(tag)) {
          return new ActivityCarDetailItemOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_detail_item_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDETAILITEMSEVEN: {
        if ("layout/activity_car_detail_item_seven_0".equals(tag)) {
          return new ActivityCarDetailItemSevenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_detail_item_seven is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDETAILITEMSIX: {
        if ("layout/activity_car_detail_item_six_0".equals(tag)) {
          return new ActivityCarDetailItemSixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_detail_item_six is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDETAILITEMTHREE: {
        if ("layout/activity_car_detail_item_three_0".equals(tag)) {
          return new ActivityCarDetailItemThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_detail_item_three is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDETAILITEMTWO: {
        if ("layout/activity_car_detail_item_two_0".equals(tag)) {
          return new ActivityCarDetailItemTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_detail_item_two is invalid. Received: " + tag);
      }
      // activity_car_detail_item_zero is number 21 and comes after item_two. The numbering follows
      // the alphabetical order of the names, not the numeric meaning of the words.
      case  LAYOUT_ACTIVITYCARDETAILITEMZERO: {
        if ("layout/activity_car_detail_item_zero_0".equals(tag)) {
          return new ActivityCarDetailItemZeroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_detail_item_zero is invalid. Received: " + tag);
      }
      // activity_chat begins the chat layouts, numbers 22 to 27. The left, right, center and image
      // variants are separate layouts with separate tags, so a view inflated from one variant is
      // rejected if it is requested as another.
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATITEMCENTER: {
        if ("layout/activity_chat_item_center_0".equals(tag)) {
          return new ActivityChatItemCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_item_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATITEMLEFT: {
        if ("layout/activity_chat_item_left_0".equals(tag)) {
          return new ActivityChatItemLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_item_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATITEMLEFTIMAGE: {
        if ("layout/activity_chat_item_left_image_0".equals(tag)) {
          return new ActivityChatItemLeftImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_item_left_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATITEMRIGHT: {
        if ("layout/activity_chat_item_right_0".equals(tag)) {
          return new ActivityChatItemRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_item_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATITEMRIGHTIMAGE: {
        if ("layout/activity_chat_item_right_image_0".equals(tag)) {
          return new ActivityChatItemRightImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_item_right_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCITY: {
        if ("layout/activity_city_0".equals(tag)) {
          return new ActivityCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFANSFOLLOWBLACKLIST: {
        if ("layout/activity_fans_follow_black_list_0".equals(tag)) {
          return new ActivityFansFollowBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans_follow_black_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFANSFOLLOWBLACKLISTITEM: {
        if ("layout/activity_fans_follow_black_list_item_0".equals(tag)) {
          return new ActivityFansFollowBlackListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans_follow_black_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWCARBUY: {
        if ("layout/activity_new_car_buy_0".equals(tag)) {
          return new ActivityNewCarBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_car_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWCARBUYITEMONE: {
        if ("layout/activity_new_car_buy_item_one_0".equals(tag)) {
          return new ActivityNewCarBuyItemOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_car_buy_item_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWCARBUYITEMTWO: {
        if ("layout/activity_new_car_buy_item_two_0".equals(tag)) {
          return new ActivityNewCarBuyItemTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_car_buy_item_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWCARBUYITEMTWOONE: {
        if ("layout/activity_new_car_buy_item_two_one_0".equals(tag)) {
          return new ActivityNewCarBuyItemTwoOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_car_buy_item_two_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALCENTER: {
        if ("layout/activity_personal_center_0".equals(tag)) {
          return new ActivityPersonalCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALCENTERITEMONE: {
        if ("layout/activity_personal_center_item_one_0".equals(tag)) {
          return new ActivityPersonalCenterItemOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_center_item_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALCENTERITEMTWO: {
        if ("layout/activity_personal_center_item_two_0".equals(tag)) {
          return new ActivityPersonalCenterItemTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_center_item_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALSTORE: {
        if ("layout/activity_personal_store_0".equals(tag)) {
          return new ActivityPersonalStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALSTOREITEMONE: {
        if ("layout/activity_personal_store_item_one_0".equals(tag)) {
          return new ActivityPersonalStoreItemOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_store_item_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALSTOREITEMTWO: {
        if ("layout/activity_personal_store_item_two_0".equals(tag)) {
          return new ActivityPersonalStoreItemTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_store_item_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQIUBUYCOLLECTION: {
        if ("layout/activity_qiu_buy_collection_0".equals(tag)) {
          return new ActivityQiuBuyCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qiu_buy_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQIUBUYCOLLECTIONITEM: {
        if ("layout/activity_qiu_buy_collection_item_0".equals(tag)) {
          return new ActivityQiuBuyCollectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qiu_buy_collection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      // activity_release (45) and activity_release_car (46) are different layouts whose tags
      // differ only by "_car". The exact equals comparison keeps them apart, so a prefix match
      // does not count.
      case  LAYOUT_ACTIVITYRELEASE: {
        if ("layout/activity_release_0".equals(tag)) {
          return new ActivityReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEASECAR: {
        if ("layout/activity_release_car_0".equals(tag)) {
          return new ActivityReleaseCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEASECARARCHIVES: {
        if ("layout/activity_release_car_archives_0".equals(tag)) {
          return new ActivityReleaseCarArchivesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_car_archives is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEASECARARCHIVESITEM: {
        if ("layout/activity_release_car_archives_item_0".equals(tag)) {
          return new ActivityReleaseCarArchivesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_car_archives_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEASECARIMAGE: {
        if ("layout/activity_release_car_image_0".equals(tag)) {
          return new ActivityReleaseCarImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_car_image is invalid. Received: " + tag);
      }
      // Number 50, the last case in this method. The next name in sort order,
      // activity_release_car_item_one, is number 51, so it lives in internalGetViewDataBinding1
      // even though the two names are adjacent everywhere else in the file.
      case  LAYOUT_ACTIVITYRELEASECARINTRODUCE: {
        if ("layout/activity_release_car_introduce_0".equals(tag)) {
          return new ActivityReleaseCarIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_car_introduce is invalid. Received: " + tag);
      }
    }
    // Needs an internalId that is not one of the 50 numbers above. getDataBinder sends this method
    // only the numbers 1 to 50, and each of them has a case, so this line is not reached through
    // that path.
    return null;
  }

  /**
   * Handles internal numbers 51 to 100, from activity_release_car_item_one through dialog_map. Its
   * cases have the same compare, construct or throw shape as the first method. As with the other
   * two switch methods, it is public and returns null for a number outside its range.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of this group, number 51. If the tag check fails here, the message names
      // activity_release_car_item_one, which identifies the layout even though the method name
      // does not show which range the method covers.
      case  LAYOUT_ACTIVITYRELEASECARITEMONE: {
        if ("layout/activity_release_car_item_one_0".equals(tag)) {
          return new ActivityReleaseCarItemOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_car_item_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEASECARITEMTWO: {
        if ("layout/activity_release_car_item_two_0".equals(tag)) {
          return new ActivityReleaseCarItemTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_car_item_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEASECARLABEL: {
        if ("layout/activity_release_car_label_0".equals(tag)) {
          return new ActivityReleaseCarLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_car_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEASECARPRICE: {
        if ("layout/activity_release_car_price_0".equals(tag)) {
          return new ActivityReleaseCarPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_car_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEASEITEMONE: {
        if ("layout/activity_release_item_one_0".equals(tag)) {
          return new ActivityReleaseItemOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_item_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEASEITEMTWO: {
        if ("layout/activity_release_item_two_0".equals(tag)) {
          return new ActivityReleaseItemTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_item_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHCAR: {
        if ("layout/activity_search_car_0".equals(tag)) {
          return new ActivitySearchCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHCARITEM: {
        if ("layout/activity_search_car_item_0".equals(tag)) {
          return new ActivitySearchCarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_car_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHQIUBUY: {
        if ("layout/activity_search_qiu_buy_0".equals(tag)) {
          return new ActivitySearchQiuBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_qiu_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHQIUBUYITEM: {
        if ("layout/activity_search_qiu_buy_item_0".equals(tag)) {
          return new ActivitySearchQiuBuyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_qiu_buy_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGITEM: {
        if ("layout/activity_setting_item_0".equals(tag)) {
          return new ActivitySettingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPDETAIL: {
        if ("layout/activity_shop_detail_0".equals(tag)) {
          return new ActivityShopDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPDETAILITEMONE: {
        if ("layout/activity_shop_detail_item_one_0".equals(tag)) {
          return new ActivityShopDetailItemOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_detail_item_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPDETAILITEMTHREE: {
        if ("layout/activity_shop_detail_item_three_0".equals(tag)) {
          return new ActivityShopDetailItemThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_detail_item_three is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPDETAILITEMTWO: {
        if ("layout/activity_shop_detail_item_two_0".equals(tag)) {
          return new ActivityShopDetailItemTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_detail_item_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPDETAILITEMTWOITEM: {
        if ("layout/activity_shop_detail_item_two_item_0".equals(tag)) {
          return new ActivityShopDetailItemTwoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_detail_item_two_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMSCODE: {
        if ("layout/activity_sms_code_0".equals(tag)) {
          return new ActivitySmsCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sms_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
        if ("layout/activity_update_password_0".equals(tag)) {
          return new ActivityUpdatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
      }
      // The assembly_ layouts, numbers 70 to 79, follow the activity_ block because of
      // alphabetical order. All of them fall inside this method's range.
      case  LAYOUT_ASSEMBLYAGENTSERVER: {
        if ("layout/assembly_agent_server_0".equals(tag)) {
          return new AssemblyAgentServerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assembly_agent_server is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSEMBLYCHILDTITLE: {
        if ("layout/assembly_child_title_0".equals(tag)) {
          return new AssemblyChildTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assembly_child_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSEMBLYCOMMONSEARCHCARITEM: {
        if ("layout/assembly_common_search_car_item_0".equals(tag)) {
          return new AssemblyCommonSearchCarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assembly_common_search_car_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSEMBLYITEMQIUBUY: {
        if ("layout/assembly_item_qiu_buy_0".equals(tag)) {
          return new AssemblyItemQiuBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assembly_item_qiu_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSEMBLYITEMSERVER: {
        if ("layout/assembly_item_server_0".equals(tag)) {
          return new AssemblyItemServerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assembly_item_server is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSEMBLYPOPUPWINDOW: {
        if ("layout/assembly_popup_window_0".equals(tag)) {
          return new AssemblyPopupWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assembly_popup_window is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSEMBLYPOPUPWINDOWITEM: {
        if ("layout/assembly_popup_window_item_0".equals(tag)) {
          return new AssemblyPopupWindowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assembly_popup_window_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSEMBLYTERMSOFSERVICE: {
        if ("layout/assembly_terms_of_service_0".equals(tag)) {
          return new AssemblyTermsOfServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assembly_terms_of_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSEMBLYTITLE: {
        if ("layout/assembly_title_0".equals(tag)) {
          return new AssemblyTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assembly_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSEMBLYTITLESEARCH: {
        if ("layout/assembly_title_search_0".equals(tag)) {
          return new AssemblyTitleSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assembly_title_search is invalid. Received: " + tag);
      }
      // common_image_video_item is number 80; it sorts between the assembly_ and dialog_ prefixes,
      // so it sits between those two blocks.
      case  LAYOUT_COMMONIMAGEVIDEOITEM: {
        if ("layout/common_image_video_item_0".equals(tag)) {
          return new CommonImageVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_image_video_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCARCATEGORY: {
        if ("layout/dialog_car_category_0".equals(tag)) {
          return new DialogCarCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_car_category is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCARCATEGORYITEM: {
        if ("layout/dialog_car_category_item_0".equals(tag)) {
          return new DialogCarCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_car_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCARCATEGORYITEMITEM: {
        if ("layout/dialog_car_category_item_item_0".equals(tag)) {
          return new DialogCarCategoryItemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_car_category_item_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONTIPSLAYOUT: {
        if ("layout/dialog_common_tips_layout_0".equals(tag)) {
          return new DialogCommonTipsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_tips_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTACTUS: {
        if ("layout/dialog_contact_us_0".equals(tag)) {
          return new DialogContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTACTUSITEM: {
        if ("layout/dialog_contact_us_item_0".equals(tag)) {
          return new DialogContactUsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact_us_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETEREPLY: {
        if ("layout/dialog_delete_reply_0".equals(tag)) {
          return new DialogDeleteReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDETAILSHARECAR: {
        if ("layout/dialog_detail_share_car_0".equals(tag)) {
          return new DialogDetailShareCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_detail_share_car is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDETAILSHAREQIUBUY: {
        if ("layout/dialog_detail_share_qiu_buy_0".equals(tag)) {
          return new DialogDetailShareQiuBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_detail_share_qiu_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITAGE: {
        if ("layout/dialog_edit_age_0".equals(tag)) {
          return new DialogEditAgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_age is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITSEX: {
        if ("layout/dialog_edit_sex_0".equals(tag)) {
          return new DialogEditSexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_sex is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITSTOREHEADER: {
        if ("layout/dialog_edit_store_header_0".equals(tag)) {
          return new DialogEditStoreHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_store_header is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITSTOREHEADERITEM: {
        if ("layout/dialog_edit_store_header_item_0".equals(tag)) {
          return new DialogEditStoreHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_store_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITSTOREINFO: {
        if ("layout/dialog_edit_store_info_0".equals(tag)) {
          return new DialogEditStoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_store_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITSTOREINTRODUCE: {
        if ("layout/dialog_edit_store_introduce_0".equals(tag)) {
          return new DialogEditStoreIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_store_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITTEXT: {
        if ("layout/dialog_edit_text_0".equals(tag)) {
          return new DialogEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITUSERHEADER: {
        if ("layout/dialog_edit_user_header_0".equals(tag)) {
          return new DialogEditUserHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_user_header is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITUSERHEADERITEM: {
        if ("layout/dialog_edit_user_header_item_0".equals(tag)) {
          return new DialogEditUserHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_user_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITUSERNAME: {
        if ("layout/dialog_edit_user_name_0".equals(tag)) {
          return new DialogEditUserNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_user_name is invalid. Received: " + tag);
      }
      // Number 100 and the last case here, since (100 - 1) / 50 = 1. dialog_map_item, which sorts
      // directly after it, is number 101 and is handled by internalGetViewDataBinding2.
      case  LAYOUT_DIALOGMAP: {
        if ("layout/dialog_map_0".equals(tag)) {
          return new DialogMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_map is invalid. Received: " + tag);
      }
    }
    // As in the first method, this return needs a number outside 51 to 100, and getDataBinder
    // passes only numbers in that range to this method.
    return null;
  }

  /**
   * Handles the remaining internal numbers 101 to 137. That is a group of 37 rather than 50
   * because the layouts run out. New layouts numbered up to 150 would belong in this method, with
   * one case added for each.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of the last group. Because the comparison is exact, a view tagged for
      // dialog_map is rejected here even though the two layout names share a prefix.
      case  LAYOUT_DIALOGMAPITEM: {
        if ("layout/dialog_map_item_0".equals(tag)) {
          return new DialogMapItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_map_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSIONTIPS: {
        if ("layout/dialog_permission_tips_0".equals(tag)) {
          return new DialogPermissionTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREDENVELOPES: {
        if ("layout/dialog_red_envelopes_0".equals(tag)) {
          return new DialogRedEnvelopesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_envelopes is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSEARCHCARPRICE: {
        if ("layout/dialog_search_car_price_0".equals(tag)) {
          return new DialogSearchCarPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search_car_price is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSEARCHCARTYPE: {
        if ("layout/dialog_search_car_type_0".equals(tag)) {
          return new DialogSearchCarTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search_car_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSEARCHCARTYPEITEM: {
        if ("layout/dialog_search_car_type_item_0".equals(tag)) {
          return new DialogSearchCarTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search_car_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTERMSSERVICELAYOUT: {
        if ("layout/dialog_terms_service_layout_0".equals(tag)) {
          return new DialogTermsServiceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_terms_service_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTITLECONTENT: {
        if ("layout/dialog_title_content_0".equals(tag)) {
          return new DialogTitleContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_title_content is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATELAYOUT: {
        if ("layout/dialog_update_layout_0".equals(tag)) {
          return new DialogUpdateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_layout is invalid. Received: " + tag);
      }
      // The fragment_ layouts, numbers 110 to 125, are all handled in this method.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECAR: {
        if ("layout/fragment_home_car_0".equals(tag)) {
          return new FragmentHomeCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_car is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEQIUBUY: {
        if ("layout/fragment_home_qiu_buy_0".equals(tag)) {
          return new FragmentHomeQiuBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_qiu_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMESELECTCAR: {
        if ("layout/fragment_home_select_car_0".equals(tag)) {
          return new FragmentHomeSelectCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_select_car is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGECHAT: {
        if ("layout/fragment_message_chat_0".equals(tag)) {
          return new FragmentMessageChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGECHATITEM: {
        if ("layout/fragment_message_chat_item_0".equals(tag)) {
          return new FragmentMessageChatItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_chat_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGECOMMENT: {
        if ("layout/fragment_message_comment_0".equals(tag)) {
          return new FragmentMessageCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGECOMMENTITEM: {
        if ("layout/fragment_message_comment_item_0".equals(tag)) {
          return new FragmentMessageCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSON: {
        if ("layout/fragment_person_0".equals(tag)) {
          return new FragmentPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONITEMONE: {
        if ("layout/fragment_person_item_one_0".equals(tag)) {
          return new FragmentPersonItemOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_item_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONITEMTHREE: {
        if ("layout/fragment_person_item_three_0".equals(tag)) {
          return new FragmentPersonItemThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_item_three is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONITEMTWO: {
        if ("layout/fragment_person_item_two_0".equals(tag)) {
          return new FragmentPersonItemTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_item_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQIUBUY: {
        if ("layout/fragment_qiu_buy_0".equals(tag)) {
          return new FragmentQiuBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qiu_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVER: {
        if ("layout/fragment_server_0".equals(tag)) {
          return new FragmentServerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_server is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVERITEMONE: {
        if ("layout/fragment_server_item_one_0".equals(tag)) {
          return new FragmentServerItemOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_server_item_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVERITEMTWO: {
        if ("layout/fragment_server_item_two_0".equals(tag)) {
          return new FragmentServerItemTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_server_item_two is invalid. Received: " + tag);
      }
      // item_common_extend (126) begins the item_ layouts, which run through 137.
      case  LAYOUT_ITEMCOMMONEXTEND: {
        if ("layout/item_common_extend_0".equals(tag)) {
          return new ItemCommonExtendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_extend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBRAND: {
        if ("layout/item_home_brand_0".equals(tag)) {
          return new ItemHomeBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECAR: {
        if ("layout/item_home_car_0".equals(tag)) {
          return new ItemHomeCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECATEGORY: {
        if ("layout/item_home_category_0".equals(tag)) {
          return new ItemHomeCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEQIUBUY: {
        if ("layout/item_home_qiu_buy_0".equals(tag)) {
          return new ItemHomeQiuBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_qiu_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESELECTCAR: {
        if ("layout/item_home_select_car_0".equals(tag)) {
          return new ItemHomeSelectCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_select_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONBRANDCAR: {
        if ("layout/item_location_brand_car_0".equals(tag)) {
          return new ItemLocationBrandCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_brand_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONBRANDCARHOT: {
        if ("layout/item_location_brand_car_hot_0".equals(tag)) {
          return new ItemLocationBrandCarHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_brand_car_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONBRANDCARHOTITEM: {
        if ("layout/item_location_brand_car_hot_item_0".equals(tag)) {
          return new ItemLocationBrandCarHotItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_brand_car_hot_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONBRANDCARLETTER: {
        if ("layout/item_location_brand_car_letter_0".equals(tag)) {
          return new ItemLocationBrandCarLetterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_brand_car_letter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONCITYHOTITEM: {
        if ("layout/item_location_city_hot_item_0".equals(tag)) {
          return new ItemLocationCityHotItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_city_hot_item is invalid. Received: " + tag);
      }
      // Number 137, the final case. ItemQiuBuyBindingImpl is the highest-numbered binding class
      // that the single-view overload can return.
      case  LAYOUT_ITEMQIUBUY: {
        if ("layout/item_qiu_buy_0".equals(tag)) {
          return new ItemQiuBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qiu_buy is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends this method only the numbers 101 to 137, and each of them has a case
    // above, so this return is not reached through that path.
    return null;
  }

  /**
   * Overload that takes an array of root views. It performs the same layout lookup and missing-tag
   * check as the single-view overload but contains no switch. Every call that does not throw
   * therefore returns null. The only observable effect is the RuntimeException for a known layout
   * whose first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload, with 0 meaning that the resource id is not
    // in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Matches the single-view overload: a known layout with an untagged first view fails with
        // an exception instead of returning quietly.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view has a tag; both give
    // null.
    return null;
  }

  /**
   * Reverse lookup from a root view tag, such as "layout/activity_about_0", to the R.layout
   * resource id, read from InnerLayoutIdLookup. It returns the resource id, not the internal
   * number, so the result can be passed back into getDataBinder. A tag that is not in the map
   * yields 0; this includes a known layout name with any suffix other than "_0", because only "_0"
   * keys were put.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked up front, so a null tag returns 0 without a map lookup.
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integers, and a missing key gives null rather than throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional tests for null before unboxing, so an unknown tag becomes 0 instead of
    // causing a NullPointerException. 0 is also the value Android uses for "no resource".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name by reading InnerBrLookup. Ids 0 to 32 are filled.
   * For example, 5 gives "bean" and 32 gives "viewModel". SparseArray.get returns null for any
   * other id, and that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns two further mapper instances for the framework to use alongside this one. Nothing is
   * cached: each call allocates a new list and new mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The androidx base adapters mapper is added first and the com.sollania.mvvm mapper second. This
    // order is the order the returned list keeps.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This class shares the simple name DataBinderMapperImpl with the enclosing class, so both
    // dependencies are written with fully qualified names to avoid a name clash.
    result.add(new com.sollania.mvvm.DataBinderMapperImpl());
    // The caller gets a mutable ArrayList. Changing it has no effect on later calls, because each
    // call builds a fresh list.
    return result;
  }

  /**
   * Static table from binding variable id to variable name, read by convertBrIdToString. As a
   * nested static class, it is initialised on its first active use, not when the outer class
   * loads.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 33 matches the ids 0 to 32 put below. SparseArray looks entries up by key,
     * not by position, so lookups would still work if the ids had gaps.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // Id 0 maps to "_all", so convertBrIdToString(0) returns that string rather than null.
      sKeys.put(0, "_all");
      // From id 1 onward the names are in ascending id order and sorted case-sensitively. That is
      // why the capitalised My... names come before the lower-case ones, and why myBackClick comes
      // much later, at 16.
      sKeys.put(1, "MyAgreementClick");
      sKeys.put(2, "MyClick");
      sKeys.put(3, "MyLeftClick");
      sKeys.put(4, "MyPrivacyClick");
      sKeys.put(5, "bean");
      sKeys.put(6, "carBean");
      sKeys.put(7, "carBrandBean");
      sKeys.put(8, "chatBean");
      sKeys.put(9, "cityBean");
      sKeys.put(10, "imageGlideHeight");
      sKeys.put(11, "imageGlideWidth");
      sKeys.put(12, "isTransparent");
      sKeys.put(13, "itemBean");
      sKeys.put(14, "itemClick");
      sKeys.put(15, "itemOnClick");
      sKeys.put(16, "myBackClick");
      sKeys.put(17, "myMenuClick");
      sKeys.put(18, "onBack");
      sKeys.put(19, "onChatClick");
      sKeys.put(20, "onMyClick");
      sKeys.put(21, "onPhoneClick");
      sKeys.put(22, "parentPosition");
      sKeys.put(23, "personViewModel");
      sKeys.put(24, "position");
      sKeys.put(25, "refreshLoadBean");
      sKeys.put(26, "refreshTitleBean");
      sKeys.put(27, "searchTitleBean");
      sKeys.put(28, "titleBean");
      sKeys.put(29, "userBean");
      sKeys.put(30, "userRelationBean");
      // viewMode (31) and viewModel (32) are separate variables. A lookup by id tells them apart
      // even though one name is a prefix of the other.
      sKeys.put(31, "viewMode");
      // Highest id, 32. Any larger id passed to convertBrIdToString finds no entry and returns
      // null.
      sKeys.put(32, "viewModel");
    }
  }

  /**
   * Static table from root view tag to R.layout resource id, read by getLayoutId. It holds the
   * same 137 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag strings that the switch cases
   * compare against. A layout put only in INTERNAL_LAYOUT_ID_LOOKUP can be bound but getLayoutId
   * returns 0 for its tag. A layout put only here is found by tag, but getDataBinder returns null
   * for it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 137 and the default load factor of 0.75, HashMap sizes its table
     * to 256 buckets with a resize threshold of 192. The 137 puts below therefore do not trigger a
     * rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(137);

    static {
      // Keys must match the tag literals in the switch cases exactly, including the "layout/"
      // prefix and the "_0" suffix. Values are the fully qualified R.layout fields for the same
      // layouts.
      sKeys.put("layout/activity_about_0", com.jalredor.technology.ev.R.layout.activity_about);
      sKeys.put("layout/activity_about_contact_us_0", com.jalredor.technology.ev.R.layout.activity_about_contact_us);
      sKeys.put("layout/activity_agent_0", com.jalredor.technology.ev.R.layout.activity_agent);
      sKeys.put("layout/activity_agent_item_0", com.jalredor.technology.ev.R.layout.activity_agent_item);
      sKeys.put("layout/activity_brand_0", com.jalredor.technology.ev.R.layout.activity_brand);
      sKeys.put("layout/activity_car_collection_0", com.jalredor.technology.ev.R.layout.activity_car_collection);
      sKeys.put("layout/activity_car_collection_item_0", com.jalredor.technology.ev.R.layout.activity_car_collection_item);
      sKeys.put("layout/activity_car_detail_0", com.jalredor.technology.ev.R.layout.activity_car_detail);
      sKeys.put("layout/activity_car_detail_item_eight_0", com.jalredor.technology.ev.R.layout.activity_car_detail_item_eight);
      sKeys.put("layout/activity_car_detail_item_eight_item_one_0", com.jalredor.technology.ev.R.layout.activity_car_detail_item_eight_item_one);
      sKeys.put("layout/activity_car_detail_item_eight_item_three_0", com.jalredor.technology.ev.R.layout.activity_car_detail_item_eight_item_three);
      sKeys.put("layout/activity_car_detail_item_eight_item_two_0", com.jalredor.technology.ev.R.layout.activity_car_detail_item_eight_item_two);
      sKeys.put("layout/activity_car_detail_item_five_0", com.jalredor.technology.ev.R.layout.activity_car_detail_item_five);
      sKeys.put("layout/activity_car_detail_item_four_0", com.jalredor.technology.ev.R.layout.activity_car_detail_item_four);
      sKeys.put("layout/activity_car_detail_item_nine_0", com.jalredor.technology.ev.R.layout.activity_car_detail_item_nine);
      sKeys.put("layout/activity_car_detail_item_one_0", com.jalredor.technology.ev.R.layout.activity_car_detail_item_one);
      sKeys.put("layout/activity_car_detail_item_seven_0", com.jalredor.technology.ev.R.layout.activity_car_detail_item_seven);
      sKeys.put("layout/activity_car_detail_item_six_0", com.jalredor.technology.ev.R.layout.activity_car_detail_item_six);
      sKeys.put("layout/activity_car_detail_item_three_0", com.jalredor.technology.ev.R.layout.activity_car_detail_item_three);
      sKeys.put("layout/activity_car_detail_item_two_0", com.jalredor.technology.ev.R.layout.activity_car_detail_item_two);
      sKeys.put("layout/activity_car_detail_item_zero_0", com.jalredor.technology.ev.R.layout.activity_car_detail_item_zero);
      sKeys.put("layout/activity_chat_0", com.jalredor.technology.ev.R.layout.activity_chat);
      sKeys.put("layout/activity_chat_item_center_0", com.jalredor.technology.ev.R.layout.activity_chat_item_center);
      sKeys.put("layout/activity_chat_item_left_0", com.jalredor.technology.ev.R.layout.activity_chat_item_left);
      sKeys.put("layout/activity_chat_item_left_image_0", com.jalredor.technology.ev.R.layout.activity_chat_item_left_image);
      sKeys.put("layout/activity_chat_item_right_0", com.jalredor.technology.ev.R.layout.activity_chat_item_right);
      sKeys.put("layout/activity_chat_item_right_image_0", com.jalredor.technology.ev.R.layout.activity_chat_item_right_image);
      sKeys.put("layout/activity_city_0", com.jalredor.technology.ev.R.layout.activity_city);
      sKeys.put("layout/activity_fans_follow_black_list_0", com.jalredor.technology.ev.R.layout.activity_fans_follow_black_list);
      sKeys.put("layout/activity_fans_follow_black_list_item_0", com.jalredor.technology.ev.R.layout.activity_fans_follow_black_list_item);
      sKeys.put("layout/activity_login_0", com.jalredor.technology.ev.R.layout.activity_login);
      sKeys.put("layout/activity_new_car_buy_0", com.jalredor.technology.ev.R.layout.activity_new_car_buy);
      sKeys.put("layout/activity_new_car_buy_item_one_0", com.jalredor.technology.ev.R.layout.activity_new_car_buy_item_one);
      sKeys.put("layout/activity_new_car_buy_item_two_0", com.jalredor.technology.ev.R.layout.activity_new_car_buy_item_two);
      sKeys.put("layout/activity_new_car_buy_item_two_one_0", com.jalredor.technology.ev.R.layout.activity_new_car_buy_item_two_one);
      sKeys.put("layout/activity_personal_center_0", com.jalredor.technology.ev.R.layout.activity_personal_center);
      sKeys.put("layout/activity_personal_center_item_one_0", com.jalredor.technology.ev.R.layout.activity_personal_center_item_one);
      sKeys.put("layout/activity_personal_center_item_two_0", com.jalredor.technology.ev.R.layout.activity_personal_center_item_two);
      sKeys.put("layout/activity_personal_store_0", com.jalredor.technology.ev.R.layout.activity_personal_store);
      sKeys.put("layout/activity_personal_store_item_one_0", com.jalredor.technology.ev.R.layout.activity_personal_store_item_one);
      sKeys.put("layout/activity_personal_store_item_two_0", com.jalredor.technology.ev.R.layout.activity_personal_store_item_two);
      sKeys.put("layout/activity_qiu_buy_collection_0", com.jalredor.technology.ev.R.layout.activity_qiu_buy_collection);
      sKeys.put("layout/activity_qiu_buy_collection_item_0", com.jalredor.technology.ev.R.layout.activity_qiu_buy_collection_item);
      sKeys.put("layout/activity_register_0", com.jalredor.technology.ev.R.layout.activity_register);
      sKeys.put("layout/activity_release_0", com.jalredor.technology.ev.R.layout.activity_release);
      sKeys.put("layout/activity_release_car_0", com.jalredor.technology.ev.R.layout.activity_release_car);
      sKeys.put("layout/activity_release_car_archives_0", com.jalredor.technology.ev.R.layout.activity_release_car_archives);
      sKeys.put("layout/activity_release_car_archives_item_0", com.jalredor.technology.ev.R.layout.activity_release_car_archives_item);
      sKeys.put("layout/activity_release_car_image_0", com.jalredor.technology.ev.R.layout.activity_release_car_image);
      sKeys.put("layout/activity_release_car_introduce_0", com.jalredor.technology.ev.R.layout.activity_release_car_introduce);
      sKeys.put("layout/activity_release_car_item_one_0", com.jalredor.technology.ev.R.layout.activity_release_car_item_one);
      sKeys.put("layout/activity_release_car_item_two_0", com.jalredor.technology.ev.R.layout.activity_release_car_item_two);
      sKeys.put("layout/activity_release_car_label_0", com.jalredor.technology.ev.R.layout.activity_release_car_label);
      sKeys.put("layout/activity_release_car_price_0", com.jalredor.technology.ev.R.layout.activity_release_car_price);
      sKeys.put("layout/activity_release_item_one_0", com.jalredor.technology.ev.R.layout.activity_release_item_one);
      sKeys.put("layout/activity_release_item_two_0", com.jalredor.technology.ev.R.layout.activity_release_item_two);
      sKeys.put("layout/activity_search_car_0", com.jalredor.technology.ev.R.layout.activity_search_car);
      sKeys.put("layout/activity_search_car_item_0", com.jalredor.technology.ev.R.layout.activity_search_car_item);
      sKeys.put("layout/activity_search_qiu_buy_0", com.jalredor.technology.ev.R.layout.activity_search_qiu_buy);
      sKeys.put("layout/activity_search_qiu_buy_item_0", com.jalredor.technology.ev.R.layout.activity_search_qiu_buy_item);
      sKeys.put("layout/activity_setting_0", com.jalredor.technology.ev.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_item_0", com.jalredor.technology.ev.R.layout.activity_setting_item);
      sKeys.put("layout/activity_shop_detail_0", com.jalredor.technology.ev.R.layout.activity_shop_detail);
      sKeys.put("layout/activity_shop_detail_item_one_0", com.jalredor.technology.ev.R.layout.activity_shop_detail_item_one);
      sKeys.put("layout/activity_shop_detail_item_three_0", com.jalredor.technology.ev.R.layout.activity_shop_detail_item_three);
      sKeys.put("layout/activity_shop_detail_item_two_0", com.jalredor.technology.ev.R.layout.activity_shop_detail_item_two);
      sKeys.put("layout/activity_shop_detail_item_two_item_0", com.jalredor.technology.ev.R.layout.activity_shop_detail_item_two_item);
      sKeys.put("layout/activity_sms_code_0", com.jalredor.technology.ev.R.layout.activity_sms_code);
      // Only get is used on this map in this file, so the order of these puts matters only for
      // duplicate keys: a later put with the same key replaces the earlier value.
      sKeys.put("layout/activity_update_password_0", com.jalredor.technology.ev.R.layout.activity_update_password);
      sKeys.put("layout/assembly_agent_server_0", com.jalredor.technology.ev.R.layout.assembly_agent_server);
      sKeys.put("layout/assembly_child_title_0", com.jalredor.technology.ev.R.layout.assembly_child_title);
      sKeys.put("layout/assembly_common_search_car_item_0", com.jalredor.technology.ev.R.layout.assembly_common_search_car_item);
      sKeys.put("layout/assembly_item_qiu_buy_0", com.jalredor.technology.ev.R.layout.assembly_item_qiu_buy);
      sKeys.put("layout/assembly_item_server_0", com.jalredor.technology.ev.R.layout.assembly_item_server);
      sKeys.put("layout/assembly_popup_window_0", com.jalredor.technology.ev.R.layout.assembly_popup_window);
      sKeys.put("layout/assembly_popup_window_item_0", com.jalredor.technology.ev.R.layout.assembly_popup_window_item);
      sKeys.put("layout/assembly_terms_of_service_0", com.jalredor.technology.ev.R.layout.assembly_terms_of_service);
      sKeys.put("layout/assembly_title_0", com.jalredor.technology.ev.R.layout.assembly_title);
      sKeys.put("layout/assembly_title_search_0", com.jalredor.technology.ev.R.layout.assembly_title_search);
      sKeys.put("layout/common_image_video_item_0", com.jalredor.technology.ev.R.layout.common_image_video_item);
      sKeys.put("layout/dialog_car_category_0", com.jalredor.technology.ev.R.layout.dialog_car_category);
      sKeys.put("layout/dialog_car_category_item_0", com.jalredor.technology.ev.R.layout.dialog_car_category_item);
      sKeys.put("layout/dialog_car_category_item_item_0", com.jalredor.technology.ev.R.layout.dialog_car_category_item_item);
      sKeys.put("layout/dialog_common_tips_layout_0", com.jalredor.technology.ev.R.layout.dialog_common_tips_layout);
      sKeys.put("layout/dialog_contact_us_0", com.jalredor.technology.ev.R.layout.dialog_contact_us);
      sKeys.put("layout/dialog_contact_us_item_0", com.jalredor.technology.ev.R.layout.dialog_contact_us_item);
      sKeys.put("layout/dialog_delete_reply_0", com.jalredor.technology.ev.R.layout.dialog_delete_reply);
      sKeys.put("layout/dialog_detail_share_car_0", com.jalredor.technology.ev.R.layout.dialog_detail_share_car);
      sKeys.put("layout/dialog_detail_share_qiu_buy_0", com.jalredor.technology.ev.R.layout.dialog_detail_share_qiu_buy);
      sKeys.put("layout/dialog_edit_age_0", com.jalredor.technology.ev.R.layout.dialog_edit_age);
      sKeys.put("layout/dialog_edit_sex_0", com.jalredor.technology.ev.R.layout.dialog_edit_sex);
      sKeys.put("layout/dialog_edit_store_header_0", com.jalredor.technology.ev.R.layout.dialog_edit_store_header);
      sKeys.put("layout/dialog_edit_store_header_item_0", com.jalredor.technology.ev.R.layout.dialog_edit_store_header_item);
      sKeys.put("layout/dialog_edit_store_info_0", com.jalredor.technology.ev.R.layout.dialog_edit_store_info);
      sKeys.put("layout/dialog_edit_store_introduce_0", com.jalredor.technology.ev.R.layout.dialog_edit_store_introduce);
      sKeys.put("layout/dialog_edit_text_0", com.jalredor.technology.ev.R.layout.dialog_edit_text);
      sKeys.put("layout/dialog_edit_user_header_0", com.jalredor.technology.ev.R.layout.dialog_edit_user_header);
      sKeys.put("layout/dialog_edit_user_header_item_0", com.jalredor.technology.ev.R.layout.dialog_edit_user_header_item);
      sKeys.put("layout/dialog_edit_user_name_0", com.jalredor.technology.ev.R.layout.dialog_edit_user_name);
      sKeys.put("layout/dialog_map_0", com.jalredor.technology.ev.R.layout.dialog_map);
      sKeys.put("layout/dialog_map_item_0", com.jalredor.technology.ev.R.layout.dialog_map_item);
      sKeys.put("layout/dialog_permission_tips_0", com.jalredor.technology.ev.R.layout.dialog_permission_tips);
      sKeys.put("layout/dialog_red_envelopes_0", com.jalredor.technology.ev.R.layout.dialog_red_envelopes);
      sKeys.put("layout/dialog_search_car_price_0", com.jalredor.technology.ev.R.layout.dialog_search_car_price);
      sKeys.put("layout/dialog_search_car_type_0", com.jalredor.technology.ev.R.layout.dialog_search_car_type);
      sKeys.put("layout/dialog_search_car_type_item_0", com.jalredor.technology.ev.R.layout.dialog_search_car_type_item);
      sKeys.put("layout/dialog_terms_service_layout_0", com.jalredor.technology.ev.R.layout.dialog_terms_service_layout);
      sKeys.put("layout/dialog_title_content_0", com.jalredor.technology.ev.R.layout.dialog_title_content);
      sKeys.put("layout/dialog_update_layout_0", com.jalredor.technology.ev.R.layout.dialog_update_layout);
      sKeys.put("layout/fragment_home_0", com.jalredor.technology.ev.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_car_0", com.jalredor.technology.ev.R.layout.fragment_home_car);
      sKeys.put("layout/fragment_home_qiu_buy_0", com.jalredor.technology.ev.R.layout.fragment_home_qiu_buy);
      sKeys.put("layout/fragment_home_select_car_0", com.jalredor.technology.ev.R.layout.fragment_home_select_car);
      sKeys.put("layout/fragment_message_chat_0", com.jalredor.technology.ev.R.layout.fragment_message_chat);
      sKeys.put("layout/fragment_message_chat_item_0", com.jalredor.technology.ev.R.layout.fragment_message_chat_item);
      sKeys.put("layout/fragment_message_comment_0", com.jalredor.technology.ev.R.layout.fragment_message_comment);
      sKeys.put("layout/fragment_message_comment_item_0", com.jalredor.technology.ev.R.layout.fragment_message_comment_item);
      sKeys.put("layout/fragment_person_0", com.jalredor.technology.ev.R.layout.fragment_person);
      sKeys.put("layout/fragment_person_item_one_0", com.jalredor.technology.ev.R.layout.fragment_person_item_one);
      sKeys.put("layout/fragment_person_item_three_0", com.jalredor.technology.ev.R.layout.fragment_person_item_three);
      sKeys.put("layout/fragment_person_item_two_0", com.jalredor.technology.ev.R.layout.fragment_person_item_two);
      sKeys.put("layout/fragment_qiu_buy_0", com.jalredor.technology.ev.R.layout.fragment_qiu_buy);
      sKeys.put("layout/fragment_server_0", com.jalredor.technology.ev.R.layout.fragment_server);
      sKeys.put("layout/fragment_server_item_one_0", com.jalredor.technology.ev.R.layout.fragment_server_item_one);
      sKeys.put("layout/fragment_server_item_two_0", com.jalredor.technology.ev.R.layout.fragment_server_item_two);
      sKeys.put("layout/item_common_extend_0", com.jalredor.technology.ev.R.layout.item_common_extend);
      sKeys.put("layout/item_home_brand_0", com.jalredor.technology.ev.R.layout.item_home_brand);
      sKeys.put("layout/item_home_car_0", com.jalredor.technology.ev.R.layout.item_home_car);
      sKeys.put("layout/item_home_category_0", com.jalredor.technology.ev.R.layout.item_home_category);
      sKeys.put("layout/item_home_qiu_buy_0", com.jalredor.technology.ev.R.layout.item_home_qiu_buy);
      sKeys.put("layout/item_home_select_car_0", com.jalredor.technology.ev.R.layout.item_home_select_car);
      sKeys.put("layout/item_location_brand_car_0", com.jalredor.technology.ev.R.layout.item_location_brand_car);
      sKeys.put("layout/item_location_brand_car_hot_0", com.jalredor.technology.ev.R.layout.item_location_brand_car_hot);
      sKeys.put("layout/item_location_brand_car_hot_item_0", com.jalredor.technology.ev.R.layout.item_location_brand_car_hot_item);
      sKeys.put("layout/item_location_brand_car_letter_0", com.jalredor.technology.ev.R.layout.item_location_brand_car_letter);
      sKeys.put("layout/item_location_city_hot_item_0", com.jalredor.technology.ev.R.layout.item_location_city_hot_item);
      // The last of the 137 entries. Because HashMap keeps one value per key, a further put with
      // an existing tag would replace that tag's resource id rather than add a new entry.
      sKeys.put("layout/item_qiu_buy_0", com.jalredor.technology.ev.R.layout.item_qiu_buy);
    }
  }
}
