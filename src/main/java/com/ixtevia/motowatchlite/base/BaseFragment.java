/*
 * Gives each screen fragment one root view that is built once and reused when the view is
 * recreated. On first use, onCreateView calls createView and initViews and binds ButterKnife; on
 * later calls it detaches the cached view from its old parent and binds again. setUserVisibleHint
 * keeps userVisible in step with the hint and fires onUserVisible, through dispatchUserVisible, or
 * onUserInvisible.
 */
package com.ixtevia.motowatchlite.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

public class BaseFragment extends Fragment {
    public View rootView;
    public boolean userVisible;

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = createView(inflater, container);
            if (rootView != null) {
                ButterKnife.bind(this, rootView);
                initViews(rootView);
            }
        } else {
            // A View may have only one parent, so the cached root is removed from its old
            // container before the framework attaches it again.
            ViewParent parent = rootView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(rootView);
            }
            ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    /**
     * The default returns null, in which case nothing is bound, initViews is skipped and the
     * fragment has no view.
     */
    public View createView(LayoutInflater inflater, ViewGroup container){
        return null;
    }

    public void initViews(View rootView){

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public final BaseActivity getBaseActivity(){
        return (BaseActivity)getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()){
            userVisible = true;
            dispatchUserVisible();
        }else{
            userVisible = false;
            onUserInvisible();
        }
    }

    public void onUserVisible(){

    }

    public void onUserInvisible(){

    }

    /**
     * A subclass can override this to hold back the onUserVisible call or add work around it.
     */
    public void dispatchUserVisible(){
        onUserVisible();
    }
}
