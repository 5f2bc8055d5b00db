/*
 * Builds the watch notification settings list and keeps each switch in sync with the preferences
 * stored in the application's MessageUtils. initViews calls setupViews, which fills a
 * MessageNotificationAdapter from buildNotificationItems. It also adds a header holding the phone
 * and message switches plus a footer, and connects the row switches to applyNotificationSetting.
 * Tapping the "others" row opens an AppSelectDialog; confirming it triggers refreshAppList, which
 * rebuilds the list from stored state, including the apps picked there. Both setup and refresh
 * assemble items first, then the header, then the footer, because the adapter places the header at
 * index 0 and the footer at the current end.
 */
package com.ixtevia.motowatchlite.ui.mywatch.message;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.util.MessageUtils;
import com.kyleduo.switchbutton.SwitchButton;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import notification.AppSelectDialog;
import notification.InstalledApp;
import notification.NotificationItem;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;

/**
 * 通知页面
 */

public class MessageNotificationFragment extends BaseFragment{
    @BindView(R.id.tv_title) public TextView mTitle;
    @BindView(R.id.recyclerView) public RecyclerView recyclerView;
    public AppSelectDialog appDialog;
    public MessageNotificationAdapter adapter;


    public static MessageNotificationFragment newInstance() {
        MessageNotificationFragment messageNotificationFragment = new MessageNotificationFragment();
        return messageNotificationFragment;
    }

    /**
     * 构建通知类型列表
     */
    public final List<NotificationItem> buildNotificationItems() {
        List<NotificationItem> list = new ArrayList<>();
        MessageUtils messageUtils = WatchApplication.getMessageUtils();
        list.add(new NotificationItem(ResourceUtils.getDrawable(R.drawable.icon_wechat), StringUtils.getString(R.string.message_wechat),"com.tencent.mm", messageUtils.getWechat()));
        list.add(new NotificationItem(ResourceUtils.getDrawable(R.drawable.icon_qq),StringUtils.getString(R.string.message_qq), "com.tencent.mobileqq", messageUtils.getQQ()));
        list.add(new NotificationItem(ResourceUtils.getDrawable(R.drawable.icon_skype), StringUtils.getString(R.string.message_skype),"com.skype.raider", messageUtils.getSkype()));
        list.add(new NotificationItem(ResourceUtils.getDrawable(R.drawable.whatsapp), StringUtils.getString(R.string.message_whatsapp),"com.whatsapp",messageUtils.getWhatsApp()));
        list.add(new NotificationItem(ResourceUtils.getDrawable(R.drawable.facebook), StringUtils.getString(R.string.message_facebook),"com.facebook.katana", messageUtils.getFacebook()));
        list.add(new NotificationItem(ResourceUtils.getDrawable(R.drawable.linkin), StringUtils.getString(R.string.message_linkedin),"com.linkedin.android", messageUtils.getLinkedIn()));
        list.add(new NotificationItem(ResourceUtils.getDrawable(R.drawable.twitter), StringUtils.getString(R.string.message_twitter),"com.twitter.android", messageUtils.getTwitter()));
        list.add(new NotificationItem(ResourceUtils.getDrawable(R.drawable.viber), StringUtils.getString(R.string.message_viber),"com.viber.voip", messageUtils.getViber()));
        list.add(new NotificationItem(ResourceUtils.getDrawable(R.drawable.line), StringUtils.getString(R.string.message_line),"jp.naver.line.android", messageUtils.getLine()));
        list.add(new NotificationItem(ResourceUtils.getDrawable(R.drawable.icon_hangouts_remind),StringUtils.getString(R.string.message_hangouts_prompt),"com.google.android.talk", messageUtils.getHangouts()));
        list.add(new NotificationItem(ResourceUtils.getDrawable(R.drawable.icon_instagram_remind), StringUtils.getString(R.string.message_instagram_prompt),"com.instagram.android", messageUtils.getInstagram()));
        list.add(new NotificationItem(ResourceUtils.getDrawable(R.drawable.icon_kakaotalk_remind), StringUtils.getString(R.string.message_kakaotalk_prompt),"com.kakao.talk", messageUtils.getKaKaoTalk()));
        list.add(new NotificationItem(ResourceUtils.getDrawable(R.drawable.icon_vkontakte_remind), StringUtils.getString(R.string.message_vkontakte_prompt),"com.vkontakte.android", messageUtils.getVkontakte()));
        list.add(new NotificationItem(ResourceUtils.getDrawable(R.drawable.icon_snapchat_remind), StringUtils.getString(R.string.message_snapchat_prompt),"com.snapchat.android", messageUtils.getSnapchat()));
        list.add(new NotificationItem(ResourceUtils.getDrawable(R.drawable.icon_gmail_remind), StringUtils.getString(R.string.message_gmail_prompt),"com.google.android.gm", messageUtils.getGmail()));
        list.add(new NotificationItem(ResourceUtils.getDrawable(R.drawable.icon_flickr_remind), StringUtils.getString(R.string.message_flickr_prompt),"com.imprologic.flickr", messageUtils.getFlickr()));
        list.add(new NotificationItem(ResourceUtils.getDrawable(R.drawable.icon_tumblr_remind), StringUtils.getString(R.string.message_tumblr_prompt),"com.tumblr", messageUtils.getTumblr()));
        list.add(new NotificationItem(ResourceUtils.getDrawable(R.drawable.icon_pinterest_remind), StringUtils.getString(R.string.message_pinterest_prompt),"com.pinterest", messageUtils.getPinterest()));
        list.add(new NotificationItem(ResourceUtils.getDrawable(R.drawable.icon_youtube_remind), StringUtils.getString(R.string.message_youtube_prompt),"com.google.android.youtube", messageUtils.getYouTube()));
        list.add(new NotificationItem(ResourceUtils.getDrawable(R.drawable.icon_other_remind), "others", "others" , true));

        // 其他应用
        String selectInfo = WatchApplication.getMessageUtils().getSelectAppsInfo();

        // Null or empty stored info skips the installed-app scan entirely.
        if(!TextUtils.isEmpty(selectInfo)){
          List<NotificationItem> others = new ArrayList<>();
          // Keys are package names and values their display order; only keys are checked for
          // membership below.
          HashMap<String, Integer> selectMap = (HashMap<String, Integer>) GsonUtils.fromJson(selectInfo, new TypeToken<HashMap<String, Integer>>(){}.getType());
          List<InstalledApp> installedApps  = loadInstalledApps();
          // A package with several launcher activities appears several times in installedApps, and
          // each match adds another row here.
          for(InstalledApp info: installedApps){
                if(selectMap.containsKey(info.packageName)){
                  NotificationItem notificationItem =
                      new NotificationItem(info.icon, info.label, info.packageName, messageUtils.getAppNotificationEnable(info.packageName));
                  notificationItem.order = selectMap.get(info.packageName);
                  others.add(notificationItem);
                }
          }
          // The order values only need to be relative, so gaps do not matter. Collections.sort is
          // stable, so equal orders keep the scan order.
          Collections.sort(others, new Comparator<NotificationItem>() {
              @Override
              public int compare(NotificationItem o1, NotificationItem o2) {
                  return o1.order - o2.order;
              }
          });
          list.addAll(others);

        }
        return list;
    }

    // 加载系统安装的所有应用
    public List<InstalledApp> loadInstalledApps() {
        List<InstalledApp> apps = new ArrayList<>();
        try {
            Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            List<ResolveInfo> resolveInfos = getContext().getPackageManager().queryIntentActivities(mainIntent, PackageManager.MATCH_ALL);
            for (ResolveInfo info : resolveInfos) {
                InstalledApp app = new InstalledApp();
                app.label = info.loadLabel(getContext().getPackageManager()).toString();
                app.packageName = info.activityInfo.applicationInfo.packageName;
                app.icon = info.activityInfo.applicationInfo.loadIcon(getContext().getPackageManager());
                apps.add(app);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return apps;
    }
    /**
     * Dereferences mTitle and recyclerView, so it must run only after both are set; initViews is
     * where it is called.
     */
    public final void setupViews() {
        mTitle.setText(getResources().getString(R.string.watch_message));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MessageNotificationAdapter(getContext());
        MessageUtils messageUtils = WatchApplication.getMessageUtils();

        // 设置头部
        View header = LayoutInflater.from(getContext()).inflate(R.layout.message_notification_head_layout, recyclerView,false);
        // These header switches write straight to MessageUtils and do not go through the adapter's
        // switch listener.
        SwitchButton phoneSwitch = header.findViewById(R.id.switch_phone);
        SwitchButton messageSwitch = header.findViewById(R.id.switch_message);
        // The stored state is applied without events, so showing a value does not write it back.
        phoneSwitch.setCheckedNoEvent(WatchApplication.getMessageUtils().getPhone());
        messageSwitch.setCheckedNoEvent(WatchApplication.getMessageUtils().getMessage());
        phoneSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                WatchApplication.getMessageUtils().setPhone(isChecked);
            }
        });
        messageSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                WatchApplication.getMessageUtils().setMessage(isChecked);
            }
        });
        // 设置尾部
        View footer = LayoutInflater.from(getContext()).inflate(R.layout.message_notification_foot_layout, recyclerView,false);
        // 设置列表
        adapter.getItems().addAll(buildNotificationItems());
        // The header and footer are added after the items, so their placeholders sit at the first
        // and last positions that getItemViewType checks.
        adapter.addHeader(header);
        adapter.addFooter(footer);
        // 设置适配器的监听事件
        adapter.setItemClickListener(v -> {
            // 显示应用弹框
            showAppDialog(header,footer,v);
        });

        // Each row switch change is routed by package name to applyNotificationSetting, using the
        // messageUtils fetched above.
        adapter.setSwitchListener((packageName, isChecked) -> {
            applyNotificationSetting(messageUtils,packageName,isChecked);
        });
        recyclerView.setAdapter(adapter);

    }  // 显示弹框
    /**
     * Creates the dialog once and reuses it while the field holds it. The field is cleared only in
     * refreshAppList after a confirm, so dismissing without confirming keeps the same instance and
     * shows it again on the next tap. The header and footer are passed along because the rebuild
     * needs those same views.
     */
    private void showAppDialog(View header, View footer, View v) {
        if (appDialog == null) {
            appDialog = new AppSelectDialog(getContext());
            appDialog.setOnConfirmListener(view -> {
                // 刷新应用
                refreshAppList(header, footer, view);
            });
            appDialog.show();

        } else if (!appDialog.isShowing()) {
            appDialog.show();
        }
    }

    // 刷新应用列表
    private void refreshAppList(View header, View footer, View view) {
        // Clearing first and then re-adding the header and footer repeats the setup order, so
        // placeholders do not pile up across refreshes.
        adapter.getItems().clear();
        adapter.getItems().addAll(buildNotificationItems());
        adapter.addHeader(header);
        adapter.addFooter(footer);
        // Uses a full refresh because the row count and row types may all have changed.
        adapter.notifyDataSetChanged();
        // The next tap on "others" therefore builds a fresh dialog.
        appDialog = null;
    }
    /**
     * Maps a package name to its MessageUtils setter. Several packages share one setting; for
     * example, com.whatsapp.w4b and com.whatsapp both set WhatsApp. Any package not listed,
     * including extra apps picked in the dialog, is stored as a per-package flag through the
     * application's MessageUtils, which buildNotificationItems reads back with
     * getAppNotificationEnable.
     */
    public static void applyNotificationSetting(MessageUtils messageUtils, String packageName, boolean isChecked) {
        switch (packageName) {
            case "com.google.android.youtube":
                messageUtils.setYouTube(isChecked);
                break;
            case "com.tencent.mm":
                messageUtils.setWechat(isChecked);
                break;
            case "com.kakao.talk":
                messageUtils.setKaKaoTalk(isChecked);
                break;
            case "com.tencent.mobileqq":
                messageUtils.setQQ(isChecked);
                break;
            case "com.skype.raider":
            case "com.skype.insiders":
            case "com.skype.rover":
                messageUtils.setSkype(isChecked);
                break;
            case "com.whatsapp.w4b":
            case "com.whatsapp":
                messageUtils.setWhatsApp(isChecked);
                break;
            case "com.imprologic.flickr":
                messageUtils.setFlickr(isChecked);
                break;
            case "com.vkontakte.android":
                messageUtils.setVkontakte(isChecked);
                break;
            case "com.pinterest":
                messageUtils.setPinterest(isChecked);
                break;
            case "com.tumblr":
                messageUtils.setTumblr(isChecked);
                break;
            case "com.google.android.gm":
                messageUtils.setGmail(isChecked);
                break;
            case "com.snapchat.android":
                messageUtils.setSnapchat(isChecked);
                break;
            case "com.instagram.android":
                messageUtils.setInstagram(isChecked);
                break;
            case "com.google.android.talk":
                messageUtils.setHangouts(isChecked);
                break;
            case "com.linkedin.android":
                messageUtils.setLinkedIn(isChecked);
                break;
            case "com.viber.voip":
                messageUtils.setViber(isChecked);
                break;
            case "jp.naver.line.android":
                messageUtils.setLine(isChecked);
                break;
            case "com.twitter.android":
                messageUtils.setTwitter(isChecked);
                break;
            case "com.facebook.katana":
            case "com.facebook.orca":
                messageUtils.setFacebook(isChecked);
                break;
            default:
                // 其他应用
                WatchApplication.getMessageUtils().setAppNotificationEnable(packageName, isChecked);
        }

    }


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_message_notification, container, false);
    }
    /**
     * A back tap finishes the activity returned by getBaseActivity, not only this fragment.
     */
    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ll_back) {
            getBaseActivity().finish();
        }
    }


    @Override
    public void initViews(View v) {
        super.initViews(v);
        setupViews();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
