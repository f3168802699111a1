package oracle.sysman.vtd;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** 
 *  The VtdSapCredentials class is used to contain the credential info
 *  needed to connect to a SAP service
 */
public class VtdSapCredentials extends VtdServiceType {

   public VtdSapCredentials() {
        super("oracle_sysman_sap","oracle.sysman.vtcConsole.VtcSapDisplayDriver",VtdMsgStr.getMessage("5424"));
    }

    public Image getDeadIcon() {
        return(super.getIcon("/oracle/sysman/vtd/images/VtdDeadSAPServer.gif"));
    }


    public boolean hasCredentialsPanel() {
        return(false);
    }

    public Object getCredentialsPanel(VtdService vtdService) {
        return(null);
    }

    /**
     *   Add the field labels to the corresponding vectors.
     */
    public void getCredentialsFields() {
        
        // Fields are added in this order. saveCredsAsPreferred reads the credentials back by
        // position as user name, password, role and target name.
        addCredentialsField(VtdMsgStr.getMessage("5406"),5);
        addCredentialsField(VtdMsgStr.getMessage("5407"),3);
        addCredentialsField(VtdMsgStr.getMessage("5425"),1);
        addCredentialsField(VtdMsgStr.getMessage("5426"),9);
   }

  /**
   *  Save the credential info as preferred credentials for the current user.
   */
  protected void saveCredsAsPreferred(VtdService newService) {
    // Needs at least four credential elements. Fewer throws NoSuchElementException before anything
    // is saved.
    Enumeration e = newService.getConnectInfo().getCredentials().elements();
    String userName = (String)e.nextElement();
    String password = (String)e.nextElement();
    String role = (String)e.nextElement();
    String targetName = (String)e.nextElement();
    Target newTarget = new Target(targetName, "oracle_sysman_sap");
    PreferredCredential pc = new PreferredCredential(newTarget, userName, password, role);
    // Failures are traced and not passed to the caller.
    try {
        VtdConsole.getCurrentUser().setPreferredCredential(pc);
    } catch(Exception ex) {
       VxxtTRACE.out(ex);
    }
  }

   /**
    *  Return the default charts for a cartridge: a single chart
    *  of extension class 1 with id 1.
    */
   public Vector getDefaultCharts(int cartridgeId, String cartridgeName) {
        // cartridgeId is not used; the chart is tied to the cartridge by name only.
        Vector charts = new Vector();
        VtdChart newChart = new VtdChart();
		  newChart.setExtCartridge(cartridgeName);
        newChart.setExtClass(1);
        newChart.setId(1);
        charts.addElement(newChart);
        return( charts );

   }

   /**
    *  Called when a list-view class would like to determine if it should
    *  allow instances to be mapped into resources.  Return true if the
    *  class maps instances into resources.  Return false if the class
    *  only maps itself into resources.
    *
    * @param cls -- The class to check.
    * @return --  TRUE if this class can map its instances into resources.
    */
   public boolean classMapsInstances(VtdClass cls) throws VtdException{
     // Only the VIS cartridge maps itself rather than its instances. A null cartridge id throws
     // NullPointerException.
     if ( cls.getCartridge().getId().compareTo("VIS") == 0 ) return( false );

     return( true );
  }

    public String getDefaultDGLocation() {
        return null;
    }

    public boolean mayPromptForDGLocation() {
        return (true);
    }

    public boolean allowCredentialCorrection() {
        return true;
    }

    public boolean allowsDirectConnect() {
        return false;
    }

    public boolean getDefaultDirectConnect() {
        return false;
    }

    void setSavePrefCredState(VtdService selectedService) {
         // Hides the save-preferred checkbox for whatever service is passed in.
         m_addPCCheckBox.setVisible(false);
    }

 

}
