package jp.co.teldatix.coreports;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * {@link An} を付けたクラスで、結合点とクロージャを通す対象のメソッドを示す目印です。
 * 目印だけで、コンパイル後には残らず、動作には影響しません。
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
@interface Cg {
}
