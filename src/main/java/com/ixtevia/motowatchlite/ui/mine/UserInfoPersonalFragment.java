/*
 * Shows and edits the signed-in user's profile: title, avatar, nickname and email, with rows for
 * changing the password, changing the nickname and logging out. initViews creates the
 * DataSyncPresenter that onResume reads the nickname from, loads the avatar and shows or hides
 * rows by login type. onResume refreshes the nickname and email each time the screen returns. The
 * avatar state is handed to an ImageUtils instance, which also receives the activity results that
 * the host activity forwards. Logging out releases the watch binding, closes the registered
 * activities and clears the login and guest flags.
 */
package com.ixtevia.motowatchlite.ui.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.ui.login.LoginActivity;
import com.ixtevia.motowatchlite.ui.login.ResetPasswordActivity;
import com.ixtevia.motowatchlite.ui.mine.user.UpdateNameActivity;
import com.ixtevia.motowatchlite.util.ImageUtils;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.MessageUtils;
import com.ixtevia.motowatchlite.util.OkUtils;

import com.blankj.utilcode.util.SPUtils;

import app.mine.sync.DataSyncPresenter;

import avatar.AvatarImage;

import java.io.File;

public class UserInfoPersonalFragment extends BaseFragment {

    public static final String TAG = UserInfoPersonalFragment.class.getSimpleName();

    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.tv_nick)
    public TextView mTvNick;
    @BindView(R.id.iv_icon)
    public ImageView iv_icon;
    @BindView(R.id.ll_password)
    public LinearLayout ll_password;
    @BindView(R.id.ll_email)
    public LinearLayout ll_email;
    @BindView(R.id.tv_email)
    public TextView mTvEmail;
    @BindView(R.id.ll_nick)
    public LinearLayout ll_nick;
    @BindView(R.id.ll_user_icon)
    public LinearLayout iconLayout;
    /**
     * Created in initViews. onResume calls loadUserInfo on it, so it must be set before the first
     * resume.
     */
    public DataSyncPresenter userStore;
    public ImageUtils imageUtils;

    /**
     * Stays null when no icon path is stored or the file cannot be decoded, and that selects the
     * default drawable in initAvatar.
     */
    public Bitmap avatarBitmap =null;   // 头像图片

    public static UserInfoPersonalFragment newInstance() {
        return new UserInfoPersonalFragment();
    }


    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fragment_user_info_personal, parent, false);
    }


    @Override
    public void initViews(View view) {
        super.initViews(view);

        userStore = new DataSyncPresenter(getBaseActivity());
        mTitle.setText(getBaseActivity().getResources().getString(R.string.user_settings));
        initAvatar();

        // With login type 0, rows depend on guest status: guests lose the password row, and other
        // users get both the password and email rows. Any other login type hides the email,
        // password and nickname rows.
        if (WatchApplication.getDeviceTools().get_other_login_type() == 0) {
            if (new MessageUtils(getContext()).isGuest()) {
                ll_password.setVisibility(View.GONE);
            }else {
                ll_password.setVisibility(View.VISIBLE);
                ll_email.setVisibility(View.VISIBLE);
            }
        }else{
            //是使用三方登录，不显示邮箱
            ll_email.setVisibility(View.GONE);
            ll_password.setVisibility(View.GONE);
            ll_nick.setVisibility(View.GONE);
        }
        mTvEmail.setText(WatchApplication.getDeviceTools().getEmail());

    }

    public final void initAvatar() {

        // A non-empty stored path only acts as a flag here. The file actually read is built from
        // the previous user id, not from this path.
        String icon_path = SPUtils.getInstance().getString("wantjoin_icon_path", "");
        if (icon_path.length() > 0){
            String m_folder = "";

            // getExternalFilesDir returns null when shared storage is unavailable, and only a
            // non-null result selects the image subfolder.
            if (getBaseActivity().getExternalFilesDir("image/*") != null) { //images folder
                m_folder = "image/*";
            }

            File imgFile =  new File(getBaseActivity().getExternalFilesDir(m_folder), OkUtils.getPreUserId() + "wantjoin.jpg");
            LogUtils.e(TAG, imgFile.getAbsolutePath());
            // decodeFile returns null for a missing or unreadable file, which leaves avatarBitmap
            // null.
            avatarBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
        }

        AvatarImage avatar = null;
        // The drawable is built only from a decoded bitmap. Otherwise avatar stays null and the
        // bundled default image is shown.
        if (avatarBitmap != null)
           avatar  = AvatarImage.toCircleImage(getBaseActivity(), avatarBitmap);

        if (avatarBitmap != null)
            iv_icon.setImageDrawable(avatar);
        else
            iv_icon.setImageDrawable(getResources().getDrawable(R.mipmap.moto_home_touxiang));

        // ImageUtils receives the icon view, its row, the bitmap and the drawable, where the last
        // two may be null. onActivityResult forwards results only once this instance exists.
        imageUtils = new ImageUtils(UserInfoPersonalFragment.this,
                iv_icon, iconLayout,
                avatarBitmap, avatar);

    }

    @Override
    public void onResume() {
        super.onResume();

        // The nickname text is reloaded from the store on every resume, even though the view
        // itself is kept hidden.
        mTvNick.setVisibility(View.GONE);
        mTvNick.setText(userStore.loadUserInfo().nickname);
        mTvEmail.setText(WatchApplication.getDeviceTools().getEmail());

    }

    @OnClick({R.id.ll_back, R.id.ll_password, R.id.ll_nick, R.id.ll_user_icon, R.id.bt_log_out})
    public void onViewClicked(View view) {
        // ll_user_icon is bound to this method but has no case here, so its click reaches default
        // and does nothing in this switch.
        switch (view.getId()) {
            case R.id.ll_back:
                getBaseActivity().finish();
                break;
            case R.id.bt_log_out:

                // The login screen is started first. Then this activity and all registered ones
                // are finished, the watch binding is released, and the stored login and guest
                // flags are cleared.
                startActivity(new Intent(getBaseActivity(), LoginActivity.class));
                getBaseActivity().finish();
                // 解绑
                WatchApplication.getWatchManager().unbind();
                WatchApplication.getInstance().finishAllActivities();
                new MessageUtils(getBaseActivity()).setLogin(false);
                new MessageUtils( getContext()).setGuest(false);
                break;
            case R.id.ll_nick:
                openNameEditor();
                break;
            case R.id.ll_password:
                startActivity(new Intent(getBaseActivity(), ResetPasswordActivity.class));
                break;
            default:
                break;
        }
    }

    //打开名称编辑器
    public final void openNameEditor () {
        // The current nickname is read through a new DataSyncPresenter and passed to the editor as
        // the "name" extra.
        Intent intent = new Intent(getBaseActivity(), UpdateNameActivity.class);
        DataSyncPresenter dataSyncPresenter = new DataSyncPresenter(getBaseActivity());
        intent.putExtra("name", dataSyncPresenter.loadUserInfo().nickname );
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e(TAG, "onActivityResult()");
        // imageUtils is null until initAvatar has run, so results that arrive earlier are dropped.
        if (imageUtils != null) {
            LogUtils.e(TAG, imageUtils.toString());
            imageUtils.onActivityResult(requestCode, resultCode, data);
        }

    }
}
