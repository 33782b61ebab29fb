/*
 * Closure for CrImageField.getEmbed; run boxes the flag with Conversions.booleanObject because the
 * advice returns Object, and getEmbed unboxes it again.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrImageFieldGetEmbedClosure extends AroundClosure {

public CrImageFieldGetEmbedClosure(Object[] state) {
	super(state);
}

public Object run(Object[] args) {
	boolean ret = CrImageField.getEmbedBody((CrImageField)state[0]);
	return Conversions.booleanObject(ret);
}
}
