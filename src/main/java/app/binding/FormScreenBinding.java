/*
 * Binds a form screen's views in two ways, and both ways fill the same set of fields. The static
 * bind walks a view tree by resource ID and stops at the first view that is absent. Along the way
 * it builds a nested contact-list binding inline and delegates the composer layout to
 * ComposerBinding.bind. The static inflate inflates a layout, finds its views with findViewById
 * and uses the second constructor, whose parameter types differ from the first. Several fields are
 * therefore typed View or Object, so that they can hold whatever type the chosen constructor
 * supplies. The non-final root and the three "second" fields are filled in only after
 * construction.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.jaredrummler.materialspinner.MaterialSpinner;

import composer.ComposerBinding;

public final class FormScreenBinding {
  @NonNull
  public final RelativeLayout panelView;

  /**
   * Typed as View because the first constructor stores a RelativeLayout here and the second stores
   * an ImageView.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout formRow;

  @NonNull
  public final View backButton;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View selectorView;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView labelTwo;

  /**
   * Declared as Object, so it can hold a ContactListBinding from the first constructor or a
   * CardView from the second; callers must cast it according to which path built the binding.
   */
  @NonNull
  public final Object cardObject;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final View footerView;

  @NonNull
  public final TextView labelOne;

  /**
   * Holds a ComposerBinding when the binding comes from bind and an ImageView when it comes from
   * inflate, so this field also needs a cast that matches its origin.
   */
  @NonNull
  public final Object imageObject;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final TextView hintText;

  /**
   * The first constructor, used by bind, takes RelativeLayout, MaterialSpinner, LinearLayout and
   * binding types where the second constructor takes ImageView and CardView.
   */
  public FormScreenBinding(
      @NonNull RelativeLayout panelView,
      @NonNull LinearLayout formRow,
      @NonNull RelativeLayout dividerView,
      @NonNull RecyclerView itemList,
      @NonNull MaterialSpinner selectorView,
      @NonNull EditText inputText,
      @NonNull TextView titleText,
      @NonNull TextView counterText,
      @NonNull LinearLayout leftDivider,
      @NonNull TextView labelTwo,
      @NonNull RelativeLayout backButton,
      @NonNull TextView labelOne,
      @NonNull ContactListBinding cardObject,
      @NonNull TextView hintText,
      @NonNull ComposerBinding imageObject,
      @NonNull Button submitButton,
      @NonNull View footerView,
      @NonNull View rightDivider) {
    this.panelView = panelView;
    this.formRow = formRow;
    this.dividerView = dividerView;
    this.itemList = itemList;
    this.selectorView = selectorView;
    this.inputText = inputText;
    this.titleText = titleText;
    this.counterText = counterText;
    this.leftDivider = leftDivider;
    this.labelTwo = labelTwo;
    this.backButton = backButton;
    this.labelOne = labelOne;
    this.cardObject = cardObject;
    this.hintText = hintText;
    this.imageObject = imageObject;
    this.submitButton = submitButton;
    this.footerView = footerView;
    this.rightDivider = rightDivider;
  }

  @NonNull
  public static FormScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362019;
      LinearLayout formRow = (LinearLayout) d_2.j(id, rootView);
      if (formRow == null) {
        break missingId;
      }

      // The root is cast without any check; a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout panelView = (RelativeLayout) rootView;

      id = 2131362158;
      RecyclerView itemList = (RecyclerView) d_2.j(id, rootView);
      if (itemList == null) {
        break missingId;
      }

      id = 2131362159;
      MaterialSpinner selectorView = (MaterialSpinner) d_2.j(id, rootView);
      if (selectorView == null) {
        break missingId;
      }

      id = 2131362227;
      EditText inputText = (EditText) d_2.j(id, rootView);
      if (inputText == null) {
        break missingId;
      }

      id = 2131362427;
      TextView titleText = (TextView) d_2.j(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362825;
      TextView counterText = (TextView) d_2.j(id, rootView);
      if (counterText == null) {
        break missingId;
      }

      id = 2131362893;
      LinearLayout leftDivider = (LinearLayout) d_2.j(id, rootView);
      if (leftDivider == null) {
        break missingId;
      }

      id = 2131362984;
      TextView labelTwo = (TextView) d_2.j(id, rootView);
      if (labelTwo == null) {
        break missingId;
      }

      id = 2131363018;
      RelativeLayout backButton = (RelativeLayout) d_2.j(id, rootView);
      if (backButton == null) {
        break missingId;
      }

      id = 2131363020;
      TextView labelOne = (TextView) d_2.j(id, rootView);
      if (labelOne == null) {
        break missingId;
      }

      id = 2131363023;
      // Kept as a plain View because it is the root of an included layout whose own children are
      // looked up next, relative to it.
      View contactRoot = d_2.j(id, rootView);
      if (contactRoot == null) {
        break missingId;
      }

      // A missing child of the included contact layout is reported by that layout's own ID.
      int childId;
      missingChildId: {
        childId = 2131363429;
        RecyclerView contactList = (RecyclerView) d_2.j(childId, contactRoot);
        if (contactList == null) {
          break missingChildId;
        }

        childId = 2131363649;
        TextView contactTitle = (TextView) d_2.j(childId, contactRoot);
        if (contactTitle == null) {
          break missingChildId;
        }

        childId = 2131364381;
        TextView contactSubtitle = (TextView) d_2.j(childId, contactRoot);
        if (contactSubtitle == null) {
          break missingChildId;
        }

        childId = 2131364628;
        ImageView contactIcon = (ImageView) d_2.j(childId, contactRoot);
        if (contactIcon == null) {
          break missingChildId;
        }

        // Built only after all four children were found; the included root is cast to LinearLayout
        // without a check.
        ContactListBinding cardObject = new ContactListBinding((LinearLayout) contactRoot,
            contactList, contactTitle, contactSubtitle, contactIcon);

        id = 2131363452;
        TextView hintText = (TextView) d_2.j(id, rootView);
        if (hintText == null) {
          break missingId;
        }

        id = 2131363518;
        // Only the composer's root is null-checked here; binding its children is left to
        // ComposerBinding.bind.
        View composerRoot = d_2.j(id, rootView);
        if (composerRoot == null) {
          break missingId;
        }
        ComposerBinding imageObject = ComposerBinding.bind(composerRoot);

        id = 2131363932;
        Button submitButton = (Button) d_2.j(id, rootView);
        if (submitButton == null) {
          break missingId;
        }

        id = 2131363981;
        View footerView = d_2.j(id, rootView);
        if (footerView == null) {
          break missingId;
        }

        id = 2131363982;
        View rightDivider = d_2.j(id, rootView);
        if (rightDivider == null) {
          break missingId;
        }

        id = 2131364341;
        // This view must be present for bind to succeed, but it is not passed to the constructor.
        RelativeLayout headerLayout = (RelativeLayout) d_2.j(id, rootView);
        if (headerLayout == null) {
          break missingId;
        }

        // panelView is passed twice, once as panelView and once as dividerView, so both fields
        // refer to the same root view.
        FormScreenBinding binding = new FormScreenBinding(panelView, formRow, panelView, itemList, selectorView,
            inputText, titleText, counterText, leftDivider, labelTwo, backButton, labelOne,
            cardObject, hintText, imageObject, submitButton, footerView, rightDivider);
        // root is not a constructor parameter, so it is set afterwards; without this line getRoot
        // would return null for a binding made by bind.
        binding.root = rootView;
        return binding;
      }
      // Reached only through a break out of missingChildId; the ID is resolved through the contact
      // root's resources.
      String missingChildId = contactRoot.getResources().getResourceName(childId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingChildId));
    }
    // Reached through any break out of missingId, including breaks made from inside the contact
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The second constructor, used by inflate, takes ImageView parameters for dividerView,
   * backButton, leftDivider, selectorView and rightDivider, and a CardView for cardObject.
   */
  public FormScreenBinding(
      @NonNull RelativeLayout panelView,
      @NonNull ImageView dividerView,
      @NonNull TextView titleText,
      @NonNull LinearLayout formRow,
      @NonNull ImageView backButton,
      @NonNull EditText inputText,
      @NonNull RecyclerView itemList,
      @NonNull ImageView leftDivider,
      @NonNull ImageView selectorView,
      @NonNull TextView counterText,
      @NonNull TextView labelTwo,
      @NonNull CardView cardObject,
      @NonNull Button submitButton,
      @NonNull View footerView,
      @NonNull TextView labelOne,
      @NonNull ImageView imageObject,
      @NonNull ImageView rightDivider,
      @NonNull TextView hintText) {
    this.panelView = panelView;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.formRow = formRow;
    this.backButton = backButton;
    this.inputText = inputText;
    this.itemList = itemList;
    this.leftDivider = leftDivider;
    this.selectorView = selectorView;
    this.counterText = counterText;
    this.labelTwo = labelTwo;
    this.cardObject = cardObject;
    this.submitButton = submitButton;
    this.footerView = footerView;
    this.labelOne = labelOne;
    this.imageObject = imageObject;
    this.rightDivider = rightDivider;
    this.hintText = hintText;
  }

  /** The doubt comments screen's root and its document row (line, panel, file name). */
  public View root;
  /**
   * These fields are not final and are not set by either constructor; they stay null unless
   * inflate assigns them.
   */
  public View secondLine;
  public View secondPanelView;
  public TextView secondLabelOne;

  /**
   * Returns null for any binding built directly through a constructor, because only bind and
   * inflate set root.
   */
  @NonNull
  public View getRoot() {
    return root;
  }

  /** The doubt comments screen (layout fragment_doubt_comments), bound through the image-typed constructor. */
  @NonNull
  public static FormScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
    // The layout is inflated with attachToRoot false, which still uses the parent for layout
    // params. The view is then added by hand only when attach is true and the parent is non-null,
    // so a null parent leaves it detached.
    View v = inflater.inflate(com.appx.core.R.layout.fragment_doubt_comments, parent, false);
    if (attach && parent != null) {
      parent.addView(v);
    }
    // Unlike bind, these findViewById calls are not null-checked, so an ID that is absent from the
    // layout gives null, which passes through the cast and gets stored in the field.
    FormScreenBinding b = new FormScreenBinding((RelativeLayout) v.findViewById(com.appx.core.R.id.dcf_audio_panel),
        (ImageView) v.findViewById(com.appx.core.R.id.dcf_preview_frame), (TextView) v.findViewById(com.appx.core.R.id.dcf_audio_name),
        (LinearLayout) v.findViewById(com.appx.core.R.id.dcf_audio_row), (ImageView) v.findViewById(com.appx.core.R.id.dcf_back),
        (EditText) v.findViewById(com.appx.core.R.id.dcf_input), (RecyclerView) v.findViewById(com.appx.core.R.id.dcf_comments),
        (ImageView) v.findViewById(com.appx.core.R.id.dcf_audio_icon), (ImageView) v.findViewById(com.appx.core.R.id.dcf_selector),
        (TextView) v.findViewById(com.appx.core.R.id.dcf_user_name), (TextView) v.findViewById(com.appx.core.R.id.dcf_exam),
        (CardView) v.findViewById(com.appx.core.R.id.dcf_image_card), (Button) v.findViewById(com.appx.core.R.id.dcf_send),
        v.findViewById(com.appx.core.R.id.dcf_preview), (TextView) v.findViewById(com.appx.core.R.id.dcf_doubt),
        (ImageView) v.findViewById(com.appx.core.R.id.dcf_attach), (ImageView) v.findViewById(com.appx.core.R.id.dcf_image),
        (TextView) v.findViewById(com.appx.core.R.id.dcf_time));
    // The doc-row views and the root have no constructor parameters, so they are assigned directly
    // after construction; findViewById infers each target type from its field.
    b.root = v;
    b.secondLine = v.findViewById(com.appx.core.R.id.dcf_doc_line);
    b.secondPanelView = v.findViewById(com.appx.core.R.id.dcf_doc_panel);
    b.secondLabelOne = v.findViewById(com.appx.core.R.id.dcf_doc_name);
    return b;
  }
}
