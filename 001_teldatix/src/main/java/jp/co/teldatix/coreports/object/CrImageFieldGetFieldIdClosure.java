/*
 * Closure for CrImageField.getFieldId; run boxes the one-based ID with Conversions.intObject,
 * which getFieldId unboxes again with intValue.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrImageFieldGetFieldIdClosure extends AroundClosure {

public CrImageFieldGetFieldIdClosure(Object[] state) {
	super(state);
}

public Object run(Object[] args) {
	int ret = CrImageField.getFieldIdBody((CrImageField)state[0]);
	return Conversions.intObject(ret);
}
}
