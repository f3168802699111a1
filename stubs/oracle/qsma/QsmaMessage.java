// Stand-in for the SQL parser's message: an ID such as "QSM-00501" and its text.
package oracle.qsma;

public class QsmaMessage
{
  private String m_id;
  private String m_text;

  public QsmaMessage(String id, String text)
  {
    m_id = id;
    m_text = text;
  }

  public String getMessageId()
  {
    return m_id;
  }

  public String getText()
  {
    return m_text;
  }

  public String toString()
  {
    return m_id + ": " + m_text;
  }
}
