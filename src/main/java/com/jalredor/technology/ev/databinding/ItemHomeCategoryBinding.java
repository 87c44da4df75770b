/*
 * Abstract binding for a category list item that holds the name TextView and three bindable
 * variables: position, a SelectCarViewModel and the category bean. The setters are abstract so the
 * implementation can flag the change and request a rebind. The getters return the stored m-fields.
 */
package com.jalredor.technology.ev.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollania.bev.bean.HomeCategoryBean;
import com.sollania.bev.main.home.fragment.category.SelectCarViewModel;

public abstract class ItemHomeCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @Bindable
  public int mPosition;

  @Bindable
  public SelectCarViewModel mViewModel;

  @Bindable
  public HomeCategoryBean mCategory;

  public ItemHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  /**
   * ItemHomeCategoryBindingImpl implements these setters by storing the value, setting a dirty bit
   * and notifying property observers.
   */
  public abstract void setPosition(int position);

  public abstract void setViewModel(@Nullable SelectCarViewModel viewModel);

  public abstract void setCategory(@Nullable HomeCategoryBean category);

  public int getPosition() {
    return mPosition;
  }

  @Nullable
  public SelectCarViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public HomeCategoryBean getCategory() {
    return mCategory;
  }
}
