/*
 * Static check-digit routines over arrays of symbol values, each returning the value to append as
 * the check character.
 */
package jp.co.teldatix.common.barcode;

public class BarcodeCheck {

protected static byte checkM10W3(byte[] bar) {

  // 奇数番目の数字の合算値
  int odd = 0;
  // The start index puts the rightmost element in this group, so weights alternate 3,1 from the
  // right; for {1,2}: 2*3 + 1 = 7, giving (10 - 7) % 10 = 3.
  for (int i = (bar.length + 1) % 2; i < bar.length; i = i + 2) {
    odd = odd + bar[i];
  }
  odd = odd * 3;
  // 偶数番目の数字の合算値
  int even = 0;
  for (int i = bar.length % 2; i < bar.length; i = i + 2) {
    even = even + bar[i];
  }

  byte ret = (byte) ((10 - ((odd + even) % 10)) % 10);
  return ret;
}

public static byte checkM10W2(byte[] bar) {

  // 奇数番目の数字の合算値
  int odd = 0;
  for (int i = (bar.length + 1) % 2; i < bar.length; i = i + 2) {
    // A doubled digit above 9 is replaced by its digit sum, e.g. 7 gives 14 and then 5.
    int tmp = bar[i] * 2;
    if (tmp >= 10) {
      odd += tmp / 10 + tmp % 10;
    } else {
      odd += tmp;
    }
  }
  // 偶数番目の数字の合算値
  int even = 0;
  for (int i = bar.length % 2; i < bar.length; i = i + 2) {
    even += bar[i];
  }

  byte ret = (byte) ((10 - ((odd + even) % 10)) % 10);
  return ret;
}

public static byte checkM16(byte[] data) {

  int val = 0;
  for (int i = 0; i < data.length; i++) {
    val += data[i];
  }

  byte ret = (byte) ((16 - (val % 16)) % 16);
  return ret;
}

public static byte checkM43(byte[] data) {

  int val = 0;
  for (int i = 0; i < data.length; i++) {
    val += data[i];
  }

  byte ret = (byte) (val % 43);
  return ret;
}

public static byte checkM103(byte[] data) {

  // The first two elements both carry weight 1; {104,1,2} gives 104 + 1 + 4 = 109, and 109 % 103 =
  // 6.
  int val = data[0];
  for (int i = 1; i < data.length; i++) {
    val += data[i] * i;
  }

  byte ret = (byte) (val % 103);
  return ret;
}

// 日本郵便ルール
public static byte checkPost(byte[] data) {

  int val = 0;
  for (int i = 0; i < data.length; i++) {
    val = val + data[i];
  }

  byte ret = (byte) ((19 - (val % 19)) % 19);
  return ret;
}
}
