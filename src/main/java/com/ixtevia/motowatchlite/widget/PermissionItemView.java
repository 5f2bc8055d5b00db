package com.ixtevia.motowatchlite.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ColorUtils;
import com.ixtevia.motowatchlite.R;

import android.content.res.ColorStateList;

/**
 * Row built from permission_item_layout: icon, name and a grant-state image. The granted field
 * mirrors whichever grant image was last set.
 */
public class PermissionItemView extends FrameLayout {
    public AppCompatImageView iconView;
    public AppCompatImageView grantStateView;
    public AppCompatTextView nameView;

    public boolean granted;

    public final void initViews(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.permission_item_layout, this);
        iconView = view.findViewById(R.id.icon);
        nameView = view.findViewById(R.id.name);
        grantStateView = view.findViewById(R.id.grantState);
    }

    /**
     * read custom attrs and apply it
     *
     * @param context the context
     * @param attrs   the attributes
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.MotoPermissionItem);
        // Attributes are read by position in MotoPermissionItem: 1 is the name, 0 the icon, 2 the
        // grant image. An absent name yields null.
        String name = typedArray.getString(1);

        int iconRes = typedArray.getResourceId(0,
                R.mipmap.moto_call_permission);

        int grantedRes = typedArray.getResourceId(
                2,
                R.mipmap.moto_permission_not_granted);

        // All values are already copied into locals, so recycling before the setters is fine.
        typedArray.recycle();

        setName(name);
        setIconResource(iconRes);
        setGrantResource(grantedRes);
    }

    /**
     * Sets the grant state image as a resource ID.
     *
     * @param resId the resource ID
     */
    public void setGrantResource(int resId) {
        grantStateView.setImageResource(resId);
        // Granted only when exactly the granted image is set. Any other resource, including the
        // default not-granted one, counts as not granted.
        granted = resId == R.mipmap.moto_permission_granted;
    }

    /**
     * Sets the icon image as a resource ID.
     *
     * @param resId the resource ID
     */
    public void setIconResource(int resId) {
        iconView.setImageResource(resId);
    }

    /**
     * Sets the displayed name.
     *
     * @param name the name
     */
    public void setName(String name) {
        nameView.setText(name);
    }

    public void setNameColor(int color) {
        nameView.setTextColor(ColorStateList.valueOf(ColorUtils.getColor(color)));
    }

    public PermissionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Must run before readAttributes, whose setters dereference the inflated views.
        initViews(context);
        readAttributes(context, attrs);
    }
}
