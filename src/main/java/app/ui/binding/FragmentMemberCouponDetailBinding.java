/*
 * Holds the views of the member coupon detail screen. bind hands the lookups to
 * MemberCouponDetailBinder and casts its result back to this type. The constructor stores the root
 * and the twelve views it is given, then finds the previous and next buttons itself under the
 * root.
 */
package app.ui.binding;

import com.mivara.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.mivara.ui.custom.CouponView;

import app.ui.membercoupon.MemberCouponDetailBinder;

/**
 * The member coupon detail: the coupon, its codes and its texts.
 */
public final class FragmentMemberCouponDetailBinding implements bindingcore.RootViewProvider {
    public final ConstraintLayout root;
    public final MaterialButton btnRecall;
    public final ImageView ivBarcode;
    public final ImageView ivQrcode;
    public final TextView tvDescription;
    public final TextView tvExpiryDate;
    public final TextView tvPage;
    public final TextView tvRefNo;
    public final TextView tvRemark;
    public final TextView tvTitle;
    public final TextView tvTnc;
    public final View layoutContent;
    public final CouponView couponView;
    /**
     * Unlike the other fields, these two come from findViewById in the constructor. findViewById
     * returns null when the ID is absent, so these fields may be null without any exception at
     * bind time.
     */
    public final MaterialButton btnPrevious;
    public final MaterialButton btnNext;

    public FragmentMemberCouponDetailBinding(ConstraintLayout root, MaterialButton btnRecall, ImageView ivBarcode, ImageView ivQrcode, TextView tvDescription, TextView tvExpiryDate, TextView tvPage, TextView tvRefNo, TextView tvRemark, TextView tvTitle, TextView tvTnc, View layoutContent, CouponView couponView) {
        this.root = root;
        this.btnRecall = btnRecall;
        this.ivBarcode = ivBarcode;
        this.ivQrcode = ivQrcode;
        this.tvDescription = tvDescription;
        this.tvExpiryDate = tvExpiryDate;
        this.tvPage = tvPage;
        this.tvRefNo = tvRefNo;
        this.tvRemark = tvRemark;
        this.tvTitle = tvTitle;
        this.tvTnc = tvTnc;
        this.layoutContent = layoutContent;
        this.couponView = couponView;
        // The page-step buttons are not among the binder's lookups, so they are found here.
        this.btnPrevious = root.findViewById(R.id.btnPrevious);
        this.btnNext = root.findViewById(R.id.btnNext);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Binds the layout through MemberCouponDetailBinder, which looks up the views and
     * reports the first one that is missing.
     */
    public static FragmentMemberCouponDetailBinding bind(View rootView) {
        // The result of invoke is cast, so it must be a FragmentMemberCouponDetailBinding; any
        // other type fails here with a ClassCastException.
        return (FragmentMemberCouponDetailBinding) MemberCouponDetailBinder.INSTANCE.invoke(rootView);
    }
}
