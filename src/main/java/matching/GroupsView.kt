package matching

import app.logging.TaggedWrapper
import java.util.regex.Matcher

/** The groups of a regex match (kind 2, the only one callers pass), read from the owner's matcher; null for a group that did not take part. */
class GroupsView(private val owner: TaggedWrapper, @JvmField val kind: Int) : AbstractCollection<MatchGroup?>(), MatchGroupCollection {
    private val matcher get() = owner.primary as Matcher
    override val size get() = matcher.groupCount() + 1
    override fun iterator() = (0 until size).asSequence().map { get(it) }.iterator()
    override fun get(index: Int): MatchGroup? {
        val start = matcher.start(index)
        return if (start < 0) null else MatchGroup(matcher.group(index), start until matcher.end(index))
    }
}
