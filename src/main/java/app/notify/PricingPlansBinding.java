package app.notify;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.appx.core.R;

/** View binding of sheet_pricing_plans: the pricing plans sheet of a course: the list of plans. */
public final class PricingPlansBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView plansList;

    public PricingPlansBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView plansList) {
        this.rootView = rootView;
        this.plansList = plansList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PricingPlansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PricingPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sheet_pricing_plans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PricingPlansBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.pricing_plans_list;
            RecyclerView plansList = rootView.findViewById(id);
            if (plansList == null) {
                break missingId;
            }
            return new PricingPlansBinding((LinearLayout) rootView, plansList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

