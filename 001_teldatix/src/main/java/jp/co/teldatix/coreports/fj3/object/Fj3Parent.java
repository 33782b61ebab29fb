package jp.co.teldatix.coreports.fj3.object;

import java.util.ListIterator;

/**
 * 子オブジェクトを持つ項目のインターフェイス
 *
 */
public interface Fj3Parent {

  /**
   * オブジェクト数を取得
   * @return itemsize
   */
  int itemSize();

  /**
   * itemの存在チェック
   * @param item 調べるFj3Item
   * @return 存在すればtrue, なければfalse
   */
  boolean containsItem(final Fj3Item item);

  /**
   * オブジェクト取得
   * @param index 取得するアイテムのインデックス
   * @return Fj3Item
   */
  Fj3Item getItem(final int index);

  /**
   * オブジェクト取得
   * @param key 取得するnameプロパティ
   * @return Fj3Item
   */
  Fj3Item getItem(final String key);

  /**
   * ListIteratorの取得
   * @return ListIterator
   */
  ListIterator itemListIterator();

  /**
   * 子要素の追加
   * @param item Fj3Item
   */
  void addItem(final Fj3Item item);

  /**
   * 子要素の削除
   * @param item Fj3Item
   */
  void removeItem(final Fj3Item item);
}
