/*
 * Wraps the public API of the coreports packages with AspectJ around advice for call logging and
 * exception translation. The first advice logs entry and exit through the CoReports logger, at
 * FINE or, when the logger level is below FINE, at FINER with arguments and return values. It also
 * converts every failure into the Cr exception family, or into bare IllegalArgumentException and
 * NullPointerException in JNI2-compatible mode. Two further advices apply only in that mode: they
 * turn certain exceptions from CrDraw.initialize and CrForm.printOut into integer return codes. A
 * single instance is created in the static initializer and handed out by aspectOf.
 */
package jp.co.teldatix.coreports;

import java.util.logging.Level;
import java.util.logging.Logger;

import jp.co.teldatix.coreports.constants.CorError;
import jp.co.teldatix.coreports.document.CrBinaryDocument;
import jp.co.teldatix.coreports.document.CrDocument;
import jp.co.teldatix.coreports.exception.CrDCException;
import jp.co.teldatix.coreports.exception.CrException;
import jp.co.teldatix.coreports.exception.CrJobAlreadyStartedException;
import jp.co.teldatix.coreports.exception.CrJobNotStartedException;
import jp.co.teldatix.coreports.exception.CrNoPrinterException;
import jp.co.teldatix.coreports.exception.CrSystemException;
import jp.co.teldatix.coreports.exception.CrUnsupportedException;
import jp.co.teldatix.coreports.fj3.UnsupportedMethodException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.AroundClosure;

@Aspect
public class CrAspect {

	// -----------------------------------------------------------------------------------------
	// アスペクト定義
	// -----------------------------------------------------------------------------------------
	// -----------------------------------------------------------------------------------------
	// jp.co.teldatix.none.* //ログ対象外ポイントカット用
	// -----------------------------------------------------------------------------------------
	@Pointcut( value = "execution(public * jp.co.teldatix.none.*.*(..))")
	void none(){};

	// -----------------------------------------------------------------------------------------
	// jp.co.teldatix.coreports.* //全publicメソッド
	// -----------------------------------------------------------------------------------------
	@Pointcut( value = "execution(public * jp.co.teldatix.coreports.*.*(..)) || "				+
					   "execution(public * jp.co.teldatix.coreports.constants.*.*(..)) || "		+
					   "execution(public * jp.co.teldatix.coreports.document.*.*(..)) || "		+
					   "execution(public * jp.co.teldatix.coreports.object.*.*(..))"				)
	void allPublicMethods(){};

	
	/**
	 * Narrows allPublicMethods by excluding toString, every public method of CoReports and the two
	 * factory classes, valueOf of the constants enums, and EnumBase methods. Those calls are
	 * neither logged nor translated.
	 */
	@Pointcut( value = "allPublicMethods() && "										+
					   // 例外、ログ出力 対象外となる toString()メソッド
					   "!(execution(public java.lang.String toString())) && "		+
					   // 例外対象外クラスのメソッド
					   "!( execution(public * jp.co.teldatix.coreports.CoReports.*(..)) || "							+
					   "execution(public * jp.co.teldatix.coreports.document.CrDocumentFactory.*(..)) || "			+
					   "execution(public * jp.co.teldatix.coreports.object.CrObjectFactory.*(..)) || "				+
					   // 例外対象外Enumのメソッド
					   "execution(public * jp.co.teldatix.coreports.constants.*.valueOf(..)) || "					+
					   "execution(public * jp.co.teldatix.coreports.constants.EnumBase.*(..))"						+
					   ")"														)
	void allPublishedMethods(){};

	// -----------------------------------------------------------------------------------------
	// jp.co.teldatix.coreports.* //公開コンストラクタ
	// -----------------------------------------------------------------------------------------
	@Pointcut( value = "execution(public jp.co.teldatix.coreports.CrDraw.new(..)) || " +
					   "execution(public jp.co.teldatix.coreports.CrJob+.new(..)) || " +
					   "execution(public  jp.co.teldatix.coreports.document.*.new(..)) || " +
					   "execution(public  jp.co.teldatix.coreports.object.*.new(..))"		)
	void allPublishedConstructors(){};

	
	// -----------------------------------------------------------------------------------------
	// jp.co.teldatix.coreports.* //ロガー設定
	// -----------------------------------------------------------------------------------------
	/**
	 * allPublishedMethods() || allPublishedConstructors()用のつっこみ
	*/	
	@Around( "allPublishedMethods() || allPublishedConstructors()")
	public Object ajc$around$jp_co_teldatix_coreports_CrAspect$1$bb4e6164(AroundClosure aroundClosure, JoinPoint thisJoinPoint) {
		// With no logger the target still runs through the same inner catches, so exception
		// translation happens even when nothing is logged.
		Logger logger = CoReports.getLogger();
		Signature signature = null;
		// Catch order matters here. CrException passes through untouched, and the specific runtime
		// types are mapped before the general Exception and Throwable catches, which would
		// otherwise absorb them.
		try {
			try {
				// メソッド呼び出し前、呼び出し後のログ出力用ロガー
				if( logger == null ) {
					return proceedAllPublished(aroundClosure);
				}

				signature = thisJoinPoint.getSignature();
				String className = signature.getDeclaringTypeName();
				String methodName = signature.getName();

				// A null level means the logger inherits its level, and that case takes the FINE
				// branch. Only an explicit level below FINE, such as FINER, FINEST or ALL, enables
				// argument and return-value logging.
				Level level = logger.getLevel();				

				// 下記 FINER と FINE を切り分ける為の判定
				boolean finer = (level != null && (Level.FINE.intValue() > level.intValue()));

				// ロガーの設定が FINER なら、メソッドの引数もログ出力
				// (FINE 時は出力しない)
				if ( finer ) {
					Object args[] = thisJoinPoint.getArgs();
					String argString = null;
					if (args.length > 0) {
						StringBuffer buf = new StringBuffer();
						for (int i = 0 ; i < args.length ; i++) {
							if (args[i] instanceof String) {
								buf.append("\"" + args[i] + "\", ");
							}
							else {
								buf.append(args[i] + ", ");
							}
						}
						argString = buf.toString();
						// Every argument was followed by ", ", so the last two characters are cut.
						// For the arguments "a" and 3 the text becomes "a" in quotes, then a
						// comma, then 3.
						argString = argString.substring(0, argString.length() - 2);
					}
					else {
						argString = CoReports.getString("LoggingNone");
					}
					logger.logp(Level.FINER, className, methodName, CoReports.getString("LoggingEnteringMethodWithArgs") + argString);	
				}
				else {
					logger.logp(Level.FINE, className, methodName, CoReports.getString("LoggingEnteringMethod"));	
				}

				// 対象メソッドの実行
				Object ret = proceedAllPublished(aroundClosure);

				// Constructor join points have no MethodSignature, so they always log the plain
				// leaving message, with no return value.
				if (signature instanceof MethodSignature) {
					// ロガーの設定が FINER ならメソッドの戻り値も出力
					// (FINE 時は出力しない)
					if ( finer ) {
						String retString = null;
						// Void 型の場合は (None) 表記
						if (((MethodSignature)signature).getReturnType().equals(void.class)) {
							retString = CoReports.getString("LoggingNone");
						}
						// String の場合は "" で囲って表記
						else if (ret instanceof String) {
							retString = "\"" + ret + "\"";
						}
						else {
							retString = "" + ret;
						}
						logger.logp(Level.FINER, className, methodName, CoReports.getString("LoggingLeavingMethodWithReturnValue") + retString);
					}
					else {
						logger.logp(Level.FINE, className, methodName, CoReports.getString("LoggingLeavingMethod"));
					}
				}
				else {
					logger.logp(Level.FINE, className, methodName, CoReports.getString("LoggingLeavingMethod"));
				}
				return ret;
			}
			catch (CrException cex) {
				// 元からCrExceptionを発生させている場合は再スロー
				throw cex;
			}
			catch(CrUnsupportedException e) {
				throw new CrUnsupportedException();
			}	
			catch (IndexOutOfBoundsException ioobex) {
				throw new CrException(CorError.INDEX_OUT_OF_BOUNDS, ioobex.getMessage());
			}	
			catch (UnsupportedMethodException umex) {
				throw new CrException(CorError.INVALID_PROPERTY);
			}
			catch (IllegalArgumentException iaex) {
				// In JNI2-compatible mode a fresh IllegalArgumentException is thrown without the
				// original message or cause. Otherwise the original is kept as the cause of a
				// CrException.
				if (CoReports.isJNI2Compatible()) {
					// (処理・仕様互換)引数不正例外を新たにスロー
					throw new IllegalArgumentException();
				} else {
					// (処理互換)キャッチしたエラーからCrExceptionを生成してスロー
					throw new CrException(CorError.ILLEGAL_ARGUMENT, iaex);
				}
			}
			catch (NullPointerException npex) {
				if (CoReports.isJNI2Compatible()) {
					// (処理・仕様互換)null例外を新たにスロー
					throw new NullPointerException();
			   } else {
				   // (処理互換)キャッチしたnull例外からCrExceptionを生成してスロー
				   throw new CrException(npex);
				}
			}
			catch (UnsupportedOperationException uoex) {
				throw new CrUnsupportedException(uoex);
			}
			catch (Exception ex) {
				// Any remaining Exception, checked or unchecked, becomes a CrException. Throwables
				// that are not Exceptions, such as Errors, become CrSystemException on the next
				// catch.
				throw new CrException(ex);		
			}
			catch (Throwable th) {
				throw new CrSystemException(th);
			}
		}
		catch(CrSystemException cse) {
			// System and unsupported failures are logged at SEVERE, and every other runtime
			// exception at WARNING, before being rethrown unchanged. signature is non-null here
			// whenever logger is, because it is assigned right after the logger null check.
			if( logger != null ) {
				logger.logp( Level.SEVERE, signature.getDeclaringType().getName(), signature.getName(),cse.toString());
			}
			throw cse;
		}
		catch(CrUnsupportedException cue) {
			if( logger != null ) {
				logger.logp( Level.SEVERE, signature.getDeclaringType().getName(), signature.getName(),cue.toString());
			}
			throw cue;
		}
		// 他のRuntimeExceptionのログ
		catch(RuntimeException re) {
			if( logger != null ) {
				logger.logp( Level.WARNING, signature.getDeclaringType().getName(), signature.getName(),re.toString());
			}
			throw re;
		}
	}

	/**
	 * Because of type erasure the cast to T is unchecked, so any Throwable, including checked
	 * ones, is thrown without a throws clause. The RuntimeException return type only lets callers
	 * write "throw rethrow(ex)".
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
	     throw (T) ex;
	}

	/**
	 * Continues to the advised join point through the closure. proceedInitialize and
	 * proceedPrintOut have the same body and differ only in which advice calls them.
	 */
	static Object proceedAllPublished(AroundClosure aroundClosure) throws Throwable {
		return aroundClosure.run(new Object[0]);
	}

	// -----------------------------------------------------------------------------------------
	// jp.co.teldatix.coreports.CrDraw.initialize() //戻り値変換アスペクト
	// -----------------------------------------------------------------------------------------
	// JNI2互換版
	@Around(value = "execution(public int jp.co.teldatix.coreports.CrDraw.initialize())")
	public Object ajc$around$jp_co_teldatix_coreports_CrAspect$2$6bfbe00c(AroundClosure aroundClosure, JoinPoint thisJoinPoint) {
	    try {
		Object ret = null;

	        // Outside JNI2-compatible mode the call simply proceeds, and its exceptions leave
	        // through rethrow unchanged.
	        if (CoReports.isJNI2Compatible()) {
			try {
				ret = proceedInitialize(aroundClosure);
			}
			catch (CrJobAlreadyStartedException jasex) {
				// ジョブが既に開始している場合、実行中ジョブの種類に応じたエラーコードを返す
				Object draw = thisJoinPoint.getTarget();
				// The return code depends on what is already running: a print job, a file job with
				// a binary document, or a file job with another document type each give a
				// different code. If the target is not a CrDraw or the job matches none of these,
				// ret stays null.
				if (draw instanceof CrDraw) {
					CrJob jobCr = ((CrDraw)draw).getActiveJob();
					if (jobCr instanceof CrPrintOutJob) {
						ret = new Integer( -7 );
					} else if (jobCr instanceof CrFileOutJob) {
						CrDocument doc = ((CrFileOutJob)jobCr).getDocument();
						if ( doc instanceof CrBinaryDocument) {
									ret = new Integer( -2 );
						} else {
									ret = new Integer( -40 );
						}
					}
				}
			}
			catch (CrDCException eac) {
				ret = new Integer( -8 );
			}
			catch (CrNoPrinterException enp ) {
						ret = new Integer( -9 );
					}
		}
		else {
			// 元の指定通り実行
			ret = proceedInitialize(aroundClosure);
		}

		// The outer catch lets any Throwable from proceed, checked ones included, escape an advice
		// that declares no exceptions.
		return ret;
	    } catch (Throwable ex) {
		throw rethrow(ex);
	    }
	}

	static Object proceedInitialize(AroundClosure aroundClosure) throws Throwable {
		return aroundClosure.run(new Object[0]);
	}

	// -----------------------------------------------------------------------------------------
	// jp.co.teldatix.coreports.CrForm.printOut() //戻り値変換アスペクト
	// -----------------------------------------------------------------------------------------
	// JNI2互換版
	@Around(value = "execution(public int jp.co.teldatix.coreports.CrForm.printOut())")
	public Object ajc$around$jp_co_teldatix_coreports_CrAspect$3$68cac91b(AroundClosure aroundClosure) {
	    try {
		Object ret = null;

	        // In JNI2-compatible mode only CrJobNotStartedException becomes a return code. Every
	        // other failure propagates through rethrow.
	        if (CoReports.isJNI2Compatible()) {
			// CrPrintOutJob が未初期化の場合は CoReports 元の返り値(エラーコード)を返す為例外変換
			try {
			    ret = proceedPrintOut(aroundClosure);
			} catch (CrJobNotStartedException ex) {
			   ret = new Integer( -19 );
			}
		}
		else {
			// 元の指定通り実行
			ret = proceedPrintOut(aroundClosure);
		}

		return ret;
	    } catch (Throwable ex) {
		throw rethrow(ex);
	    }
	}

	static Object proceedPrintOut(AroundClosure aroundClosure) throws Throwable {
		return aroundClosure.run(new Object[0]);
	}

// Initialization

	private static Throwable initFailureCause;
	public static CrAspect ajc$perSingletonInstance;
	static {
		try {
			// A failure while creating the instance is stored instead of thrown, so class loading
			// still succeeds. aspectOf later reports the stored cause.
			postClinit();
		} catch (Throwable a) { 
			initFailureCause=a;
		}
	}

	public static jp.co.teldatix.coreports.CrAspect aspectOf() {
		// Callers get NoAspectBoundException, carrying the stored cause, only when the static
		// initializer could not create the singleton.
		if (ajc$perSingletonInstance == null) throw new NoAspectBoundException("jp_co_teldatix_coreports_CrAspect",initFailureCause);
		return ajc$perSingletonInstance;
	}

	public static boolean hasAspect() {
		if (ajc$perSingletonInstance != null) return true;
		return false;
	}

	private static void postClinit() {
				ajc$perSingletonInstance = new CrAspect();
	}
}
