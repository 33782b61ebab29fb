/*
 * Carries a setProcessingLibrary call into CrAspect's around advice: run takes the document, the
 * library and the JoinPoint from state slots 0 to 2 and calls setProcessingLibraryBody. A
 * CrException from an unavailable library leaves run without the null return.
 */
package jp.co.teldatix.coreports.document;

import jp.co.teldatix.coreports.constants.CorTiffProcessingLibrary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrTiffDocumentSetProcessingLibraryClosure extends AroundClosure{

    public CrTiffDocumentSetProcessingLibraryClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = getState();
        CrTiffDocument thiz = (CrTiffDocument) state[0];
        CorTiffProcessingLibrary processingLibrary = (CorTiffProcessingLibrary) state[1];
        JoinPoint thisJoinPoint = (JoinPoint) state[2];
        CrTiffDocument.setProcessingLibraryBody(thiz, processingLibrary, thisJoinPoint);
        return null;
    }
}
