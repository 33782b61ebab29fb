/*
 * Carries a setCompType call into CrAspect's around advice: run takes the document, the
 * compression type and the JoinPoint from state slots 0 to 2, passes them to setCompTypeBody and
 * returns null.
 */
package jp.co.teldatix.coreports.document;

import jp.co.teldatix.coreports.constants.CorTiffCompType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrTiffDocumentSetCompTypeClosure extends AroundClosure{

    public CrTiffDocumentSetCompTypeClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = getState();
        CrTiffDocument thiz = (CrTiffDocument) state[0];
        CorTiffCompType compType = (CorTiffCompType) state[1];
        JoinPoint thisJoinPoint = (JoinPoint) state[2];
        CrTiffDocument.setCompTypeBody(thiz, compType, thisJoinPoint);
        return null;
    }
}
