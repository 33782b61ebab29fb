/*
 * Fixed set of five data kinds used for data records, each a shared constant holding a value from
 * 0 to 4. The private constructor prevents any other instances, and equality and hashing go by
 * that value alone.
 */
package jp.co.teldatix.coreports.fj3.rsi;

/**
 * CrDataRecorder で使用するデータの種別。
 */
class DataAssort {
	private DataAssort(final int value){ this.value = value; }
	/** 種別値 */
	private int value;
	/** 種別値の取得 */
	public int getValue(){ return value; }
	/** 帳票データ */
	public static final DataAssort DATA_FORM = new DataAssort(0);
	/** プリンタ・データ */
	public static final DataAssort DATA_PRINTER = new DataAssort(1);
	/** レイヤデータ */
	public static final DataAssort DATA_LAYER = new DataAssort(2);
	/** オブジェクトデータ */
	public static final DataAssort DATA_OBJECT = new DataAssort(3);
	/** DrawnObject データ */
	public static final DataAssort DATA_DRAW = new DataAssort(4);
	/** hashCode() オーバーライド */
	public int hashCode(){ return value; }
	/** equals() オーバーライド */
	public boolean equals(final Object obj){
		if(obj instanceof DataAssort){
			// Compares only the kind value, so two instances with the same value are equal and
			// hash alike.
			return (value==((DataAssort)obj).value ? true : false);
		}
		return false;
	}
}
