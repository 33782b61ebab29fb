package jp.co.teldatix.coreports.fj3.object;

import java.awt.Color;
import java.awt.Point;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import jp.co.teldatix.common.Debug;
import jp.co.teldatix.common.EnumBase;
import jp.co.teldatix.common.util.BeanUtil;

/**
 * オブジェクトのプロパティの変更を保持するクラスです。
 */
public class ChangeData implements  Cloneable {
    /** プロパティコード-プロパティ値Mapです。 **/
    private HashMap propertyMap = new HashMap();

    /**
     * デフォルトコンストラクタです。
     */
    ChangeData() {
    }
    
    /**
     * The copy gets its own map, so puts and removes on it leave this one alone; the stored values
     * are shared. The catch branch cannot be reached while the class implements Cloneable.
     */
    public Object clone() {
        try {
            ChangeData result = (ChangeData) super.clone();
            result.propertyMap = new HashMap();
            result.propertyMap.putAll(propertyMap);
            return result;
        } catch (CloneNotSupportedException cnsex) {
            Debug.printStackTrace(cnsex);
            return null;
        }
    }

    /**
     * プロパティ値を設定します。
     * @param key プロパティコード
     * @param value プロパティ値
     * @pre key != null
     */
    private void putInternal(final Integer key, final Object value) {
        // Null keys are rejected. A null value is stored, so containsKey and size count the key
        // while the typed getters return the default.
        if (key == null) {
            throw new IllegalArgumentException("key == null");
        }
        propertyMap.put(key, value);
    }
    
    private Object getInternal(final Integer key) {
        return propertyMap.get(key);
    }

    /**
     * プロパティ値を取得します。
     * @param key プロパティコード
     * @param orgValue プロパティ値が設定されていない場合に返すデフォルト値
     * @return プロパティが設定されているのであればその値。そうでないのであればorgValueの値を返します。
     */
    public int get(final Integer key, final int orgValue) {
        // Values are cast to the getter's type, so a key must be read with the type it was written
        // with. Reading an int that was written as a short throws ClassCastException.
        Integer newValue = (Integer) getInternal(key);
        return (newValue == null? orgValue: newValue.intValue());
    }

    /**
     * プロパティ値を設定します。
     * @param key プロパティコード
     * @param value プロパティ値
     */
    public void put(final Integer key, final int value) {
        putInternal(key, new Integer(value));
    }

    /**
     * プロパティ値を取得します。
     * @param key プロパティコード
     * @param orgValue プロパティ値が設定されていない場合に返すデフォルト値
     * @return プロパティが設定されているのであればその値。そうでないのであればorgValueの値を返します。
     */
    public short get(final Integer key, final short orgValue) {
        Short newValue = (Short) getInternal(key);
        return (newValue == null? orgValue: newValue.shortValue());
    }

    /**
     * プロパティ値を設定します。
     * @param key プロパティコード
     * @param value プロパティ値
     */
    public void put(final Integer key, final short value) {
        putInternal(key, new Short(value));
    }

    /**
     * プロパティ値を取得します。
     * @param key プロパティコード
     * @param orgValue プロパティ値が設定されていない場合に返すデフォルト値
     * @return プロパティが設定されているのであればその値。そうでないのであればorgValueの値を返します。
     */
    public boolean get(final Integer key, final boolean orgValue) {
        Boolean newValue = (Boolean) getInternal(key);
        return (newValue == null? orgValue: newValue.booleanValue());
    }

    /**
     * プロパティ値を設定します。
     * @param key プロパティコード
     * @param value プロパティ値
     */
    public void put(final Integer key, final boolean value) {
        // Autoboxed to Boolean, which is the type get(Integer, boolean) expects.
        putInternal(key, value);
    }

    /**
     * プロパティ値を取得します。
     * @param key プロパティコード
     * @param orgValue プロパティ値が設定されていない場合に返すデフォルト値
     * @return プロパティが設定されているのであればその値。そうでないのであればorgValueの値を返します。
     */
    public Number get(final Integer key, final Number orgValue) {
        // Accepts any Number subclass, including the Integer and Short stored by the primitive
        // setters.
        Number newValue = (Number) getInternal(key);
        return (newValue == null? orgValue: newValue);
    }

    /**
     * プロパティ値を設定します。
     * @param key プロパティコード
     * @param value プロパティ値
     */
    public void put(final Integer key, final Number value) {
        putInternal(key, value);
    }

    /**
     * プロパティ値を取得します。
     * @param key プロパティコード
     * @param orgValue プロパティ値が設定されていない場合に返すデフォルト値
     * @return プロパティが設定されているのであればその値。そうでないのであればorgValueの値を返します。
     */
    public String get(final Integer key, final String orgValue) {
        String newValue = (String) getInternal(key);
        return (newValue == null? orgValue: newValue);
    }

    /**
     * プロパティ値を設定します。
     * @param key プロパティコード
     * @param value プロパティ値
     */
    public void put(final Integer key, final String value) {
        putInternal(key, value);
    }

    /**
     * プロパティ値を取得します。
     * @param key プロパティコード
     * @param orgValue プロパティ値が設定されていない場合に返すデフォルト値
     * @return プロパティが設定されているのであればその値。そうでないのであればorgValueの値を返します。
     */
    public EnumBase get(final Integer key, final EnumBase orgValue) {
        EnumBase newValue = (EnumBase) getInternal(key);
        return (newValue == null? orgValue: newValue);
    }

    /**
     * プロパティ値を設定します。
     * @param key プロパティコード
     * @param value プロパティ値
     */
    public void put(final Integer key, final EnumBase value) {
        putInternal(key, value);
    }

    /**
     * プロパティ値を取得します。
     * @param key プロパティコード
     * @param orgValue プロパティ値が設定されていない場合に返すデフォルト値
     * @return プロパティが設定されているのであればその値。そうでないのであればorgValueの値を返します。
     */
    public Date get(final Integer key, final Date orgValue) {
        Date newValue = (Date) getInternal(key);
        // Dates are copied on both put and get, so neither the caller's object nor the stored one
        // can be changed from outside. The default value is copied too.
        return (newValue == null? (orgValue == null? null: (Date) orgValue.clone()): (Date) newValue.clone());
    }

    /**
     * プロパティ値を設定します。
     * @param key プロパティコード
     * @param value プロパティ値
     */
    public void put(final Integer key, final Date value) {
        putInternal(key, (value == null? null: value.clone()));
    }

    /**
     * プロパティ値を取得します。
     * @param key プロパティコード
     * @param orgValue プロパティ値が設定されていない場合に返すデフォルト値
     * @return プロパティが設定されているのであればその値。そうでないのであればorgValueの値を返します。
     */
    public Color get(final Integer key, final Color orgValue) {
        Color newValue = (Color) getInternal(key);
        return (newValue == null? orgValue: newValue);
    }

    /**
     * プロパティ値を設定します。
     * @param key プロパティコード
     * @param value プロパティ値
     */
    public void put(final Integer key, final Color value) {
        putInternal(key, value);
    }

    /**
     * プロパティ値を取得します。
     * @param key プロパティコード
     * @param orgValue プロパティ値が設定されていない場合に返すデフォルト値
     * @return プロパティが設定されているのであればその値。そうでないのであればorgValueの値を返します。
     */
    public String[] get(final Integer key, final String[] orgValue) {
        String[] newValue = (String[]) getInternal(key);
        // This is a shallow array copy. Callers cannot replace the stored elements, and the String
        // elements themselves are immutable.
        return (newValue == null? (orgValue == null? null: (String[]) orgValue.clone()): (String[]) newValue.clone());
    }

    /**
     * プロパティ値を設定します。
     * @param key プロパティコード
     * @param value プロパティ値
     */
    public void put(final Integer key, final String[] value) {
        putInternal(key, (value == null? null: (String[]) value.clone()));
    }

    /**
     * プロパティ値を取得します。
     * @param key プロパティコード
     * @param orgValue プロパティ値が設定されていない場合に返すデフォルト値
     * @return プロパティが設定されているのであればその値。そうでないのであればorgValueの値を返します。
     */
    public byte[] get(final Integer key, final byte[] orgValue) {
        byte[] newValue = (byte[]) getInternal(key);
        return (newValue == null? (orgValue == null? null: (byte[]) orgValue.clone()): (byte[]) newValue.clone());
    }

    /**
     * プロパティ値を設定します。
     * @param key プロパティコード
     * @param value プロパティ値
     */
    public void put(final Integer key, final byte[] value) {
        putInternal(key, (value == null? null: (byte[]) value.clone()));
    }

    /**
     * Deep copy: the array and each Point are cloned, so the stored points cannot be moved through
     * the result. Elements must not be null.
     */
    public Point[] get(final Integer key, final Point[] orgValue) {
        Point[] newValue = (Point[]) getInternal(key);
        Point[] result;
        if (newValue == null) {
            if (orgValue == null) {
                result = null;
            } else {
                result = (Point[]) orgValue.clone();
                for (int i = 0; i < orgValue.length; i++) {
                    result[i] = (Point) orgValue[i].clone();
                }
            }
        } else {
            result = (Point[]) newValue.clone();
            for (int i = 0; i < newValue.length; i++) {
                result[i] = (Point) newValue[i].clone();
            }
        }
        return result;
    }

    /**
     * Copies the array and every Point before storing. A null element throws NullPointerException.
     */
    public void put(final Integer key, final Point[] value) {
        Point[] result = null;
        if (value != null) {
            result = (Point[]) value.clone();
            for (int i = 0; i < value.length; i++) {
                result[i] = (Point) value[i].clone();
            }
        }
        putInternal(key, result);
    }

    /**
     * プロパティ値を破棄します。
     * @param key key プロパティコード
     */
    public Object remove(final Integer key) {
        // Returns the removed value, or null when the key was absent or mapped to null.
        return propertyMap.remove(key);
    }

    /**
     * 全てのプロパティ値を破棄します。
     */
    public void clear() {
        propertyMap.clear();
    }

    /**
     * 保持しているプロパティの数を取得します。
     */
    public int size() {
        return propertyMap.size();
    }

    /**
     * 保持しているキーと値の組のIteratorを取得します。
     * @return 保持しているキーと値の組のIterator
     */
    public Iterator iterator() {
        // Yields Map.Entry objects in no defined order.
        return propertyMap.entrySet().iterator();
    }

    /**
     * プロパティが保持されているかを判定します。
     * @param key プロパティコード
     * @return プロパティが設定されている場合はtrueを返します。
     */
    public boolean containsKey(final Integer key) {
        return propertyMap.containsKey(key);
    }

    /**
     * Unlike the getters, this tells an absent key (false) apart from a stored null compared
     * against valueObj.
     */
    public boolean containsEntry(final Integer key, final Object valueObj) {
        if (containsKey(key)) {
            Object thisValue = getInternal(key);
            return BeanUtil.areEqual(valueObj, thisValue);
        } else {
            return false;
        }
    }
}
