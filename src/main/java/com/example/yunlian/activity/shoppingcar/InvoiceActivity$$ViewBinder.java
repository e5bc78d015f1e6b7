package com.example.yunlian.activity.shoppingcar;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

/**
 * @generated
 */
public class InvoiceActivity$$ViewBinder<T extends com.example.yunlian.activity.shoppingcar.InvoiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.invoice_electronic, "field 'invoiceElectronic'");
    target.invoiceElectronic = finder.castView(view, R.id.invoice_electronic, "field 'invoiceElectronic'");
    view = finder.findRequiredView(source, R.id.invoice_commercial, "field 'invoiceCommercial'");
    target.invoiceCommercial = finder.castView(view, R.id.invoice_commercial, "field 'invoiceCommercial'");
    view = finder.findRequiredView(source, R.id.invoice_person, "field 'invoicePerson'");
    target.invoicePerson = finder.castView(view, R.id.invoice_person, "field 'invoicePerson'");
    view = finder.findRequiredView(source, R.id.invoice_unit, "field 'invoiceUnit'");
    target.invoiceUnit = finder.castView(view, R.id.invoice_unit, "field 'invoiceUnit'");
    view = finder.findRequiredView(source, R.id.invoice_unit_person_number, "field 'invoiceUnitPersonNumber'");
    target.invoiceUnitPersonNumber = finder.castView(view, R.id.invoice_unit_person_number, "field 'invoiceUnitPersonNumber'");
    view = finder.findRequiredView(source, R.id.invoice_unit_linear, "field 'invoiceUnitLinear'");
    target.invoiceUnitLinear = finder.castView(view, R.id.invoice_unit_linear, "field 'invoiceUnitLinear'");
    view = finder.findRequiredView(source, R.id.invoice_phone, "field 'invoicePhone'");
    target.invoicePhone = finder.castView(view, R.id.invoice_phone, "field 'invoicePhone'");
    view = finder.findRequiredView(source, R.id.invoice_person_linear, "field 'invoicePersonLinear'");
    target.invoicePersonLinear = finder.castView(view, R.id.invoice_person_linear, "field 'invoicePersonLinear'");
    view = finder.findRequiredView(source, R.id.invoice_detail, "field 'invoiceDetail'");
    target.invoiceDetail = finder.castView(view, R.id.invoice_detail, "field 'invoiceDetail'");
    view = finder.findRequiredView(source, R.id.invoice_office, "field 'invoiceOffice'");
    target.invoiceOffice = finder.castView(view, R.id.invoice_office, "field 'invoiceOffice'");
    view = finder.findRequiredView(source, R.id.invoice_computer, "field 'invoiceComputer'");
    target.invoiceComputer = finder.castView(view, R.id.invoice_computer, "field 'invoiceComputer'");
    view = finder.findRequiredView(source, R.id.invoice_ture, "field 'invoiceTure'");
    target.invoiceTure = finder.castView(view, R.id.invoice_ture, "field 'invoiceTure'");
  }

  @Override
  public void unbind(T target) {
    target.invoiceElectronic = null;
    target.invoiceCommercial = null;
    target.invoicePerson = null;
    target.invoiceUnit = null;
    target.invoiceUnitPersonNumber = null;
    target.invoiceUnitLinear = null;
    target.invoicePhone = null;
    target.invoicePersonLinear = null;
    target.invoiceDetail = null;
    target.invoiceOffice = null;
    target.invoiceComputer = null;
    target.invoiceTure = null;
  }
}
