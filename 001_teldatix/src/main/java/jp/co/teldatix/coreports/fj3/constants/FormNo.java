/*
 * Wraps a form number whose accepted codes are 0 to 5 and 256, which are the same values as its
 * constants. It translates each code into a PaperSize constant. Width, height and display text all
 * come from that PaperSize and are not stored here, so formNo2PaperSize is the one mapping the
 * other methods depend on.
 */
package jp.co.teldatix.coreports.fj3.constants;

import jp.co.teldatix.common.EnumBase;

/**
 * 用紙番号
 */
public final class FormNo extends EnumBase {

    public static final FormNo
	PAPER_NO_A3					= new FormNo(0),
	PAPER_NO_B4					= new FormNo(1),
	PAPER_NO_A4					= new FormNo(2),
	PAPER_NO_B5					= new FormNo(3),
	PAPER_NO_A5					= new FormNo(4),
	PAPER_NO_JAPANESE_POSTCARD	= new FormNo(5),
	PAPER_NO_USER				= new FormNo(0x100);
    
    public FormNo(FormNo form) {
	super(form.value);
    }
    
    public FormNo(int anInt) {
	super(anInt);
    }
	
    public FormNo(String str) {
	super(str);
    }
	
    @Override
	public boolean rangeCheck(int anInt) {
	// Accepts 0 through 5 plus 256, which PAPER_NO_USER writes as 0x100; 6, for example, is
	// rejected.
	if (    anInt >= 0 && anInt <= 5
		|| anInt == 256 ) {
	    return true;
	}
	return false;
    }

    public int getWidth() {
    	// For PAPER_NO_USER this reads the shared PaperSize.PAPER_USER, whose width stays 0 unless
    	// setUserWidth has changed that instance.
    	return formNo2PaperSize().getWidth();
    }

    public int getHeigt() {
    	return formNo2PaperSize().getHeight();
    }

    public PaperSize formNo2PaperSize() {
    	if(    this.value == PAPER_NO_A3.value ) {
    		return PaperSize.PAPER_A3;
    	} else if(this.value == PAPER_NO_B4.value ) {
    		return PaperSize.PAPER_B4;
    	} else if( this.value == PAPER_NO_A4.value ) {
    		return PaperSize.PAPER_A4;
    	} else if( this.value == PAPER_NO_B5.value ) {
    		return PaperSize.PAPER_B5;
    	} else if( this.value == PAPER_NO_A5.value ) {
    		return PaperSize.PAPER_A5;
    	} else if( this.value == PAPER_NO_JAPANESE_POSTCARD.value ) {
    		return PaperSize.PAPER_POSTCARD;
    	} else if( this.value == PAPER_NO_USER.value ) {
    		return PaperSize.PAPER_USER;
    	} else {
    		// Any other value yields null here, which getWidth, getHeigt and toString dereference
    		// directly.
    		return null;
    	}
    }

    @Override
    public String toString() {
    	return formNo2PaperSize().toString();
    }

}
