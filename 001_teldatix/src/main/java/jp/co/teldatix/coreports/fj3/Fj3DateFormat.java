package jp.co.teldatix.coreports.fj3;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * <ja>
 * FJ3日付フォーマッターです。
 * </ja>
 *
 * <en>
 * Format date for FJ3
 * </en>
 *
 */
public class Fj3DateFormat extends SimpleDateFormat
{
	/** <ja>デフォルトのフォーマット(yyyy-MM-dd HH:mm:ss.SSS)</ja> <en>Default format(yyyy-MM-dd HH:mm:ss.SSS)</en> */
	public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";

	/* コンストラクタです。
	 *
	 * <ja>システム既定のロケールに対してデフォルトのパターンを使用する</ja>
	 * <en>Use the default pattern for all locales in the system</en>
	 */
	public Fj3DateFormat()
	{
		// The pattern is fixed. Symbols are taken from the default locale.
		super(DEFAULT_FORMAT);
	}

/**
 * <ja>
 * 文字列をGMT形式でパースします。
 * </ja>
 *
 * <en>
 * Parse GMT
 * </en>
 *
 * @param text
 * <ja>パースしたい文字列</ja>
 * <en>String to parse</en>
 *
 * @return
 * <ja>パースされた日付。パースに失敗した場合nullが返る。</ja>
 * <en>Parsed data. If fail to parse, return null.</en>
 */
public synchronized Date parseGMT(String text)
{
	ParsePosition pos = new ParsePosition(0);

	// The zone is set and used inside one synchronized call, so another thread cannot switch it in
	// between. The zone stays set afterwards and also affects inherited parse and format calls.
	setTimeZone(TimeZone.getTimeZone("GMT"));
	// parse with a ParsePosition returns null on failure instead of throwing. Text after the
	// matched part is ignored.
	return parse(text, pos);
}

/**
 * <ja>
 * 文字列をPCローカルのタイムゾーン形式でパースします。
 * </ja>
 *
 * <en>
 * Parse Locale time zone
 * </en>
 *
 * @param text
 * <ja>パースしたい文字列</ja>
 * <en>String to parse</en>
 *
 * @return
 * <ja>パースされた日付。パースに失敗した場合nullが返る。</ja>
 * <en>Parsed data. If fail to parse, return null.</en>
 */
public synchronized Date parseLocale(String text)
{
	ParsePosition pos = new ParsePosition(0);

	// Same as parseGMT, but with the default zone of the JVM.
	setTimeZone(TimeZone.getDefault());
	return parse(text, pos);
}

/**
 * <ja>
 * 日時情報をGMT形式の文字列としてフォーマットします。
 * </ja>
 *
 * <en>
 * Format with GMT
 * </en>
 *
 * @param date
 * <ja>文字列化したい日時情報</ja>
 * <en>Date to make string</en>
 *
 * @return
 * <ja>文字列化したもの</ja>
 * <en>Made String</en>
 */
public synchronized String formatGMT(Date date)
{
	setTimeZone(TimeZone.getTimeZone("GMT"));
	return format(date);
}

/**
 * <ja>
 * 日時情報をPCローカルのタイムゾーンの形式の文字列としてフォーマットします。
 * </ja>
 *
 * <en>
 * Formatwith PC Locale time zone
 * </en>
 *
 * @param date
 * <ja>文字列化したい日時情報</ja>
 * <en>Date to make string</en>
 *
 * @return
 * <ja>文字列化したもの</ja>
 * <en>Made String</en>
 */
public synchronized String formatLocale(Date date)
{
	setTimeZone(TimeZone.getDefault());
	return format(date);
}
}
