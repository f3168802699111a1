/*
 * Builds the localized message for nodes that lack a configuration: a one-vector holding one name
 * uses the single-node message, and any other size, including empty, uses the list message built
 * by getNodeListString.
 */
package oracle.sysman.vtcConsole.vtcd;

import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;

class VtcdNoConfigException extends VtcdConfigException
{
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtcdw");

  public VtcdNoConfigException(String node)
  {
    super(getMessage(node));
  }

  public VtcdNoConfigException(Vector list)
  {
    super(getMessage(list));
  }

  private static String getMessage(String node)
  {
    return m_msgBundle.getMessage("1015", true, new Object[]{node});
  }

  private static String getMessage(Vector list)
  {
    if (list.size() == 1)
      return getMessage((String)list.elementAt(0));
    else
      return m_msgBundle.getMessage("1016", true, new Object[]{getNodeListString(list)});
  }
}
