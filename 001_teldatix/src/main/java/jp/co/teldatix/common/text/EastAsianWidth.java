/*
 * Loads a table of code point ranges from a bundled resource once, when the class initialises, and
 * answers whether a given code point falls inside one of them. Each range is packed into one int,
 * with the start in the low 16 bits and the end in the high 16 bits. The static block fills
 * fullsize, and isFullSize only reads it. If loading threw for any reason, fullsize stays null and
 * isFullSize returns false for every input.
 */
package jp.co.teldatix.common.text;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Vector;

import jp.co.teldatix.common.util.Convert;

public final class EastAsianWidth {

    /**
     * Packed ranges. Index 0 is the fixed range E000-F8FF, and indexes 1 onward hold the resource
     * entries in file order. The binary search in isFullSize needs those entries to be ascending
     * and non-overlapping.
     */
    private static int[] fullsize;

    static {
        try {
            Vector v = new Vector();
            InputStream is = null;
            InputStreamReader isr = null;
            BufferedReader br = null;

            try {
                is = EastAsianWidth.class.getResourceAsStream(
                        "/jp/co/teldatix/common/text/res/EastAsianWidth");
                isr = new InputStreamReader(is, "iso-8859-1");
                br = new BufferedReader(isr);
                String line;
                while ((line = br.readLine()) != null) {
                    // Lines starting with '#' are skipped. Any other line must be hex, so a blank
                    // line makes parseInt throw and the whole table is dropped.
                    if (line.startsWith("#")) {
                        continue;
                    }
                    int i = line.indexOf("-");
                    int intTemp;
                    // A "start-end" line packs both values. For example, "3000-303E" becomes
                    // 0x303E3000. A line with a leading '-' has i == 0 and is parsed whole as a
                    // single value.
                    if (i > 0) {
                        String temp = line.substring(0, i);
                        intTemp = Integer.parseInt(temp, 16);
                        temp = line.substring(i + 1);
                        intTemp += Integer.parseInt(temp, 16) << 16;
                    } else {
                        intTemp = Integer.parseInt(line, 16);
                        // A single value becomes a one-point range with start equal to end. For
                        // example, 3000 becomes 0x30003000.
                        intTemp += intTemp << 16;
                    }
                    v.add(new Integer(intTemp));
                }
                // One extra slot is reserved so that index 0 can hold the fixed range ahead of the
                // file entries.
                fullsize = new int[v.size() + 1];
                // Range E000-F8FF: low 16 bits hold the start, high 16 bits the end
                fullsize[0] = 0xf8ffe000;
                int idx = 1;
                for (Enumeration enumeration = v.elements(); enumeration.hasMoreElements();) {
                    fullsize[idx++] = ((Integer) enumeration.nextElement()).intValue();
                }
            } finally {
                if (is != null) {
                    is.close();
                }
                if (isr != null) {
                    isr.close();
                }
                if (br != null) {
                    br.close();
                }
            }
        } catch (Exception e) {
            // This catch also covers a missing resource: getResourceAsStream returns null, and the
            // InputStreamReader constructor then throws NullPointerException.
            fullsize = null;
        }
    }

    private EastAsianWidth() {
    }

    public static boolean isFullSize(int cp) {
        if (fullsize == null) {
            return false;
        }
        char[] chars = Convert.fromCodePointToChars(cp);
        // If Convert yields two chars (a surrogate pair), the code point counts as full size
        // without consulting the table.
        if (chars.length == 2) {
            return true;
        }

        // fullsize[0] holds E000-F8FF ahead of the ascending entries, so it is tested apart.
        if ((fullsize[0] & 0xffff) <= cp && (fullsize[0] >>> 16) >= cp) {
            return true;
        }
        int low = 1;
        int high = fullsize.length - 1;
        while (low <= high) {
            int mid = (low + high) / 2;
            if ((fullsize[mid] & 0xffff) <= cp && (fullsize[mid] >>> 16) >= cp) {
                return true;
            } else if ((fullsize[mid] >>> 16) < cp) {
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        return false;
    }
}
