/*
 * Sets a bean property by name through reflection, and turns a value that does not fit the setter
 * into the setter's parameter type. setProperty tries each public method with the setter name in
 * turn. It passes the value as given first, then a converted form: a String-parameter setter gets
 * toString, a type is built through its String constructor, a primitive through its wrapper, an
 * EnumSet from '|'-separated names, or named static int constants combined with OR and passed to
 * an int constructor. Exceptions on one candidate move on to the next one, and an
 * IllegalArgumentException is thrown only when no candidate succeeds. There are also helpers that
 * build setter and getter names and null-safe equality checks.
 */
package jp.co.teldatix.common.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Beanのプロパティをリフレクションで操作するユーティリティ
 */
public class BeanUtil {

    private static final String SETTER_PREFIX = "set";

    private static final String GETTER_PREFIX = "get";

    /**
     * Maps each primitive class to its wrapper class, so that a primitive parameter can be built
     * from a string through the wrapper's String constructor.
     */
    private static final Map wrappers;
    static {
        wrappers = new HashMap();
        wrappers.put(Boolean.TYPE, Boolean.class);
        wrappers.put(Character.TYPE, Character.class);
        wrappers.put(Byte.TYPE, Byte.class);
        wrappers.put(Short.TYPE, Short.class);
        wrappers.put(Integer.TYPE, Integer.class);
        wrappers.put(Long.TYPE, Long.class);
        wrappers.put(Float.TYPE, Float.class);
        wrappers.put(Double.TYPE, Double.class);
        wrappers.put(Void.TYPE, Void.class);
    }

    /**
     * セッターを探して値を設定する。文字列の値は必要に応じてセッターの引数型に変換する。
     * @param bean 対象のBean
     * @param key プロパティ名
     * @param value 設定する値
     * @throws IllegalArgumentException 設定できなかった場合
     */
    public static void setProperty(final Object bean, final String key, final Object value)
            throws IllegalArgumentException {
        // The property name becomes a setter name such as "setName"; every public method with that
        // name, including overloads, is tried in getMethods order.
        String setterName = createSetterName(key);
        Class beanClass = bean.getClass();
        Method[] methods = beanClass.getMethods();
        for (int i = 0; i < methods.length; i++) {
            // セッターのnameと一致するか
            if (methods[i].getName().equals(setterName)) {
                try {
                    try {
                        // そのまま設定できるか
                        methods[i].invoke(bean, value);
                        return;
                    } catch (IllegalArgumentException e) {
                        // 型が違って設定できなかった
                        Class parameterClass = methods[i].getParameterTypes()[0];

                        // A value that is not a String (or is null) is only retried for a setter
                        // that takes a String, by passing value.toString(); any other parameter
                        // type moves on to the next method.
                        if (value == null || !value.getClass().equals(String.class)) {
                            // 一応text文字列以外はセッターの引数がStringの場合もチェックしておく
                            if (parameterClass.equals(String.class)) {
                                methods[i].invoke(bean, value.toString());
                                return;
                            }
                            continue;
                        }

                        try {
                            // String引数のコンストラクタで生成できるか
                            Object newValue = fromString(parameterClass, (String)value);
                            methods[i].invoke(bean, newValue);
                        } catch (Exception e1) {
                            // A one-character string for a char parameter is used as that char;
                            // otherwise the wrapper is built from the string, so "5" for an int
                            // becomes new Integer("5") and is unboxed when invoked.
                            if (parameterClass.isPrimitive()) {
                                // valueがString型でセッターがプリミティブ型だった
                                Object newValue = parameterClass.equals(Character.TYPE)
                                        && ((String)value).length() == 1
                                        ? Character.valueOf(((String)value).charAt(0))
                                        : fromString((Class)wrappers.get(parameterClass),
                                                (String)value);
                                methods[i].invoke(bean, newValue);
                                return;
                            } else if (parameterClass.equals(EnumSet.class)) {
                                // EnumSetが必要
                                // 対応しているEnumSetの値を得る
                                Method getter = beanClass.getMethod(GETTER_PREFIX
                                        + methods[i].getName().substring(SETTER_PREFIX.length()),
                                        null);
                                // The current EnumSet from the matching getter shows which enum
                                // type to use, and an empty set is replaced by its complement so
                                // that it has an element to read the class from.
                                EnumSet enumSet = (EnumSet)getter.invoke(bean);
                                if (enumSet.isEmpty()) {
                                    // 中身がないときは補集合を取る
                                    enumSet = EnumSet.complementOf(enumSet);
                                }
                                // EnumSetに入っているenumに対応したクラスを得る
                                Class enumClass = enumSet.toArray()[0].getClass();
                                // EnumSetを生成する
                                Method m;
                                // A blank string gives an empty set of that enum type through
                                // EnumSet.noneOf.
                                if (((String)value).trim().length() == 0) {
                                    // 空っぽの場合
                                    m = EnumSet.class.getMethod("noneOf", new Class[] {
                                            Class.class
                                    });
                                    enumSet = (EnumSet)m.invoke(null, new Object[] {
                                            enumClass
                                    });
                                } else {
                                    // 要素が入っている場合
                                    String values[] = ((String)value).split("\\|");
                                    // Names are split on '|' and each trimmed name is read as a
                                    // public static field of the enum class, so "A|B" gives the
                                    // constants A and B.
                                    Enum first = (Enum)enumClass.getField(values[0].trim()).get(
                                            null);
                                    // EnumSet.of is picked by element count: the one-argument form
                                    // for a single name, or the first element plus an array of the
                                    // rest.
                                    if (values.length != 1) {
                                        Enum[] rest = new Enum[values.length - 1];
                                        for (int j = 0; j < rest.length; j++) {
                                            rest[j] = (Enum)enumClass.getField(
                                                    values[j + 1].trim()).get(null);
                                        }
                                        m = EnumSet.class.getMethod("of", new Class[] {
                                                Enum.class, Enum[].class
                                        });
                                        enumSet = (EnumSet)m.invoke(null, new Object[] {
                                                first, rest
                                        });
                                    } else {
                                        m = EnumSet.class.getMethod("of", new Class[] {
                                                Enum.class
                                        });
                                        enumSet = (EnumSet)m.invoke(null, new Object[] {
                                            first
                                        });
                                    }
                                }
                                methods[i].invoke(bean, new Object[] {
                                    enumSet
                                });
                                return;
                            } else {
                                // Any other type: each '|'-separated name is read as a public
                                // static field of the parameter class itself.
                                String values[] = ((String)value).split("\\|");
                                Object[] constants = new Object[values.length];
                                for (int j = 0; j < values.length; j++) {
                                    constants[j] = parameterClass.getField(values[j].trim()).get(
                                            null);
                                }
                                // A single constant is passed as it is; if the setter rejects its
                                // type, the constant is cast to Integer and passed to the
                                // parameter class's int constructor.
                                if (constants.length == 1) {
                                    // 要素が一つ
                                    try {
                                        // そのまま設定できるか
                                        methods[i].invoke(bean, new Object[] {
                                            constants[0]
                                        });
                                    } catch (IllegalArgumentException e2) {
                                        // 型が違って設定できなかった
                                        methods[i].invoke(bean, new Object[] {
                                            fromInteger(parameterClass, (Integer)constants[0])
                                        });
                                    }
                                    return;
                                }
                                // 要素が複数の場合はbit和をとる
                                int flag = 0;
                                // With several constants, each is cast to Integer and ORed
                                // together, so constants of 1 and 4 give 5, which then goes to the
                                // int constructor.
                                for (int j = 0; j < constants.length; j++) {
                                    flag |= ((Integer)constants[j]).intValue();
                                }
                                methods[i].invoke(bean, new Object[] {
                                    fromInteger(parameterClass, flag)
                                });
                                return;
                            }
                        }
                    }
                    // Reached after the String-constructor conversion succeeds, since that branch
                    // does not return by itself.
                    return;
                } catch (InvocationTargetException e) {
                    // 例外があった場合は次のmethodへ
                } catch (IllegalAccessException e) {
                    // 例外があった場合は次のmethodへ
                } catch (InstantiationException e) {
                    // 例外があった場合は次のmethodへ
                } catch (NoSuchMethodException e) {
                    // 例外があった場合は次のmethodへ
                } catch (NoSuchFieldException e) {
                    // 例外があった場合は次のmethodへ
                } catch (IllegalArgumentException e) {
                    // 例外があった場合は次のmethodへ
                } catch (ClassCastException e) {
                    // 例外があった場合は次のmethodへ
                }
            }
        }
        // Reached only when no method had the setter name or every candidate failed.
        throw new IllegalArgumentException("bean: " + bean + " key: " + key + " value: " + value);
    }

    /**
     * Creates an instance through type's public constructor taking a single String;
     * NoSuchMethodException is thrown when there is none, as for primitive classes.
     */
    private static Object fromString(Class type, String value)
            throws NoSuchMethodException, IllegalAccessException, InvocationTargetException,
            InstantiationException {
        Constructor constructor = type.getConstructor(new Class[] {
            String.class
        });
        return constructor.newInstance(new Object[] {
            value
        });
    }

    /**
     * Creates an instance through type's public constructor taking an int, which reflection fills
     * by unboxing value.
     */
    private static Object fromInteger(Class type, Integer value) throws NoSuchMethodException,
            IllegalAccessException, InvocationTargetException, InstantiationException {
        Constructor constructor = type.getConstructor(new Class[] {
            int.class
        });
        return constructor.newInstance(new Object[] {
            value
        });
    }

    /**
     * プロパティ名からセッター名を作成する。
     * @param key プロパティ名
     * @return セッター名
     */
    public static String createSetterName(final String key) {
        // A null or empty key, or one that already starts with "set", is returned unchanged;
        // otherwise the capitalized key gets the prefix, so "name" becomes "setName".
        if (StringUtil.isNullOrEmpty(key) || key.startsWith(SETTER_PREFIX)) {
            return key;
        }
        return SETTER_PREFIX + StringUtil.capitalize(key);
    }

    /**
     * プロパティ名からゲッター名を作成する。
     * @param key プロパティ名
     * @return ゲッター名
     */
    public static String createGetterName(final String key) {
        // Follows the same rule with "get": a key already starting with "get" is kept as it is.
        if (StringUtil.isNullOrEmpty(key) || key.startsWith(GETTER_PREFIX)) {
            return key;
        }
        return GETTER_PREFIX + StringUtil.capitalize(key);
    }

    /**
     * Two nulls are equal; a null first argument against a non-null second is not, and otherwise
     * equals() decides.
     */
    public static boolean areEqual(Object obj1, Object obj2) {
        return obj1 == null ? obj2 == null : obj1.equals(obj2);
    }
    /**
     * The primitive overloads compare with ==, so for float and double a NaN is never equal to
     * itself and 0.0 equals -0.0.
     */
    public static boolean areEqual(byte obj1, byte obj2) {
        boolean rc = false;
        if (obj1 == obj2) {
            rc = true;
        }
        return rc;
    }
    public static boolean areEqual(int obj1, int obj2) {
        boolean rc = false;
        if (obj1 == obj2) {
            rc = true;
        }
        return rc;
    }
    public static boolean areEqual(short obj1, short obj2) {
        boolean rc = false;
        if (obj1 == obj2) {
            rc = true;
        }
        return rc;
    }
    public static boolean areEqual(long obj1, long obj2) {
        boolean rc = false;
        if (obj1 == obj2) {
            rc = true;
        }
        return rc;
    }
    public static boolean areEqual(float obj1, float obj2) {
        boolean rc = false;
        if (obj1 == obj2) {
            rc = true;
        }
        return rc;
    }
    public static boolean areEqual(double obj1, double obj2) {
        boolean rc = false;
        if (obj1 == obj2) {
            rc = true;
        }
        return rc;
    }
    public static boolean areEqual(char obj1, char obj2) {
        boolean rc = false;
        if (obj1 == obj2) {
            rc = true;
        }
        return rc;
    }
    public static boolean areEqual(boolean obj1, boolean obj2) {
        boolean rc = false;
        if (obj1 == obj2) {
            rc = true;
        }
        return rc;
    }
}
