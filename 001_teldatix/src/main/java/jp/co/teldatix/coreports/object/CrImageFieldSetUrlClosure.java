/*
 * Closure for CrImageField.setURL; run hands state[0] and the URL in state[1] to setUrlBody, which
 * checks it.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.runtime.internal.AroundClosure;

public class CrImageFieldSetUrlClosure extends AroundClosure {

public CrImageFieldSetUrlClosure(Object[] state) {
	super(state);
}

public Object run(Object[] args) {
	CrImageField.setUrlBody((CrImageField)state[0], (String)state[1]);
	return null;
}
}
