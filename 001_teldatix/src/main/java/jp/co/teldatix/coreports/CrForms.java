/*
 * Holds the CrForm objects that belong to one CrDraw and exposes them as a read-only Collection.
 * Each public collection method makes a JoinPoint from one of the static parts, packs this, its
 * arguments and the point into a state array, and hands a matching closure to CrAspect's around
 * advice; the closure's run calls the static body that does the work. Forms enter only through
 * createCrForm and leave only through closeCrForm, which also closes the backing Fj3Form. The
 * mutating Collection methods and both toArray methods throw UnsupportedOperationException.
 */
package jp.co.teldatix.coreports;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import jp.co.teldatix.coreports.fj3.object.Fj3Form;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/*
 * Every public collection method is routed through the CrAspect around advice;
 * the actual work is done in the matching static *_aroundBody method.
 */
public class CrForms implements Collection<CrForm> {
	/**
	 * Drawer passed to every CrForm that createCrForm builds, so all forms in this collection
	 * share it.
	 */
	private CrDraw drawer;
	/**
	 * Backing list, kept in creation order; getItem(int) indexes it and getItem(String) scans it
	 * front to back. Only createCrForm and closeCrForm change it, since the public mutators reject
	 * changes.
	 */
	List<CrForm> formList = new ArrayList<CrForm>();
	/**
	 * Static join point parts, one per public collection method in declaration order (0 is
	 * getCount, 15 is toArray(T[])). Each is filled once by ajc$preClinit, and on every call
	 * Factory.makeJP combines it with the target and the arguments.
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

	static {
		// Must run before any instance method, because makeJP reads the static parts; class
		// initialization guarantees that order.
		ajc$preClinit();
	}

	/**
	 * Package-private, so only code in this package can create the collection; the drawer is kept
	 * for createCrForm.
	 */
	CrForms(CrDraw drawer) {
		this.drawer = drawer;
	}
	/**
	 * Goes through the advice once here and again when the body calls size(), so one getCount call
	 * triggers the around advice twice.
	 */
	public int getCount() {
		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
		Object[] state = { this, point };
		return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrForms$AjcClosure1(state), point));
	}
	/**
	 * The index is boxed twice: once as a join point argument and once in state, where AjcClosure3
	 * unboxes it.
	 */
	public CrForm getItem(int index) {
		JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(index));
		Object[] state = { this, Conversions.intObject(index), point };
		return (CrForm) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrForms$AjcClosure3(state), point);
	}
	/**
	 * Unlike a lookup that returns null, a missing name ends in an exception from the body; see
	 * getItem_aroundBody4.
	 */
	public CrForm getItem(String name) {
		JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, name);
		Object[] state = { this, name, point };
		return (CrForm) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrForms$AjcClosure5(state), point);
	}
	/**
	 * Public additions are refused by the body; createCrForm is the path that puts a form in the
	 * list.
	 */
	public boolean add(CrForm e) {
		JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, e);
		Object[] state = { this, e, point };
		return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrForms$AjcClosure7(state), point));
	}
	/**
	 * Builds the form from the shared drawer and the given Fj3Form and appends it, so it takes the
	 * last index. This package-private path does not pass through the advice.
	 */
	CrForm createCrForm(Fj3Form fj3) {
		CrForm crf = new CrForm(drawer, fj3);
		formList.add(crf);
		return crf;
	}
	/**
	 * Closes the Fj3Form first and only then removes the form, so if close throws, the form stays
	 * in the list. Removal matches by equals; a form not in the list is still closed, and the list
	 * stays unchanged.
	 */
	void closeCrForm(CrForm crf) {
		Fj3Form fj3 = crf.fj3();
		fj3.close();
		formList.remove(crf);
	}
	public boolean addAll(Collection<? extends CrForm> c) {
		JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, c);
		Object[] state = { this, c, point };
		return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrForms$AjcClosure9(state), point));
	}
	/**
	 * The advice's result is discarded because clear returns void; the body throws
	 * UnsupportedOperationException.
	 */
	public void clear() {
		JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this);
		Object[] state = { this, point };
		CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrForms$AjcClosure11(state), point);
	}
	/**
	 * Answered by ArrayList.contains, so membership is decided by equals on the stored forms.
	 */
	public boolean contains(Object o) {
		JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, o);
		Object[] state = { this, o, point };
		return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrForms$AjcClosure13(state), point));
	}
	public boolean containsAll(Collection<?> c) {
		JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, c);
		Object[] state = { this, c, point };
		return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrForms$AjcClosure15(state), point));
	}
	public boolean isEmpty() {
		JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this);
		Object[] state = { this, point };
		return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrForms$AjcClosure17(state), point));
	}
	@SuppressWarnings("unchecked")
	public Iterator<CrForm> iterator() {
		JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this);
		Object[] state = { this, point };
		return (Iterator<CrForm>) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrForms$AjcClosure19(state), point);
	}
	/**
	 * Refused like the other mutators; closeCrForm is the removal path.
	 */
	public boolean remove(Object o) {
		JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, o);
		Object[] state = { this, o, point };
		return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrForms$AjcClosure21(state), point));
	}
	public boolean removeAll(Collection<?> c) {
		JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, c);
		Object[] state = { this, c, point };
		return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrForms$AjcClosure23(state), point));
	}
	public boolean retainAll(Collection<?> c) {
		JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this, c);
		Object[] state = { this, c, point };
		return Conversions.booleanValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrForms$AjcClosure25(state), point));
	}
	/**
	 * The real count; getCount delegates here.
	 */
	public int size() {
		JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this);
		Object[] state = { this, point };
		return Conversions.intValue(CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrForms$AjcClosure27(state), point));
	}
	/**
	 * Both toArray forms are refused by their bodies, so an array of the forms has to be built by
	 * iterating instead.
	 */
	public Object[] toArray() {
		JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this);
		Object[] state = { this, point };
		return (Object[]) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrForms$AjcClosure29(state), point);
	}
	@SuppressWarnings("unchecked")
	public <T> T[] toArray(T[] a) {
		// the array is passed as a single argument, not as varargs
		JoinPoint point = Factory.makeJP(ajc$tjp_15, (Object) this, (Object) this, (Object) a);
		Object[] state = { this, a, point };
		return (T[]) CrAspect.aspectOf().ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrForms$AjcClosure31(state), point);
	}
	@Override
	public String toString() {
		// Calls getCount, so printing the collection also passes through the around advice twice.
		return "CrForms{" + 
		"count: " + this.getCount() + "}";
	}

	/**
	 * The static bodies take the instance as ajc$this and ignore the join point argument; they
	 * hold the behaviour that each closure resumes.
	 */
	static final int getCount_aroundBody0(CrForms ajc$this, JoinPoint point) {
		return ajc$this.size();
	}

	/**
	 * ArrayList.get throws IndexOutOfBoundsException for an index below 0 or at or past size; with
	 * 3 forms, index 3 fails.
	 */
	static final CrForm getItem_aroundBody2(CrForms ajc$this, int index, JoinPoint point) {
		return ajc$this.formList.get(index);
	}

	/**
	 * Returns the first form in list order whose getName() equals name, so when names are
	 * duplicated, the earliest created form wins. A miss throws IndexOutOfBoundsException naming
	 * the key instead of returning null.
	 */
	static final CrForm getItem_aroundBody4(CrForms ajc$this, String name, JoinPoint point) {
		for (CrForm crf : ajc$this.formList) {
			if (crf.getName().equals(name)) return crf;
		}
		throw new IndexOutOfBoundsException("name: " + name);
	}

	/**
	 * The add, addAll, clear, remove, removeAll, retainAll and both toArray bodies throw
	 * UnsupportedOperationException, which keeps every change to formList inside createCrForm and
	 * closeCrForm.
	 */
	static final boolean add_aroundBody6(CrForms ajc$this, CrForm e, JoinPoint point) {
		throw new UnsupportedOperationException();
	}

	static final boolean addAll_aroundBody8(CrForms ajc$this, Collection c, JoinPoint point) {
		throw new UnsupportedOperationException();
	}

	static final void clear_aroundBody10(CrForms ajc$this, JoinPoint point) {
		throw new UnsupportedOperationException();
	}

	static final boolean contains_aroundBody12(CrForms ajc$this, Object o, JoinPoint point) {
		return ajc$this.formList.contains(o);
	}

	/**
	 * Delegates to ArrayList.containsAll, so an empty c yields true.
	 */
	static final boolean containsAll_aroundBody14(CrForms ajc$this, Collection c, JoinPoint point) {
		return ajc$this.formList.containsAll(c);
	}

	static final boolean isEmpty_aroundBody16(CrForms ajc$this, JoinPoint point) {
		return ajc$this.formList.isEmpty();
	}

	/**
	 * Copies the list at the moment of the call, so forms created or closed afterwards are not
	 * seen by the iterator and cannot make it fail with ConcurrentModificationException.
	 */
	static final Iterator iterator_aroundBody18(CrForms ajc$this, JoinPoint point) {
		return new ListItr(ajc$this.formList);
	}

	static final boolean remove_aroundBody20(CrForms ajc$this, Object o, JoinPoint point) {
		throw new UnsupportedOperationException();
	}

	static final boolean removeAll_aroundBody22(CrForms ajc$this, Collection c, JoinPoint point) {
		throw new UnsupportedOperationException();
	}

	static final boolean retainAll_aroundBody24(CrForms ajc$this, Collection c, JoinPoint point) {
		throw new UnsupportedOperationException();
	}

	static final int size_aroundBody26(CrForms ajc$this, JoinPoint point) {
		return ajc$this.formList.size();
	}

	static final Object[] toArray_aroundBody28(CrForms ajc$this, JoinPoint point) {
		throw new UnsupportedOperationException();
	}

	static final Object[] toArray_aroundBody30(CrForms ajc$this, Object[] a, JoinPoint point) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Builds one static part per public collection method from its method-execution signature;
	 * each assignment's index matches the ajc$tjp_ field used by the method it describes.
	 */
	private static void ajc$preClinit() {
		Factory factory = new Factory("CrForms.java", CrForms.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCount", "jp.co.teldatix.coreports.CrForms", "", "", "", "int"), 38);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItem", "jp.co.teldatix.coreports.CrForms", "int", "index", "", "jp.co.teldatix.coreports.CrForm"), 49);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItem", "jp.co.teldatix.coreports.CrForms", "java.lang.String", "name", "", "jp.co.teldatix.coreports.CrForm"), 60);
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "jp.co.teldatix.coreports.CrForms", "jp.co.teldatix.coreports.CrForm", "e", "", "boolean"), 73);
		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addAll", "jp.co.teldatix.coreports.CrForms", "java.util.Collection", "c", "", "boolean"), 93);
		ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clear", "jp.co.teldatix.coreports.CrForms", "", "", "", "void"), 101);
		ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "contains", "jp.co.teldatix.coreports.CrForms", "java.lang.Object", "o", "", "boolean"), 109);
		ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "containsAll", "jp.co.teldatix.coreports.CrForms", "java.util.Collection", "c", "", "boolean"), 117);
		ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEmpty", "jp.co.teldatix.coreports.CrForms", "", "", "", "boolean"), 125);
		ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "iterator", "jp.co.teldatix.coreports.CrForms", "", "", "", "java.util.Iterator"), 132);
		ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "remove", "jp.co.teldatix.coreports.CrForms", "java.lang.Object", "o", "", "boolean"), 140);
		ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeAll", "jp.co.teldatix.coreports.CrForms", "java.util.Collection", "c", "", "boolean"), 148);
		ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "retainAll", "jp.co.teldatix.coreports.CrForms", "java.util.Collection", "c", "", "boolean"), 156);
		ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "size", "jp.co.teldatix.coreports.CrForms", "", "", "", "int"), 164);
		ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toArray", "jp.co.teldatix.coreports.CrForms", "", "", "", "[Ljava.lang.Object;"), 172);
		ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toArray", "jp.co.teldatix.coreports.CrForms", "[Ljava.lang.Object;", "a", "", "[Ljava.lang.Object;"), 179);
	}

	// iterates over a snapshot of the list and does not allow removal
	private static class ListItr implements Iterator<CrForm> {
		/**
		 * Iterator over the private copy made in the constructor; it never touches formList.
		 */
		ListIterator<CrForm> iter;
		ListItr(List<CrForm> list) {
			iter = new ArrayList<>(list).listIterator();
		}
		public boolean hasNext() {return iter.hasNext();}
		public CrForm next() {return iter.next();}
		/**
		 * Even if it were allowed, removing from the copy would leave formList unchanged;
		 * closeCrForm is what drops a form.
		 */
		public void remove() {throw new UnsupportedOperationException();}
	}
}
