package app.core.support;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentMembers;

import java.util.HashMap;

/**
 * The retained fragments of the app's fragment store (ContentBinding kind 2; androidx keeps its
 * own view model package-private), by fragment id: a adds one, d removes it.
 */
public class FragmentManagerViewModel {
    private final HashMap<String, Fragment> retained = new HashMap<>();

    public void a(Fragment fragment) {
        retained.put(FragmentMembers.who(fragment), fragment);
    }

    public void d(Fragment fragment) {
        retained.remove(FragmentMembers.who(fragment));
    }
}
