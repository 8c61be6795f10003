/*
 * Builds the enrollment form for an offline test series and fills an OfflineTestFormModel as the
 * user makes choices. onCreateView inflates a layout of text fields, seven spinners, a radio group
 * and a submit button, and keeps them in an EnrollmentBinding. onViewCreated then fills the
 * spinners from string-array resources and builds a district-to-tehsil map from arrays named by
 * district position. It also attaches this fragment as the listener for spinner selections,
 * creates the model and wires the submit button, the date-of-birth field and the radio group.
 * onItemSelected and onDateSet write single model fields, and postedSuccessfully passes the
 * finished model to the constructor's listener or, when there is none, to the host activity.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.binding.EnrollmentBinding;
import app.callbacks.FormListener;
import com.appx.core.model.OfflineTestFormModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.appx.core.utils.AppUtils;
import com.bumptech.glide.d_2;
import i5.j_2;
import V4.m_2;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * One instance takes every form event: spinner selections, the date picker's result and
 * FormListener callbacks. Every view-dependent field below stays unset until onCreateView and
 * onViewCreated have run. Later reads check for null; when a field is unset, the code passes its
 * name to j_2.o and then runs throw null, which raises a NullPointerException. Touching the
 * handlers before the view exists therefore stops at the first such read instead of carrying on
 * with half-built state.
 */
public final class TestSeriesFormFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, FormListener, DatePickerDialog.OnDateSetListener {
    /**
     * Set only when onCreateView finds every required child view. It is read by all handlers
     * below, including updateTehsilSpinner, so none of them can do useful work before the view is
     * inflated.
     */
    public EnrollmentBinding binding;
    /**
     * Receives the filled form in postedSuccessfully. It is final, and only the no-argument
     * constructor leaves it null. In that case postedSuccessfully casts the host activity to
     * FormListener at call time, so an activity that re-creates this fragment that way has to
     * implement that interface.
     */
    public final FormListener listener;
    /**
     * The form being filled. onViewCreated creates it and sets its test series id. onItemSelected
     * and onDateSet then overwrite one field at a time, and a spinner moved back to its prompt row
     * stores an empty string rather than the prompt text.
     */
    public OfflineTestFormModel formModel;
    /**
     * Seven lists, one per spinner, in a fixed order: 0 exam, 1 language 1, 2 language 2, 3 exam
     * center city, 4 district, 5 tehsil, 6 option. Row 0 of each list is a prompt, which is why
     * onItemSelected treats position 0 as no choice. Each adapter wraps one of these list objects,
     * and updateTehsilSpinner clears and refills index 5 in place.
     */
    public ArrayList<ArrayList<String>> listOfStrings;
    /**
     * Adapters parallel to listOfStrings, where the same index means the same spinner. Slot 5 is
     * replaced by a new adapter each time updateTehsilSpinner runs, so it always matches the
     * tehsil spinner's current adapter.
     */
    public ArrayList<ArrayAdapter<String>> listOfSpinnerAdapters;
    /**
     * District names in resource order. Entry i is paired with the array resource named
     * district_(i+1), and the entries follow the prompt in the district spinner, so spinner
     * position p shows entry p-1.
     */
    public List<String> districtList;
    /**
     * Maps a district name, exactly as shown in the district spinner, to its tehsil names. It is
     * filled once per view in onViewCreated and looked up in onItemSelected with the selected
     * text, so a key differing even in spacing would not be found.
     */
    public HashMap<String, List<String>> districtToTehsil;
    /**
     * Obtained from the activity's ViewModelProvider, so it is the instance the host activity
     * shares. Only the offline test series id is read from it here.
     */
    public TestSeriesViewModel viewModel;

    /**
     * Constructor for callers that have a FormListener to hand over. The listener given here
     * receives the model when postedSuccessfully runs, taking precedence over the host activity.
     */
    public TestSeriesFormFragment(FormListener formListener) {
        j_2.f(formListener, "listener");
        this.listener = formListener;
    }

    /** As the system re-creates it: the host activity, which made it with itself as listener, takes the posted form. */
    public TestSeriesFormFragment() {
        // The field is final, so null has to be assigned here. postedSuccessfully checks for null
        // on each call instead of storing the activity, so the activity it falls back to is
        // whichever one the fragment is attached to at that moment.
        this.listener = null;
    }

    /**
     * Inflates the form layout, then finds each required child by id in a fixed order, nesting one
     * null check inside the next. Before every lookup, missingId is set to the id about to be
     * searched. If a lookup returns null, control falls out of all the enclosing ifs and the
     * exception at the end names exactly that view. Only when all twenty children are found is the
     * binding built and the root returned.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        j_2.f(inflater, "inflater");
        // Inflated with no parent and attachToRoot false, so the view is returned unattached and
        // the fragment's container adds it after this method returns.
        View view = inflater.inflate(2131558936, null, false);
        // Holds the first id to be searched. Each later step reassigns it just before its own
        // lookup, which keeps the final error message in step with the view that was not found.
        int missingId = 2131361886;
        // The lookup result is cast before its null check. A null passes the cast, but a view that
        // has the right id and a different widget type would raise ClassCastException here instead
        // of the missing-view message at the end.
        EditText editText1 = (EditText) d_2.j(2131361886, view);
        if (editText1 != null) {
            missingId = 2131362120;
            EditText editText2 = (EditText) d_2.j(2131362120, view);
            if (editText2 != null) {
                missingId = 2131362244;
                EditText editText3 = (EditText) d_2.j(2131362244, view);
                if (editText3 != null) {
                    missingId = 2131362439;
                    Spinner spinner1 = (Spinner) d_2.j(2131362439, view);
                    if (spinner1 != null) {
                        missingId = 2131362445;
                        EditText editText4 = (EditText) d_2.j(2131362445, view);
                        if (editText4 != null) {
                            missingId = 2131362513;
                            EditText editText5 = (EditText) d_2.j(2131362513, view);
                            if (editText5 != null) {
                                missingId = 2131362526;
                                LinearLayout linearLayout1 = (LinearLayout) d_2.j(2131362526, view);
                                if (linearLayout1 != null) {
                                    missingId = 2131362538;
                                    Spinner spinner2 = (Spinner) d_2.j(2131362538, view);
                                    if (spinner2 != null) {
                                        missingId = 2131362745;
                                        EditText editText6 = (EditText) d_2.j(2131362745, view);
                                        if (editText6 != null) {
                                            missingId = 2131362974;
                                            Spinner spinner3 = (Spinner) d_2.j(2131362974, view);
                                            if (spinner3 != null) {
                                                missingId = 2131362975;
                                                Spinner spinner4 = (Spinner) d_2.j(2131362975, view);
                                                if (spinner4 != null) {
                                                    missingId = 2131363190;
                                                    EditText editText7 = (EditText) d_2.j(2131363190, view);
                                                    if (editText7 != null) {
                                                        missingId = 2131363597;
                                                        Button button = (Button) d_2.j(2131363597, view);
                                                        if (button != null) {
                                                            missingId = 2131363676;
                                                            RadioGroup radioGroup = (RadioGroup) d_2.j(2131363676, view);
                                                            if (radioGroup != null) {
                                                                missingId = 2131363677;
                                                                RadioButton radioButton1 = (RadioButton) d_2.j(2131363677, view);
                                                                if (radioButton1 != null) {
                                                                    missingId = 2131363678;
                                                                    RadioButton radioButton2 = (RadioButton) d_2.j(2131363678, view);
                                                                    if (radioButton2 != null) {
                                                                        missingId = 2131363925;
                                                                        Spinner spinner5 = (Spinner) d_2.j(2131363925, view);
                                                                        if (spinner5 != null) {
                                                                            missingId = 2131363927;
                                                                            Spinner spinner6 = (Spinner) d_2.j(2131363927, view);
                                                                            if (spinner6 != null) {
                                                                                missingId = 2131364188;
                                                                                Spinner spinner7 = (Spinner) d_2.j(2131364188, view);
                                                                                if (spinner7 != null) {
                                                                                    missingId = 2131364189;
                                                                                    LinearLayout linearLayout2 = (LinearLayout) d_2.j(2131364189, view);
                                                                                    // Innermost point of the chain: every one of the
                                                                                    // twenty lookups returned a view.
                                                                                    if (linearLayout2 != null) {
                                                                                        // The inflated root itself is cast, so the layout's
                                                                                        // top-level element must be a RelativeLayout, or the
                                                                                        // cast throws.
                                                                                        RelativeLayout rootLayout = (RelativeLayout) view;
                                                                                        // Arguments follow the binding constructor's
                                                                                        // parameter order. Two views of the same type
                                                                                        // swapped here would still compile, but would wire
                                                                                        // the wrong widget to a binding field such as
                                                                                        // examSpinner.
                                                                                        this.binding = new EnrollmentBinding(rootLayout, editText1, editText2, editText3, spinner1, editText4, editText5, linearLayout1, spinner2, editText6, spinner3, spinner4, editText7, button, radioGroup, radioButton1, radioButton2, spinner5, spinner6, spinner7, linearLayout2);
                                                                                        j_2.e(rootLayout, "getRoot(...)");
                                                                                        return rootLayout;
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
        // Reached only by falling out of the nested ifs, which happens exactly when a lookup
        // returned null. missingId then holds that lookup's id, and getResourceName turns it into
        // the resource's full name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs after onCreateView, so binding is already set. It loads the districts and their tehsil
     * lists, then builds the seven prompt-led string lists and wraps each in an adapter. Next it
     * binds the adapters to the spinners and registers this fragment as their selection listener.
     * Last it creates the form model and wires the submit button, the date field and the radio
     * group. The long run of branches after the innermost block only report which field was unset;
     * normally the method returns from the innermost block.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        j_2.f(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Scoped to requireActivity rather than to this fragment, so this is the same
        // TestSeriesViewModel the host activity uses. The offline test series read further down
        // comes from that shared instance.
        this.viewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        // Top-level district names. Their order defines the numbering used to find each district's
        // tehsil array below.
        String[] stringArray = getResources().getStringArray(2130903045);
        // The numbering in the loop assumes districtList keeps the resource array's order, since
        // index i is paired with the resource district_(i+1).
        this.districtList = m_2.x(Arrays.copyOf(stringArray, stringArray.length));
        // A new map is created each time the view is created, so re-creating the view rebuilds the
        // map instead of adding to an older one.
        this.districtToTehsil = new HashMap<>();
        // The whole loop sits in a single try. getIdentifier returns 0 when no array has the
        // requested name, and getStringArray then throws. So the first district whose array cannot
        // be found ends the loop, and the map keeps only the districts handled before it.
        try {
            List<String> list = this.districtList;
            if (list == null) {
                j_2.o("districtList");
                throw null;
            }
            // One tehsil lookup per district name, in list order, so the map can hold at most as
            // many keys as districtList has entries.
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // Resource names count from 1, while list indexes count from 0. For example, index
                // 2, the third district, reads district_3, and its tehsils are stored under
                // districtList.get(2).
                int districtNumber = i + 1;
                // The tehsils of the n-th district are in the array resource "district_n"
                String[] stringArray2 = getResources().getStringArray(getResources().getIdentifier("district_" + districtNumber, "array", requireActivity().getPackageName()));
                // This district's tehsil names, in resource order, become the map value, and
                // updateTehsilSpinner later shows them after the prompt.
                List<String> list2 = m_2.x(Arrays.copyOf(stringArray2, stringArray2.length));
                HashMap<String, List<String>> hashMap = this.districtToTehsil;
                if (hashMap == null) {
                    j_2.o("districtToTehsil");
                    throw null;
                }
                List<String> list3 = this.districtList;
                if (list3 != null) {
                    // Keyed by the district's display name. If two districts had identical names,
                    // the later one's tehsil list would replace the earlier one's, and both
                    // spinner rows would show the same tehsils.
                    hashMap.put(list3.get(i), list2);
                } else {
                    j_2.o("districtList");
                    throw null;
                }
            }
        } catch (Exception unused) {
        }
        // Seven lists, one per spinner. Their count and positions must match the seven adapter
        // slots made next and the indexes used in updateTehsilSpinner.
        this.listOfStrings = m_2.b(new ArrayList[]{new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList()});
        // Seven null placeholders, so set(i, ...) below can fill each slot by index; ArrayList.set
        // needs the slot to exist already and would throw IndexOutOfBoundsException on an empty
        // list.
        this.listOfSpinnerAdapters = m_2.b(new ArrayAdapter[]{null, null, null, null, null, null, null});
        ArrayList<ArrayList<String>> arrayList = this.listOfStrings;
        if (arrayList != null) {
            // Each list gets its prompt first, at row 0, before any real entries are added.
            // onItemSelected depends on this order, since it stores an empty string for position 0
            // instead of reading the prompt text.
            arrayList.get(0).add("Select Exam");
            ArrayList<ArrayList<String>> arrayList2 = this.listOfStrings;
            if (arrayList2 != null) {
                arrayList2.get(1).add("Select Language 1");
                ArrayList<ArrayList<String>> arrayList3 = this.listOfStrings;
                if (arrayList3 != null) {
                    arrayList3.get(2).add("Select Language 2");
                    ArrayList<ArrayList<String>> arrayList4 = this.listOfStrings;
                    if (arrayList4 != null) {
                        arrayList4.get(3).add("Select Exam Center City");
                        ArrayList<ArrayList<String>> arrayList5 = this.listOfStrings;
                        if (arrayList5 != null) {
                            arrayList5.get(4).add("Select District");
                            ArrayList<ArrayList<String>> arrayList6 = this.listOfStrings;
                            if (arrayList6 != null) {
                                arrayList6.get(5).add("Select Tehsil");
                                ArrayList<ArrayList<String>> arrayList7 = this.listOfStrings;
                                if (arrayList7 != null) {
                                    arrayList7.get(6).add("Select Option");
                                    ArrayList<ArrayList<String>> arrayList8 = this.listOfStrings;
                                    if (arrayList8 != null) {
                                        // Real entries follow each prompt. The exam names, both
                                        // language lists and the exam center cities each come from
                                        // their own string-array resource, keeping that resource's
                                        // order.
                                        ArrayList<String> arrayList9 = arrayList8.get(0);
                                        String[] stringArray3 = getResources().getStringArray(2130903090);
                                        arrayList9.addAll(m_2.x(Arrays.copyOf(stringArray3, stringArray3.length)));
                                        ArrayList<ArrayList<String>> arrayList10 = this.listOfStrings;
                                        if (arrayList10 != null) {
                                            ArrayList<String> arrayList11 = arrayList10.get(1);
                                            String[] stringArray4 = getResources().getStringArray(2130903085);
                                            arrayList11.addAll(m_2.x(Arrays.copyOf(stringArray4, stringArray4.length)));
                                            ArrayList<ArrayList<String>> arrayList12 = this.listOfStrings;
                                            if (arrayList12 != null) {
                                                ArrayList<String> arrayList13 = arrayList12.get(2);
                                                String[] stringArray5 = getResources().getStringArray(2130903086);
                                                arrayList13.addAll(m_2.x(Arrays.copyOf(stringArray5, stringArray5.length)));
                                                ArrayList<ArrayList<String>> arrayList14 = this.listOfStrings;
                                                if (arrayList14 != null) {
                                                    ArrayList<String> arrayList15 = arrayList14.get(3);
                                                    String[] stringArray6 = getResources().getStringArray(2130903079);
                                                    arrayList15.addAll(m_2.x(Arrays.copyOf(stringArray6, stringArray6.length)));
                                                    ArrayList<ArrayList<String>> arrayList16 = this.listOfStrings;
                                                    if (arrayList16 != null) {
                                                        ArrayList<String> arrayList17 = arrayList16.get(4);
                                                        List<String> list4 = this.districtList;
                                                        if (list4 == null) {
                                                            j_2.o("districtList");
                                                            throw null;
                                                        }
                                                        // The district spinner shows the same districtList
                                                        // that supplies the map's keys, so any selected
                                                        // district text can be looked up in
                                                        // districtToTehsil. For example, with districts A, B
                                                        // and C the rows are the prompt, A, B and C, and
                                                        // choosing row 2 selects B, whose tehsils came from
                                                        // district_2.
                                                        arrayList17.addAll(list4);
                                                        ArrayList<ArrayList<String>> arrayList18 = this.listOfStrings;
                                                        if (arrayList18 != null) {
                                                            // Index 5, the tehsil list, is skipped here. It
                                                            // keeps only its prompt until a district is chosen
                                                            // and updateTehsilSpinner fills it.
                                                            ArrayList<String> arrayList19 = arrayList18.get(6);
                                                            String[] stringArray7 = getResources().getStringArray(2130903091);
                                                            arrayList19.addAll(m_2.x(Arrays.copyOf(stringArray7, stringArray7.length)));
                                                            ArrayList<ArrayAdapter<String>> arrayList20 = this.listOfSpinnerAdapters;
                                                            if (arrayList20 != null) {
                                                                FragmentActivity activity = requireActivity();
                                                                ArrayList<ArrayList<String>> arrayList21 = this.listOfStrings;
                                                                if (arrayList21 != null) {
                                                                    // Every adapter uses the same item layout and wraps
                                                                    // the list object itself, not a copy. That is why
                                                                    // updateTehsilSpinner can clear and refill
                                                                    // listOfStrings.get(5) and then build a new adapter
                                                                    // over that same object.
                                                                    arrayList20.set(0, new ArrayAdapter<>(activity, 2131559295, arrayList21.get(0)));
                                                                    ArrayList<ArrayAdapter<String>> arrayList22 = this.listOfSpinnerAdapters;
                                                                    if (arrayList22 != null) {
                                                                        FragmentActivity activity2 = requireActivity();
                                                                        ArrayList<ArrayList<String>> arrayList23 = this.listOfStrings;
                                                                        if (arrayList23 != null) {
                                                                            arrayList22.set(1, new ArrayAdapter<>(activity2, 2131559295, arrayList23.get(1)));
                                                                            ArrayList<ArrayAdapter<String>> arrayList24 = this.listOfSpinnerAdapters;
                                                                            if (arrayList24 != null) {
                                                                                FragmentActivity activity3 = requireActivity();
                                                                                ArrayList<ArrayList<String>> arrayList25 = this.listOfStrings;
                                                                                if (arrayList25 != null) {
                                                                                    arrayList24.set(2, new ArrayAdapter<>(activity3, 2131559295, arrayList25.get(2)));
                                                                                    ArrayList<ArrayAdapter<String>> arrayList26 = this.listOfSpinnerAdapters;
                                                                                    if (arrayList26 != null) {
                                                                                        FragmentActivity activity4 = requireActivity();
                                                                                        ArrayList<ArrayList<String>> arrayList27 = this.listOfStrings;
                                                                                        if (arrayList27 != null) {
                                                                                            arrayList26.set(3, new ArrayAdapter<>(activity4, 2131559295, arrayList27.get(3)));
                                                                                            ArrayList<ArrayAdapter<String>> arrayList28 = this.listOfSpinnerAdapters;
                                                                                            if (arrayList28 != null) {
                                                                                                FragmentActivity activity5 = requireActivity();
                                                                                                ArrayList<ArrayList<String>> arrayList29 = this.listOfStrings;
                                                                                                if (arrayList29 != null) {
                                                                                                    arrayList28.set(4, new ArrayAdapter<>(activity5, 2131559295, arrayList29.get(4)));
                                                                                                    ArrayList<ArrayAdapter<String>> arrayList30 = this.listOfSpinnerAdapters;
                                                                                                    if (arrayList30 != null) {
                                                                                                        FragmentActivity activity6 = requireActivity();
                                                                                                        ArrayList<ArrayList<String>> arrayList31 = this.listOfStrings;
                                                                                                        if (arrayList31 != null) {
                                                                                                            arrayList30.set(5, new ArrayAdapter<>(activity6, 2131559295, arrayList31.get(5)));
                                                                                                            ArrayList<ArrayAdapter<String>> arrayList32 = this.listOfSpinnerAdapters;
                                                                                                            if (arrayList32 != null) {
                                                                                                                FragmentActivity activity7 = requireActivity();
                                                                                                                ArrayList<ArrayList<String>> arrayList33 = this.listOfStrings;
                                                                                                                if (arrayList33 != null) {
                                                                                                                    arrayList32.set(6, new ArrayAdapter<>(activity7, 2131559295, arrayList33.get(6)));
                                                                                                                    ArrayList<ArrayAdapter<String>> arrayList34 = this.listOfSpinnerAdapters;
                                                                                                                    if (arrayList34 != null) {
                                                                                                                        // By this point all seven slots hold adapters, so
                                                                                                                        // every adapter gets the same layout for its
                                                                                                                        // drop-down rows as for its closed view.
                                                                                                                        Iterator<ArrayAdapter<String>> it = arrayList34.iterator();
                                                                                                                        j_2.e(it, "iterator(...)");
                                                                                                                        while (it.hasNext()) {
                                                                                                                            ArrayAdapter<String> next = it.next();
                                                                                                                            j_2.c(next);
                                                                                                                            next.setDropDownViewResource(2131559295);
                                                                                                                        }
                                                                                                                        EnrollmentBinding enrollmentBinding = this.binding;
                                                                                                                        if (enrollmentBinding != null) {
                                                                                                                            Spinner spinner = enrollmentBinding.examSpinner;
                                                                                                                            ArrayList<ArrayAdapter<String>> arrayList35 = this.listOfSpinnerAdapters;
                                                                                                                            if (arrayList35 != null) {
                                                                                                                                // Each spinner gets the adapter at the index of its
                                                                                                                                // role: exam 0, language 1 at 1, language 2 at 2,
                                                                                                                                // city 3, district 4, tehsil 5, option 6.
                                                                                                                                // onItemSelected decides which model field to write
                                                                                                                                // by the spinner's id, so a mismatched pairing here
                                                                                                                                // would write, say, a language into the exam field.
                                                                                                                                spinner.setAdapter((SpinnerAdapter) arrayList35.get(0));
                                                                                                                                EnrollmentBinding enrollmentBinding2 = this.binding;
                                                                                                                                if (enrollmentBinding2 != null) {
                                                                                                                                    Spinner spinner2 = enrollmentBinding2.language1Spinner;
                                                                                                                                    ArrayList<ArrayAdapter<String>> arrayList36 = this.listOfSpinnerAdapters;
                                                                                                                                    if (arrayList36 != null) {
                                                                                                                                        spinner2.setAdapter((SpinnerAdapter) arrayList36.get(1));
                                                                                                                                        EnrollmentBinding enrollmentBinding3 = this.binding;
                                                                                                                                        if (enrollmentBinding3 != null) {
                                                                                                                                            Spinner spinner3 = enrollmentBinding3.language2Spinner;
                                                                                                                                            ArrayList<ArrayAdapter<String>> arrayList37 = this.listOfSpinnerAdapters;
                                                                                                                                            if (arrayList37 != null) {
                                                                                                                                                spinner3.setAdapter((SpinnerAdapter) arrayList37.get(2));
                                                                                                                                                EnrollmentBinding enrollmentBinding4 = this.binding;
                                                                                                                                                if (enrollmentBinding4 != null) {
                                                                                                                                                    Spinner spinner4 = enrollmentBinding4.examCenterCitySpinner;
                                                                                                                                                    ArrayList<ArrayAdapter<String>> arrayList38 = this.listOfSpinnerAdapters;
                                                                                                                                                    if (arrayList38 != null) {
                                                                                                                                                        spinner4.setAdapter((SpinnerAdapter) arrayList38.get(3));
                                                                                                                                                        EnrollmentBinding enrollmentBinding5 = this.binding;
                                                                                                                                                        if (enrollmentBinding5 != null) {
                                                                                                                                                            Spinner spinner5 = enrollmentBinding5.districtSpinner;
                                                                                                                                                            ArrayList<ArrayAdapter<String>> arrayList39 = this.listOfSpinnerAdapters;
                                                                                                                                                            if (arrayList39 != null) {
                                                                                                                                                                spinner5.setAdapter((SpinnerAdapter) arrayList39.get(4));
                                                                                                                                                                EnrollmentBinding enrollmentBinding6 = this.binding;
                                                                                                                                                                if (enrollmentBinding6 != null) {
                                                                                                                                                                    Spinner spinner6 = enrollmentBinding6.tehsilSpinner;
                                                                                                                                                                    ArrayList<ArrayAdapter<String>> arrayList40 = this.listOfSpinnerAdapters;
                                                                                                                                                                    if (arrayList40 != null) {
                                                                                                                                                                        spinner6.setAdapter((SpinnerAdapter) arrayList40.get(5));
                                                                                                                                                                        EnrollmentBinding enrollmentBinding7 = this.binding;
                                                                                                                                                                        if (enrollmentBinding7 != null) {
                                                                                                                                                                            Spinner spinner7 = enrollmentBinding7.optionSpinner;
                                                                                                                                                                            ArrayList<ArrayAdapter<String>> arrayList41 = this.listOfSpinnerAdapters;
                                                                                                                                                                            if (arrayList41 != null) {
                                                                                                                                                                                spinner7.setAdapter((SpinnerAdapter) arrayList41.get(6));
                                                                                                                                                                                EnrollmentBinding enrollmentBinding9 = this.binding;
                                                                                                                                                                                if (enrollmentBinding9 != null) {
                                                                                                                                                                                    // Selection listeners are attached after the
                                                                                                                                                                                    // adapters are set. A spinner reports its first
                                                                                                                                                                                    // selection only after it has been laid out, which
                                                                                                                                                                                    // happens after this method has returned. So
                                                                                                                                                                                    // formModel, created a few steps later, is already
                                                                                                                                                                                    // set when onItemSelected first runs.
                                                                                                                                                                                    enrollmentBinding9.examSpinner.setOnItemSelectedListener(this);
                                                                                                                                                                                    EnrollmentBinding enrollmentBinding10 = this.binding;
                                                                                                                                                                                    if (enrollmentBinding10 != null) {
                                                                                                                                                                                        enrollmentBinding10.language1Spinner.setOnItemSelectedListener(this);
                                                                                                                                                                                        EnrollmentBinding enrollmentBinding11 = this.binding;
                                                                                                                                                                                        if (enrollmentBinding11 != null) {
                                                                                                                                                                                            enrollmentBinding11.language2Spinner.setOnItemSelectedListener(this);
                                                                                                                                                                                            EnrollmentBinding enrollmentBinding12 = this.binding;
                                                                                                                                                                                            if (enrollmentBinding12 != null) {
                                                                                                                                                                                                enrollmentBinding12.examCenterCitySpinner.setOnItemSelectedListener(this);
                                                                                                                                                                                                EnrollmentBinding enrollmentBinding13 = this.binding;
                                                                                                                                                                                                if (enrollmentBinding13 != null) {
                                                                                                                                                                                                    enrollmentBinding13.districtSpinner.setOnItemSelectedListener(this);
                                                                                                                                                                                                    EnrollmentBinding enrollmentBinding14 = this.binding;
                                                                                                                                                                                                    if (enrollmentBinding14 != null) {
                                                                                                                                                                                                        enrollmentBinding14.tehsilSpinner.setOnItemSelectedListener(this);
                                                                                                                                                                                                        EnrollmentBinding enrollmentBinding15 = this.binding;
                                                                                                                                                                                                        if (enrollmentBinding15 != null) {
                                                                                                                                                                                                            enrollmentBinding15.optionSpinner.setOnItemSelectedListener(this);
                                                                                                                                                                                                            // A new model is created each time the view is
                                                                                                                                                                                                            // created, so choices made in an earlier view of
                                                                                                                                                                                                            // this fragment are not carried into the new one.
                                                                                                                                                                                                            OfflineTestFormModel offlineTestFormModel = new OfflineTestFormModel();
                                                                                                                                                                                                            this.formModel = offlineTestFormModel;
                                                                                                                                                                                                            TestSeriesViewModel testSeriesViewModel = this.viewModel;
                                                                                                                                                                                                            if (testSeriesViewModel != null) {
                                                                                                                                                                                                                // Ties the form to the series held by the shared
                                                                                                                                                                                                                // view model. getOfflineTestSeries has to return a
                                                                                                                                                                                                                // series at this point, since getId is called on its
                                                                                                                                                                                                                // result without a check.
                                                                                                                                                                                                                offlineTestFormModel.setTestSeriesID(testSeriesViewModel.getOfflineTestSeries().getId());
                                                                                                                                                                                                                EnrollmentBinding enrollmentBinding16 = this.binding;
                                                                                                                                                                                                                if (enrollmentBinding16 != null) {
                                                                                                                                                                                                                    // The submit button and the date field both use an
                                                                                                                                                                                                                    // OfflineFormClickListener over this fragment. They
                                                                                                                                                                                                                    // differ only in the second argument: 0 here and 1
                                                                                                                                                                                                                    // for the date field below.
                                                                                                                                                                                                                    enrollmentBinding16.submitButton.setOnClickListener(new OfflineFormClickListener(this, 0));
                                                                                                                                                                                                                    EnrollmentBinding enrollmentBinding17 = this.binding;
                                                                                                                                                                                                                    if (enrollmentBinding17 != null) {
                                                                                                                                                                                                                        enrollmentBinding17.dobEditText.setOnClickListener(new OfflineFormClickListener(this, 1));
                                                                                                                                                                                                                        EnrollmentBinding enrollmentBinding18 = this.binding;
                                                                                                                                                                                                                        if (enrollmentBinding18 != null) {
                                                                                                                                                                                                                            // Radio group changes are handed to an
                                                                                                                                                                                                                            // EnrollmentChoiceListener that is given this
                                                                                                                                                                                                                            // fragment. This is the last wiring step, after
                                                                                                                                                                                                                            // which the method returns.
                                                                                                                                                                                                                            enrollmentBinding18.radioGroup.setOnCheckedChangeListener(new EnrollmentChoiceListener(this));
                                                                                                                                                                                                                            return;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        // From here outward, each pair handles one field
                                                                                                                                                                                                                        // found unset in the chain above. The field's name
                                                                                                                                                                                                                        // goes to j_2.o and throw null follows, so the
                                                                                                                                                                                                                        // reported name belongs to the innermost check that
                                                                                                                                                                                                                        // failed.
                                                                                                                                                                                                                        j_2.o("binding");
                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    j_2.o("binding");
                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                }
                                                                                                                                                                                                                j_2.o("binding");
                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                            }
                                                                                                                                                                                                            j_2.o("viewModel");
                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                        }
                                                                                                                                                                                                        j_2.o("binding");
                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    j_2.o("binding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                                j_2.o("binding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            j_2.o("binding");
                                                                                                                                                                                            throw null;
                                                                                                                                                                                        }
                                                                                                                                                                                        j_2.o("binding");
                                                                                                                                                                                        throw null;
                                                                                                                                                                                    }
                                                                                                                                                                                    j_2.o("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                                j_2.o("binding");
                                                                                                                                                                                throw null;
                                                                                                                                                                            }
                                                                                                                                                                            j_2.o("listOfSpinnerAdapters");
                                                                                                                                                                            throw null;
                                                                                                                                                                        }
                                                                                                                                                                        j_2.o("binding");
                                                                                                                                                                        throw null;
                                                                                                                                                                    }
                                                                                                                                                                    j_2.o("listOfSpinnerAdapters");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                j_2.o("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            j_2.o("listOfSpinnerAdapters");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        j_2.o("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    j_2.o("listOfSpinnerAdapters");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                                j_2.o("binding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            j_2.o("listOfSpinnerAdapters");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        j_2.o("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    j_2.o("listOfSpinnerAdapters");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                j_2.o("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            j_2.o("listOfSpinnerAdapters");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        j_2.o("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    j_2.o("listOfSpinnerAdapters");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                j_2.o("listOfStrings");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            j_2.o("listOfSpinnerAdapters");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        j_2.o("listOfStrings");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    j_2.o("listOfSpinnerAdapters");
                                                                                                    throw null;
                                                                                                }
                                                                                                j_2.o("listOfStrings");
                                                                                                throw null;
                                                                                            }
                                                                                            j_2.o("listOfSpinnerAdapters");
                                                                                            throw null;
                                                                                        }
                                                                                        j_2.o("listOfStrings");
                                                                                        throw null;
                                                                                    }
                                                                                    j_2.o("listOfSpinnerAdapters");
                                                                                    throw null;
                                                                                }
                                                                                j_2.o("listOfStrings");
                                                                                throw null;
                                                                            }
                                                                            j_2.o("listOfSpinnerAdapters");
                                                                            throw null;
                                                                        }
                                                                        j_2.o("listOfStrings");
                                                                        throw null;
                                                                    }
                                                                    j_2.o("listOfSpinnerAdapters");
                                                                    throw null;
                                                                }
                                                                j_2.o("listOfStrings");
                                                                throw null;
                                                            }
                                                            j_2.o("listOfSpinnerAdapters");
                                                            throw null;
                                                        }
                                                        j_2.o("listOfStrings");
                                                        throw null;
                                                    }
                                                    j_2.o("listOfStrings");
                                                    throw null;
                                                }
                                                j_2.o("listOfStrings");
                                                throw null;
                                            }
                                            j_2.o("listOfStrings");
                                            throw null;
                                        }
                                        j_2.o("listOfStrings");
                                        throw null;
                                    }
                                    j_2.o("listOfStrings");
                                    throw null;
                                }
                                j_2.o("listOfStrings");
                                throw null;
                            }
                            j_2.o("listOfStrings");
                            throw null;
                        }
                        j_2.o("listOfStrings");
                        throw null;
                    }
                    j_2.o("listOfStrings");
                    throw null;
                }
                j_2.o("listOfStrings");
                throw null;
            }
            j_2.o("listOfStrings");
            throw null;
        }
        j_2.o("listOfStrings");
        throw null;
    }

    /**
     * Writes the picked date to the visible field and to the model as day-month-year joined by
     * hyphens, with no zero padding. DatePicker months count from 0, hence the +1. For example,
     * picking 5 January 2001 arrives as 2001, 0, 5 and becomes 5-1-2001, while 25 December 2001
     * becomes 25-12-2001.
     */
    @Override
    public final void onDateSet(DatePicker view, int yearInt, int monthInt, int dayOfMonthInt) {
        String year = String.valueOf(yearInt);
        // Shifts the picker's zero-based month into the 1 to 12 range shown to the user.
        String month = String.valueOf(monthInt + 1);
        String day = String.valueOf(dayOfMonthInt);
        StringBuilder sb = new StringBuilder();
        sb.append(day);
        sb.append('-');
        sb.append(month);
        sb.append('-');
        sb.append(year);
        // Day first, then month, then year, so 5-1-2001 is 5 January and not 1 May.
        String dobString = sb.toString();
        EnrollmentBinding enrollmentBinding = this.binding;
        if (enrollmentBinding != null) {
            // The field is updated before the model, and both receive the same string, so the text
            // shown and the stored dob always match.
            enrollmentBinding.dobEditText.setText(dobString);
            OfflineTestFormModel offlineTestFormModel = this.formModel;
            if (offlineTestFormModel != null) {
                offlineTestFormModel.setDob(dobString);
            } else {
                j_2.o("formModel");
                throw null;
            }
        } else {
            j_2.o("binding");
            throw null;
        }
    }

    /**
     * Works out which spinner fired by comparing the view's id with each bound spinner in turn,
     * then writes the chosen text into the matching model field. Position 0 is the prompt row, so
     * choosing it stores an empty string. The district spinner also rebuilds the tehsil spinner:
     * its prompt empties the tehsil list, and any district row loads that district's tehsils. An
     * id that matches none of the seven spinners changes nothing.
     */
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long rowId) {
        j_2.c(adapterView);
        // The branch is chosen by id, not by object identity, so each spinner in the layout needs
        // a distinct id for its selections to reach the right field.
        int id = adapterView.getId();
        EnrollmentBinding enrollmentBinding = this.binding;
        if (enrollmentBinding != null) {
            // Exam spinner: the prompt row clears the exam, and any other row stores its text.
            if (id == enrollmentBinding.examSpinner.getId()) {
                if (position == 0) {
                    OfflineTestFormModel offlineTestFormModel = this.formModel;
                    if (offlineTestFormModel != null) {
                        offlineTestFormModel.setSelectedExam("");
                        return;
                    } else {
                        j_2.o("formModel");
                        throw null;
                    }
                }
                OfflineTestFormModel offlineTestFormModel2 = this.formModel;
                if (offlineTestFormModel2 != null) {
                    // getSelectedItem returns the adapter entry at the current selection, which
                    // during this callback is the row at position. For example, position 2 stores
                    // the second exam name from the resource array.
                    offlineTestFormModel2.setSelectedExam(adapterView.getSelectedItem().toString());
                    return;
                } else {
                    j_2.o("formModel");
                    throw null;
                }
            }
            EnrollmentBinding enrollmentBinding2 = this.binding;
            if (enrollmentBinding2 != null) {
                // Language 1 spinner follows the same pattern: the prompt stores an empty string
                // and any other row stores its text.
                if (id == enrollmentBinding2.language1Spinner.getId()) {
                    if (position == 0) {
                        OfflineTestFormModel offlineTestFormModel3 = this.formModel;
                        if (offlineTestFormModel3 != null) {
                            offlineTestFormModel3.setLanguage1("");
                            return;
                        } else {
                            j_2.o("formModel");
                            throw null;
                        }
                    }
                    OfflineTestFormModel offlineTestFormModel4 = this.formModel;
                    if (offlineTestFormModel4 != null) {
                        offlineTestFormModel4.setLanguage1(adapterView.getSelectedItem().toString());
                        return;
                    } else {
                        j_2.o("formModel");
                        throw null;
                    }
                }
                EnrollmentBinding enrollmentBinding3 = this.binding;
                if (enrollmentBinding3 != null) {
                    // Language 2 is kept separately from language 1. Nothing here stops both
                    // spinners from holding the same language.
                    if (id == enrollmentBinding3.language2Spinner.getId()) {
                        if (position == 0) {
                            OfflineTestFormModel offlineTestFormModel5 = this.formModel;
                            if (offlineTestFormModel5 != null) {
                                offlineTestFormModel5.setLanguage2("");
                                return;
                            } else {
                                j_2.o("formModel");
                                throw null;
                            }
                        }
                        OfflineTestFormModel offlineTestFormModel6 = this.formModel;
                        if (offlineTestFormModel6 != null) {
                            offlineTestFormModel6.setLanguage2(adapterView.getSelectedItem().toString());
                            return;
                        } else {
                            j_2.o("formModel");
                            throw null;
                        }
                    }
                    EnrollmentBinding enrollmentBinding4 = this.binding;
                    if (enrollmentBinding4 != null) {
                        // Exam center city follows the same prompt-or-text rule as the spinners
                        // above.
                        if (id == enrollmentBinding4.examCenterCitySpinner.getId()) {
                            if (position == 0) {
                                OfflineTestFormModel offlineTestFormModel7 = this.formModel;
                                if (offlineTestFormModel7 != null) {
                                    offlineTestFormModel7.setExamCenterCity("");
                                    return;
                                } else {
                                    j_2.o("formModel");
                                    throw null;
                                }
                            }
                            OfflineTestFormModel offlineTestFormModel8 = this.formModel;
                            if (offlineTestFormModel8 != null) {
                                offlineTestFormModel8.setExamCenterCity(adapterView.getSelectedItem().toString());
                                return;
                            } else {
                                j_2.o("formModel");
                                throw null;
                            }
                        }
                        EnrollmentBinding enrollmentBinding5 = this.binding;
                        if (enrollmentBinding5 != null) {
                            // District spinner: besides writing the model, it decides what the
                            // tehsil spinner offers.
                            if (id == enrollmentBinding5.districtSpinner.getId()) {
                                if (position == 0) {
                                    OfflineTestFormModel offlineTestFormModel9 = this.formModel;
                                    if (offlineTestFormModel9 != null) {
                                        offlineTestFormModel9.setDistrict("");
                                        // Clearing the district also resets the tehsil spinner to
                                        // its prompt alone, so tehsils of the previously chosen
                                        // district are no longer offered.
                                        updateTehsilSpinner(CollectionsKt.emptyList());
                                        return;
                                    } else {
                                        j_2.o("formModel");
                                        throw null;
                                    }
                                }
                                OfflineTestFormModel offlineTestFormModel10 = this.formModel;
                                if (offlineTestFormModel10 != null) {
                                    // The district is stored first, and the lookup below reads it
                                    // back from the model, so the key is exactly the text shown in
                                    // the spinner.
                                    offlineTestFormModel10.setDistrict(adapterView.getSelectedItem().toString());
                                    HashMap<String, List<String>> hashMap = this.districtToTehsil;
                                    if (hashMap != null) {
                                        OfflineTestFormModel offlineTestFormModel11 = this.formModel;
                                        if (offlineTestFormModel11 != null) {
                                            // For example, the district at row 3 is
                                            // districtList.get(2), so its key was filled from the
                                            // array resource district_3.
                                            List<String> list = hashMap.get(offlineTestFormModel11.getDistrict());
                                            j_2.c(list);
                                            // Each change of district replaces the tehsil choices.
                                            // This branch does not itself write the model's tehsil
                                            // field.
                                            updateTehsilSpinner(list);
                                            return;
                                        }
                                        j_2.o("formModel");
                                        throw null;
                                    }
                                    j_2.o("districtToTehsil");
                                    throw null;
                                }
                                j_2.o("formModel");
                                throw null;
                            }
                            EnrollmentBinding enrollmentBinding6 = this.binding;
                            if (enrollmentBinding6 != null) {
                                // Tehsil spinner: its rows come from the latest call to
                                // updateTehsilSpinner, so the stored tehsil belongs to the
                                // district chosen most recently.
                                if (id == enrollmentBinding6.tehsilSpinner.getId()) {
                                    if (position == 0) {
                                        OfflineTestFormModel offlineTestFormModel12 = this.formModel;
                                        if (offlineTestFormModel12 != null) {
                                            offlineTestFormModel12.setTehsil("");
                                            return;
                                        } else {
                                            j_2.o("formModel");
                                            throw null;
                                        }
                                    }
                                    OfflineTestFormModel offlineTestFormModel13 = this.formModel;
                                    if (offlineTestFormModel13 != null) {
                                        offlineTestFormModel13.setTehsil(adapterView.getSelectedItem().toString());
                                        return;
                                    } else {
                                        j_2.o("formModel");
                                        throw null;
                                    }
                                }
                                EnrollmentBinding enrollmentBinding7 = this.binding;
                                if (enrollmentBinding7 != null) {
                                    // The option spinner is the last candidate. If its id does not
                                    // match either, the method ends without writing anything.
                                    if (id == enrollmentBinding7.optionSpinner.getId()) {
                                        if (position == 0) {
                                            OfflineTestFormModel offlineTestFormModel14 = this.formModel;
                                            if (offlineTestFormModel14 != null) {
                                                offlineTestFormModel14.setSelectedOption("");
                                                return;
                                            } else {
                                                j_2.o("formModel");
                                                throw null;
                                            }
                                        }
                                        OfflineTestFormModel offlineTestFormModel15 = this.formModel;
                                        if (offlineTestFormModel15 != null) {
                                            // Being the last branch, this one needs no return; the
                                            // method ends right after it.
                                            offlineTestFormModel15.setSelectedOption(adapterView.getSelectedItem().toString());
                                        } else {
                                            j_2.o("formModel");
                                            throw null;
                                        }
                                    }
                                } else {
                                    j_2.o("binding");
                                    throw null;
                                }
                            } else {
                                j_2.o("binding");
                                throw null;
                            }
                        } else {
                            j_2.o("binding");
                            throw null;
                        }
                    } else {
                        j_2.o("binding");
                        throw null;
                    }
                } else {
                    j_2.o("binding");
                    throw null;
                }
            } else {
                j_2.o("binding");
                throw null;
            }
        } else {
            j_2.o("binding");
            throw null;
        }
    }

    /**
     * Nothing is cleared when a spinner loses its selection, so the model keeps whatever was
     * written last.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * Shows a short confirmation toast, then hands the current formModel, with every field written
     * so far, to showPayment on the listener.
     */
    @Override
    public final void postedSuccessfully() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must be called while the fragment is attached to its activity.
        Toast.makeText(requireActivity(), "Posted Successfully!", Toast.LENGTH_SHORT).show();
        OfflineTestFormModel offlineTestFormModel = this.formModel;
        // The constructor's listener comes first. Without one, the activity is cast to
        // FormListener at call time, which throws ClassCastException if it does not implement that
        // interface.
        if (offlineTestFormModel != null) {
            (this.listener != null ? this.listener : (FormListener) requireActivity()).showPayment(offlineTestFormModel);
        } else {
            j_2.o("formModel");
            throw null;
        }
    }

    /**
     * Here the model is only passed to j_2.f and nothing else happens. The payment step runs on
     * the listener that postedSuccessfully calls, not on this fragment.
     */
    @Override
    public final void showPayment(OfflineTestFormModel offlineTestFormModel) {
        j_2.f(offlineTestFormModel, "formModel");
    }

    /**
     * Rebuilds the tehsil list in place and shows it. It clears index 5, puts the prompt back at
     * row 0 and appends the given names when AppUtils.isEmpty does not report them empty. It then
     * builds a new adapter over that list and sets it on the tehsil spinner. With an empty list
     * the spinner ends up with the prompt alone. For a district whose array holds three tehsils,
     * the spinner gets four rows: the prompt and the three names.
     */
    public final void updateTehsilSpinner(List<String> list) {
        ArrayList<ArrayList<String>> arrayList = this.listOfStrings;
        if (arrayList != null) {
            // Clears the same list object that the previous tehsil adapter wraps. The new adapter
            // set below replaces that adapter on the spinner.
            arrayList.get(5).clear();
            ArrayList<ArrayList<String>> arrayList2 = this.listOfStrings;
            if (arrayList2 != null) {
                // The prompt goes back in first, so position 0 still means no tehsil in
                // onItemSelected.
                arrayList2.get(5).add("Select Tehsil");
                if (!AppUtils.isEmpty(list)) {
                    ArrayList<ArrayList<String>> arrayList3 = this.listOfStrings;
                    if (arrayList3 != null) {
                        // The names are appended after the prompt, so tehsil k from the district's
                        // array appears at spinner position k+1.
                        arrayList3.get(5).addAll(list);
                    } else {
                        j_2.o("listOfStrings");
                        throw null;
                    }
                }
                ArrayList<ArrayAdapter<String>> arrayList4 = this.listOfSpinnerAdapters;
                if (arrayList4 != null) {
                    FragmentActivity activity = requireActivity();
                    ArrayList<ArrayList<String>> arrayList5 = this.listOfStrings;
                    if (arrayList5 != null) {
                        // A new adapter is built instead of notifying the old one.
                        // listOfSpinnerAdapters is updated too, so slot 5 always matches what the
                        // spinner shows.
                        arrayList4.set(5, new ArrayAdapter<>(activity, 2131559295, arrayList5.get(5)));
                        // A new adapter starts with default settings, so the drop-down layout used
                        // in onViewCreated has to be set again.
                        arrayList4.get(5).setDropDownViewResource(2131559295);
                        EnrollmentBinding enrollmentBinding = this.binding;
                        if (enrollmentBinding == null) {
                            j_2.o("binding");
                            throw null;
                        }
                        // Setting an adapter on a spinner moves its selection to the first row,
                        // here the prompt, so the previous district's tehsil no longer appears as
                        // chosen.
                        enrollmentBinding.tehsilSpinner.setAdapter((SpinnerAdapter) arrayList4.get(5));
                    } else {
                        j_2.o("listOfStrings");
                        throw null;
                    }
                } else {
                    j_2.o("listOfSpinnerAdapters");
                    throw null;
                }
            } else {
                j_2.o("listOfStrings");
                throw null;
            }
        } else {
            j_2.o("listOfStrings");
            throw null;
        }
    }
}
