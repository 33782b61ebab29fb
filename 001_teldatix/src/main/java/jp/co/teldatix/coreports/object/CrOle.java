/*
 * OLE object type that only code inside this class could ever create.
 */
package jp.co.teldatix.coreports.object;

/**
 * OLEオブジェクトです。
 *
 */
public class CrOle extends CrGraphic {
    private CrOle() {
        super((CrGraphic) null);
    }
}
