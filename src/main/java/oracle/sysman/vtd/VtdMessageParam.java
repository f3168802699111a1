/*
 * Reads one parameter from a message's shared byte buffer, given its start index and length, and
 * converts that slice to bytes, text or numbers. Text uses the message's character encoding when
 * set, else the platform default. The numeric readers parse the slice as ISO-8859-1 digits, while
 * NData and N2Data combine two bytes in base 100. An unsupported encoding shows an error box and
 * falls back to null or zero.
 */
package oracle.sysman.vtd;

import java.io.UnsupportedEncodingException;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;

public class VtdMessageParam {
  int m_type, m_length, m_index;
  VtdMessage m_message;

  VtdMessageParam(VtdMessage message,int type, int length, int index) {
    m_message=message;
    m_type=type;
    m_length=length;
    m_index=index;
    }

  public String toString() {
    return new String("<VtdMessageParam:" + "MSG_" + m_message.getType() + ":" + m_type + ":" + m_length + ">");
    }

  public int getType() {
    return m_type;
    }

  public int getLength() {
    return m_length;
    }

  int getIndex() {
    return m_index;
    }

  /**
   * Copies m_length bytes from m_index, so changes to the result leave the buffer untouched.
   */
  public byte[] getRaw() {
    byte[] raw = new byte[m_length];
    System.arraycopy (m_message.getBuffer(), m_index, raw, 0, m_length);
    return raw;
    }

  /**
   * Returns null after the error box when the encoding is unsupported.
   */
  public String SData () {
    try {
      if (m_message.getCharacterEncoding() != null) {
        return new String(m_message.getBuffer(),
          m_index, m_length, m_message.getCharacterEncoding());
        }
      else {
        return new String(m_message.getBuffer(), m_index, m_length);
        }
      }
    catch (UnsupportedEncodingException exception) {
      VtdUtil.displayErrorBox
        (Vtd.getAvailableApplication().getFrame(),
         new VtdException
           (VtdMsgStr.formatMessage ("10000",
               new Object[]{m_message.getCharacterEncoding()})));
      Vtd.TRACE
        ("VtdMessageParam.SData : UnsupportedEncodingException = " +
           m_message.getCharacterEncoding());
      exception.printStackTrace();
      }
    return null;
    } // SData

  /**
   * Text that is not a decimal number makes the Long constructor throw NumberFormatException,
   * which is not caught here.
   */
  protected Long LData () {
    Long result = new Long(0);
    try {
      String value=new String(m_message.getBuffer(), m_index, m_length, "8859_1");
      result = new Long (value);
      }
    catch (UnsupportedEncodingException exception) {
      VtdUtil.displayErrorBox
        (Vtd.getAvailableApplication().getFrame(),
         new VtdException
           (VtdMsgStr.formatMessage ("10000",
               new Object[]{m_message.getCharacterEncoding()})));
      Vtd.TRACE
        ("VtdMessageParam.IData : UnsupportedEncodingException = " +
           m_message.getCharacterEncoding());
      exception.printStackTrace();
      }
    return(result);
  } // LData

  public int IData () {
    return (IData(0));

  } // IData

  /**
   * skip drops that many trailing bytes: length 5 with skip 1 parses only the first 4.
   */
  int IData (int skip) {
    Integer result = new Integer(0);
    try {
      String value=new String(m_message.getBuffer(), m_index, m_length - skip, "8859_1");
      result = new Integer (value);
      }
    catch (UnsupportedEncodingException exception) {
      VtdUtil.displayErrorBox
        (Vtd.getAvailableApplication().getFrame(),
         new VtdException
           (VtdMsgStr.formatMessage ("10000",
               new Object[]{m_message.getCharacterEncoding()})));
      Vtd.TRACE
        ("VtdMessageParam.IData : UnsupportedEncodingException = " +
           m_message.getCharacterEncoding());
      exception.printStackTrace();
      }
      return(result.intValue());
    }

  public double DData () {
    return (DData(0));
    } // DData

  double DData (int skip) {
    Double result = new Double(0);

    // An empty slice gives 0 without parsing, since an empty string would not parse as a Double.
    if (m_length == 0)
      return (0);

    try {
      String value=new String(m_message.getBuffer(), m_index, m_length - skip, "8859_1");
      result = new Double(value);
      }
    catch (UnsupportedEncodingException exception) {
      VtdUtil.displayErrorBox
        (Vtd.getAvailableApplication().getFrame(),
         new VtdException
           (VtdMsgStr.formatMessage ("10000",
               new Object[]{m_message.getCharacterEncoding()})));
      Vtd.TRACE
        ("VtdMessageParam.DData : UnsupportedEncodingException = " +
           m_message.getCharacterEncoding());
      exception.printStackTrace();
      }
    return(result.doubleValue());
    } // DData

  /**
   * First byte times 100 plus the second: bytes 3 and 7 give 307.
   */
  public int NData() {
    int big = m_message.getBufferByte(m_index) * 0x64;
    int little = m_message.getBufferByte(m_index + 0x01);
    return ((big+little));
    } // NData

  /**
   * Reads the pair at offset 2x, so x 0 uses bytes 0 and 1 and x 1 uses bytes 2 and 3; any other x
   * gives -1.
   */
  protected int N2Data (int x) {
    if (x < 0 || x > 1) return (-1);
    int big = m_message.getBufferByte (m_index + x * 2) * 0x64;
    int little = m_message.getBufferByte (m_index + x * 2 + 1);
    return (big+little);
    } // N2Data

  /**
   * Drops one trailing NUL before parsing. On any Throwable it shows an error box and returns 0.
   */
  public static int toInt (VtdString vtdString) {
    StringBuffer s = new StringBuffer (vtdString.get());
    int value = 0;

    if (s.charAt(s.length() - 1) == (char)0)
      s.setLength(s.length() - 1);
    String theString = new String (s);
    try {
      value = (new Integer(theString)).intValue();
      }
    catch (Throwable error) {
      VtdUtil.displayErrorBox
        (Vtd.getAvailableApplication().getFrame(),
         new VtdException
                    (VtdMsgStr.formatMessage ("10016",
                    new Object[]{vtdString.toString()})));
      Vtd.TRACE
        ("  * ERROR converting parameter to int: " + vtdString.toString());
      }
    return (value);
  } // toInt

}
