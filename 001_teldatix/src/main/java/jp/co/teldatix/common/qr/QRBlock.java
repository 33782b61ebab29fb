package jp.co.teldatix.common.qr;

/*モード別データブロッククラス*/
class QRBlock
{
	CharMode mode;		/*データモード*/
	/**
	 * The segment's bytes from its first byte on. The array may be shared with other blocks and
	 * be longer than len.
	 */
	short[] data;		/*データ*/
	int len;			/*データ長(byte数、漢字は1文字2byte)*/

	/*コンストラクタ*/
	QRBlock()
	{
	}
}
