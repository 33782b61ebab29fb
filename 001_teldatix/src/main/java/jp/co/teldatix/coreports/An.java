package jp.co.teldatix.coreports;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 公開メソッドを CrAspect のアドバイスに通す対象のクラスを示す目印です。
 * 目印だけで、コンパイル後には残らず、動作には影響しません。
 *
 * @see Cg
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@interface An {
}
