package unnamed;

/**
 * Stand-in for the media player's buffer allocator (not served here under this name): only passed through
 * MaskingMediaPeriod, so it has no members.
 */
public interface BufferAllocator {
}
