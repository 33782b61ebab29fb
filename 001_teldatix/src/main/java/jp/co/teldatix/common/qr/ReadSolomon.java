package jp.co.teldatix.common.qr;

/**************************************************/
/*誤り訂正コードワード生成クラス(リード・ソロモン符号) */
/**************************************************/
class ReadSolomon
{
	static final int PRIMITIVE = 0x11D;		/*原始多項式 x^8+x^4+x^3+x^2+1*/

	/*ガロア体GF(256)のべき表と対数表*/
	static final int[] EXP = new int[512];
	static final int[] LOG = new int[256];

	static
	{
		int x = 1;
		for (int i = 0; i < 255; i++)
		{
			EXP[i] = x;
			LOG[x] = i;
			x <<= 1;
			if ((x & 0x100) != 0)
			{
				x ^= PRIMITIVE;
			}
		}
		// The table is doubled so that LOG[a] + LOG[b] never needs a modulo.
		for (int i = 255; i < 512; i++)
		{
			EXP[i] = EXP[i - 255];
		}
	}

	/*コンストラクタ*/
	/**
	 * Writes the error-correction code words of every block into code.getBuffer(), where
	 * CellHelper.interLeave reads them: the data blocks lie one after another from index 0
	 * (getData1st() blocks of getDataLength() code words, then getData2nd() blocks of one more),
	 * and the error-correction block j starts at getDataCapaInfo() + j * getRSLength().
	 * 
	 * Model 1 has getDivideInfo() blocks of the same size; its getDataCapaInfo() is one less than
	 * its data code words (CodeWord.addDummyPattern fills getDataCapaInfo() + 1). Data block j
	 * starts at j * d and its error-correction block at (getDataCapaInfo() + 1) + j * e, as
	 * CellHelper.createPatternModel1 places them; the code words after the blocks are remainder words.
	 */
	ReadSolomon(CodeWord code, QRParam param)
		throws QRException
	{
		QRVersionInfo verInfo = new QRVersionInfo(param);
		short[] buffer = code.getBuffer();

		if (param.model.equals(QRModel.MODEL1))
		{
			int dataCW = verInfo.getDataCapaInfo() + 1;
			int blocks = verInfo.getDivideInfo();
			int dataPerBlock = dataCW / blocks;
			int ecPerBlock = verInfo.getTotalCWInfo() / blocks - dataPerBlock;
			int[] gen = generator(ecPerBlock);
			for (int j = 0; j < blocks; j++)
			{
				encode(buffer, j * dataPerBlock, dataPerBlock, gen, dataCW + j * ecPerBlock);
			}
			return;
		}

		AfterDivInfo divInfo = new AfterDivInfo(param);

		int rsLen = divInfo.getRSLength();
		int[] gen = generator(rsLen);
		int dataTop = 0;
		int rsTop = verInfo.getDataCapaInfo();
		int blocks = verInfo.getDivideInfo();

		for (int j = 0; j < blocks; j++)
		{
			int dataLen = divInfo.getDataLength() + ((j < divInfo.getData1st()) ? 0 : 1);
			encode(buffer, dataTop, dataLen, gen, rsTop + j * rsLen);
			dataTop += dataLen;
		}
	}

	/*生成多項式 (x-α^0)(x-α^1)…(x-α^(n-1)) の係数(次数の高い順)*/
	static int[] generator(int n)
	{
		int[] gen = new int[n + 1];
		gen[0] = 1;
		for (int i = 0; i < n; i++)
		{
			// Multiplies by (x + α^i), working from the lowest coefficient upward.
			for (int k = i + 1; k > 0; k--)
			{
				gen[k] ^= multiply(gen[k - 1], EXP[i]);
			}
		}
		return gen;
	}

	/*GF(256)の乗算*/
	static int multiply(int a, int b)
	{
		if (a == 0 || b == 0)
		{
			return 0;
		}
		return EXP[LOG[a] + LOG[b]];
	}

	/*1ブロック分の誤り訂正コードワード生成 (D(x)・x^n を生成多項式で割った余り)*/
	static void encode(short[] buffer, int dataTop, int dataLen, int[] gen, int rsTop)
	{
		int n = gen.length - 1;
		int[] rem = new int[n];

		for (int i = 0; i < dataLen; i++)
		{
			int factor = (buffer[dataTop + i] & 0xFF) ^ rem[0];
			System.arraycopy(rem, 1, rem, 0, n - 1);
			rem[n - 1] = 0;
			for (int k = 0; k < n; k++)
			{
				rem[k] ^= multiply(gen[k + 1], factor);
			}
		}

		for (int k = 0; k < n; k++)
		{
			buffer[rsTop + k] = (short)rem[k];
		}
	}
}
