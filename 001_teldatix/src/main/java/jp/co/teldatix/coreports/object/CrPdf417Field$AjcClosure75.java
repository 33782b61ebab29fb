/*
 * Lets around advice proceed into setFlip_aroundBody74, passing the field, a CorPdfFlip value and
 * the join point taken from state indexes 0, 1 and 2.
 */
package jp.co.teldatix.coreports.object;

import jp.co.teldatix.coreports.constants.CorPdfFlip;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrPdf417Field$AjcClosure75 extends AroundClosure   {

    public CrPdf417Field$AjcClosure75(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CrPdf417Field field = (CrPdf417Field)state[0];
        // A null at state index 1 passes this cast and reaches the setter body as null.
        CorPdfFlip flip = (CorPdfFlip) state[1];
        JoinPoint thisJoinPoint = (JoinPoint)state[2];            CrPdf417Field.setFlip_aroundBody74(field, flip, thisJoinPoint);
        // Proceeding with a setter yields null.
        return null;
    }

}
