package values

/**
 * A job state boxed so it can be stored beside other states, as kotlinx.coroutines' JobSupport does
 * (its own box class is private to that library); unwrapValue takes the holder back out.
 */
class WrappedValue(@JvmField val holder: Any?)
