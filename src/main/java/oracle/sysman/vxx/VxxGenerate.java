/*
 * Makes 8-character random texts from a SecureRandom. The first character is an uppercase letter
 * and the rest are uppercase letters or digits.
 */
package oracle.sysman.vxx;

import java.security.SecureRandom;

/**
 * VxxGenerate - random texts, for generated passwords: a letter then letters
 * and digits.
 */
public class VxxGenerate
{
  private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
  private static final String CHARS = LETTERS + "0123456789";
  private static final SecureRandom s_random = new SecureRandom();

  private VxxGenerate()
  {
  }

  public static String nextString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append(LETTERS.charAt(s_random.nextInt(LETTERS.length())));
    // i runs from 1 to 7, adding seven characters after the leading letter, each picked from 36.
    for (int i = 1; i < 8; i++)
      sb.append(CHARS.charAt(s_random.nextInt(CHARS.length())));
    return sb.toString();
  }
}
