/*
 * Holds typed references to every view of the product detail screen, including its included header
 * binding, two lists, quantity controls, web view and progress bar. All are assigned once in the
 * protected constructor from views a subclass has located. Only the header is registered as a
 * contained binding, so this binding runs and checks its pending bindings; the other fields are
 * plain view references.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;

public abstract class ProductDetailBinding extends ViewDataBinding {
  public final android.widget.Button btnAddToCart;
  public final android.widget.Button btnTapViewMenu;
  public final android.widget.EditText edtQuantity;
  public final android.view.View firstLine;
  /**
   * This is a nested binding rather than a view; callers reach the header's own views through it.
   */
  public final com.lorretia.databinding.HeaderHomeBinding header;
  public final android.widget.ImageView imgDislike;
  /**
   * imgLike and imgPlus are typed as AppCompatImageView while imgDislike and imgMenu are plain
   * ImageView, so the subclass must cast each slot to the matching type.
   */
  public final android.support.v7.widget.AppCompatImageView imgLike;
  public final android.widget.ImageView imgMenu;
  public final android.widget.LinearLayout imgMinus;
  public final android.support.v7.widget.AppCompatImageView imgPlus;
  public final android.widget.LinearLayout layAddToButton;
  public final android.widget.LinearLayout layBottom;
  public final android.support.v4.widget.NestedScrollView layMain;
  public final android.widget.LinearLayout layMenu;
  /**
   * ProductDetailBindingImpl passes slot 0, the root of the layout, into this field.
   */
  public final android.widget.RelativeLayout layRoot;
  public final android.widget.LinearLayout layMenuList;
  public final android.widget.LinearLayout layStatus;
  public final android.support.v7.widget.RecyclerView listOptionList;
  public final android.support.v7.widget.RecyclerView listPriceList;
  public final android.widget.ProgressBar progressBar;
  public final android.view.View secondLine;
  public final android.widget.TextView txtMenuDtl;
  public final android.widget.TextView txtMenuName;
  public final android.widget.TextView txtNoRecord;
  public final android.widget.TextView txtOrderingMessage;
  public final android.widget.TextView txtTotalPrice;
  public final android.view.View viewOptionList;
  public final android.webkit.WebView webView;
  /**
   * The parameters come in a different order from the fields, with webView first. Callers pass
   * them by position, and because there are six LinearLayout and five TextView parameters, a
   * swapped pair compiles and binds the wrong view.
   */
  protected ProductDetailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
    , android.webkit.WebView webView
    , android.widget.Button btnAddToCart
    , android.widget.Button btnTapViewMenu
    , android.widget.EditText edtQuantity
    , android.view.View firstLine
    , com.lorretia.databinding.HeaderHomeBinding header
    , android.widget.ImageView imgDislike
    , android.support.v7.widget.AppCompatImageView imgLike
    , android.widget.ImageView imgMenu
    , android.widget.LinearLayout imgMinus
    , android.support.v7.widget.AppCompatImageView imgPlus
    , android.widget.LinearLayout layAddToButton
    , android.widget.LinearLayout layBottom
    , android.support.v4.widget.NestedScrollView layMain
    , android.widget.LinearLayout layMenu
    , android.widget.RelativeLayout layRoot
    , android.widget.LinearLayout layMenuList
    , android.widget.LinearLayout layStatus
    , android.support.v7.widget.RecyclerView listOptionList
    , android.support.v7.widget.RecyclerView listPriceList
    , android.widget.ProgressBar progressBar
    , android.view.View secondLine
    , android.widget.TextView txtMenuDtl
    , android.widget.TextView txtMenuName
    , android.widget.TextView txtNoRecord
    , android.widget.TextView txtOrderingMessage
    , android.widget.TextView txtTotalPrice
    , android.view.View viewOptionList
  ) {
    // localFieldCount goes straight to ViewDataBinding; ProductDetailBindingImpl passes 1.
    super(bindingComponent, root, localFieldCount);
    this.webView = webView;
    this.btnAddToCart = btnAddToCart;
    this.btnTapViewMenu = btnTapViewMenu;
    this.edtQuantity = edtQuantity;
    this.firstLine = firstLine;
    this.header = header;
    // setContainedBinding() receives this.header, so it must stay after the assignment. A final
    // field cannot be read before it is set.
    setContainedBinding(this.header);
    this.imgDislike = imgDislike;
    this.imgLike = imgLike;
    this.imgMenu = imgMenu;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.layAddToButton = layAddToButton;
    this.layBottom = layBottom;
    this.layMain = layMain;
    this.layMenu = layMenu;
    this.layRoot = layRoot;
    this.layMenuList = layMenuList;
    this.layStatus = layStatus;
    this.listOptionList = listOptionList;
    this.listPriceList = listPriceList;
    this.progressBar = progressBar;
    this.secondLine = secondLine;
    this.txtMenuDtl = txtMenuDtl;
    this.txtMenuName = txtMenuName;
    this.txtNoRecord = txtNoRecord;
    this.txtOrderingMessage = txtOrderingMessage;
    this.txtTotalPrice = txtTotalPrice;
    this.viewOptionList = viewOptionList;
  }

}
