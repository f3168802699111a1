package oracle.sysman.prv.prvtcConsole;

import java.util.Locale;

import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.TargetNLSDriver;

/**
 *  Returns the localized labels for a type in the target topology.
 */
public class PrvtcNLSProxy implements TargetNLSDriver
{
    /**
     * Bundle for NLS strings
     */
    private  MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Prvtc",
             Locale.getDefault(), "oracle.sysman.prv.resources");

    /**                                                                        
     *  Returns the label of the specified type.
     *
     *  @param type The specified type
     *  @return     The string representation of the label for the specified type.
     */
    public String getLabel( String type )
    {
        // No name is passed here, so ops and opsinst always get their generic labels, with the
        // same keys PrvtcDisplayProxy.getLabel uses as a fallback.
        if (type.equals("oracle_sysman_ops") )
            return m_msgBundle.getMessage("4003", false);

        if (type.equals ("oracle_sysman_opsinst"))
            return m_msgBundle.getMessage("4004", false);

        // Container types are resolved through Registration here, while PrvtcDisplayProxy resolves
        // them through VxxTypes.
        if (type.equals(Registration.getContainerType(
                        "oracle_sysman_ops")) )
            return m_msgBundle.getMessage("4001", false);

        if (type.equals(Registration.getContainerType(
                        "oracle_sysman_opsinst")) )
            return m_msgBundle.getMessage("4002",
                                          false);

        // Null for unknown types; getAbbrLabel passes that null through.
        return null;
    }

    /**
     * Returns the abbreviated (short) label associated with this type
     * target topology.
     *
     * @param type  ID of Node in Target Topology for which localized
     *              abbreviated (short) is needed
     *
     * @return  Localized abbreviated (short) label corresponding to 'type'
     */
    public String getAbbrLabel(String type)
    {
        // Abbrv labels are the same as regular labels in this case.
        return getLabel(type);
    }
    
    /**
     * Set the locale to be used
     * 
     * @param locale    The locale to be used
     */
    public void setLocale(Locale locale)
    {
        //reset the MessageBundle with the new locale
        m_msgBundle = MessageBundle.getMessageBundle("Prvtc", locale, 
                                  "oracle.sysman.prv.resources");
        // Only labels fetched after this call use the new locale.
        return;
    }
    
    /**
     * Set the locale string to be used.
     * 
     * @param localeStr  The locale to be used, e.g. es_US 
     */
    public void setLocale(String localeStr)
    {
         //reset the MessageBundle with the new locale
         m_msgBundle = MessageBundle.getMessageBundle("Prvtc", localeStr, 
                                   "oracle.sysman.prv.resources");
         return;
    }
}
