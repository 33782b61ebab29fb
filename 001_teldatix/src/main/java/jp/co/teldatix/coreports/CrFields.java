/*
 * Presents the field items of an Fj3Form as a Collection of IField. Each public method builds a
 * JoinPoint from its static part, packs itself, its arguments and that JoinPoint into the matching
 * CrFields$...Closure, and passes both to CrAspect's around advice. When the advice proceeds, the
 * closure's run calls back into the static ...Body method that does the work. The state array must
 * keep the order {this, arguments..., point}, because each closure casts by position. Lookups and
 * iteration wrap Fj3Item objects through CrObjectFactory, while isEmpty, both toArray forms and
 * every mutating method reach bodies that throw UnsupportedOperationException.
 */
package jp.co.teldatix.coreports;

import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

import jp.co.teldatix.coreports.fj3.object.Fj3Form;
import jp.co.teldatix.coreports.fj3.object.Fj3Item;
import jp.co.teldatix.coreports.object.CrObjectFactory;
import jp.co.teldatix.coreports.object.IField;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CrFields implements Collection<IField> {

	/**
	 * The form whose field items this collection exposes. It is set once by the constructor and
	 * read by the bodies through fj3(), and it alone decides equals and hashCode.
	 */
	private Fj3Form ref;

	// join point descriptions handed to CrAspect's around advice
	private static JoinPoint.StaticPart getCountPart;
	private static JoinPoint.StaticPart getItemIndexPart;
	private static JoinPoint.StaticPart getItemNamePart;
	private static JoinPoint.StaticPart sizePart;
	private static JoinPoint.StaticPart isEmptyPart;
	private static JoinPoint.StaticPart containsPart;
	private static JoinPoint.StaticPart iteratorPart;
	private static JoinPoint.StaticPart toArrayPart;
	private static JoinPoint.StaticPart toArrayArrayPart;
	private static JoinPoint.StaticPart addPart;
	private static JoinPoint.StaticPart removePart;
	private static JoinPoint.StaticPart containsAllPart;
	private static JoinPoint.StaticPart addAllPart;
	private static JoinPoint.StaticPart removeAllPart;
	private static JoinPoint.StaticPart retainAllPart;
	private static JoinPoint.StaticPart clearPart;
	private static JoinPoint.StaticPart hashCodePart;
	private static JoinPoint.StaticPart equalsPart;

	static {
		// Runs when the class is initialized, so every static part is set before any instance
		// method passes one to Factory.makeJP.
		initStaticParts();
	}

	/**
	 * Package-private accessor that the static bodies use to reach the wrapped form of self, and
	 * that equalsBody also uses on the other CrFields.
	 */
	Fj3Form fj3() {
		return ref;
	}

	/**
	 * Package-private, so only code in this package builds a CrFields; the form is stored exactly
	 * as given.
	 */
	CrFields(Fj3Form _ref) {
		ref = _ref;
	}

	/**
	 * Goes through the advice to getCountBody, which calls size(), so one getCount call passes
	 * through the advice twice, once for each join point.
	 */
	public int getCount() {
		JoinPoint point = Factory.makeJP(getCountPart, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrFields$GetCountClosure(new Object[] { this, point }), point));
	}

	/**
	 * The index is 1-based: getItemIndexBody asks the form for index - 1. The advice result is
	 * cast unchecked to T, so assigning it to the wrong IField subtype fails with
	 * ClassCastException at the caller.
	 */
	@SuppressWarnings("unchecked")
	public <T extends IField> T getItem(int index) {
		JoinPoint point = Factory.makeJP(getItemIndexPart, this, this, Conversions.intObject(index));
		CrAspect aspect = CrAspect.aspectOf();
		return (T)aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrFields$GetItemIndexClosure(new Object[] { this, Conversions.intObject(index), point }), point);
	}

	/**
	 * Looks a field up by name via getItemNameBody; a missing name and a name that resolves to a
	 * non-field item both end in IndexOutOfBoundsException.
	 */
	@SuppressWarnings("unchecked")
	public <T extends IField> T getItem(String name) {
		JoinPoint point = Factory.makeJP(getItemNamePart, this, this, name);
		CrAspect aspect = CrAspect.aspectOf();
		return (T)aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrFields$GetItemNameClosure(new Object[] { this, name, point }), point);
	}

	@Override
	public int size() {
		JoinPoint point = Factory.makeJP(sizePart, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrFields$SizeClosure(new Object[] { this, point }), point));
	}

	@Override
	public boolean isEmpty() {
		JoinPoint point = Factory.makeJP(isEmptyPart, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		return Conversions.booleanValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrFields$IsEmptyClosure(new Object[] { this, point }), point));
	}

	@Override
	public boolean contains(Object o) {
		JoinPoint point = Factory.makeJP(containsPart, this, this, o);
		CrAspect aspect = CrAspect.aspectOf();
		return Conversions.booleanValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrFields$ContainsClosure(new Object[] { this, o, point }), point));
	}

	@Override
	@SuppressWarnings("unchecked")
	public Iterator<IField> iterator() {
		JoinPoint point = Factory.makeJP(iteratorPart, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		return (Iterator<IField>)aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrFields$IteratorClosure(new Object[] { this, point }), point);
	}

	@Override
	public Object[] toArray() {
		JoinPoint point = Factory.makeJP(toArrayPart, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		return (Object[])aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrFields$ToArrayClosure(new Object[] { this, point }), point);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T[] toArray(T[] a) {
		// the array is passed as a single argument, not spread as varargs
		JoinPoint point = Factory.makeJP(toArrayArrayPart, (Object)this, (Object)this, (Object)a);
		CrAspect aspect = CrAspect.aspectOf();
		return (T[])aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrFields$ToArrayArrayClosure(new Object[] { this, a, point }), point);
	}

	@Override
	public boolean add(IField e) {
		JoinPoint point = Factory.makeJP(addPart, this, this, e);
		CrAspect aspect = CrAspect.aspectOf();
		return Conversions.booleanValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrFields$AddClosure(new Object[] { this, e, point }), point));
	}

	@Override
	public boolean remove(Object o) {
		JoinPoint point = Factory.makeJP(removePart, this, this, o);
		CrAspect aspect = CrAspect.aspectOf();
		return Conversions.booleanValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrFields$RemoveClosure(new Object[] { this, o, point }), point));
	}

	@Override
	public boolean containsAll(Collection<?> c) {
		JoinPoint point = Factory.makeJP(containsAllPart, this, this, c);
		CrAspect aspect = CrAspect.aspectOf();
		return Conversions.booleanValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrFields$ContainsAllClosure(new Object[] { this, c, point }), point));
	}

	@Override
	public boolean addAll(Collection<? extends IField> c) {
		JoinPoint point = Factory.makeJP(addAllPart, this, this, c);
		CrAspect aspect = CrAspect.aspectOf();
		return Conversions.booleanValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrFields$AddAllClosure(new Object[] { this, c, point }), point));
	}

	@Override
	public boolean removeAll(Collection<?> c) {
		JoinPoint point = Factory.makeJP(removeAllPart, this, this, c);
		CrAspect aspect = CrAspect.aspectOf();
		return Conversions.booleanValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrFields$RemoveAllClosure(new Object[] { this, c, point }), point));
	}

	@Override
	public boolean retainAll(Collection<?> c) {
		JoinPoint point = Factory.makeJP(retainAllPart, this, this, c);
		CrAspect aspect = CrAspect.aspectOf();
		return Conversions.booleanValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrFields$RetainAllClosure(new Object[] { this, c, point }), point));
	}

	@Override
	public void clear() {
		JoinPoint point = Factory.makeJP(clearPart, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrFields$ClearClosure(new Object[] { this, point }), point);
	}

	/**
	 * Adapts the form's ListIterator of Fj3Item to an Iterator of wrapped objects, converting each
	 * item only when next() reaches it.
	 */
	private static class ListItr<T> implements Iterator<T> {

		Iterator<Fj3Item> iter;

		public ListItr(ListIterator<Fj3Item> fieldListIterator) {
			this.iter = fieldListIterator;
		}

		@Override
		public boolean hasNext() {
			return this.iter.hasNext();
		}

		@SuppressWarnings("unchecked")
		@Override
		public T next() {
			Fj3Item item = this.iter.next();
			// The cast to T is unchecked and erased, so a result that is not the expected type
			// surfaces only where the caller uses it.
			T ret = (T) CrObjectFactory.create(item);
			return ret;
		}

		@Override
		public void remove() {
			throw new UnsupportedOperationException();
		}

	}

	@Override
	public int hashCode() {
		JoinPoint point = Factory.makeJP(hashCodePart, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrFields$HashCodeClosure(new Object[] { this, point }), point));
	}

	@Override
	public boolean equals(Object obj) {
		JoinPoint point = Factory.makeJP(equalsPart, this, this, obj);
		CrAspect aspect = CrAspect.aspectOf();
		return Conversions.booleanValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrFields$EqualsClosure(new Object[] { this, obj, point }), point));
	}

	@Override
	public String toString() {
		return "CrFields{count: " + getCount() + "}";
	}

	static final int getCountBody(CrFields self, JoinPoint point) {
		return self.size();
	}

	/**
	 * Example: index 1 reads getField(0), and index 0 reads getField(-1). A null item from the
	 * form becomes an IndexOutOfBoundsException that reports the 1-based index the caller passed.
	 */
	static final IField getItemIndexBody(CrFields self, int index, JoinPoint point) {
		Fj3Item item = self.fj3().getField(index - 1);
		if (item == null) {
			throw new IndexOutOfBoundsException("index: " + index);
		}
		IField ret = (IField)CrObjectFactory.create(item);
		return ret;
	}

	static final IField getItemNameBody(CrFields self, String name, JoinPoint point) {
		Fj3Item item = self.fj3().getItem(name);
		if (item == null) {
			throw new IndexOutOfBoundsException("name: " + name);
		}
		// A name that matches an item that is not a field is rejected the same way as a missing
		// name, so only field items are returned.
		if (!item.isField()) {
			throw new IndexOutOfBoundsException("name: " + name);
		}
		IField ret = (IField)CrObjectFactory.create(item);
		return ret;
	}

	static final int sizeBody(CrFields self, JoinPoint point) {
		return self.fj3().fieldSize();
	}

	static final boolean isEmptyBody(CrFields self, JoinPoint point) {

		throw new UnsupportedOperationException();
	}

	/**
	 * Unwraps the CrObject to its Fj3Item and returns true only when the form contains that item
	 * and the item is a field. A null argument or any non-CrObject gives false, because instanceof
	 * fails for both.
	 */
	static final boolean containsBody(CrFields self, Object o, JoinPoint point) {
		if (o instanceof CrObject) {
			Fj3Item item = ((CrObject)o).fj3();
			if (self.fj3().containsItem(item) && item.isField()) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	@SuppressWarnings("unchecked")
	static final Iterator<IField> iteratorBody(CrFields self, JoinPoint point) {
		return new ListItr(self.fj3().fieldListIterator());
	}

	static final Object[] toArrayBody(CrFields self, JoinPoint point) {

		throw new UnsupportedOperationException();
	}

	static final Object[] toArrayArrayBody(CrFields self, Object[] a, JoinPoint point) {

		throw new UnsupportedOperationException();
	}

	static final boolean addBody(CrFields self, IField e, JoinPoint point) {

		throw new UnsupportedOperationException();
	}

	static final boolean removeBody(CrFields self, Object o, JoinPoint point) {
		throw new UnsupportedOperationException();
	}

	/**
	 * An empty collection yields true, and a null collection throws NullPointerException in the
	 * loop. The loop stops at the first element that is not contained.
	 */
	static final boolean containsAllBody(CrFields self, Collection<?> c, JoinPoint point) {
		for (Object o : c) {
			if (!self.contains(o)) {
				return false;
			}
		}
		return true;
	}

	static final boolean addAllBody(CrFields self, Collection<?> c, JoinPoint point) {
		throw new UnsupportedOperationException();
	}

	static final boolean removeAllBody(CrFields self, Collection<?> c, JoinPoint point) {
		throw new UnsupportedOperationException();
	}

	static final boolean retainAllBody(CrFields self, Collection<?> c, JoinPoint point) {
		throw new UnsupportedOperationException();
	}

	static final void clearBody(CrFields self, JoinPoint point) {
		throw new UnsupportedOperationException();
	}

	static final int hashCodeBody(CrFields self, JoinPoint point) {
		return self.fj3().hashCode();
	}

	static final boolean equalsBody(CrFields self, Object obj, JoinPoint point) {
		// Null and any object that is not a CrFields give false; otherwise Fj3Form.equals on the
		// two wrapped forms decides the result.
		if (obj instanceof CrFields) {
			return self.fj3().equals(((CrFields)obj).fj3());
		}
		return false;
	}

	/**
	 * Builds one static part per advised method, each describing the method's name, declaring
	 * class, parameter types and names, and return type for its JoinPoint. The assignment order
	 * does not matter, because all of them run in the static initializer before any use.
	 */
	private static void initStaticParts() {
		Factory factory = new Factory("CrFields.java", CrFields.class);
		getCountPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getCount", "jp.co.teldatix.coreports.CrFields", "", "", "", "int"), 42);
		getItemIndexPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getItem", "jp.co.teldatix.coreports.CrFields", "int", "index", "",
				"jp.co.teldatix.coreports.object.IField"), 54);
		removePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "remove", "jp.co.teldatix.coreports.CrFields", "java.lang.Object", "o", "",
				"boolean"), 146);
		containsAllPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "containsAll", "jp.co.teldatix.coreports.CrFields", "java.util.Collection", "c",
				"", "boolean"), 154);
		addAllPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "addAll", "jp.co.teldatix.coreports.CrFields", "java.util.Collection", "c", "",
				"boolean"), 167);
		removeAllPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "removeAll", "jp.co.teldatix.coreports.CrFields", "java.util.Collection", "c", "",
				"boolean"), 175);
		retainAllPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "retainAll", "jp.co.teldatix.coreports.CrFields", "java.util.Collection", "c", "",
				"boolean"), 183);
		clearPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "clear", "jp.co.teldatix.coreports.CrFields", "", "", "", "void"), 191);
		hashCodePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "hashCode", "jp.co.teldatix.coreports.CrFields", "", "", "", "int"), 235);
		equalsPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "equals", "jp.co.teldatix.coreports.CrFields", "java.lang.Object", "obj", "",
				"boolean"), 243);
		getItemNamePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getItem", "jp.co.teldatix.coreports.CrFields", "java.lang.String", "name", "",
				"jp.co.teldatix.coreports.object.IField"), 73);
		sizePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "size", "jp.co.teldatix.coreports.CrFields", "", "", "", "int"), 90);
		isEmptyPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isEmpty", "jp.co.teldatix.coreports.CrFields", "", "", "", "boolean"), 98);
		containsPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "contains", "jp.co.teldatix.coreports.CrFields", "java.lang.Object", "o", "",
				"boolean"), 106);
		iteratorPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "iterator", "jp.co.teldatix.coreports.CrFields", "", "", "", "java.util.Iterator"),
				117);
		toArrayPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "toArray", "jp.co.teldatix.coreports.CrFields", "", "", "", "[Ljava.lang.Object;"),
				125);
		toArrayArrayPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "toArray", "jp.co.teldatix.coreports.CrFields", "[Ljava.lang.Object;", "a", "",
				"[Ljava.lang.Object;"), 132);
		addPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "add", "jp.co.teldatix.coreports.CrFields", "jp.co.teldatix.coreports.object.IField",
				"e", "", "boolean"), 139);
	}

}
