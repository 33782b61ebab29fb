/*
 * Carries a setGroup3Option call into CrAspect's around advice: run takes the document, the Group
 * 3 option and the JoinPoint from state slots 0 to 2, passes them to setGroup3OptionBody and
 * returns null.
 */
package jp.co.teldatix.coreports.document;

import jp.co.teldatix.coreports.constants.CorTiffGroup3Option;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrTiffDocumentSetGroup3OptionClosure extends AroundClosure{

    public CrTiffDocumentSetGroup3OptionClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = getState();
        CrTiffDocument thiz = (CrTiffDocument) state[0];
        CorTiffGroup3Option group3Option = (CorTiffGroup3Option) state[1];
        JoinPoint thisJoinPoint = (JoinPoint) state[2];
        CrTiffDocument.setGroup3OptionBody(thiz, group3Option, thisJoinPoint);
        return null;
    }
}
