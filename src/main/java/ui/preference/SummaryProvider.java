/*
 * Single-method contract that supplies summary text for a given Preference.
 */
package ui.preference;

import androidx.preference.Preference;

public interface SummaryProvider {
    CharSequence provideSummary(Preference preference);
}
