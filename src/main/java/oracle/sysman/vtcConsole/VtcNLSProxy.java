/*
 * Supplies localized full and abbreviated names for monitored target types from the "Vtc" message
 * bundle, with a locale that callers can switch. getLabel uses the same type matching and message
 * keys as VtcDisplayProxy.getLabel, including the second pass for container types. getAbbrLabel
 * has no container pass. Both setLocale variants replace the bundle, so later lookups use the new
 * locale.
 */
package oracle.sysman.vtcConsole;

import java.util.Locale;

import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.TargetNLSDriver;

public class VtcNLSProxy
  implements TargetNLSDriver
{
  /**
   * Starts as the bundle fetched without a locale and is replaced whole by either setLocale.
   */
  private MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtc");

  public VtcNLSProxy()
  {
  }
  
  public String getLabel(String type)
  {
    if (type.equals("oracle_sysman_group"))
      return m_msgBundle.getMessage("4504", false);

    else if (type.equals("oracle_sysman_database"))
      return m_msgBundle.getMessage("4505", false);

    else if (type.equals("oracle_sysman_listener"))
      return m_msgBundle.getMessage("4506", false);

    else if (type.equals("oracle_sysman_node"))
      return m_msgBundle.getMessage("4507", false);

    else if (type.equalsIgnoreCase("oracle_sysman_paging"))
      return m_msgBundle.getMessage("4512", false);

    // a container type is labelled after its instance type
    if (Registration.isContainerType(type))
    {
      String t = Registration.getInstanceType(type);
      
      if (t.equals("oracle_sysman_group"))
        return m_msgBundle.getMessage("4500", false);

      else if (t.equals("oracle_sysman_database"))
        return m_msgBundle.getMessage("4501", false);

      else if (t.equals("oracle_sysman_listener"))
        return m_msgBundle.getMessage("4502", false);

      else if (t.equals("oracle_sysman_node"))
        return m_msgBundle.getMessage("4503", false);

      else if (t.equalsIgnoreCase("oracle_sysman_paging"))
        return m_msgBundle.getMessage("4513", false);

      else return "";
    }
    else return "";
  }

  /**
   * Matches the same five type names as getLabel, paging ignoring case, and returns an empty
   * string for any other name.
   */
  public String getAbbrLabel(String type)
  {
    if (type.equals("oracle_sysman_group"))
      return m_msgBundle.getMessage("4522", false);

    else if (type.equals("oracle_sysman_database"))
      return m_msgBundle.getMessage("4523", false);

    else if (type.equals("oracle_sysman_listener"))
      return m_msgBundle.getMessage("4524", false);

    else if (type.equals("oracle_sysman_node"))
      return m_msgBundle.getMessage("4525", false);

    else if (type.equalsIgnoreCase("oracle_sysman_paging"))
      return m_msgBundle.getMessage("4526", false);

    else return "";
  }

  public void setLocale(Locale locale)
  {
    m_msgBundle = MessageBundle.getMessageBundle("Vtc", locale);
  }

  /**
   * Takes the locale as a string and passes it unchanged to the bundle lookup.
   */
  public void setLocale(String currLoc)
  {
    m_msgBundle = MessageBundle.getMessageBundle("Vtc", currLoc);
  }

}
