/*
 * Holds five EditTexts, six ImageViews, a Spinner, a Button and a nested ToolbarBinding handed to
 * its constructor, with no lookup or validation of its own.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import toolbar.ToolbarBinding;

public final class SearchFormBinding {
  public final EditText nameEdit;

  public final ImageView nameClearImage;

  public final EditText emailEdit;

  public final ImageView emailClearImage;

  public final EditText phoneEdit;

  public final ImageView phoneClearImage;

  public final EditText addressEdit;

  public final EditText cityEdit;

  public final ImageView cityClearImage;

  public final Spinner countrySpinner;

  public final ImageView countryArrowImage;

  public final Button submitButton;

  public final ToolbarBinding innerBinding;

  public final ImageView headerImage;

  /**
   * Arguments are stored by position in field order. Each EditText except addressEdit is followed
   * by an ImageView field named after it, and the Spinner is followed by countryArrowImage.
   * headerImage, the last argument, comes after the ToolbarBinding. Only the argument order and
   * the field names pair each widget with its partner.
   */
  public SearchFormBinding(LinearLayout rootView, EditText etNonContactListPatientName,
      ImageView nonContactPaientSerchBtn, EditText etContactListPatientemail,
      ImageView clearBtn, EditText valueCountryCode, ImageView clear, EditText etContactListPatientAddress,
      EditText etContactListPatientcity, ImageView emailField, Spinner contryname,
      ImageView Spinnerdown, Button NonContactlistRecyclerview, ToolbarBinding linearhome,
      ImageView llcontent) {
    this.nameEdit = etNonContactListPatientName;
    this.nameClearImage = nonContactPaientSerchBtn;
    this.emailEdit = etContactListPatientemail;
    this.emailClearImage = clearBtn;
    this.phoneEdit = valueCountryCode;
    this.phoneClearImage = clear;
    this.addressEdit = etContactListPatientAddress;
    this.cityEdit = etContactListPatientcity;
    this.cityClearImage = emailField;
    this.countrySpinner = contryname;
    this.countryArrowImage = Spinnerdown;
    this.submitButton = NonContactlistRecyclerview;
    this.innerBinding = linearhome;
    this.headerImage = llcontent;
  }
}
