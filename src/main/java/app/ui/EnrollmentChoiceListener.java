/*
 * Copies the choice in a yes/no radio group into the form model as the string "Yes" or "No".
 */
package app.ui;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;

public final class EnrollmentChoiceListener implements RadioGroup.OnCheckedChangeListener {
    public final TestSeriesFormFragment fragment;

    public EnrollmentChoiceListener(TestSeriesFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        TestSeriesFormFragment fragment = this.fragment;
        // binding and formModel must be set before the first change, or the uninitialized-property
        // exception is raised with the field name.
        if (fragment.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The two ids are compared separately. A checked id that matches neither, such as -1 when
        // the group is cleared, leaves the model unchanged.
        if (checkedId == fragment.binding.yesRadio.getId()) {
            if (fragment.formModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
            fragment.formModel.setEnrolled("Yes");
        }

        if (fragment.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (checkedId == fragment.binding.noRadio.getId()) {
            if (fragment.formModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
            fragment.formModel.setEnrolled("No");
        }
    }
}
