/*
 * Holds the views of the offline test registration form as final references, set once by the
 * constructor. They include text fields for personal and contact details and spinners for exam,
 * languages, district, tehsil, exam centre city and one more option. There are also a yes/no radio
 * pair, an enrolled block and the submit button. The date-of-birth field can be reached under two
 * names.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

/** Binding of fragment_offline_test_form (TestSeriesFormFragment): the offline test registration form. */
public final class EnrollmentBinding {
    public final RelativeLayout rootView;
    public final EditText addressInput;
    public final EditText careOfInput;
    public final EditText confirmMobileInput;
    public final Spinner districtSpinner;
    /** The date-of-birth field (the form's listener names it dateOfBirthInput). */
    public final EditText dobEditText;
    /**
     * This is the same object as dobEditText, filled from that one argument, so both names always
     * see the same text and the same listeners.
     */
    public final EditText dateOfBirthInput;
    public final EditText emailInput;
    public final LinearLayout enrolledLayout;
    public final Spinner examSpinner;
    public final EditText nameInput;
    public final Spinner language1Spinner;
    public final Spinner language2Spinner;
    public final EditText mobileInput;
    public final Button submitButton;
    /**
     * radioGroup, noRadio and yesRadio are three separate references, so the buttons can be read
     * or changed without going through the group.
     */
    public final RadioGroup radioGroup;
    public final RadioButton noRadio;
    public final RadioButton yesRadio;
    public final Spinner examCenterCitySpinner;
    public final Spinner optionSpinner;
    public final Spinner tehsilSpinner;
    public final LinearLayout tehsilLayout;

    /**
     * Takes 21 views but fills 22 fields. Seven arguments are EditTexts and seven are Spinners, so
     * swapping two arguments of the same type still compiles and quietly binds the wrong view.
     */
    public EnrollmentBinding(RelativeLayout rootView, EditText addressInput, EditText careOfInput, EditText confirmMobileInput,
            Spinner districtSpinner, EditText dobEditText, EditText emailInput, LinearLayout enrolledLayout, Spinner examSpinner,
            EditText nameInput, Spinner language1Spinner, Spinner language2Spinner, EditText mobileInput, Button submitButton,
            RadioGroup radioGroup, RadioButton noRadio, RadioButton yesRadio, Spinner examCenterCitySpinner, Spinner optionSpinner,
            Spinner tehsilSpinner, LinearLayout tehsilLayout) {
        this.rootView = rootView;
        this.addressInput = addressInput;
        this.careOfInput = careOfInput;
        this.confirmMobileInput = confirmMobileInput;
        this.districtSpinner = districtSpinner;
        this.dobEditText = dobEditText;
        // No separate parameter exists for this name; it is aliased here so the two fields can
        // never point at different views.
        this.dateOfBirthInput = dobEditText;
        this.emailInput = emailInput;
        this.enrolledLayout = enrolledLayout;
        this.examSpinner = examSpinner;
        this.nameInput = nameInput;
        this.language1Spinner = language1Spinner;
        this.language2Spinner = language2Spinner;
        this.mobileInput = mobileInput;
        this.submitButton = submitButton;
        this.radioGroup = radioGroup;
        this.noRadio = noRadio;
        this.yesRadio = yesRadio;
        this.examCenterCitySpinner = examCenterCitySpinner;
        this.optionSpinner = optionSpinner;
        this.tehsilSpinner = tehsilSpinner;
        this.tehsilLayout = tehsilLayout;
    }
}
