/*
 * Closure for CrImageField.getDummyData; run calls getDummyDataBody on state[0] and returns the
 * byte array unchanged.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.runtime.internal.AroundClosure;

public class CrImageFieldGetDummyDataClosure extends AroundClosure {

public CrImageFieldGetDummyDataClosure(Object[] state) {
	super(state);
}

public Object run(Object[] args) {
	byte[] ret = CrImageField.getDummyDataBody((CrImageField)state[0]);
	return ret;
}
}
