/*
 * Closure for the two-argument loadDataFile; run passes object, file name and encoding from
 * state[0..2] to loadDataFileEncodingBody, which drops the encoding.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.runtime.internal.AroundClosure;

public class CrImageFieldLoadDataFileEncodingClosure extends AroundClosure {

public CrImageFieldLoadDataFileEncodingClosure(Object[] state) {
	super(state);
}

public Object run(Object[] args) {
	CrImageField.loadDataFileEncodingBody((CrImageField)state[0], (String)state[1], (String)state[2]);
	return null;
}
}
