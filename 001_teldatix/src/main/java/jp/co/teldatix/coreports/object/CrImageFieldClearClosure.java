/*
 * Closure that CrImageField.clear hands to the advice; its run clears the Fj3 field and returns
 * null.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.runtime.internal.AroundClosure;

public class CrImageFieldClearClosure extends AroundClosure {

public CrImageFieldClearClosure(Object[] state) {
	super(state);
}

public Object run(Object[] args) {
	CrImageField.clearBody((CrImageField)state[0]);
	return null;
}
}
