/*
 * Holds three fixed int arrays of ids for callers to index into.
 */
package attrs;

/**
 * Provides attr ID arrays.
 */
public abstract class AttrIds {
	/**
	 * 17 consecutive ids, each one greater than the one before.
	 */
	public static final int[] mainAttrIds = {
		2130969500
		, 2130969501
		, 2130969502
		, 2130969503
		, 2130969504
		, 2130969505
		, 2130969506
		, 2130969507
		, 2130969508
		, 2130969509
		, 2130969510
		, 2130969511
		, 2130969512
		, 2130969513
		, 2130969514
		, 2130969515
		, 2130969516
	};
	/**
	 * 6 ids in ascending order, as are the 13 in extraAttrIds.
	 */
	public static final int[] sideAttrIds = {
		2130968644
		, 2130969715
		, 2130969762
		, 2130969904
		, 2130970075
		, 2130970174
	};
	public static final int[] extraAttrIds = {
		2130968627
		, 2130968628
		, 2130968629
		, 2130968901
		, 2130968944
		, 2130969781
		, 2130969799
		, 2130969819
		, 2130969822
		, 2130969824
		, 2130969869
		, 2130969876
		, 2130970134
	};
}
