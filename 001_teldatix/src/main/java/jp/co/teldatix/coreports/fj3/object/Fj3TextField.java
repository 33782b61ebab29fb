/*
 * Text item whose content can be filled from a file named by a URL, with an expiry date and a
 * field number on top of the inherited text properties. initProperties creates this class's own
 * FormObject and hands it to Fj3Text, so it must run before the other methods. urlLoadChange moves
 * a URL found in the FormObject into `cd` and into formLoadURL, and initialize applies formLoadURL
 * again. When the live form allows embedding, outputBefore reads the file into the text and then
 * drops the URL. Formatting methods inherited from Fj3Text are refused with
 * UnsupportedMethodException.
 */
package jp.co.teldatix.coreports.fj3.object;

import java.util.Date;

import jp.co.teldatix.common.util.IoUtil;
import jp.co.teldatix.common.util.StringUtil;
import jp.co.teldatix.coreports.fj3.Fj3Exception;
import jp.co.teldatix.coreports.fj3.UnsupportedMethodException;
import jp.co.teldatix.coreports.fj3.constants.CharacterRatio;

public class Fj3TextField extends Fj3Text implements Fj3Field
{
	/**
	 * Fj3TextField のオブジェクトタイプバージョン.
	 */
	public static final int OBJECT_VERSION = 1;

	/**
	 * オブジェクトの種類を表す文字列.
	 */
	public static final String OBJECT_TYPE = "TextField";

	/**
	 * フィールド番号の属性ID.
	 */
	public static final Integer FIELDNO_ID = new Integer(122);

	/**
	 * URLの属性ID.
	 */
	public static final Integer URL_ID = new Integer(200);

	/**
	 * 有効期限の属性ID.
	 */
	public static final Integer EXPIRE_ID = new Integer(201);

	/**
	 * フォームオブジェクト
	 */
	public static class FormObject extends Fj3Text.FormObject
	{
		public String url = "";
		public Date expire = null;
		public int fieldNo = 0;

		private FormObject()
		{
		}
	}

	/**
	 * フォームオブジェクト
	 */
	private FormObject fo;

	/**
	 * 読込時データ：Urlが指定されている場合
	 */
	protected transient String formLoadURL = null;

	/**
	 * コンストラクタ.
	 */
	protected Fj3TextField()
	{
	}

	/**
	 * コンストラクタ.
	 * @param name オブジェクトの名前.
	 */
	protected Fj3TextField(String name)
	{
		super(name);
	}

	/**
	 * オブジェクトのバージョンを返す.
	 * @return バージョン
	 */
	public int getVersion()
	{
		return OBJECT_VERSION;
	}

	/**
	 * 仕様バージョンに対するオブジェクトタイプを返す.
	 * @return オブジェクトタイプ文字列
	 */
	public String getObjectType()
	{
		return OBJECT_TYPE;
	}

	/**
	 * 仕様バージョンに対するオブジェクトタイプIDを返す.
	 * @return オブジェクトタイプID
	 */
	public int getObjectId()
	{
		// The numeric ID is not fixed here; the live form resolves it from the "TextField" type
		// string.
		return getLiveForm().getObjectId(OBJECT_TYPE);
	}

	/**
	 * インスタンスの状態を初期化します.
	 */
	public void initialize()
	{
		super.initialize();

		// フォームロード時にURLがセットされていたら、設定
		if (formLoadURL != null)
		{
			// Restores a URL captured by urlLoadChange, which may have been lost while the
			// instance state was reset.
			setURL(formLoadURL);
		}
	}

	/**
	 * フォームオブジェクトを生成して、このオブジェクト固有のプロパティを初期化します.
	 */
	public void initProperties()
	{
		// `fo` stays null until this call, and every getter that falls back to it needs it.
		fo = new FormObject();
		super.initProperties(fo);
	}

	/**
	 * 設定を反映.
	 * cd から各フォームオブジェクトにデータを設定します.
	 */
	public void propertyReflection()
	{
		super.propertyReflection();

		// A `cd` entry for the field number wins here over a value written directly by setFieldNo.
		fo.fieldNo = cd.get(FIELDNO_ID, fo.fieldNo);
		fo.url = cd.get(URL_ID, fo.url);
		fo.expire = cd.get(EXPIRE_ID, fo.expire);
	}

	//-----------------------------------------------------------

	/**
	 * 文字列データをクリアします。
	 */
	public void clearField()
	{
		// Both the form-object text and the `cd` data entry are cleared, so reads fall back to an
		// empty string rather than a stale stored value.
		fo.text = "";
		cd.remove(Fj3Text.DATA_ID);
	}

	/**
	 * 出力前にURLのファイルをテキストとして埋め込みます.
	 */
	public void outputBefore()
	{
		super.outputBefore();
		String url = getURL();
		if (url != null)
		{
			// A null or empty URL means no file to embed, so output continues with the existing
			// text.
			if (url.equals("")) return;

			// Without the live form's embed flag the URL is kept and no file is read.
			if (getLiveForm().isURLEmbed())
			{
				try
				{
				String fileData = IoUtil.getStringFileData(url);
				super.setText(fileData);
				}
				catch (Exception e)
				{
					// On a read failure the text is emptied and the error is rethrown wrapped, and
					// the URL is left in place.
					super.setText("");
					throw new Fj3Exception(this, e);
				}
				// Removing the URL from both the FormObject and `cd` stops a later outputBefore
				// call from reading the file again.
				fo.url = "";
				cd.remove(Fj3TextField.URL_ID);
			}
		}
	}

	/**
	 * フィールドオブジェクトかどうかを返します.
	 * 必ず true を返します.
	 * @return フィールドオブジェクトならtrue
	 */
	public boolean isField()
	{
		return true;
	}


	/**
	 * URLを得ます。
	 * @return URLを埋め込むファイル
	 */
   	public String getURL()
   	{
		return cd.get(URL_ID, fo.url);
	}

	/**
	 * URLを設定します.
	 * URLのファイルを、出力時に埋め込みます。
	 */
	public void setURL(String url)
	{
		// Unlike setExpire, there is no null check; a stored empty string makes outputBefore skip
		// embedding.
		cd.put(URL_ID, url);
	}

	/**
	 * 有効期限の値を設定します.
	 * @param d 有効期限の値
	 */
	public void setExpire(java.util.Date d)
	{
		// Null is rejected, so a stored expiry is never null, although the FormObject default
		// still is.
		if (d == null) throw new IllegalArgumentException(
			"(Fj3TextField.setExpire) Invalid Value");
		cd.put(EXPIRE_ID, d);
	}

	/**
	 * 有効期限の値を得ます.
	 * @return 有効期限の値
	 */
	public java.util.Date getExpire()
	{
		return cd.get(EXPIRE_ID, fo.expire);
	}


	//-----------------------------------------------------------
	// 継承したが使用しないメソッド

	public String getFormat()
	{
		// These inherited formatting accessors always throw, so callers must not use them on a
		// text field.
		throw new UnsupportedMethodException(this, "getFormat");
	}
	public void setFormat(String hensyu)
	{
		throw new UnsupportedMethodException(this, "setFormat");
	}
	public String getReplaceCharacter()
	{
		throw new UnsupportedMethodException(this, "getReplaceCharacter");
	}
	public void setReplaceCharacter(String replace)
	{
		throw new UnsupportedMethodException(this, "setReplaceCharacter");
	}
	public CharacterRatio getCharacterRatio()
	{
		throw new UnsupportedMethodException(this, "getCharacterRatio");
	}
	public void setCharacterRatio(CharacterRatio hiritu)
	{
		throw new UnsupportedMethodException(this, "setCharacterRatio");
	}
	public String getBeforeString()
	{
		throw new UnsupportedMethodException(this, "getBeforeString");
	}
	public void setBeforeString(String before)
	{
		throw new UnsupportedMethodException(this, "setBeforeString");
	}
	public String getAfterString()
	{
		throw new UnsupportedMethodException(this, "getAfterString");
	}
	public void setAfterString(String after)
	{
		throw new UnsupportedMethodException(this, "setAfterString");
	}
	public boolean getComma()
	{
		throw new UnsupportedMethodException(this, "getComma");
	}
	public void setComma(boolean comma)
	{
		throw new UnsupportedMethodException(this, "setComma");
	}

	/**
	 * フィールド番号を取得します.
	 */
	public int getFieldNo()
	{
		// Field number is read and written straight on the FormObject, bypassing `cd`.
		return fo.fieldNo;
	}

	/**
	 * フィールド番号を設定します.
	 */
	public void setFieldNo(int no)
	{
		fo.fieldNo = no;
	}

	/**
	 * URLload情報をコピーします
	 */
	public void urlLoadChange()
	{
		// Runs only for a non-empty URL. Afterwards the FormObject URL is null, so getURL returns
		// the copy now held in `cd`.
		if (!StringUtil.isNullOrEmpty(fo.url))
		{
			formLoadURL = fo.url;
			setURL(fo.url);
			fo.url = null;
		}
	}

	/**
	 * ダミーデータを取得します
	 */
	public String getDummyData()
	{
		return fo.dummyData;
	}

	/**
	 * ダミーデータを表示用にセットします
	 */
	public void reflectDummyData()
	{
		// Only non-empty dummy data replaces the text; otherwise the current text is kept.
		if(!StringUtil.isNullOrEmpty(fo.dummyData))
		{
			setText(fo.dummyData);
		}
	}



}
