package oracle.sysman.emSDK.common.nls;

import java.text.MessageFormat;

/**
 * ParameterizedMessage - the text of a message with its placeholders filled: each %s in turn by
 * the next value of the list, else {0}, {1}...
 */
public class ParameterizedMessage
{
  private String m_text;

  public ParameterizedMessage(String message)
  {
    this(message, null);
  }

  public ParameterizedMessage(String message, MessageParamList params)
  {
    if (message == null || params == null)
      m_text = message;
    else if (message.indexOf("%s") < 0)
      m_text = MessageFormat.format(message, params.toArray());
    else
    {
      Object[] items = params.toArray();
      StringBuffer text = new StringBuffer();
      int from = 0;
      int at;
      for (int i = 0; i < items.length && (at = message.indexOf("%s", from)) >= 0; i++)
      {
        text.append(message, from, at).append(items[i]);
        from = at + 2;
      }
      m_text = text.append(message.substring(from)).toString();
    }
  }

  public String getMessageText()
  {
    return m_text;
  }
}
