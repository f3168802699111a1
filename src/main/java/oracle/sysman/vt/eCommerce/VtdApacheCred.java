/*
 * Describes the web server target type for the service layer. The no-argument constructor fixes
 * ECMConst.WEBSERVER_TARGET_TYPE, a display driver class name and a localized name. The overrides
 * turn off the credentials panel, location prompting and manual discovery, and register one
 * credentials field.
 */
package oracle.sysman.vt.eCommerce;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;

public class VtdApacheCred extends VtdServiceType 
{
        /**
         * The bundle is loaded at class initialization, before either constructor runs, so the
         * default constructor can pass a localized name to super.
         */
        private static MessageBundle messageBundle = MessageBundle.getMessageBundle("ECM");

	public VtdApacheCred()
	{
		super(ECMConst.WEBSERVER_TARGET_TYPE, 
                      "oracle.sysman.vt.webServer.WebServerTargetDisplayDriver",
		      messageBundle.getMessage("3000", false));
	}

        public VtdApacheCred(String typeName, String displayDriverClass, String sDisplayName)
        {
                super(typeName, displayDriverClass, sDisplayName);
	}

        public boolean hasCredentialsPanel() 
        {
		return false;
	}

        public Object getCredentialsPanel(VtdService vtds)
        {
		return null;
	}

        public void getCredentialsFields()
        {
                addCredentialsField(messageBundle.getMessage("3002", false),
                                    13);
        }

        public boolean mayPromptForDGLocation()
        {
		return false;
	}

        public String getDefaultDGLocation()
        {
		return null;
	}

	public boolean allowsManualDiscovery()
        {
		return false;
	}
    
        /**
         * Returns true only when the service has no label yet (null or empty); a labelled service
         * gives false.
         */
        public boolean initializeCredentials(VtdService vtds) 
        {
		if((vtds.getLabel() != null) && (vtds.getLabel().length() > 0))
			return false;
                
		return true;
	}
}
