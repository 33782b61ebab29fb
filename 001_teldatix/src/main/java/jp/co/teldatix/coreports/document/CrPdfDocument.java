package jp.co.teldatix.coreports.document;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import jp.co.teldatix.common.image.ImageManager;
import jp.co.teldatix.common.util.BeanUtil;
import jp.co.teldatix.coreports.CoReports;
import jp.co.teldatix.coreports.CrStreamOutJob;
import jp.co.teldatix.coreports.constants.CorError;
import jp.co.teldatix.coreports.constants.CorPdfAccess;
import jp.co.teldatix.coreports.constants.CorPdfAccessFlags;
import jp.co.teldatix.coreports.constants.CorPdfColorImageCompMode;
import jp.co.teldatix.coreports.constants.CorPdfCryptoType;
import jp.co.teldatix.coreports.constants.CorPdfImageProcessingLibrary;
import jp.co.teldatix.coreports.constants.CorPdfJpegQuality;
import jp.co.teldatix.coreports.constants.CorPdfMonochroImageCompMode;
import jp.co.teldatix.coreports.exception.CrException;

/**
 * PDFの出力情報を保持する。
 */
@SuppressWarnings("javadoc")
public class CrPdfDocument extends CrDocument {

	/**
	 * Every new document starts with this one set instance in its access field. Until
	 * setAccessFlags or setAccess assigns another set, getAccessFlags hands out this class-wide
	 * set, and toString compares against it to decide whether access is printed.
	 */
	private static final EnumSet<CorPdfAccessFlags> DEFAULT_ACCESS = EnumSet.allOf(CorPdfAccessFlags.class);

	private static final String DEFAULT_SECURITYPASSWORD = null;

	private static final CorPdfColorImageCompMode DEFAULT_COLORIMAGECOMPMODE = CorPdfColorImageCompMode.JPEG;

	/**
	 * Computed once when the class is loaded. Creator and producer both start from this
	 * application string and are printed by toString only after they differ from it.
	 */
	private static final String DEFAULT_CREATOR = CoReports.getAppicationString();

	private static final String DEFAULT_SUBJECT = null;

	private static final String DEFAULT_PRODUCER = CoReports.getAppicationString();

	private static final CorPdfMonochroImageCompMode DEFAULT_MONOCHROIMAGECOMPMODE = CorPdfMonochroImageCompMode.CCITT3;

	private static final CorPdfJpegQuality DEFAULT_JPEGQUALITY = CorPdfJpegQuality.MEDIUM;

	private static final boolean DEFAULT_YENCONVERT = true;

	private static final CorPdfImageProcessingLibrary DEFAULT_LIBRARY = CorPdfImageProcessingLibrary.AUTO;

	private static final String DEFAULT_OPENPASSWORD = null;

	private static final CorPdfCryptoType DEFAULT_CRYPTOTYPE = CorPdfCryptoType.RC4_40;

    private static final int DEFAULT_RESOLUTION = 96;

    /**
     * Runs for each new instance during field initialization, so only documents created after CR1
     * compatibility changes pick up the new default. toString never reports compress.
     */
    private static boolean getDefaultCompress() {
        return !CoReports.isCR1Compatible();
    }

	private static final boolean DEFAULT_UNICODE_NORMALIZATION = true;

    private String securityPassword = DEFAULT_SECURITYPASSWORD;

    private CorPdfColorImageCompMode colorImageCompMode = DEFAULT_COLORIMAGECOMPMODE;

    private String creator = DEFAULT_CREATOR;

    private String subject = DEFAULT_SUBJECT;

    private String producer = DEFAULT_PRODUCER;

    private CorPdfMonochroImageCompMode monochroImageCompMode = DEFAULT_MONOCHROIMAGECOMPMODE;

    private CorPdfJpegQuality jpegQuality = DEFAULT_JPEGQUALITY;

    private boolean yenConvert = DEFAULT_YENCONVERT;

    private CorPdfImageProcessingLibrary imageProcessingLibrary = DEFAULT_LIBRARY;

    private String openPassword = DEFAULT_OPENPASSWORD;

    private CorPdfCryptoType cryptoType = DEFAULT_CRYPTOTYPE;

    private EnumSet<CorPdfAccessFlags> access = DEFAULT_ACCESS;

    private int resolution = DEFAULT_RESOLUTION;

    private boolean compress = getDefaultCompress();

    private Map<String, String> cmaps = new HashMap<String, String>();

    private Map<String, String> embeddingFonts = new HashMap<String, String>();

    private boolean unicodeNormalization = DEFAULT_UNICODE_NORMALIZATION;

    /**
     * 値を指定してオブジェクトを新規作成します。
     *
     * @param job ストリーム出力ジョブ
     */
    CrPdfDocument(final CrStreamOutJob job) {
        // Package-private, so documents are only created from within this package. The job is
        // passed on to CrDocument.
        super(job);
    }

    /**
     * ファイル拡張子を取得します。
     *
     * @return ファイル拡張子
     */
    @Override
    public String getFileExtension() {
        return "pdf";
    }

    /**
     * アクセス権限指定を取得します
     * @return アクセス権限指定
     */
    public EnumSet<CorPdfAccessFlags> getAccessFlags() {
    	// Returns the set held in the field, not a copy, so changes made to it act directly on
    	// this document's permissions.
    	return this.access;
    }

    /**
     * アクセス権限指定
     * @param access アクセス権限指定
     */
    public void setAccessFlags(final EnumSet<CorPdfAccessFlags> access) {
    	this.access = access;
    }

    /**
     * カラー画像圧縮設定を取得します。
     *
     * @return カラー画像圧縮設定
     */
    public CorPdfColorImageCompMode getColorImageCompMode() {
        return this.colorImageCompMode;
    }

    /**
     * カラー画像圧縮設定を設定します。
     *
     * @param colorImageCompMode カラー画像圧縮設定
     */
    public void setColorImageCompMode(final CorPdfColorImageCompMode colorImageCompMode) {
        this.colorImageCompMode = colorImageCompMode;
    }

    /**
     * 作成アプリケーションを取得します。
     *
     * @return 作成アプリケーション
     */
    public String getCreator() {
        return this.creator;
    }

    /**
     * 作成アプリケーションを設定します。
     *
     * @param creator 作成アプリケーション
     */
    public void setCreator(final String creator) {
        this.creator = creator;
    }

    /**
     * 暗号化を取得します。
     *
     * @return 暗号化
     */
    public CorPdfCryptoType getCryptoType() {
        return this.cryptoType;
    }

    /**
     * 暗号化を設定します。
     *
     * @param cryptoType 暗号化
     */
    public void setCryptoType(final CorPdfCryptoType cryptoType) {
        this.cryptoType = cryptoType;
    }

    /**
     * 画像処理ライブラリを取得します。
     *
     * @return 画像処理ライブラリ
     */
    public CorPdfImageProcessingLibrary getImageProcessingLibrary() {
        return this.imageProcessingLibrary;
    }

    /**
     * 画像処理ライブラリを設定します。
     *
     * @param library 画像処理ライブラリ
     */
    public void setImageProcessingLibrary(final CorPdfImageProcessingLibrary library) {
        CoReports.assertNotNull(library);
        try {
            ImageManager.checkLibrary(library.getValue());
        } catch (ClassNotFoundException e) {
            throw new CrException(CorError.LIBRARY_NOT_AVAILABLE);
        }
        this.imageProcessingLibrary = library;
    }

    /**
     * JPEG品質を取得します。
     *
     * @return JPEG品質
     */
    public CorPdfJpegQuality getJpegQuality() {
        return this.jpegQuality;
    }

    /**
     * JPEG品質を設定します。
     *
     * @param jpegQuality JPEG品質
     */
    public void setJpegQuality(final CorPdfJpegQuality jpegQuality) {
        this.jpegQuality = jpegQuality;
    }

    /**
     * 二値画像圧縮設定を取得します。
     *
     * @return 二値画像圧縮設定
     */
    public CorPdfMonochroImageCompMode getMonochroImageCompMode() {
        return this.monochroImageCompMode;
    }

    /**
     * 二値画像圧縮設定を設定します。
     *
     * @param monochroImageCompMode 二値画像圧縮設定
     */
    public void setMonochroImageCompMode(final CorPdfMonochroImageCompMode monochroImageCompMode) {
        this.monochroImageCompMode = monochroImageCompMode;
    }

    /**
     * 開くパスワードを取得します。
     *
     * @return 開くパスワード
     */
    public String getOpenPassword() {
        return this.openPassword;
    }

    /**
     * 開くパスワードを設定します。
     *
     * @param openPassword 開くパスワード
     */
    public void setOpenPassword(final String openPassword) {
        this.openPassword = openPassword;
    }

    /**
     * 生成ﾂｰﾙを取得します。
     *
     * @return 生成ﾂｰﾙ
     */
    public String getProducer() {
        return this.producer;
    }

    /**
     * 生成ﾂｰﾙを設定します。
     *
     * @param producer 生成ﾂｰﾙ
     */
    public void setProducer(final String producer) {
        this.producer = producer;
    }

    /**
     * PDFの解像度を取得します。
     *
     * @return PDFの解像度。
     */
    public int getResolution() {
        return this.resolution;
    }

    /**
     * PDFの解像度を設定します。
     *
     * @param resolution PDFの解像度。
     */
    public void setResolution(final int resolution) {
        this.resolution = resolution;
    }

    /**
     * ｾｷｭﾘﾃｨﾊﾟｽﾜｰﾄﾞを取得します。
     *
     * @return ｾｷｭﾘﾃｨﾊﾟｽﾜｰﾄﾞ
     */
    public String getSecurityPassword() {
        return this.securityPassword;
    }

    /**
     * ｾｷｭﾘﾃｨﾊﾟｽﾜｰﾄﾞを設定します。
     *
     * @param securityPassword ｾｷｭﾘﾃｨﾊﾟｽﾜｰﾄﾞ
     */
    public void setSecurityPassword(final String securityPassword) {
        this.securityPassword = securityPassword;
    }

    /**
     * 件名を取得します。
     *
     * @return 件名
     */
    public String getSubject() {
        return this.subject;
    }

    /**
     * 件名を設定します。
     *
     * @param subject 件名
     */
    public void setSubject(final String subject) {
        this.subject = subject;
    }

    /**
     * 円マークの自動変換を行うかを取得します
     * @return true:自動変換を行う　false:自動変換を行わない
     */
    public boolean getYenConvert() {
    	return this.yenConvert;
    }

    /**
     * 円マーク自動変換の有無を設定します（初期値：true）<br>
     * @param yenConvert true:自動変換を行う　false:自動変換を行わない
     */
    public void setYenConvert(final boolean yenConvert) {
    	this.yenConvert = yenConvert;
    }

    /**
     * PDF圧縮を行うかを返します。
     *
     * @return true:PDF圧縮を行う
     *         false:PDF圧縮を行わない
     */
    public boolean getCompress() {
    	return this.compress;
    }

    /**
     * PDF圧縮の有無を設定します。
     * @param compress true:PDF圧縮を行う
     *                 false:PDF圧縮を行わない
     */
    public void setCompress(final boolean compress) {
    	this.compress = compress;
    }

    /**
	 * 指定したフォントに設定されたCMAPファイル名を取得します。
	 * @param fontName 変換対象のフォント名称
	 * @return CMAPファイル名
	 */
    public String getCMap(final String fontName) {
        return this.cmaps.get(fontName);
    }

    /**
	 * 指定したフォントに使用するCMAPファイルを設定します。<br>
	 * cmapにnullを指定した場合、指定したfontNameの設定をクリアします。<br>
     * @param fontName   変換対象のフォント名称
     * @param cmap       CMAPファイル名
     */
    public void setCMap(final String fontName, final String cmap) {
        // A null file name removes the font's entry instead of storing null, so getCMap returns
        // null both for a cleared font and for one never set.
        if (null == cmap) {
            if (this.cmaps.containsKey(fontName)) {
                this.cmaps.remove(fontName);
            }
        } else {
            this.cmaps.put(fontName, cmap);
        }
    }

    /**
     * フォント名称とCMAPファイル名のマップでCMAPを設定します。<br>
	 * mapにnullを指定した場合、すべての設定をクリアします。
     * @param map        CMAPのマップ
     */
    public void setCMap(final Map<String, String> map) {
        // A non-null map is merged: fonts absent from it keep their current CMAP, and a null value
        // in it removes that font. Only a null map clears every entry.
        if (null != map) {
            for (final Map.Entry<String, String> e : map.entrySet()) {
                final String fontName = e.getKey();
                final String cmap = e.getValue();
                this.setCMap(fontName, cmap);
            }
        } else {
            this.cmaps.clear();
        }
    }

    /**
     * 指定したフォントに設定された埋め込みフォントファイル名を取得します。
     * @param fontName 埋め込むフォント名称
     * @return 埋め込みフォントファイル名
     */
	public String getEmbeddingFont(final String fontName) {
		return this.embeddingFonts.get(fontName);
	}

    /**
     * 指定したフォントに埋め込むフォントファイルを設定します。<br>
	 * fontFileNameにnullを指定した場合、指定したfontNameの設定をクリアします。<br>
     * @param fontName 埋め込むフォント名称
     * @param fontFileName 埋め込みフォントファイル名
     */
	public void setEmbeddingFont(final String fontName, final String fontFileName) {
        // A null file name removes the font's entry instead of storing null, so getEmbeddingFont
        // returns null both for a cleared font and for one never set.
        if (null == fontFileName) {
            if (this.embeddingFonts.containsKey(fontName)) {
                this.embeddingFonts.remove(fontName);
            }
        } else {
            this.embeddingFonts.put(fontName, fontFileName);
        }
	}

    /**
     * フォント名称とファイル名称のマップで埋め込みフォントを設定します。<br>
	 * mapにnullを指定した場合、すべての設定をクリアします。
     * @param map        フォント名称とファイル名称のマップ
     */
	public void setEmbeddingFont(final Map<String, String> map) {
        // A non-null map is merged: fonts absent from it keep their current file, and a null value
        // in it removes that font. Only a null map clears every entry.
        if (null != map) {
            for (final Map.Entry<String, String> e : map.entrySet()) {
                final String fontName = e.getKey();
                final String fontFileName = e.getValue();
                this.setEmbeddingFont(fontName, fontFileName);
            }
        } else {
            this.embeddingFonts.clear();
        }
	}

    /**
     * 埋め込みフォントの設定を取得します。
     * @return        フォント名称とファイル名称のマップ
     */
	public Map<String, String> getEmbeddingFont() {
		// Returns the live map, so changes made through it alter this document's embedding
		// settings and what toString prints.
		return this.embeddingFonts;
	}

    /**
     * CMAPの設定を取得します。
     * @return        フォント名称とCMAPファイル名のマップ
     */
	public Map<String, String> getCMap() {
		// Returns the live map, so changes made through it alter this document's CMAP settings and
		// what toString prints.
		return this.cmaps;
	}

	/**
	 * PDF のアクセス権を取得します
	 *
	 * @return PDFアクセス権
	 */
	public CorPdfAccess getAccess() {
		// Each call builds a new CorPdfAccess from the value of every flag in the current set, so
		// changing the returned object leaves this document unchanged.
		final CorPdfAccess access = new CorPdfAccess();
		for (final CorPdfAccessFlags flags : this.access) {
			access.add(flags.getValue());
		}
		return access;
	}

	/**
	 * PDF アクセス権を設定します。<br>
	 * <br>
	 * 　　nullまたは0の場合は、すべての権限を許可しません。<br>
	 * 　　255の場合は、すべての権限を許可します。<br>
	 * それ以外の場合は、以下のビットごとに権限を許可します。<br>
	 * <br>
	 * 　　1（印刷）<br>
	 * 　　2（内容の変更）<br>
	 * 　　4（コピー）<br>
	 * 　　8（注釈の変更）<br>
	 * 　　16（フォームの入力）<br>
	 * 　　32（スクリーンリーダー）<br>
	 * 　　64（文書のアセンブル）<br>
	 * 　　128（低解像度での印刷）<br>
	 * <br>
	 * @param access PDFアクセス権
	 */
	public void setAccess(final CorPdfAccess access) {
		EnumSet<CorPdfAccessFlags> flags;
		// Null and 0 both deny every permission. 255 is checked before the bit tests and grants
		// every constant of CorPdfAccessFlags through allOf, including any constant that has no
		// bit tested below.
		if ((access == null) || (access.getValue() == 0)) {
			flags = EnumSet.noneOf(CorPdfAccessFlags.class);
		} else if (access.getValue() == 255) {
			flags = EnumSet.allOf(CorPdfAccessFlags.class);
		} else {
			// Any other value is read bit by bit. For example, 5 (1 + 4) yields printing and
			// copying only, and only the eight values tested below can add a flag.
			flags = EnumSet.noneOf(CorPdfAccessFlags.class);

			if (access.isFlags(1)) {
				flags.add(CorPdfAccessFlags.ALLOW_PRINTING);
			}
			if (access.isFlags(2)) {
				flags.add(CorPdfAccessFlags.ALLOW_MODIFYING_CONTENTS);
			}
			if (access.isFlags(4)) {
				flags.add(CorPdfAccessFlags.ALLOW_COPYING);
			}
			if (access.isFlags(8)) {
				flags.add(CorPdfAccessFlags.ALLOW_MODIFY_ANNOTATIONS);
			}
			if (access.isFlags(16)) {
				flags.add(CorPdfAccessFlags.ALLOW_FILLING_IN);
			}
			if (access.isFlags(32)) {
				flags.add(CorPdfAccessFlags.ALLOW_SCREEN_READERS);
			}
			if (access.isFlags(64)) {
				flags.add(CorPdfAccessFlags.ALLOW_ASSEMBLY);
			}
			if (access.isFlags(128)) {
				flags.add(CorPdfAccessFlags.ALLOW_DEGRADED_PRINTING);
			}
		}
		this.access = flags;
	}

	/**
	 * Unicode正規化を行うかを取得します
	 * @return true:正規化を行う　false:正規化を行わない
	 */
	public boolean getUnicodeNormalization() {
		return this.unicodeNormalization;
	}

	/**
	 * Unicode正規化を行うかを指定します
	 * @param unicodeNormalization true:正規化を行う　false:正規化を行わない
	 */
	public void setUnicodeNormalization(final boolean unicodeNormalization) {
		this.unicodeNormalization = unicodeNormalization;
	}

	/**
	 * 文字列表現を返します。
	 *
	 * @return 文字列オブジェクト
	 */
	@Override
	public String toString() {

		// Starts from the base class description so shared settings come first. Each entry below
		// is appended only when its value differs from its default, and the separator is added
		// only when something already precedes it.
		final StringBuilder str = new StringBuilder(super.toString());

		if (!BeanUtil.areEqual(DEFAULT_ACCESS, this.access)) {
			str.append((str.length() > 0 ? ", " : ""));
			str.append("access: ");
			str.append(this.access);
		}
		// CMAP and embedding font maps have no default constant and are printed whenever they hold
		// at least one entry.
		if (!this.cmaps.isEmpty()) {
			str.append((str.length() > 0 ? ", " : ""));
			str.append("cmap: ");
			str.append(this.cmaps);
		}
		if (!BeanUtil.areEqual(DEFAULT_COLORIMAGECOMPMODE, this.colorImageCompMode)) {
			str.append((str.length() > 0 ? ", " : ""));
			str.append("colorImageCompMode: ");
			str.append(this.colorImageCompMode);
		}
		if (!BeanUtil.areEqual(DEFAULT_CREATOR, this.creator)) {
			str.append((str.length() > 0 ? ", " : ""));
			str.append("creator: \"").append(this.creator).append("\"");
		}
		if (!BeanUtil.areEqual(DEFAULT_CRYPTOTYPE, this.cryptoType)) {
			str.append((str.length() > 0 ? ", " : ""));
			str.append("cryptoType: ");
			str.append(this.cryptoType);
		}
		if (!this.embeddingFonts.isEmpty()) {
			str.append((str.length() > 0 ? ", " : ""));
			str.append("embeddingFont: ");
			str.append(this.embeddingFonts);
		}
		if (!BeanUtil.areEqual(DEFAULT_LIBRARY, this.imageProcessingLibrary)) {
			str.append((str.length() > 0 ? ", " : ""));
			str.append("imageProcessingLibrary: ");
			str.append(this.imageProcessingLibrary);
		}
		if (!BeanUtil.areEqual(DEFAULT_JPEGQUALITY, this.jpegQuality)) {
			str.append((str.length() > 0 ? ", " : ""));
			str.append("jpegQuality: ");
			str.append(this.jpegQuality);
		}
		if (!BeanUtil.areEqual(DEFAULT_MONOCHROIMAGECOMPMODE, this.monochroImageCompMode)) {
			str.append((str.length() > 0 ? ", " : ""));
			str.append("monochroImageCompMode: ");
			str.append(this.monochroImageCompMode);
		}
		// A password that differs from the null default is shown as a fixed mask, so the output
		// never contains the password text.
		if (!BeanUtil.areEqual(DEFAULT_OPENPASSWORD, this.openPassword)) {
			str.append((str.length() > 0 ? ", " : ""));
			str.append("openPassword: \"****\"");
		}
		if (!BeanUtil.areEqual(DEFAULT_PRODUCER, this.producer)) {
			str.append((str.length() > 0 ? ", " : ""));
			str.append("producer: \"").append(this.producer).append("\"");
		}
		// The int values are boxed for this comparison. The default is 96, so any other resolution
		// is printed.
		if (!BeanUtil.areEqual(DEFAULT_RESOLUTION, this.resolution)) {
			str.append((str.length() > 0 ? ", " : ""));
			str.append("resolution: ").append(this.resolution);
		}
		if (!BeanUtil.areEqual(DEFAULT_SECURITYPASSWORD, this.securityPassword)) {
			str.append((str.length() > 0 ? ", " : ""));
			str.append("securityPassword: \"****\"");
		}
		if (!BeanUtil.areEqual(DEFAULT_SUBJECT, this.subject)) {
			str.append((str.length() > 0 ? ", " : ""));
			str.append("subject: \"").append(this.subject).append("\"");
		}
		if (!BeanUtil.areEqual(DEFAULT_YENCONVERT, this.yenConvert)) {
			str.append((str.length() > 0 ? ", " : ""));
			str.append("yenConvert: ").append(this.yenConvert);
		}
		if (!BeanUtil.areEqual(DEFAULT_UNICODE_NORMALIZATION, this.unicodeNormalization)) {
			str.append((str.length() > 0 ? ", " : ""));
			str.append("unicodeNormalization: ").append(this.unicodeNormalization);
		}

		return (new StringBuilder("CrPdfDocument{").append(str.toString()).append("}")).toString();
	}

}
