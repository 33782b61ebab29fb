/*
 * Holds the metrics of the fourteen standard Type 1 fonts as fixed tables and answers size, pitch
 * and width queries from them. A static initializer fills a five-row by four-column table, one row
 * per family and one column per style, building each instance with its own ascent, descent and
 * 256-entry width array. The only constructor is private, so those instances are the only ones
 * that exist, and other code in the package reaches them through the table or through
 * getAlternateName. Vertical metrics scale from thousandths of the font size. Character widths
 * come straight from the array for codes below 0xFF and from the parent class above that.
 */
package jp.co.teldatix.common.pdf.font;

import org.w3c.dom.Node;

/** <code>Type 1</code>フォントの情報を持つクラスです。 */
public class Type1 extends FontType {

    /**
     * Row indices into standardFonts, one per family; they are used only inside the static
     * initializer to pick the row being filled.
     */
    private static final int HELVETICA = 0;
    private static final int COURIER = 1;
    private static final int TIMES_ROMAN = 2;
    private static final int SYMBOL = 3;
    private static final int ZAPF_DINGBATS = 4;

    /**
     * Family-by-style table of every Type1 instance: the row is one of the family constants above
     * and the column is the style index 0 to 3 described at the static block. Each row is replaced
     * by a fresh four-element array during initialization. The Symbol and ZapfDingbats rows hold
     * one shared instance in all four columns.
     */
    static final Type1[][] standardFonts = new Type1[5][4];

    /**
     * Height above the baseline in thousandths of the font size; getAscent scales it to a concrete
     * size.
     */
    private int ascent;
    /**
     * Depth below the baseline in thousandths of the font size, stored as zero or a negative
     * number (for example -207 for Helvetica); getDescent returns its magnitude.
     */
    private int descent;
    /**
     * Advance widths indexed by character code 0 to 255, in thousandths of the font size; codes
     * never assigned in the initializer keep the default 0. The array is stored as passed, so
     * Courier's four instances share one array.
     */
    private int[] widths;
    /**
     * True only for the Courier instances, where every filled entry of the shared width array is
     * 600.
     */
    private boolean fixedPitch;

    // 標準フォントの文字幅 (1/1000 単位)。スタイルの添字は 0:標準 1:太字 2:斜体 3:太字斜体
    static {

        // Each family gets a new four-element row before its styles are stored, so column 0 to 3
        // can be assigned directly.
        standardFonts[HELVETICA] = new Type1[4];
        Type1[] font = standardFonts[HELVETICA];
        // A fresh array is allocated for each style that has its own widths; reusing one array
        // would make every earlier instance see the later values, because the constructor keeps
        // the reference.
        int[] widths = new int[256];
        widths['¡'] = 333; widths['¢'] = 556; widths['£'] = 556; widths['¤'] = 167;
        widths['¥'] = 556; widths['¦'] = 556; widths['§'] = 556; widths['¨'] = 556;
        widths['©'] = 191; widths['ª'] = 333; widths['«'] = 556; widths['¬'] = 333;
        widths['\u00AD'] = 333; widths['®'] = 500; widths['¯'] = 500; widths['±'] = 556;
        widths['²'] = 556; widths['³'] = 556; widths['´'] = 278; widths['¶'] = 537;
        widths['·'] = 350; widths['¸'] = 222; widths['¹'] = 333; widths['º'] = 333;
        widths['»'] = 556; widths['¼'] = 1000; widths['½'] = 1000; widths['¿'] = 611;
        widths['Á'] = 333; widths['Â'] = 333; widths['Ã'] = 333; widths['Ä'] = 333;
        widths['Å'] = 333; widths['Æ'] = 333; widths['Ç'] = 333; widths['È'] = 333;
        widths['Ê'] = 333; widths['Ë'] = 333; widths['Í'] = 333; widths['Î'] = 333;
        widths['Ï'] = 333; widths['Ð'] = 1000; widths['á'] = 1000; widths['ã'] = 370;
        widths['è'] = 556; widths['é'] = 778; widths['ê'] = 1000; widths['ë'] = 365;
        widths['ñ'] = 889; widths['õ'] = 278; widths['ø'] = 222; widths['ù'] = 611;
        widths['ú'] = 944; widths['û'] = 611; widths[' '] = 278; widths['!'] = 278;
        widths['"'] = 355; widths['#'] = 556; widths['$'] = 556; widths['%'] = 889;
        widths['&'] = 667; widths['\''] = 222; widths['('] = 333; widths[')'] = 333;
        widths['*'] = 389; widths['+'] = 584; widths[','] = 278; widths['-'] = 333;
        widths['.'] = 278; widths['/'] = 278; widths['0'] = 556; widths['1'] = 556;
        widths['2'] = 556; widths['3'] = 556; widths['4'] = 556; widths['5'] = 556;
        widths['6'] = 556; widths['7'] = 556; widths['8'] = 556; widths['9'] = 556;
        widths[':'] = 278; widths[';'] = 278; widths['<'] = 584; widths['='] = 584;
        widths['>'] = 584; widths['?'] = 556; widths['@'] = 1015; widths['A'] = 667;
        widths['B'] = 667; widths['C'] = 722; widths['D'] = 722; widths['E'] = 667;
        widths['F'] = 611; widths['G'] = 778; widths['H'] = 722; widths['I'] = 278;
        widths['J'] = 500; widths['K'] = 667; widths['L'] = 556; widths['M'] = 833;
        widths['N'] = 722; widths['O'] = 778; widths['P'] = 667; widths['Q'] = 778;
        widths['R'] = 722; widths['S'] = 667; widths['T'] = 611; widths['U'] = 722;
        widths['V'] = 667; widths['W'] = 944; widths['X'] = 667; widths['Y'] = 667;
        widths['Z'] = 611; widths['['] = 278; widths['\\'] = 278; widths[']'] = 278;
        widths['^'] = 469; widths['_'] = 556; widths['`'] = 222; widths['a'] = 556;
        widths['b'] = 556; widths['c'] = 500; widths['d'] = 556; widths['e'] = 556;
        widths['f'] = 278; widths['g'] = 556; widths['h'] = 556; widths['i'] = 222;
        widths['j'] = 222; widths['k'] = 500; widths['l'] = 222; widths['m'] = 833;
        widths['n'] = 556; widths['o'] = 556; widths['p'] = 556; widths['q'] = 556;
        widths['r'] = 333; widths['s'] = 500; widths['t'] = 278; widths['u'] = 556;
        widths['v'] = 500; widths['w'] = 722; widths['x'] = 500; widths['y'] = 500;
        widths['z'] = 500; widths['{'] = 334; widths['|'] = 260; widths['}'] = 334;
        widths['~'] = 584;
        // Column 0 is the plain style; all four Helvetica styles share ascent 718 and descent
        // -207.
        font[0]  = new Type1("Helvetica", 0, false, 718, -207, widths);
        font = standardFonts[HELVETICA];
        widths = new int[256];
        widths['¡'] = 333; widths['¢'] = 556; widths['£'] = 556; widths['¤'] = 167;
        widths['¥'] = 556; widths['¦'] = 556; widths['§'] = 556; widths['¨'] = 556;
        widths['©'] = 238; widths['ª'] = 500; widths['«'] = 556; widths['¬'] = 333;
        widths['\u00AD'] = 333; widths['®'] = 611; widths['¯'] = 611; widths['±'] = 556;
        widths['²'] = 556; widths['³'] = 556; widths['´'] = 278; widths['¶'] = 556;
        widths['·'] = 350; widths['¸'] = 278; widths['¹'] = 500; widths['º'] = 500;
        widths['»'] = 556; widths['¼'] = 1000; widths['½'] = 1000; widths['¿'] = 611;
        widths['Á'] = 333; widths['Â'] = 333; widths['Ã'] = 333; widths['Ä'] = 333;
        widths['Å'] = 333; widths['Æ'] = 333; widths['Ç'] = 333; widths['È'] = 333;
        widths['Ê'] = 333; widths['Ë'] = 333; widths['Í'] = 333; widths['Î'] = 333;
        widths['Ï'] = 333; widths['Ð'] = 1000; widths['á'] = 1000; widths['ã'] = 370;
        widths['è'] = 611; widths['é'] = 778; widths['ê'] = 1000; widths['ë'] = 365;
        widths['ñ'] = 889; widths['õ'] = 278; widths['ø'] = 278; widths['ù'] = 611;
        widths['ú'] = 944; widths['û'] = 611; widths[' '] = 278; widths['!'] = 333;
        widths['"'] = 474; widths['#'] = 556; widths['$'] = 556; widths['%'] = 889;
        widths['&'] = 722; widths['\''] = 278; widths['('] = 333; widths[')'] = 333;
        widths['*'] = 389; widths['+'] = 584; widths[','] = 278; widths['-'] = 333;
        widths['.'] = 278; widths['/'] = 278; widths['0'] = 556; widths['1'] = 556;
        widths['2'] = 556; widths['3'] = 556; widths['4'] = 556; widths['5'] = 556;
        widths['6'] = 556; widths['7'] = 556; widths['8'] = 556; widths['9'] = 556;
        widths[':'] = 333; widths[';'] = 333; widths['<'] = 584; widths['='] = 584;
        widths['>'] = 584; widths['?'] = 611; widths['@'] = 975; widths['A'] = 722;
        widths['B'] = 722; widths['C'] = 722; widths['D'] = 722; widths['E'] = 667;
        widths['F'] = 611; widths['G'] = 778; widths['H'] = 722; widths['I'] = 278;
        widths['J'] = 556; widths['K'] = 722; widths['L'] = 611; widths['M'] = 833;
        widths['N'] = 722; widths['O'] = 778; widths['P'] = 667; widths['Q'] = 778;
        widths['R'] = 722; widths['S'] = 667; widths['T'] = 611; widths['U'] = 722;
        widths['V'] = 667; widths['W'] = 944; widths['X'] = 667; widths['Y'] = 667;
        widths['Z'] = 611; widths['['] = 333; widths['\\'] = 278; widths[']'] = 333;
        widths['^'] = 584; widths['_'] = 556; widths['`'] = 278; widths['a'] = 556;
        widths['b'] = 611; widths['c'] = 556; widths['d'] = 611; widths['e'] = 556;
        widths['f'] = 333; widths['g'] = 611; widths['h'] = 611; widths['i'] = 278;
        widths['j'] = 278; widths['k'] = 556; widths['l'] = 278; widths['m'] = 889;
        widths['n'] = 611; widths['o'] = 611; widths['p'] = 611; widths['q'] = 611;
        widths['r'] = 389; widths['s'] = 556; widths['t'] = 333; widths['u'] = 611;
        widths['v'] = 556; widths['w'] = 778; widths['x'] = 556; widths['y'] = 556;
        widths['z'] = 500; widths['{'] = 389; widths['|'] = 280; widths['}'] = 389;
        widths['~'] = 584;
        // Bold Helvetica gets its own table, where many glyphs are wider than in plain (for
        // example 'A' is 722 here against 667 in plain).
        font[1]   = new Type1("Helvetica-Bold", 1, false, 718, -207, widths);
        font = standardFonts[HELVETICA];
        widths = new int[256];
        widths['¡'] = 333; widths['¢'] = 556; widths['£'] = 556; widths['¤'] = 167;
        widths['¥'] = 556; widths['¦'] = 556; widths['§'] = 556; widths['¨'] = 556;
        widths['©'] = 191; widths['ª'] = 333; widths['«'] = 556; widths['¬'] = 333;
        widths['\u00AD'] = 333; widths['®'] = 500; widths['¯'] = 500; widths['±'] = 556;
        widths['²'] = 556; widths['³'] = 556; widths['´'] = 278; widths['¶'] = 537;
        widths['·'] = 350; widths['¸'] = 222; widths['¹'] = 333; widths['º'] = 333;
        widths['»'] = 556; widths['¼'] = 1000; widths['½'] = 1000; widths['¿'] = 611;
        widths['Á'] = 333; widths['Â'] = 333; widths['Ã'] = 333; widths['Ä'] = 333;
        widths['Å'] = 333; widths['Æ'] = 333; widths['Ç'] = 333; widths['È'] = 333;
        widths['Ê'] = 333; widths['Ë'] = 333; widths['Í'] = 333; widths['Î'] = 333;
        widths['Ï'] = 333; widths['Ð'] = 1000; widths['á'] = 1000; widths['ã'] = 370;
        widths['è'] = 556; widths['é'] = 778; widths['ê'] = 1000; widths['ë'] = 365;
        widths['ñ'] = 889; widths['õ'] = 278; widths['ø'] = 222; widths['ù'] = 611;
        widths['ú'] = 944; widths['û'] = 611; widths[' '] = 278; widths['!'] = 278;
        widths['"'] = 355; widths['#'] = 556; widths['$'] = 556; widths['%'] = 889;
        widths['&'] = 667; widths['\''] = 222; widths['('] = 333; widths[')'] = 333;
        widths['*'] = 389; widths['+'] = 584; widths[','] = 278; widths['-'] = 333;
        widths['.'] = 278; widths['/'] = 278; widths['0'] = 556; widths['1'] = 556;
        widths['2'] = 556; widths['3'] = 556; widths['4'] = 556; widths['5'] = 556;
        widths['6'] = 556; widths['7'] = 556; widths['8'] = 556; widths['9'] = 556;
        widths[':'] = 278; widths[';'] = 278; widths['<'] = 584; widths['='] = 584;
        widths['>'] = 584; widths['?'] = 556; widths['@'] = 1015; widths['A'] = 667;
        widths['B'] = 667; widths['C'] = 722; widths['D'] = 722; widths['E'] = 667;
        widths['F'] = 611; widths['G'] = 778; widths['H'] = 722; widths['I'] = 278;
        widths['J'] = 500; widths['K'] = 667; widths['L'] = 556; widths['M'] = 833;
        widths['N'] = 722; widths['O'] = 778; widths['P'] = 667; widths['Q'] = 778;
        widths['R'] = 722; widths['S'] = 667; widths['T'] = 611; widths['U'] = 722;
        widths['V'] = 667; widths['W'] = 944; widths['X'] = 667; widths['Y'] = 667;
        widths['Z'] = 611; widths['['] = 278; widths['\\'] = 278; widths[']'] = 278;
        widths['^'] = 469; widths['_'] = 556; widths['`'] = 222; widths['a'] = 556;
        widths['b'] = 556; widths['c'] = 500; widths['d'] = 556; widths['e'] = 556;
        widths['f'] = 278; widths['g'] = 556; widths['h'] = 556; widths['i'] = 222;
        widths['j'] = 222; widths['k'] = 500; widths['l'] = 222; widths['m'] = 833;
        widths['n'] = 556; widths['o'] = 556; widths['p'] = 556; widths['q'] = 556;
        widths['r'] = 333; widths['s'] = 500; widths['t'] = 278; widths['u'] = 556;
        widths['v'] = 500; widths['w'] = 722; widths['x'] = 500; widths['y'] = 500;
        widths['z'] = 500; widths['{'] = 334; widths['|'] = 260; widths['}'] = 334;
        widths['~'] = 584;
        // Column 2 is the slanted style, filled from a separate width array.
        font[2] = new Type1("Helvetica-Oblique", 2, false, 718, -207, widths);
        font = standardFonts[HELVETICA];
        widths = new int[256];
        widths['¡'] = 333; widths['¢'] = 556; widths['£'] = 556; widths['¤'] = 167;
        widths['¥'] = 556; widths['¦'] = 556; widths['§'] = 556; widths['¨'] = 556;
        widths['©'] = 238; widths['ª'] = 500; widths['«'] = 556; widths['¬'] = 333;
        widths['\u00AD'] = 333; widths['®'] = 611; widths['¯'] = 611; widths['±'] = 556;
        widths['²'] = 556; widths['³'] = 556; widths['´'] = 278; widths['¶'] = 556;
        widths['·'] = 350; widths['¸'] = 278; widths['¹'] = 500; widths['º'] = 500;
        widths['»'] = 556; widths['¼'] = 1000; widths['½'] = 1000; widths['¿'] = 611;
        widths['Á'] = 333; widths['Â'] = 333; widths['Ã'] = 333; widths['Ä'] = 333;
        widths['Å'] = 333; widths['Æ'] = 333; widths['Ç'] = 333; widths['È'] = 333;
        widths['Ê'] = 333; widths['Ë'] = 333; widths['Í'] = 333; widths['Î'] = 333;
        widths['Ï'] = 333; widths['Ð'] = 1000; widths['á'] = 1000; widths['ã'] = 370;
        widths['è'] = 611; widths['é'] = 778; widths['ê'] = 1000; widths['ë'] = 365;
        widths['ñ'] = 889; widths['õ'] = 278; widths['ø'] = 278; widths['ù'] = 611;
        widths['ú'] = 944; widths['û'] = 611; widths[' '] = 278; widths['!'] = 333;
        widths['"'] = 474; widths['#'] = 556; widths['$'] = 556; widths['%'] = 889;
        widths['&'] = 722; widths['\''] = 278; widths['('] = 333; widths[')'] = 333;
        widths['*'] = 389; widths['+'] = 584; widths[','] = 278; widths['-'] = 333;
        widths['.'] = 278; widths['/'] = 278; widths['0'] = 556; widths['1'] = 556;
        widths['2'] = 556; widths['3'] = 556; widths['4'] = 556; widths['5'] = 556;
        widths['6'] = 556; widths['7'] = 556; widths['8'] = 556; widths['9'] = 556;
        widths[':'] = 333; widths[';'] = 333; widths['<'] = 584; widths['='] = 584;
        widths['>'] = 584; widths['?'] = 611; widths['@'] = 975; widths['A'] = 722;
        widths['B'] = 722; widths['C'] = 722; widths['D'] = 722; widths['E'] = 667;
        widths['F'] = 611; widths['G'] = 778; widths['H'] = 722; widths['I'] = 278;
        widths['J'] = 556; widths['K'] = 722; widths['L'] = 611; widths['M'] = 833;
        widths['N'] = 722; widths['O'] = 778; widths['P'] = 667; widths['Q'] = 778;
        widths['R'] = 722; widths['S'] = 667; widths['T'] = 611; widths['U'] = 722;
        widths['V'] = 667; widths['W'] = 944; widths['X'] = 667; widths['Y'] = 667;
        widths['Z'] = 611; widths['['] = 333; widths['\\'] = 278; widths[']'] = 333;
        widths['^'] = 584; widths['_'] = 556; widths['`'] = 278; widths['a'] = 556;
        widths['b'] = 611; widths['c'] = 556; widths['d'] = 611; widths['e'] = 556;
        widths['f'] = 333; widths['g'] = 611; widths['h'] = 611; widths['i'] = 278;
        widths['j'] = 278; widths['k'] = 556; widths['l'] = 278; widths['m'] = 889;
        widths['n'] = 611; widths['o'] = 611; widths['p'] = 611; widths['q'] = 611;
        widths['r'] = 389; widths['s'] = 556; widths['t'] = 333; widths['u'] = 611;
        widths['v'] = 556; widths['w'] = 778; widths['x'] = 556; widths['y'] = 556;
        widths['z'] = 500; widths['{'] = 389; widths['|'] = 280; widths['}'] = 389;
        widths['~'] = 584;
        // Column 3 combines bold and slant; this finishes the Helvetica row with four distinct
        // instances.
        font[3] = new Type1("Helvetica-BoldOblique", 3, false, 718, -207, widths);

        // Courier needs a single table because every assigned character is 600 wide, which is what
        // makes it fixed pitch.
        widths = new int[256];
        widths[' '] = 600; widths['!'] = 600; widths['"'] = 600; widths['#'] = 600;
        widths['$'] = 600; widths['%'] = 600; widths['&'] = 600; widths['\''] = 600;
        widths['('] = 600; widths[')'] = 600; widths['*'] = 600; widths['+'] = 600;
        widths[','] = 600; widths['-'] = 600; widths['.'] = 600; widths['/'] = 600;
        widths['0'] = 600; widths['1'] = 600; widths['2'] = 600; widths['3'] = 600;
        widths['4'] = 600; widths['5'] = 600; widths['6'] = 600; widths['7'] = 600;
        widths['8'] = 600; widths['9'] = 600; widths[':'] = 600; widths[';'] = 600;
        widths['<'] = 600; widths['='] = 600; widths['>'] = 600; widths['?'] = 600;
        widths['@'] = 600; widths['A'] = 600; widths['B'] = 600; widths['C'] = 600;
        widths['D'] = 600; widths['E'] = 600; widths['F'] = 600; widths['G'] = 600;
        widths['H'] = 600; widths['I'] = 600; widths['J'] = 600; widths['K'] = 600;
        widths['L'] = 600; widths['M'] = 600; widths['N'] = 600; widths['O'] = 600;
        widths['P'] = 600; widths['Q'] = 600; widths['R'] = 600; widths['S'] = 600;
        widths['T'] = 600; widths['U'] = 600; widths['V'] = 600; widths['W'] = 600;
        widths['X'] = 600; widths['Y'] = 600; widths['Z'] = 600; widths['['] = 600;
        widths['\\'] = 600; widths[']'] = 600; widths['^'] = 600; widths['_'] = 600;
        widths['`'] = 600; widths['a'] = 600; widths['b'] = 600; widths['c'] = 600;
        widths['d'] = 600; widths['e'] = 600; widths['f'] = 600; widths['g'] = 600;
        widths['h'] = 600; widths['i'] = 600; widths['j'] = 600; widths['k'] = 600;
        widths['l'] = 600; widths['m'] = 600; widths['n'] = 600; widths['o'] = 600;
        widths['p'] = 600; widths['q'] = 600; widths['r'] = 600; widths['s'] = 600;
        widths['t'] = 600; widths['u'] = 600; widths['v'] = 600; widths['w'] = 600;
        widths['x'] = 600; widths['y'] = 600; widths['z'] = 600; widths['{'] = 600;
        widths['|'] = 600; widths['}'] = 600; widths['~'] = 600; widths['¡'] = 600;
        widths['¢'] = 600; widths['£'] = 600; widths['¤'] = 600; widths['¥'] = 600;
        widths['¦'] = 600; widths['§'] = 600; widths['¨'] = 600; widths['©'] = 600;
        widths['ª'] = 600; widths['«'] = 600; widths['¬'] = 600; widths['\u00AD'] = 600;
        widths['®'] = 600; widths['¯'] = 600; widths['±'] = 600; widths['²'] = 600;
        widths['³'] = 600; widths['´'] = 600; widths['¶'] = 600; widths['·'] = 600;
        widths['¸'] = 600; widths['¹'] = 600; widths['º'] = 600; widths['»'] = 600;
        widths['¼'] = 600; widths['½'] = 600; widths['¿'] = 600; widths['Á'] = 600;
        widths['Â'] = 600; widths['Ã'] = 600; widths['Ä'] = 600; widths['Å'] = 600;
        widths['Æ'] = 600; widths['Ç'] = 600; widths['È'] = 600; widths['Ê'] = 600;
        widths['Ë'] = 600; widths['Í'] = 600; widths['Î'] = 600; widths['Ï'] = 600;
        widths['Ð'] = 600; widths['á'] = 600; widths['è'] = 600; widths['é'] = 600;
        widths['ê'] = 600; widths['ë'] = 600; widths['ñ'] = 600; widths['õ'] = 600;
        widths['ø'] = 600; widths['ù'] = 600; widths['ú'] = 600; widths['û'] = 600;

        // Keeps a separate name for the one array handed to all four Courier styles below, so all
        // four instances refer to the same array.
        int[] courier = widths;

        standardFonts[COURIER] = new Type1[4];
        // Only these four instances pass true for fixedPitch; ascent 629 and descent -157 are
        // shared by all Courier styles.
        standardFonts[COURIER][0]  = new Type1("Courier", 0, true, 629, -157, courier);
        standardFonts[COURIER][1]   = new Type1("Courier-Bold", 1, true, 629, -157, courier);
        standardFonts[COURIER][2] = new Type1("Courier-Oblique", 2, true, 629, -157, courier);
        standardFonts[COURIER][3] = new Type1("Courier-BoldOblique", 3, true, 629, -157, courier);

        // Local values shared by all four Times styles. They are locals of the static block and do
        // not touch the instance fields with the same names.
        int ascent = 683, descent = -217;

        // Times follows the Helvetica pattern: a new row, then a separate width array for each
        // style in columns 0 to 3.
        standardFonts[TIMES_ROMAN] = new Type1[4];
        font = standardFonts[TIMES_ROMAN];
        widths = new int[256];
        widths['¡'] = 333; widths['¢'] = 500; widths['£'] = 500; widths['¤'] = 167;
        widths['¥'] = 500; widths['¦'] = 500; widths['§'] = 500; widths['¨'] = 500;
        widths['©'] = 180; widths['ª'] = 444; widths['«'] = 500; widths['¬'] = 333;
        widths['\u00AD'] = 333; widths['®'] = 556; widths['¯'] = 556; widths['±'] = 500;
        widths['²'] = 500; widths['³'] = 500; widths['´'] = 250; widths['¶'] = 453;
        widths['·'] = 350; widths['¸'] = 333; widths['¹'] = 444; widths['º'] = 444;
        widths['»'] = 500; widths['¼'] = 1000; widths['½'] = 1000; widths['¿'] = 444;
        widths['Á'] = 333; widths['Â'] = 333; widths['Ã'] = 333; widths['Ä'] = 333;
        widths['Å'] = 333; widths['Æ'] = 333; widths['Ç'] = 333; widths['È'] = 333;
        widths['Ê'] = 333; widths['Ë'] = 333; widths['Í'] = 333; widths['Î'] = 333;
        widths['Ï'] = 333; widths['Ð'] = 1000; widths['á'] = 889; widths['ã'] = 276;
        widths['è'] = 611; widths['é'] = 722; widths['ê'] = 889; widths['ë'] = 310;
        widths['ñ'] = 667; widths['õ'] = 278; widths['ø'] = 278; widths['ù'] = 500;
        widths['ú'] = 722; widths['û'] = 500; widths[' '] = 250; widths['!'] = 333;
        widths['"'] = 408; widths['#'] = 500; widths['$'] = 500; widths['%'] = 833;
        widths['&'] = 778; widths['\''] = 333; widths['('] = 333; widths[')'] = 333;
        widths['*'] = 500; widths['+'] = 564; widths[','] = 250; widths['-'] = 333;
        widths['.'] = 250; widths['/'] = 278; widths['0'] = 500; widths['1'] = 500;
        widths['2'] = 500; widths['3'] = 500; widths['4'] = 500; widths['5'] = 500;
        widths['6'] = 500; widths['7'] = 500; widths['8'] = 500; widths['9'] = 500;
        widths[':'] = 278; widths[';'] = 278; widths['<'] = 564; widths['='] = 564;
        widths['>'] = 564; widths['?'] = 444; widths['@'] = 921; widths['A'] = 722;
        widths['B'] = 667; widths['C'] = 667; widths['D'] = 722; widths['E'] = 611;
        widths['F'] = 556; widths['G'] = 722; widths['H'] = 722; widths['I'] = 333;
        widths['J'] = 389; widths['K'] = 722; widths['L'] = 611; widths['M'] = 889;
        widths['N'] = 722; widths['O'] = 722; widths['P'] = 556; widths['Q'] = 722;
        widths['R'] = 667; widths['S'] = 556; widths['T'] = 611; widths['U'] = 722;
        widths['V'] = 722; widths['W'] = 944; widths['X'] = 722; widths['Y'] = 722;
        widths['Z'] = 611; widths['['] = 333; widths['\\'] = 278; widths[']'] = 333;
        widths['^'] = 469; widths['_'] = 500; widths['`'] = 333; widths['a'] = 444;
        widths['b'] = 500; widths['c'] = 444; widths['d'] = 500; widths['e'] = 444;
        widths['f'] = 333; widths['g'] = 500; widths['h'] = 500; widths['i'] = 278;
        widths['j'] = 278; widths['k'] = 500; widths['l'] = 278; widths['m'] = 778;
        widths['n'] = 500; widths['o'] = 500; widths['p'] = 500; widths['q'] = 500;
        widths['r'] = 333; widths['s'] = 389; widths['t'] = 278; widths['u'] = 500;
        widths['v'] = 500; widths['w'] = 722; widths['x'] = 500; widths['y'] = 500;
        widths['z'] = 444; widths['{'] = 480; widths['|'] = 200; widths['}'] = 480;
        widths['~'] = 541;
        // Plain Times; at size 12 its ascent scales to 12 * 683 / 1000 = 8.196, which getAscent
        // truncates to 8.
        font[0]  = new Type1("Times-Roman", 0, false, ascent, descent, widths);
        font = standardFonts[TIMES_ROMAN];
        widths = new int[256];
        widths['¡'] = 333; widths['¢'] = 500; widths['£'] = 500; widths['¤'] = 167;
        widths['¥'] = 500; widths['¦'] = 500; widths['§'] = 500; widths['¨'] = 500;
        widths['©'] = 278; widths['ª'] = 500; widths['«'] = 500; widths['¬'] = 333;
        widths['\u00AD'] = 333; widths['®'] = 556; widths['¯'] = 556; widths['±'] = 500;
        widths['²'] = 500; widths['³'] = 500; widths['´'] = 250; widths['¶'] = 540;
        widths['·'] = 350; widths['¸'] = 333; widths['¹'] = 500; widths['º'] = 500;
        widths['»'] = 500; widths['¼'] = 1000; widths['½'] = 1000; widths['¿'] = 500;
        widths['Á'] = 333; widths['Â'] = 333; widths['Ã'] = 333; widths['Ä'] = 333;
        widths['Å'] = 333; widths['Æ'] = 333; widths['Ç'] = 333; widths['È'] = 333;
        widths['Ê'] = 333; widths['Ë'] = 333; widths['Í'] = 333; widths['Î'] = 333;
        widths['Ï'] = 333; widths['Ð'] = 1000; widths['á'] = 1000; widths['ã'] = 300;
        widths['è'] = 667; widths['é'] = 778; widths['ê'] = 1000; widths['ë'] = 330;
        widths['ñ'] = 772; widths['õ'] = 278; widths['ø'] = 278; widths['ù'] = 500;
        widths['ú'] = 722; widths['û'] = 556; widths[' '] = 250; widths['!'] = 333;
        widths['"'] = 555; widths['#'] = 500; widths['$'] = 500; widths['%'] = 1000;
        widths['&'] = 833; widths['\''] = 333; widths['('] = 333; widths[')'] = 333;
        widths['*'] = 500; widths['+'] = 570; widths[','] = 250; widths['-'] = 333;
        widths['.'] = 250; widths['/'] = 278; widths['0'] = 500; widths['1'] = 500;
        widths['2'] = 500; widths['3'] = 500; widths['4'] = 500; widths['5'] = 500;
        widths['6'] = 500; widths['7'] = 500; widths['8'] = 500; widths['9'] = 500;
        widths[':'] = 333; widths[';'] = 333; widths['<'] = 570; widths['='] = 570;
        widths['>'] = 570; widths['?'] = 500; widths['@'] = 930; widths['A'] = 722;
        widths['B'] = 667; widths['C'] = 722; widths['D'] = 722; widths['E'] = 667;
        widths['F'] = 611; widths['G'] = 778; widths['H'] = 778; widths['I'] = 389;
        widths['J'] = 500; widths['K'] = 778; widths['L'] = 667; widths['M'] = 944;
        widths['N'] = 722; widths['O'] = 778; widths['P'] = 611; widths['Q'] = 778;
        widths['R'] = 722; widths['S'] = 556; widths['T'] = 667; widths['U'] = 722;
        widths['V'] = 722; widths['W'] = 1000; widths['X'] = 722; widths['Y'] = 722;
        widths['Z'] = 667; widths['['] = 333; widths['\\'] = 278; widths[']'] = 333;
        widths['^'] = 581; widths['_'] = 500; widths['`'] = 333; widths['a'] = 500;
        widths['b'] = 556; widths['c'] = 444; widths['d'] = 556; widths['e'] = 444;
        widths['f'] = 333; widths['g'] = 500; widths['h'] = 556; widths['i'] = 278;
        widths['j'] = 333; widths['k'] = 556; widths['l'] = 278; widths['m'] = 833;
        widths['n'] = 556; widths['o'] = 500; widths['p'] = 556; widths['q'] = 556;
        widths['r'] = 444; widths['s'] = 389; widths['t'] = 333; widths['u'] = 556;
        widths['v'] = 500; widths['w'] = 722; widths['x'] = 500; widths['y'] = 500;
        widths['z'] = 444; widths['{'] = 394; widths['|'] = 220; widths['}'] = 394;
        widths['~'] = 520;
        // Bold Times differs from plain in many glyphs, for example 'H' is 778 here against 722 in
        // plain.
        font[1]   = new Type1("Times-Bold", 1, false, ascent, descent, widths);
        font = standardFonts[TIMES_ROMAN];
        widths = new int[256];
        widths['¡'] = 389; widths['¢'] = 500; widths['£'] = 500; widths['¤'] = 167;
        widths['¥'] = 500; widths['¦'] = 500; widths['§'] = 500; widths['¨'] = 500;
        widths['©'] = 214; widths['ª'] = 556; widths['«'] = 500; widths['¬'] = 333;
        widths['\u00AD'] = 333; widths['®'] = 500; widths['¯'] = 500; widths['±'] = 500;
        widths['²'] = 500; widths['³'] = 500; widths['´'] = 250; widths['¶'] = 523;
        widths['·'] = 350; widths['¸'] = 333; widths['¹'] = 556; widths['º'] = 556;
        widths['»'] = 500; widths['¼'] = 889; widths['½'] = 1000; widths['¿'] = 500;
        widths['Á'] = 333; widths['Â'] = 333; widths['Ã'] = 333; widths['Ä'] = 333;
        widths['Å'] = 333; widths['Æ'] = 333; widths['Ç'] = 333; widths['È'] = 333;
        widths['Ê'] = 333; widths['Ë'] = 333; widths['Í'] = 333; widths['Î'] = 333;
        widths['Ï'] = 333; widths['Ð'] = 889; widths['á'] = 889; widths['ã'] = 276;
        widths['è'] = 556; widths['é'] = 722; widths['ê'] = 944; widths['ë'] = 310;
        widths['ñ'] = 667; widths['õ'] = 278; widths['ø'] = 278; widths['ù'] = 500;
        widths['ú'] = 667; widths['û'] = 500; widths[' '] = 250; widths['!'] = 333;
        widths['"'] = 420; widths['#'] = 500; widths['$'] = 500; widths['%'] = 833;
        widths['&'] = 778; widths['\''] = 333; widths['('] = 333; widths[')'] = 333;
        widths['*'] = 500; widths['+'] = 675; widths[','] = 250; widths['-'] = 333;
        widths['.'] = 250; widths['/'] = 278; widths['0'] = 500; widths['1'] = 500;
        widths['2'] = 500; widths['3'] = 500; widths['4'] = 500; widths['5'] = 500;
        widths['6'] = 500; widths['7'] = 500; widths['8'] = 500; widths['9'] = 500;
        widths[':'] = 333; widths[';'] = 333; widths['<'] = 675; widths['='] = 675;
        widths['>'] = 675; widths['?'] = 500; widths['@'] = 920; widths['A'] = 611;
        widths['B'] = 611; widths['C'] = 667; widths['D'] = 722; widths['E'] = 611;
        widths['F'] = 611; widths['G'] = 722; widths['H'] = 722; widths['I'] = 333;
        widths['J'] = 444; widths['K'] = 667; widths['L'] = 556; widths['M'] = 833;
        widths['N'] = 667; widths['O'] = 722; widths['P'] = 611; widths['Q'] = 722;
        widths['R'] = 611; widths['S'] = 500; widths['T'] = 556; widths['U'] = 722;
        widths['V'] = 611; widths['W'] = 833; widths['X'] = 611; widths['Y'] = 556;
        widths['Z'] = 556; widths['['] = 389; widths['\\'] = 278; widths[']'] = 422;
        widths['^'] = 500; widths['_'] = 500; widths['`'] = 333; widths['a'] = 500;
        widths['b'] = 500; widths['c'] = 444; widths['d'] = 500; widths['e'] = 444;
        widths['f'] = 278; widths['g'] = 500; widths['h'] = 500; widths['i'] = 278;
        widths['j'] = 278; widths['k'] = 444; widths['l'] = 278; widths['m'] = 722;
        widths['n'] = 500; widths['o'] = 500; widths['p'] = 500; widths['q'] = 500;
        widths['r'] = 389; widths['s'] = 389; widths['t'] = 278; widths['u'] = 500;
        widths['v'] = 444; widths['w'] = 667; widths['x'] = 444; widths['y'] = 444;
        widths['z'] = 389; widths['{'] = 400; widths['|'] = 275; widths['}'] = 400;
        widths['~'] = 541;
        // Italic Times has its own narrower capitals, for example 'A' is 611 here against 722 in
        // plain.
        font[2] = new Type1("Times-Italic", 2, false, ascent, descent, widths);
        font = standardFonts[TIMES_ROMAN];
        widths = new int[256];
        widths['¡'] = 389; widths['¢'] = 500; widths['£'] = 500; widths['¤'] = 167;
        widths['¥'] = 500; widths['¦'] = 500; widths['§'] = 500; widths['¨'] = 500;
        widths['©'] = 278; widths['ª'] = 500; widths['«'] = 500; widths['¬'] = 333;
        widths['\u00AD'] = 333; widths['®'] = 556; widths['¯'] = 556; widths['±'] = 500;
        widths['²'] = 500; widths['³'] = 500; widths['´'] = 250; widths['¶'] = 500;
        widths['·'] = 350; widths['¸'] = 333; widths['¹'] = 500; widths['º'] = 500;
        widths['»'] = 500; widths['¼'] = 1000; widths['½'] = 1000; widths['¿'] = 500;
        widths['Á'] = 333; widths['Â'] = 333; widths['Ã'] = 333; widths['Ä'] = 333;
        widths['Å'] = 333; widths['Æ'] = 333; widths['Ç'] = 333; widths['È'] = 333;
        widths['Ê'] = 333; widths['Ë'] = 333; widths['Í'] = 333; widths['Î'] = 333;
        widths['Ï'] = 333; widths['Ð'] = 1000; widths['á'] = 944; widths['ã'] = 266;
        widths['è'] = 611; widths['é'] = 722; widths['ê'] = 944; widths['ë'] = 300;
        widths['ñ'] = 772; widths['õ'] = 278; widths['ø'] = 278; widths['ù'] = 500;
        widths['ú'] = 722; widths['û'] = 500; widths[' '] = 250; widths['!'] = 389;
        widths['"'] = 555; widths['#'] = 500; widths['$'] = 500; widths['%'] = 833;
        widths['&'] = 778; widths['\''] = 333; widths['('] = 333; widths[')'] = 333;
        widths['*'] = 500; widths['+'] = 570; widths[','] = 250; widths['-'] = 333;
        widths['.'] = 250; widths['/'] = 278; widths['0'] = 500; widths['1'] = 500;
        widths['2'] = 500; widths['3'] = 500; widths['4'] = 500; widths['5'] = 500;
        widths['6'] = 500; widths['7'] = 500; widths['8'] = 500; widths['9'] = 500;
        widths[':'] = 333; widths[';'] = 333; widths['<'] = 570; widths['='] = 570;
        widths['>'] = 570; widths['?'] = 500; widths['@'] = 832; widths['A'] = 667;
        widths['B'] = 667; widths['C'] = 667; widths['D'] = 722; widths['E'] = 667;
        widths['F'] = 677; widths['G'] = 722; widths['H'] = 778; widths['I'] = 389;
        widths['J'] = 500; widths['K'] = 667; widths['L'] = 611; widths['M'] = 889;
        widths['N'] = 722; widths['O'] = 722; widths['P'] = 611; widths['Q'] = 722;
        widths['R'] = 667; widths['S'] = 556; widths['T'] = 611; widths['U'] = 722;
        widths['V'] = 667; widths['W'] = 889; widths['X'] = 667; widths['Y'] = 611;
        widths['Z'] = 611; widths['['] = 333; widths['\\'] = 278; widths[']'] = 333;
        widths['^'] = 570; widths['_'] = 500; widths['`'] = 333; widths['a'] = 500;
        widths['b'] = 500; widths['c'] = 444; widths['d'] = 500; widths['e'] = 444;
        widths['f'] = 333; widths['g'] = 500; widths['h'] = 556; widths['i'] = 278;
        widths['j'] = 278; widths['k'] = 500; widths['l'] = 278; widths['m'] = 778;
        widths['n'] = 556; widths['o'] = 500; widths['p'] = 500; widths['q'] = 500;
        widths['r'] = 389; widths['s'] = 389; widths['t'] = 278; widths['u'] = 556;
        widths['v'] = 444; widths['w'] = 667; widths['x'] = 500; widths['y'] = 444;
        widths['z'] = 389; widths['{'] = 348; widths['|'] = 220; widths['}'] = 348;
        widths['~'] = 570;
        // The last Times style completes that row with four distinct instances.
        font[3] = new Type1("Times-BoldItalic", 3, false, ascent, descent, widths);

        // Symbol has no style variants; one instance is built and then copied into the remaining
        // columns.
        standardFonts[SYMBOL] = new Type1[4];
        font = standardFonts[SYMBOL];
        widths = new int[256];
        widths[' '] = 250; widths['!'] = 333; widths['"'] = 713; widths['#'] = 500;
        widths['$'] = 549; widths['%'] = 833; widths['&'] = 778; widths['\''] = 439;
        widths['('] = 333; widths[')'] = 333; widths['*'] = 500; widths['+'] = 549;
        widths[','] = 250; widths['-'] = 549; widths['.'] = 250; widths['/'] = 278;
        widths['0'] = 500; widths['1'] = 500; widths['2'] = 500; widths['3'] = 500;
        widths['4'] = 500; widths['5'] = 500; widths['6'] = 500; widths['7'] = 500;
        widths['8'] = 500; widths['9'] = 500; widths[':'] = 278; widths[';'] = 278;
        widths['<'] = 549; widths['='] = 549; widths['>'] = 549; widths['?'] = 444;
        widths['@'] = 549; widths['A'] = 722; widths['B'] = 667; widths['C'] = 722;
        widths['D'] = 612; widths['E'] = 611; widths['F'] = 763; widths['G'] = 603;
        widths['H'] = 722; widths['I'] = 333; widths['J'] = 631; widths['K'] = 722;
        widths['L'] = 686; widths['M'] = 889; widths['N'] = 722; widths['O'] = 768;
        widths['P'] = 768; widths['Q'] = 741; widths['R'] = 556; widths['S'] = 592;
        widths['T'] = 611; widths['U'] = 690; widths['V'] = 439; widths['W'] = 768;
        widths['X'] = 645; widths['Y'] = 795; widths['Z'] = 611; widths['['] = 333;
        widths['\\'] = 863; widths[']'] = 333; widths['^'] = 658; widths['_'] = 500;
        widths['`'] = 500; widths['a'] = 631; widths['b'] = 549; widths['c'] = 549;
        widths['d'] = 494; widths['e'] = 439; widths['f'] = 521; widths['g'] = 411;
        widths['h'] = 603; widths['i'] = 329; widths['j'] = 603; widths['k'] = 549;
        widths['l'] = 549; widths['m'] = 576; widths['n'] = 521; widths['o'] = 549;
        widths['p'] = 549; widths['q'] = 521; widths['r'] = 549; widths['s'] = 603;
        widths['t'] = 439; widths['u'] = 576; widths['v'] = 713; widths['w'] = 686;
        widths['x'] = 493; widths['y'] = 686; widths['z'] = 494; widths['{'] = 480;
        // Unlike the Latin families, this table also fills 0xA0 and the range above it up to 0xFE.
        widths['|'] = 200; widths['}'] = 480; widths['~'] = 549; widths['\u00A0'] = 750;
        widths['¡'] = 620; widths['¢'] = 247; widths['£'] = 549; widths['¤'] = 167;
        widths['¥'] = 713; widths['¦'] = 500; widths['§'] = 753; widths['¨'] = 753;
        widths['©'] = 753; widths['ª'] = 753; widths['«'] = 1042; widths['¬'] = 987;
        widths['\u00AD'] = 603; widths['®'] = 987; widths['¯'] = 603; widths['°'] = 400;
        widths['±'] = 549; widths['²'] = 411; widths['³'] = 549; widths['´'] = 549;
        widths['µ'] = 713; widths['¶'] = 494; widths['·'] = 460; widths['¸'] = 549;
        widths['¹'] = 549; widths['º'] = 549; widths['»'] = 549; widths['¼'] = 1000;
        widths['½'] = 603; widths['¾'] = 1000; widths['¿'] = 658; widths['À'] = 823;
        widths['Á'] = 686; widths['Â'] = 795; widths['Ã'] = 987; widths['Ä'] = 768;
        widths['Å'] = 768; widths['Æ'] = 823; widths['Ç'] = 768; widths['È'] = 768;
        widths['É'] = 713; widths['Ê'] = 713; widths['Ë'] = 713; widths['Ì'] = 713;
        widths['Í'] = 713; widths['Î'] = 713; widths['Ï'] = 713; widths['Ð'] = 768;
        widths['Ñ'] = 713; widths['Ò'] = 790; widths['Ó'] = 790; widths['Ô'] = 890;
        widths['Õ'] = 823; widths['Ö'] = 549; widths['×'] = 250; widths['Ø'] = 713;
        widths['Ù'] = 603; widths['Ú'] = 603; widths['Û'] = 1042; widths['Ü'] = 987;
        widths['Ý'] = 603; widths['Þ'] = 494; widths['ß'] = 329; widths['à'] = 494;
        widths['á'] = 329; widths['â'] = 790; widths['ã'] = 790; widths['ä'] = 786;
        widths['å'] = 713; widths['æ'] = 384; widths['ç'] = 384; widths['è'] = 384;
        widths['é'] = 384; widths['ê'] = 384; widths['ë'] = 384; widths['ì'] = 494;
        widths['í'] = 494; widths['î'] = 494; widths['ï'] = 494; widths['ñ'] = 329;
        widths['ò'] = 274; widths['ó'] = 686; widths['ô'] = 686; widths['õ'] = 686;
        widths['ö'] = 384; widths['÷'] = 384; widths['ø'] = 384; widths['ù'] = 384;
        widths['ú'] = 384; widths['û'] = 384; widths['ü'] = 494; widths['ý'] = 494;
        widths['þ'] = 494;
        // Ascent 1000 and descent 0, so getAscent returns the font size truncated to int and
        // getDescent always returns 0.
        font[0] = new Type1("Symbol", 0, false, 1000, 0, widths);
        // All four columns refer to the same object, so any style lookup in this row, including
        // through getAlternateName, yields "Symbol".
        standardFonts[SYMBOL][1] = font[0]; standardFonts[SYMBOL][2] = font[0]; standardFonts[SYMBOL][3] = font[0];

        // ZapfDingbats is built like Symbol: one width array and one instance shared by every
        // style column.
        standardFonts[ZAPF_DINGBATS] = new Type1[4];
        font = standardFonts[ZAPF_DINGBATS];
        widths = new int[256];
        widths[' '] = 278; widths['!'] = 974; widths['"'] = 961; widths['#'] = 974;
        widths['$'] = 980; widths['%'] = 719; widths['&'] = 789; widths['\''] = 790;
        widths['('] = 791; widths[')'] = 690; widths['*'] = 960; widths['+'] = 939;
        widths[','] = 549; widths['-'] = 855; widths['.'] = 911; widths['/'] = 933;
        widths['0'] = 911; widths['1'] = 945; widths['2'] = 974; widths['3'] = 755;
        widths['4'] = 846; widths['5'] = 762; widths['6'] = 761; widths['7'] = 571;
        widths['8'] = 677; widths['9'] = 763; widths[':'] = 760; widths[';'] = 759;
        widths['<'] = 754; widths['='] = 494; widths['>'] = 552; widths['?'] = 537;
        widths['@'] = 577; widths['A'] = 692; widths['B'] = 786; widths['C'] = 788;
        widths['D'] = 788; widths['E'] = 790; widths['F'] = 793; widths['G'] = 794;
        widths['H'] = 816; widths['I'] = 823; widths['J'] = 789; widths['K'] = 841;
        widths['L'] = 823; widths['M'] = 833; widths['N'] = 816; widths['O'] = 831;
        widths['P'] = 923; widths['Q'] = 744; widths['R'] = 723; widths['S'] = 749;
        widths['T'] = 790; widths['U'] = 792; widths['V'] = 695; widths['W'] = 776;
        widths['X'] = 768; widths['Y'] = 792; widths['Z'] = 759; widths['['] = 707;
        widths['\\'] = 708; widths[']'] = 682; widths['^'] = 701; widths['_'] = 826;
        widths['`'] = 815; widths['a'] = 789; widths['b'] = 789; widths['c'] = 707;
        widths['d'] = 687; widths['e'] = 696; widths['f'] = 689; widths['g'] = 786;
        widths['h'] = 787; widths['i'] = 713; widths['j'] = 791; widths['k'] = 785;
        widths['l'] = 791; widths['m'] = 873; widths['n'] = 761; widths['o'] = 792;
        widths['p'] = 762; widths['q'] = 759; widths['r'] = 759; widths['s'] = 892;
        widths['t'] = 892; widths['u'] = 788; widths['v'] = 784; widths['w'] = 438;
        widths['x'] = 138; widths['y'] = 277; widths['z'] = 415; widths['{'] = 392;
        // This is the only table that also sets codes 0x80 to 0x8D; in the other tables those
        // codes return 0 from getCharacterWidth.
        widths['|'] = 392; widths['}'] = 668; widths['~'] = 668; widths['\u0080'] = 390;
        widths['\u0081'] = 390; widths['\u0082'] = 317; widths['\u0083'] = 317; widths['\u0084'] = 276;
        widths['\u0085'] = 276; widths['\u0086'] = 509; widths['\u0087'] = 509; widths['\u0088'] = 410;
        widths['\u0089'] = 410; widths['\u008A'] = 234; widths['\u008B'] = 234; widths['\u008C'] = 334;
        widths['\u008D'] = 334; widths['¡'] = 732; widths['¢'] = 544; widths['£'] = 544;
        widths['¤'] = 910; widths['¥'] = 667; widths['¦'] = 760; widths['§'] = 760;
        widths['¨'] = 776; widths['©'] = 595; widths['ª'] = 694; widths['«'] = 626;
        widths['¬'] = 788; widths['\u00AD'] = 788; widths['®'] = 788; widths['¯'] = 788;
        widths['°'] = 788; widths['±'] = 788; widths['²'] = 788; widths['³'] = 788;
        widths['´'] = 788; widths['µ'] = 788; widths['¶'] = 788; widths['·'] = 788;
        widths['¸'] = 788; widths['¹'] = 788; widths['º'] = 788; widths['»'] = 788;
        widths['¼'] = 788; widths['½'] = 788; widths['¾'] = 788; widths['¿'] = 788;
        widths['À'] = 788; widths['Á'] = 788; widths['Â'] = 788; widths['Ã'] = 788;
        widths['Ä'] = 788; widths['Å'] = 788; widths['Æ'] = 788; widths['Ç'] = 788;
        widths['È'] = 788; widths['É'] = 788; widths['Ê'] = 788; widths['Ë'] = 788;
        widths['Ì'] = 788; widths['Í'] = 788; widths['Î'] = 788; widths['Ï'] = 788;
        widths['Ð'] = 788; widths['Ñ'] = 788; widths['Ò'] = 788; widths['Ó'] = 788;
        widths['Ô'] = 894;
        widths['Õ'] = 838; widths['Ö'] = 1016; widths['×'] = 458; widths['Ø'] = 748;
        widths['Ù'] = 924; widths['Ú'] = 748; widths['Û'] = 912; widths['Ü'] = 927;
        widths['Ý'] = 928; widths['Þ'] = 928; widths['ß'] = 834; widths['à'] = 873;
        widths['á'] = 828; widths['â'] = 924; widths['ã'] = 924; widths['ä'] = 917;
        widths['å'] = 930; widths['æ'] = 931; widths['ç'] = 463; widths['è'] = 883;
        widths['é'] = 836; widths['ê'] = 836; widths['ë'] = 867; widths['ì'] = 867;
        widths['í'] = 696; widths['î'] = 696; widths['ï'] = 874; widths['ñ'] = 874;
        widths['ò'] = 760; widths['ó'] = 946; widths['ô'] = 771; widths['õ'] = 865;
        widths['ö'] = 771; widths['÷'] = 888; widths['ø'] = 967; widths['ù'] = 888;
        widths['ú'] = 831; widths['û'] = 873; widths['ü'] = 927; widths['ý'] = 970;
        widths['þ'] = 918;
        // Same vertical metrics as Symbol: ascent 1000 and descent 0.
        font[0] = new Type1("ZapfDingbats", 0, false, 1000, 0, widths);
        // Shares the single instance across styles, so every column in this row returns
        // "ZapfDingbats" as its name.
        font[1] = font[0]; font[2] = font[0]; font[3] = font[0];
    }

    /**
     * 対応する{@link Type1}フォントの代替フォント名を返します。
     *
     * @param style    フォントスタイル <code>(BOLD, ITALIC)</code>
     * @param fontName フォント名
     * @return 代替フォント名。該当するフォントがない場合は空文字列
     */
    static String getAlternateName(int style, String fontName) {
        // Scans families from the last row to the first and styles from the last column to the
        // first, and stops at the first instance whose name equals fontName. Names are distinct
        // across rows, so the order only decides which column matches in the Symbol and
        // ZapfDingbats rows, where all columns hold the same instance and the result is the same
        // either way.
        for (int i = standardFonts.length - 1; i >= 0; i--) {
            for (int j = standardFonts[i].length - 1; j >= 0; j--) {
                // Matching uses exact, case-sensitive String.equals, so "helvetica" or a name with
                // extra spaces finds nothing and falls through to the empty result.
                if (standardFonts[i][j].getFontName().equals(fontName)) {
                    // Returns the name in the same family row at the requested style column. For
                    // example, ("Times-Italic", 1) skips rows 4 and 3, reaches row 2, fails at
                    // column 3 ("Times-BoldItalic"), matches at column 2, and returns
                    // standardFonts[2][1], "Times-Bold". A style outside 0 to 3 throws
                    // ArrayIndexOutOfBoundsException here, but only after a name has matched.
                    return standardFonts[i][style].getFontName();
                }
            }
        }
        // No standard font carries this name, so the empty string is returned whatever the style
        // value.
        return "";
    }

    /**
     * フォント名を指定して <code>Type 1</code>フォントのインスタンスを生成します。
     *
     * @param fontName     フォント名
     * @param style        フォントスタイル <code>Font.BOLD/ITALIC/PLAIN</code>
     * @param fixedPitch   等幅フォントの場合<code>true</code>
     * @param ascent       アセント
     * @param descent      ディセント
     * @param characterWidths 文字幅
     */
    private Type1(String fontName, int style, boolean fixedPitch, int ascent, int descent, int[] characterWidths) {

        // Name and style go to the parent, which getAlternateName relies on through getFontName;
        // the metrics stay in this class.
        super(fontName, style);

        this.fixedPitch = fixedPitch;
        this.ascent     = ascent;
        this.descent    = descent;
        // The reference is kept without copying, so callers that share one array, as Courier does,
        // share its contents.
        this.widths      = characterWidths;
    }

    /**
     * Reports type 1 for every instance, whatever the family or style.
     */
    @Override
    public int getFontType() {
        return 1;
    }

    @Override
    public boolean isFixedPitch() {
        // Comes from the constructor argument, which is true only for the four Courier instances.
        return fixedPitch;
    }

    @Override
    public int getAscent(int fontSize) {
        // The product is computed in int, then divided by 1000.0 and truncated toward zero.
        // Example: Helvetica at size 12 gives 12 * 718 = 8616, 8.616, returned as 8.
        return (int) (fontSize * ascent / 1000d);
    }

    @Override
    public int getDescent(int fontSize) {
        // Truncation happens before taking the magnitude, so the result is the size-scaled descent
        // rounded toward zero and made positive. Example: Times at size 12 gives 12 * -217 =
        // -2604, -2.604, cast to -2, returned as 2. Symbol and ZapfDingbats always give 0.
        return Math.abs((int) (fontSize * descent / 1000d));
    }

    @Override
    public int getCharacterWidth(int cp) throws PdfFontException {
        // Codes from 0xFF upward, 0xFF itself included, are handed to the parent class. The local
        // table is consulted only for codes below 0xFF.
        if (cp >= 0xFF) return super.getCharacterWidth(cp);
        // The mask keeps the index within 0 to 255, so a negative cp reads a table entry instead
        // of failing; for example -1 & 0xFF is 255, an entry no table assigns, so the result is 0.
        // Codes with no assigned width, such as control characters, also return 0. Example: 'A'
        // gives 667 in Helvetica and 722 in Helvetica-Bold, both in thousandths of the font size.
        return widths[cp & 0xFF];
    }

    @Override
    protected void parse(Node src) {
    }
}
