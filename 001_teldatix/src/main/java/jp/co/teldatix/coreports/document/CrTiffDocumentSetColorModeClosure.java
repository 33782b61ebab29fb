/*
 * Carries a setColorMode call into CrAspect's around advice: run takes the document, the color and
 * the JoinPoint from state slots 0 to 2, passes them to setColorModeBody and returns null.
 */
package jp.co.teldatix.coreports.document;

import jp.co.teldatix.coreports.constants.CorColor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrTiffDocumentSetColorModeClosure extends AroundClosure{

    public CrTiffDocumentSetColorModeClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = getState();
        CrTiffDocument thiz = (CrTiffDocument) state[0];
        CorColor colorMode = (CorColor) state[1];
        JoinPoint thisJoinPoint = (JoinPoint) state[2];
        CrTiffDocument.setColorModeBody(thiz, colorMode, thisJoinPoint);
        return null;
    }
}
