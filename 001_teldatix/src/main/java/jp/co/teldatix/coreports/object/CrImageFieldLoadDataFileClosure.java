/*
 * Closure for the one-argument loadDataFile; run ignores its args parameter and uses the object
 * and file name held in state[0] and state[1].
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.runtime.internal.AroundClosure;

public class CrImageFieldLoadDataFileClosure extends AroundClosure {

public CrImageFieldLoadDataFileClosure(Object[] state) {
	super(state);
}

public Object run(Object[] args) {
	CrImageField field = (CrImageField)state[0];
	field.loadDataFileBody((String)state[1]);
	return null;
}
}
