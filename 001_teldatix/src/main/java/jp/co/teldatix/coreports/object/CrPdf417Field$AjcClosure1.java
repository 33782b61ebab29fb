/*
 * Holds the arguments of a CrPdf417Field.loadDataFile_aroundBody0 call so AspectJ around advice
 * can resume it through run.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * jp.co.teldatix.coreports.object.CrPdf417Field#loadDataFile(String) 用アスペクトクロージャ。
 *
 */

public class CrPdf417Field$AjcClosure1 extends AroundClosure{
    public CrPdf417Field$AjcClosure1(Object[] args) {
		super(args);
	}

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are fixed: target field, then the String, then the join point.
        CrPdf417Field.loadDataFile_aroundBody0((CrPdf417Field)state[0],(String)state[1],(JoinPoint)state[2]);
        return null;
    }
}
