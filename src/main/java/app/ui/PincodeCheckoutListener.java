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
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import app.prinovex.ConfigAccessor;
import app.network.NetworkUtils;
import app.logging.AppLogger;
import app.validation.CollectionUtils2;

public final class PincodeCheckoutListener implements View.OnClickListener {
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
                if (f.binding.pincode.getText().toString().trim().length() == 6) {
                    f.viewModel.verifyPincode(f.binding.pincode.getText().toString().trim(), f);
                } else {
                    Snackbar.make(f.binding.root, "Enter Valid Pincode", 0).j();
                }
                break;
            default:
                if (!f.pincodeVerified) {
                    Toast.makeText(f.context, "Verify Pincode Before Proceeding", Toast.LENGTH_SHORT).show();
                    break;
                }
                final String phone = W.B(f.binding.phone);
                final String phone2 = W.B(f.binding.phone2);
                final String careOf = W.B(f.binding.careOf);
                final String post = W.B(f.binding.post);
                final String pinCode = W.B(f.binding.pincode);
                final String address = W.B(f.binding.address);
                final String city = W.B(f.binding.city);
                final String landmark = W.B(f.binding.landmark);
                final String name = W.B(f.binding.name);
                if (NetworkUtils.isNetworkAvailable(f.context)) {
                    if (!name.equalsIgnoreCase("")) {
                        if (!careOf.equalsIgnoreCase("") || f.binding.careOf.getVisibility() == 8) {
                            if (CollectionUtils2.isValidPhone(phone)) {
                                if (!CollectionUtils2.isValidPhone(phone2) && !AppUtils.isNullOrEmpty(phone2) && f.binding.phone2.getVisibility() != 8) {
                                    Snackbar.make(f.binding.root, f.u0().getString(2132018301), 0).j();
                                } else {
                                    if (!address.equalsIgnoreCase("")) {
                                        if (!post.equalsIgnoreCase("") || f.binding.post.getVisibility() == 8) {
                                            if (CollectionUtils2.isValidEmail(f.sessionHelper.getEmail().trim())) {
                                                if (!city.equalsIgnoreCase("")) {
                                                    if (!landmark.equalsIgnoreCase("") || f.binding.landmarkLayout.getVisibility() == 8) {
                                                        if (!f.selectedState.equals("State")) {
                                                            f.bookUserModel.setName(name);
                                                            f.bookUserModel.setAddress(address);
                                                            f.bookUserModel.setLandmark(landmark);
                                                            f.bookUserModel.setPhone(phone);
                                                            f.bookUserModel.setPhone2(phone2);
                                                            f.bookUserModel.setCareOf(careOf);
                                                            f.bookUserModel.setPost(post);
                                                            f.bookUserModel.setCity(city);
                                                            f.bookUserModel.setColor("");
                                                            f.bookUserModel.setSize("");
                                                            f.bookUserModel.setState(f.selectedState);
                                                            f.bookUserModel.setQuantity("1");
                                                            f.bookUserModel.setUserId(f.sessionHelper.getUserId());
                                                            f.bookUserModel.setPinCode(pinCode);
                                                            f.bookUserModel.setEmail(f.sessionHelper.getEmail());
                                                            AppLogger.log(f.bookUserModel.toString());
                                                            f.viewModel.setSelectedBookUserModel(f.bookUserModel);
                                                            final String activityName = f.args.getString("activity");
                                                            AppLogger.log(activityName);
                                                            final CourseModel course = (CourseModel) f.args.getSerializable("courseModel");
                                                            if (ConfigAccessor.isBuyButtonDisabled()) {
                                                                Toast.makeText(f.context, "This option isn't available", Toast.LENGTH_SHORT).show();
                                                                return;
                                                            }
                                                            switch (activityName) {
                                                                case "BookOrderDetailActivity":
                                                                    ((BookOrderDetailActivity) f.c1()).showBottomPaymentDialog(course, f.bookUserModel, f.args.getBoolean("fromCart"));
                                                                    return;
                                                                case "FolderCourseDetailActivity":
                                                                    ((FolderCourseDetailActivity) f.c1()).showBottomPaymentDialog(course, f.bookUserModel);
                                                                    return;
                                                                case "FolderNewCourseDetailActivity":
                                                                    ((FolderNewCourseDetailActivity) f.c1()).showBottomPaymentDialog(course, f.bookUserModel);
                                                                    return;
                                                                default:
                                                                    // Any other host is treated as the slider course screen
                                                                    ((SliderCourseActivity) f.c1()).showBottomPaymentDialog(0, 1, f.bookUserModel);
                                                                    ((SliderCourseActivity) f.c1()).showMainLayout();
                                                                    final FragmentManager fragmentManager3 = ((SliderCourseActivity) f.c1()).getSupportFragmentManager();
                                                                    final BackStackRecord transaction3 = new BackStackRecord(fragmentManager3);
                                                                    transaction3.k(f);
                                                                    transaction3.h(true);
                                                                    return;
                                                                case "MainActivity":
                                                                    ((MainActivity) f.c1()).showBottomPaymentDialog(course, 0, 1, f.bookUserModel);
                                                                    final FragmentManager fragmentManager4 = f.c1().getSupportFragmentManager();
                                                                    final BackStackRecord transaction4 = new BackStackRecord(fragmentManager4);
                                                                    transaction4.k(f);
                                                                    transaction4.h(true);
                                                                    return;
                                                                case "CourseActivity":
                                                                    ((CourseActivity) f.c1()).showBottomPaymentDialog(course, 0, 1, f.bookUserModel);
                                                                    final FragmentManager fragmentManager5 = f.c1().getSupportFragmentManager();
                                                                    final BackStackRecord transaction5 = new BackStackRecord(fragmentManager5);
                                                                    transaction5.k(f);
                                                                    transaction5.h(true);
                                                                    return;
                                                                case "CourseDetailActivity":
                                                                    ((CourseDetailActivity) f.c1()).showBottomPaymentDialog(0, 1, f.bookUserModel);
                                                                    final FragmentManager fragmentManager6 = f.c1().getSupportFragmentManager();
                                                                    final BackStackRecord transaction6 = new BackStackRecord(fragmentManager6);
                                                                    transaction6.k(f);
                                                                    transaction6.h(true);
                                                                    return;
                                                                case "FitAppSliderCourseActivity":
                                                                    ((FitAppSliderCourseActivity) f.c1()).showBottomPaymentDialog(Integer.parseInt(course.getId()), 1, course.getCourseName(), Integer.parseInt(AppUtils.getCoursePrice(course)), 0, 1, new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getUhsPrice(), course.getCourseThumbnail(), 1));
                                                                    final FragmentManager fragmentManager7 = f.c1().getSupportFragmentManager();
                                                                    final BackStackRecord transaction7 = new BackStackRecord(fragmentManager7);
                                                                    transaction7.k(f);
                                                                    transaction7.h(true);
                                                                    return;
                                                                case "ExampurStyleCourseActivity":
                                                                    ((ExampurStyleCourseActivity) f.c1()).showBottomPaymentDialog(course, 0, 1, f.bookUserModel);
                                                                    final FragmentManager fragmentManager8 = f.c1().getSupportFragmentManager();
                                                                    final BackStackRecord transaction8 = new BackStackRecord(fragmentManager8);
                                                                    transaction8.k(f);
                                                                    transaction8.h(true);
                                                                    return;
                                                                case "CategorizedCourseActivity":
                                                                    ((CategorizedCourseActivity) f.c1()).showBottomPaymentDialog(course, 0, 1, f.bookUserModel);
                                                                    final FragmentManager fragmentManager9 = f.c1().getSupportFragmentManager();
                                                                    final BackStackRecord transaction9 = new BackStackRecord(fragmentManager9);
                                                                    transaction9.k(f);
                                                                    transaction9.h(true);
                                                                    return;
                                                            }
                                                        }
                                                        Snackbar.make(f.binding.root, f.u0().getString(2132018316), 0).j();
                                                    } else {
                                                        Snackbar.make(f.binding.root, f.u0().getString(2132017844), 0).j();
                                                    }
                                                } else {
                                                    Snackbar.make(f.binding.root, f.u0().getString(2132017840), 0).j();
                                                }
                                            } else {
                                                Snackbar.make(f.binding.root, f.u0().getString(2132018303), 0).j();
                                            }
                                        } else {
                                            Snackbar.make(f.binding.root, f.u0().getString(2132018307), 0).j();
                                        }
                                    } else {
                                        Snackbar.make(f.binding.root, f.u0().getString(2132018300), 0).j();
                                    }
                                }
                            } else {
                                Snackbar.make(f.binding.root, f.u0().getString(2132018305), 0).j();
                            }
                        } else {
                            Snackbar.make(f.binding.root, f.u0().getString(2132018302), 0).j();
                        }
                    } else {
                        Snackbar.make(f.binding.root, f.u0().getString(2132017598), 0).j();
                    }
                } else {
                    Snackbar.make(f.binding.root, f.u0().getString(2132018159), 0).j();
                }
                break;
        }
    }
}
