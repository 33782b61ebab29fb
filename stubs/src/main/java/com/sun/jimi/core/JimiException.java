/*
 * スタンドイン: Jimi (Sun の画像ライブラリ com.sun.jimi.core, 配布終了) の JimiException。
 */
package com.sun.jimi.core;

public class JimiException extends Exception {

    public JimiException(String message) {
        super(message);
    }
}
