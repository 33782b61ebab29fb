/*
 * Splits a QR payload across a parent symbol and its children, then turns one symbol's module
 * matrix into filled rectangles for drawing. The static setDivideInfo methods write divide count,
 * 1-based sequence and fixed data onto each Fj3Qr, and initParameters reads these back when a
 * QRDraw is built for any symbol of the set. The constructor builds a QRStruct from that data and
 * asks QROut for the mask cell. It then merges each row's runs of dark modules into the Rectangles
 * that getRects returns.
 */
package jp.co.teldatix.coreports.fj3.draw;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import jp.co.teldatix.common.Debug;
import jp.co.teldatix.common.qr.MaskCell;
import jp.co.teldatix.common.qr.Parity;
import jp.co.teldatix.common.qr.QRException;
import jp.co.teldatix.common.qr.QROut;
import jp.co.teldatix.common.qr.QRStruct;
import jp.co.teldatix.coreports.fj3.Fj3Exception;
import jp.co.teldatix.coreports.fj3.Message;
import jp.co.teldatix.coreports.fj3.constants.QrDataDivide;
import jp.co.teldatix.coreports.fj3.object.Fj3Qr;

/**
 * QRコードを描画します
 */
public class QRDraw {

	/** データが大きすぎます。 **/
	private final static String DATA_OVERFLOW = Message.getString("draw.QRDraw.0");
	
	/**
	 * 各QRコードのデータを連結して親に設定し、分割情報を設定します
	 * 
	 * @param parent 親
	 */
	public static void setDivideInfoOneByOne(Fj3Qr parent) {
		// Symbols that take part in the split, in the order their data is concatenated and
		// numbered.
		ArrayList<Fj3Qr> divArray = new ArrayList<>();
		int totalLength = 0;
		
		byte parentData[] = parent.getData();
		
		// An empty parent leaves the set with count and sequence 0. Its children then also leave
		// the set, because the child test below requires parent data as well.
		if (!isNullOrEmpty(parentData)) {
			divArray.add(parent);
			totalLength = parentData.length;
		} else {
			parent.setDivideCount(0);
			parent.setDivideSeq(0);
		}
		
		for (int i = 0; i < parent.getChildCount(); ++i) {
			Fj3Qr child = (Fj3Qr)parent.getChild(i);
			
			if (!isNullOrEmpty(parentData) && !isNullOrEmpty(child.getData())) {
				divArray.add(child);
				totalLength += child.getData().length;
			} else {
				child.setDivideCount(0);
				child.setDivideSeq(0);
			}
		}
		
		// Sized to the sum of member data lengths. It is a zero-length array when no symbol has
		// data.
		byte[] allData = new byte[totalLength];

		totalLength = 0;
		int count = divArray.size();
		// Sequences start at 1 in list order, parent first, so a parent and two children with data
		// get count 3 and sequences 1, 2, 3. totalLength is reused here as the write offset.
		for (int i = 0; i < count; ++i) {
			Fj3Qr qr = (Fj3Qr)divArray.get(i);
			
			qr.setDivideCount(count);
			qr.setDivideSeq(i+1);			
			System.arraycopy(qr.getData(), 0, allData, totalLength, qr.getData().length);
			totalLength += qr.getData().length;
		}

		// The parent's fixed data becomes the whole concatenation, which initParameters uses for
		// the shared parity.
		parent.setFixedData(allData);
	}
	
	/**
	 * 各QRのダミーフィールドの指定に応じて、自動的にデータを割り当てます
	 * 
	 * @param parent 親
	 * @throws QRException 例外
	 */
	public static void setDivideInfoAuto(Fj3Qr parent) throws QRException {		
		// 分割可能となるQRコード一覧
		ArrayList<Fj3Qr> divArray = new ArrayList<>();
		int start = 0;
		int len = 0;
		int totalLen = 0;
		
		byte parentData[] = parent.getData();
		
		// The parent keeps the leading bytes up to its capacity: dummy length when dummy input is
		// set, otherwise the length of its dummy data. For example, with 10 bytes and capacities
		// 4, 3 and 5, the parent gets bytes 0-3 and the first child bytes 4-6. The second child
		// gets min(5,3)=3 bytes, 7-9, which leaves totalLen at 0.
		if (!isNullOrEmpty(parentData)) {
			if (parent.getDummyInput()) {
				len = Math.min(parent.getDummyLength(), parentData.length);
			} else {
				len = Math.min(parent.getDummyData().length, parentData.length);
			}
			totalLen = parentData.length - len;
		}
	
		// The parent always joins the set, even with no data, and then gets a zero-length fixed
		// array.
		copyData(parent, parent, start, len);
		start += len;
		divArray.add(parent);
	
		for (int i = 0; i < parent.getChildCount(); ++i) {
			Fj3Qr child = parent.getChild(i);
			
			// Once the remaining bytes are used up, later children get null fixed data and leave
			// the set.
			if (parent.getFixedData() != null && totalLen > 0) {
				if (child.getDummyInput()) {
					len = Math.min(child.getDummyLength(), totalLen);
				} else {
					len = Math.min(child.getDummyData().length, totalLen);
				}
				copyData(parent, child, start, len);
				totalLen -= len;
				start += len;
				divArray.add(child);			
			} else {
				child.setFixedData(null);
				child.setDivideCount(0);
				child.setDivideSeq(0);
			}
		}
		
		// Bytes left over after every child has taken its capacity mean the data does not fit. The
		// exception is thrown after fixed data is written but before counts and sequences are
		// updated.
		if (totalLen > 0) {
			throw new Fj3Exception(DATA_OVERFLOW);
		}
		

		int count = divArray.size();
		for (int i = 0; i < count; ++i) {
			divArray.get(i).setDivideCount(count);
			divArray.get(i).setDivideSeq(i+1);
		}

	}
	
	/**
	 * @param src コピー元
	 * @param dest コピー先
	 * @param start 開始位置
	 * @param len 長さ
	 */
	private static void copyData(Fj3Qr src, Fj3Qr dest, int start, int len) {
		// A length of 0 skips the copy, so the source data may be null. The destination still gets
		// a non-null empty array.
		byte[] data = new byte[len];
		
		if (len > 0) {		
			System.arraycopy(src.getData(), start, data, 0, len);
		}
		dest.setFixedData(data);
	}
	
	/**
	 * nullまたは長さゼロか否か返します。
	 * @param data データ
	 * @return nullまたは長さゼロか否か
	 */
	private static boolean isNullOrEmpty(byte[] data) {
		return ((data == null) || (data.length == 0));
	}
	
	/** パラメータ **/
	private QRStruct param = null;
	/** QR **/
	private Fj3Qr fj3 = null;
	/** 描画用Rectangle **/
	private Rectangle rects[] = null;

	/**
	 * @param fj3 QR
	 * @throws QRException QR例外
	 */
	public QRDraw(Fj3Qr fj3) throws QRException {
		this.fj3 = fj3;
		initParameters();
						
		// With no data, param stays null and rects stays null, so getRects returns null.
		if (param != null) {
			QROut qrOut = new QROut();				
			MaskCell cell = qrOut.createMaskCell(param);
			createRects(cell);
		}			
	}

	/**
	 * @return 描画用Rectangle
	 */
	public Rectangle[] getRects() {
		return rects;
	}
	
	/**
	 * QRコード生成用のパラメータを設定します。
	 * @throws QRException QR例外
	 */
	private void initParameters() throws QRException {
		
		byte[] data = fj3.getData();
		
		// A divided AUTO parent, or a child of an AUTO parent, encodes only the slice that
		// setDivideInfoAuto gave it.
		if (fj3.getDivide() && QrDataDivide.DATA_AUTO.equals(fj3.getDataDivide())) {
			data = fj3.getFixedData();
		} else if (fj3.hasParent()) {
			Fj3Qr parent = fj3.getParentQR();
			if (QrDataDivide.DATA_AUTO.equals(parent.getDataDivide())) {
				data = fj3.getFixedData();
			}
		}
		
		if (isNullOrEmpty(data)) {
			return;
		}

		param = new QRStruct();
		
		param.setDataLength(data.length);

		param.setData(data);
		param.setModel(fj3.getModel());
		param.setCorrectLevel(fj3.getEccLevel());
		param.setMaskNumber(fj3.getMask().getValue());
		param.setVersion(fj3.getQRVersion());

		param.setReserved(0);
		// A divide count of 0 marks an undivided symbol.
		param.setDivide(fj3.getDivideCount() > 0);
		param.setDivideSeq(fj3.getDivideSeq());
		param.setDivideCount(fj3.getDivideCount());
		param.setSize(0);
								
		param.setParity((byte)0);

		// Parity for a divided set is taken over the whole payload, so every member gets the same
		// value. In AUTO mode that payload is the parent's original data; otherwise it is the
		// parent's concatenated fixed data. If that payload is empty, the parity stays 0.
		if (fj3.getDivide() || fj3.hasParent()) {

			Fj3Qr parent = fj3.getDivide() ? fj3: (Fj3Qr)fj3.getParentQR();
			
			byte[] allData =  null;
			
			if (QrDataDivide.DATA_AUTO.equals(parent.getDataDivide())) {
				allData = parent.getData();
			} else {
				allData = parent.getFixedData();
			}

			if (allData != null && allData.length > 0) {
				Parity parity = new Parity(allData, allData.length);
				param.setParity(parity.getParity());
			}
		} else {			

			Parity parity = new Parity(data, data.length);
			param.setParity(parity.getParity());
		}
	}
	
	/**
	 * @param cell MaskCell
	 */
	private void createRects(MaskCell cell) {
		int row = cell.getRow();
		// Integer division, so a width of 100 over 21 modules gives size 4 and leaves 16 units
		// unused.
		int size = fj3.getWidth() / row;
		int x = 0;
		int y = 0;
		
		List<Rectangle> list = new ArrayList<>();		
		Debug.trace(fj3.getName());
		for(int j = 0; j < row; j++) {
			int w = 0;
			
			for(int i = 0; i < row; i++) {
				
				if (Debug.isEnabled()) {
					System.err.print(cell.getModuleCell(i, j) == 0? "□": "■");
				}
				
				
				// Dark modules extend the current run; a light module closes it and moves x to the
				// next column. With size 4, the row 0 1 1 0 1 yields (4,y,8,4) here and (16,y,4,4)
				// at the row end.
				if(cell.getModuleCell(i, j)!=0) {
					w += size;
				} else {
					if (w > 0) {		
						list.add(new Rectangle(x, y, w, size));				
					}
					x = size * (i+1);
					w = 0;
				}
			}
			
			// Closes a run that reaches the right edge.
			if (w > 0) {		
				list.add(new Rectangle(x, y, w, size));				
			}	
			
			if (Debug.isEnabled()) {
				System.err.println("");
			}
			
			// Resets the run start for the next row.
			x = 0;
			y += size;
		}
		
		rects = new Rectangle[list.size()];	
		list.toArray(rects);
	}

}
