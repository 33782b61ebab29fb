/*
 * Adapts getColorMode to CrAspect's around advice: run takes the document and JoinPoint from state
 * slots 0 and 1 and returns what getColorModeBody reads.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrTiffDocumentGetColorModeClosure extends AroundClosure{

    public CrTiffDocumentGetColorModeClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = getState();
        CrTiffDocument thiz = (CrTiffDocument) state[0];
        JoinPoint thisJoinPoint = (JoinPoint) state[1];
        return CrTiffDocument.getColorModeBody(thiz, thisJoinPoint);
    }
}
