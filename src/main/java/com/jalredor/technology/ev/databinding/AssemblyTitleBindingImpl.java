/*
 * Binds a title bar from a TitleBean, a transparency flag and two click listeners. Each setter
 * stores its value, sets one dirty bit and requests a rebind. executeBindings copies and clears
 * the bits under the lock, then rereads the bean to set texts and visibilities, picks the
 * background color from the flag and attaches the listeners, each group only when its own bit or
 * the full-rebind bit is set. The root view doubles as rootLayout, so no separate root field is
 * kept.
 */
package com.jalredor.technology.ev.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalredor.technology.ev.R;

import ui.bean.TitleBean;

public class AssemblyTitleBindingImpl extends AssemblyTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 left listener, 0x2 right listener, 0x4 title bean, 0x8 transparent, 0x10 full
     * rebind; the bits from 0x20 up are set only on the local copy in executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AssemblyTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, all found by binding tag since no id table is given; slot 0 is the root
        // itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public AssemblyTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes clickLayout, slot 1 leftIcon and slot 5 rightIcon.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout.setTag(null);
        this.clickLayout.setTag(null);
        this.titleText.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.subTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone suffices because every mask in executeBindings includes it.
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
        if (16 == variableId) {
            setLeftClickListener((android.view.View.OnClickListener) variable);
        } else if (17 == variableId) {
            setRightClickListener((android.view.View.OnClickListener) variable);
        } else if (28 == variableId) {
            setTitleBean((TitleBean) variable);
        } else if (12 == variableId) {
            // The cast unboxes a Boolean, so passing null for id 12 throws NullPointerException.
            setTransparent((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLeftClickListener(@Nullable android.view.View.OnClickListener LeftClickListener) {
        this.mLeftClickListener = LeftClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setRightClickListener(@Nullable android.view.View.OnClickListener RightClickListener) {
        this.mRightClickListener = RightClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setTitleBean(@Nullable TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        // Marking 0x4 reruns only the bean-driven block: the text and visibility of the four title
        // views.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setTransparent(boolean Transparent) {
        this.mTransparent = Transparent;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field initialization
        android.view.View.OnClickListener leftClickListener = mLeftClickListener;
        android.view.View.OnClickListener rightClickListener = mRightClickListener;
        TitleBean titleBean = mTitleBean;
        boolean transparent = mTransparent;
        int colorResourceAssemblyTransparentColorWhiteRootLayoutGetContextGetColorR = 0;
        java.lang.String titleBeanMenu = null;
        java.lang.String titleBeanTitle = null;
        int titleBeanShowTitleViewVISIBLEViewGONE = 0;
        int titleBeanShowBackViewVISIBLEViewGONE = 0;
        boolean titleBeanShowTitle = false;
        boolean titleBeanShowBack = false;
        boolean titleBeanShowMenuText = false;
        boolean titleBeanShowMenu = false;
        int titleBeanShowMenuImageViewVISIBLEViewGONE = 0;
        int titleBeanShowMenuTextViewVISIBLEViewGONE = 0;

        // Mask 0x14 means a new bean or a full rebind. With a null bean every show flag stays
        // false and both texts stay null.
        if ((dirtyFlags & 0x14L) != 0) {

                    if (titleBean != null) {
                        // read titleBean.showMenuImage
                        titleBeanShowMenu = titleBean.getShowMenuImage();
                        // read titleBean.showTitle
                        titleBeanShowTitle = titleBean.getShowTitle();
                        // read titleBean.title
                        titleBeanTitle = titleBean.getTitle();
                        // read titleBean.menu
                        titleBeanMenu = titleBean.getMenu();
                        // read titleBean.showBack
                        titleBeanShowBack = titleBean.getShowBack();
                        // read titleBean.showMenuText
                        titleBeanShowMenuText = titleBean.getShowMenuText();
                    }
            // These checks record the chosen branch of each show flag in bits 0x20 to 0x4000 of
            // the local copy only; mDirtyFlags is not touched.
            if((dirtyFlags & 0x14L) != 0) {
                if(titleBeanShowMenu) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(titleBeanShowTitle) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(titleBeanShowBack) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(titleBeanShowMenuText) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read titleBean.showMenuImage ? View.VISIBLE : View.GONE
                titleBeanShowMenuImageViewVISIBLEViewGONE = ((titleBeanShowMenu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read titleBean.showTitle ? View.VISIBLE : View.GONE
                titleBeanShowTitleViewVISIBLEViewGONE = ((titleBeanShowTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read titleBean.showBack ? View.VISIBLE : View.GONE
                titleBeanShowBackViewVISIBLEViewGONE = ((titleBeanShowBack) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read titleBean.showMenuText ? View.VISIBLE : View.GONE
                titleBeanShowMenuTextViewVISIBLEViewGONE = ((titleBeanShowMenuText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x18 means a new transparent value or a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(transparent) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read transparent ? @color/transparent : @color/white
                colorResourceAssemblyTransparentColorWhiteRootLayoutGetContextGetColorR = ViewDataBinding.getColorFromResource(this.rootLayout, ((transparent) ? (R.color.transparent) : (R.color.white)));
        }

        // The color is resolved through the root layout's context, R.color.transparent when
        // transparent is true and R.color.white otherwise, and is wrapped as a ColorDrawable
        // before it becomes the background.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(colorResourceAssemblyTransparentColorWhiteRootLayoutGetContextGetColorR));
        }
        // The right listener goes on clickLayout; 0x12 means it changed or a full rebind is
        // pending.
        if ((dirtyFlags & 0x12L) != 0) {
            this.clickLayout.setOnClickListener(rightClickListener);
        }
        // Example: a bean with showTitle true and the other flags false shows titleText and hides
        // leftIcon, rightIcon and subTitleText; the texts are set even on hidden views.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleBeanTitle);
            this.titleText.setVisibility(titleBeanShowTitleViewVISIBLEViewGONE);
            this.leftIcon.setVisibility(titleBeanShowBackViewVISIBLEViewGONE);
            this.rightIcon.setVisibility(titleBeanShowMenuImageViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleText, titleBeanMenu);
            this.subTitleText.setVisibility(titleBeanShowMenuTextViewVISIBLEViewGONE);
        }
        // Example: after only setLeftClickListener, dirtyFlags is 0x1, so just this block runs and
        // the bean views and background stay as they are.
        if ((dirtyFlags & 0x11L) != 0) {
            this.leftIcon.setOnClickListener(leftClickListener);
        }
    }
}
