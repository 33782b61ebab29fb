/*
 * Closure for CrImageField.setData; run passes the untyped state[1] to setDataBody, where the
 * byte[] cast happens.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.runtime.internal.AroundClosure;

public class CrImageFieldSetDataClosure extends AroundClosure {

public CrImageFieldSetDataClosure(Object[] state) {
	super(state);
}

public Object run(Object[] args) {
	CrImageField field = (CrImageField)state[0];
	field.setDataBody(state[1]);
	return null;
}
}
