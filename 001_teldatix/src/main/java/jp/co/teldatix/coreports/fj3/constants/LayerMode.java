/*
 * Distinguishes a layer owned by the application (0) from one owned by the library (1). It accepts
 * only those two codes and labels them through Message.
 */
package jp.co.teldatix.coreports.fj3.constants;

import jp.co.teldatix.common.EnumBase;
import jp.co.teldatix.coreports.fj3.Message;

/**
 * 対象とするレイヤの種別。
 */
public final class LayerMode extends EnumBase {

    public final static LayerMode LAYER_AP = new LayerMode(0);    // アプリケーションがオーナーのレイヤ
    public final static LayerMode LAYER_LP = new LayerMode(1);    // ライブラリ(fj3)がオーナーのレイヤ
	
    public LayerMode(LayerMode mode) {
	super(mode.value);
    }

    public LayerMode(int anInt) {
	super(anInt);
    }

    public LayerMode(String str) {
	super(str);
    }
	
    public boolean rangeCheck(int anInt) {
	// Any code other than 0 or 1, including a negative one, is rejected.
	if(anInt != 0 && anInt != 1) {
	    return false;
	}
	return true;
    }
    
    // 現在の値より、表示文字列を返す
    public String toString() {
	return Message.getString(getPrefixKey() + getValue());
    }

}
