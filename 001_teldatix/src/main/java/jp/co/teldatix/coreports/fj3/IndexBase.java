/*
 * Base for index blocks. Each block has an id, a version and a list of three-int IndexData
 * entries. Subclasses compute their byte size from indexSize.
 */
package jp.co.teldatix.coreports.fj3;

import java.util.LinkedList;

public abstract class IndexBase

{
	public LinkedList index = new LinkedList();

	public abstract int getVersion();
	public abstract long getId();
	public abstract void initialize();
	public abstract int size();

	public void add(int data1, int data2, int data3) {
		index.add(new IndexData(data1, data2, data3));
	}

	protected int indexSize()
	{
		int size = index.size();
		// A 4-byte count plus 12 bytes per entry, so 3 entries take 4 + 36 = 40 bytes.
		return (4+(IndexData.size()*size));
	}

	public static class IndexData
	{
		public int data1;
		public int data2;
		public int data3;

		/**
		 * Three int fields of 4 bytes each.
		 */
		public static int size() { return 12; }

		IndexData() { data1=data2=data3=0; }
		IndexData(int data1, int data2, int data3)
		{
			this.data1 = data1;
			this.data2 = data2;
			this.data3 = data3;
		}
	}
}
