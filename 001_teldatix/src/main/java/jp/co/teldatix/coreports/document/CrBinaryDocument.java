package jp.co.teldatix.coreports.document;

import java.util.EnumSet;

import jp.co.teldatix.common.util.BeanUtil;
import jp.co.teldatix.coreports.CoReports;
import jp.co.teldatix.coreports.CrStreamOutJob;
import jp.co.teldatix.coreports.constants.CorBinaryAccess;
import jp.co.teldatix.coreports.constants.CorBinaryAccessFlags;

/**
 * バイナリ形式のドキュメント
 *
 * <p>
 * {@link #getFileExtension()}<br>
 * {@link #getAccessFlags()}<br>
 * {@link #setAccessFlags(EnumSet)}<br>
 * {@link #getCompress()}<br>
 * {@link #setCompress(boolean)}<br>
 * {@link #getPassword()}<br>
 * {@link #setPassword(String)}<br>
 * {@link #getPrintOutDisk()}<br>
 * {@link #setPrintOutDisk(boolean)}<br>
 * {@link #getAccess()}<br>
 * {@link #setAccess(CorBinaryAccess)}<br>
 *
 */
public class CrBinaryDocument extends CrDocument {

    private static final String DEFAULT_PASSWORD = null;
    private static final boolean DEFAULT_PRINTOUTDISK = true;

    /**
     * Evaluated per instance and again in toString, so the default follows the CR1 compatibility
     * setting at the time of each call.
     */
    private static boolean getDefaultCompress() {
        return !CoReports.isCR1Compatible();
    }

    /**
     * Every new document starts with its own copy of this set as its access value until
     * setAccessFlags or setAccess assigns a different set.
     */
    private static final EnumSet<CorBinaryAccessFlags> DEFAULT_ACCESS = EnumSet
            .allOf(CorBinaryAccessFlags.class);

    /**
     * 文書のアクセス鍵
     */
    private String password = DEFAULT_PASSWORD;
    /**
     * 録画時のドキュメントを圧縮するか否か
     */
    private boolean compress = getDefaultCompress();
    /**
     * プリントアウトの同時録画
     */
    private boolean printOutDisk = DEFAULT_PRINTOUTDISK;
    /**
     * 文書の録画アクセス権
     */
    private EnumSet<CorBinaryAccessFlags> access = EnumSet.copyOf(DEFAULT_ACCESS);

    CrBinaryDocument(CrStreamOutJob job) {
        super(job);
    }

    @Override
    public String getFileExtension() {
        // The extension is fixed and does not depend on the compress or password settings.
        return "rsi";
    }

    /**
     * @category CorBinaryParmグローバル
     * @category PropGetプロパティ: 文書の録画アクセス権を取得<br>
     * 文書の録画アクセス権を取得
     * @return 文書の録画アクセス権
     * @see #setAccessFlags(EnumSet)
     */
    public EnumSet<CorBinaryAccessFlags> getAccessFlags() {
        return access;
    }

    /**
     * @category CorBinaryParmグローバル
     * @category PropSetプロパティ: 文書の録画アクセス権を設定<br>
     * 文書の録画アクセス権を設定
     * @param access 文書の録画アクセス権
     * @see #getAccessFlags()
     */
    public void setAccessFlags(EnumSet<CorBinaryAccessFlags> access) {
        this.access = access;
    }

    /**
     * @return 録画時のドキュメントを圧縮するか否か
     * @category CorBinaryParmグローバル
     * @category PropGetプロパティ: 録画時のドキュメントを圧縮するか否かを戻す
     */
    public boolean getCompress() {
        return this.compress;
    }

    /**
     * @param compress 録画時のドキュメントを圧縮するか否かを指定
     * @category CorBinaryParmグローバル
     * @category PropSetプロパティ: 録画時のドキュメントを圧縮するか否かを指定
     * @see #getCompress()
     */
    public void setCompress(boolean compress) {
        this.compress = compress;
    }

    /**
     * @category CorBinaryParmグローバル
     * @category PropGetプロパティ: 文書の録画アクセス鍵を取得
     * @return 文書のアクセス鍵
     * @see #setPassword(String)
     */
    public String getPassword() {
        return this.password;
    }

    /**
     * @category CorBinaryParmグローバル
     * @category PropSetプロパティ: 文書の録画アクセス鍵を指定
     * @param password 文書のアクセス鍵
     * @see #getPassword()
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * @category CorBinaryParmグローバル
     * @category PropGetプロパティ: プリントアウトの同時録画を取得
     * @return 紙文書の同時録画<br>
     *         {@code true} 同時録画する<br>
     *         {@code false} 同時録画しない
     * @see #setPrintOutDisk(boolean)
     */
    public boolean getPrintOutDisk() {
        return this.printOutDisk;
    }

    /**
     * @category CorBinaryParmグローバル
     * @category PropSetプロパティ: プリントアウトの同時録画を指定
     * @param printOutDisk 紙文書の同時録画<br>
     * {@code true} 同時録画する<br>
     * {@code false} 同時録画しない
     * @see #getPrintOutDisk()
     */
    public void setPrintOutDisk(boolean printOutDisk) {
        this.printOutDisk = printOutDisk;
    }

    /**
     * @category CorBinaryParmグローバル
     * @category PropGetプロパティ: 文書の録画アクセス権を取得<br>
     * アクセス権フラグが空なら 0、それ以外は 1 を持つ {@link CorBinaryAccess} を返す
     * @return 文書の録画アクセス権
     * @see #setAccess(CorBinaryAccess)
     */
    public CorBinaryAccess getAccess() {
        // Any non-empty set maps to 1, so a partial set such as one flag gives 1, and passing that
        // to setAccess yields all flags.
        return this.access.isEmpty() ? new CorBinaryAccess(0)
                : new CorBinaryAccess(1);
    }

    /**
     * @category CorBinaryParmグローバル
     * @category PropSetプロパティ: 文書の録画アクセス権を設定<br>
     * フラグ 1 が立っていれば全アクセス権、それ以外（{@code null} を含む）はアクセス権なしを設定
     * @param access 文書の録画アクセス権
     * @see #getAccess()
     */
    public void setAccess(CorBinaryAccess access) {
        // A null argument is treated like flag 1 being unset and clears every access flag.
        if (null != access && access.isFlags(1)) {
            this.access = EnumSet.allOf(CorBinaryAccessFlags.class);
        } else {
            this.access = EnumSet.noneOf(CorBinaryAccessFlags.class);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(super.toString());
        // Only values that differ from their defaults are listed, with a separator only after
        // earlier text.
        if (!BeanUtil.areEqual(DEFAULT_ACCESS, this.access)) {
            sb.append(sb.length() > 0 ? ", " : "");
            sb.append("access: ").append(this.access);
        }
        // The default is null, so any non-null password, even an empty one, is listed, and its
        // text is always masked.
        if (!BeanUtil.areEqual(DEFAULT_PASSWORD, this.password)) {
            sb.append(sb.length() > 0 ? ", " : "");
            sb.append("password: \"****\"");
        }
        // Compared against the current default, so a change in compatibility mode after
        // construction can make an untouched value appear here.
        if (!BeanUtil.areEqual(getDefaultCompress(), this.compress)) {
            sb.append(sb.length() > 0 ? ", " : "");
            sb.append("compress: ").append(this.compress);
        }
        if (!BeanUtil.areEqual(DEFAULT_PRINTOUTDISK, this.printOutDisk)) {
            sb.append(sb.length() > 0 ? ", " : "");
            sb.append("printOutDisk: ").append(this.printOutDisk);
        }
        return "CrBinaryDocument{" + sb.toString() + "}";
    }

}
