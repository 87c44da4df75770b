/*
 * Binds a list-item layout for an agent server entry: a bean supplies a logo, two texts and a
 * rating, and three click listeners are attached to views. Each setter stores its value, sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings later copies and clears the bits under
 * the object lock and updates only the view groups whose bits are set. The constructor looks up
 * the seven views, clears their lookup tags and calls invalidateAll so the first pass writes
 * everything.
 */
package com.jalredor.technology.ev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.ImageBindings;

public class AssemblyItemServerBindingImpl extends AssemblyItemServerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout mboundView0;

    /**
     * Bit set of pending work: 0x1 image listener, 0x2 call listener, 0x4 rating listener, 0x8
     * agent server, 0x10 full rebind. Starting at -1 keeps hasPendingBindings true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AssemblyItemServerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a seven-slot array by binding tag; with no includes
        // and no id table every view is found through those tags, and bindings[0] is the root
        // layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public AssemblyItemServerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (RatingBar) bindings[4]
                , (TextView) bindings[2]
                , (ImageView) bindings[5]
        );
        // The tags used for lookup are cleared once the views are held in fields.
        this.avatar.setTag(null);
        this.name.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingBar.setTag(null);
        this.score.setTag(null);
        this.badge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x10 bit is set; every mask tested in executeBindings contains 0x10, so a
            // full invalidation reapplies all groups.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id leaves the binding unchanged and returns false, so the caller learns the
        // variable does not belong to this layout.
        if (15 == variableId) {
            setImageClickListener((android.view.View.OnClickListener) variable);
        } else if (21 == variableId) {
            setCallClickListener((android.view.View.OnClickListener) variable);
        } else if (19 == variableId) {
            setRatingClickListener((android.view.View.OnClickListener) variable);
        } else if (13 == variableId) {
            setAgentServer((com.sollania.bev.bean.AgentServerBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageClickListener(@Nullable android.view.View.OnClickListener ImageClickListener) {
        this.mImageClickListener = ImageClickListener;
        synchronized (this) {
            // Several setters called before the next frame merge their bits, so one
            // executeBindings pass handles them all.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setCallClickListener(@Nullable android.view.View.OnClickListener CallClickListener) {
        this.mCallClickListener = CallClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setRatingClickListener(@Nullable android.view.View.OnClickListener RatingClickListener) {
        this.mRatingClickListener = RatingClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setAgentServer(@Nullable com.sollania.bev.bean.AgentServerBean AgentServer) {
        this.mAgentServer = AgentServer;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the same lock means a setter that runs during binding
            // sets its bit again after the clear and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field initialization
        float agentServerMyScore = 0f;
        android.view.View.OnClickListener imageClickListener = mImageClickListener;
        android.view.View.OnClickListener ratingClickListener = mRatingClickListener;
        android.view.View.OnClickListener callClickListener = mCallClickListener;
        java.lang.String agentServerInfo = null;
        com.sollania.bev.bean.AgentServerBean agentServer = mAgentServer;
        java.lang.String agentServerName = null;
        java.lang.String agentServerLogo = null;

        // Mask 0x18 covers a new agent server or a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            // read agentServer != null
            boolean agentServerJavaLangObjectNull = false;
            // read agentServer.myScore
            float agentServerMyScore1 = 0;
            // read agentServer.info
            agentServerInfo = null;
            // read agentServer.name
            agentServerName = null;
            // read agentServer.logo
            agentServerLogo = null;

            // With a null bean the defaults stay: both texts null, logo source null and rating 0.
            agentServerJavaLangObjectNull = (agentServer) != (null);
            if (agentServerJavaLangObjectNull) {
                agentServerMyScore1 = agentServer.getMyScore();
                agentServerInfo = agentServer.getInfo();
                agentServerName = agentServer.getName();
                agentServerLogo = agentServer.getLogo();
            }

            agentServerMyScore = (float) agentServerMyScore1;
        }
        // 0x14 fires for a new rating listener or a full rebind; that listener goes on the avatar
        // view.
        if ((dirtyFlags & 0x14L) != 0) {
            this.avatar.setOnClickListener(ratingClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, agentServerInfo);
            // The logo is loaded through ImageBindings with fixed arguments each time the bean
            // group is dirty; the name view gets the bean's info and the score view its name.
            ImageBindings.loadImage(this.logo, agentServerLogo, 1, 100, 100, true, false, 0.0F, 0, 0, 0);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, agentServerMyScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.score, agentServerName);
        }
        // Example: after only setImageClickListener, dirtyFlags is 0x1, so this block runs and no
        // other does.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView0.setOnClickListener(imageClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.badge.setOnClickListener(callClickListener);
        }
    }
}
