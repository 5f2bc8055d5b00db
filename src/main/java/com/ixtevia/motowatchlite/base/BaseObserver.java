/*
 * Handles each BaseEntry response from an RxJava stream. onNext records the response code, deals
 * with codes that end the session, then hands the entry to onSuccees. onError sorts failures into
 * network and other errors before calling onFailure. Exceptions thrown by either subclass hook are
 * printed and swallowed, so they never reach the stream. The pairing state lives in
 * WatchApplication and is shared by every observer.
 */
package com.ixtevia.motowatchlite.base;

import android.accounts.NetworkErrorException;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.ui.login.LoginActivity;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.ixtevia.motowatchlite.util.MessageUtils;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import com.blankj.utilcode.util.SPUtils;

public abstract class BaseObserver<T> implements Observer<BaseEntry<T>> {
    private String labelTxt;
    public Context mContext;
    private Dialog dialog;

    public BaseObserver(Context context, String labelTxt) {
        this.mContext = context;
        this.labelTxt = labelTxt;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(BaseEntry<T> value) {
        try {
            // Stored under "responseCode" for every response, before any branching.
            SPUtils.getInstance().put("responseCode",value.getCode());
            if (value.getCode()==20||value.getCode()==12||value.getCode()==30) {
                // isPairing works as a latch: only the first response with code 20, 12 or 30 sets
                // it, stamps the last sync time and may open the login screen. Later ones do
                // nothing until a code 0 response clears it.
                if (!WatchApplication.getInstance().isPairing()){
                    WatchApplication.getInstance().setPairing(true);
                    WatchApplication.getInstance().setLastSyncTime(System.currentTimeMillis());
                    if (new MessageUtils(mContext).isLogin()){
                        LogUtils.e("wsfffswsAA","isLogin");
                        this.showLogOutDialog();
                    }
                }
            }
            if (value.getCode()==0){
                WatchApplication.getInstance().setPairing(false);
            }
            // This is reached for every code, including 20, 12 and 30, so subclasses must check
            // the code themselves.
            onSuccees(value);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            // These five types report isNetWorkError as true; every other throwable reports false.
            if (e instanceof ConnectException
                    ||e instanceof TimeoutException
                    ||e instanceof SocketTimeoutException
                    ||e instanceof NetworkErrorException
                    ||e instanceof UnknownHostException) {
                onFailure(e,true);
            }else{
                onFailure(e,false);
            }
        }catch (Exception e1){
            e1.printStackTrace();
        }
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccees(BaseEntry<T> value) throws Exception;

    public abstract void onFailure(Throwable e, boolean isNetWorkError) throws Exception;


    public void showLogOutDialog(){
        new MessageUtils(mContext).setShowDialog(true);
        LogUtils.e("wsfffswsAA","showLogOutDialog");
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an Activity.
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
        // The login flag is cleared only after LoginActivity has been started.
        new MessageUtils(mContext).setLogin(false);
    }
}
