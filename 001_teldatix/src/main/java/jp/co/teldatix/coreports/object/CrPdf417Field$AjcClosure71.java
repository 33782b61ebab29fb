/*
 * Lets around advice proceed into getFixedModule_aroundBody70 for a CrPdf417Field and returns the
 * boolean it yields as a Boolean object.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CrPdf417Field$AjcClosure71 extends AroundClosure   {

    public CrPdf417Field$AjcClosure71(Object[] args) {
        super(args);
    }

    /**
     * Expects the field at state index 0 and the join point at index 1; a true result comes back
     * as a Boolean holding true.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        CrPdf417Field field = (CrPdf417Field)state[0];
        JoinPoint thisJoinPoint = (JoinPoint)state[1];            return Conversions.booleanObject(CrPdf417Field.getFixedModule_aroundBody70(field, thisJoinPoint));

    }

}
