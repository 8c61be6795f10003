package text

import app.core.support.ContentBinding
import java.util.regex.Matcher

/**
 * The groups of one regex match (ContentBinding kind 22 holds the matcher in primary): group 0 is
 * the whole match; a group that took no part in the match is null.
 */
class MatchGroups(private val result: ContentBinding) : AbstractCollection<MatchGroup?>(), MatchGroupCollection {
    private val matcher: Matcher
        get() = result.primary as Matcher

    override val size: Int
        get() = matcher.groupCount() + 1

    override fun iterator(): Iterator<MatchGroup?> = (0 until size).asSequence().map { this[it] }.iterator()

    override fun get(index: Int): MatchGroup? {
        val start = matcher.start(index)
        return if (start >= 0) MatchGroup(matcher.group(index), start until matcher.end(index)) else null
    }
}
