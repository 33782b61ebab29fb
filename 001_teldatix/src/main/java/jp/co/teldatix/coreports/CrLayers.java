/*
 * Presents the layers of one Fj3Form as a read-only java.util.Collection of CrLayer wrappers.
 * Every public method except toString builds an AspectJ JoinPoint from one of the static parts
 * ajc$tjp_0 to ajc$tjp_17. It packs itself, its arguments and that join point into a matching
 * closure and hands both to the around method of CrAspect.aspectOf(). The closure's run then calls
 * the static ...Body method that holds the actual logic. Bodies read the layers through fj3(), so
 * the collection keeps no layer list of its own. The bodies of add, addAll, clear, remove,
 * removeAll, retainAll and both toArray methods throw UnsupportedOperationException.
 */
package jp.co.teldatix.coreports;

import java.util.Collection;
import java.util.Iterator;

import jp.co.teldatix.coreports.fj3.object.Fj3Form;
import jp.co.teldatix.coreports.fj3.object.Fj3Layer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * レイヤーコレクションのクラス
 */
public class CrLayers implements Collection<CrLayer> {

	/**
	 * The form whose layers this collection exposes. Only the constructor assigns it, so size,
	 * lookups, equals and hashCode all follow this one form.
	 */
	private Fj3Form ref;
	Fj3Form fj3() {
		return ref;
	}
	/**
	 * Package-private, so instances are created only inside this package. A null form is accepted
	 * here and then causes a NullPointerException in the first body that calls fj3() on it.
	 */
	CrLayers(Fj3Form fj3) {
		this.ref = fj3;
	}

	/**
	 * レイヤー数
	 * @return レイヤー数
	 */
	public int getCount() {
		// 処理本体はアスペクトのaroundアドバイス経由でクロージャから実行する
		JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
		// The advice receives both the closure and the join point. The count comes back boxed only
		// if the advice runs the closure, and Conversions.intValue unboxes it.
		return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new GetCountClosure(new Object[]{this, joinPoint}), joinPoint));
	}
	/**
	 * getCount gives the same value as size because it calls the public size(). That call enters
	 * the advice a second time: once for getCount and once for size.
	 */
	static final int getCountBody(CrLayers layers, JoinPoint joinPoint) {
		return layers.size();
	}

	/**
	 * レイヤーを取得する
	 * @param index インデックス
	 * @return レイヤーAPI
	 */
	public CrLayer getItem(int index) {
		// The index is boxed with Conversions.intObject both as the join point argument and in the
		// closure state. GetItemIndexClosure unboxes it before it calls getItemIndexBody.
		JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, this, this, org.aspectj.runtime.internal.Conversions.intObject(index));
		return (jp.co.teldatix.coreports.CrLayer) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new GetItemIndexClosure(new Object[]{this, org.aspectj.runtime.internal.Conversions.intObject(index), joinPoint}), joinPoint);
	}
	/**
	 * Every call makes a new CrLayer wrapper, so two calls with the same index return different
	 * objects over the same Fj3Layer. Fj3Form.getLayer decides what happens to an index outside
	 * the range.
	 */
	static final CrLayer getItemIndexBody(CrLayers layers, int index, JoinPoint joinPoint) {
		return new CrLayer(layers.fj3().getLayer(index));
	}

	/**
	 * レイヤーを取得する。レイヤー名で指定
	 * @param layerName レイヤー名
	 * @return レイヤーAPI
	 * @throws IndexOutOfBoundsException  マッチするレイヤーが見つからない
	 */
	public CrLayer getItem(String layerName) {
		JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_2, this, this, layerName);
		return (jp.co.teldatix.coreports.CrLayer) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new GetItemNameClosure(new Object[]{this, layerName, joinPoint}), joinPoint);
	}
	/**
	 * When Fj3Form.getLayer finds no layer with this name it returns null, and this code turns
	 * that into IndexOutOfBoundsException. So getItem("missing") throws instead of returning null,
	 * and callers never receive a null CrLayer.
	 */
	static final CrLayer getItemNameBody(CrLayers layers, String layerName, JoinPoint joinPoint) {
		Fj3Layer fj3Layer = layers.fj3().getLayer(layerName);
		if (fj3Layer == null) {
			throw new IndexOutOfBoundsException();
		}
		return new CrLayer(fj3Layer);
	}

	@Override
	public boolean add(CrLayer layer) {
		JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_3, this, this, layer);
		return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AddClosure(new Object[]{this, layer, joinPoint}), joinPoint));
	}
	/**
	 * Layers cannot be added through this view. The exception is thrown inside the closure that
	 * the advice runs.
	 */
	static final boolean addBody(CrLayers layers, CrLayer e, JoinPoint joinPoint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean addAll(Collection<? extends CrLayer> c) {
		JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_4, this, this, c);
		return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new AddAllClosure(new Object[]{this, c, joinPoint}), joinPoint));
	}
	/**
	 * Rejects bulk additions the same way as add, whatever c contains, and that includes an empty
	 * collection.
	 */
	static final boolean addAllBody(CrLayers layers, Collection c, JoinPoint joinPoint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void clear() {
		JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_5, this, this);
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new ClearClosure(new Object[]{this, joinPoint}), joinPoint);
	}
	/**
	 * Clearing is not offered; this class can only read the layers.
	 */
	static final void clearBody(CrLayers layers, JoinPoint joinPoint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean contains(Object o) {
		JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_6, this, this, o);
		return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new ContainsClosure(new Object[]{this, o, joinPoint}), joinPoint));
	}
	/**
	 * Only a CrLayer argument is checked, by asking the form whether it holds the wrapped
	 * Fj3Layer. A null or any other type gives false. CrLayer wrappers are created fresh on each
	 * access, so membership depends on the Fj3Layer and not on the wrapper object.
	 */
	static final boolean containsBody(CrLayers layers, Object o, JoinPoint joinPoint) {
		if (o instanceof CrLayer) {
			return layers.fj3().containsLayer(((CrLayer)o).fj3());
		}
		return false;
	}

	@Override
	public boolean containsAll(Collection<?> c) {
		JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_7, this, this, c);
		return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new ContainsAllClosure(new Object[]{this, c, joinPoint}), joinPoint));
	}
	/**
	 * Calls the public contains for each element, so the advice runs once for containsAll and once
	 * more for every element checked. The loop stops at the first element the form does not hold.
	 * An empty c returns true, and a null c throws NullPointerException in the loop.
	 */
	static final boolean containsAllBody(CrLayers layers, Collection c, JoinPoint joinPoint) {
		for (Object o: c) {
			if (!layers.contains(o)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean isEmpty() {
		JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_8, this, this);
		return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new IsEmptyClosure(new Object[]{this, joinPoint}), joinPoint));
	}
	/**
	 * Goes through the public size(), so its answer always agrees with the count that size and
	 * getCount report.
	 */
	static final boolean isEmptyBody(CrLayers layers, JoinPoint joinPoint) {
		if (layers.size() == 0) {
			return true;
		}
		return false;
	}

	@Override
	public Iterator<CrLayer> iterator() {
		JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_9, this, this);
		return (java.util.Iterator) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new IteratorClosure(new Object[]{this, joinPoint}), joinPoint);
	}
	/**
	 * The returned ListItr walks the form's layer iterator and wraps each Fj3Layer as it reaches
	 * it.
	 */
	static final Iterator iteratorBody(CrLayers layers, JoinPoint joinPoint) {
		return new ListItr(layers.fj3().layerListIterator());
	}

	@Override
	public boolean remove(Object o) {
		JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_10, this, this, o);
		return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new RemoveClosure(new Object[]{this, o, joinPoint}), joinPoint));
	}
	/**
	 * Removal is not supported here, and ListItr.remove throws as well, so no path in this class
	 * changes the form's layers.
	 */
	static final boolean removeBody(CrLayers layers, Object o, JoinPoint joinPoint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean removeAll(Collection<?> c) {
		JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_11, this, this, c);
		return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new RemoveAllClosure(new Object[]{this, c, joinPoint}), joinPoint));
	}
	static final boolean removeAllBody(CrLayers layers, Collection c, JoinPoint joinPoint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean retainAll(Collection<?> c) {
		JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_12, this, this, c);
		return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new RetainAllClosure(new Object[]{this, c, joinPoint}), joinPoint));
	}
	static final boolean retainAllBody(CrLayers layers, Collection c, JoinPoint joinPoint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int size() {
		JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_13, this, this);
		return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new SizeClosure(new Object[]{this, joinPoint}), joinPoint));
	}
	/**
	 * The count is read from Fj3Form.layerSize on every call and is not stored. getCount, isEmpty
	 * and toString all derive their values from it.
	 */
	static final int sizeBody(CrLayers layers, JoinPoint joinPoint) {
		return layers.fj3().layerSize();
	}

	@Override
	public Object[] toArray() {
		JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_14, this, this);
		return (java.lang.Object[]) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new ToArrayClosure(new Object[]{this, joinPoint}), joinPoint);
	}
	/**
	 * Because this throws, library code that copies a collection through toArray fails with
	 * UnsupportedOperationException on a CrLayers; the ArrayList copy constructor is one example.
	 * Walking the layers with iterator() still works.
	 */
	static final Object[] toArrayBody(CrLayers layers, JoinPoint joinPoint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public <T> T[] toArray(T[] a) {
		JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_15, (Object) this, (Object) this, (Object) a);
		// The cast to T[] is unchecked. It never takes effect because toArrayTypedBody throws
		// before any array is returned.
		return (T[]) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new ToArrayTypedClosure(new Object[]{this, a, joinPoint}), joinPoint);
	}
	static final Object[] toArrayTypedBody(CrLayers layers, Object[] a, JoinPoint joinPoint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int hashCode() {
		JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_16, this, this);
		return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new HashCodeClosure(new Object[]{this, joinPoint}), joinPoint));
	}
	/**
	 * Uses the form's hash so that it stays consistent with equalsBody, which also compares only
	 * the forms.
	 */
	static final int hashCodeBody(CrLayers layers, JoinPoint joinPoint) {
		return layers.fj3().hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_17, this, this, obj);
		return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new EqualsClosure(new Object[]{this, obj, joinPoint}), joinPoint));
	}
	/**
	 * Two CrLayers are equal when their forms are equal by Fj3Form.equals. A null argument, or one
	 * that is not a CrLayers, gives false, so a CrLayers never equals an ArrayList that holds the
	 * same CrLayer objects.
	 */
	static final boolean equalsBody(CrLayers layers, Object obj, JoinPoint joinPoint) {
		if (obj instanceof CrLayers) {
			return layers.fj3().equals(((CrLayers)obj).fj3());
		}
		return false;
	}

	@Override
	public String toString() {
		// toString itself does not go through the advice, but getCount does. Building the string
		// therefore enters the advice twice: once through getCount and once through size.
		return "CrLayers{" +
				"count: " + getCount() +
				'}';
	}
	/**
	 * Static join point parts, one for each advised public method in order, from ajc$tjp_0 for
	 * getCount to ajc$tjp_17 for equals. makeJP reads them on every call, so they must be set
	 * before any advised method runs.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;
	private static JoinPoint.StaticPart ajc$tjp_4;
	private static JoinPoint.StaticPart ajc$tjp_5;
	private static JoinPoint.StaticPart ajc$tjp_6;
	private static JoinPoint.StaticPart ajc$tjp_7;
	private static JoinPoint.StaticPart ajc$tjp_8;
	private static JoinPoint.StaticPart ajc$tjp_9;
	private static JoinPoint.StaticPart ajc$tjp_10;
	private static JoinPoint.StaticPart ajc$tjp_11;
	private static JoinPoint.StaticPart ajc$tjp_12;
	private static JoinPoint.StaticPart ajc$tjp_13;
	private static JoinPoint.StaticPart ajc$tjp_14;
	private static JoinPoint.StaticPart ajc$tjp_15;
	private static JoinPoint.StaticPart ajc$tjp_16;
	private static JoinPoint.StaticPart ajc$tjp_17;
	static {
		// Runs once when the class is initialised and fills the ajc$tjp fields. The fields have no
		// initialisers, so nothing overwrites them later.
		ajc$preClinit();
	}

	/**
	 * Adapts an iterator of Fj3Layer into one of CrLayer without copying. Every call is passed to
	 * the form's layer iterator, so that iterator decides what happens when the layers change
	 * mid-walk.
	 */
	private static class ListItr implements Iterator<CrLayer> {
		Iterator<Fj3Layer> iter;
		ListItr(Iterator<Fj3Layer> iter) {
			this.iter = iter;
		}

		@Override
		public boolean hasNext() {
			return iter.hasNext();
		}

		@Override
		public CrLayer next() {
			// Each step wraps the next Fj3Layer in a new CrLayer. What happens past the end is
			// left to the underlying iterator.
			return new CrLayer(iter.next());
		}

		@Override
		public void remove() {
			// Blocks removal during iteration, in line with the other mutating methods of
			// CrLayers.
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * The Factory is bound to CrLayers.class. Each makeSJP call records a method-execution
	 * signature with the method name, declaring type, parameter types and names, and return type.
	 * Each signature must describe the method that passes the matching ajc$tjp field to makeJP.
	 */
	private static void ajc$preClinit() {
		org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("CrLayers.java", CrLayers.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCount", "jp.co.teldatix.coreports.CrLayers", "", "", "", "int"), 36);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItem", "jp.co.teldatix.coreports.CrLayers", "int", "index", "", "jp.co.teldatix.coreports.CrLayer"), 47);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItem", "jp.co.teldatix.coreports.CrLayers", "java.lang.String", "layerName", "", "jp.co.teldatix.coreports.CrLayer"), 56);
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "jp.co.teldatix.coreports.CrLayers", "jp.co.teldatix.coreports.CrLayer", "e", "", "boolean"), 68);
		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addAll", "jp.co.teldatix.coreports.CrLayers", "java.util.Collection", "c", "", "boolean"), 76);
		ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clear", "jp.co.teldatix.coreports.CrLayers", "", "", "", "void"), 84);
		ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "contains", "jp.co.teldatix.coreports.CrLayers", "java.lang.Object", "o", "", "boolean"), 92);
		ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "containsAll", "jp.co.teldatix.coreports.CrLayers", "java.util.Collection", "c", "", "boolean"), 103);
		ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEmpty", "jp.co.teldatix.coreports.CrLayers", "", "", "", "boolean"), 116);
		ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "iterator", "jp.co.teldatix.coreports.CrLayers", "", "", "", "java.util.Iterator"), 123);
		ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "remove", "jp.co.teldatix.coreports.CrLayers", "java.lang.Object", "o", "", "boolean"), 131);
		ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeAll", "jp.co.teldatix.coreports.CrLayers", "java.util.Collection", "c", "", "boolean"), 139);
		ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "retainAll", "jp.co.teldatix.coreports.CrLayers", "java.util.Collection", "c", "", "boolean"), 147);
		ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "size", "jp.co.teldatix.coreports.CrLayers", "", "", "", "int"), 155);
		ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toArray", "jp.co.teldatix.coreports.CrLayers", "", "", "", "[Ljava.lang.Object;"), 163);
		ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toArray", "jp.co.teldatix.coreports.CrLayers", "[Ljava.lang.Object;", "a", "", "[Ljava.lang.Object;"), 170);
		ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hashCode", "jp.co.teldatix.coreports.CrLayers", "", "", "", "int"), 208);
		ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "jp.co.teldatix.coreports.CrLayers", "java.lang.Object", "obj", "", "boolean"), 216);
	}

}
