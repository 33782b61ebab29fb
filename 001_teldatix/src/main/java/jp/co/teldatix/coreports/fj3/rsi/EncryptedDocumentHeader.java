/*
 * Holds the state of the extra header used for encrypted output: a four-byte ID, a flag word and
 * an option size. size() reports a fixed 16 bytes.
 */
package jp.co.teldatix.coreports.fj3.rsi;

import jp.co.teldatix.common.crypto.Blowfish;

public class EncryptedDocumentHeader
{
	/** 印刷許可フラグ  0:印刷許可  1:印刷禁止 */
	public static final int FLG_PRINT_NOT_PERMITTED = 0x01;

	private static final byte[] EXPORT_UNLIMITED_ID =
	{
			0x72, 0x79, 0x72, 0x63
	};

	private static final byte[] EXPORT_LIMITED_ID =
	{
			0x73, 0x79, 0x72, 0x63
	};

	static final String PASSWORD_CHECK = "Document";

	byte[] id;
	int flag = 0;
	int optionSize = 0;

	public EncryptedDocumentHeader()
	{
		super();

		// The ID array is picked once, here, by whether Blowfish reports limited key sizes; getID
		// hands back that shared array itself.
		id = Blowfish.isKeySizeLimited() ? EXPORT_LIMITED_ID : EXPORT_UNLIMITED_ID;
	}

	public int size()
	{
		return 16;
	}

	public void addFlag( int flg )
	{
		// Bit operations keep other bits intact: from 0, addFlag(FLG_PRINT_NOT_PERMITTED) gives 1,
		// and removeFlag of the same value returns it to 0.
		flag |= flg;
	}

	public void removeFlag( int flg )
	{
		flag &= (~flg);
	}

	public int getFlag()
	{
		return flag;
	}

	public void setFlag( int flg )
	{
		flag = flg;
	}

	public int getOptionSize()
	{
		return optionSize;
	}

	public void setOptionSize( int size )
	{
		optionSize = size;
	}

	public byte[] getID()
	{
		return id;
	}
}
