/*
 * Builds the page-tree (Pages) dictionaries. Each node puts its Kids list at construction; addPage
 * and addPageTree create children whose Parent entry points back to this node. Adding a page
 * increments the count on this node and on every ancestor through the Parent links, and
 * outputBefore copies that count into Count just before the node is written.
 */
package jp.co.teldatix.common.pdf;

import java.util.LinkedList;

/**
 * PDFページツリーノード<br> 
 * <br>
 * 
 */
class PdfPageTreeNode extends PdfDictionary {

	/** Type:Pages */
	private static final String TYPE_PAGES   = "/Pages";
	/** 親ページツリーノード */
	private static final String PARENT       = "Parent";
	/** 子要素配列 */
	private static final String KIDS         = "Kids";
	/** ページ総数 */
	private static final String COUNT        = "Count";

	/** 子要素配列 */
	private LinkedList kids = new LinkedList();
	/** ページ総数 */
	private int pageCount = 0;

	PdfPageTreeNode(PdfDocument document) {
		super(document);
		//
		put("Type", TYPE_PAGES);
		//
		put(KIDS, kids);
	}

	@Override
	void outputBefore() throws PdfException {
		super.outputBefore();
		// Count is set at output time, so it includes pages added after construction.
		put(COUNT, String.valueOf(pageCount));
	}

	/**
	 * ページを追加<br>
	 * @return page
	 */
	PdfPage addPage() throws PdfException {
		PdfPage page = new PdfPage(document);
		page.put(PARENT, this);
		kids.add(page);
		// A subtree made by addPageTree starts at 0 and grows only with pages added beneath it.
		// The recursion stops at the root, which has no Parent entry.
		incrementPageCount();
		//
		return page;
	}

	/**
	 * ページツリーを追加<br>
	 * @return page
	 */
	PdfPageTreeNode addPageTree() throws PdfException {
		PdfPageTreeNode pageTree = new PdfPageTreeNode(document);
		pageTree.put(PARENT, this);
		kids.add(pageTree);
		//
		return pageTree;
	}

	/**
	 * ページ総数をインクリメント(親ノードにも伝搬)<br>
	 * @return ページ総数
	 */
	private int incrementPageCount() {
		//
		this.pageCount++;

		PdfPageTreeNode parent = (PdfPageTreeNode) get(PARENT);
		if (parent != null) parent.incrementPageCount();
		//
		return pageCount;
	}

	/**
	 * 配下のページ総数を返す。<br>
	 */
	int size() {
		return pageCount;
	}
}
