// Stand-in for the SQL parser's error. IDs: QSM-00501 SQL text that can't be parsed, QSM-00561 a
// reference that the validation refuses, QSM-00603 no single owner found for ambiguous references.
package oracle.qsma;

public class QsmaException extends Exception
{
  private QsmaMessage m_message;

  public QsmaException()
  {
    this("QSM-00603", "no single schema owns the unqualified references");
  }

  public QsmaException(String id, String text)
  {
    super(id + ": " + text);
    m_message = new QsmaMessage(id, text);
  }

  public QsmaMessage getQsmaMessage()
  {
    return m_message;
  }
}
