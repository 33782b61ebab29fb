/*
 * Carries a setUnicodeNormalization call into CrAspect's around advice: run takes the document,
 * the boxed flag and the JoinPoint from state slots 0 to 2, unboxes the flag, calls
 * setUnicodeNormalizationBody and returns null.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrTiffDocumentSetUnicodeNormalizationClosure extends AroundClosure{

    public CrTiffDocumentSetUnicodeNormalizationClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = getState();
        CrTiffDocument thiz = (CrTiffDocument) state[0];
        boolean unicodeNormalization = org.aspectj.runtime.internal.Conversions.booleanValue(state[1]);
        JoinPoint thisJoinPoint = (JoinPoint) state[2];
        CrTiffDocument.setUnicodeNormalizationBody(thiz, unicodeNormalization, thisJoinPoint);
        return null;
    }
}
