/*
 * Holds two mutable counters, a block level and a byte count, which are read and written through
 * package-private accessors.
 */
package jp.co.teldatix.common.qr;

/*データブロック評価状態クラス*/
class HasBlockData
{
	private int level;	/*評価中のブロック段数(0～2)*/
	private int cnt;	/*評価中ブロックのbyte数*/

	/*コンストラクタ*/
	HasBlockData()
	{
	}

	int getLevel()
	{
		return level;
	}

	void setLevel(int level)
	{
		this.level = level;
	}

	int getCnt()
	{
		return cnt;
	}

	void setCnt(int cnt)
	{
		this.cnt = cnt;
	}
}
