/*
 * Registers forms and tracks index entries for a serialized index block. Forms are deduplicated
 * with equals and given 1-based numbers. size reports the block's byte count: 8 header bytes, then
 * the entry table, then 4 more bytes.
 */
package jp.co.teldatix.coreports.fj3;

import java.util.LinkedList;

public class FormIndex extends IndexBase
{
	public static final int VERSION = 1;
	public static final long INDEX_ID = 1936091418L;

	protected LinkedList formList = new LinkedList();

	public int getVersion() { return VERSION; }
	public long getId() { return INDEX_ID; }

	public int size() { return (8+indexSize()+4); }

	public void initialize()
	{
		index.clear();
		formList.clear();
	}

	public boolean contains(Object form)
	{
		return formList.contains(form);
	}

	/**
	 * フォームを登録し、そのインデックスを返します。
	 *
	 * @param form
	 * @return index (1オリジン)
	 */
	public int add(Object form)
	{
		// A form already registered keeps its number, e.g. adding A, B, then A again returns 1, 2,
		// 1.
		int idx = formList.indexOf(form);

		if(idx < 0){
			idx = formList.size();
			formList.add(form);
		}

		return idx+1;
	}
}
