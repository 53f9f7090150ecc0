/*
 * Serves three unrelated layouts through one type, chosen by which constructor runs; each
 * constructor sets kind to a fixed 0, 1 or 2. Callers must read only the fields of the binding's
 * own kind, because the rest hold null; for example, a kind 1 binding returns null from button and
 * tvMemberId. getRoot uses kind to choose the cast applied to the shared root. No view is looked
 * up here: each creator inflates its layout and passes the views in.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mivara.ui.custom.product.ProductListView;

/**
 * Holds two layouts: the member card (kind 0) and the delivery address form (kind 1). Each
 * constructor fills its own layout's fields and leaves the others null. Some views are reachable
 * under a second name: addressInput is autoCompleteText, layoutAreaSelection is addressGroup,
 * blockInput, flatInput and floorInput are addressLine, postalCode and unitNumber, and
 * requestBarCodeButton, tvName and tvTier are button, secondTextView and thirdTextView. The home
 * screen's category section (kind 2) has its own fields, with tvProductsTitle, tvLatestNews,
 * tvMoreProducts, tvMoreNews and productList as second names for its texts and product list.
 */
public final class CheckOutDeliveryAddressBinding implements bindingcore.RootViewProvider {
    // Layout this binding was created for; getRoot() casts the root by it
    public final int kind;
    /**
     * Typed as ViewGroup so that the card root of kind 0 and the ConstraintLayout roots of kinds 1
     * and 2 all fit in one field.
     */
    public final ViewGroup root;
    // Member card (kind 0)
    public final MaterialButton button;
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    /**
     * These three member-card aliases are typed View. Code that needs MaterialButton or TextView
     * methods must either cast them or use button, secondTextView and thirdTextView.
     */
    public final View requestBarCodeButton;
    public final View tvName;
    public final View tvTier;
    /**
     * Further member-card names: tvMemberId is firstTextView, ivBarcode is firstImageView and
     * ivCardBackground is secondImageView.
     */
    public final TextView tvMemberId;
    public final ImageView ivBarcode;
    public final ImageView ivCardBackground;
    // Delivery address form (kind 1)
    public final EditText addressLine;
    public final EditText postalCode;
    public final EditText unitNumber;
    public final Group addressGroup;
    public final AppCompatAutoCompleteTextView autoCompleteText;
    public final TextView tvError;
    /**
     * Like the member-card aliases, these five address aliases are typed View and drop the
     * EditText, Group and AppCompatAutoCompleteTextView types of the fields they repeat.
     */
    public final View addressInput;
    public final View layoutAreaSelection;
    public final View blockInput;
    public final View flatInput;
    public final View floorInput;
    // Home category section (kind 2)
    public final RecyclerView categoryRecyclerView;
    public final TextView titleTextView;
    public final TextView secondTitleTextView;
    public final TextView viewMoreTextView;
    public final TextView secondViewMoreTextView;
    public final ProductListView productListView;
    /**
     * Unlike the aliases of kinds 0 and 1, these keep their views' exact types, so callers can use
     * them without casting.
     */
    public final TextView tvProductsTitle;
    public final TextView tvLatestNews;
    public final TextView tvMoreProducts;
    public final TextView tvMoreNews;
    public final ProductListView productList;

    /**
     * Kind 0: the member card.
     */
    public CheckOutDeliveryAddressBinding(MaterialCardView root, MaterialButton button,
                                          ImageView firstImageView, ImageView secondImageView,
                                          TextView firstTextView, TextView secondTextView,
                                          TextView thirdTextView) {
        // Java requires every final field to be assigned once in each constructor, so the fields
        // of kinds 1 and 2 are set to null explicitly.
        this.kind = 0;
        this.root = root;
        this.button = button;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.requestBarCodeButton = button;
        this.tvName = secondTextView;
        this.tvTier = thirdTextView;
        this.tvMemberId = firstTextView;
        this.ivBarcode = firstImageView;
        this.ivCardBackground = secondImageView;
        this.addressLine = null;
        this.postalCode = null;
        this.unitNumber = null;
        this.addressGroup = null;
        this.autoCompleteText = null;
        this.tvError = null;
        this.addressInput = null;
        this.layoutAreaSelection = null;
        this.blockInput = null;
        this.flatInput = null;
        this.floorInput = null;
        this.categoryRecyclerView = null;
        this.titleTextView = null;
        this.secondTitleTextView = null;
        this.viewMoreTextView = null;
        this.secondViewMoreTextView = null;
        this.productListView = null;
        this.tvProductsTitle = null;
        this.tvLatestNews = null;
        this.tvMoreProducts = null;
        this.tvMoreNews = null;
        this.productList = null;
    }

    /**
     * Kind 1: the delivery address form.
     */
    public CheckOutDeliveryAddressBinding(ConstraintLayout root, EditText addressLine,
                                          EditText postalCode, EditText unitNumber,
                                          Group addressGroup,
                                          AppCompatAutoCompleteTextView autoCompleteText,
                                          TextView tvError) {
        // The overload is chosen by argument types. An EditText second argument selects this kind
        // 1 constructor, a RecyclerView second argument selects kind 2, and a MaterialCardView
        // root selects kind 0.
        this.kind = 1;
        this.root = root;
        this.button = null;
        this.firstImageView = null;
        this.secondImageView = null;
        this.firstTextView = null;
        this.secondTextView = null;
        this.thirdTextView = null;
        this.requestBarCodeButton = null;
        this.tvName = null;
        this.tvTier = null;
        this.tvMemberId = null;
        this.ivBarcode = null;
        this.ivCardBackground = null;
        // Kind 1 leaves every member-card field null, so code that reaches tvName on an address
        // binding gets null rather than a view.
        this.addressLine = addressLine;
        this.postalCode = postalCode;
        this.unitNumber = unitNumber;
        this.addressGroup = addressGroup;
        this.autoCompleteText = autoCompleteText;
        this.tvError = tvError;
        // Worked example: after this constructor, blockInput == addressLine and floorInput ==
        // unitNumber by reference, so a listener or visibility set through either name affects the
        // same EditText.
        this.addressInput = autoCompleteText;
        this.layoutAreaSelection = addressGroup;
        this.blockInput = addressLine;
        this.flatInput = postalCode;
        this.floorInput = unitNumber;
        this.categoryRecyclerView = null;
        this.titleTextView = null;
        this.secondTitleTextView = null;
        this.viewMoreTextView = null;
        this.secondViewMoreTextView = null;
        this.productListView = null;
        this.tvProductsTitle = null;
        this.tvLatestNews = null;
        this.tvMoreProducts = null;
        this.tvMoreNews = null;
        this.productList = null;
    }

    /**
     * Kind 2: the home screen's category section.
     */
    public CheckOutDeliveryAddressBinding(ConstraintLayout root, RecyclerView categoryRecyclerView,
                                          TextView titleTextView, TextView secondTitleTextView,
                                          TextView viewMoreTextView, TextView secondViewMoreTextView,
                                          ProductListView productListView) {
        // Kind 2 nulls every member-card and address field. Of its own six views, all but
        // categoryRecyclerView get one second name.
        this.kind = 2;
        this.root = root;
        this.button = null;
        this.firstImageView = null;
        this.secondImageView = null;
        this.firstTextView = null;
        this.secondTextView = null;
        this.thirdTextView = null;
        this.requestBarCodeButton = null;
        this.tvName = null;
        this.tvTier = null;
        this.tvMemberId = null;
        this.ivBarcode = null;
        this.ivCardBackground = null;
        this.addressLine = null;
        this.postalCode = null;
        this.unitNumber = null;
        this.addressGroup = null;
        this.autoCompleteText = null;
        this.tvError = null;
        this.addressInput = null;
        this.layoutAreaSelection = null;
        this.blockInput = null;
        this.flatInput = null;
        this.floorInput = null;
        this.categoryRecyclerView = categoryRecyclerView;
        this.titleTextView = titleTextView;
        this.secondTitleTextView = secondTitleTextView;
        this.viewMoreTextView = viewMoreTextView;
        this.secondViewMoreTextView = secondViewMoreTextView;
        this.productListView = productListView;
        this.tvProductsTitle = titleTextView;
        this.tvLatestNews = secondTitleTextView;
        this.tvMoreProducts = viewMoreTextView;
        this.tvMoreNews = secondViewMoreTextView;
        this.productList = productListView;
    }

    @Override
    public final View getRoot() {
        // Kind 0 casts to MaterialCardView; every other value, 1 and 2 included, falls through to
        // the ConstraintLayout cast. Each constructor's root parameter type matches its branch, so
        // the casts succeed for any instance built here. A new kind whose root is not a
        // ConstraintLayout would throw ClassCastException at the default cast.
        switch (kind) {
            case 0:
                return (MaterialCardView) root;
        }
        return (ConstraintLayout) root;
    }
}
