/*
 * Compresses and restores files with a byte-level Huffman code. Encoding reads the input twice:
 * first to count byte frequencies and build the tree with a min-heap, then to emit each byte's
 * code. The output is a 4-byte big-endian original length, then the tree in preorder (bit 1 for an
 * internal node; bit 0 plus 8 bits for a leaf byte), then the codes packed from the most
 * significant bit. Decoding reads the length, rebuilds the tree, and walks bits from the root for
 * each output byte. Node numbers below 256 are byte leaves and 256 upward are internal nodes.
 */
package jp.co.teldatix.common.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** 
 * ハフマン符号化クラスです。
 *
 */
public final class Huffman {
	
	private static final int CHARACTER_COUNT = 256;
	

	private static final int CHARBITS = 8;

	/** 木のノード数 */
	private static final int NODESIZE = (CHARACTER_COUNT * 2 - 1);

	/**
	 * ハフマン符号化を行います
	 * 
	 * @param inFile 変換前のFile
	 * @param outFile 変換後のFile
	 * @throws IOException IO例外
	 */
	public static void encode(File inFile, File outFile) throws IOException {
		new HuffmanEncode(inFile, outFile).encode();
	}

	/**
	 * ハフマン符号化を行います
	 * 
	 * @param inFile 変換前のFile
	 * @param outStream 変換後の出力先ストリーム
	 * @throws IOException IO例外
	 */
	public static void encode(File inFile, OutputStream outStream) throws IOException {
		// A caller-supplied stream is closed when encode finishes.
		new HuffmanEncode(inFile, outStream).encode();		
	}
	
	/**
	 * ハフマン復号化を行います
	 * 
	 * @param inFile 変換前のFile
	 * @param outFile 変換後のFile
	 * @throws IOException IO例外
	 */
	public static void decode(File inFile, File outFile) throws IOException {
		new HuffmanDecode(inFile, outFile).decode();
	}

	/**
	 * xの下位nbitを返す。
	 * 
	 * @param n bit数
	 * @param x 数値
	 * @return int 値
	 */
	private static int rightbits(int n, int x) {
		// Masks the low n bits: n=3, x=0b10110 gives 0b110.
		return x & ((1 << n) - 1);
	}

	/** ハフマン符号デコード */
	private static class HuffmanDecode {
		
		File inFile;
		File outFile;
		InputStream in;
		OutputStream out;
		
		/**
		 * In the decoder, getcount holds how many unread bits remain in bitbuf.
		 */
		int  getcount; 	/* 現在のbit位置 */
		int  avail; 	/* nodeが割り当てられた個数 */
		int  bitbuf; 	/* 入力データ */
		
		int left[] = new int[NODESIZE]; 	/* 左部分木へのリンク */
		int right[] = new int[NODESIZE]; 	/* 右部分木へのリンク */
		
		/** 
		 * ハフマン符号デコードします。
		 */
		HuffmanDecode(File inFile, File outFile) {
			super();
			this.inFile = inFile;
			this.outFile = outFile;
		}

		void decode() throws IOException {
		
			try {
				in = new BufferedInputStream(new FileInputStream(inFile));
				out = new BufferedOutputStream(new FileOutputStream(outFile));
				
				int j = 0;
				int root;
				int size;
				getcount = 0;
				bitbuf = 0;
				// Internal nodes are numbered from 256 in the order readtree meets them, so
				// numbers of 256 or more are internal and smaller numbers are leaves.
				avail = CHARACTER_COUNT;
				
				// Rebuilds the 32-bit length the encoder wrote high byte first.
				size = in.read() << 24; 	/* 変換後のデータサイズ */
				size += in.read() << 16;
				size += in.read() << 8;
				size += in.read();
				
				root = readtree(); 			/* 木を読み込む */
				
				for (int k = 0; k < size; k++) {
					// A 1 bit goes right and a 0 bit goes left until a leaf below 256. If the
					// input held one distinct byte, the root is itself a leaf, no bits are read,
					// and that byte is written size times.
					for (j = root; j >= CHARACTER_COUNT; ) {
						j = getbit() != 0 ? right[j] : left[j];
					}
					out.write(j);
				}
				out.flush();
			} finally {
				try {in.close();} catch (Exception e) {}
				try {out.close();} catch (Exception e) {}
			}
		}

		/**
		 * 入力データから1bitを取り出す
		 * 
		 * @return int 上位bit
		 * @throws IOException 例外
		 */
		int getbit() throws IOException {
			// Bits come out from the most significant end. When the buffer is used up, a new byte
			// is read, 7 bits are counted as left, and its top bit is returned.
			if (--getcount >= 0) {
				return (bitbuf >> getcount) & 1;
			} else {
				getcount = CHARBITS - 1;
				bitbuf = in.read();
				return (bitbuf >> (CHARBITS - 1)) & 1;
			}
		}

		/**
		 * 入力データからnbit取り出す
		 * 
		 * @param n bit数
		 * @return int 各bit数に丸めた値
		 * @throws IOException 例外
		 */
		int getbits(int n) throws IOException {
			int x = 0;
			// Remaining buffer bits become the high part, and bytes are refilled until n fits. For
			// n=8 with 3 bits left, those 3 bits shift up by 5 and the top 5 bits of the next byte
			// fill the rest.
			while (n > getcount) {
				n -= getcount;
				x |= (Huffman.rightbits(getcount, bitbuf) << n);
				bitbuf = in.read();
				getcount = CHARBITS;
			}
			getcount -= n;
			return (x | Huffman.rightbits(n, (bitbuf >> getcount)));
		}

		/**
		 * 先頭の木を読み込む
		 * 
		 * @return int 木のノード番号
		 * @throws IOException IO例外
		 */
		int readtree() throws IOException {
			if (getbit() != 0) {
				int i;
				// A node's number is taken before its children are read, so readtree mirrors
				// writetree's preorder.
				i = avail++;
				left[i] = readtree();
				right[i] = readtree();
				return i;
			} else {
				return getbits(CHARBITS);
			}
		}
	}
	
	/** ハフマン符号化 */
	private static class HuffmanEncode {
		
		File inFile;
		File outFile;
		InputStream in;
		OutputStream out;
		
		/**
		 * A parent is stored as a positive number for a left child and a negative number for a
		 * right child; 0 marks the root.
		 */
		int parent[] = new int[NODESIZE]; 	/* 親ノード番号 */
		int left[] = new int[NODESIZE]; 	/* 左部分木へのリンク */
		int right[] = new int[NODESIZE]; 	/* 右部分木へのリンク */
		
		int heapsize;
		
		int heap[] = new int[NODESIZE]; 	/* ヒープ */
		int freq[] = new int[NODESIZE]; 	/* 文字の出現度数 */
		
		int outcount;	/* 出力したbyte数のカウント */
		int getcount;	/* 現在のbit位置 */
		int bitbuf;		/* 出力対象のbyte(未outの状態） */
		/**
		 * putcount holds the free bit positions left in bitbuf, and 8 means nothing is pending.
		 */
		int putcount;	/* 処理中のbyteの位置 */

		/** 
		 * ハフマン符号化します。
		 */
		HuffmanEncode(File inFile, File outFile) {
			super();
			this.inFile = inFile;
			this.outFile = outFile;
		}
		
		HuffmanEncode(File inFile, OutputStream out) {
			super();
			this.inFile = inFile;
			this.outFile = null;
			this.out = out;
		}

		int encode() throws IOException {
			
			outcount = 0;
			getcount = 0;
			putcount = CHARBITS;
			bitbuf = 0;
			int size;
			int i;
			int j;
			// Code bits are collected from leaf to root and then emitted in reverse.
			byte codebit[] = new byte[CHARACTER_COUNT]; /* 符号長は1〜255が保証される */

			try {
				in = new BufferedInputStream(new FileInputStream(inFile));
				if (outFile != null) {
					out = new BufferedOutputStream(new FileOutputStream(outFile));
				}
				// The length is taken from File.length as an int. OutputStream.write keeps the low
				// 8 bits of each shifted value.
				size = (int)inFile.length();
				out.write(size >> 24);
				out.write(size >> 16);
				out.write(size >> 8);
				out.write(size);
				
				for (i = 0; i < CHARACTER_COUNT; i++) {
					freq[i] = 0;
				}
				
				while ((i = in.read()) != -1) {
					freq[i]++;
				}
				
				// The heap is 1-based. With empty input, heap[1] stays 0, so leaf 0 is written as
				// the tree and no codes follow.
				heap[1] = 0;
				heapsize = 0;
				for (i = 0; i < CHARACTER_COUNT; i++) {
					if (freq[i] != 0) {
						heap[++heapsize] =  i;
					}
				}
				// Bottom-up heapify orders the heap by frequency.
				for (i = heapsize / 2; i >= 1; i--) {
					downheap(i);
				}
				
				// 0 works as the no-parent mark because node 0 is a leaf, and parents are always
				// 256 or more in absolute value.
				for (i = 0; i < NODESIZE; i++) {
					parent[i] = 0;
				}

				int avail;
				int k = heap[1];
				avail = CHARACTER_COUNT;
				// Each pass merges the two least frequent nodes. For frequencies a=1, b=2, c=4: a
				// and b form 256 (3), then 256 and c form 257 (7). The codes are a=00, b=01 and
				// c=1, and k ends as the root.
				while (heapsize > 1) {
					i = heap[1]; 				/* 最小要素を取り出す */
					heap[1] = heap[heapsize--]; /* 移動 */
					downheap(1);				/* 次の最小の下方移動 */
					j = heap[1]; 				/* 新らたな最小要素 */
					k = avail++; 				/* 次の未使用ノード */
					freq[k] = freq[i] + freq[j]; /* 部分木の値 */
					heap[1] = k; 				/* ヒープに登録 */
					downheap(1); /* 移動 */
					parent[i] = k; 				/* 親を設定 */
					parent[j] = -k; 			/* 右子の区別がつくように -k */
					left[k] = i; 				/* 左子供を設定 */
					right[k] = j; 				/* 右子供を設定 */
				}

				writetree(k);
				
				size = outcount; /* 出力サイズ */
				
				// Reopens the input for the second pass that writes codes.
				in.close();
				in = new BufferedInputStream(new FileInputStream(inFile));
				while ((j = in.read()) != -1) {
					k = 0; 				/* コードへの符号変換 */
					// Climbing from leaf a gives parent 256 (left, 0), then 257 (left, 0), then
					// stops at the root's 0.
					while ((j = parent[j]) != 0) { /* ルートまで繰り返し */
						if (j > 0) {
							codebit[k++] = 0; /* 左子供の時はj > 0となる */
						} else {
							codebit[k++] = 1; /* 右子供は負数なので正数化する */
							j = -j;
						}
					}
					while (--k >= 0) {
						putbit(codebit[k]); /* 出力 */
					}
				}
				// Pads with seven zero bits so a partly filled byte is written. When nothing is
				// pending (putcount 8), no byte is written.
				putbits(CHARBITS - 1, 0); /* 最後を出力 */
				out.flush();
			} finally {
				try {in.close();} catch (Exception e) {}
				try {out.close();} catch (Exception e) {}
			}
			// Returns only the bytes written by putbit and putbits, which excludes the 4 length
			// bytes.
			return outcount;
		}

		/**
		 * データを1bitづつ出力ストリームに送る。
		 * 
		 * @param bit bit
		 * @throws IOException IO例外
		 */
		void putbit(int bit) throws IOException {
			putcount--;
			if (bit != 0) {
				// Bits fill bitbuf from the top, matching the decoder's getbit.
				bitbuf |= 1 << putcount;
			}
			if (putcount == 0) {
				out.write(bitbuf);
				bitbuf = 0;
				putcount = CHARBITS;
				outcount++;
			}
		}

		/**
		 * データをnbitづつ出力ストリームに送る
		 * 
		 * @param n bit数
		 * @param x データ
		 * @throws IOException IO例外
		 */
		void putbits(int n, int x) throws IOException {
			// Fills the free low bits with the high bits of x, writing each completed byte, then
			// places the remaining n bits below.
			while (n >= putcount) {
				n -= putcount;
				bitbuf |= Huffman.rightbits(putcount, x >> n);
				out.write(bitbuf);
				bitbuf = 0;
				putcount = CHARBITS;
				outcount++;
			}
			putcount -= n;
			bitbuf |= (Huffman.rightbits(n, x) << putcount);
		}

		/**
		 * ヒープの i 番目を適切に下方移動する。
		 * 
		 * @param i 文字
		 */
		void downheap(int i) {
			int j;
			int k = heap[i];
			while ((j = 2 * i) <= heapsize) {
				// Picks the smaller child, and the left child on ties, so the smallest frequency
				// rises to heap[1].
				if (j < heapsize && freq[heap[j]] > freq[heap[j + 1]]) {
					j++;
				}
				if (freq[k] <= freq[heap[j]]) {
					break;
				}
				heap[i] = heap[j];
				i = j;
			}
			heap[i] = k;
		}

		/**
		 * 木を書き出す（符号変換テーブルの表現）
		 * 
		 * @param i 木の番号
		 * @throws IOException IO例外
		 */
		void writetree(int i) throws IOException {
			// Writes the tree in preorder in the format readtree consumes.
			if (i < CHARACTER_COUNT) {
				putbit(0);
				putbits(CHARBITS, i);
			} else {
				putbit(1);
				writetree(left[i]);
				writetree(right[i]);
			}
		}
	}
}
