// Stand-in for the globalization library's map between NLS names and Java names.
package oracle.gss.util;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

public class NLSLocale
{
  /**
   * Only the database character sets listed here map to a Java name in this stub, and any other
   * gives null, while the globalization library knows many more character sets.
   */
  private static final String[][] CHARSETS = {
    { "US7ASCII", "ASCII" }, { "WE8ISO8859P1", "ISO8859_1" }, { "WE8ISO8859P15", "ISO8859_15" },
    { "EE8ISO8859P2", "ISO8859_2" }, { "CL8ISO8859P5", "ISO8859_5" }, { "AR8ISO8859P6", "ISO8859_6" },
    { "EL8ISO8859P7", "ISO8859_7" }, { "IW8ISO8859P8", "ISO8859_8" }, { "WE8ISO8859P9", "ISO8859_9" },
    { "UTF8", "UTF8" }, { "AL32UTF8", "UTF8" }, { "AL16UTF16", "UTF-16" },
    { "WE8MSWIN1252", "Cp1252" }, { "EE8MSWIN1250", "Cp1250" }, { "CL8MSWIN1251", "Cp1251" },
    { "EL8MSWIN1253", "Cp1253" }, { "TR8MSWIN1254", "Cp1254" }, { "IW8MSWIN1255", "Cp1255" },
    { "AR8MSWIN1256", "Cp1256" }, { "BLT8MSWIN1257", "Cp1257" }, { "WE8PC850", "Cp850" },
    { "US8PC437", "Cp437" }, { "CL8KOI8R", "KOI8_R" }, { "JA16SJIS", "SJIS" },
    { "JA16EUC", "EUC_JP" }, { "KO16KSC5601", "EUC_KR" }, { "KO16MSWIN949", "MS949" },
    { "ZHS16GBK", "GBK" }, { "ZHS16CGB231280", "EUC_CN" }, { "ZHT16BIG5", "Big5" },
    { "ZHT16MSWIN950", "MS950" }, { "TH8TISASCII", "TIS620" } };

  private static final String[][] LANGUAGES = {
    { "en", "AMERICAN" }, { "de", "GERMAN" }, { "fr", "FRENCH" }, { "es", "SPANISH" },
    { "it", "ITALIAN" }, { "pt", "BRAZILIAN PORTUGUESE" }, { "ja", "JAPANESE" },
    { "ko", "KOREAN" }, { "zh", "SIMPLIFIED CHINESE" }, { "nl", "DUTCH" }, { "sv", "SWEDISH" },
    { "da", "DANISH" }, { "fi", "FINNISH" }, { "no", "NORWEGIAN" }, { "ru", "RUSSIAN" },
    { "pl", "POLISH" }, { "cs", "CZECH" }, { "hu", "HUNGARIAN" }, { "el", "GREEK" },
    { "tr", "TURKISH" }, { "ar", "ARABIC" }, { "he", "HEBREW" }, { "th", "THAI" } };

  private static final String[][] TERRITORIES = {
    { "US", "AMERICA" }, { "GB", "UNITED KINGDOM" }, { "DE", "GERMANY" }, { "FR", "FRANCE" },
    { "ES", "SPAIN" }, { "IT", "ITALY" }, { "BR", "BRAZIL" }, { "JP", "JAPAN" },
    { "KR", "KOREA" }, { "CN", "CHINA" }, { "TW", "TAIWAN" }, { "NL", "THE NETHERLANDS" },
    { "SE", "SWEDEN" }, { "DK", "DENMARK" }, { "FI", "FINLAND" }, { "NO", "NORWAY" },
    { "RU", "CIS" }, { "PL", "POLAND" }, { "CZ", "CZECH REPUBLIC" }, { "HU", "HUNGARY" },
    { "GR", "GREECE" }, { "TR", "TURKEY" }, { "IL", "ISRAEL" }, { "TH", "THAILAND" },
    { "CA", "CANADA" }, { "AU", "AUSTRALIA" }, { "CH", "SWITZERLAND" }, { "AT", "AUSTRIA" } };

  private static NLSLocale s_instance;

  private Hashtable m_charsets = new Hashtable();
  private Vector m_javaCharsets = new Vector();

  private NLSLocale()
  {
    for (int i = 0; i < CHARSETS.length; i++)
    {
      m_charsets.put(CHARSETS[i][0], CHARSETS[i][1]);
      if (!m_javaCharsets.contains(CHARSETS[i][1]))
        m_javaCharsets.addElement(CHARSETS[i][1]);
    }
  }

  public static synchronized NLSLocale getInstance()
  {
    if (s_instance == null)
      s_instance = new NLSLocale();
    return s_instance;
  }

  /**
   * The Java name of a database character set, or null when it has none here.
   */
  public String getJavaCharset(String oracleCharset)
  {
    return (oracleCharset == null) ? null : (String)m_charsets.get(oracleCharset.toUpperCase());
  }

  /**
   * The Java character set names that database character sets map to.
   */
  public Enumeration enumJavaCharsets()
  {
    return m_javaCharsets.elements();
  }

  /**
   * "LANGUAGE_TERRITORY" of the default Java locale, e.g. "AMERICAN_AMERICA".
   */
  public String getNLSLocale()
  {
    return getNLSLocale(Locale.getDefault());
  }

  public String getNLSLocale(Locale locale)
  {
    String language = find(LANGUAGES, locale.getLanguage(), "AMERICAN");
    String territory = find(TERRITORIES, locale.getCountry(), "AMERICA");
    return language + "_" + territory;
  }

  private static String find(String[][] table, String key, String fallback)
  {
    for (int i = 0; i < table.length; i++)
      if (table[i][0].equals(key))
        return table[i][1];
    return fallback;
  }
}
