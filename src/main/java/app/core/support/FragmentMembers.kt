package app.core.support

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentMembers

// The Fragment members the fragment-store role of ContentBinding uses, under the short names the
// shrinker gave them: f the fragment's id (mWho), l its added flag, Q_3 its retain-instance flag,
// R whether that flag changed while it was detached, t(id) the search by id among it and its
// children.

internal val Fragment.f: String
    get() = FragmentMembers.who(this)

internal var Fragment.l: Boolean
    get() = FragmentMembers.isAdded(this)
    set(value) = FragmentMembers.setAdded(this, value)

internal val Fragment.Q_3: Boolean
    get() = FragmentMembers.retainInstance(this)

internal var Fragment.R: Boolean
    get() = FragmentMembers.retainInstanceChangedWhileDetached(this)
    set(value) = FragmentMembers.setRetainInstanceChangedWhileDetached(this, value)

internal fun Fragment.t(who: String): Fragment? = FragmentMembers.findFragmentByWho(this, who)
