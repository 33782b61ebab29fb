package jp.co.teldatix.common.qr;

/*コードワード変換作業データクラス*/
class WordData
{
	/**
	 * Free low bits left in the last code word written; 8 means the next value starts a fresh
	 * byte.
	 */
	private short pos;		/*ビット位置*/
	private short[] data;	/*変換対象データ*/

	/*コンストラクタ*/
	WordData()
	{
	}

	short getPos()
	{
		return pos;
	}

	void setPos(short pos)
	{
		this.pos = pos;
	}

	short[] getData()
	{
		return data;
	}

	void setData(short[] data)
	{
		this.data = data;
	}
}
