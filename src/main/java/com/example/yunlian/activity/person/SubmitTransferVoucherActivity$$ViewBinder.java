/*
 * Connects the transfer-voucher screen's fields to the views of its inflated layout and releases
 * them again. bind looks up each required view by resource id in the source, casts it to the
 * field's type and assigns it to the target; unbind sets the same eleven fields back to null.
 * ButterKnife.bind on the activity drives bind after setContentView, so every id must already be
 * present in that layout when it runs.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

/**
 * The type parameter lets this binder fill the package-visible fields of
 * SubmitTransferVoucherActivity or of any subclass of it.
 */
public class SubmitTransferVoucherActivity$$ViewBinder<T extends SubmitTransferVoucherActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup; each result is cast and stored in its
        // field before the next lookup overwrites it.
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is missing from
        // the source, so a layout lacking any of these ids stops binding at that field.
        view = finder.findRequiredView(source, R.id.submit_transfer_account_tv, "field 'submitTransferAccountTv'");
        target.submitTransferAccountTv = finder.castView(view, R.id.submit_transfer_account_tv, "field 'submitTransferAccountTv'");
        view = finder.findRequiredView(source, R.id.submit_transfer_red_number_tv, "field 'submitTransferRedNumberTv'");
        target.submitTransferRedNumberTv = finder.castView(view, R.id.submit_transfer_red_number_tv, "field 'submitTransferRedNumberTv'");
        view = finder.findRequiredView(source, R.id.submit_transfer_amount, "field 'submitTransferAmount'");
        target.submitTransferAmount = finder.castView(view, R.id.submit_transfer_amount, "field 'submitTransferAmount'");
        view = finder.findRequiredView(source, R.id.submit_transfer_remake_tv, "field 'submitTransferRemakeTv'");
        target.submitTransferRemakeTv = finder.castView(view, R.id.submit_transfer_remake_tv, "field 'submitTransferRemakeTv'");
        view = finder.findRequiredView(source, R.id.submit_transfer_card_user_name_tv, "field 'submitTransferCardUserNameTv'");
        target.submitTransferCardUserNameTv = finder.castView(view, R.id.submit_transfer_card_user_name_tv, "field 'submitTransferCardUserNameTv'");
        view = finder.findRequiredView(source, R.id.submit_transfer_card_number_tv, "field 'submitTransferCardNumberTv'");
        target.submitTransferCardNumberTv = finder.castView(view, R.id.submit_transfer_card_number_tv, "field 'submitTransferCardNumberTv'");
        view = finder.findRequiredView(source, R.id.submit_transfer_back_name_tv, "field 'submitTransferBackNameTv'");
        target.submitTransferBackNameTv = finder.castView(view, R.id.submit_transfer_back_name_tv, "field 'submitTransferBackNameTv'");
        view = finder.findRequiredView(source, R.id.submit_transfer_image, "field 'submitTransferImage'");
        target.submitTransferImage = finder.castView(view, R.id.submit_transfer_image, "field 'submitTransferImage'");
        view = finder.findRequiredView(source, R.id.submit_transfer_submit_btn, "field 'submitTransferSubmitBtn'");
        target.submitTransferSubmitBtn = finder.castView(view, R.id.submit_transfer_submit_btn, "field 'submitTransferSubmitBtn'");
        // The progress bar id is the plain name loading, unlike the prefixed ids around it, so the
        // layout must define it under exactly that name.
        view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
        target.loading = finder.castView(view, R.id.loading, "field 'loading'");
        view = finder.findRequiredView(source, R.id.submit_transfer_card_list_image, "field 'submitTransferCardListImage'");
        target.submitTransferCardListImage = finder.castView(view, R.id.submit_transfer_card_list_image, "field 'submitTransferCardListImage'");
    }

    @Override
    public void unbind(T target) {
        // Dropping every view reference lets the views of a finished screen be collected; any
        // later use of these fields gives a NullPointerException.
        target.submitTransferAccountTv = null;
        target.submitTransferRedNumberTv = null;
        target.submitTransferAmount = null;
        target.submitTransferRemakeTv = null;
        target.submitTransferCardUserNameTv = null;
        target.submitTransferCardNumberTv = null;
        target.submitTransferBackNameTv = null;
        target.submitTransferImage = null;
        target.submitTransferSubmitBtn = null;
        target.loading = null;
        target.submitTransferCardListImage = null;
    }
}
