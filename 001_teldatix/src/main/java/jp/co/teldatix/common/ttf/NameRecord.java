/*
 * Turns the raw bytes of a font name entry into a String. The platform ID picks a
 * platform-specific decoder, and the specific ID inside it picks the charset. The ID constants
 * give names to the numeric platform, encoding, language and name-entry values. Every failure path
 * returns null instead of throwing: an unknown platform, an encoding that is not handled, or a
 * charset the runtime rejects (the last after the stack trace is passed to Debug).
 */
package jp.co.teldatix.common.ttf;

import java.io.UnsupportedEncodingException;

import jp.co.teldatix.common.Debug;

public class NameRecord {

    /**
     * Platform IDs, which decode switches on.
     */
    static final int PLATFORM_ID_APPLE_UNICODE = 0;
    static final int PLATFORM_ID_MACINTOSH = 1;
    static final int PLATFORM_ID_ISO = 2;
    static final int PLATFORM_ID_MICROSOFT = 3;
    /**
     * Microsoft encoding IDs. Only UGL (1) yields text.
     */
    static final int MICROSOFT_SPECIFIC_ID_UNDEFINED = 0;
    static final int MICROSOFT_SPECIFIC_ID_UGL = 1;
    /**
     * Macintosh encoding IDs. Only JAPANESE, CHINESE and KOREAN get their own charset; every other
     * value falls back to ISO-8859-1.
     */
    static final int MACINTOSH_SPECIFIC_ID_ROMAN = 0;
    static final int MACINTOSH_SPECIFIC_ID_JAPANESE = 1;
    static final int MACINTOSH_SPECIFIC_ID_CHINESE = 2;
    static final int MACINTOSH_SPECIFIC_ID_KOREAN = 3;
    static final int MACINTOSH_SPECIFIC_ID_ARABIC = 4;
    static final int MACINTOSH_SPECIFIC_ID_HEBREW = 5;
    static final int MACINTOSH_SPECIFIC_ID_GREEK = 6;
    static final int MACINTOSH_SPECIFIC_ID_RUSSIAN = 7;
    static final int MACINTOSH_SPECIFIC_ID_RSYMBOL = 8;
    static final int MACINTOSH_SPECIFIC_ID_DEVANAGARI = 9;
    static final int MACINTOSH_SPECIFIC_ID_GURMUKHI = 10;
    static final int MACINTOSH_SPECIFIC_ID_GUJARATI = 11;
    static final int MACINTOSH_SPECIFIC_ID_ORIYA = 12;
    static final int MACINTOSH_SPECIFIC_ID_BENGALI = 13;
    static final int MACINTOSH_SPECIFIC_ID_TAMIL = 14;
    static final int MACINTOSH_SPECIFIC_ID_TELUGU = 15;
    static final int MACINTOSH_SPECIFIC_ID_KANNADA = 16;
    static final int MACINTOSH_SPECIFIC_ID_MALAYALAM = 17;
    static final int MACINTOSH_SPECIFIC_ID_SINHALESE = 18;
    static final int MACINTOSH_SPECIFIC_ID_BURMESE = 19;
    static final int MACINTOSH_SPECIFIC_ID_KHMER = 20;
    static final int MACINTOSH_SPECIFIC_ID_THAI = 21;
    static final int MACINTOSH_SPECIFIC_ID_LAOTIAN = 22;
    static final int MACINTOSH_SPECIFIC_ID_GEORGIAN = 23;
    static final int MACINTOSH_SPECIFIC_ID_ARMENIAN = 24;
    static final int MACINTOSH_SPECIFIC_ID_MALDIVIAN = 25;
    static final int MACINTOSH_SPECIFIC_ID_TIBETAN = 26;
    static final int MACINTOSH_SPECIFIC_ID_MONGOLIAN = 27;
    static final int MACINTOSH_SPECIFIC_ID_GEEZ = 28;
    static final int MACINTOSH_SPECIFIC_ID_SLAVIC = 29;
    static final int MACINTOSH_SPECIFIC_ID_VIETNAMESE = 30;
    static final int MACINTOSH_SPECIFIC_ID_SINDHI = 31;
    static final int MACINTOSH_SPECIFIC_ID_UNITERP = 32;
    /**
     * Macintosh language IDs. No decoder uses the language ID to pick a charset.
     */
    static final int MACINTOSH_LANGUAGE_ID_ENGLISH = 0;
    static final int MACINTOSH_LANGUAGE_ID_FRENCH = 1;
    static final int MACINTOSH_LANGUAGE_ID_GERMAN = 2;
    static final int MACINTOSH_LANGUAGE_ID_ITALIAN = 3;
    static final int MACINTOSH_LANGUAGE_ID_DUTCH = 4;
    static final int MACINTOSH_LANGUAGE_ID_SWEDISH = 5;
    static final int MACINTOSH_LANGUAGE_ID_SPANISH = 6;
    static final int MACINTOSH_LANGUAGE_ID_DANISH = 7;
    static final int MACINTOSH_LANGUAGE_ID_PORTUGUESE = 8;
    static final int MACINTOSH_LANGUAGE_ID_NORWEIGIAN = 9;
    static final int MACINTOSH_LANGUAGE_ID_HEBREW = 10;
    static final int MACINTOSH_LANGUAGE_ID_JAPANESE = 11;
    static final int MACINTOSH_LANGUAGE_ID_ARABIC = 12;
    static final int MACINTOSH_LANGUAGE_ID_FINNISH = 13;
    static final int MACINTOSH_LANGUAGE_ID_GREEK = 14;
    static final int MACINTOSH_LANGUAGE_ID_ICELANDIC = 15;
    static final int MACINTOSH_LANGUAGE_ID_MALTESE = 16;
    static final int MACINTOSH_LANGUAGE_ID_TURKISH = 17;
    static final int MACINTOSH_LANGUAGE_ID_YUGOSLAVIAN = 18;
    static final int MACINTOSH_LANGUAGE_ID_CHINESE = 19;
    static final int MACINTOSH_LANGUAGE_ID_URDU = 20;
    static final int MACINTOSH_LANGUAGE_ID_HINDI = 21;
    static final int MACINTOSH_LANGUAGE_ID_THAI = 22;
    /**
     * ISO encoding IDs. ASCII_7_BIT decodes to null.
     */
    static final int ISO_SPECIFIC_ID_ASCII_7_BIT = 0;
    static final int ISO_SPECIFIC_ID_ISO10646 = 1;
    static final int ISO_SPECIFIC_ID_ISO8859_1 = 2;
    /**
     * -1 lies outside the non-negative name IDs listed below, so it can act as a wildcard value.
     */
    static final int NAME_ID_ANY = -1;
    static final int NAME_ID_COPYRIGHT = 0;
    static final int NAME_ID_FONT_FAMILY_NAME = 1;
    static final int NAME_ID_FONT_SUBFAMILY_NAME = 2;
    static final int NAME_ID_UNIQUE_FONT_IDENTIFIER = 3;
    static final int NAME_ID_FULL_FONT_NAME = 4;
    static final int NAME_ID_VERSION = 5;
    static final int NAME_ID_POSTSCRIPT_NAME = 6;
    static final int NAME_ID_TRADEMARK = 7;
    /**
     * Charset names given to new String. An unknown name throws UnsupportedEncodingException,
     * which each decoder turns into null.
     */
    private static final String ISO_8859_1 = "iso-8859-1";
    private static final String UTF_16 = "UTF-16";
    private static final String SHIFT_JIS = "Shift_JIS";
    private static final String BIG5 = "Big5";
    private static final String EUC_KR = "EUC-KR";
    private static final String ISO_10646_UCS_2 = "ISO-10646-UCS-2";

    /**
     * Chooses a decoder by platformID and returns null for any other platform. A null data array
     * is not handled and would surface from the String constructor.
     */
    public static String decode(int platformID,
        int specificID,
        int languageID,
        byte[] data) {
        switch (platformID) {
        case PLATFORM_ID_APPLE_UNICODE:
            return decodeAppleUnicode(languageID, data);
        case PLATFORM_ID_MACINTOSH:
            return decodeMacintosh(specificID, languageID, data);
        case PLATFORM_ID_ISO:
            return decodeISO(specificID, data);
        case PLATFORM_ID_MICROSOFT:
            return decodeMicrosoft(specificID, languageID, data);
        default:
            return null;
        }
    }

    /**
     * languageID is accepted but not used. Java's UTF-16 decoder honours a byte order mark and
     * otherwise reads big-endian.
     */
    private static String decodeAppleUnicode(int languageID, byte[] data) {
        try {
            return new String(data, UTF_16);
        } catch (UnsupportedEncodingException ueex) {
            Debug.printStackTrace(ueex);
            return null;
        }
    }

    private static String decodeMacintosh(
        int specificID,
        int languageID,
        byte[] data) {
        try {
            switch (specificID) {
            // Roman breaks out to the ISO-8859-1 fallback, the same path as any unlisted specific
            // ID.
            case MACINTOSH_SPECIFIC_ID_ROMAN:
                break;
            case MACINTOSH_SPECIFIC_ID_JAPANESE:
                return new String(data, SHIFT_JIS);
            case MACINTOSH_SPECIFIC_ID_CHINESE:
                return new String(data, BIG5);
            case MACINTOSH_SPECIFIC_ID_KOREAN:
                return new String(data, EUC_KR);
            default:
                break;
            }
            // ISO-8859-1 maps each byte to one char, so this fallback never rejects the bytes
            // themselves.
            return new String(data, ISO_8859_1);
        } catch (UnsupportedEncodingException ueex) {
            Debug.printStackTrace(ueex);
            return null;
        }
    }

    private static String decodeISO(int specificID, byte[] data) {
        try {
            switch (specificID) {
            case ISO_SPECIFIC_ID_ASCII_7_BIT:
                return null;
            case ISO_SPECIFIC_ID_ISO10646:
                // If the runtime does not know this charset name, the catch below returns null.
                return new String(data, ISO_10646_UCS_2);
            case ISO_SPECIFIC_ID_ISO8859_1:
                return new String(data, ISO_8859_1);
            default:
                return null;
            }
        } catch (UnsupportedEncodingException ueex) {
            Debug.printStackTrace(ueex);
            return null;
        }
    }

    private static String decodeMicrosoft(
                    int specificID,
                    int languageID,
                    byte[] data) {
        try {
            switch (specificID) {
            // UNDEFINED reaches the return null after the switch, so it gives the same result as
            // an unknown ID.
            case MICROSOFT_SPECIFIC_ID_UNDEFINED:
                break;
            case MICROSOFT_SPECIFIC_ID_UGL:
                // UGL bytes are decoded as UTF-16, which is big-endian unless a byte order mark
                // says otherwise.
                return new String(data, UTF_16);
            default:
                return null;
            }
            return null;
        } catch (UnsupportedEncodingException ueex) {
            Debug.printStackTrace(ueex);
            return null;
        }
    }
}
