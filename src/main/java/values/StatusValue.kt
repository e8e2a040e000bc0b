package values

/**
 * The empty state of a job, active or new, as kotlinx.coroutines' JobSupport keeps it (its own
 * class is private to that library).
 */
class StatusValue(@JvmField val isActive: Boolean) {
    override fun toString(): String = "Empty{${if (isActive) "Active" else "New"}}"
}
