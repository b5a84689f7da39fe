/*
 * Immutable pair of a Cursor2 and an int level, plus a shared FileSortComparator constant built
 * with 7.
 */
package voice;

import common.FileSortComparator;

public final class ParseState{
	public static final FileSortComparator INITIAL_STATE=new FileSortComparator(7);
	public final int level;
	public final Cursor2 cursor;
	public ParseState(Cursor2 cursor,int level){
		this.cursor=cursor;
		this.level=level;
	}
}
