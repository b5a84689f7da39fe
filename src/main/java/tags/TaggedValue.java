package tags;

/**
 * A tagged string value.
 */
public final class TaggedValue {
	/**
	 * The leading tag.
	 */
	public final String tag;
	/**
	 * The underlying representation of the value.
	 */
	public final String value;

	/**
	 * Both strings are stored as given, with no null or empty check.
	 */
	public TaggedValue(String tag, String value) {
		this.tag = tag;
		this.value = value;
	}
}
