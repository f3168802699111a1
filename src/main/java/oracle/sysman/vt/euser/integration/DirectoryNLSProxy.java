/*
 * Gives the directory target type a translated label from the "Esmt" message bundle. The type
 * argument is ignored, and the abbreviated label is the same text. setLocale replaces the static
 * bundle, so the change affects every instance.
 */
package oracle.sysman.vt.euser.integration;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.TargetNLSDriver;

public class DirectoryNLSProxy implements TargetNLSDriver
{
    private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Esmt");

    public DirectoryNLSProxy()
    {
        // Each new instance sets the resource package on the shared bundle.
        s_msgBundle.setPackage("oracle.sysman.resources");
    }

    public String getLabel(String type)
    {
        return s_msgBundle.getMessage("2115",false);
    }
    public String getAbbrLabel(String type)
    {
        return getLabel(type);
    }
    public void setLocale(Locale locale)
    {
        s_msgBundle = MessageBundle.getMessageBundle("Esmt",locale);
    }
    public void setLocale(String locale)
    {
        s_msgBundle = MessageBundle.getMessageBundle("Esmt",locale);
    }

}
