/*
 * Opens a form file and returns a filled Fj3Form. openForm resolves the name through the
 * FileManager's form search path, copies URL sources into a temporary file, and checks the first
 * four bytes with isBin. It then hands the file to RseReader (binary) or CfxReader (text). Each
 * form gets the shared FileManager and ItemFactory and the next value of the instance sequence
 * counter.
 */
package jp.co.teldatix.coreports.fj3;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import jp.co.teldatix.common.Debug;
import jp.co.teldatix.common.util.IoUtil;
import jp.co.teldatix.coreports.fj3.cfx.CfxReader;
import jp.co.teldatix.coreports.fj3.object.Fj3Form;
import jp.co.teldatix.coreports.fj3.object.ItemFactory;
import jp.co.teldatix.coreports.fj3.rse.RseReader;

/**
 * <ja>
 * フォームデータを読み込むためのクラスです。
 * </ja>
 *
 * <en>
 * A class file to read the form data.
 * </en>
 *
 */
public class FormFactory
{
	FileManager fileManager;
	ItemFactory itemFactory;
	/**
	 * Per-factory counter, raised before use, so the first form opened gets seqNo 1; openForm is
	 * synchronized, so two threads never get the same number.
	 */
	int seq = 0;

/**
 * コンストラクタです。
 */
public FormFactory(FileManager fileManager, ItemFactory itemFactory)
{
	this.fileManager = fileManager;
	this.itemFactory = itemFactory;
}


/**
 * <ja>
 * フォームファイルを開きオブジェクトを取得します。
 * </ja>
 *
 * <en>
 * Open a Form File and get object.
 * </en>
 *
 * @param formpath
 * <ja>フォームのパス名</ja>
 * <en>Path name to form</en>
 *
 * @return Fj3Form
 * <ja>開いたフォームオブジェクトです。</ja>
 * <en>Undo form object.</en>
 *
 * @exception IOException
 * <ja>フォームファイルを開くことができなかった。</ja>
 * <en>Unable to open form file.</en>
 *
 * @see FileManager
 */
public synchronized Fj3Form openForm(String formpath) throws IOException, InvalidFormException
{
	boolean bin = true;

	String formFullPath = fileManager.getAbsoluteFormPath(formpath);
	Debug.trace(formFullPath);
	if(formFullPath == null) throw new FileNotFoundException("(FormFactory.openForm) ");

	File f;

	// URL sources are read through a temporary copy, since the readers and isBin take a local
	// File.
	if(IoUtil.isSupportedProtocol(formFullPath)){
		// URLのときは一時ファイルにコピーして読み込む
		f = fileManager.createTempCopy(formFullPath);
	}else{
		f = new File(formFullPath);
	}

	// File.length() is 0 both for an empty file and for one that does not exist, so both cases are
	// reported as not found.
	if(f.length() == 0) throw new FileNotFoundException("(FormFactory.openForm) ");
	bin = isBin(f);

	Fj3Form form = new Fj3Form();
	form.setFileManager(fileManager);
	form.setItemFactory(itemFactory);

	Fj3Form.FormObject fo = (Fj3Form.FormObject)form.getFormObject();
	// The cast assumes getFormObject returns Fj3Form.FormObject; seqNo records the order in which
	// this factory opened forms.
	fo.seqNo = ++seq;

	if(bin){
		RseReader reader = new RseReader();
		reader.open(f);
		// The finally block closes the binary reader even when readForm throws partway through.
		try {
			reader.readForm(form);
		} finally {
			reader.close();
		}
	}
	else{
		CfxReader reader = new CfxReader();
		reader.open(f);
		reader.readForm(form);
	}

	return form;
}

/**
 * フォームファイルがバイナリ形式かどうかを先頭4バイトから判定します。
 */
private boolean isBin(File f) throws IOException
{
	FileInputStream is = null;

	try
	{
		is = new FileInputStream(f);

		int[] b = new int[4];
		// read() returns -1 at end of file, so a file shorter than four bytes leaves -1 in the
		// trailing slots.
		for(int i=0; i<b.length; i++) b[i] = is.read();

		// UTF-16のBOMで始まる場合はテキスト形式
		if(b[0]==0xFF && b[1]==0xFE || b[0]==0xFE && b[1]==0xFF) return false;

		// The first four bytes are also read as a big-endian length and as two UTF-16BE chars. The
		// file is text only if the length is not 19 (the length of "ReportsStation Form") and the
		// chars begin "<?". For example, bytes 00 3C 00 3F give chars '<','?' and length
		// 0x003C003F, so the file is text. Anything else is binary.
		int length = (b[0]<<24) + (b[1]<<16) + (b[2]<<8) + b[3];
		char[] c = new char[2];
		c[0] = (char)((b[0]<<8)+b[1]);
		c[1] = (char)((b[2]<<8)+b[3]);
		String temp = new String(c);

		if(length != "ReportsStation Form".length() &&
			temp.startsWith("<?"))
		{
			return false;
		}
	}catch(IOException e)
	{
		throw e;
	}finally
	{
		// Close errors are swallowed, so they do not replace the result or the IOException being
		// rethrown.
		try{is.close();}catch(Exception e){}
	}
	return true;
}
}
