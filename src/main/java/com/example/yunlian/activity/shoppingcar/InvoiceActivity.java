/*
 * Lets the user pick invoice options and enter a phone number before leaving the screen. onCreate
 * binds the views, and inViews then wires two pairs of opposing CheckTextView options plus a
 * confirm button. Electronic versus commercial shows the choice through red or gray text and
 * backgrounds. Person versus unit shows it through a checked or default left icon and the matching
 * detail section. The confirm button re-reads the phone field: if it is empty it shows a toast and
 * stays open, otherwise it closes the activity.
 */
package com.example.yunlian.activity.shoppingcar;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.CheckTextView;
import com.example.yunlian.view.TitleView;

/**
 * 发票信息
 */

public class InvoiceActivity extends BaseActivity {
    /**
     * ButterKnife.bind fills each field below from the view with the matching id. The generated
     * binder uses required lookups, so a missing id or a wrong view type fails at bind time.
     */
    @Bind(R.id.invoice_electronic)
    CheckTextView invoiceElectronic;
    @Bind(R.id.invoice_commercial)
    CheckTextView invoiceCommercial;
    @Bind(R.id.invoice_person)
    CheckTextView invoicePerson;
    @Bind(R.id.invoice_unit)
    CheckTextView invoiceUnit;
    @Bind(R.id.invoice_unit_person_number)
    TextView invoiceUnitPersonNumber;
    @Bind(R.id.invoice_unit_linear)
    LinearLayout invoiceUnitLinear;
    @Bind(R.id.invoice_phone)
    EditText invoicePhone;
    @Bind(R.id.invoice_person_linear)
    LinearLayout invoicePersonLinear;
    @Bind(R.id.invoice_detail)
    CheckTextView invoiceDetail;
    @Bind(R.id.invoice_office)
    CheckTextView invoiceOffice;
    @Bind(R.id.invoice_computer)
    CheckTextView invoiceComputer;
    @Bind(R.id.invoice_ture)
    TextView invoiceTure;

    /**
     * Set once when the listeners are wired and again on each confirm tap, so it is only current
     * right after a tap.
     */
    private String phone;

    /**
     * setContentView must come before bind, because the binder looks views up in the inflated
     * layout. bind must come before inViews, which uses those fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);
        ButterKnife.bind(this);

        inViews();
    }

    /**
     * The view passed in is cast to TitleView, so it must be one. It is made visible and given the
     * screen title, a right-hand notice label and the back arrow.
     */
    @Override
    public void setTitleView(View v) {
        super.setTitleView(v);
        TitleView titleView=(TitleView) v;
        titleView.setVisibility(View.VISIBLE);
        titleView.setTitle("发票信息");
        titleView.setRightText("发票须知");
        titleView.setLeftImage(R.mipmap.arrow);
    }

    /**
     * The first phone read and every listener use the bound fields, so this runs only after
     * binding.
     */
    private void inViews() {
        phone = invoicePhone.getText().toString();

        // Electronic and commercial are styled as a pair: the checked state of the view whose
        // listener fires picks which one is red and which is gray. Checking one unchecks the
        // other, and unchecking one checks the other.
        invoiceElectronic.setOnCheckedChangeListener(new CheckTextView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CheckTextView checkTextView, boolean isChecked) {
                // For example, when electronic becomes checked, electronic turns red, commercial
                // turns gray and commercial is set unchecked.
                if (isChecked) {
                    invoiceElectronic.setTextColor(getResources().getColor(R.color.color_f02b2b));
                    invoiceElectronic.setBackgroundResource(R.drawable.invoice_type_red);
                    invoiceCommercial.setTextColor(getResources().getColor(R.color.color_6666666));
                    invoiceCommercial.setBackgroundResource(R.drawable.invoice_type_gray);
                    invoiceCommercial.setChecked(false);
                }else {
                    invoiceElectronic.setTextColor(getResources().getColor(R.color.color_6666666));
                    invoiceElectronic.setBackgroundResource(R.drawable.invoice_type_gray);
                    invoiceCommercial.setTextColor(getResources().getColor(R.color.color_f02b2b));
                    invoiceCommercial.setBackgroundResource(R.drawable.invoice_type_red);
                    invoiceCommercial.setChecked(true);
                }
            }
        });

        // Mirrors the electronic listener with the two views swapped, so whichever one changes
        // state, the other is set to the opposite state and colors.
        invoiceCommercial.setOnCheckedChangeListener(new CheckTextView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CheckTextView checkTextView, boolean isChecked) {
                if (isChecked) {
                    invoiceCommercial.setTextColor(getResources().getColor(R.color.color_f02b2b));
                    invoiceCommercial.setBackgroundResource(R.drawable.invoice_type_red);
                    invoiceElectronic.setTextColor(getResources().getColor(R.color.color_6666666));
                    invoiceElectronic.setBackgroundResource(R.drawable.invoice_type_gray);
                    invoiceElectronic.setChecked(false);
                }else {
                    invoiceCommercial.setTextColor(getResources().getColor(R.color.color_6666666));
                    invoiceCommercial.setBackgroundResource(R.drawable.invoice_type_gray);
                    invoiceElectronic.setTextColor(getResources().getColor(R.color.color_f02b2b));
                    invoiceElectronic.setBackgroundResource(R.drawable.invoice_type_red);
                    invoiceElectronic.setChecked(true);
                }
            }
        });

        // Only the checked branch changes the detail sections: it shows the person section and
        // hides the unit section.
        invoicePerson.setOnCheckedChangeListener(new CheckTextView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CheckTextView checkTextView, boolean isChecked) {
                if (isChecked) {
                    Drawable drawable = getResources().getDrawable(R.drawable.address_checked);
                    // setCompoundDrawables draws at the drawable's own bounds, so the bounds are
                    // set to its minimum size first; otherwise the bounds are empty and the icon
                    // does not appear.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    invoicePerson.setCompoundDrawables(drawable, null, null, null);
                    invoicePersonLinear.setVisibility(View.VISIBLE);

                    invoiceUnitLinear.setVisibility(View.GONE);
                    invoiceUnit.setChecked(false);
                }else {
                    Drawable drawable = getResources().getDrawable(R.drawable.address_default);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    invoicePerson.setCompoundDrawables(drawable, null, null, null);
                    invoiceUnit.setChecked(true);
                }
            }
        });

        // Mirrors the person listener: checked shows the unit section, hides the person section
        // and unchecks person; unchecked restores the default icon and checks person.
        invoiceUnit.setOnCheckedChangeListener(new CheckTextView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CheckTextView checkTextView, boolean isChecked) {
                if (isChecked) {
                    Drawable drawable = getResources().getDrawable(R.drawable.address_checked);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    invoiceUnit.setCompoundDrawables(drawable, null, null, null);
                    invoiceUnitLinear.setVisibility(View.VISIBLE);

                    invoicePersonLinear.setVisibility(View.GONE);
                    invoicePerson.setChecked(false);
                }else {
                    Drawable drawable = getResources().getDrawable(R.drawable.address_default);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    invoiceUnit.setCompoundDrawables(drawable, null, null, null);
                    invoicePerson.setChecked(true);
                }
            }
        });

        invoiceTure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // read the number the user has typed by now
                phone = invoicePhone.getText().toString();
                // Only an empty string is rejected, with no format or length check, so for example
                // a single space passes.
                if (phone.isEmpty()) {
                    UiUtils.toast("请输入手机号码");
                    return;
                }
                finish();
            }
        });
    }
}
