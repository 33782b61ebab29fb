/*
 * Carries a setMultiPage call into CrAspect's around advice: run takes the document, the boxed
 * flag and the JoinPoint from state slots 0 to 2, unboxes the flag, calls setMultiPageBody and
 * returns null.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrTiffDocumentSetMultiPageClosure extends AroundClosure{

    public CrTiffDocumentSetMultiPageClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = getState();
        CrTiffDocument thiz = (CrTiffDocument) state[0];
        boolean multiPage = org.aspectj.runtime.internal.Conversions.booleanValue(state[1]);
        JoinPoint thisJoinPoint = (JoinPoint) state[2];
        CrTiffDocument.setMultiPageBody(thiz, multiPage, thisJoinPoint);
        return null;
    }
}
