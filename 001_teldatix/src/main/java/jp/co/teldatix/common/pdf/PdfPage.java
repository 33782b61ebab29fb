/*
 * Builds one PDF page dictionary whose Type, Resources, Contents and MediaBox entries are put at
 * construction, so later changes to the contents and media-box lists show up when the dictionary
 * is written. Callers append content streams with newContentStream or addContentStream, may set a
 * CTM with setCTM, and then call output. Output writes each content stream and used resource whose
 * reference has no address yet, then the page itself. resize depends on the CTM having been set
 * first, because it translates it. Width and height are kept in twips and pass through
 * UnitBase.twip10002Point only when coordinates or the media box are written.
 */
package jp.co.teldatix.common.pdf;

import java.awt.Color;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import jp.co.teldatix.common.util.UnitBase;

/**
 * PDFのページ<br> 
 * <br>
 * 
 */
public final class PdfPage extends PdfDictionary {

	/** Type:Page */
	private static final String TYPE_PAGE    = "/Page";
	/** リソース */
	private static final String RESOURCES    = "Resources";
	/** コンテンツ */
	private static final String CONTENTS     = "Contents";
	/** 媒体ボックス */
	private static final String MEDIA_BOX    = "MediaBox";
	/** Rotate */
	private static final String ROTATE   = "Rotate";
	/** 回転0度 */
	private static final int ROTATE_0       = 0;
	/** 回転90度 */
	private static final int ROTATE_90       = 1;
	/** 回転180度 */
	private static final int ROTATE_180      = 2;
	/** 回転270度 */
	private static final int ROTATE_270      = 3;	
	/** ページ幅(twip) */
	int width = 119055;
	/** ページ高さ(twip) */
	int height = 168378;
	/** ページ内容 */
	private LinkedList contents    = new LinkedList();
	/** 使用リソース */
	private List resources = new ArrayList();
	/** 媒体ボックス */
	private List mediaBox  = new ArrayList();
	/** CTM */
	AffineTransform ctm = null;
	
	
	/**
	 * Every page built from the same document puts that document's resources object under
	 * Resources, so pages share one resource dictionary. The contents and mediaBox lists are put
	 * by reference and filled in later.
	 */
	PdfPage(PdfDocument document) {
		super(document);
		//
		put("Type", TYPE_PAGE);
		//
		put(RESOURCES, document.resources);
		//
		put(CONTENTS, contents);
		//
		put(MEDIA_BOX, mediaBox);
	}
	
	/**
	 * ページサイズを変更
	 * @param width
	 * @param height
	 * @param backColor
	 * @throws PdfException
	 */
	public void resize(final int width, final int height, final Color backColor) throws PdfException {
		// Returns early when the size is unchanged, so no stream pair is added; every call with a
		// new size adds one stream at the front and one at the end.
		if (this.width == width && this.height == height) {
			return;
		} 
		
		// diff is positive when the page grows taller. For example, going from 168378 to 178378
		// twips gives 10000, and both the CTM and the existing drawing are moved up by that
		// amount, so content keeps its distance from the top edge.
		final int diff = height - this.height;
		this.width = width;
		this.height = height;
		
		// ctm must already be non-null; any exception from translate or from drawing is wrapped
		// into PdfException below.
		try {
			//
			// CTMを高さの差分だけ移動
			//
			ctm.translate(0, UnitBase.twip10002Point(diff));
			
			//
			// 先頭のストリーム(背景と座標移動)
			// 
			PdfContentStream content = new PdfContentStream(document, this);
			// addFirst puts this stream before all earlier streams, so the background is painted
			// under existing content and the translation applies to everything after it.
			contents.addFirst(content);
			content.draw(new IPdfStreamContentDrawer() {
				@Override
				public void drawOn(PdfStream stream) throws Exception {
					PdfContentStream content = (PdfContentStream) stream;

					// The fill sits inside a push/pop so its fill state does not reach later
					// operators. width and height here are the new-size parameters, not the
					// fields, and the rectangle overshoots by 1 on each side.
					if (backColor != null) {
						content.graphicStackPush();
						
						//
						content.setFill(13, null, backColor);
						content.drawRectangle(new Rectangle2D.Double(-1, -1, width+1, height+1), false);
						
						//
						content.graphicStackPop();
					}
					
					//
					content.writeCTM(1, 0, 0, 1, 0, UnitBase.twip10002Point(diff));
				}
			});
			
			//
			// 末尾のストリーム(座標移動を戻す)
			//
			
			content = new PdfContentStream(document, this);
			// Appended last, this stream writes the inverse translation, so streams added after
			// this resize draw in untranslated coordinates.
			contents.add(content);
			content.draw(new IPdfStreamContentDrawer() {
				@Override
				public void drawOn(PdfStream stream) throws Exception {
					stream.writeCTM(1, 0, 0, 1, 0, UnitBase.twip10002Point(-diff));
				}
			});
			
		} catch (Exception ex) {
			throw new PdfException(ex);
		}
	}
	
	/**
	 * 新しいコンテンツストリームを追加
	 * @return 追加したストリーム
	 */
	public PdfContentStream newContentStream() throws PdfException {
		// The stream is registered before it is returned, so whatever the caller draws into it is
		// written by output.
		PdfContentStream s = new PdfContentStream(document, this);
		contents.add(s);
		return s;
	}

	/**
	 * コンテンツストリームを追加
	 * @param s
	 */
	public void addContentStream(PdfContentStream s) {
		contents.add(s);
	}
	
	/**
	 * ページを出力
	 */
	public void output() throws PdfException {
		PdfLowLevelWriter documentWriter = document.getWriter();
		//
		// コンテキスト
		//
		Iterator iter = contents.iterator();
		while (iter.hasNext()) {
			PdfContentStream content = (PdfContentStream) iter.next();
			// Streams whose reference already has an address are skipped, so a stream added twice
			// or written earlier is not written again. After writing, reference.object is nulled
			// to free the data.
			if (content.reference.hasAddress()) continue;
			// fontとかが出力参照を使用している場合等の出力前処理
			content.outputBefore();
			// 出力
			documentWriter.write(content);
			//
			// writeが済んだのでdataは空にしてメモリ解放
			//
			content.reference.object = null;
		}
		//
		// 使用リソース
		//
		iter = resources.iterator();
		while (iter.hasNext()) {
			PdfIndirectObject object = (PdfIndirectObject) iter.next();
			// Resources get the same treatment: addUsedResources may list an object several times,
			// and only the first occurrence without an address is written.
			if (object.reference.hasAddress()) continue;
			//
			object.outputBefore();
			documentWriter.write(object);
			//
			// writeが済んだのでdataは空にしてメモリ解放
			//
			object.reference.object = null;
		}
		//
		// 媒体ボックス
		//
		mediaBox.add("0 0");
		// MediaBox is filled only here, just before the page dictionary is written, as "0 0"
		// followed by the current width and height converted to points. Any resize must therefore
		// happen before output.
		mediaBox.add(Double.valueOf(UnitBase.twip10002Point(width)));
		mediaBox.add(Double.valueOf(UnitBase.twip10002Point(height)));
		//
		// Page
		//
		documentWriter.write(this);
	}

	/**
	 * CTMを設定
	 * @param transform
	 */
	public void setCTM(AffineTransform transform) {
		// Passing null clears the CTM; resize will then fail until a transform is set again.
		if (transform == null) {
			ctm = null;
		} else {
			//
			double a = transform.getScaleX();
			double b = transform.getShearY();
			double c = transform.getShearX();
			double d = transform.getScaleY();

			// Translations are truncated to int twips before conversion, and f is measured from
			// the bottom using the current height. For example, with height 168378 and translateY
			// 1000, f comes from 167378 twips.
			double e = UnitBase.twip10002Point( (int) transform.getTranslateX());
			// Y軸の向きを反転
			double f = UnitBase.twip10002Point(height - (int)transform.getTranslateY());

			//
			ctm = new AffineTransform(a, b, c, d, e, f);
		}
	}
	
	/**
	 * @return ctm を戻します。
	 */
	public AffineTransform getCTM() {
		return ctm;
	}
	
	/**
	 * これまでページ内で使用したリソース
	 * リソース側のput呼び出し回数を最小限にとどめる
	 * @param resource
	 */
	void addUsedResources(PdfIndirectObject resource) {
		// No duplicate check is done here; output skips entries that already have an address.
		resources.add(resource);
	}

	@Override
	void dispose() {
		// After dispose the lists are null, so output, newContentStream or resize called
		// afterwards will throw.
		super.dispose();
		//
		contents  = null;
		resources = null;
		mediaBox  = null;
	}
	
	/**
	 * ページを回転
	 * @param rotation 90度=1、180度=2、270度＝3
	 */
	public void setRotation(int rotation) {
		// 0 puts null for Rotate, while 1, 2 and 3 store 90, 180 and 270. Any other value leaves
		// Rotate as it was.
		switch(rotation) {
		case ROTATE_0:
			put(ROTATE, null);
			break;
		case ROTATE_90:
		case ROTATE_180:
		case ROTATE_270:
			put(ROTATE, Integer.valueOf(rotation * 90));
			break;
	}
		
	}
}
