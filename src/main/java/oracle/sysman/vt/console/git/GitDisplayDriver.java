/*
 * Supplies localized labels, abbreviated labels and icons for console targets by comparing a
 * target type string, ignoring case, against a fixed set of type names and looking up a numbered
 * key in the "Git" message bundle or the "Git" and "Vta" image bundles. Container types, as
 * Registration reports them, are matched through their instance type and all share one icon; other
 * types are matched on the type itself. The setLocale overloads replace the message bundle, so
 * later label lookups use the new locale.
 */
package oracle.sysman.vt.console.git;

import java.awt.Image;
import java.util.Locale;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.TargetNLSDriver;

public class GitDisplayDriver implements DisplayDriver, TargetNLSDriver
{

    private ClientRuntime m_rt = null;
    /**
     * Loaded for the default locale by the constructor and replaced by either setLocale overload.
     */
    private MessageBundle gitMsg;

    public GitDisplayDriver()
    {
       gitMsg = MessageBundle.getMessageBundle("Git");
    }

    public void setClientRuntime(ClientRuntime rt)
    {
        m_rt = rt;
    }

    /**
     * Starts from defaultLabel and replaces it only on a match. For container types, a known
     * instance type overrides the default even when it is non-null; for other types, a lookup
     * happens only when defaultLabel is null. The type must be non-null, since equalsIgnoreCase is
     * called on it.
     */
    public String getLabel(String type, String defaultLabel)
    {

        String label = defaultLabel;

        if(Registration.isContainerType(type))
        {
	    String instanceType = Registration.getInstanceType(type);

            // Eleven instance types map to keys 3000 to 3010; any other instance type keeps
            // defaultLabel.
            if(instanceType.equalsIgnoreCase("oracle_git"))
                label = gitMsg.getMessage("3000", false);
            else if(instanceType.equalsIgnoreCase("oracle_exchange"))
                label = gitMsg.getMessage("3001", false);
	    else if(instanceType.equalsIgnoreCase("oracle_bol_forms"))
                label = gitMsg.getMessage("3002", false);
	    else if(instanceType.equalsIgnoreCase("oracle_bol_contextserv"))
                label = gitMsg.getMessage("3003", false);
	    else if(instanceType.equalsIgnoreCase("oracle_bol_tcf"))
                label = gitMsg.getMessage("3004", false);
            else if(instanceType.equalsIgnoreCase("oracle_bol_rpc"))
                label = gitMsg.getMessage("3005", false);
            else if(instanceType.equalsIgnoreCase("oracle_bol_net"))
                label = gitMsg.getMessage("3006", false);
            else if(instanceType.equalsIgnoreCase("oracle_bol_weblistener"))
                label = gitMsg.getMessage("3007", false);
            else if(instanceType.equalsIgnoreCase("oracle_bol_oas"))
                label = gitMsg.getMessage("3008", false);
            else if(instanceType.equalsIgnoreCase("oracle_bol_xpres"))
                label = gitMsg.getMessage("3009", false);
            else if(instanceType.equalsIgnoreCase("oracle_bol_discover"))
                label = gitMsg.getMessage("3010", false);
        }
        else
        {
            // A non-null default always wins here. With a null default, the ten plain types map to
            // keys 3011 to 3020, for example "oracle_bol_rpc" gives 3015, and an unknown type
            // returns null.
            if (defaultLabel == null)
            {
                if(type.equalsIgnoreCase("oracle_exchange"))
                    label = gitMsg.getMessage("3011", false);
	        else if(type.equalsIgnoreCase("oracle_bol_forms"))
                    label = gitMsg.getMessage("3012", false);
	        else if(type.equalsIgnoreCase("oracle_bol_contextserv"))
                    label = gitMsg.getMessage("3013", false);
	        else if(type.equalsIgnoreCase("oracle_bol_tcf"))
                    label = gitMsg.getMessage("3014", false);
                else if(type.equalsIgnoreCase("oracle_bol_rpc"))
                    label = gitMsg.getMessage("3015", false);
                else if(type.equalsIgnoreCase("oracle_bol_net"))
                    label = gitMsg.getMessage("3016", false);
                else if(type.equalsIgnoreCase("oracle_bol_weblistener"))
                    label = gitMsg.getMessage("3017", false);
                else if(type.equalsIgnoreCase("oracle_bol_oas"))
                    label = gitMsg.getMessage("3018", false);
                else if(type.equalsIgnoreCase("oracle_bol_xpres"))
                    label = gitMsg.getMessage("3019", false);
                else if(type.equalsIgnoreCase("oracle_bol_discover"))
                    label = gitMsg.getMessage("3020", false);
            }
        }
        return label;
    }

    /**
     * Any container type gets image 2000 from the "Vta" bundle, whatever the size. Other types
     * depend on size: only 0 and 1 are handled, and any other size or an unknown type returns
     * null.
     */
    public Image getIcon(String type, String link, int size)
    {
        Image image = null;
	// Both bundles are created on every call, even though each path reads from only one of them.
	ImageBundle tvdImageBundle = new ImageBundle("Vta");
	ImageBundle gitImgBundle = new ImageBundle("Git");
	if(Registration.isContainerType(type))
                image = tvdImageBundle.getImage("2000");
	else
        {
            // Size 0 uses keys 1010 to 1019 and size 1 uses keys 1000 to 1009, in the same type
            // order, so "oracle_bol_net" gives 1015 at size 0 and 1005 at size 1.
            if(size == 0 )
            {
                if(type.equalsIgnoreCase("oracle_exchange"))
                    image = gitImgBundle.getImage("1010");
		else if(type.equalsIgnoreCase("oracle_bol_forms"))
                    image = gitImgBundle.getImage("1011");
		else if(type.equalsIgnoreCase("oracle_bol_contextserv"))
                    image = gitImgBundle.getImage("1012");
		else if(type.equalsIgnoreCase("oracle_bol_tcf"))
                    image = gitImgBundle.getImage("1013");
                else if(type.equalsIgnoreCase("oracle_bol_rpc"))
                    image = gitImgBundle.getImage("1014");
                else if(type.equalsIgnoreCase("oracle_bol_net"))
                    image = gitImgBundle.getImage("1015");
                else if(type.equalsIgnoreCase("oracle_bol_weblistener"))
                    image = gitImgBundle.getImage("1016");
                else if(type.equalsIgnoreCase("oracle_bol_oas"))
                    image = gitImgBundle.getImage("1017");
                else if(type.equalsIgnoreCase("oracle_bol_xpres"))
                    image = gitImgBundle.getImage("1018");
                else if(type.equalsIgnoreCase("oracle_bol_discover"))
                    image = gitImgBundle.getImage("1019");
            }
            else if(size == 1)
            {
                if(type.equalsIgnoreCase("oracle_exchange"))
                    image = gitImgBundle.getImage("1000");
		else if(type.equalsIgnoreCase("oracle_bol_forms"))
                    image = gitImgBundle.getImage("1001");
		else if(type.equalsIgnoreCase("oracle_bol_contextserv"))
                    image = gitImgBundle.getImage("1002");
		else if(type.equalsIgnoreCase("oracle_bol_tcf"))
                    image = gitImgBundle.getImage("1003");
                else if(type.equalsIgnoreCase("oracle_bol_rpc"))
                    image = gitImgBundle.getImage("1004");
                else if(type.equalsIgnoreCase("oracle_bol_net"))
                    image = gitImgBundle.getImage("1005");
                else if(type.equalsIgnoreCase("oracle_bol_weblistener"))
                    image = gitImgBundle.getImage("1006");
                else if(type.equalsIgnoreCase("oracle_bol_oas"))
                    image = gitImgBundle.getImage("1007");
                else if(type.equalsIgnoreCase("oracle_bol_xpres"))
                    image = gitImgBundle.getImage("1008");
                else if(type.equalsIgnoreCase("oracle_bol_discover"))
                    image = gitImgBundle.getImage("1009");
            }
        }
        return image;
    }

    /**
     * Passes a null default, so a plain type gets its localized name from keys 3011 to 3020 and an
     * unknown type yields null.
     */
    public String getLabel(String type)
    {
        return getLabel(type, null);
    }

    /**
     * Applies no container check and matches the ten plain types to keys 3021 to 3030. An
     * unmatched type returns an empty string, not null.
     */
    public String getAbbrLabel(String type)
    {
        String label = "";
        if(type.equalsIgnoreCase("oracle_exchange"))
            label = gitMsg.getMessage("3021", false);
	else if(type.equalsIgnoreCase("oracle_bol_forms"))
            label = gitMsg.getMessage("3022", false);
	else if(type.equalsIgnoreCase("oracle_bol_contextserv"))
            label = gitMsg.getMessage("3023", false);
	else if(type.equalsIgnoreCase("oracle_bol_tcf"))
            label = gitMsg.getMessage("3024", false);
        else if(type.equalsIgnoreCase("oracle_bol_rpc"))
            label = gitMsg.getMessage("3025", false);
        else if(type.equalsIgnoreCase("oracle_bol_net"))
            label = gitMsg.getMessage("3026", false);
        else if(type.equalsIgnoreCase("oracle_bol_weblistener"))
            label = gitMsg.getMessage("3027", false);
        else if(type.equalsIgnoreCase("oracle_bol_oas"))
            label = gitMsg.getMessage("3028", false);
        else if(type.equalsIgnoreCase("oracle_bol_xpres"))
            label = gitMsg.getMessage("3029", false);
        else if(type.equalsIgnoreCase("oracle_bol_discover"))
            label = gitMsg.getMessage("3030", false);

       return label;
    }

    /**
     * Replaces the bundle for the given Locale; labels already handed out are not changed.
     */
    public void setLocale(Locale locale)
    {
      gitMsg = MessageBundle.getMessageBundle("Git",locale);
    }

    /**
     * Same as the Locale overload, but takes the locale as a string.
     */
    public void setLocale(String locale)
    {
      gitMsg = MessageBundle.getMessageBundle("Git",locale);
    }
}
