/*
 * Handles clicks on the offline test enrollment form of TestSeriesFormFragment, with the action
 * code given at construction choosing what a click does. Action 0 runs a fixed chain of checks
 * over the fragment's binding text fields and its formModel, stopping at the first failure with a
 * short toast. When every check passes, it copies the typed text into formModel and hands the
 * model and the fragment to the fragment's TestSeriesViewModel. Any other action opens a date
 * picker whose result goes to the fragment. The listener keeps no state of its own and reads
 * binding, formModel and viewModel from the fragment on each access, so these must be set before a
 * click arrives.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.appx.core.model.OfflineTestFormModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

import java.util.Calendar;
import java.util.TimeZone;

import app.binding.EnrollmentBinding;
import app.checks.Checks;
import app.text.Strings;
import app.validation.CollectionUtils2;

/**
 * Both fields are final and set only by the constructor, so a listener's behaviour is fixed once
 * it is attached to a view.
 */
public final class OfflineFormClickListener implements View.OnClickListener {
    /**
     * Read only by onClick. A value of 0 means validate and submit, and every other value means
     * open the date picker. There is no range check, so a negative or large code also opens the
     * picker.
     */
    public final int action;
    /**
     * The owning form. Its binding, formModel, viewModel and context are all read through this
     * reference at click time rather than captured when the listener is built.
     */
    public final TestSeriesFormFragment fragment;

    public OfflineFormClickListener(TestSeriesFormFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * View click callbacks run on the main thread, so the toasts and the dialog can be created
     * directly in this method.
     */
    @Override
    public final void onClick(View view) {
        // action 0 validates and submits the form, any other value opens the date picker
        switch (this.action) {
            // Checks run in a fixed order and the first failure wins: name, mobile, confirmation
            // mobile format, mobile equality, email, care-of, date of birth, exam, language 1,
            // language 2, exam center city, address, district, then tehsil and enrolled when their
            // layouts are shown, then option. At most one toast is shown per click.
            case 0:
                TestSeriesFormFragment formFragment = this.fragment;
                EnrollmentBinding binding2 = formFragment.binding;
                // Every read of binding or formModel is checked for null again. When it is null,
                // throwUninitialized is called with the field name, and if that call returns,
                // throw null raises a NullPointerException. So a click while either is null ends
                // in an exception, not a toast.
                if (binding2 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                } else if (!CollectionUtils2.isValidName(Strings.trim(binding2.nameInput.getText().toString()).toString())) {
                    // A failed name check shows this toast and falls through to the break at the
                    // end of case 0, with nothing written to formModel.
                    Toast.makeText(formFragment.requireContext(), "Invalid Name", Toast.LENGTH_SHORT).show();
                } else {
                    EnrollmentBinding binding3 = formFragment.binding;
                    if (binding3 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    } else if (!CollectionUtils2.isValidMobile(Strings.trim(binding3.mobileInput.getText().toString()).toString())) {
                        Toast.makeText(formFragment.requireContext(), "Invalid Mobile Number", Toast.LENGTH_SHORT).show();
                    } else {
                        EnrollmentBinding binding4 = formFragment.binding;
                        if (binding4 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        } else if (!CollectionUtils2.isValidMobile(Strings.trim(binding4.confirmMobileInput.getText().toString()).toString())) {
                            Toast.makeText(formFragment.requireContext(), "Mobile number doesn't match", Toast.LENGTH_SHORT).show();
                        } else {
                            EnrollmentBinding binding5 = formFragment.binding;
                            if (binding5 != null) {
                                // The left side of the equality test is the value W.h gives for
                                // mobileInput. The right side is the trimmed confirmation text, so
                                // these two must compare equal for the form to proceed.
                                String mobile = androidx.datastore.preferences.protobuf.W.h(binding5.mobileInput);
                                EnrollmentBinding binding6 = formFragment.binding;
                                if (binding6 != null) {
                                    // Equality is decided by Checks.areEqual. A mismatch goes to
                                    // the toast in the matching else branch further down, which
                                    // then also reaches the break.
                                    if (Checks.areEqual(mobile, Strings.trim(binding6.confirmMobileInput.getText().toString()).toString())) {
                                        EnrollmentBinding binding7 = formFragment.binding;
                                        if (binding7 == null) {
                                            Checks.throwUninitialized("binding");
                                            throw null;
                                        } else if (!CollectionUtils2.isValidEmail(Strings.trim(binding7.emailInput.getText().toString()).toString())) {
                                            Toast.makeText(formFragment.requireContext(), "Invalid Email", Toast.LENGTH_SHORT).show();
                                            return;
                                        } else {
                                            EnrollmentBinding binding8 = formFragment.binding;
                                            if (binding8 == null) {
                                                Checks.throwUninitialized("binding");
                                                throw null;
                                            } else if (!CollectionUtils2.isNotEmpty(Strings.trim(binding8.careOfInput.getText().toString()).toString())) {
                                                Toast.makeText(formFragment.requireContext(), "Invalid CareOf", Toast.LENGTH_SHORT).show();
                                                return;
                                            } else {
                                                EnrollmentBinding binding9 = formFragment.binding;
                                                if (binding9 == null) {
                                                    Checks.throwUninitialized("binding");
                                                    throw null;
                                                } else if (!CollectionUtils2.isNotEmpty(Strings.trim(binding9.dateOfBirthInput.getText().toString()).toString())) {
                                                    Toast.makeText(formFragment.requireContext(), "Invalid Date of Birth", Toast.LENGTH_SHORT).show();
                                                    return;
                                                } else {
                                                    // Exam, both languages, exam center city, district,
                                                    // tehsil, enrolled and option are read from
                                                    // formModel, not from text fields. They pass only if
                                                    // the fragment has already stored non-empty values
                                                    // there before the click.
                                                    OfflineTestFormModel offlineTestFormModel = formFragment.formModel;
                                                    if (offlineTestFormModel == null) {
                                                        Checks.throwUninitialized("formModel");
                                                        throw null;
                                                    } else if (!CollectionUtils2.isNotEmpty(offlineTestFormModel.getSelectedExam())) {
                                                        Toast.makeText(formFragment.requireContext(), "Invalid Exam", Toast.LENGTH_SHORT).show();
                                                        return;
                                                    } else {
                                                        OfflineTestFormModel offlineTestFormModel2 = formFragment.formModel;
                                                        if (offlineTestFormModel2 == null) {
                                                            Checks.throwUninitialized("formModel");
                                                            throw null;
                                                        } else if (!CollectionUtils2.isNotEmpty(offlineTestFormModel2.getLanguage1())) {
                                                            Toast.makeText(formFragment.requireContext(), "Invalid Language 1", Toast.LENGTH_SHORT).show();
                                                            return;
                                                        } else {
                                                            OfflineTestFormModel offlineTestFormModel3 = formFragment.formModel;
                                                            if (offlineTestFormModel3 == null) {
                                                                Checks.throwUninitialized("formModel");
                                                                throw null;
                                                            } else if (!CollectionUtils2.isNotEmpty(offlineTestFormModel3.getLanguage2())) {
                                                                Toast.makeText(formFragment.requireContext(), "Invalid Language 2", Toast.LENGTH_SHORT).show();
                                                                return;
                                                            } else {
                                                                OfflineTestFormModel offlineTestFormModel4 = formFragment.formModel;
                                                                if (offlineTestFormModel4 == null) {
                                                                    Checks.throwUninitialized("formModel");
                                                                    throw null;
                                                                } else if (!CollectionUtils2.isNotEmpty(offlineTestFormModel4.getExamCenterCity())) {
                                                                    Toast.makeText(formFragment.requireContext(), "Invalid Exam Center City", Toast.LENGTH_SHORT).show();
                                                                    return;
                                                                } else {
                                                                    EnrollmentBinding binding10 = formFragment.binding;
                                                                    if (binding10 == null) {
                                                                        Checks.throwUninitialized("binding");
                                                                        throw null;
                                                                    } else if (!CollectionUtils2.isNotEmpty(Strings.trim(binding10.addressInput.getText().toString()).toString())) {
                                                                        Toast.makeText(formFragment.requireContext(), "Invalid Address", Toast.LENGTH_SHORT).show();
                                                                        return;
                                                                    } else {
                                                                        OfflineTestFormModel offlineTestFormModel5 = formFragment.formModel;
                                                                        if (offlineTestFormModel5 == null) {
                                                                            Checks.throwUninitialized("formModel");
                                                                            throw null;
                                                                        } else if (!CollectionUtils2.isNotEmpty(offlineTestFormModel5.getDistrict())) {
                                                                            Toast.makeText(formFragment.requireContext(), "Invalid District", Toast.LENGTH_SHORT).show();
                                                                            return;
                                                                        } else {
                                                                            EnrollmentBinding binding11 = formFragment.binding;
                                                                            if (binding11 == null) {
                                                                                Checks.throwUninitialized("binding");
                                                                                throw null;
                                                                            } else if (binding11.tehsilLayout.getVisibility() == View.VISIBLE) {
                                                                                OfflineTestFormModel offlineTestFormModel6 = formFragment.formModel;
                                                                                if (offlineTestFormModel6 == null) {
                                                                                    Checks.throwUninitialized("formModel");
                                                                                    throw null;
                                                                                } else if (!CollectionUtils2.isNotEmpty(offlineTestFormModel6.getTehsil())) {
                                                                                    Toast.makeText(formFragment.requireContext(), "Invalid Tehsil", Toast.LENGTH_SHORT).show();
                                                                                    return;
                                                                                }
                                                                            }
                                                                            EnrollmentBinding binding12 = formFragment.binding;
                                                                            if (binding12 == null) {
                                                                                Checks.throwUninitialized("binding");
                                                                                throw null;
                                                                            } else if (binding12.enrolledLayout.getVisibility() == View.VISIBLE) {
                                                                                OfflineTestFormModel offlineTestFormModel7 = formFragment.formModel;
                                                                                if (offlineTestFormModel7 == null) {
                                                                                    Checks.throwUninitialized("formModel");
                                                                                    throw null;
                                                                                } else if (!CollectionUtils2.isNotEmpty(offlineTestFormModel7.getEnrolled())) {
                                                                                    Toast.makeText(formFragment.requireContext(), "Enrolled Data is missing", Toast.LENGTH_SHORT).show();
                                                                                    return;
                                                                                }
                                                                            }
                                                                            OfflineTestFormModel offlineTestFormModel8 = formFragment.formModel;
                                                                            if (offlineTestFormModel8 == null) {
                                                                                Checks.throwUninitialized("formModel");
                                                                                throw null;
                                                                            } else if (!CollectionUtils2.isNotEmpty(offlineTestFormModel8.getSelectedOption())) {
                                                                                Toast.makeText(formFragment.requireContext(), "Invalid Option", Toast.LENGTH_SHORT).show();
                                                                                return;
                                                                            } else {
                                                                                OfflineTestFormModel offlineTestFormModel9 = formFragment.formModel;
                                                                                if (offlineTestFormModel9 != null) {
                                                                                    EnrollmentBinding binding13 = formFragment.binding;
                                                                                    if (binding13 == null) {
                                                                                        Checks.throwUninitialized("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    // Write-back happens only after every check has
                                                                                    // passed, so a failed click never leaves formModel
                                                                                    // partly updated with new text. Each value is read
                                                                                    // again from its field and trimmed, not reused from
                                                                                    // the checks.
                                                                                    offlineTestFormModel9.setFullName(Strings.trim(binding13.nameInput.getText().toString()).toString());
                                                                                    OfflineTestFormModel offlineTestFormModel10 = formFragment.formModel;
                                                                                    if (offlineTestFormModel10 != null) {
                                                                                        EnrollmentBinding binding14 = formFragment.binding;
                                                                                        if (binding14 == null) {
                                                                                            Checks.throwUninitialized("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        // The mobile is stored from the trimmed mobileInput
                                                                                        // text, not from the W.h value used in the equality
                                                                                        // test.
                                                                                        offlineTestFormModel10.setMobile(Strings.trim(binding14.mobileInput.getText().toString()).toString());
                                                                                        OfflineTestFormModel offlineTestFormModel11 = formFragment.formModel;
                                                                                        if (offlineTestFormModel11 != null) {
                                                                                            EnrollmentBinding binding15 = formFragment.binding;
                                                                                            if (binding15 == null) {
                                                                                                Checks.throwUninitialized("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            offlineTestFormModel11.setEmail(Strings.trim(binding15.emailInput.getText().toString()).toString());
                                                                                            OfflineTestFormModel offlineTestFormModel12 = formFragment.formModel;
                                                                                            if (offlineTestFormModel12 != null) {
                                                                                                EnrollmentBinding binding16 = formFragment.binding;
                                                                                                if (binding16 == null) {
                                                                                                    Checks.throwUninitialized("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                offlineTestFormModel12.setCareOf(Strings.trim(binding16.careOfInput.getText().toString()).toString());
                                                                                                OfflineTestFormModel offlineTestFormModel13 = formFragment.formModel;
                                                                                                if (offlineTestFormModel13 != null) {
                                                                                                    EnrollmentBinding binding17 = formFragment.binding;
                                                                                                    if (binding17 == null) {
                                                                                                        Checks.throwUninitialized("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    offlineTestFormModel13.setAddress(Strings.trim(binding17.addressInput.getText().toString()).toString());
                                                                                                    // viewModel is checked after the five text values
                                                                                                    // have been written. If it is null, those values
                                                                                                    // stay in formModel even though nothing is posted.
                                                                                                    TestSeriesViewModel testSeriesViewModel = formFragment.viewModel;
                                                                                                    if (testSeriesViewModel == null) {
                                                                                                        Checks.throwUninitialized("viewModel");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    OfflineTestFormModel offlineTestFormModel14 = formFragment.formModel;
                                                                                                    if (offlineTestFormModel14 != null) {
                                                                                                        // The whole model and the fragment are passed on.
                                                                                                        // This listener shows no toast on the success path
                                                                                                        // and returns right after posting.
                                                                                                        testSeriesViewModel.postOfflineTestData(offlineTestFormModel14, formFragment);
                                                                                                        return;
                                                                                                    }
                                                                                                    // Each of the trailing throwUninitialized pairs
                                                                                                    // below matches one of the nested formModel != null
                                                                                                    // tests above, handling the case where that read was
                                                                                                    // null.
                                                                                                    Checks.throwUninitialized("formModel");
                                                                                                    throw null;
                                                                                                }
                                                                                                Checks.throwUninitialized("formModel");
                                                                                                throw null;
                                                                                            }
                                                                                            Checks.throwUninitialized("formModel");
                                                                                            throw null;
                                                                                        }
                                                                                        Checks.throwUninitialized("formModel");
                                                                                        throw null;
                                                                                    }
                                                                                    Checks.throwUninitialized("formModel");
                                                                                    throw null;
                                                                                }
                                                                                Checks.throwUninitialized("formModel");
                                                                                throw null;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // Reached when both mobile fields pass the format check
                                        // but differ after trimming.
                                        Toast.makeText(formFragment.requireContext(), "Mobile number doesn't match", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Checks.throwUninitialized("binding");
                                    throw null;
                                }
                            } else {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                        }
                    }
                }
                // Only the failures of the name, mobile and confirmation-format checks and the
                // mismatch toast reach this break. Every later branch has already returned or
                // thrown.
                break;
            default:
                // The date picker path reads and checks no form data.
                TestSeriesFormFragment pickerFragment = this.fragment;
                // get(1), get(2) and get(5) are Calendar.YEAR, MONTH and DAY_OF_MONTH, so the
                // dialog opens on today's date in the device's default time zone. MONTH is
                // zero-based, which is the form DatePickerDialog takes.
                Calendar instance = Calendar.getInstance(TimeZone.getDefault());
                // The fragment is passed as the OnDateSetListener, so the chosen date is delivered
                // to the fragment, not to this listener.
                DatePickerDialog datePickerDialog = new DatePickerDialog(pickerFragment.requireContext(), pickerFragment, instance.get(1), instance.get(2), instance.get(5));
                // Because the dialog is not cancelable, back presses and taps outside it do not
                // dismiss it, leaving the dialog's own buttons as the way out.
                datePickerDialog.setCancelable(false);
                datePickerDialog.show();
                return;
        }
    }
}
