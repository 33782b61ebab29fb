/*
 * Adapts getResolution to CrAspect's around advice: run takes the document and JoinPoint from
 * state slots 0 and 1, calls getResolutionBody and boxes the int, since run must return an Object.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrTiffDocumentGetResolutionClosure extends AroundClosure{

    public CrTiffDocumentGetResolutionClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = getState();
        CrTiffDocument thiz = (CrTiffDocument) state[0];
        JoinPoint thisJoinPoint = (JoinPoint) state[1];
        return org.aspectj.runtime.internal.Conversions.intObject(CrTiffDocument.getResolutionBody(thiz, thisJoinPoint));
    }
}
