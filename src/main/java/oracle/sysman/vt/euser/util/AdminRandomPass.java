package oracle.sysman.vt.euser.util;

import java.security.SecureRandom;

/**
 * A random password for a new directory user: a letter, then letters and digits, with at least
 * one digit.
 */
public class AdminRandomPass
{
  private static final String LETTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
  private static final String DIGITS = "0123456789";
  private static final int LENGTH = 8;

  private SecureRandom m_random = new SecureRandom();

  public AdminRandomPass()
  {
  }

  public String getPass()
  {
    String all = LETTERS + DIGITS;
    StringBuffer sb = new StringBuffer(LENGTH);
    sb.append(LETTERS.charAt(m_random.nextInt(LETTERS.length())));
    int digitAt = 1 + m_random.nextInt(LENGTH - 1);
    for (int i = 1; i < LENGTH; i++)
    {
      if (i == digitAt)
        sb.append(DIGITS.charAt(m_random.nextInt(DIGITS.length())));
      else
        sb.append(all.charAt(m_random.nextInt(all.length())));
    }
    return sb.toString();
  }
}
