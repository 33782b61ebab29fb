package jp.co.teldatix.coreports.object;

import java.awt.Color;
import jp.co.teldatix.coreports.CoReports;
import jp.co.teldatix.coreports.constants.CorAlignment;
import jp.co.teldatix.coreports.constants.CorAngle;
import jp.co.teldatix.coreports.constants.CorCharacterRatio;
import jp.co.teldatix.coreports.constants.CorDecorateLine;
import jp.co.teldatix.coreports.constants.CorDirection;
import jp.co.teldatix.coreports.constants.CorError;
import jp.co.teldatix.coreports.constants.CorTextEffects;
import jp.co.teldatix.coreports.exception.CrException;

import org.aspectj.lang.JoinPoint;

/**
 * Text object whose properties are cached in fields and, when hasRef() is true, also mirrored
 * through fj3(). Getters refresh the cache from fj3() before returning it. Setters push the value
 * first and cache it afterwards, so a failing push leaves the old cached value in place.
 */
public class CrText extends CrGraphic implements ILpMode {

	//////////////////////////////////////////////////////////////////////////
	// field
	//////////////////////////////////////////////////////////////////////////

	/** 左右の寄せ */
	private CorAlignment alignment;

	/** テキストの回転 */
	private CorAngle angle;

	/** 自動改行を有効にするかどうか */
	protected boolean autoLineFeed;
	/** ボールド */
	private boolean bold;
	/** 文字比率 */
	protected CorCharacterRatio characterRatio;
	/** 標準ピッチ */
	private boolean defaultPitch;
	/** 取消線 */
	private CorDecorateLine deleteLine;
	/** 取消線色 */
	private Color deleteLineColor;
	/** 文字の方向 */
	protected CorDirection direction;
	/** 文字の枠線 */
	private boolean frame;
	/** 半角文字ピッチ */
	private int hanCharacterPitch;
	/** 半角フォントサイズ (高さ) */
	private int hanFontHeight;
	/** 半角フォント名 */
	private String hanFontName;
	/** 半角フォントサイズ (幅) */
	private int hanFontWidth;
	/** イタリック */
	private boolean italic;
	/** 禁則処理を有効にするかどうか */
	protected boolean kinsoku;
	/** 行ピッチ */
	protected int linePitch;
	/** 下マージン */
	private int marginBottom;

	/** 左マージン */
	private int marginLeft;

	/** 右マージン */
	private int marginRight;

	/** 上マージン */
	private int marginTop;
	/** 文字のリバース */
	private boolean reverse;
	/** テキスト */
	protected String text;
	/** 文字色 */
	private Color textColor;
	/** テキストエフェクト */
	private CorTextEffects textEffects;
	/** 下線線種 */
	private CorDecorateLine underLine;

	///////////////////////////////////////////////////////////////////////////
	// property bodies
	///////////////////////////////////////////////////////////////////////////

	static final void setAlignment_aroundBody30(CrText self, CorAlignment v, JoinPoint point) {
		// Null is rejected before the LP check, so it fails in every mode.
		CoReports.assertNotNull(v);
		// LPファイルのときは均等割付を設定できない。
		if (self.isLpMode() && CorAlignment.EVEN.equals(v)) {
			if (CoReports.isJNI2Compatible()) {
				throw new CrException(CorError.ILLEGAL_VALUE);
			}
			throw new IllegalArgumentException();
		}
		if (self.hasRef()) {
			self.fj3().setAlignment(CoReports.convert(v));
		}
		self.alignment = v;
	}

	static final CorAngle getAngle_aroundBody32(CrText self, JoinPoint point) {
		// LPファイルのときは取得できない。
		if (!self.isLpMode()) {
			if (self.hasRef()) {
				self.angle = CoReports.convert(self.fj3().getAngle());
			}
		}
		return self.angle;
	}

	static final void setAngle_aroundBody34(CrText self, CorAngle v, JoinPoint point) {
		// As in the other enum and Color setters, null is rejected before the mode check.
		CoReports.assertNotNull(v);
		// LPファイルのときは設定しない。
		if (!self.isLpMode()) {
			if (self.hasRef()) {
				self.fj3().setAngle(CoReports.convert(v));
			}
		}
		// The value is cached even in LP mode, so it is available again once the mode is left.
		self.angle = v;
	}

	static final boolean getAutoLineFeed_aroundBody36(CrText self, JoinPoint point) {
		// LPファイルのときは取得できない。
		if (!self.isLpMode()) {
			if (self.hasRef()) {
				self.autoLineFeed = self.fj3().getAutoLineFeed();
			}
		}
		return self.autoLineFeed;
	}

	static final void setAutoLineFeed_aroundBody38(CrText self, boolean v, JoinPoint point) {
		// LP時は設定しない。
		if (!self.isLpMode()) {
			if (self.hasRef()) {
				self.fj3().setAutoLineFeed(v);
			}
		}
		self.autoLineFeed = v;
	}

	/**
	 * Bold, frame, italic, reverse, colours, decorate lines, effects, text and the half-width font
	 * name ignore LP mode. They are read and pushed whenever hasRef() is true.
	 */
	static final boolean getBold_aroundBody40(CrText self, JoinPoint point) {
		if (self.hasRef()) {
			self.bold = self.fj3().getBold();
		}
		return self.bold;
	}

	static final void setBold_aroundBody42(CrText self, boolean v, JoinPoint point) {
		if (self.hasRef()) {
			self.fj3().setBold(v);
		}
		self.bold = v;
	}

	static final CorCharacterRatio getCharacterRatio_aroundBody44(CrText self, JoinPoint point) {
		// テキストフィールドの時は取得しない。
		if(!CrTextField.class.equals(self.getClass())) {
			if(self.isLpMode()) {
				if(self.hasRef()) {
					self.characterRatio = CoReports.convert(self.fj3().getCharacterRatio());
				}
			} else if (CoReports.isJNI2Compatible() && self.isCalledFromTheOutside("getCharacterRatio")) {
				throw new CrException(CorError.INVALID_PROPERTY);
			}
		}
		return self.characterRatio;
	}

	static final void setCharacterRatio_aroundBody46(CrText self, CorCharacterRatio v, JoinPoint point) {
		CoReports.assertNotNull(v);
		// テキストフィールドの時は、設定しない。
		if(!CrTextField.class.equals(self.getClass())) {
			if(self.isLpMode()) {
				if(self.hasRef()) {
					self.fj3().setCharacterRatio(CoReports.convert(v));
				}
			} else if (CoReports.isJNI2Compatible() && self.isCalledFromTheOutside("setCharacterRatio")) {
				throw new CrException(CorError.INVALID_PROPERTY);
			}
		}
		self.characterRatio = v;
	}

	static final boolean getDefaultPitch_aroundBody48(CrText self, JoinPoint point) {
		// LPファイルのときは取得できない。
		if (!self.isLpMode()) {
			if (self.hasRef()) {
				self.defaultPitch = self.fj3().getDefaultPitch();
			}
		}
		return self.defaultPitch;
	}

	static final void setDefaultPitch_aroundBody50(CrText self, boolean v, JoinPoint point) {
		// LP時は設定しない。
		if (!self.isLpMode()) {
			if (self.hasRef()) {
				self.fj3().setDefaultPitch(v);
			}
		}
		self.defaultPitch = v;
	}

	static final CorDecorateLine getDeleteLine_aroundBody52(CrText self, JoinPoint point) {
		if (self.hasRef()) {
			self.deleteLine = CoReports.convert(self.fj3().getDeleteLine());
		}
		return self.deleteLine;
	}

	static final void setDeleteLine_aroundBody54(CrText self, CorDecorateLine v, JoinPoint point) {
		CoReports.assertNotNull(v);
		if (self.hasRef()) {
			self.fj3().setDeleteLine(CoReports.convert(v));
		}
		self.deleteLine = v;
	}

	static final Color getDeleteLineColor_aroundBody56(CrText self, JoinPoint point) {
		if (self.hasRef()) {
			self.deleteLineColor = self.fj3().getDeleteLineColor();
		}
		return self.deleteLineColor;
	}

	static final void setDeleteLineColor_aroundBody58(CrText self, Color v, JoinPoint point) {
		CoReports.assertNotNull(v);
		if (self.hasRef()) {
			self.fj3().setDeleteLineColor(v);
		}
		self.deleteLineColor = v;
	}

	static final CorDirection getDirection_aroundBody60(CrText self, JoinPoint point) {
		// LPファイルのときは取得できない。
		if (!self.isLpMode()) {
			if (self.hasRef()) {
				self.direction = CoReports.convert(self.fj3().getDirection());
			}
		}
		return self.direction;
	}

	static final void setDirection_aroundBody62(CrText self, CorDirection v, JoinPoint point) {
		CoReports.assertNotNull(v);
		// Listセルのときは設定しない。
		if(self.isListCell()) {
			return;
		}
		// LP時は設定しない。
		if (!self.isLpMode()) {
			if (self.hasRef()) {
				self.fj3().setDirection(CoReports.convert(v));
			}
		}
		self.direction = v;
	}

	static final boolean getFrame_aroundBody64(CrText self, JoinPoint point) {
		if (self.hasRef()) {
			self.frame = self.fj3().getFrame();
		}
		return self.frame;
	}

	static final void setFrame_aroundBody66(CrText self, boolean v, JoinPoint point) {
		if (self.hasRef()) {
			self.fj3().setFrame(v);
		}
		self.frame = v;
	}

	static final int getHanCharacterPitch_aroundBody68(CrText self, JoinPoint point) {
		// LPファイルのときは取得しない。
		if (!self.isLpMode()) {
			if (self.hasRef()) {
				self.hanCharacterPitch = self.fj3().getHanCharacterPitch();
			}
		}
		return self.hanCharacterPitch;
	}

	static final void setHanCharacterPitch_aroundBody70(CrText self, int v, JoinPoint point) {
		// The try covers the fj3() call as well. Any IllegalArgumentException it throws is also
		// turned into INVALID_SIZE under JNI2 compatibility.
		try {
			CoReports.assertNotNegative(v);
			// LPファイルのときは設定しない。
			if (!self.isLpMode()) {
				if (self.hasRef()) {
					self.fj3().setHanCharacterPitch(v);
				}
			}
			// In LP mode the value is still cached, so the getter returns it even though it was
			// never pushed.
			self.hanCharacterPitch = v;
		} catch (IllegalArgumentException iaex) {
			// マイナス値のとき、JNI2互換ならCrExceptionをスローする。
			if (CoReports.isJNI2Compatible()) {
				throw new CrException(CorError.INVALID_SIZE);
			}
			throw iaex;
		}
	}

	static final int getHanFontHeight_aroundBody72(CrText self, JoinPoint point) {
		// LPファイルのときは取得しない。
		if (!self.isLpMode()) {
			if (self.hasRef()) {
				self.hanFontHeight = self.fj3().getHanFontHeight();
			}
		}
		return self.hanFontHeight;
	}

	static final void setHanFontHeight_aroundBody74(CrText self, int v, JoinPoint point) {
		try {
			CoReports.assertNotNegative(v);
			// LPファイルのときは設定しない。
			if (!self.isLpMode()) {
				if (self.hasRef()) {
					self.fj3().setHanFontHeight(v);
				}
			}
			self.hanFontHeight = v;
		} catch (IllegalArgumentException iaex) {
			// マイナス値のとき、JNI2互換ならCrExceptionをスローする。
			if (CoReports.isJNI2Compatible()) {
				// The font sizes report INVALID_PROPERTY_FONT_SIZE, while pitches and margins
				// report INVALID_SIZE.
				throw new CrException(CorError.INVALID_PROPERTY_FONT_SIZE);
			}
			throw iaex;
		}
	}

	static final String getHanFontName_aroundBody76(CrText self, JoinPoint point) {
		if (self.hasRef()) {
			self.hanFontName = self.fj3().getHanFontName();
		}
		return self.hanFontName;
	}

	static final void setHanFontName_aroundBody78(CrText self, String v, JoinPoint point) {
		CoReports.assertNotNull(v);
		if (self.hasRef()) {
			self.fj3().setHanFontName(v);
		}
		self.hanFontName = v;
	}

	static final int getHanFontWidth_aroundBody80(CrText self, JoinPoint point) {
		// LPファイルのときは取得しない。
		if (!self.isLpMode()) {
			if (self.hasRef()) {
				self.hanFontWidth = self.fj3().getHanFontWidth();
			}
		}
		return self.hanFontWidth;
	}

	static final void setHanFontWidth_aroundBody82(CrText self, int v, JoinPoint point) {
		try {
			CoReports.assertNotNegative(v);
			if (!self.isLpMode()) {
				// LPファイルのときは設定しない。
				if (self.hasRef()) {
					self.fj3().setHanFontWidth(v);
				}
			}
			self.hanFontWidth = v;
		} catch (IllegalArgumentException iaex) {
			// マイナス値のとき、JNI2互換ならCrExceptionをスローする。
			if (CoReports.isJNI2Compatible()) {
				throw new CrException(CorError.INVALID_PROPERTY_FONT_SIZE);
			}
			throw iaex;
		}
	}

	static final boolean getItalic_aroundBody84(CrText self, JoinPoint point) {
		if (self.hasRef()) {
			self.italic = self.fj3().getItalic();
		}
		return self.italic;
	}

	static final void setItalic_aroundBody86(CrText self, boolean v, JoinPoint point) {
		if (self.hasRef()) {
			self.fj3().setItalic(v);
		}
		self.italic = v;
	}

	/**
	 * In LP mode this returns the cached value, like the commented getters.
	 */
	static final boolean getKinsoku_aroundBody88(CrText self, JoinPoint point) {
		if (!self.isLpMode()) {
			if (self.hasRef()) {
				self.kinsoku = self.fj3().getKinsoku();
			}
		}
		return self.kinsoku;
	}

	/**
	 * The value is cached in every mode but pushed only outside of LP mode.
	 */
	static final void setKinsoku_aroundBody90(CrText self, boolean v, JoinPoint point) {
		if (!self.isLpMode()) {
			if (self.hasRef()) {
				self.fj3().setKinsoku(v);
			}
		}
		self.kinsoku = v;
	}

	static final int getLinePitch_aroundBody92(CrText self, JoinPoint point) {
		// LPファイルのときは取得しない。
		if (!self.isLpMode()) {
			if (self.hasRef()) {
				self.linePitch = self.fj3().getLinePitch();
			}
		}
		return self.linePitch;
	}

	static final void setLinePitch_aroundBody94(CrText self, int v, JoinPoint point) {
		try {
			CoReports.assertNotNegative(v);
			// LPファイルのときは設定しない。
			if (!self.isLpMode()) {
				if (self.hasRef()) {
					self.fj3().setLinePitch(v);
				}
			}
			self.linePitch = v;
		} catch (IllegalArgumentException iaex) {
			// マイナス値のとき、JNI2互換ならCrExceptionをスローする。
			if (CoReports.isJNI2Compatible()) {
				throw new CrException(CorError.INVALID_SIZE);
			}
			throw iaex;
		}
	}

	/**
	 * The margins follow the same LP rule as the pitches: they are read and pushed only outside of
	 * LP mode, but always cached.
	 */
	static final int getMarginBottom_aroundBody96(CrText self, JoinPoint point) {
		if (!self.isLpMode()) {
			if (self.hasRef()) {
				self.marginBottom = self.fj3().getMarginBottom();
			}
		}
		return self.marginBottom;
	}

	/**
	 * Negative values are rejected before the mode check, so LP mode validates them too.
	 */
	static final void setMarginBottom_aroundBody98(CrText self, int v, JoinPoint point) {
		try {
			CoReports.assertNotNegative(v);
			if (!self.isLpMode()) {
				if (self.hasRef()) {
					self.fj3().setMarginBottom(v);
				}
			}
			self.marginBottom = v;
		} catch (IllegalArgumentException iaex) {
			// マイナス値のとき、JNI2互換ならCrExceptionをスローする。
			if (CoReports.isJNI2Compatible()) {
				throw new CrException(CorError.INVALID_SIZE);
			}
			throw iaex;
		}
	}

	static final int getMarginLeft_aroundBody100(CrText self, JoinPoint point) {
		if (!self.isLpMode()) {
			if (self.hasRef()) {
				self.marginLeft = self.fj3().getMarginLeft();
			}
		}
		return self.marginLeft;
	}

	static final void setMarginLeft_aroundBody102(CrText self, int v, JoinPoint point) {
		try {
			CoReports.assertNotNegative(v);
			if (!self.isLpMode()) {
				if (self.hasRef()) {
					self.fj3().setMarginLeft(v);
				}
			}
			self.marginLeft = v;
		} catch (IllegalArgumentException iaex) {
			// マイナス値のとき、JNI2互換ならCrExceptionをスローする。
			if (CoReports.isJNI2Compatible()) {
				throw new CrException(CorError.INVALID_SIZE);
			}
			throw iaex;
		}
	}

	static final int getMarginRight_aroundBody104(CrText self, JoinPoint point) {
		if (!self.isLpMode()) {
			if (self.hasRef()) {
				self.marginRight = self.fj3().getMarginRight();
			}
		}
		return self.marginRight;
	}

	static final void setMarginRight_aroundBody106(CrText self, int v, JoinPoint point) {
		try {
			CoReports.assertNotNegative(v);
			if (!self.isLpMode()) {
				if (self.hasRef()) {
					self.fj3().setMarginRight(v);
				}
			}
			self.marginRight = v;
		} catch (IllegalArgumentException iaex) {
			// マイナス値のとき、JNI2互換ならCrExceptionをスローする。
			if (CoReports.isJNI2Compatible()) {
				throw new CrException(CorError.INVALID_SIZE);
			}
			throw iaex;
		}
	}

	static final int getMarginTop_aroundBody108(CrText self, JoinPoint point) {
		if (!self.isLpMode()) {
			if (self.hasRef()) {
				self.marginTop = self.fj3().getMarginTop();
			}
		}
		return self.marginTop;
	}

	static final void setMarginTop_aroundBody110(CrText self, int v, JoinPoint point) {
		try {
			CoReports.assertNotNegative(v);
			if (!self.isLpMode()) {
				if (self.hasRef()) {
					self.fj3().setMarginTop(v);
				}
			}
			self.marginTop = v;
		} catch (IllegalArgumentException iaex) {
			// マイナス値のとき、JNI2互換ならCrExceptionをスローする。
			if (CoReports.isJNI2Compatible()) {
				throw new CrException(CorError.INVALID_SIZE);
			}
			throw iaex;
		}
	}

	static final boolean getReverse_aroundBody112(CrText self, JoinPoint point) {
		if (self.hasRef()) {
			self.reverse = self.fj3().getReverse();
		}
		return self.reverse;
	}

	static final void setReverse_aroundBody114(CrText self, boolean v, JoinPoint point) {
		if (self.hasRef()) {
			self.fj3().setReverse(v);
		}
		self.reverse = v;
	}

	static final String getText_aroundBody116(CrText self, JoinPoint point) {
		// Without hasRef() this returns whatever was last cached, which may be null when the last
		// setText call was not JNI2-compatible.
		if (self.hasRef()) {
			self.text = self.fj3().getText();
		}
		return self.text;
	}

	static final void setText_aroundBody118(CrText self, String v, JoinPoint point) {
		try {
			// Null is rejected only under JNI2 compatibility. Otherwise null is passed to fj3()
			// and cached as it is.
			if (CoReports.isJNI2Compatible()) {
				CoReports.assertNotNull(v);
			}
			if (self.hasRef()) {
				self.fj3().setText(v);
			}
			self.text = v;
		} catch (IllegalArgumentException iaex) {
			// JNI2互換のときはCrExceptionをスローする。
			if (CoReports.isJNI2Compatible()) {
				throw new CrException(CorError.ILLEGAL_VALUE);
			}
			throw iaex;
		}
	}

	static final Color getTextColor_aroundBody120(CrText self, JoinPoint point) {
		if (self.hasRef()) {
			self.textColor = self.fj3().getTextColor();
		}
		return self.textColor;
	}

	static final void setTextColor_aroundBody122(CrText self, Color v, JoinPoint point) {
		CoReports.assertNotNull(v);
		if (self.hasRef()) {
			self.fj3().setTextColor(v);
		}
		self.textColor = v;
	}

	static final CorTextEffects getTextEffects_aroundBody124(CrText self, JoinPoint point) {
		if (self.hasRef()) {
			self.textEffects = CoReports.convert(self.fj3().getTextEffects());
		}
		return self.textEffects;
	}

	static final void setTextEffects_aroundBody126(CrText self, CorTextEffects v, JoinPoint point) {
		CoReports.assertNotNull(v);
		if (self.hasRef()) {
			self.fj3().setTextEffects(CoReports.convert(v));
		}
		self.textEffects = v;
	}

	static final CorDecorateLine getUnderLine_aroundBody128(CrText self, JoinPoint point) {
		if (self.hasRef()) {
			self.underLine = CoReports.convert(self.fj3().getUnderLine());
		}
		return self.underLine;
	}

	static final void setUnderLine_aroundBody130(CrText self, CorDecorateLine v, JoinPoint point) {
		CoReports.assertNotNull(v);
		if (self.hasRef()) {
			self.fj3().setUnderLine(CoReports.convert(v));
		}
		self.underLine = v;
	}
}
