/*
 * Supplies the application's titles, icon images, help registration, placeholder panel and
 * per-user client state to the inherited context code. The placeholder panel is a single static
 * instance shared by every object of this class. Client state is fetched lazily once per context,
 * so saveClientState writes the same object that getClientState returns.
 */
package oracle.sysman.vtp;

import java.awt.Image;

import oracle.ewt.EwtComponent;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.vtdNavigator.VtdDefaultMainPanel;

/**
 * Class VtpCpAppContext
 * extends VtdAppContext to let us leverage work done by VtdApp.
 */
public class VtpCpAppContext extends VtdAppContext {
	
	public String getTitle () {
	    return VtpStr.getMessage("5001");
	}

    public String getShortTitle ()	{
    	return VtpStr.getMessage("5006");
  	}
    
    public String getAppName () { 
  	  return new String( "VtpCpAppContext" ); 
  	}
    
    /**
     * 
     * @param app - application (so we can do getFrame) 
     */
	public VtpCpAppContext( VtpCp app ) { 
	  super( app ); 
	} // constructor

	public java.awt.Image getIconImage () 
	{
	    return VtpImages.getImage( "1054" );
	} // getIconImage

	public java.awt.Image getLargeImage () 
	{
	    return VtpImages.getImage( "1054" );
	} // getLargeImage

	public java.awt.Image getRepLogonImage () 
	{
	    return VtpImages.getImage( "1035" );
	} // getRepLogonImage
	
	public void initHelp() 
	{
		// The same "master" book name is given to VtpHelpTopics and registered with the
		// application under the main panel's app name.
		VtpHelpTopics.setHelpBook (s_helpBook);
		// Register the help book when initialized.
		getApp().addHelpBook(
        		"oracle.sysman.help.vtp.VtpDoc",
        		"/oracle/sysman/help/master{0}",
				s_helpBook,
				VtpMainPanel.appName );

  } // initHelp
	
	  public void showUsingHelp ()
	  {
		  showHelpTopic( s_helpBook, "vtpUsing_Help" );
	  }
	  
	   public boolean isRealtimeClient() 
	   {
	    return false;
	  }
	   
	   static EwtComponent s_imagePanel = null;
	   
	   VtpClientState m_vtpClientState;
	   public static final String s_helpBook = "master";
	   public EwtComponent getPlaceboPanel() 
	   {
		   // Created lazily on the first call and kept in a static field, so every context returns
		   // the same panel afterwards.
		   if ( s_imagePanel == null )
		   {
			   s_imagePanel = new VtdDefaultMainPanel(
					   "oracle.sysman.help.vtp.VtpDoc",
					   "spl{0}" + "/" + "cp_spl.htm",
					   "/oracle/sysman/qtour/index{0}/index_cp.htm",
					   s_helpBook,
					   "vtpmain_window");
		   }
		   return s_imagePanel;
	   }
	   /**
	    * Synchronized on this context; if the state has not been fetched yet, getClientState
	    * creates it first, so the save always has an object.
	    */
	   public synchronized void saveClientState () {
	       getClientState().save();
	   }
	   /**
	    * Accessor for client state related to current user.
	    * 
	    * @return <code>VtpClientState</code> object 
	    */
	   public VtpClientState getClientState() {
	       if ( m_vtpClientState == null )
	           m_vtpClientState = VtpClientState.getClientState();
	       return m_vtpClientState;
	   }
}
