/*
 * Maps a target type name to a localized display label drawn from the "Vis" message bundle,
 * matching case-insensitively and returning an empty string for unmatched types.
 */
package oracle.sysman.vtcConsole;

import java.util.Locale;

import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.TargetNLSDriver;

public class VtcSapNLSDriver implements TargetNLSDriver
{
        private static String TYPE = "oracle_sysman_sap";
        /**
         * Static and reassigned by both setLocale overloads, so a locale change affects the later
         * labels of every instance.
         */
        private static MessageBundle m_msg = MessageBundle.getMessageBundle("Vis");

        public String getLabel(String type)
        {
                String label = "";
                if(type.equalsIgnoreCase(TYPE))
                {
                        label = m_msg.getMessage("46", false);
                }
                else
                if(type.equalsIgnoreCase(Registration.getContainerType(TYPE)))
                {
                        label = m_msg.getMessage("47", false);
                }

                return label;
        }

        /**
         * Unlike getLabel, only the target type itself is matched; its container type yields an
         * empty string, and the abbreviated label reuses the full-label message.
         */
        public String getAbbrLabel(String type)
        {
                String label = "";

                if(type.equalsIgnoreCase(TYPE))
                {
                        label = m_msg.getMessage("46", false);
                }

                return label;
        }

        public void setLocale(Locale locale)
        {
                m_msg = MessageBundle.getMessageBundle("Vis", locale);
        }

        public void setLocale(String locale)
        {
                m_msg = MessageBundle.getMessageBundle("Vis", locale);
        }

}
