/*
 * Adapts getGroup3Option to CrAspect's around advice: run takes the document and JoinPoint from
 * state slots 0 and 1 and returns what getGroup3OptionBody reads.
 */
package jp.co.teldatix.coreports.document;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrTiffDocumentGetGroup3OptionClosure extends AroundClosure{

    public CrTiffDocumentGetGroup3OptionClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = getState();
        CrTiffDocument thiz = (CrTiffDocument) state[0];
        JoinPoint thisJoinPoint = (JoinPoint) state[1];
        return CrTiffDocument.getGroup3OptionBody(thiz, thisJoinPoint);
    }
}
