/*
 * Represents a paper size code and attaches a width and height to each instance when it is built.
 * The codes run mostly from 1 to 41, plus 43 and a user-defined 256. Every constructor first lets
 * EnumBase set value and then calls setPaperSize, which reads that value, so the order of the two
 * steps matters. Only an instance equal to PAPER_USER can have its dimensions changed afterwards.
 * All other sizes keep the figures fixed by the switch, and width and height share the single unit
 * named in the setPaperSize note.
 */
package jp.co.teldatix.coreports.fj3.constants;

import jp.co.teldatix.common.EnumBase;
import jp.co.teldatix.coreports.fj3.Message;

/*
 * 用紙サイズ
 */
public final class PaperSize extends EnumBase {
	public static final PaperSize
	PAPER_LETTER		=new PaperSize(1),	// letter
	PAPER_LETTER_SMALL	=new PaperSize(2),	// letter small
	PAPER_TABLOID		=new PaperSize(3),
	PAPER_LEDGER		=new PaperSize(4),
	PAPER_LEGAL			=new PaperSize(5),
	PAPER_STATEMENT		=new PaperSize(6),
	PAPER_EXECUTIVE		=new PaperSize(7),
	PAPER_A3			=new PaperSize(8),
	PAPER_A4			=new PaperSize(9),
	PAPER_A4_SMALL		=new PaperSize(10),
	PAPER_A5			=new PaperSize(11),
	PAPER_B4			=new PaperSize(12),
	PAPER_B5			=new PaperSize(13),
	PAPER_FOLIO			=new PaperSize(14),
	PAPER_QUARTO		=new PaperSize(15),
	PAPER_10X14			=new PaperSize(16),
	PAPER_11X17			=new PaperSize(17),
	PAPER_NOTE			=new PaperSize(18),
	PAPER_ENV9			=new PaperSize(19),
	PAPER_ENV10			=new PaperSize(20),
	PAPER_ENV11			=new PaperSize(21),
	PAPER_ENV12			=new PaperSize(22),
	PAPER_ENV14			=new PaperSize(23),
	PAPER_CSHEET		=new PaperSize(24),
	PAPER_DSHEET		=new PaperSize(25),
	PAPER_ESHEET		=new PaperSize(26),
	PAPER_ENVDL			=new PaperSize(27),
	PAPER_ENVC5			=new PaperSize(28),
	PAPER_ENVC3			=new PaperSize(29),
	PAPER_ENVC4			=new PaperSize(30),
	PAPER_ENVC6			=new PaperSize(31),
	PAPER_ENVC65		=new PaperSize(32),
	PAPER_ENVB4			=new PaperSize(33),
	PAPER_ENVB5			=new PaperSize(34),
	PAPER_ENVB6			=new PaperSize(35),
	PAPER_ENVLTALY		=new PaperSize(36),
	PAPER_ENVMONARCH	=new PaperSize(37),
	PAPER_ENVPERSONAL	=new PaperSize(38),
	PAPER_FANFOLD_US	=new PaperSize(39),
	PAPER_FANFOLD_STDGERMAN=new PaperSize(40),
	PAPER_FANFOLD_LGLGERMAN=new PaperSize(41),
	PAPER_POSTCARD=new PaperSize(43),
	PAPER_USER		=new PaperSize(0x100);

	/**
	 * Filled by setPaperSize in every constructor; it is 0 for any code the switch does not list.
	 */
	private int width;
	private int height;

    public PaperSize(PaperSize paper) {
    	super(paper.value);
    	// Must follow super so that value is already set when the switch reads it.
    	setPaperSize();
    }

    public PaperSize(int anInt) {
    	super(anInt);
    	setPaperSize();
    }

    public PaperSize(String str) {
    	// The dimensions come from whatever value EnumBase derives from str.
    	super(str);
    	setPaperSize();
    }
	
    public boolean rangeCheck(int anInt) {
	// Accepts 0 through 256 inclusive, which is wider than the set of codes that have a size. So
	// 0, 42 and 100 pass, yet setPaperSize gives them width and height 0.
	if (anInt >= 0 && anInt <= 256) {
	    return true;
	}
	return false;
    }

    public int getWidth() {
    	return width;
    }

    public int getHeight() {
    	return height;
    }

    public void setUserWidth(int w) {
    	// Changes nothing unless this instance equals PAPER_USER; calling it on PAPER_A4, for
    	// example, leaves 11905512 in place. FormNo reads the static PAPER_USER, so a width set on
    	// that shared constant is what FormNo.getWidth returns for the user form.
    	if(this.equals(PAPER_USER)) {
    		this.width = w;
    	}
    }

    public void setUserHeight(int h) {
    	if(this.equals(PAPER_USER)) {
    		this.height = h;
    	}
    }

    // 用紙サイズ（微小単位）の設定
    private void setPaperSize() {
    	
    	// Each case rounds a double to a long and casts it to int. The largest figure is 63360000
    	// for esheet, far below Integer.MAX_VALUE, so no case overflows. Whole-number literals
    	// such as 12240000 pass through round unchanged.
    	switch(value) {
    	case 1: // letter
    		width = (int)Math.round(12240000);
    		height = (int)Math.round(15840000);
    		break;
    	case 2: // letter small
    		width = (int)Math.round(12240000);
    		height = (int)Math.round(15840000);
    		break;
    	case 3: // tabloid
    		width = (int)Math.round(15840000);
    		height = (int)Math.round(24480000);
    		break;
    	case 4: // ledger
    		// Ledger uses tabloid's two figures swapped, giving a sheet that is wider than it is
    		// tall.
    		width = (int)Math.round(24480000);
    		height = (int)Math.round(15840000);
    		break;
    	case 5: // legal
    		width = (int)Math.round(12240000);
    		height = (int)Math.round(20160000);
    		break;
    	case 6: // statement
    		width = (int)Math.round(7920000);
    		height = (int)Math.round(12240000);
    		break;
    	case 7: // executive
    		width = (int)Math.round(10800000);
    		height = (int)Math.round(15120000);
    		break;
    	case 8: // a3
    		// The A3 width 16837795.52846887 rounds up to 16837796 and the height
    		// 23811023.979652945 to 23811024. The A3 width equals the A4 height below.
    		width = (int)Math.round(16837795.52846887);
    		height = (int)Math.round(23811023.979652945);
    		break;
    	case 9: // a4
    		width = (int)Math.round(11905511.989826472);
    		height = (int)Math.round(16837795.52846887);
    		break;
    	case 10: // a4 small
    		// Identical to A4, just as letter small and note repeat letter and 11x17 repeats
    		// tabloid.
    		width = (int)Math.round(11905511.989826472);
    		height = (int)Math.round(16837795.52846887);
    		break;
    	case 11: // a5
    		width = (int)Math.round(8390551.307115799);
    		height = (int)Math.round(11905511.989826472);
    		break;
    	case 12: // b4
    		width = (int)Math.round(14570078.95897811);
    		height = (int)Math.round(20636220.782365885);
    		break;
    	case 13: // b5
    		width = (int)Math.round(10318110.391182942);
    		height = (int)Math.round(14570078.95897811);
    		break;
    	case 14: // folio
    		width = (int)Math.round(12240000);
    		height = (int)Math.round(18720000);
    		break;
    	case 15: // quarto
    		width = (int)Math.round(12188976.561012818);
    		height = (int)Math.round(15590551.415248953);
    		break;
    	case 16: // 10x14
    		width = (int)Math.round(14400000);
    		height = (int)Math.round(20160000);
    		break;
    	case 17: // 11x17
    		width = (int)Math.round(15840000);
    		height = (int)Math.round(24480000);
    		break;
    	case 18: // note
    		width = (int)Math.round(12240000);
    		height = (int)Math.round(15840000);
    		break;
    	case 19: // env 9
    		width = (int)Math.round(5580000);
    		height = (int)Math.round(12780000);
    		break;
    	case 20: // env 10
    		width = (int)Math.round(5760000);
    		height = (int)Math.round(13680000);
    		break;
    	case 21: // env 11
    		width = (int)Math.round(6480000);
    		height = (int)Math.round(14400000);
    		break;
    	case 22: // env 12
    		width = (int)Math.round(5760000);
    		height = (int)Math.round(15840000);
    		break;
    	case 23: // env 14
    		width = (int)Math.round(7200000);
    		height = (int)Math.round(16560000);
    		break;
    	case 24: // csheet
    		width = (int)Math.round(24480000);
    		height = (int)Math.round(31680000);
    		break;
    	case 25: // dsheet
    		width = (int)Math.round(31680000);
    		height = (int)Math.round(48960000);
    		break;
    	case 26: // esheet
    		width = (int)Math.round(48960000);
    		height = (int)Math.round(63360000);
    		break;
    	case 27: // envDL
    		width = (int)Math.round(6236220.56609958);
    		height = (int)Math.round(12472441.13219916);
    		break;
    	case 28: // envC5
    		width = (int)Math.round(9184252.106437564);
    		height = (int)Math.round(12982677.360334583);
    		break;
    	case 29: // envC3
    		width= (int)Math.round(18368504.212875128);
    		height = (int)Math.round(25965354.720669165);
    		break;
    	case 30: // envC4
    		width = (int)Math.round(12982677.360334583);
    		height = (int)Math.round(18368504.212875128);
    		break;
    	case 31: // envC6
    		width = (int)Math.round(6462992.223048656);
    		height = (int)Math.round(9184252.106437564);
    		break;
    	case 32: // envC65
    		width = (int)Math.round(6462992.223048656);
    		height = (int)Math.round(12982677.360334583);
    		break;
    	case 33: // envB4
    		width = (int)Math.round(14173228.55931723);
    		height = (int)Math.round(20012598.725755926);
    		break;
    	case 34: // envB5
    		width = (int)Math.round(9977952.905759329);
    		height = (int)Math.round(14173228.55931723);
    		break;
    	case 35: // envB6
    		width = (int)Math.round(9977952.905759329);
    		// envB6 is the only envelope whose height is smaller than its width: 7086614 against
    		// 9977953 after rounding.
    		height = (int)Math.round(7086614.279658615);
    		break;
    	case 36: // envLTALY
    		width = (int)Math.round(6236220.56609958);
    		height = (int)Math.round(13039370.27457185);
    		break;
    	case 37: // envMONARCH
    		width = (int)Math.round(4320000);
    		height = (int)Math.round(10800000);
    		break;
    	case 38: // envPERSONAL
    		width = (int)Math.round(4320000);
    		height = (int)Math.round(9360000);
    		break;
    	case 39: // fanfold us
    		// Fanfold US is also wider than tall, at 20160000 by 15840000.
    		width = (int)Math.round(20160000);
    		height = (int)Math.round(15840000);
    		break;
    	case 40: // fanfold stdgerman
    		width = (int)Math.round(12240000);
    		height = (int)Math.round(17280000);
    		break;
    	case 41: // fanfold lglgerman
    		width = (int)Math.round(12240000);
    		height = (int)Math.round(18720000);
    		break;
    	case 43: // postcard
    		width = (int)Math.round(5669291.423726892);
    		height = (int)Math.round(8390551.307115799);
    		break;
    	// Code 42 is skipped between fanfold lglgerman and postcard, so it falls here with 0 by 0.
    	// So do 0 and PAPER_USER's 256, until setUserWidth and setUserHeight change the latter.
    	default:
    		width = 0;
    		height = 0;
    		break;
    	}
    }
    
	// 現在の値より、表示文字列を返す
    public String toString() {
		// The label key is the prefix key plus the numeric code, for example the prefix plus "256"
		// for PAPER_USER.
		return Message.getString(getPrefixKey() + getValue());
    }

}
