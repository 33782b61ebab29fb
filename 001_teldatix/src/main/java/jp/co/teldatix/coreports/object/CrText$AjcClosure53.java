/*
 * Lets around advice proceed into CrText.getDeleteLine_aroundBody52. run passes the CrText from
 * state slot 0 and the JoinPoint from slot 1, and returns the result unchanged.
 */
package jp.co.teldatix.coreports.object;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CrText$AjcClosure53 extends AroundClosure {
  public CrText$AjcClosure53(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] vtData) {
    CrText ajc$this_ = (CrText) this.state[0];
    JoinPoint ajc$thisJoinPoint = (JoinPoint) this.state[1];
    return CrText.getDeleteLine_aroundBody52(ajc$this_, ajc$thisJoinPoint);}
}
