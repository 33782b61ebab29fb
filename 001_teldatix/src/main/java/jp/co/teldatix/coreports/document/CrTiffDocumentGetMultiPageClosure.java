/*
 * Adapts getMultiPage to CrAspect's around advice: run takes the document and JoinPoint from state
 * slots 0 and 1, calls getMultiPageBody and boxes the boolean, since run must return an Object.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrTiffDocumentGetMultiPageClosure extends AroundClosure{

    public CrTiffDocumentGetMultiPageClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = getState();
        CrTiffDocument thiz = (CrTiffDocument) state[0];
        JoinPoint thisJoinPoint = (JoinPoint) state[1];
        return org.aspectj.runtime.internal.Conversions.booleanObject(CrTiffDocument.getMultiPageBody(thiz, thisJoinPoint));
    }
}
