/*
 * Click handler for the address form of a store checkout fragment, with behaviour chosen by mode.
 * Mode 0 sends the pincode for server verification. Every other mode checks the form fields in a
 * fixed order, shows a Snackbar for the first failure, then fills the fragment's bookUserModel and
 * opens payment in the host activity named by the saved "activity" string. It reads and writes
 * fragment state directly, including binding, viewModel, pinCodeValid, selectedState,
 * bookUserModel, savedState and sessionHelper.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CourseDetailActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.utils.AppUtils;
import com.google.android.material.snackbar.Snackbar;

import androidx.datastore.preferences.protobuf.W;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.prinovex.ConfigAccessor;
import app.network.NetworkUtils;
import app.logging.AppLogger;
import app.validation.CollectionUtils2;

public final class PincodeCheckoutListener implements View.OnClickListener {
    /**
     * 0 verifies the pincode; any other value submits the address.
     */
    public final int mode;
    public final StoreCheckoutFragment fragment;

    public PincodeCheckoutListener(StoreCheckoutFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        StoreCheckoutFragment f = fragment;
        switch (mode) {
            case 0:
                // Only the trimmed length is checked: " 560001 " trims to six characters and is
                // sent, "56001" is not. The fragment itself is passed as the callback for the
                // result. The duration 0 passed to Snackbar.make is Snackbar.LENGTH_LONG.
                if (f.binding.pincode.getText().toString().trim().length() == 6) {
                    f.viewModel.verifyPincode(f.binding.pincode.getText().toString().trim(), f);
                } else {
                    Snackbar.make(f.binding.root, "Enter Valid Pincode", 0).show();
                }
                break;
            default:
                // pinCodeValid must already be true, so a pincode has to be verified before the
                // address can be submitted.
                if (!f.pinCodeValid) {
                    Toast.makeText(f.context, "Verify Pincode Before Proceeding", Toast.LENGTH_SHORT).show();
                    break;
                }
                // All nine fields are read through W.B before any check runs, and these same
                // values are later copied into bookUserModel.
                final String phone = W.B(f.binding.phone);
                final String phone2 = W.B(f.binding.phone2);
                final String careOf = W.B(f.binding.careOf);
                final String post = W.B(f.binding.post);
                final String pinCode = W.B(f.binding.pincode);
                final String address = W.B(f.binding.address);
                final String city = W.B(f.binding.city);
                final String landmark = W.B(f.binding.landmark);
                final String name = W.B(f.binding.name);
                // Checks run in this order and stop at the first failure: network, name, care-of,
                // phone, second phone, address, post, email, city, landmark, state. Each failure
                // has its own string resource.
                if (NetworkUtils.isNetworkAvailable(f.context)) {
                    if (!name.equalsIgnoreCase("")) {
                        // Care-of may be empty only while its field is hidden; a visible empty
                        // field is rejected.
                        if (!careOf.equalsIgnoreCase("") || f.binding.careOf.getVisibility() == View.GONE) {
                            if (CollectionUtils2.isValidMobile(phone)) {
                                // The second phone is optional: it is rejected only when it is
                                // visible, non-empty and not a valid mobile number, so an empty
                                // one passes.
                                if (!CollectionUtils2.isValidMobile(phone2) && !AppUtils.isNullOrEmpty(phone2) && f.binding.phone2.getVisibility() != View.GONE) {
                                    Snackbar.make(f.binding.root, f.getResources().getString(2132018301), 0).show();
                                } else {
                                    if (!address.equalsIgnoreCase("")) {
                                        if (!post.equalsIgnoreCase("") || f.binding.post.getVisibility() == View.GONE) {
                                            // The email comes from the session, not from the form;
                                            // it is trimmed for this check but stored untrimmed
                                            // further down.
                                            if (CollectionUtils2.isValidEmail(f.sessionHelper.getEmail().trim())) {
                                                if (!city.equalsIgnoreCase("")) {
                                                    // Visibility is checked on the landmark layout
                                                    // rather than on the landmark field, so hiding the
                                                    // layout makes an empty landmark acceptable.
                                                    if (!landmark.equalsIgnoreCase("") || f.binding.landmarkLayout.getVisibility() == View.GONE) {
                                                        // The literal "State" counts as no state chosen;
                                                        // selectedState must be non-null or equals throws.
                                                        if (!f.selectedState.equals("State")) {
                                                            f.bookUserModel.setName(name);
                                                            f.bookUserModel.setAddress(address);
                                                            f.bookUserModel.setLandmark(landmark);
                                                            f.bookUserModel.setPhone(phone);
                                                            f.bookUserModel.setPhone2(phone2);
                                                            f.bookUserModel.setCareOf(careOf);
                                                            f.bookUserModel.setPost(post);
                                                            f.bookUserModel.setCity(city);
                                                            // Colour and size are always blank and quantity is
                                                            // fixed at "1", so this form orders a single unit.
                                                            f.bookUserModel.setColor("");
                                                            f.bookUserModel.setSize("");
                                                            f.bookUserModel.setState(f.selectedState);
                                                            f.bookUserModel.setQuantity("1");
                                                            f.bookUserModel.setUserId(f.sessionHelper.getUserId());
                                                            f.bookUserModel.setPinCode(pinCode);
                                                            f.bookUserModel.setEmail(f.sessionHelper.getEmail());
                                                            AppLogger.log(f.bookUserModel.toString());
                                                            // The model is stored in the view model before the
                                                            // buy-button check, so the view model keeps the
                                                            // address even when purchase is blocked.
                                                            f.viewModel.setSelectedBookUserModel(f.bookUserModel);
                                                            // savedState must hold an "activity" string; a null
                                                            // value makes the string switch below throw
                                                            // NullPointerException.
                                                            final String activityName = f.savedState.getString("activity");
                                                            AppLogger.log(activityName);
                                                            final CourseModel course = (CourseModel) f.savedState.getSerializable("courseModel");
                                                            // Returns without removing the fragment, so the form
                                                            // stays on screen after the toast.
                                                            if (ConfigAccessor.isBuyButtonDisabled()) {
                                                                Toast.makeText(f.context, "This option isn't available", Toast.LENGTH_SHORT).show();
                                                                return;
                                                            }
                                                            // Every branch of this switch returns, so the
                                                            // snackbar after it is reached only when the state
                                                            // is still "State".
                                                            switch (activityName) {
                                                                case "BookOrderDetailActivity":
                                                                    ((BookOrderDetailActivity) f.requireActivity()).showBottomPaymentDialog(course, f.bookUserModel, f.savedState.getBoolean("fromCart"));
                                                                    return;
                                                                // These first three hosts open payment but do not
                                                                // remove this fragment, unlike every later branch.
                                                                case "FolderCourseDetailActivity":
                                                                    ((FolderCourseDetailActivity) f.requireActivity()).showBottomPaymentDialog(course, f.bookUserModel);
                                                                    return;
                                                                case "FolderNewCourseDetailActivity":
                                                                    ((FolderNewCourseDetailActivity) f.requireActivity()).showBottomPaymentDialog(course, f.bookUserModel);
                                                                    return;
                                                                // In Java, default runs only when no case matches,
                                                                // wherever it appears, so a "MainActivity" value
                                                                // still goes to its own case below. Any host name
                                                                // that is not listed is cast to
                                                                // SliderCourseActivity, which throws
                                                                // ClassCastException for another activity type.
                                                                default:
                                                                    // Any other host is treated as the slider course screen
                                                                    ((SliderCourseActivity) f.requireActivity()).showBottomPaymentDialog(0, 1, f.bookUserModel);
                                                                    ((SliderCourseActivity) f.requireActivity()).showMainLayout();
                                                                    // commitAllowingStateLoss lets the removal run even
                                                                    // after the activity has saved its state, but the
                                                                    // removal may then be lost if the activity is
                                                                    // recreated.
                                                                    final FragmentManager fragmentManager3 = ((SliderCourseActivity) f.requireActivity()).getSupportFragmentManager();
                                                                    final FragmentTransaction transaction3 = fragmentManager3.beginTransaction();
                                                                    transaction3.remove(f);
                                                                    transaction3.commitAllowingStateLoss();
                                                                    return;
                                                                // Same steps as the branches that follow: open the
                                                                // payment dialog with the course, then remove this
                                                                // fragment through the activity's support
                                                                // FragmentManager.
                                                                case "MainActivity":
                                                                    ((MainActivity) f.requireActivity()).showBottomPaymentDialog(course, 0, 1, f.bookUserModel);
                                                                    final FragmentManager fragmentManager4 = f.requireActivity().getSupportFragmentManager();
                                                                    final FragmentTransaction transaction4 = fragmentManager4.beginTransaction();
                                                                    transaction4.remove(f);
                                                                    transaction4.commitAllowingStateLoss();
                                                                    return;
                                                                case "CourseActivity":
                                                                    ((CourseActivity) f.requireActivity()).showBottomPaymentDialog(course, 0, 1, f.bookUserModel);
                                                                    final FragmentManager fragmentManager5 = f.requireActivity().getSupportFragmentManager();
                                                                    final FragmentTransaction transaction5 = fragmentManager5.beginTransaction();
                                                                    transaction5.remove(f);
                                                                    transaction5.commitAllowingStateLoss();
                                                                    return;
                                                                case "CourseDetailActivity":
                                                                    ((CourseDetailActivity) f.requireActivity()).showBottomPaymentDialog(0, 1, f.bookUserModel);
                                                                    final FragmentManager fragmentManager6 = f.requireActivity().getSupportFragmentManager();
                                                                    final FragmentTransaction transaction6 = fragmentManager6.beginTransaction();
                                                                    transaction6.remove(f);
                                                                    transaction6.commitAllowingStateLoss();
                                                                    return;
                                                                case "FitAppSliderCourseActivity":
                                                                    ((FitAppSliderCourseActivity) f.requireActivity()).showBottomPaymentDialog(Integer.parseInt(course.getId()), 1, course.getCourseName(), Integer.parseInt(AppUtils.getCoursePrice(course)), 0, 1, new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getUhsPrice(), course.getCourseThumbnail(), 1));
                                                                    final FragmentManager fragmentManager7 = f.requireActivity().getSupportFragmentManager();
                                                                    final FragmentTransaction transaction7 = fragmentManager7.beginTransaction();
                                                                    transaction7.remove(f);
                                                                    transaction7.commitAllowingStateLoss();
                                                                    return;
                                                                case "ExampurStyleCourseActivity":
                                                                    ((ExampurStyleCourseActivity) f.requireActivity()).showBottomPaymentDialog(course, 0, 1, f.bookUserModel);
                                                                    final FragmentManager fragmentManager8 = f.requireActivity().getSupportFragmentManager();
                                                                    final FragmentTransaction transaction8 = fragmentManager8.beginTransaction();
                                                                    transaction8.remove(f);
                                                                    transaction8.commitAllowingStateLoss();
                                                                    return;
                                                                case "CategorizedCourseActivity":
                                                                    ((CategorizedCourseActivity) f.requireActivity()).showBottomPaymentDialog(course, 0, 1, f.bookUserModel);
                                                                    final FragmentManager fragmentManager9 = f.requireActivity().getSupportFragmentManager();
                                                                    final FragmentTransaction transaction9 = fragmentManager9.beginTransaction();
                                                                    transaction9.remove(f);
                                                                    transaction9.commitAllowingStateLoss();
                                                                    return;
                                                            }
                                                        }
                                                        // Shown only when no state was picked, because every
                                                        // other path through the switch above returns.
                                                        Snackbar.make(f.binding.root, f.getResources().getString(2132018316), 0).show();
                                                    } else {
                                                        Snackbar.make(f.binding.root, f.getResources().getString(2132017844), 0).show();
                                                    }
                                                } else {
                                                    Snackbar.make(f.binding.root, f.getResources().getString(2132017840), 0).show();
                                                }
                                            } else {
                                                Snackbar.make(f.binding.root, f.getResources().getString(2132018303), 0).show();
                                            }
                                        } else {
                                            Snackbar.make(f.binding.root, f.getResources().getString(2132018307), 0).show();
                                        }
                                    } else {
                                        Snackbar.make(f.binding.root, f.getResources().getString(2132018300), 0).show();
                                    }
                                }
                            } else {
                                Snackbar.make(f.binding.root, f.getResources().getString(2132018305), 0).show();
                            }
                        } else {
                            Snackbar.make(f.binding.root, f.getResources().getString(2132018302), 0).show();
                        }
                    } else {
                        Snackbar.make(f.binding.root, f.getResources().getString(2132017598), 0).show();
                    }
                } else {
                    Snackbar.make(f.binding.root, f.getResources().getString(2132018159), 0).show();
                }
                break;
        }
    }
}
