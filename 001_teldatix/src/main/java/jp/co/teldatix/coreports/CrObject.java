/*
 * CrObject wraps an optional Fj3Item and mirrors its back color, size, position, transparency,
 * visibility and name in local fields. Each public accessor builds an AspectJ join point from a
 * static part. It packs the receiver, any argument and that join point into a state array and
 * passes a matching closure to CrAspect's around advice. The closure's run calls back into a
 * static body method, which reads or writes the item when one is attached and then updates the
 * local field, so a detached object still keeps its values. The static parts must be built by the
 * static initializer before any accessor runs.
 */
package jp.co.teldatix.coreports;

import java.awt.Color;
import java.lang.reflect.Method;

import jp.co.teldatix.coreports.exception.CrSystemException;
import jp.co.teldatix.coreports.exception.CrUnsupportedException;
import jp.co.teldatix.coreports.fj3.object.Fj3Item;
import jp.co.teldatix.coreports.fj3.object.Fj3Layer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CrObject {

	/**
	 * The wrapped item, or null when detached; every body method checks hasRef before touching it,
	 * and subclasses can reach it directly.
	 */
	protected Fj3Item ref;

	/**
	 * Only getNameBody assigns this, so it holds the last name read from an item, or null if none
	 * was ever read.
	 */
	private String name = null;

	private boolean visible = true;

	private int startX = 0;

	private int startY = 0;

	protected int width = 0;

	protected int height = 0;

	/**
	 * The local fields act as the values while detached and as caches refreshed by each getter
	 * while attached; white and transparent are the detached defaults.
	 */
	protected Color backColor = Color.WHITE;

	protected boolean transparent = true;

	/**
	 * Each static part describes the method-execution join point for one advised method and is set
	 * once by initStaticParts.
	 */
	private static JoinPoint.StaticPart moveBottomPart;

	private static JoinPoint.StaticPart moveTopPart;

	private static JoinPoint.StaticPart getBackColorPart;

	private static JoinPoint.StaticPart setBackColorPart;

	private static JoinPoint.StaticPart getHeightPart;

	private static JoinPoint.StaticPart setHeightPart;

	private static JoinPoint.StaticPart getWidthPart;

	private static JoinPoint.StaticPart setWidthPart;

	private static JoinPoint.StaticPart getStartXPart;

	private static JoinPoint.StaticPart setStartXPart;

	private static JoinPoint.StaticPart getStartYPart;

	private static JoinPoint.StaticPart setStartYPart;

	private static JoinPoint.StaticPart getTransparentPart;

	private static JoinPoint.StaticPart setTransparentPart;

	private static JoinPoint.StaticPart getVisiblePart;

	private static JoinPoint.StaticPart setVisiblePart;

	private static JoinPoint.StaticPart getNamePart;

	private static JoinPoint.StaticPart hashCodePart;

	private static JoinPoint.StaticPart equalsPart;

	static {
		// Runs during class initialization, so every static part is set before any instance can
		// call an accessor that passes one to Factory.makeJP.
		initStaticParts();
	}

	/**
	 * The reference may be null, which gives a detached object that works only on its local
	 * fields.
	 */
	protected CrObject(Fj3Item ref) {
		this.ref = ref;
	}

	/**
	 * Makes a detached copy: with no item attached, the setters called by the delegated
	 * constructor update only the local fields.
	 */
	protected CrObject(CrObject src) {
		this(null, src);
	}

	/**
	 * The copy goes through the public getters and setters, so every step runs through the advice,
	 * values come from src's item when it has one, and they are pushed to the new item. Width and
	 * height pass the non-negative check again, back color passes the not-null check, and the name
	 * is not copied.
	 */
	protected CrObject(Fj3Item ref, CrObject src) {
		this(ref);
		this.setBackColor(src.getBackColor());
		this.setTransparent(src.getTransparent());
		this.setVisible(src.getVisible());
		this.setWidth(src.getWidth());
		this.setHeight(src.getHeight());
		this.setStartX(src.getStartX());
		this.setStartY(src.getStartY());
	}

	/**
	 * Returns true only when the first stack frame named method was called from a class outside
	 * the jp.co.teldatix.coreports package prefix. Frames are matched by method name alone, whatever
	 * their class.
	 */
	protected boolean isCalledFromTheOutside(String method) {
		// A fresh exception captures the current call stack without throwing anything.
		Exception ex = new Exception();
		ex.fillInStackTrace();
		StackTraceElement[] stes = ex.getStackTrace();
		boolean flag = false;
		// Index 0 is this method's own frame, so the search starts at its caller.
		for (int i = 1; i < stes.length; i++) {
			StackTraceElement st = stes[i];
			if (st.getMethodName().equals(method)) {
				// A matching frame at the bottom of the stack has no caller to inspect, so the
				// result is false.
				if (!(i + 1 != stes.length)) {
					break;
				}
				else {
					String clazz = stes[i + 1].getClassName();
					// For example, a caller com.example.App gives true, while any class under
					// jp.co.teldatix.coreports gives false.
					if (!clazz.startsWith("jp.co.teldatix.coreports")) {
						return true;
					}
					else {
						// The search stops at the first frame with a matching name, so later
						// frames with the same name are never examined.
						break;
					}
				}
			}
		}
		return false;
	}

	protected boolean hasRef() {
		if (this.ref != null) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Package-private raw access that skips the advice; body methods, toString and equals use it.
	 */
	Fj3Item fj3() {
		return this.ref;
	}

	/**
	 * Calling this on a type that does not override it throws CrUnsupportedException.
	 */
	protected void drawOn(Fj3Layer page) {
		throw new CrUnsupportedException();
	}

	// Each public accessor below runs its body through the around advice of CrAspect.

	public void moveBottom() {
		// The state layout, receiver at index 0 and join point at index 1, must match the indexes
		// that the closure's run reads.
		JoinPoint point = Factory.makeJP(moveBottomPart, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[2];
		state[0] = this;
		state[1] = point;
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new MoveBottomClosure(state), point);
	}

	public void moveTop() {
		JoinPoint point = Factory.makeJP(moveTopPart, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[2];
		state[0] = this;
		state[1] = point;
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new MoveTopClosure(state), point);
	}

	public Color getBackColor() {
		JoinPoint point = Factory.makeJP(getBackColorPart, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[2];
		state[0] = this;
		state[1] = point;
		return (Color) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new GetBackColorClosure(state), point);
	}

	public void setBackColor(Color backColor) {
		// The join point carries the new color as its argument, so the advice can see it. In
		// state, index 1 holds the argument and index 2 the join point.
		JoinPoint point = Factory.makeJP(setBackColorPart, this, this, backColor);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[3];
		state[0] = this;
		state[1] = backColor;
		state[2] = point;
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new SetBackColorClosure(state), point);
	}

	public int getHeight() {
		JoinPoint point = Factory.makeJP(getHeightPart, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[2];
		state[0] = this;
		state[1] = point;
		// The advice returns an Object: the closure boxes the int with intObject, and intValue
		// unboxes it here.
		return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new GetHeightClosure(state), point));
	}

	public void setHeight(int height) {
		// The int is boxed twice, once for the join point's arguments and once for the state array
		// that the closure unboxes.
		JoinPoint point = Factory.makeJP(setHeightPart, this, this,
				Conversions.intObject(height));
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[3];
		state[0] = this;
		state[1] = Conversions.intObject(height);
		state[2] = point;
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new SetHeightClosure(state), point);
	}

	public int getWidth() {
		JoinPoint point = Factory.makeJP(getWidthPart, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[2];
		state[0] = this;
		state[1] = point;
		return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new GetWidthClosure(state), point));
	}

	public void setWidth(int width) {
		JoinPoint point = Factory.makeJP(setWidthPart, this, this,
				Conversions.intObject(width));
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[3];
		state[0] = this;
		state[1] = Conversions.intObject(width);
		state[2] = point;
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new SetWidthClosure(state), point);
	}

	public int getStartX() {
		JoinPoint point = Factory.makeJP(getStartXPart, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[2];
		state[0] = this;
		state[1] = point;
		return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new GetStartXClosure(state), point));
	}

	public void setStartX(int startX) {
		JoinPoint point = Factory.makeJP(setStartXPart, this, this,
				Conversions.intObject(startX));
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[3];
		state[0] = this;
		state[1] = Conversions.intObject(startX);
		state[2] = point;
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new SetStartXClosure(state), point);
	}

	public int getStartY() {
		JoinPoint point = Factory.makeJP(getStartYPart, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[2];
		state[0] = this;
		state[1] = point;
		return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new GetStartYClosure(state), point));
	}

	public void setStartY(int startY) {
		JoinPoint point = Factory.makeJP(setStartYPart, this, this,
				Conversions.intObject(startY));
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[3];
		state[0] = this;
		state[1] = Conversions.intObject(startY);
		state[2] = point;
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new SetStartYClosure(state), point);
	}

	public boolean getTransparent() {
		JoinPoint point = Factory.makeJP(getTransparentPart, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[2];
		state[0] = this;
		state[1] = point;
		return Conversions.booleanValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new GetTransparentClosure(state), point));
	}

	public void setTransparent(boolean transparent) {
		JoinPoint point = Factory.makeJP(setTransparentPart, this, this,
				Conversions.booleanObject(transparent));
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[3];
		state[0] = this;
		state[1] = Conversions.booleanObject(transparent);
		state[2] = point;
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new SetTransparentClosure(state), point);
	}

	public boolean getVisible() {
		JoinPoint point = Factory.makeJP(getVisiblePart, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[2];
		state[0] = this;
		state[1] = point;
		return Conversions.booleanValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new GetVisibleClosure(state), point));
	}

	public void setVisible(boolean visible) {
		JoinPoint point = Factory.makeJP(setVisiblePart, this, this,
				Conversions.booleanObject(visible));
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[3];
		state[0] = this;
		state[1] = Conversions.booleanObject(visible);
		state[2] = point;
		aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new SetVisibleClosure(state), point);
	}

	public String getName() {
		JoinPoint point = Factory.makeJP(getNamePart, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[2];
		state[0] = this;
		state[1] = point;
		return (String) aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new GetNameClosure(state), point);
	}

	/**
	 * Skips the advice and reports the simple class name plus the item's name. For example, class
	 * a.b.Box wrapping an item named title gives Box{name: "title"}, and a detached Box gives just
	 * Box.
	 */
	public String toString() {
		String cln = getClass().getName();
		cln = cln.substring(cln.lastIndexOf(".") + 1);
		String name = null;
		try {
			if (this.fj3() != null) {
				name = this.fj3().getName();
			}
		}
		catch (Exception ex) {
		}
		if (name != null) {
			cln += "{name: \"" + name + "\"}";
		}
		return cln;
	}

	public int hashCode() {
		JoinPoint point = Factory.makeJP(hashCodePart, this, this);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[2];
		state[0] = this;
		state[1] = point;
		return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrObjectHashCodeClosure(state), point));
	}

	public boolean equals(Object obj) {
		JoinPoint point = Factory.makeJP(equalsPart, this, this, obj);
		CrAspect aspect = CrAspect.aspectOf();
		Object[] state = new Object[3];
		state[0] = this;
		state[1] = obj;
		state[2] = point;
		return Conversions.booleanValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(
				new CrObjectEqualsClosure(state), point));
	}

	/**
	 * Does nothing while detached; no local state records the z-order.
	 */
	static final void moveBottomBody(CrObject self, JoinPoint point) {
		if (self.hasRef()) {
			self.fj3().moveBottom();
		}
	}

	static final void moveTopBody(CrObject self, JoinPoint point) {
		if (self.hasRef()) {
			self.fj3().moveTop();
		}
	}

	/**
	 * Refreshes the cached color from the item before returning it, so a later detach still
	 * reports the last value seen.
	 */
	static final Color getBackColorBody(CrObject self, JoinPoint point) {
		if (self.hasRef()) {
			self.backColor = self.fj3().getBackColor();
		}
		return self.backColor;
	}

	static final void setBackColorBody(CrObject self, Color backColor,
			JoinPoint point) {
		// The check runs before either the item or the field is touched.
		CoReports.assertNotNull(backColor);
		if (self.hasRef()) {
			self.fj3().setBackColor(backColor);
		}
		self.backColor = backColor;
	}

	static final int getHeightBody(CrObject self, JoinPoint point) {
		if (self.hasRef()) {
			try {
				// Looks up a public no-argument getHeight on the item's runtime class; the null
				// parameter-type array means no parameters.
				Method m = self.fj3().getClass().getMethod("getHeight",
						null);
				// The result is cast to Integer and unboxed, so a null return fails inside the try
				// as well.
				self.height = (Integer) m.invoke(self.fj3(), null);
			}
			catch (Exception ex) {
				// A missing method, a failed invocation or a bad result all surface as the same
				// CrSystemException.
				throw new CrSystemException();
			}
		}
		return self.height;
	}

	static final void setHeightBody(CrObject self, int height,
			JoinPoint point) {
		// The non-negative check comes first, so a rejected height reaches neither the item nor
		// the field.
		CoReports.assertNotNegative(height);
		if (self.hasRef()) {
			try {
				Method m = self.fj3().getClass().getMethod("setHeight",
						new Class[] { int.class });
				// Method.invoke unboxes the Integer to match the int parameter found by the
				// lookup.
				m.invoke(self.fj3(), new Integer(height));
			}
			catch (Exception ex) {
				throw new CrSystemException();
			}
		}
		// The field is updated only after the item accepted the value; if the reflective call
		// fails, the exception leaves the old height in place.
		self.height = height;
	}

	/**
	 * Works like getHeightBody: a reflective getWidth refreshes the cache, and any failure becomes
	 * CrSystemException.
	 */
	static final int getWidthBody(CrObject self, JoinPoint point) {
		if (self.hasRef()) {
			try {
				Method m = self.fj3().getClass().getMethod("getWidth",
						null);
				self.width = (Integer) m.invoke(self.fj3(), null);
			}
			catch (Exception ex) {
				throw new CrSystemException();
			}
		}
		return self.width;
	}

	/**
	 * Works like setHeightBody: a non-negative check, a reflective setWidth(int), then the field
	 * update only if the call succeeded.
	 */
	static final void setWidthBody(CrObject self, int width,
			JoinPoint point) {
		CoReports.assertNotNegative(width);
		if (self.hasRef()) {
			try {
				Method m = self.fj3().getClass().getMethod("setWidth",
						new Class[] { int.class });
				m.invoke(self.fj3(), new Integer(width));
			}
			catch (Exception ex) {
				throw new CrSystemException();
			}
		}
		self.width = width;
	}

	static final int getStartXBody(CrObject self, JoinPoint point) {
		if (self.hasRef()) {
			self.startX = self.fj3().getStartX();
		}
		return self.startX;
	}

	/**
	 * Unlike width and height, positions get no range check, so negative coordinates pass through.
	 */
	static final void setStartXBody(CrObject self, int startX,
			JoinPoint point) {
		if (self.hasRef()) {
			self.fj3().setStartX(startX);
		}
		self.startX = startX;
	}

	static final int getStartYBody(CrObject self, JoinPoint point) {
		if (self.hasRef()) {
			self.startY = self.fj3().getStartY();
		}
		return self.startY;
	}

	static final void setStartYBody(CrObject self, int startY,
			JoinPoint point) {
		if (self.hasRef()) {
			self.fj3().setStartY(startY);
		}
		self.startY = startY;
	}

	static final boolean getTransparentBody(CrObject self, JoinPoint point) {
		if (self.hasRef()) {
			self.transparent = self.fj3().getTransparent();
		}
		return self.transparent;
	}

	static final void setTransparentBody(CrObject self, boolean transparent,
			JoinPoint point) {
		if (self.hasRef()) {
			self.fj3().setTransparent(transparent);
		}
		self.transparent = transparent;
	}

	static final boolean getVisibleBody(CrObject self, JoinPoint point) {
		if (self.hasRef()) {
			self.visible = self.fj3().getVisible();
		}
		return self.visible;
	}

	static final void setVisibleBody(CrObject self, boolean visible,
			JoinPoint point) {
		if (self.hasRef()) {
			self.fj3().setVisible(visible);
		}
		self.visible = visible;
	}

	/**
	 * There is no setter, so the name only ever comes from an attached item.
	 */
	static final String getNameBody(CrObject self, JoinPoint point) {
		if (self.hasRef()) {
			self.name = self.fj3().getName();
		}
		return self.name;
	}

	/**
	 * A detached object uses Object's identity hash, while an attached one uses the item's hash,
	 * so two wrappers around one item hash alike.
	 */
	static final int hashCodeBody(CrObject self, JoinPoint point) {
		return self.fj3() == null ? self.superHashCode() : self
				.fj3().hashCode();
	}

	static final boolean equalsBody(CrObject self, Object obj,
			JoinPoint point) {
		// When self is attached and obj is a CrObject, equality is the item's equals against the
		// target's item, which may be null. For example, two wrappers around the same item compare
		// equal.
		if (obj instanceof CrObject) {
			CrObject target = (CrObject) obj;
			if (self.fj3() != null) {
				return self.fj3().equals(target.fj3());
			}
		}
		// A detached self, or an obj that is not a CrObject, falls back to identity equality.
		return self.superEquals(obj);
	}

	private static void initStaticParts() {
		// The factory ties each static part to this class; "1" is the public modifier flag,
		// followed by the name, declaring type, parameter types, parameter names, exceptions and
		// return type.
		Factory factory = new Factory("CrObject.java", CrObject.class);
		moveBottomPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "moveBottom", "jp.co.teldatix.coreports.CrObject", "", "", "", "void"), 107);
		moveTopPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "moveTop", "jp.co.teldatix.coreports.CrObject", "", "", "", "void"), 121);
		getStartYPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getStartY", "jp.co.teldatix.coreports.CrObject", "", "", "", "int"), 267);
		setStartYPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setStartY", "jp.co.teldatix.coreports.CrObject", "int", "startY", "", "void"),
				279);
		getTransparentPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getTransparent", "jp.co.teldatix.coreports.CrObject", "", "", "", "boolean"),
				291);
		setTransparentPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTransparent", "jp.co.teldatix.coreports.CrObject", "boolean", "transparent",
						"", "void"), 303);
		getVisiblePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getVisible", "jp.co.teldatix.coreports.CrObject", "", "", "", "boolean"), 315);
		setVisiblePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setVisible", "jp.co.teldatix.coreports.CrObject", "boolean", "visible", "",
						"void"), 327);
		getNamePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getName", "jp.co.teldatix.coreports.CrObject", "", "", "", "java.lang.String"),
				339);
		hashCodePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "hashCode", "jp.co.teldatix.coreports.CrObject", "", "", "", "int"), 370);
		equalsPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "equals", "jp.co.teldatix.coreports.CrObject", "java.lang.Object", "object", "",
						"boolean"), 378);
		getBackColorPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getBackColor", "jp.co.teldatix.coreports.CrObject", "", "", "", "java.awt.Color"),
				132);
		setBackColorPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setBackColor", "jp.co.teldatix.coreports.CrObject", "java.awt.Color",
						"backColor", "", "void"), 144);
		getHeightPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getHeight", "jp.co.teldatix.coreports.CrObject", "", "", "", "int"), 157);
		setHeightPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setHeight", "jp.co.teldatix.coreports.CrObject", "int", "height", "", "void"),
				178);
		getWidthPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getWidth", "jp.co.teldatix.coreports.CrObject", "", "", "", "int"), 200);
		setWidthPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setWidth", "jp.co.teldatix.coreports.CrObject", "int", "width", "", "void"), 221);
		getStartXPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getStartX", "jp.co.teldatix.coreports.CrObject", "", "", "", "int"), 243);
		setStartXPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setStartX", "jp.co.teldatix.coreports.CrObject", "int", "startX", "", "void"),
				255);
	}

	/**
	 * Static body methods cannot call super, so this exposes Object's identity hash to
	 * hashCodeBody.
	 */
	private int superHashCode() {
		return super.hashCode();
	}

	/**
	 * Gives equalsBody access to Object's identity equality for the same reason.
	 */
	private boolean superEquals(Object obj) {
		return super.equals(obj);
	}
}
