/*
 * Cell subclass whose constructors pass straight to Cell; witLevCell clears bit BITPOS[x & 7] in
 * byte index[y] + x / 8.
 */
package jp.co.teldatix.common.qr;

/*コード領域配置マトリクスの内部、境界クラス*/
public class IntLevCell
	extends Cell
{
	/*コンストラクタ*/
	IntLevCell()
	{
		super();
	}
	IntLevCell(int size)
		throws Exception
	{
		super(size);
	}
	IntLevCell(Cell cell)
		throws Exception
	{
		super(cell);
	}

	/*セルの消去*/
	void witLevCell(int x, int y)
	{
		cell[index[y] + (x >> 3)] &= ~BITPOS[x & 0x07];
	}
}
