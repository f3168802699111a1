/*
 * Gives the console's type-level labels for the target type in TYPE and for its container type,
 * looked up in a message bundle that setLocale can replace with one for another locale.
 * getAbbrLabel returns the same text as getLabel.
 */
package oracle.sysman.vtcConsole;

import java.util.Locale;

import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.TargetNLSDriver;

public class VtcSqlServerNLSDriver implements TargetNLSDriver
{
    private static String TYPE = "oracle_sysman_sqlserver";

    private MessageBundle        m_msgBundle;

    public VtcSqlServerNLSDriver()
    {
        m_msgBundle = MessageBundle.getMessageBundle("VtcSqlServer");
    }

    /**
     * Matching ignores case; a null or unknown type gives an empty string rather than null.
     */
    public String  getLabel(String targetType)
    {
        if (targetType != null && targetType.equalsIgnoreCase(TYPE))
        {
            return m_msgBundle.getMessage("0", false);
        }
        else
        {
            if (targetType != null && targetType.equalsIgnoreCase(Registration.getContainerType(TYPE)))
            {
                return m_msgBundle.getMessage("1", false);
            }
            else
            {
                return "";
            }
        }
    }


    public String  getAbbrLabel(String targetType)
    {
        return this.getLabel(targetType);
    }


    public void    setLocale(Locale locale)
    {
        // Replacing the bundle changes the language of every later getLabel and getAbbrLabel call
        // on this instance.
        m_msgBundle = MessageBundle.getMessageBundle("VtcSqlServer",locale);
    }


    public void    setLocale(String locale)
    {
        // Same effect as the Locale overload, with the locale given as a string.
        m_msgBundle = MessageBundle.getMessageBundle("VtcSqlServer",locale);
    }
}
