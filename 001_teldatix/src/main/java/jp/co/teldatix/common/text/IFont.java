/*
 * Gives a font's name, style, vertical and embedding flags, and size-dependent metrics, plus a
 * per-code-point width lookup that may throw.
 */
package jp.co.teldatix.common.text;

public interface IFont {

    String getFontName();

    int getLeading(int size);

    int getAscent(int size);

    int getDescent(int size);

    int getStyle();

    boolean isVertical();

    int getCharacterWidth(int cp, int size) throws Exception;

    int getMaxWidth(int size);

    boolean isEmbed();
}
