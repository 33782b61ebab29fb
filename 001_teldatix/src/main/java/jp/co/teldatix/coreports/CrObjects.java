/*
 * Presents the items of a Fj3Parent as a read-only Collection of CrObject wrappers, each built on
 * demand by CrObjectFactory. With no type filter, indexing, size, membership and iteration go
 * straight to the parent. With a type filter, the constructor records the names of matching items
 * once in nameList, and every later lookup resolves those names through the parent. Because that
 * list is built only at construction, items added to the parent later never appear in a filtered
 * view. Methods that would change the collection throw UnsupportedOperationException, as do
 * isEmpty and toArray.
 */
package jp.co.teldatix.coreports;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import jp.co.teldatix.coreports.fj3.object.Fj3Arc;
import jp.co.teldatix.coreports.fj3.object.Fj3Barcode;
import jp.co.teldatix.coreports.fj3.object.Fj3Box;
import jp.co.teldatix.coreports.fj3.object.Fj3Circle;
import jp.co.teldatix.coreports.fj3.object.Fj3DataField;
import jp.co.teldatix.coreports.fj3.object.Fj3Image;
import jp.co.teldatix.coreports.fj3.object.Fj3ImageField;
import jp.co.teldatix.coreports.fj3.object.Fj3Item;
import jp.co.teldatix.coreports.fj3.object.Fj3Label;
import jp.co.teldatix.coreports.fj3.object.Fj3Line;
import jp.co.teldatix.coreports.fj3.object.Fj3ListField;
import jp.co.teldatix.coreports.fj3.object.Fj3MacroPdf;
import jp.co.teldatix.coreports.fj3.object.Fj3Parent;
import jp.co.teldatix.coreports.fj3.object.Fj3Pdf417;
import jp.co.teldatix.coreports.fj3.object.Fj3Picture;
import jp.co.teldatix.coreports.fj3.object.Fj3Polygon;
import jp.co.teldatix.coreports.fj3.object.Fj3Qr;
import jp.co.teldatix.coreports.fj3.object.Fj3Shape;
import jp.co.teldatix.coreports.fj3.object.Fj3Text;
import jp.co.teldatix.coreports.fj3.object.Fj3TextField;
import jp.co.teldatix.coreports.object.CrArc;
import jp.co.teldatix.coreports.object.CrBarcode;
import jp.co.teldatix.coreports.object.CrBarcodeField;
import jp.co.teldatix.coreports.object.CrBox;
import jp.co.teldatix.coreports.object.CrCircle;
import jp.co.teldatix.coreports.object.CrDataField;
import jp.co.teldatix.coreports.object.CrGraphic;
import jp.co.teldatix.coreports.object.CrImage;
import jp.co.teldatix.coreports.object.CrImageField;
import jp.co.teldatix.coreports.object.CrLine;
import jp.co.teldatix.coreports.object.CrListField;
import jp.co.teldatix.coreports.object.CrMacroPdf;
import jp.co.teldatix.coreports.object.CrObjectFactory;
import jp.co.teldatix.coreports.object.CrParentQR;
import jp.co.teldatix.coreports.object.CrPdf417Field;
import jp.co.teldatix.coreports.object.CrPolygon;
import jp.co.teldatix.coreports.object.CrQRField;
import jp.co.teldatix.coreports.object.CrText;
import jp.co.teldatix.coreports.object.CrTextField;

/**
 * オブジェクトのコレクション。
 */
@An
public class CrObjects<T extends CrObject> implements Collection<T> {
	/**
	 * Parent whose items are wrapped; every lookup reaches it through fj3().
	 */
	private Fj3Parent ref;
	/**
	 * Null means an unfiltered view of every parent item. Non-null means only the listed names, in
	 * parent order. An empty list gives an empty view.
	 */
	private ArrayList<String> nameList = null;
	private Class<T> type = null;
	/**
	 * Chooses instanceof matching (true) or exact-class matching (false) for the types in
	 * createNameList that test both.
	 */
	private boolean includeSubclasses = false;

	Fj3Parent fj3() {
		return ref;
	}

	/**
	 * オブジェクトのコレクション。
	 */
	CrObjects(Fj3Parent ref) {
		super();
		this.ref = ref;
	}

	/**
	 * フィルターをかけるコレクション。
	 * 種類を指定。
	 */
	CrObjects(Fj3Parent ref, Class<T> type,
			boolean includeSubclasses) {
		this(ref);
		this.type = type;
		this.includeSubclasses = includeSubclasses;
		// Must come after type and includeSubclasses are assigned, because createNameList reads
		// both.
		createNameList();
	}

	private void createNameList() {
		// CrObject with subclasses leaves nameList null, so the view covers every item. Without
		// subclasses it gets an empty list and holds nothing.
		if (type == CrObject.class) {
			if (!includeSubclasses) {
				nameList = new ArrayList<String>();
			}
			return;
		}

		// Each branch decides whether one parent item matches. For example, with type CrCircle and
		// includeSubclasses false, only items whose class is exactly Fj3Circle pass; with true,
		// subclasses of Fj3Circle pass too.
		nameList = new ArrayList<String>();
		int max = fj3().itemSize();
		for (int i = 0; i < max; i++) {
			Fj3Item elm = fj3().getItem(i);

			boolean result = false;
			// CrGraphic matches shapes and text only when includeSubclasses is true; otherwise
			// this filter selects nothing.
			if (type == CrGraphic.class) {
				result = includeSubclasses
						&& (elm instanceof Fj3Shape || elm instanceof Fj3Text);
			} else if (type == CrPolygon.class) {
				result = elm instanceof Fj3Polygon;
			} else if (type == CrCircle.class) {
				if (includeSubclasses) {
					result = elm instanceof Fj3Circle;
				} else {
					result = elm.getClass() == Fj3Circle.class;
				}
			} else if (type == CrArc.class) {
				result = elm instanceof Fj3Arc;
			} else if (type == CrBox.class) {
				result = elm instanceof Fj3Box;
			} else if (type == CrLine.class) {
				result = elm instanceof Fj3Line;
			} else if (type == CrText.class) {
				if (includeSubclasses) {
					result = elm instanceof Fj3Text;
				} else {
					result = elm.getClass() == Fj3Label.class;
				}
			} else if (type == CrTextField.class) {
				if (includeSubclasses) {
					result = elm instanceof Fj3TextField
							|| elm instanceof Fj3DataField
							|| elm instanceof Fj3ListField;
				} else {
					result = elm.getClass() == Fj3TextField.class;
				}
			} else if (type == CrDataField.class) {
				if (includeSubclasses) {
					result = elm instanceof Fj3DataField
							|| elm instanceof Fj3ListField;
				} else {
					result = elm.getClass() == Fj3DataField.class;
				}
			} else if (type == CrListField.class) {
				result = elm instanceof Fj3ListField;
			} else if (type == CrImage.class) {
				if (includeSubclasses) {
					result = elm instanceof Fj3Image;
				} else {
					result = elm.getClass() == Fj3Picture.class;
				}
			} else if (type == CrImageField.class) {
				result = elm instanceof Fj3ImageField;
			} else if (type == CrBarcode.class) {
				result = elm instanceof Fj3Barcode;
			} else if (type == CrBarcodeField.class) {
				// Uses the same test as CrBarcode, so both types select the same items.
				result = elm instanceof Fj3Barcode;
			} else if (type == CrQRField.class) {
				if (includeSubclasses) {
					result = elm instanceof Fj3Qr;
				} else {
					// QR items are split by getDivide: non-divided ones belong to an exact
					// CrQRField filter, divided ones to CrParentQR.
					if (elm instanceof Fj3Qr) {
						Fj3Qr qr = (Fj3Qr) elm;
						result = !qr.getDivide();
					}
				}
			} else if (type == CrParentQR.class) {
				if (elm instanceof Fj3Qr) {
					Fj3Qr qr = (Fj3Qr) elm;
					result = qr.getDivide();
				}
			} else if (type == CrPdf417Field.class) {
				if (includeSubclasses) {
					result = elm instanceof Fj3Pdf417;
				} else {
					result = elm.getClass() == Fj3Pdf417.class;
				}
			} else if (type == CrMacroPdf.class) {
				result = elm instanceof Fj3MacroPdf;
			} else {
				// An unsupported type throws only if the parent has at least one item, since the
				// check sits inside the loop; with an empty parent the constructor succeeds with
				// an empty list.
				throw new IllegalArgumentException("type: " + type);
			}

			if (result) {
				// Names are kept rather than items, so later lookups resolve each one through the
				// parent's getItem(String).
				nameList.add(elm.getName());
			}
		}
	}

	/**
	 * 指定したインデックス番目のオブジェクトを取得する。
	 * インデックスの最初は 0。
	 * インデックスが範囲を超えている場合は例外が発生する。
	 */
	@Cg
	public T getItem(int index) {
		Fj3Item item = null;
		// Filtered: nameList.get throws IndexOutOfBoundsException itself for an index outside
		// 0..size()-1. In both cases a null from the parent is turned into the same exception
		// below.
		if (nameList == null) {
			item = fj3().getItem(index);
		} else {
			String name = nameList.get(index);
			item = fj3().getItem(name);
		}
		if (item != null) {
			return getCrObject(item);
		} else {
			throw new IndexOutOfBoundsException("index: " + index);
		}
	}

	/**
	 * 指定した名前のオブジェクトを取得する。
	 * 存在しない場合は例外が発生する。
	 *
	 * @param name 部品名。
	 */
	@Cg
	public T getItem(String name) {
		Fj3Item item = null;
		if (nameList == null) {
			item = fj3().getItem(name);
		} else {
			// A name the parent holds but the filter excluded is rejected here, so it gets the
			// same IndexOutOfBoundsException as an unknown name.
			if (nameList.contains(name)) {
				item = fj3().getItem(name);
			}
		}
		if (item != null) {
			return getCrObject(item);
		} else {
			throw new IndexOutOfBoundsException("name: " + name);
		}
	}

	/**
	 * 項目の数を取得する。
	 */
	@Cg
	public int getCount() {
		return size();
	}

	private T getCrObject(Fj3Item fj3) {
		// The cast is unchecked, so it cannot fail here; whether the result really is a T depends
		// on the filter having selected only items the factory turns into T.
		CrObject co = CrObjectFactory.create(fj3);
		@SuppressWarnings("unchecked")
		T t = (T) co;
		return t;
	}

	/**
	 * 項目の数を取得する。
	 */
	@Cg
	@Override
	public int size() {
		// Filtered views count matched names, not parent items.
		if (nameList == null) {
			return fj3().itemSize();
		} else {
			return nameList.size();
		}
	}

	/**
	 * 未対応。
	 */
	@Cg
	public boolean isEmpty() {
		throw new UnsupportedOperationException();
	}

	/**
	 * 指定したオブジェクトが含まれているかを取得する。
	 */
	@Cg
	public boolean contains(Object o) {
		if (o instanceof CrObject) {
			CrObject crObject = (CrObject) o;
			Fj3Item fj3 = crObject.fj3();
			// Filtered views test membership by item name. Unfiltered views ask the parent about
			// the wrapped item itself.
			if (nameList != null) {
				return nameList.contains(fj3.getName());
			} else {
				return fj3().containsItem(fj3);
			}
		} else {
			return false;
		}
	}

	/**
	 * 反復子を取得する。
	 */
	@Cg
	public Iterator<T> iterator() {
		// The source iterator yields items when unfiltered and names when filtered; ListItr.next
		// turns either into a T.
		if (nameList == null) {
			return new ListItr<T>(fj3().itemListIterator());
		} else {
			return new ListItr<T>(nameList.listIterator());
		}
	}

	/**
	 * 未対応。
	 */
	@Cg
	public Object[] toArray() {
		throw new UnsupportedOperationException();
	}

	/**
	 * 未対応。
	 */
	@Cg
	public <T> T[] toArray(T[] a) {
		throw new UnsupportedOperationException();
	}

	/**
	 * 未対応。
	 */
	@Cg
	public boolean add(T e) {
		throw new UnsupportedOperationException();
	}

	/**
	 * 未対応。
	 */
	@Cg
	public boolean remove(Object o) {
		throw new UnsupportedOperationException();
	}

	/**
	 * 指定した項目が含まれているかを取得する。
	 */
	@Cg
	public boolean containsAll(Collection<?> c) {
		// Returns true for an empty argument collection and stops at the first element not
		// contained.
		Iterator<?> iter = c.iterator();
		while(iter.hasNext()) {
			Object o = iter.next();
			if (!contains(o)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 未対応。
	 */
	@Cg
	public boolean addAll(Collection<? extends T> c) {
		throw new UnsupportedOperationException();
	}

	/**
	 * 未対応。
	 */
	@Cg
	public boolean removeAll(Collection<?> c) {
		throw new UnsupportedOperationException();
	}

	/**
	 * 未対応。
	 */
	@Cg
	public boolean retainAll(Collection<?> c) {
		throw new UnsupportedOperationException();
	}

	/**
	 * 未対応。
	 */
	@Cg
	public void clear() {
		throw new UnsupportedOperationException();
	}

	//
	// Override
	//

	/**
	 * ハッシュコードを返す。
	 */
	@Cg
	@Override
	public int hashCode() {
		int ret = 0;
		// Matches equals: equal views share ref and have equal nameList values, so they get the
		// same sum. type and includeSubclasses are left out of both methods, so two filters that
		// select the same names count as equal.
		ret = ret + ref.hashCode();
		if (nameList != null) {
			ret = ret + nameList.hashCode();
		}
		return ret;
	}

	/**
	 * インスタンスが同一かを返す。
	 */
	@Cg
	@Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		} else if (!(o instanceof CrObjects)) {
			return false;
		}

		CrObjects co = (CrObjects) o;
		// Compares parents by identity, not by equals.
		if (ref != co.ref) {
			return false;
		} else {
			if (nameList == null) {
				if (co.nameList != null) {
					return false;
				}
			} else {
				if (!nameList.equals(co.nameList)) {
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * 文字列表現を取得する。
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("CrObjects");
		if (type != null) {
			String name = type.getName();
			// Keeps only the simple class name; for example, ...object.CrText gives "CrText". A
			// name with no dot gives -1 and is kept whole.
			int idx = type.getName().lastIndexOf(".");
			name = name.substring(idx + 1);
			sb.append("<" + name + ">");
		}
		sb.append("{");
		sb.append("count: " + getCount());
		if (type != null) {
			sb.append(", includeSubclasses: " + includeSubclasses);
		}
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Inner class, so next() reads the enclosing view's nameList to know whether the source yields
	 * items or names.
	 */
	private class ListItr<T> implements Iterator<T> {
		Iterator<?> iter;

		ListItr(Iterator<?> iter) {
			this.iter = iter;
		}

		public boolean hasNext() {
			return iter.hasNext();
		}

		@SuppressWarnings("unchecked")
		public T next() {
			if (nameList == null) {
				Fj3Item fj3 = (Fj3Item) iter.next();
				return (T) getCrObject(fj3);
			} else {
				String name = (String) iter.next();
				// Goes through getItem(String), which checks the name against the filter again and
				// throws IndexOutOfBoundsException if the parent no longer has an item with that
				// name.
				return (T) getItem(name);
			}
		}

		public void remove() {
			throw new UnsupportedOperationException();
		}
	}
}
