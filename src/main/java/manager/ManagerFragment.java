package manager;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestManager;

import java.util.LinkedHashSet;
import java.util.Set;

/** A fragment that holds the image request manager of its screen (Glide's SupportRequestManagerFragment). */
public class ManagerFragment extends Fragment {
    public RequestManager requestManager;

    /** The ManagerFragments among this fragment's child fragments, at any depth. */
    public Set<ManagerFragment> getDescendantFragments() {
        Set<ManagerFragment> result = new LinkedHashSet<>();
        if (!isAdded()) {
            return result;
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof ManagerFragment) {
                result.add((ManagerFragment) child);
                result.addAll(((ManagerFragment) child).getDescendantFragments());
            }
        }
        return result;
    }
}
