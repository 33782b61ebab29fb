/*
 * Presents the printers of one native drawing, identified by crDraw's pointer, as a read-only
 * Collection of CrPrinter. Each advised public method builds a JoinPoint, packs itself, its
 * argument and that join point into a state array, and passes a matching closure to CrAspect's
 * around advice; the closure's run calls the static body method that holds the real logic. The
 * bodies query CoReports with the crDraw pointer, call checkError after each native query, and
 * turn native printer values into CrPrinter objects cached in printersMap, so one value always
 * maps to one object. add, addAll, clear, remove, removeAll, retainAll and both toArray forms
 * throw UnsupportedOperationException. The join point static parts are filled once by the static
 * initializer, before any instance method can run.
 */
package jp.co.teldatix.coreports;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/// <summary>
/// プリンタコレクションの操作を行うクラスです。
/// <seealso cref="CrPrinter"/>
/// </summary>
public class CrPrinters implements Collection<CrPrinter>
{
    /**
     * The shared CoReports object from getInstance, used for every native call made by this
     * collection.
     */
    private CoReports coreports;
    /**
     * Cache from native printer value to its CrPrinter; getCrPrinterInternal is the only place
     * that adds entries, and nothing here removes them.
     */
    private Map<Integer, CrPrinter> printersMap = new HashMap<Integer,CrPrinter>();
    /**
     * The drawing whose getPointer() is passed to every native query; it is also the basis of
     * equalsBody and hashCodeBody.
     */
    private CrDraw crDraw;
    /**
     * Native printer value read once at construction, so getDefaultPrinter keeps returning that
     * printer even after the active selection changes.
     */
    private int defaultPrinter;


    /**
     * Package-private, so only code in this package creates the collection for a given drawing.
     */
    CrPrinters(CrDraw crDraw)
    {
        this.coreports = CoReports.getInstance();
        this.crDraw = crDraw;
        // Must run after coreports and crDraw are assigned, since it uses both to read the printer
        // selected at this moment.
        defaultPrinter = this.coreports.crDrawGetPrinter(this.crDraw.getPointer());
    }

    /// <summary>
    /// プリンタの個数を取得します。
    /// </summary>
    /// <returns>プリンタの個数</returns>
    public int getCount()
    {
        // No arguments are recorded, so the join point carries only this as both the executing
        // object and the target.
        JoinPoint point = Factory.makeJP(getCountTjp, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        // This layout, instance at index 0 and join point at index 1, must match what
        // CrPrinters$AjcClosure1.run reads.
        Object[] state = new Object[] { this, point };
        // The advice returns Object; the closure boxed the int, and Conversions.intValue unboxes
        // it here.
        return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPrinters$AjcClosure1(state), point));
    }

    /// <summary>
    /// 指定したインデックスのプリンタを取得します。
    /// </summary>
    /// <param name="index">プリンタのインデックス</param>
    /// <returns>プリンタを返します。</returns>
    public CrPrinter getItem(int index)
    {
        // The index is boxed once for the join point arguments and again for the state array,
        // where the closure unboxes it.
        JoinPoint point = Factory.makeJP(getItemIntTjp, this, this, Conversions.intObject(index));
        CrAspect aspect = CrAspect.aspectOf();
        Object[] state = new Object[] { this, Conversions.intObject(index), point };
        // The cast holds as long as the advice returns the closure's CrPrinter or another
        // CrPrinter.
        return (CrPrinter) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPrinters$AjcClosure3(state), point);
    }

    /// <summary>
    /// 指定したプリンター名のプリンタ設定を取得します。
    /// </summary>
    /// <param name="printerName">プリンタ名</param>
    /// <returns>プリンタを返します。</returns>
    public CrPrinter getItem(String printerName)
    {
        // printerName goes in as the join point's single argument and as state index 1 for
        // CrPrinters$AjcClosure5.
        JoinPoint point = Factory.makeJP(getItemStringTjp, this, this, printerName);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] state = new Object[] { this, printerName, point };
        return (CrPrinter) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPrinters$AjcClosure5(state), point);
    }

    /// <summary>
    /// 生成時に選択されていたプリンターを取得します。
    /// </summary>
    /// <returns>プリンタを返します。</returns>
    CrPrinter getDefaultPrinter()
    {
        // Goes straight to the cache without the aspect or a native call, using the value saved by
        // the constructor.
        return getCrPrinterInternal(defaultPrinter);
    }

    /// <summary>
    /// 現在選択されているプリンタを取得します。
    /// </summary>
    /// <returns>プリンタを返します。</returns>
    CrPrinter getActivePrinter()
    {
        // Unlike defaultPrinter, the selection is read fresh from native code on every call, and
        // no checkError follows it here.
        int winCrPrinter = this.coreports.crDrawGetPrinter(this.crDraw.getPointer());
        return getCrPrinterInternal(winCrPrinter);
    }

    // ネイティブのプリンタ値ごとに CrPrinter をキャッシュする
    private CrPrinter getCrPrinterInternal(int winCrPrinter)
    {
    	// The int key is autoboxed to Integer for the HashMap lookup.
    	CrPrinter printer = this.printersMap.get(winCrPrinter);
        // On a miss the new CrPrinter is stored, so later lookups of the same value return the
        // same instance; for example, if getItem(0) and getActivePrinter both resolve to value 5,
        // they return one object.
        if (printer == null)
        {
            printer = new CrPrinter(winCrPrinter, this.crDraw);
            printersMap.put(winCrPrinter, printer);
        }
        return printer;
    }
    

    /* Collection インターフェース ********************************* */

    public boolean add(CrPrinter e)
    {
        // Routed through the aspect like the other methods, even though addBody always throws.
        JoinPoint point = Factory.makeJP(addTjp, this, this, e);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] state = new Object[] { this, e, point };
        return Conversions.booleanValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPrinters$AjcClosure7(state), point));
    }

    public boolean addAll(Collection<? extends CrPrinter> c)
    {
        // c is recorded as the join point argument; addAllBody throws without reading it.
        JoinPoint point = Factory.makeJP(addAllTjp, this, this, c);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] state = new Object[] { this, c, point };
        return Conversions.booleanValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPrinters$AjcClosure9(state), point));
    }

    public void clear()
    {
        // clear has no argument, so the state array holds only the instance and the join point.
        JoinPoint point = Factory.makeJP(clearTjp, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] state = new Object[] { this, point };
        aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(new CrPrinters$AjcClosure11(state), point);
    }

    public boolean contains(Object o)
    {
        // State index 1 carries o to containsBody through CrPrinters$AjcClosure13.
        JoinPoint point = Factory.makeJP(containsTjp, this, this, o);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] state = new Object[] { this, o, point };
        return Conversions.booleanValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPrinters$AjcClosure13(state), point));
    }

    public boolean containsAll(Collection<?> c)
    {
        // c is passed unchanged; containsAllBody iterates it and asks contains for each element.
        JoinPoint point = Factory.makeJP(containsAllTjp, this, this, c);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] state = new Object[] { this, c, point };
        return Conversions.booleanValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPrinters$AjcClosure15(state), point));
    }

    public boolean isEmpty()
    {
        // isEmpty reaches the native count through size and then getCount, each of which is
        // advised in turn.
        JoinPoint point = Factory.makeJP(isEmptyTjp, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] state = new Object[] { this, point };
        return Conversions.booleanValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPrinters$AjcClosure17(state), point));
    }

    @SuppressWarnings("unchecked")
    public Iterator<CrPrinter> iterator()
    {
        JoinPoint point = Factory.makeJP(iteratorTjp, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] state = new Object[] { this, point };
        // The unchecked cast is needed because the advice returns a plain Object.
        return (Iterator<CrPrinter>) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPrinters$AjcClosure19(state), point);
    }

    public boolean remove(Object o)
    {
        // Routed through the aspect, but removeBody always throws UnsupportedOperationException.
        JoinPoint point = Factory.makeJP(removeTjp, this, this, o);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] state = new Object[] { this, o, point };
        return Conversions.booleanValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPrinters$AjcClosure21(state), point));
    }

    public boolean removeAll(Collection<?> c)
    {
        // c is recorded for the join point; removeAllBody throws without using it.
        JoinPoint point = Factory.makeJP(removeAllTjp, this, this, c);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] state = new Object[] { this, c, point };
        return Conversions.booleanValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPrinters$AjcClosure23(state), point));
    }

    public boolean retainAll(Collection<?> c)
    {
        // c is recorded for the join point; retainAllBody throws without using it.
        JoinPoint point = Factory.makeJP(retainAllTjp, this, this, c);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] state = new Object[] { this, c, point };
        return Conversions.booleanValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPrinters$AjcClosure25(state), point));
    }

    public int size()
    {
        // size has its own join point, separate from getCount, even though its body just calls
        // getCount.
        JoinPoint point = Factory.makeJP(sizeTjp, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] state = new Object[] { this, point };
        return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPrinters$AjcClosure27(state), point));
    }

    public Object[] toArray()
    {
        JoinPoint point = Factory.makeJP(toArrayTjp, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] state = new Object[] { this, point };
        // toArrayBody always throws, so this cast is not reached.
        return (Object[]) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPrinters$AjcClosure29(state), point);
    }

    @SuppressWarnings("unchecked")
    public <T> T[] toArray(T[] a)
    {
        // 配列を可変長引数ではなく単一の引数として渡す
        JoinPoint point = Factory.makeJP(toArrayArrayTjp, (Object) this, (Object) this, (Object) a);
        CrAspect aspect = CrAspect.aspectOf();
        // The caller's array is stored at index 1 so CrPrinters$AjcClosure31 can pass it on as
        // Object[].
        Object[] state = new Object[] { this, a, point };
        return (T[]) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPrinters$AjcClosure31(state), point);
    }

    static final int getCountBody(CrPrinters crPrinters, JoinPoint point)
    {
        int ret = 0;
        int winCrDraw = crPrinters.crDraw.getPointer();
        // The count comes straight from native code on each call; nothing is cached.
        ret = crPrinters.coreports.crPrintersGetCount(winCrDraw);

        // Called after the native query and before the count is returned.
        crPrinters.coreports.checkError();
        return ret;
    }

    static final CrPrinter getItemIntBody(CrPrinters crPrinters, int index, JoinPoint point)
    {
        int winCrDraw = crPrinters.crDraw.getPointer();
        // The index goes to native code as given, with no range check here; valid values run from
        // 0 to getCount() - 1.
        int winCrPrinter = crPrinters.coreports.crPrintersGetItem(winCrDraw, index);

        crPrinters.coreports.checkError();
        // Resolving through the cache returns the same CrPrinter object that other lookups of this
        // native value return.
        return crPrinters.getCrPrinterInternal(winCrPrinter);
    }
    

    static final CrPrinter getItemStringBody(CrPrinters crPrinters, String printerName, JoinPoint point)
    {
        int winCrDraw = crPrinters.crDraw.getPointer();
        // The name is passed to native code unchanged; checkError runs before the result is
        // wrapped.
        int winCrPrinter = crPrinters.coreports.crPrintersGetItem(winCrDraw, printerName);

        crPrinters.coreports.checkError();
        return crPrinters.getCrPrinterInternal(winCrPrinter);
    }
    

    static final boolean addBody(CrPrinters crPrinters, CrPrinter e, JoinPoint point)
    {
        // Printers come from native code, so the collection cannot be changed through the
        // Collection interface.
        throw new UnsupportedOperationException();
    }
    

    static final boolean addAllBody(CrPrinters crPrinters, Collection<? extends CrPrinter> c, JoinPoint point)
    {
        throw new UnsupportedOperationException();
    }
    

    static final void clearBody(CrPrinters crPrinters, JoinPoint point)
    {
        throw new UnsupportedOperationException();
    }
    

    static final boolean containsBody(CrPrinters crPrinters, Object o, JoinPoint point)
    {
        // Calls the public getCount and getItem, so each step goes through the aspect and native
        // code again; for n printers, that means up to n + 1 count queries and n item lookups.
        for (int i = 0; i < crPrinters.getCount(); i++)
        {
            // Compares with the element's equals, called with o as its argument.
            if (crPrinters.getItem(i).equals(o))
            {
                return true;
            }
        }
        return false;
    }
    

    static final boolean containsAllBody(CrPrinters crPrinters, Collection<?> c, JoinPoint point)
    {
        // An empty c returns true; a null c throws NullPointerException from the for-each loop.
        for (Object o : c)
        {
            // Stops at the first element that is not found, without checking the rest of c.
            if (!crPrinters.contains(o))
            {
                return false;
            }
        }
        return true;
    }
    

    static final boolean isEmptyBody(CrPrinters crPrinters, JoinPoint point)
    {
        // Goes through size, which goes through getCount, so the result reflects the native count
        // at this moment.
        if (crPrinters.size() == 0)
        {
            return true;
        }
        return false;
    }
    

    static final Iterator<CrPrinter> iteratorBody(CrPrinters crPrinters, JoinPoint point)
    {
        // The iterator is an inner instance bound to crPrinters and starts at index 0.
        return crPrinters.new ListItr();
    }
    

    static final boolean removeBody(CrPrinters crPrinters, Object o, JoinPoint point)
    {
        // Always throws, so no printer is ever removed through the collection.
        throw new UnsupportedOperationException();
    }
    

    static final boolean removeAllBody(CrPrinters crPrinters, Collection<?> c, JoinPoint point)
    {
        throw new UnsupportedOperationException();
    }
    

    static final boolean retainAllBody(CrPrinters crPrinters, Collection<?> c, JoinPoint point)
    {
        throw new UnsupportedOperationException();
    }
    

    static final int sizeBody(CrPrinters crPrinters, JoinPoint point)
    {
        // Delegates to the public getCount, so the advice is entered again for the count.
        return crPrinters.getCount();
    }
    

    static final Object[] toArrayBody(CrPrinters crPrinters, JoinPoint point)
    {
        // Both toArray forms throw, so callers cannot copy the printers into an array this way.
        throw new UnsupportedOperationException();
    }
    

    static final Object[] toArrayArrayBody(CrPrinters crPrinters, Object[] a, JoinPoint point)
    {
        throw new UnsupportedOperationException();
    }
    

    /* hashCode / equals 本体 ***************************************** */

    static final int hashCodeBody(CrPrinters crPrinters, JoinPoint point)
    {
        // Using the drawing pointer keeps this in line with equalsBody: two collections sharing
        // one crDraw give the same hash while getPointer returns the same value.
        return crPrinters.crDraw.getPointer();
    }

    /**
     * An instance method, unlike the other bodies, which is why CrPrinters$AjcClosure35 calls it
     * on state index 0.
     */
    boolean equalsBody(Object obj, JoinPoint point)
    {
        // Two collections are equal when they wrap the very same crDraw object, even if they are
        // separate CrPrinters instances.
        if (obj != null && obj instanceof CrPrinters &&
            this.crDraw == ((CrPrinters)obj).crDraw)
        {
            return true;
        }
        // Otherwise falls back to Object.equals, which is true only for the same object.
        return super.equals(obj);
    }
    
    /* Object メソッド ***************************************** */

    @Override
    public int hashCode()
    {
        JoinPoint point = Factory.makeJP(hashCodeTjp, this, this);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] state = new Object[] { this, point };
        return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPrinters$AjcClosure33(state), point));
    }

    @Override
    public boolean equals(Object obj)
    {
        JoinPoint point = Factory.makeJP(equalsTjp, this, this, obj);
        CrAspect aspect = CrAspect.aspectOf();
        Object[] state = new Object[] { this, obj, point };
        return Conversions.booleanValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
                new CrPrinters$AjcClosure35(state), point));
    }

    @Override
    public String toString()
    {
        // getCount goes through the aspect and a native query, so building this string also calls
        // checkError.
        return "" + "CrPrinters{" + "count: " + getCount() + "}";
    }



    /* Iterator クラス *********************************** */

    private class ListItr implements Iterator<CrPrinter> {
        /**
         * Index of the next printer to return; it only ever increases.
         */
        int counter = 0;

        public boolean hasNext() {
            // getCount is called again on each check, so the native count is read once per step of
            // the loop.
            if (counter < getCount()) {
                return true;
            } else {
                return false;
            }
        }

        public CrPrinter next() {
            // Uses the current index and then increments it; calling next without hasNext passes
            // an index past the end to the native lookup as is.
            return getItem(counter++);
        }

        public void remove() {
            // Removal is not supported, in line with the collection's own remove.
            throw new UnsupportedOperationException();
        }
    }

    
    // join point static parts -----------------------------------------
    

    private static  JoinPoint.StaticPart getCountTjp;

    /**
     * Each static part describes one advised method and is passed to Factory.makeJP in that
     * method; all are assigned in initTjps.
     */
    private static  JoinPoint.StaticPart getItemIntTjp;

    private static  JoinPoint.StaticPart getItemStringTjp;

    private static  JoinPoint.StaticPart addTjp;

    private static  JoinPoint.StaticPart addAllTjp;

    private static  JoinPoint.StaticPart clearTjp;

    private static  JoinPoint.StaticPart containsTjp;

    private static  JoinPoint.StaticPart containsAllTjp;

    private static  JoinPoint.StaticPart isEmptyTjp;

    private static  JoinPoint.StaticPart iteratorTjp;

    private static  JoinPoint.StaticPart removeTjp;

    private static  JoinPoint.StaticPart removeAllTjp;

    private static  JoinPoint.StaticPart retainAllTjp;

    private static  JoinPoint.StaticPart sizeTjp;

    private static  JoinPoint.StaticPart toArrayTjp;

    private static  JoinPoint.StaticPart toArrayArrayTjp;

    private static  JoinPoint.StaticPart hashCodeTjp;

    private static  JoinPoint.StaticPart equalsTjp;

    static {
       // Runs at class initialization, so every static part is set before any instance method
       // builds a join point.
       initTjps();
    }

    private static void initTjps() {
        // The local variable Factory hides the class name, so the makeSJP and makeMethodSig calls
        // below are made on this instance.
        Factory Factory = new Factory("CrPrinters.java", CrPrinters.class);
        // Each signature gives the method name, declaring type, parameter types and names, and
        // return type of the method that uses this static part.
        getCountTjp = Factory.makeSJP("method-execution",
        		Factory.makeMethodSig("1", "getCount", "jp.co.teldatix.coreports.CrPrinters", "", "", "", "int"), 38);
		getItemIntTjp = Factory.makeSJP("method-execution",
				Factory.makeMethodSig("1", "getItem", "jp.co.teldatix.coreports.CrPrinters", "int", "index", "", "jp.co.teldatix.coreports.CrPrinter"), 52);
		// The assignment order differs from the field order; this is harmless because all
		// assignments finish before any join point is built.
		removeTjp = Factory.makeSJP("method-execution",
				Factory.makeMethodSig("1", "remove", "jp.co.teldatix.coreports.CrPrinters", "java.lang.Object", "o", "", "boolean"), 152);
		removeAllTjp = Factory.makeSJP("method-execution",
        		Factory.makeMethodSig("1", "removeAll", "jp.co.teldatix.coreports.CrPrinters", "java.util.Collection", "c", "", "boolean"), 160);
        retainAllTjp = Factory.makeSJP("method-execution",
                Factory.makeMethodSig("1", "retainAll", "jp.co.teldatix.coreports.CrPrinters", "java.util.Collection", "c", "", "boolean"), 168);
        sizeTjp = Factory.makeSJP("method-execution",
                Factory.makeMethodSig("1", "size", "jp.co.teldatix.coreports.CrPrinters", "", "", "", "int"), 176);
        toArrayTjp = Factory.makeSJP("method-execution",
                Factory.makeMethodSig("1", "toArray", "jp.co.teldatix.coreports.CrPrinters", "", "", "", "[Ljava.lang.Object;"), 184);
        // T[] erases to Object[], so both the parameter and the return are written in the JVM
        // array form of Object[].
        toArrayArrayTjp = Factory.makeSJP("method-execution",
                Factory.makeMethodSig("1", "toArray", "jp.co.teldatix.coreports.CrPrinters", "[Ljava.lang.Object;", "a", "", "[Ljava.lang.Object;"), 191);
        hashCodeTjp = Factory.makeSJP("method-execution",
                Factory.makeMethodSig("1", "hashCode", "jp.co.teldatix.coreports.CrPrinters", "", "", "", "int"), 199);
        equalsTjp = Factory.makeSJP("method-execution",
                Factory.makeMethodSig("1", "equals", "jp.co.teldatix.coreports.CrPrinters", "java.lang.Object", "obj", "", "boolean"), 207);
        getItemStringTjp = Factory.makeSJP("method-execution",
        		Factory.makeMethodSig("1", "getItem", "jp.co.teldatix.coreports.CrPrinters", "java.lang.String", "printerName", "", "jp.co.teldatix.coreports.CrPrinter"), 66);
        addTjp = Factory.makeSJP("method-execution",
        		Factory.makeMethodSig("1", "add", "jp.co.teldatix.coreports.CrPrinters", "jp.co.teldatix.coreports.CrPrinter", "e", "", "boolean"), 86);
        addAllTjp = Factory.makeSJP("method-execution",
        		Factory.makeMethodSig("1", "addAll", "jp.co.teldatix.coreports.CrPrinters", "java.util.Collection", "c", "", "boolean"), 94);
        clearTjp = Factory.makeSJP("method-execution",
        		Factory.makeMethodSig("1", "clear", "jp.co.teldatix.coreports.CrPrinters", "", "", "", "void"), 102);
        containsTjp = Factory.makeSJP("method-execution",
                Factory.makeMethodSig("1", "contains", "jp.co.teldatix.coreports.CrPrinters", "java.lang.Object", "o", "", "boolean"), 110);
        containsAllTjp = Factory.makeSJP("method-execution",
                Factory.makeMethodSig("1", "containsAll", "jp.co.teldatix.coreports.CrPrinters", "java.util.Collection", "c", "", "boolean"), 123);
        isEmptyTjp = Factory.makeSJP("method-execution",
                Factory.makeMethodSig("1", "isEmpty", "jp.co.teldatix.coreports.CrPrinters", "", "", "", "boolean"), 137);
        // The last assignment in the initializer; the static parts are never reassigned after
        // initTjps returns.
        iteratorTjp = Factory.makeSJP("method-execution",
                Factory.makeMethodSig("1", "iterator", "jp.co.teldatix.coreports.CrPrinters", "", "", "", "java.util.Iterator"), 144);
    }
}
