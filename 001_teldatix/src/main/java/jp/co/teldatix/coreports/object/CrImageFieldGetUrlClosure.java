/*
 * Closure for CrImageField.getURL; run passes the URL from getUrlBody on state[0] back as the
 * advice result.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.runtime.internal.AroundClosure;

public class CrImageFieldGetUrlClosure extends AroundClosure {

public CrImageFieldGetUrlClosure(Object[] state) {
	super(state);
}

public Object run(Object[] args) {
	String ret = CrImageField.getUrlBody((CrImageField)state[0]);
	return ret;
}
}
