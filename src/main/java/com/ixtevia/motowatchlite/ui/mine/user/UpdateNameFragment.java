/*
 * Lets the user edit their nickname. The editor is prefilled with the passed name, cut to 30
 * characters. OK saves the trimmed text locally through DataSyncPresenter and then sends it to the
 * server as the "nickname" setting. initViews sets the title and calls setupEditor after the base
 * class has run, so the bound views must already be set by then.
 */
package com.ixtevia.motowatchlite.ui.mine.user;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.base.BaseBean;
import com.ixtevia.motowatchlite.base.BaseEntry;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.base.BaseObserver;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.widget.ClearEditText;

import app.data.WatchDataRepository;
import app.database.UserContract;
import app.mine.sync.DataSyncPresenter;

import toast.ToastUtils2;

import watcher.LengthLimitWatcher;

public class UpdateNameFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.btn_ok)
    public Button mBtnOk;
    @BindView(R.id.et_content)
    public ClearEditText mEtContent;

    /**
     * Replaced by newInstance even when the passed name is null; setupEditor treats null and empty
     * alike.
     */
    public String initialName = "";

    public static UpdateNameFragment newInstance(String name) {
        UpdateNameFragment fragment = new UpdateNameFragment();
        fragment.initialName = name;
        return fragment;
    }

    /**
     * Blank or whitespace-only input shows a prompt toast and saves nothing. Otherwise the stored
     * user is loaded, its nickname is replaced and written back, and the success toast is shown
     * before the server request is sent. The server outcome is only logged on success and is not
     * reported on failure.
     */
    public final void saveNickname() {
        String name = mEtContent.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils2.show(getResources().getString(R.string.user_info_change_nick_prompt));
            return;
        }
        DataSyncPresenter dataSyncPresenter = new DataSyncPresenter(getBaseActivity());
        UserContract.User user = dataSyncPresenter.loadUserInfo();
        user.nickname = name;
        new DataSyncPresenter(getBaseActivity()).applyUserInfo(user);
        ToastUtils2.show(getResources().getString(R.string.update_success));
        WatchDataRepository.getInstance().updateSettingString(getBaseActivity(), "nickname", user.nickname, new BaseObserver<BaseBean>(getBaseActivity(), "更新") {
            @Override
            public void onSuccees(BaseEntry<BaseBean> o) throws Exception {
                LogUtils.e("UpdateName", "success");
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    /**
     * Back finishes the host activity without saving; only the OK button calls saveNickname.
     */
    @OnClick({R.id.ll_back, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                getBaseActivity().finish();
                break;
            case R.id.btn_ok:
                saveNickname();
                break;
            default:
                break;
        }
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        mTitle.setText(getBaseActivity().getResources().getString(
                R.string.user_info_change_nick));
        setupEditor();
    }

    /**
     * Cuts the initial name to 30 characters before showing it, e.g. a 35-character name keeps its
     * first 30, and puts the cursor at its end. The watcher added afterwards is given the same
     * limit of 30.
     */
    public final void setupEditor() {
        if (!TextUtils.isEmpty(initialName)) {
            if (initialName.length() > 30)
                initialName = initialName.substring(0, 30);
            mEtContent.setText(initialName);
            mEtContent.setSelection(initialName.length());
        }
        LengthLimitWatcher lengthLimitWatcher = new LengthLimitWatcher(30, mEtContent);
        mEtContent.addTextChangedListener(lengthLimitWatcher);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_update_name, container, false);
    }
}
