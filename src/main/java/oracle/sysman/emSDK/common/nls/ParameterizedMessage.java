package oracle.sysman.emSDK.common.nls;

import java.text.MessageFormat;

/**
 * ParameterizedMessage - the text of a message with its placeholders filled.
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
    else
      m_text = MessageFormat.format(message, params.toArray());
  }

  public String getMessageText()
  {
    return m_text;
  }
}
