/*
 * Carries a setResolution call into CrAspect's around advice: run unboxes the int from state slot
 * 1 and calls setResolutionBody, which may cap the value at 600 or throw for values below 1.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrTiffDocumentSetResolutionClosure extends AroundClosure{

    public CrTiffDocumentSetResolutionClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = getState();
        CrTiffDocument thiz = (CrTiffDocument) state[0];
        int resolution = org.aspectj.runtime.internal.Conversions.intValue(state[1]);
        JoinPoint thisJoinPoint = (JoinPoint) state[2];
        CrTiffDocument.setResolutionBody(thiz, resolution, thisJoinPoint);
        return null;
    }
}
