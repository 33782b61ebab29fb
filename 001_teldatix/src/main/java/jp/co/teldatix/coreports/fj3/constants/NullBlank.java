package jp.co.teldatix.coreports.fj3.constants;

import jp.co.teldatix.common.EnumBase;

/*
 * 既定値設定（オブジェクト指定が既定値の場合はジョブプロパティに従う）
 */
public class NullBlank extends EnumBase {

    /**
     * ジョブプロパティに従う
     */
    public static final NullBlank JOB_SETTINGS = new NullBlank(0);

    /**
     * 「データなし」をブランクにする
     */
    public static final NullBlank TRUE  = new NullBlank(1);

    /**
     * 「データなし」を出力する
     */
    public static final NullBlank FALSE = new NullBlank(2);

    /**
     * constructor.
     * @param anInt int
     */
    public NullBlank(int anInt) {
	super(anInt);
    }

    /**
     * 範囲チェックは行わない
     * @param anInt int
     * @return boolean
     */
    public boolean rangeCheck(int anInt) {
	// Any integer is accepted, including values other than 0, 1 and 2.
	return true;
    }

    /**
     * Enum引数をboolean引数に変換して返す。
     * fieldSetting が null または JOB_SETTINGS の場合、jobSetting の値を返す。
     * @param fieldSetting NullBlank
     * @param jobSetting boolean
     * @return boolean
     */
    public static boolean getNullBlank(NullBlank fieldSetting,
									    boolean jobSetting) {
		// A null setting or JOB_SETTINGS defers to the job property. Any other value that is not
		// TRUE, including an out-of-range one, gives false, so the no-data text is output.
		if (fieldSetting != null && !NullBlank.JOB_SETTINGS.equals(fieldSetting)) {
		    return NullBlank.TRUE.equals(fieldSetting) ? true : false;
		} else {
		    return jobSetting;
		}
    }
    
}
