/*
 * Keeps an object's child items in three collections that must stay in step: an ordered list for
 * iteration and draw order, a name map for lookup, and a set for size and membership. add, addAll,
 * remove and clear update all three, while the move methods reorder only the list. castDrawSeq and
 * sortDrawSeq write 1-based draw sequence numbers back onto the items, taken from list order.
 */
package jp.co.teldatix.coreports.fj3.object;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * 一つのオブジェクトに対する子オブジェクトを管理するクラス
 */
public class ChildList {
	/** リスト */
	protected ArrayList list = new ArrayList();
	/** 名前 -> Fj3Item */
	protected HashMap map = new HashMap();
	/** set */
	protected HashSet set = new HashSet();
	
	ChildList() {
	}

	/**
	 * After close the fields are null, so any further call throws NullPointerException.
	 */
	public void close() {
		clear();
		list = null;
		map = null;
		set = null;
	}

	/**
	 * サイズを取得します。
	 * @return サイズ
	 */
	public int size() {
		// The size comes from the set, so an object added twice counts once even though the list
		// holds it twice.
		return set.size();
	}
	
	/**
	 * 空か否か返します。
	 * @return 空か否か
	 */
	public boolean isEmpty() {
		return set.isEmpty();
	}

	/**
	 * 含んでいるか否かを返します。
	 * @param o 調査したいオブジェクト
	 * @return 含んでいるか否か
	 */
	public boolean contains(final Object o) {
		return set.contains(o);
	}

	/**
	 * 含んでいるか否かを返します。
	 * @param name 名前
	 * @return 含んでいるか否か
	 */
	public boolean contains(final String name) {
		return map.containsKey(name);
	}
	
	/**
	 * リストの先頭から末尾までのIteratorを取得します。
	 * @return リストの先頭から末尾までのIterator
	 */
	public Iterator iterator() {
		return list.iterator();
	}

	/**
	 * リストの先頭から末尾までのListIteratorを取得します。
	 * @return リストの先頭から末尾までのListIterator
	 */
	public ListIterator listIterator() {
		return list.listIterator();
	}

	/**
	 * リストの末尾から先頭までのListIteratorを取得します。
	 * @return リストの末尾から先頭までのListIterator
	 */
	public ListIterator lastListIterator() {
		return list.listIterator(list.size());
	}
	
	/**
		* このリスト内のすべての要素を含む配列を返します (正しい順序で)。
		* @return このリスト内のすべての要素を含む配列
		*/
	public Object[] toArray() {
			return list.toArray();
	}
	
	/**
	 * このリスト内のすべての要素を含む配列を
	 * 返します (正しい順序で)。
	 * @param a 
	 * @return このリスト内のすべての要素を含む配列
	 */
	public Object[] toArray(final Object[] a) {
		return list.toArray(a); 
	}
	
	public void addAll(ChildList c) {
		ListIterator iter = c.listIterator();
		while (iter.hasNext()) {
			Fj3Item item = (Fj3Item) iter.next();
			list.add(item);
			set.add(item);
			map.put(item.getName(), item);
		}
	}
	
	/**
	 * 指定されたオブジェクトをリストの末尾に追加します。
	 * @param o 追加するオブジェクト
	 */
	public boolean add(final Object o) {
		// A later item with the same name replaces the earlier one in the map, while both stay in
		// the list.
		set.add(o);
		map.put(((Fj3Item) o).getName(), o);
		return list.add(o);
	}
	
	/**
	 * 指定されたオブジェクトを範囲から削除します。
	 * @param o 削除するオブジェクト
	 */
	public boolean remove(final Object o) {
		map.remove(((Fj3Item) o).getName());
		set.remove(o);
		return list.remove(o);
	}

	/**
	 * リストから指定位置の要素を削除します。
	 * 残りの要素は左につめられます (その要素のインデックスが 1 ずつ減ります)。
	 * この操作で、戻り値が保持されます。
	 * @return 削除された要素。
	 */
	public Object remove(final int index) {
		// Takes the element out of the list by position, then remove(Object) drops its name and
		// its set entry.
		Fj3Item obj = (Fj3Item) list.remove(index); 
		remove(obj);
		return obj;
	}
	
	/**
	 * Mapからオブジェクトを取得し、それを範囲から削除します。
	 * @param name 名前
	 * @return 含んでいるか否か
	 */
	public boolean remove(final String name) {
		return remove(get(name));
	}
	
	/**
	 * 範囲を消去します。範囲はこの呼び出しが終わると空になります。
	 */
	public void clear() {
		map.clear();
		set.clear();
		list.clear();
	}
	
	/**
	 * collection のハッシュ値を返します。
	 * @return ハッシュ値
	 */
	public int hashCode() {
		// Combines all three collections, so ChildLists that are equal under equals give equal
		// hashes.
		int result = 17;
		result = 31 * result + set.hashCode();
		result = 31 * result + map.hashCode();
		result = 31 * result + list.hashCode();
		return result;
	}
	
	/**
	 * 指定オブジェクトとこのコレクションが等しいか
	 * ものかどうか比較します。
	 * @param o 比較対象
	 * @return 等しいか否か
	 */ 
	public boolean equals(final Object o) {
		if (o == null || !(o instanceof ChildList)) {
			return false;
		}
		if (!set.equals(((ChildList) o).set)
			|| !map.equals(((ChildList) o).map)
			|| !list.equals(((ChildList) o).list)) {
			return false;
		}
		return true;
	}

	/**
	 * リストから指定された位置の要素を返します。
	 * @param index 取り出す要素のインデックス
	 * @return リスト内の指定位置にある要素
	 */
	public Fj3Item get(final int index) {
		return (Fj3Item) list.get(index);
	}
	
	/**
	 * Mapから名前たオブジェクトを取得します。
	 * @param name 取得したい名前
	 * @return Fj3Item
	 */
	public Fj3Item get(final String name) {
		return (Fj3Item) map.get(name);
	}
	
	/**
	 * リスト内での指定オブジェクトの位置を返します。
	 * @param o 検索するオブジェクト
	 * @return 指定オブジェクトの位置
	 */
	public int indexOf(final Object o) {
		return list.indexOf(o);
	}
	
	public int moveForward(Object item) {
		int index = indexOf(item);
		list.remove(item);
		int sz = list.size();
		// The target index is clamped to the list size after removal. In [a,b,c], moving b gives
		// [a,c,b] and returns 2, while moving c leaves it last.
		index = (index + 1) > sz ? sz : index + 1; 
		list.add(index, item);
		return list.indexOf(item);
	}
	
	public int moveBack(Object item) {
		int index = list.indexOf(item);
		list.remove(item);
		// The index is clamped at 0, so the first item stays first.
		index = (index - 1) < 0? 0: index - 1;
		list.add(index, item);
		return list.indexOf(item);
	}
	
	/**
	 * Moves the item to the end of the list. The return value is computed from the set size, so it
	 * equals the new index only when list and set hold the same items.
	 */
	public int moveTop(Object item) {
		list.remove(item);
		list.add(item);
		return size()-1;
	}
	
	public int moveBottom(Object item) {
		list.remove(item);
		// Moves the item to the start of the list, so the result is always 0.
		list.add(0, item);
		return 0;
	}
	
	public void castDrawSeq() {
		Iterator iter = list.iterator();
		int seqnum = 0;
		while (iter.hasNext()) {
			Fj3Item item = (Fj3Item) iter.next();
			// Numbering starts at 1 and follows list order.
			item.setDrawSeq(++seqnum);
		}
	}
	
	public void sortDrawSeq() {
		
		class ItemComparator implements Comparator {
			public int compare(Object a, Object b) {
				int diff = ((Fj3Item) a).getDrawSeq() - ((Fj3Item) b).getDrawSeq();
				if (diff < 0) {
					return -1;
				} else if (diff > 0) {
					return 1;
				} else {
					return 0;
				}
			}
		}
		
		// Collections.sort is stable, so items with equal draw sequences keep their list order.
		// castDrawSeq then renumbers, so sequences 5, 2, 2 become 1, 2, 3 with the former 5 last.
		Collections.sort(list, new ItemComparator());
		castDrawSeq();
	}
}
