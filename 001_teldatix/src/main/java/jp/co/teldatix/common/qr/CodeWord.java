/*
 * Packs the data blocks held by an AutoDataConv into 8-bit codewords, one per element of the short
 * array code. The constructor copies the QRParam settings, then convert writes a model-specific
 * header and, block by block, a 4-bit mode mask, a character count sized by version band and the
 * data bits, followed by a terminator; addDummyPattern then pads up to the capacity QRVersionInfo
 * reports. The conv2 methods share length (index of the current codeword) and the WordData pos
 * (free low bits left in code[length]), so they must run in block order after the header.
 */
package jp.co.teldatix.common.qr;

import jp.co.teldatix.common.Message;

/**************************************************/
/*コードワード生成クラス           */
/**************************************************/
public class CodeWord
{
	/*メッセージ*/
	private static final String CODE_WORD_MAKING_ERR = Message.getString("qr.CodeWord.0");			/*コードワード作成失敗*/
	private static final String DUMMY_CODE_WORD_ERR = Message.getString("qr.CodeWord.1");		/*ダミーコードワード付加失敗*/
	private static final String VALUE_INDEX_INJUSTICE = Message.getString("qr.CodeWord.2");		/*指定インデックス不正*/
	private static final String DATA_LENGRH_MAX_OVER = Message.getString("qr.CodeWord.3");			/*データ最大値オーバー*/

	static final int VERSIONLO = 9;			/*型式番号(バージョン)下限値*/
	static final int VERSIONMI = 26;		/*型式番号(バージョン)中間値*/
	static final int DUMMY_PATTERN = 0xEC11;	/*ダミーコードワードパターン(バイナリ)*/
	static final int NUMBER_MASK = 0x0001;	/*数字マスク値*/
	static final int ALNUM_MASK = 0x0002;	/*符号付き英数字マスク値*/
	static final int BINARY_MASK = 0x0004;	/*バイナリマスク値*/
	static final int KANJI_MASK = 0x0008;	/*漢字マスク値*/
	/**
	 * Size of code; getElement rejects indexes outside 0 to CMAX-1, and convert throws when length
	 * has reached it before the terminator byte.
	 */
	static final int CMAX = 3808;

	/**
	 * Codeword bytes kept in the low 8 bits; the byte at index length may be partly filled, with
	 * its used bits left-aligned.
	 */
	short[] code = new short[CMAX];
	AutoDataConv dataConv;			/*データ変換後データ*/
	QRModel model;					/*QRコード記号モデル*/
	int version;					/*型式番号(バージョン)*/
	ErrCorrectLevel level;	/*誤り訂正レベル*/
	int length;						/*データコード長*/
	boolean divide;				/*分割フラグ*/
	int divCount;					/*分割回数*/
	short parity;					/*パリティデータ*/

	/**
	 * Character count indicator widths in bits: rows are the version bands up to VERSIONLO, up to
	 * VERSIONMI and above, columns are numeric, alphanumeric, binary and kanji, the column each
	 * conv2 method reads.
	 */
	static final short[][] charIndicate =
	{
		{10,9,8,8}, {12, 11, 16, 10}, {14, 13, 16, 12}
	};

	/*英数字テーブル*/
	final static short[] codeWordTable =
	{
		36, 0, 0, 0, 37, 38,
		0, 0, 0, 0, 39, 40,
		0, 41, 42, 43, 0, 1,
		2, 3, 4, 5, 6, 7,
		8, 9, 44, 0, 0, 0,
		0, 0, 0, 10, 11, 12,
		13, 14, 15, 16, 17, 18,
		19, 20, 21, 22, 23, 24,
		25, 26, 27, 28, 29, 30,
		31, 32, 33, 34, 35
	};

	/*コンストラクタ*/
	CodeWord(AutoDataConv dataConv, QRParam param)
		throws QRException
	{
		model = param.model;
		version = param.version;
		divide = param.divide;
		if (divide)
		{
			// Sequence number minus one goes in the high nibble and count minus one in the low
			// nibble; divSeq 2 with divCount 3 gives 0x12.
			divCount = ((param.divSeq - 1) << 4) | (param.divCount - 1);
		}
		else
		{
			divCount = 0;
		}
		parity = (short)param.parity;
		this.dataConv = dataConv;

		if (convert(param) <= 0)
		{
			throw new QRException(CODE_WORD_MAKING_ERR);
		}

		if (addDummyPattern(param) != true)
		{
			throw new QRException(DUMMY_CODE_WORD_ERR);
		}
	}

	/*型式データコード取得*/
	short getElement(int index)
		throws QRException
	{
		// Bounds are checked against the whole buffer, not length, so indexes at or past
		// getLength() are accepted and return whatever the buffer holds there.
		if ((index < 0) || (index >= CMAX))
		{
			throw new QRException(VALUE_INDEX_INJUSTICE);
		}

		return code[index];
	}

	/*コードワード長取得*/
	int getLength()
	{
		return length;
	}

	/*データコードバッファ取得*/
	short[] getBuffer()
	{
		// Returns the internal array itself, so writes by the caller change this object's
		// codewords.
		return code;
	}

	/*コードワード変換*/
	int convert(QRParam param)
		throws QRException
	{
		int dMode;
		int len;
		WordData wData = new WordData();
		short pos = 0;
		QRVersionInfo  verInfo;

		// Writes the header and sets length and pos; for any other model value neither is set
		// here.
		switch (model.getValue())
		{
			case 0: /*QRコード記号モデル1*/
				modePositModel1(param.divCount, wData);
				break;

			case 1: /*QRコード記号モデル2*/
				modePositModel2(param.divCount, wData);
				break;

			default:
				break;
		}

		pos = wData.getPos();
		int blockConv = dataConv.getBlockCount();

		/*変換実行*/
		for (int i = 0; i < blockConv; i++)
		{
			// Each conv2 method returns only the full bytes it wrote, so length keeps pointing at
			// the partly filled byte the next block continues.
			dMode = dataConv.getElement(i).mode.getValue();				/*データモード値*/
			len = dataConv.getElement(i).len;							/*パリティ単位データ長*/

			/*実データセット*/
			wData.setData(dataConv.getElement(i).data);

			/*符号付き文字コード長*/
			switch (dMode)
			{
				case 0: /*数字*/
					length += conv2Num(wData, len);
					break;
				case 1: /*英数字*/
					length += conv2Alnum(wData, len);
					break;
				case 2: /*バイナリ*/
					length += conv2Bin(wData, len);
					break;
				case 3: /*漢字*/
					// The kanji count is in characters of two bytes each, so the byte length is
					// halved.
					length += conv2Kanji(wData, len / 2);
					break;
				default:
					break;
			}
		}

		pos = wData.getPos();
		verInfo = new QRVersionInfo(param);

		// A terminator is added only when the data fit the capacity; otherwise length is returned
		// unchanged.
		if (length <= verInfo.getDataCapaInfo())
		{
			// Fewer than 4 free bits cannot hold the 4-bit terminator, so the next byte is zeroed
			// too: with pos 2 the current byte keeps 6 data bits and 2 zero bits, then a whole
			// zero byte follows.
			if (pos < 0x0004)
			{
				if (length >= CMAX)
				{
					throw new QRException(DATA_LENGRH_MAX_OVER);
				}
				else
				{
					/*終端パターン付加*/
					code[++length] = 0x0000;
				}
			}
			else if (pos == 8)
			{
				/*終端パターン付加*/
				code[length] = 0x0000;
			}
			// Counts the byte at the old length, which with 4 to 7 free bits already holds the
			// terminator in its zero low bits.
			length++; /*インクリメント*/
		}

		return length;
	}

	/*モード指示、文字数指示の付加位置*/
	void modePositModel1(int divCount, WordData data)
	{
		short pos = data.getPos();

		// Divided input gets three whole header bytes: the joint mode value, the combined sequence
		// byte and the parity low byte; otherwise code[0] has its 4 zero high bits counted as
		// used, hence pos 4.
		if ((divide) && (divCount != 1))
		{
			code[0] = (short)DivideMode.RUN_JOINT_MODE.getValue(); 	/*コードワード設定(Joint_Mode)*/
			code[1] = (short)(0x00FF & this.divCount);
			code[2] = (short)(0x00FF & parity);
			pos = 8;
			length = 3;
		}
		else
		{
			code[0] = 0;
			pos = 4;
			length = 0;
		}

		data.setPos(pos);
	}

	void modePositModel2(int divCount, WordData data)
	{
		short pos = data.getPos();

		if ((divide) && (divCount != 1))
		{
			// Packs the 4-bit joint mode, 8-bit sequence byte and 8-bit parity into 20 bits:
			// sequence 0x12 with parity 0xAB gives 0x31, 0x2A, 0xB0, leaving code[2] half full,
			// hence pos 4 and length 2.
			code[0] = (short)((DivideMode.RUN_JOINT_MODE.getValue() << 4) + (this.divCount >> 4));
			code[1] = (short)(0xFF & ((this.divCount << 4) & 0xf0) + ((0x00FF & parity) >> 4));
			code[2] = (short)(0x00FF & ((short)(parity << 4) & 0xf0));
			pos = 4;
			length = 2;
		}
		else
		{
			pos = 8;
			length = 0;
		}

		data.setPos(pos);
	}

	/*ダミーコードワードパターン追加*/
	boolean addDummyPattern(QRParam param)
	{
		QRVersionInfo  verInfo = new QRVersionInfo(param);
		int capa = verInfo.getDataCapaInfo();
		int shift = 8;

		/*ダミーコードワードパターン付加*/
		while (length < capa + 1)
		{
			// Alternates the high and low bytes of DUMMY_PATTERN, 0xEC then 0x11, until length
			// equals capa + 1; from length 8 with capa 10 it writes indexes 8, 9 and 10.
			code[length] = (short)(0x00FF & ((DUMMY_PATTERN >> shift) & 0x00FF));

			length++;
			if (shift > 0)
			{
				shift = 0;
			}
			else
			{
				shift = 8;
			}
		}

		return true;
	}

	/*数字コードワード長算出*/
	int conv2Num(WordData wData, int len)
	{
		int i;
		long bData;
		int word1;
		int word2;
		int word3;
		int dLen;
		int top = 0;
		int dataTop = 0;	/*入力データ位置*/
		int codeTop = length;
		short[] data = wData.getData();
		short pos = wData.getPos();

		// The accumulator starts with the used high bits of the partial byte followed by the 4-bit
		// mode mask, so dLen is (8 - pos) + 4; with pos 6 the 2 used bits are kept and dLen is 6.
		bData = (long)code[codeTop];

		if (pos < 0x04)
		{
			bData = bData << (0x04 - pos);
			bData |= NUMBER_MASK;
			dLen = 8 + (0x04 - pos);
		}
		else
		{
			bData = bData >> (pos - 0x04);
			bData |= NUMBER_MASK;
			dLen = 8 - (pos - 0x04);
		}

		if (version <= VERSIONLO)
		{
			bData = bData << charIndicate[0][0];
			bData |= len;
			dLen += charIndicate[0][0];
		}
		else if (version <= VERSIONMI)
		{
			bData = bData << charIndicate[1][0];
			bData |= len;
			dLen += charIndicate[1][0];
		}
		else
		{
			bData = bData << charIndicate[2][0];
			bData |= len;
			dLen += charIndicate[2][0];
		}

		// Emits each complete top byte and masks it off, leaving fewer than 8 pending bits at the
		// low end of bData.
		while (dLen >= 8)
		{
			dLen -= 8;
			code[codeTop++] = (short)((0xFFL) & (bData >> dLen));
			top++;
			bData &= ~(-1 << dLen);
		}

		/*バイナリコード取得*/
		for (i = 0; i < len / 3; i++)
		{
			// Each three ASCII digits form one value from 0 to 999 in 10 bits; "123" gives 123.
			word1 = (data[dataTop] - 48) * 100;
			dataTop++;
			word2 = (data[dataTop] - 48) * 10;
			dataTop++;
			word3 = data[dataTop] - 48;
			dataTop++;
			bData = bData << 10;
			bData = bData + (long)(word1 + word2 + word3);
			dLen += 10;

			while (dLen >= 8)
			{
				dLen -= 8;
				code[codeTop++] = (short)((0xFFL) & (bData >> dLen));
				top++;
				bData &= ~(-1 << dLen);
			}
		}

		// Two trailing digits take 7 bits and a single digit 4 bits, so "12345" costs 10 + 7 = 17
		// data bits.
		if (len % 3 != 0)
		{
			if ((len % 3) == 2)
			{
				bData = bData << 7;
				bData = bData + (long)((data[dataTop] - 48) * 10 + (data[dataTop + 1] - 48));
				dLen += 7;
			}
			else
			{
				bData = bData << 4;
				bData = bData + (long)(data[dataTop] - 48);
				dLen += 4;
			}
		}

		while (dLen >= 8)
		{
			dLen -= 8;
			code[codeTop++] = (short)((0xFFL) & (bData >> dLen));
			top++;
			bData &= ~(-1 << dLen);
		}

		// Leftover bits are left-aligned into the last byte, which top does not count.
		if (dLen != 0)
		{
			code[codeTop++] = (short)((0xFFL) & (bData << (0x08 - dLen)));
		}

		pos = (short)(0x00FF & (0x08 - dLen));
		wData.setPos(pos);

		return top;		/*バイナリコード長を返す(byte換算)*/
	}

	/*符号付き英数字コードワード長算出*/
	int conv2Alnum(WordData wData, int len)
	{
		int i;
		long bData;
		int zneNo;
		int dLen;
		int top = 0;
		int dataTop = 0;	/*入力データ位置*/
		int codeTop = length;
		short pos;
		short[] data;

		bData = (long)code[codeTop];
		pos = wData.getPos();
		data = wData.getData();

		if (pos < 0x04)
		{
			bData = bData << (0x04 - pos);
			bData |= ALNUM_MASK;
			dLen = 8 + (0x04 - pos);
		}
		else
		{
			bData = bData >> (pos - 0x04);
			bData |= ALNUM_MASK;
			dLen = 8 - (pos - 0x04);
		}

		if (version <= VERSIONLO)
		{
			bData = bData << charIndicate[0][1];
			bData |= len;
			dLen += charIndicate[0][1];
		}
		else if (version <= VERSIONMI)
		{
			bData = bData << charIndicate[1][1];
			bData |= len;
			dLen += charIndicate[1][1];
		}
		else
		{
			bData = bData << charIndicate[2][1];
			bData |= len;
			dLen += charIndicate[2][1];
		}

		while (dLen >= 8)
		{
			dLen -= 8;
			code[codeTop++] = (short)(0x00FF & (bData >> dLen));
			top++;
			bData &= ~(-1 << dLen);
		}

		/*バイナリコード取得*/
		for (i = 0; i < len / 2; i++)
		{
			// Two characters, each looked up in codeWordTable by upper-cased code minus 32,
			// combine as first * 45 + second in 11 bits; table values 10 and 12 give 462. A zero
			// second character adds nothing.
			zneNo = codeWordTable[Character.toUpperCase((char)data[dataTop]) - 32];
			dataTop++;
			if (data[dataTop] != 0)
			{
				zneNo = codeWordTable[Character.toUpperCase((char)data[dataTop]) - 32] + (zneNo * 45);
			}
			else
			{
				zneNo = zneNo * 45;
			}
			dataTop++;
			bData = bData << 11;
			bData = bData + (long)zneNo;
			dLen += 11;

			while (dLen >= 8)
			{
				dLen -= 8;
				code[codeTop++] = (short)((0x00FF) & (bData >> dLen));
				top++;
				bData &= ~(-1 << dLen);
			}
		}

		if (len % 2 != 0)
		{
			bData = bData << 6;
			bData = bData + (long)codeWordTable[Character.toUpperCase((char)data[dataTop]) - 32];
			dLen += 6;
		}

		while (dLen >= 8)
		{
			dLen -= 8;
			code[codeTop++] = (short)((0x00FF) & (bData >> dLen));
			top++;
			bData &= ~(-1 << dLen);
		}

		if (dLen != 0)
		{
			code[codeTop] = (short)((0x00FF) & (bData << (0x08 - dLen)));
		}

		pos = (short)(0x00FF & (0x08 - dLen));
		wData.setPos(pos);

		return top;
	}

	/*バイナリコードワード長算出*/
	int conv2Bin(WordData wData, int len)
	{
		int i;
		long bData;
		int dLen;
		int top = 0;
		int dataTop = 0;	/*入力データ位置*/
		int codeTop = length;
		short pos;
		short[] data;

		pos = wData.getPos();
		data = wData.getData();
		bData = (long)code[codeTop];

		if (pos < 0x04)
		{
			bData = bData << (0x04 - pos);
			bData |= BINARY_MASK;
			dLen = 8 + (0x04 - pos);
		}
		else
		{
			bData = bData >> (pos - 0x04);
			bData |= BINARY_MASK;
			dLen = 8 - (pos - 0x04);
		}

		// Binary mode uses only two bands: versions above VERSIONLO take 16 bits.
		if (version <= VERSIONLO)
		{
			bData = bData << charIndicate[0][2];
			bData |= len;
			dLen += charIndicate[0][2];
		}
		else
		{
			bData = bData << charIndicate[1][2];
			bData |= len;
			dLen += charIndicate[1][2];
		}

		while (dLen >= 8)
		{
			dLen -= 8;
			code[codeTop++] = (short)((0xFFL) & (bData >> dLen));
			top++;
			bData &= ~(-1 << dLen);
		}

		/*バイナリコード取得*/
		for (i = 0; i < len; i++)
		{
			bData = bData << 8;
			bData = bData + (long)data[dataTop];
			dataTop++;
			dLen += 8;

			while (dLen >= 8)
			{
				dLen -= 8;
				code[codeTop++] = (short)((0xFFL) & (bData >> dLen));
				top++;
				bData &= ~(-1 << dLen);
			}
		}

		while (dLen >= 8)
		{
			dLen -= 8;
			code[codeTop++] = (short)((0xFFL) & (bData >> dLen));
			top++;
			bData &= ~(-1 << dLen);
		}

		if (dLen != 0)
		{
			code[codeTop] = (short)((0xFFL) & (bData << (0x08 - dLen)));
		}

		pos = (short)(0x00FF & (0x08 - dLen));
		wData.setPos(pos);

		return top;
	}

	/*漢字コードワード長算出*/
	int conv2Kanji(WordData wData, int len)
	{
		int i;
		long bData;
		int dLen;
		int top = 0;
		int dataTop = 0;	/*入力データ位置*/
		int codeTop = length;
		int word;
		short pos;
		short[] data;

		pos = wData.getPos();
		data = wData.getData();
		bData = (long)code[codeTop];

		if (pos < 0x04)
		{
			bData = bData << (0x04 - pos);
			bData |= KANJI_MASK;
			dLen = 8 + (0x04 - pos);
		}
		else
		{
			bData = bData >> (pos - 0x04);
			bData |= KANJI_MASK;
			dLen = 8 - (pos - 0x04);
		}

		if (version <= VERSIONLO)
		{
			bData = bData << charIndicate[0][3];
			bData |= len;
			dLen += charIndicate[0][3];
		}
		else if (version <= VERSIONMI)
		{
			bData = bData << charIndicate[1][3];
			bData |= len;
			dLen += charIndicate[1][3];
		}
		else
		{
			bData = bData << charIndicate[2][3];
			bData |= len;
			dLen += charIndicate[2][3];
		}

		while (dLen >= 8)
		{
			dLen -= 8;
			code[codeTop++] = (short)((0xFFL) & (bData >> dLen));
			top++;
			bData &= ~(-1 << dLen);
		}

		/*漢字コード取得*/
		for (i = 0; i < len; i++)
		{
			// Each two-byte code shrinks to 13 bits: lead byte minus 0x81 below 0xA0, else minus
			// 0xC1, times 0xC0, plus trail byte minus 0x40; bytes 0x93, 0x5F give 18 * 192 + 31 =
			// 3487.
			word = (int)data[dataTop];
			if (word < 0xa0)
			{
				word = word - 0x81;
			}
			else
			{
				word = word - 0xc1;
			}

			word *= 0xc0;
			word += (int)data[dataTop + 1];
			word -= 0x40;
			bData = bData << 13;
			bData = bData + (long)word;
			dLen += 13;

			dataTop += 2;
			while (dLen >= 8)
			{
				dLen -= 8;
				code[codeTop++] = (short)((0xFFL) & (bData >> dLen));
				top++;
				bData &= ~(-1 << dLen);
			}
		}

		if (dLen != 0)
		{
			code[codeTop] = (short)((0xFFL) & (bData << (0x08 - dLen)));
		}

		pos = (short)(0x08 - dLen);
		wData.setPos(pos);

		return top;
	}
}
