package oracle.sysman.vtd;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.displayFilter.CharEchoFilter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.registry.Entry;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.target.TargetNLSDriver;
import oracle.sysman.vtd.guiUtil.VtdButtonPanel;
import oracle.sysman.vtd.guiUtil.VtdHelpManager;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * One instance per target type. It supplies labels and icons, builds the credentials dialog, and
 * holds the static list of loaded types.
 */
public class VtdServiceType
	implements TextListener, Serializable, ActionListener
{
  static final long serialVersionUID = 2697880850543984733L;

////////////////////////////
//  Base Class Variables  //
////////////////////////////

// Each time the object is modified adding or removing elements you need to
// increment m_version and jusitify that change
  protected int m_version = 92000;

////////////////////////////////////////////////////////
////////// Base Class static variables /////////////////
////////////////////////////////////////////////////////

  public final static int UNKNOWN_ID = -1;      /** use this whereever we don't know a valid id. */

  private String m_label;                  /** - Label for target, ie 'Host'      */
  private int    m_id = UNKNOWN_ID;        /** - ID of target */
  private String m_v1StringId;             /** - String ID of target */
  private String m_v2StringId;             /** - Name of the cartridge */
  private String m_credentialsClass;       /** - Credentials dialog class */
  private boolean m_enableForCp;           /** - enable for collected properties */
  private boolean m_enableForPm;          	/** - enable for performance management               */
  private boolean m_enableForOther;          	/** - other, to be used by the target type programmer */

  private String m_iconImageFile;          /** - Name of the icon file Icons should be 16 x 16 */
  private String m_deadIconImageFile;      /** - Name of dead icon */
  private String m_defaultServiceName;     /** - Name of default service to try at startup (e.g., "host"). */
  protected VtdServiceTypeDialog m_dialog; // dialog containing the property sheet

  private VtdConnectDetailsDialog m_connectDetailsDialog;
	private String m_displayDriverName = null;
	private DisplayDriver m_displayDriver = null;

/////////////////////////////
//  Subclass Variables     //
/////////////////////////////


// Subclasses should add variables above this line and increment the version number if the
// serialized version of the subclass will change as a result of adding these variables

	private String m_typeId;
  private boolean m_showIfEmpty = true; // true if type should be in grouped report though nothing is in it
  /**
   * Set by getCredentials. While false, initializeCredentials always reports credentials as
   * missing.
   */
  private boolean m_firstTry = true;

	/**
	 * Transient; restored objects start without a template.
	 */
	protected transient VtdCollectionTemplate m_template = null;  	// the collectionTemplate assoc. with this serviceType
  private transient String[] m_reportingCreds;      // if VtdMessageBox.SHOW_DIALOG is off then the dialog is
                                                    // not shown and it appears that the automatically discovered
                                                    // credentials are used. the real credentials are always used
                                                    // however we put them here so that they can be used for
                                                    // anything we report on, like charges
/////////////////////////////////////////////////////
/////////// subclass class variables ////////////////
/////////////////////////////////////////////////////
          /*
             Class variables used to configure a service type class.
          */
  private static Hashtable m_classProperties; /** Stores a property list of definable class values */

          /*
             These keys are meant for use on the m_classProperties object
          */
  protected static final String VERSIONS_LESS_THAN    = "versions_less_than";
  protected static final String SUPPORTS_HISTORICAL   = "supports_historical";
  protected static final String EXPLICIT_INSTANCE_MAP = "explicit_instance_map";

  //////////////////////
  // Member functions //
  //////////////////////

  public VtdServiceType(String typeId, String displayDriverName, String title)
  {
    this();
    setTitle(title);
    m_typeId = typeId;
    m_displayDriverName = displayDriverName;
  }

	///////////////////////////////////////////////////////////
	// Constructor                                           //
	///////////////////////////////////////////////////////////

	public VtdServiceType()
	{
    // do nothing
  }


	/////////////////////////////////////////////////////////////
	// writeObject									           //
	/////////////////////////////////////////////////////////////

	private void writeObject( ObjectOutputStream out ) throws IOException
	{
		if( Vtd.DEBUG )
			Vtd.TRACE( "VtdService.writeObject" );

    // This line must be included in the exact same place in
    // all serializable objects first executable line in the method
    	out.writeInt( m_version );
  }


	/////////////////////////////////////////////////////////////
	// readObject									           //
	/////////////////////////////////////////////////////////////
	private void readObject( ObjectInputStream in ) throws ClassNotFoundException, IOException
	{
		if( Vtd.DEBUG )
			Vtd.TRACE( "VtdServiceType.readObject" );

    // Precondition: the stream must be a VtdObjectInputStream, or this cast throws
    // ClassCastException before anything is read.
    if( ( (VtdObjectInputStream)in ).isUseDefaultRead() )
    {
			in.defaultReadObject();
		}
		else 
    {
		  // The custom format starts with an int version. Field data follows only when that
		  // version is below 20400; for later versions only the version is read and every other
		  // field keeps its constructor default. writeObject writes only the version, currently
		  // 92000.
		  m_version = in.readInt();

      	if( m_version < 20400 ) 
			{
        // Read order must match the write order of the old format: label, id, two string ids,
        // credentials class, three flags, two icon files, default service name. Any reordering
        // shifts every later field.
        m_label               = (String)in.readObject();
        m_id                  = in.readInt();
        m_v1StringId          = (String)in.readObject();
        m_v2StringId          = (String)in.readObject();
        m_credentialsClass    = (String)in.readObject();
        m_enableForCp          = in.readBoolean();
        m_enableForPm         = in.readBoolean();
        m_enableForOther      = in.readBoolean();

        m_iconImageFile       = (String)in.readObject();
        m_deadIconImageFile   = (String)in.readObject();
        m_defaultServiceName  = (String)in.readObject();
      }
    }
  }
	/**
	 * Creates the driver once and caches it. A null name gives null. If the class cannot be loaded
	 * or built, an error box appears and the next call tries again.
	 */
	protected DisplayDriver getDisplayDriver()
	{
		if (m_displayDriver != null)
			return m_displayDriver;

		if (m_displayDriverName == null)
			return null;

		try
		{
			m_displayDriver = (DisplayDriver)Class.forName(m_displayDriverName).newInstance();
			ClientRuntime runtime = ClientRuntime.getDefault();
				// The image loader resource is set only if absent, so an existing value is kept.
				if (runtime.getResource("EMSDK_IMG_LDR_RSC") == null)
					runtime.setResource("EMSDK_IMG_LDR_RSC", Vtd.getAvailableApplication());
			m_displayDriver.setClientRuntime(runtime);
		}
		catch (IllegalAccessException e)
		{
      VtdUtil.displayErrorBox( e, VtdMsgStr.formatMessage( "0091", new Object[] {m_displayDriverName}) );
		}
		catch (ClassNotFoundException e)
		{
      VtdUtil.displayErrorBox( e, VtdMsgStr.formatMessage( "0091", new Object[] {m_displayDriverName}) );
		}
    catch (InstantiationException e)
    {
      VtdUtil.displayErrorBox( e, VtdMsgStr.formatMessage( "0091", new Object[] {m_displayDriverName}) );
    }

		return m_displayDriver;
	}
  /**
   * @returns a string representing the label for this target type.
   * this is translated and is appropriate to display to the user.
   * it is displayed in the navigation tree.
   * @see getTypeId()
   */
  public String getLabel()
  {
		if( getDisplayDriver() != null )
		{
			return getDisplayDriver().getLabel( getTypeId(), getTypeId() );
		}
		else 
		{
      // if driver is null, then we are unable to get the right translated string
      // to return while we are in the notranslate mode this cant get displayed to
      // the customer anyway.

			if(m_label!=null) return m_label;

      return new String( "UNKNOWN TARGET TYPE" );
    }
  }

  /**
   * @returns a string representing the label for the plural of this target type.
   * this is translated and is appropriate to display to the user.
   * it is displayed in the navigation tree.
   * @see getTypeId()
   */
  public String getPluralLabel()
  {
		if( getDisplayDriver() != null )
		{
			// The container type of this type id is the key for the plural label.
			return getDisplayDriver().getLabel( Registration.getContainerType( getTypeId() ), getTypeId() );
		}
		else
		{
      // if driver is null, then we are unable to get the right translated string
      // to return while we are in the notranslate mode this cant get displayed to
      // the customer anyway.

			if(m_label != null)
        return m_label;

			return new String("UNKNOWN TARGET TYPE");
    }
  }

       /**
        This method is used by subclasses to set a getAbbrLabel string.
        
       @return Concise Label providing a unique identifier which is common across platforms.
        This label can be used by subclasses as a target descriptor in the Process
        Monitor.
        */
       public String getAbbrLabel()
       {
              DisplayDriver driver  = getDisplayDriver();

              if(driver!=null)
              {
                     if(driver instanceof TargetNLSDriver)
                     {
                            return ((TargetNLSDriver)driver).getAbbrLabel(getTypeId());
                     }
                     // Any other driver type throws instead of using the label fallback below.
                     throw new RuntimeException("getAbbrLabel is now supported only by TargetNLSDriver");
              }

         // if driver is null, then we are unable to get the right translated string
         // to return while we are in the notranslate mode this cant get displayed to
         // the customer anyway.

                if(m_label != null) return m_label;

              return new String("UNKNOWN TARGET TYPE");
       }

	/**
   * Enables a target Type to register an ID unique to it's Class.
   *
   * @return a String which uniquely defines this target type or null if none
	*/
	public final String getTypeId()
	{
		return(m_typeId);
	}

	/**
   * a string which identifies which target type-id is displayed
   * in the target cartridge online help selection
	 *
	 */
	public String getTypeForCartridgeSelection() { return m_typeId; }

	 /// ENABLE/DISABLE FOR CP
  public boolean isEnabledForCP() { return true; }
	 /// ENABLE/DISABLE FOR PM
  public boolean isEnabledForPM() { return true; }
	 /// ENABLE/DISABLE FOR OTHER
  public boolean isEnabledForOther() { return true; }


  /**
   * @return true if the target has the ability to be added through the 'add node'
   * dialog, or through the add node using SNMP dialog (vt_snmpdiscover).
   * Always true for the base class.
   */
  public boolean allowsManualDiscovery() { return true; }

	/**
   * the instance name dialog which prompts for instance name during service creation
	 * will try this function for the initial default value of instance name.
	 *
   * @return default instance name
	 */
	public String getDefaultInstanceName()
	{
		String name = getLabel();

    String[] msgPara = new String[1];
    msgPara[0] = name;

    // Message 5254 takes the label as its only parameter.
    return VtdMsgStr.getMessage("5254", msgPara);
	}



  /**
   * return true if the specified target has a Help topic which must be displayed
   * via the on client help utility, and not the web help system.
   * @param version the target version
   * @param subVersion the target subversion
   * @return true if the target has a help topic to be displayed on the client.
   */
  public boolean isHelpOnClient( int version, String subVersion)
  {
    return false;
  }

  /**
   * Returns a String representing the file name for this ServiceType's 'up' icon.
   * @see getTypeId()
   */
  public final String getIconFilename() { return m_iconImageFile; }

  /**
   * Returns an Image representing this ServiceType's 'up' icon.
   * Override if you want to use a different icon for this class.
   * @see getTypeId()
   */
  public Image getIcon()
  {
		if( getDisplayDriver() != null )
		{
			return getDisplayDriver().getIcon( getTypeId(), getTypeId(), 0 );
		}
    return getIcon( getIconFilename() );
  }

  /**
   * Returns the icon specified by the fileName field.
   * @see getTypeId()
   */
  public final Image getIcon( String fileName )
  {
    if( fileName == null )
    {
      return null;
    }

  	return VtdImages.getImageFromStr( fileName );
	}

	public Image getConnectIcon()
	{
		return getIcon(); // by default connect icon = target icon
	}
  /**
   * Returns a String representing the file name for this ServiceType's 'down' icon.
   * @see getTypeId()
   */
  public final String getDeadIconFilename() { return m_deadIconImageFile; }

  /**
   * Returns an Image representing this ServiceType's 'down' icon.
   * Override if you want to use a different icon for this class.
   * @see getTypeId()
   */
  public Image getDeadIcon()
  {
		if( getDisplayDriver() != null )
		{
			// With a driver, the dead icon is the same call as the live icon; the dead icon file
			// is used only when there is no driver.
			return getDisplayDriver().getIcon( getTypeId(), getTypeId(), 0 );
		}

		return getIcon( getDeadIconFilename() );
  }


  /**
   * Sets the title to be displayed on a property sheet.
   */
  private void setTitle( String title )
  {
    m_title = title;
  }

  /**
   * Returns a String which should be used as the title of the
   * property sheet dialog.
   */
  protected String getTitle()
  {
    return m_title;
  }

	public void setShowIfEmpty( boolean showIfEmpty )
  {
  	m_showIfEmpty = showIfEmpty;
  }

	public boolean isShowIfEmpty() { return m_showIfEmpty; }

  /**
   *  This method determines whether or not the displayed object should
   *  be visible in the navigator.
   */
  public boolean isNavigatorVisible() { return true; }

  /**
   * This function determines if the derived class overrides the
   * the getCredentialsPanel function.
   */
  public boolean hasCredentialsPanel()
  {
    // These base versions show an internal error box on every call, so subclasses must override
    // them.
    VtdUtil.displayErrorBox( "Internal Error, subclass " + getClass().getName() +
      "\n did not implement required interface: public boolean hasCredentialsPanel() ");
    return false;
  }

  /**
   * If hasCredentialsPanel returns true then this function must
   * return the object for the credentials section of the property
   * sheet.  The return Object must be able to be cast to an
   * EwtComponent object.
   */
  public Object getCredentialsPanel( VtdService service)
  {
    VtdUtil.displayErrorBox( "Internal Error, subclass " + getClass().getName() +
      "\n did not implement required interface: public Object getCredentialsPanel(VtdService service)" );
    return null;
  }

  /**
   * If hasCredentialsPanel returns false then this function must
   * get the fields for the default credentials panel.  Each field
   * must be defined and added to an ordered Vector using the
   * addCredentialsField function.
   */
  public void getCredentialsFields()
  {
    VtdUtil.displayErrorBox( "Internal Error, subclass " + getClass().getName() +
      "\n did not implement required interface: public void getCredentialsFields()" );
  }

  /**
   * mayPromptForDGLocation returns true if we may display a pushbutton
   * Connect Details... in the property sheet to allow the location of the
   * data gatherer to be specified.
   */
  public boolean mayPromptForDGLocation()
  {
    VtdUtil.displayErrorBox( "Internal Error, subclass " + getClass().getName() +
      "\n did not implement required interface: public boolean mayPromptForDGLocation()" );
    return false;
  }

  /**
   * Returns default address of the data gatherer
   */
  public String getDefaultDGLocation()
  {
    VtdUtil.displayErrorBox( "Internal Error, subclass " + getClass().getName() +
      "\n did not implement required interface: public String getDefaultDGLocation()" );
    return null;
  }

  /**
   * @return true if target types allows connecting via RPC, false if
   * we require connecting through the data gatherer
   */
  public boolean allowsDirectConnect()
  {
    return true;
  }


  public boolean hasDefaultTemplate() 											{ return false;}
  public VtdCollectionTemplate getDefaultTemplate( VtdService service ) { return m_template; }

  /**
   * @return true if target types should connect by default via RPC
   * instead of the data gatherer. this is based on the value mayPromptForDGLocation()
   * unless we run in the browser or the NODEFAULTDIRECTCONNECT option is set.
   */
  public boolean getDefaultDirectConnect()
  {
    // In the browser the default is always the data gatherer. The option disables direct connect
    // whenever it is present, whatever its value.
    if( ObjectRegistry.inBrowser() ) return false;

	  if( VtdRegistry.getSystemOption( "NODEFAULTDIRECTCONNECT" ) != null )
	  	return false;

    return mayPromptForDGLocation();

  }

	public Vector getDefaultCharts( int version, String subVersion )
	{
  	return null;
	}

  /**
   * service type tells data reg if it supports HISTORICAL collection or not
   *
	* this function was meant to be overridden if you need more refined check of
	* historical data support.
	*
	* @return true if device supports historical data collection, default is to support
	*              all instances of the target type.
	*/

  public boolean classSupportsHistoricalCollection(VtdClass vtdClass)
  throws VtdException
  {
    return true;
  }
		
  /**  Does this object class map to one or more instances? 
   *
   * @exception VtdException under strange conditions
   *
   * @return true if there is one instance for each class
   */
	public boolean classMapsInstances(VtdClass vtdClass)
  throws VtdException
  {
			return true;
  }

	/**
   * This function must return false if any of the credentials
   * fields are left blank.
   */
	public boolean initializeCredentials( VtdService service )
	{
		if( Vtd.DEBUG )
			Vtd.TRACE( "VtdServiceType.initializeCredentials" );

    // True means credentials are missing or must be entered again. False only when every field has
    // a value and this is the first try.
    boolean missingCreds = true;

		if( service.getConnectInfo().getCredentials() != null )
    {
			if( Vtd.DEBUG )
				Vtd.TRACE( "  * using current credentials" );

			int i = 0;
			missingCreds = false;
			
			// this will not contain credentials when the dialog is not there
			if( !VtdMessageBox.SHOW_DIALOG && service.getConnectInfo().getCredentials().size() > 0 )
				m_reportingCreds = new String[service.getConnectInfo().getCredentials().size()];

			Enumeration credsEnum = service.getConnectInfo().getCredentials().elements();
			// Stops at the shorter of the stored credentials and the fields. Extra values on
			// either side are ignored.
			while( credsEnum.hasMoreElements() && i < m_credentialsFields.size() )
      {
        String value;
        VtdCredentialsField vfld;

        vfld = (VtdCredentialsField)m_credentialsFields.elementAt( i );

				// A null field entry does not take a value from the enumeration, so the next field
				// receives the value meant for this position.
				if( vfld != null )
				{
				value = (String)credsEnum.nextElement();
		
				if( VtdMessageBox.SHOW_DIALOG )
        {
          if( vfld.isCustom() )
          {
            setCustomFieldValue( vfld, value );
          }
          else
          {
            vfld.getField().setText( value );
          }
        }
				else
				{
					m_reportingCreds[i] = value;
				}

				//if the cred does not have a value , then it needs to be set
				//also if not the first try then there was a problem with the
				//creds so they need to be refreshed
				if( vfld.isRequired() && ( value == null || value.length() == 0) || !m_firstTry )
          missingCreds = true;
				}

				i++;
			}
		}
    else if( service.isDiscovered() )
    {
      if( Vtd.DEBUG )
				Vtd.TRACE( "  * attempting to get preferred credentials" );

      try
      {
	  		String devFrom = service.getDiscoveredName();
	  		if( devFrom == null )
	    		devFrom = service.getName();

				if( Vtd.DEBUG )
					Vtd.TRACE( "  * for target " + devFrom + " " + service.getServiceType().getTypeId() );
				
	  		String [] prefCreds = VtdConsole.getPrefCredentials(devFrom,
                	                                            service.getServiceType().getTypeId());
				boolean gotAllCreds = false;

				// Complete only if the array is non-empty and every entry is non-empty. A null or
				// zero-length array counts as incomplete and allows saving.
				if( prefCreds != null && prefCreds.length > 0 )
				{
					gotAllCreds = true;
					for( int i = 0; i < prefCreds.length; i++ )
					{
						if( prefCreds[i] == null || prefCreds[i].length() == 0 )
						{
							gotAllCreds = false;
							break;
						}
					}
				}

	  		if( gotAllCreds )
	  		{
	  			Vtd.TRACE( "VtdServiceType.initializeCredentials: getPrefCredentials returned = "
	                     + prefCreds + " # = " + prefCreds.length );
		  		int i = 0;

	  			if( !VtdMessageBox.SHOW_DIALOG )
	  				m_reportingCreds = new String[prefCreds.length];

	  			missingCreds = false;
		  		m_maySavePrefCred = false;

					// in standalone mode the preferred credentials may be saved
					if( VtdConsole.isStandalone() )
						m_maySavePrefCred = true;

					for( i=0; i < prefCreds.length; i++ )
          {
           	if( !VtdMessageBox.SHOW_DIALOG )
            {
	    			  m_reportingCreds[i] = prefCreds[i];
            }
            else
            {
              // With the dialog shown, prefCreds must not hold more entries than there are fields.
              // Otherwise elementAt throws, and the catch below reports it.
              VtdCredentialsField vfld = (VtdCredentialsField)m_credentialsFields.elementAt( i );

							if( vfld == null )
								continue;

							//if the cred does not have a value , then it needs to be set
							if( vfld.isRequired() && ( prefCreds[i] == null || prefCreds[i].length() == 0 ) )
							{
								if( Vtd.DEBUG )
									Vtd.TRACE( " * Need credentials; required field null or empty" );
								missingCreds = true;
  							// they are missing credentials, thus they need to be given a chance to
		  					// save this as their preferred credential.
			  					m_maySavePrefCred = true;
								if( Vtd.DEBUG )
									Vtd.TRACE( " * m_maySavePrefCred = " + m_maySavePrefCred );
							}

              if( vfld.isCustom() )
              {
                setCustomFieldValue( vfld, prefCreds[i] );
              }
              else
              {
                vfld.getField().setText( prefCreds[i] );
              }
            }
          } // end for each prefVal
        } // end if(gotAllCreds)
        else
        {
  				// getPrefCredentials returned no complete set, allow the user to save
					m_maySavePrefCred = true;

					Vtd.TRACE( "VtdServiceType.initializeCredentials: getPrefCredentials returned = "
           	  	+ prefCreds );
				}
      }
      catch( Throwable t )
      {
				Object [] msgParms = new Object[1];

				msgParms[0] = (t.toString());
				Vtd.TRACE( "VtdServiceType.initializeCredentials: Exception = " + t.toString() );

        VtdUtil.displayErrorBox( t, VtdMsgStr.formatMessage( "0044", msgParms ));
      }
    }
		else if( Vtd.DEBUG )
		{
			Vtd.TRACE( "VtdServiceType.initializeCredentials: service is not discovered" );
		}

    // Runs after both branches above, so the discovered name (or the service name) overrides
    // whatever value the first service field received.
    if( VtdMessageBox.SHOW_DIALOG )
    {
    // fill in the "service" field with real discovered name
  		VtdCredentialsField vfld = null;

      Enumeration credsEnum = m_credentialsFields.elements();
      while( credsEnum.hasMoreElements() )
      {
        VtdCredentialsField next = (VtdCredentialsField)credsEnum.nextElement();
        if( next.isService() )
        {
          vfld = next;
          break;
        }
      }

			if( vfld != null )
			{
	  			String devFrom = service.getDiscoveredName();
		  		if( devFrom == null )
	    			devFrom = service.getName();

		    	if( vfld.getField() != null )
      		{
							vfld.getField().setText( devFrom );
      		}
      }
    }
		return( missingCreds );
  }

  /**
   * get a list of available service types
   * We search for properties in the order specified by target_order
   * Entries should be added to this search order as new types are identified
   * If we inadvertantly miss any target types in the target_order list then
   * those types should get added in random order after target_order is
   * checked for those target types.
   */
	private static Vector m_serviceTypes 	= null;

	// -----------------------------------------------------------------
	
	private static VtdServiceType addServiceType( String className )
	{
		VtdServiceType vst = null;

  	try
  	{
    	// The class needs a no-argument constructor. An unknown class name is skipped silently;
    	// other failures are reported with message 0090 and nothing is added.
    	vst = (VtdServiceType)Class.forName(className).newInstance();
  	}
    catch( IllegalAccessException e )
    {
      VtdUtil.displayErrorBox( e, VtdMsgStr.formatMessage( "0090", new Object[] {className}) );
    }
		catch( ClassNotFoundException e )
		{
			return null;
		}
    catch( InstantiationException e )
    {
      VtdUtil.displayErrorBox( e, VtdMsgStr.formatMessage( "0090", new Object[] {className}) );
    }

    if( vst == null )
      return null;

    //
    // Use the label as title for items that have no title
    //
    if( vst.getTitle() == null )
    {
      // The label becomes the title only when none was set, e.g. by the three-argument
      // constructor.
      vst.setTitle( vst.getLabel() );
    }

    m_serviceTypes.addElement( vst );

		return vst;
	}

	// -----------------------------------------------------------------

	public static Vector getServiceTypes()
	{
		// Built once. Later calls return the same vector, including a partial one if loading
		// failed.
		if( m_serviceTypes != null )
			return m_serviceTypes;

		// Assigned before any type is added: addServiceType appends to this vector, and the
		// getServiceType call below calls back into getServiceTypes. Assigning it first makes that
		// call return the partly built list instead of starting the build again.
		m_serviceTypes = new Vector();

		// if not using vtd.properties(VtdConfig) then we have a very
		// short list of target types -- for the default rpc target types.
		//
		if( System.getProperty("CS_REGRESSION_TEST") != null ) // regression tests!!
		{
			addServiceType( "oracle.sysman.vtd.VtdHostCredentials");
			addServiceType( "oracle.sysman.vtd.VtdOraDbCredentials");
			addServiceType( "oracle.sysman.vtd.VtdRdbCredentials"		);
			addServiceType( "oracle.sysman.vtd.VtdSqlServerCredentials");
			addServiceType( "oracle.sysman.vt.eCommerce.VtdApacheCred"		);
			addServiceType( "oracle.sysman.vtd.VtdConcurrentManagerCredentials");
			addServiceType( "oracle.sysman.vtd.VtdFormsCredentials"       );
			addServiceType( "oracle.sysman.vtd.VtdOPSInstCredentials"     	);
			addServiceType( "oracle.sysman.vtd.VtdIcacheCredentials"       );
			addServiceType(	"oracle.sysman.vtd.VtdSapCredentials"					);
		}
		else if( System.getProperty("NOVTDPROPERTIES") != null )
		{
			addServiceType( "oracle.sysman.vtd.VtdHostCredentials");
			addServiceType( "oracle.sysman.vtd.VtdOraDbCredentials" );

			if( System.getProperty( "RDB" ) != null )
      {
				addServiceType( "oracle.sysman.vtd.VtdRdbCredentials" );
			}
		}
		else // we are running from the normal app and have access to the properties
		{
    	try
			{
				Entry targets[] = VtdRegistry.getTargets();	// key is subkey and val is classname

				// first we gather up all the pairs into a hashtable, just for the purpose
				// of sorting them out into the order we want, then we'll build the
				// actual serviceTypes vector, in the correct order

				Hashtable targetTable = new Hashtable();
				for( int i = 0; i < targets.length; i++ )
		    {
					String subKey = VtdClientPropertiesRegistry.extractSubkey( targets[i].key, 2 );
					// A repeated subkey keeps the last class name. Hashtable order is unspecified,
					// which is why the remaining types come in random order.
					targetTable.put( subKey, targets[i].val );
				}
				
	  		// Now lets get the preferred target ordering and add in that order.
				// the 'target_order' stores a comma delimited list of target types,
				// in the order they are supposed to be listed in the providers
				// list (left pane) of the add provider wizard.
				// Any target types missing from that list will be added to the list 
				// of available types in random order.
	  					
       String ord = null;
       try
       {
          ord = VtdRegistry.getReadOnlyProperty( "target_order" );
       }
       catch( Exception t )
       {
         VtdUtil.displayErrorBox( t, VtdMsgStr.formatMessage( "0127" ));
       }

				if( ord != null )
				{
					// Tokens are split on commas only and not trimmed. "host, db" yields " db",
					// which matches no key and is skipped. A name listed twice is added twice,
					// because addServiceType does not check for duplicates.
					StringTokenizer st = new StringTokenizer( ord, "," );

					while( st.hasMoreTokens() )
					{
						String t = st.nextToken();
						String cn = (String)targetTable.get( t );

		  			if( Vtd.DEBUG ) Vtd.TRACE( "  * adding " + t + " " + cn );

						if( cn != null )
            {

							// The Rdb type is loaded only when the RDB system property is set.
							if( cn.compareTo("oracle.sysman.vtd.VtdRdbCredentials") != 0 || System.getProperty( "RDB" ) != null )
								addServiceType( cn );
						}
					}
	    	}

				// now go through the table and add in any remaining types

				Enumeration enumeration = targetTable.keys();
				while( enumeration.hasMoreElements() )
				{
					String t = (String)enumeration.nextElement();
					// An entry counts as already added only if some loaded type's getTypeId()
					// equals the table key. Any other type named in target_order is added a second
					// time.
					if( getServiceType(t) == null )
					{
						String cn = (String)targetTable.get( t );

						if( cn.compareTo("oracle.sysman.vtd.VtdRdbCredentials") == 0
             && System.getProperty( "RDB" ) == null )
            {     
             continue; // don't add in Rdb
            }
         
						if( Vtd.DEBUG ) Vtd.TRACE( "  * adding " + t + " " + cn );
	
						addServiceType( cn );
					}
				}
			}
			catch( Throwable t )
			{
        // Any failure is reported once, and the types added before it stay in the list.
        VtdUtil.displayErrorBox( new BufferedFrame(), t, "Error loading service types" );
	    }
		}

		return m_serviceTypes;
	} // end getServiceTypes

	// ------------------------------------------------------------------
	public static VtdServiceType getServiceType( String type )
	{
		if( Vtd.DEBUG ) Vtd.TRACE( "VtdServiceType.getServiceType (" + type + ")");
    VtdServiceType vst = null;
    Enumeration enumeration = getServiceTypes().elements();

    while( enumeration.hasMoreElements() )
		{
      vst = (VtdServiceType)enumeration.nextElement();
			// Exact, case-sensitive match; the first match wins. type and every loaded type id
			// must be non-null, or compareTo throws.
			if( vst.getTypeId().compareTo(type) == 0 )
				return vst;
		}

		return null;
	}

	///////////////////////////////////////////////////////////
	// getHelpTopic									            //
	///////////////////////////////////////////////////////////

  public String getHelpTopic()
  {
    return VtdHelpManager.getCompHelpTopic( this.getClass().getName() );
	}

	///////////////////////////////////////////////////////////
	// getUserData									            //
	///////////////////////////////////////////////////////////

  public String getUserData( VtdService service )
  {
		if( Vtd.DEBUG )
			Vtd.TRACE( "VtdServiceType.getUserData" );

	  String userData = null;

    try
    {
			// Failures are reported with message 0089 and null is returned.
			userData = VtdConsole.getUserData( service, true );
		}
		catch( Throwable t )
		{
      VtdUtil.displayErrorBox( t, VtdMsgStr.formatMessage( "0089", new Object[] {service.getLabel()} ));
		}

		return userData;
	}

	///////////////////////////////////////////////////////////
	// credentialsAvailable							            //
	///////////////////////////////////////////////////////////

  public boolean credentialsAvailable( VtdService service )
	{
		if( Vtd.DEBUG )
			Vtd.TRACE( "VtdServiceType.credentialsAvailable" );

    if( service.getConnectInfo().getCredentials() == null )
    {
			if( service.isDiscovered() )
      {
				try
				{
					String devFrom = service.getDiscoveredName();
					if( devFrom == null )
						devFrom = service.getName();
					String [] prefCreds = VtdConsole.getPrefCredentials(devFrom, service.getServiceType().getTypeId());

					// A null array from getPrefCredentials counts as available here, while
					// initializeCredentials treats it as incomplete. Any exception gives false.
					if( prefCreds != null )
					{
						for(int i = 0; i < prefCreds.length; i++){
							if( prefCreds[i] == null || prefCreds[i].length() == 0)
							{
								return false;
							}
						}
					}
					return true;
				}
				catch( Throwable t )
				{
				}
			}

			return false;
		}

		int i = 0;
    Enumeration credsEnum = service.getConnectInfo().getCredentials().elements();

    // With stored credentials, every value must be non-empty, required or not. An empty vector
    // counts as available.
    while( credsEnum.hasMoreElements() )
    {
      String value = (String)(credsEnum.nextElement());

			if( value == null || value.length() == 0 )
				return false;

			i++;
    }

    return true;
  }

	///////////////////////////////////////////////////////////
	// getCredentials									            //
	///////////////////////////////////////////////////////////

	public boolean getCredentials( boolean firstTry, boolean changeCreds, VtdService service )
  {
		if( Vtd.DEBUG )
			Vtd.TRACE( "VtdServiceType.getCredentials" );

		// Returns false when the dialog ended without credentials or the user declined a data
		// gatherer change; otherwise true.
		boolean doDialog = changeCreds;
		boolean dialogShown = false;
    boolean dgHostChanged = false;

		// Reset before the dialog. A setHaveCredentials(false) call while the dialog is open makes
		// this method return false at the check below.
		m_haveCredentials = true;
		m_firstTry = firstTry;

		if( doDialog )
		{
			if( Vtd.DEBUG )
				Vtd.TRACE( "  * initializing dialog" );
			initDialog( service );
      // A connected service cannot change its connect details from this dialog.
      if( service.Connected() && m_connectDetailsButton != null ) m_connectDetailsButton.setEnabled( false );

			// The non-short-circuit "|" makes initializeCredentials run even on a retry, so the
			// fields are filled before the dialog opens. The dialog opens on a retry or when
			// credentials are missing. Otherwise it is skipped and the values go straight into
			// connectInfo.
			if( !firstTry | initializeCredentials( service ))
			{
				if( Vtd.DEBUG )
					Vtd.TRACE( "  * showing dialog" );

				dialogShown = true;
				setDialogOwner( m_dialog );

				// set pref cred to correct state. note: this can disable checkbox, 
				// oddly enough, because we don't want to save the credentials that
				// are displayed if they came from an auto-discovery mechanism. we
				// prefer that they try again and get auto-discovery to work! 
				// see code above for details.
				setSavePrefCredState( service );

        getDialogOwner().getOKButton().setEnabled( allRequiredFieldsEntered() );

				m_dialog.setVisible( true );
    	}
			else
			{
				// dialog is not showing yet, we are going to skip it thinking that we have
				// the creds, but we want to populate the connectInfo structure.

				service.getConnectInfo().initCredentials();
				// Copies the values that initializeCredentials just placed in the fields, or in
				// m_reportingCreds when the dialog is hidden.
				getCredentialsValues( service );
			}

			if( !m_haveCredentials )
			{
      	if( m_dialog != null )
        {
      		m_dialog.dispose();
					m_dialog = null;
      	}
    		return false;
    	}
	  }

    // be sure to warn the user that they are going to change the DG location;
    // a message box result of NO cancels the change

    if( !service.getConnectInfo().getDGHost().equalsIgnoreCase( getDGHost(service) ))
    {
      dgHostChanged = true;
      if( service.getConnectInfo().isCollectionActive() )
      {
        if( Vtd.DEBUG )
          Vtd.TRACE( "  * DG Host altered, collection active!" );

        String message = null;
        message = VtdMsgStr.formatMessage( "5021", new Object[]{service.getLabel()} );

        if( Vtd.MessageBox( service.getSession().getApp().getFrame(), message, Vtd.MBYES | Vtd.MBNO | Vtd.EXCLAMATIONICON ) == VtdMessageBox.NO )
        {
          if( m_dialog != null )
          {
            m_dialog.dispose();
            m_dialog = null;
          }
          return false;
        }
      }

      if( service.Connected() )
      {
        if( dgHostChanged )
        {
          if( Vtd.DEBUG )
            Vtd.TRACE( "  * DG Host altered, service is connected!" );

          String newDGHost = getDGHost(service);
          String message = VtdMsgStr.getMessage( "5023",
            new Object[]{service.getConnectInfo().getDGHost(),
									   service.getLabel(), newDGHost} );

          if( Vtd.MessageBox( service.getSession().getApp().getFrame(), message, Vtd.MBYES | Vtd.MBNO | Vtd.EXCLAMATIONICON ) == VtdMessageBox.NO )
          {
            if( m_dialog != null )
            {
              m_dialog.dispose();
              m_dialog = null;
            }
            return false;
          }
        }
      }
		}


    // it has passed the setLabel test and either the dialog is never coming up
    // or it came up and they committed changes.



	  if( Vtd.DEBUG )
			Vtd.TRACE( "VtdServiceType.getCredentials: about to attempt to commit changes from dialog" );

    if( dgHostChanged )
    {
			if( Vtd.DEBUG )
	  		Vtd.TRACE( "VtdServiceType.getCredentials: 1" );
    // save in the connectInfo for this particular service
			service.getConnectInfo().setDGHost( getDGHost(service) );

			if( Vtd.DEBUG )
	  		Vtd.TRACE( "VtdServiceType.getCredentials: 2" );
			// The direct-connect flag is copied only when the details dialog was opened and
			// confirmed.
			if( m_connectDetailsDialog != null && m_connectDetailsDialog.isOK() )
				service.getConnectInfo().setDirectConnect( m_connectDetailsDialog.isDirectConnect() );

			if( Vtd.DEBUG )
	  		Vtd.TRACE( "VtdServiceType.getCredentials: 3" );

			// save the DG location only if the dialog was shown

			if( dialogShown )
			{
				if( Vtd.DEBUG )
		  		Vtd.TRACE( "VtdServiceType.getCredentials: 1" );
				service.getConnectInfo().saveDGLocation( service.getServiceType().getTypeId() );
			}
			if( Vtd.DEBUG )
	  		Vtd.TRACE( "VtdServiceType.getCredentials: 4" );

			// save port

			service.getConnectInfo().setDGPort( getDGPort(service) );
    	if( Vtd.DEBUG )
      	Vtd.TRACE( "  * getCredentials successful" );
    }

    // Every path that ends here or returns false disposes the dialog and clears the reference, so
    // the next call builds a fresh one.
    if( m_dialog != null )
    {
    	m_dialog.dispose();
			m_dialog = null;
    }

    return true;
  }

    ///////////////////////////////////////////////////////////
    // setSavePrefCredState                                    //
    ///////////////////////////////////////////////////////////

    void setSavePrefCredState( VtdService service )
    {
        // The checkbox is enabled only for discovered services that may save; otherwise it is
        // hidden, not just disabled. It starts unchecked in standalone mode and checked otherwise.
        if( service.isDiscovered() && m_maySavePrefCred )
        {
            m_addPCCheckBox.setEnabled( true );

            if( VtdConsole.isStandalone() )
                m_addPCCheckBox.setState( false );
            else
                m_addPCCheckBox.setState( true );
        }
        else
        {
            m_addPCCheckBox.setVisible( false );
        }
    }

    ///////////////////////////////////////////////////////////
    // getCredentialsByVersion                                    //
    ///////////////////////////////////////////////////////////

	protected Vector getCredentialsByVersion( VtdDataGatherer dg, VtdService useService )
	{
		if ( useService != null )
		{
			// Returns the service's stored credential vector, or null when there is no service.
			return( useService.getConnectInfo().getCredentials() );
		}
		else return null;
	}

	///////////////////////////////////////////////////////////
	// getCredentialsValues	- value represented by the fields	            //
	///////////////////////////////////////////////////////////

	protected boolean getCredentialsValues( VtdService service )
  {
		// Appends one value per field to connectInfo, in field order. Exceptions are printed and
		// swallowed, so part of the values may already be stored. Always returns true.
		if( Vtd.DEBUG )
			Vtd.TRACE( "VtdServiceType.getCredentialsValues" );

		try
		{
    	int i = 0;
    	VtdCredentialsField fld;
    	Enumeration flds=m_credentialsFields.elements();

    	while( flds.hasMoreElements() )
    		{
					Vtd.TRACE( "  * getting fld from enumeration" );

					fld = (VtdCredentialsField)flds.nextElement();

					String value=null;
	
	    	Vtd.TRACE( "  * got fld from enumeration" );
							
					if( VtdMessageBox.SHOW_DIALOG )
        	{
          	if( fld.isCustom() )
            	{
            		value = getCustomFieldValue( fld );
            	}
          	else
            {
            		value = fld.getField().getText();
            	}
    				if (fld.isUppercase())
    					value = value.toUpperCase();

    				//
    				// We determine the "service" field by looking for a cred...
    				// ..  this will be changed to discoverable identifier some day so this isn't
    				// ..  required
    				//
    				if( fld.isService() )
							service.setLabel(value.toUpperCase());

		    		fld.setValue( value );
        	}
					else
					{
	    		{
						// getCredentialFieldText depends on reportingCreds being ordered the same
						// as the credential fields
	      		if( service.getType().compareTo( "oracle_sysman_node" ) == 0 )
	      		{
  					m_reportingCreds = new String[1];
  					m_reportingCreds[0] = service.getLabel().toUpperCase();
	      		}
					Vtd.TRACE( "  * getting value from m_reportingCreds[i]" );

						if( m_reportingCreds != null && i < m_reportingCreds.length )
	  					value = m_reportingCreds[i];
	    			else
	      			Vtd.TRACE( "  * no value available from m_reportingCreds = " + m_reportingCreds );
						}
					}

	    		Vtd.TRACE( "  * setting credential in connectInfo" );
					// Null values are not stored. The credentials in connectInfo then shift left
					// and no longer line up with field positions.
					if( value != null )
          	service.getConnectInfo().setCredential( value );
					i++;
    		}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

    return( true );
  }

	// -----------------------------------------------------------------
	// initDialog is used to initalize the credentials and connect details dialog
	// -----------------------------------------------------------------

	private  void initDialog( VtdService service )
  {
		if( Vtd.DEBUG )
			Vtd.TRACE( "VtdServiceType.initDialog" );

    // Create the dialog.
			m_dialog = new VtdServiceTypeDialog( this, service );
			
			// this is necessary to ensure that getCredentialsField is always called 
			// on fresh service types

			m_credentialsFields = null;
  		// Fill in the list of credentials fields
    		getCredentialsFields();
    	m_dialog.getCenterPanel().setLayout( new BorderLayout() );

			m_dialog.getCenterPanel().setBorderPainter( new FixedBorderPainter(15, 15, 10, 10) );
			// getPanel must run before setupCredentialsFields below. It builds the text fields
			// that VtdCredentialsField.getField returns and the host and port fields that
			// setupCredentialsFields writes into.
			m_dialog.getCenterPanel().add( "Center", getPanel() );
   		m_dialog.setTitle( getTitle());
    

			if( !hasCredentialsPanel() )
      {
	  		setupCredentialsFields( service );
			}
	}

	// ----------------------------------------------------------------------
  // setupCredentialsFields is used to place credentials into the dialog
  // ----------------------------------------------------------------------

	private void setupCredentialsFields( VtdService service )
  {
		if( Vtd.DEBUG )
			Vtd.TRACE( "VtdServiceType.setupCredentialsFields");

		if( mayPromptForDGLocation() )
    {
			// Shown upper-cased, matching what getDGHost returns.
			m_hostText.setText( service.getConnectInfo().getDGHost().toUpperCase() );
		}

		if( Vtd.DEBUG_PORT )
    {
			m_portText.setText( Integer.toString( service.getConnectInfo().getDGPort() ) );
		}

    VtdCredentialsField fld = null;
		String value = null;
    Enumeration creds = null;

    if( service.getConnectInfo().getCredentials() != null )
    {
			creds = service.getConnectInfo().getCredentials().elements();
    }

    // we need the current credentials, and the new credentials, they may not relate
    // to the same fields.. in the case that there is no current credentials we'll
    // simply set the "service" (host name), if the "service" is an editable field.

    if( creds == null )
    {
      Enumeration credsEnum = m_credentialsFields.elements();

      while( credsEnum.hasMoreElements() )
      {
        VtdCredentialsField next = (VtdCredentialsField)credsEnum.nextElement();
        if( next.isService() )
        {
          next.getField().setText( service.getName() );
          fld = next;
          break;
        }
      }
    }
    else // if creds enumeration is valid values
    {
      Enumeration fieldsEnum = m_credentialsFields.elements();

      // Fields and stored values are paired by position. The service field gets the service name,
      // but still takes one value so later fields stay aligned.
      while( fieldsEnum.hasMoreElements() && creds.hasMoreElements() )
      {
        VtdCredentialsField next = (VtdCredentialsField)fieldsEnum.nextElement();
        value = (String)creds.nextElement();

        if( next.isService() )
        {
          next.getField().setText( service.getName() );
          fld = next;
        }
        else
        {
          if( next.isCustom() )
            setCustomFieldValue( next, value );
          else
          {
       	    next.getField().setText( value );
          }
        }
      }
    }

	  // if we have a precreated field and know that service exists in the
		// repository then disable the service since this my be a drilldown.

		if( service.getLabel() != null && service.getLabel().length() > 0 && fld != null )
			if( !service.isNewService() )
				fld.getField().setEnabled( false );
	}

	// -----------------------------------------------------------------
	// getPanel is used to create the creds or connect details page of the dialog
	// -----------------------------------------------------------------

	public EwtComponent getPanel()
  {
		// rebuild the list of credentials fields from scratch
		m_credentialsFields = null;
		// addCredentialsField appends, so the list is cleared and rebuilt here. Without the reset,
		// every call would add each field again, e.g. three fields become six on the second call.
		getCredentialsFields();

    EwtComponent panel = null;

    panel = new EwtComponent();

		if( !hasCredentialsPanel() )
  	{
      m_credentialsPanel = createCredentialsPanel();
			m_connectPanel = createConnectDetailsPanel();
			GridBagLayout gbl = new GridBagLayout();
			panel.setLayout( gbl );
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.gridy = 0;
			gbc.gridx = 0;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets( 0, 0, 0, 5 );
			gbc.weightx = 1;
			gbc.weighty = 1;
			// RELATIVE puts the credentials panel next to last; the connect panel below uses
			// REMAINDER, so it is last in the column.
			gbc.gridheight = GridBagConstraints.RELATIVE;
			gbl.setConstraints( m_credentialsPanel, gbc );
			panel.add( m_credentialsPanel );
			gbc.gridy = 1;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.gridwidth = 17;
			gbc.gridheight = GridBagConstraints.REMAINDER;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets( 10, 0, 0, 5 );
			gbl.setConstraints( m_connectPanel, gbc );
			panel.add( m_connectPanel );
		}
		else
		{
      m_credentialsPanel = (EwtComponent)getCredentialsPanel(null);
			// A custom panel creates no checkbox of its own. An unchecked one is made so
			// setSavePrefCredState still has an object to hide.
			if( m_addPCCheckBox == null )
      {
        m_addPCCheckBox = new LWCheckbox();
        m_addPCCheckBox.setState( false );
      }

			// make sure the cred panel is added!
			panel.setLayout( new BorderLayout() );
			panel.add( "Center", m_credentialsPanel );
		}

		return panel;
  }

  //
  // when the connectDetails button is pressed, display a dialog for settings
  // host and port if necessary
  //

  public void actionPerformed( ActionEvent e )
  {
		// Only the details button is handled. Each press makes a new dialog and replaces the one
		// read later by getCredentials.
		if( e.getSource() == m_connectDetailsButton )
    {
			m_connectDetailsDialog = new VtdConnectDetailsDialog( this, m_dialog.getService() );
			m_connectDetailsDialog.setVisible( true );
		}
	}

  //
  // called whenever the text of a credential or host text field changes
  //

  public void textValueChanged( TextEvent te )
  {
  	// Called on every edit of a field with this listener. Requires setDialogOwner to have been
  	// called, since the owner's OK button is toggled.
  	if( allRequiredFieldsEntered() )
    {
      getDialogOwner().getOKButton().setEnabled( true );
		}
    else
    {
      getDialogOwner().getOKButton().setEnabled( false );
    }
  }

  public boolean allRequiredFieldsEntered()
  {
    // Types with their own panel always report false here, so getCredentials opens their dialog
    // with OK disabled.
    if( hasCredentialsPanel() ) return false;

    Enumeration credsEnum = m_credentialsFields.elements();
    while( credsEnum.hasMoreElements() )
    {
      VtdCredentialsField vfld = (VtdCredentialsField)credsEnum.nextElement();
      LWTextField tf = vfld.getField();
      boolean emptyField = false;

      if( vfld.isRequired() )
        if( tf.getText().length() == 0 && VtdMessageBox.SHOW_DIALOG ) emptyField = true;

      if( emptyField ) return false;
    }

    return true;
  }

  //
  // createConnectDetailsPanel creates the connect details panel if necessary
  //

	private EwtComponent createConnectDetailsPanel()
  {
		EwtComponent connectPanel = new VtdButtonPanel( 2, false );

		if( Vtd.DEBUG_PORT || mayPromptForDGLocation() )
    {
			m_connectDetailsButton = new PushButton( VtdMsgStr.getMessage( "5580" ) );
			m_connectDetailsButton.setLeftmost( true );
			m_connectDetailsButton.setRightmost( true );
			m_connectDetailsButton.addActionListener( this );
			connectPanel.add( m_connectDetailsButton );
		}

		// these fields are not placed on the panel; they are allocated only
		// when the details button is needed

		if( Vtd.DEBUG_PORT || mayPromptForDGLocation() )
    {
			m_hostText = new LWTextField( 40 );
			// Host edits re-check the OK button; the port field has no listener.
			m_hostText.addTextListener( this );

			if( Vtd.DEBUG_PORT )
      {
				m_portText = new LWTextField( 10 );
			}
		}

		return connectPanel;
	}

	// -----------------------------------------------------------------
	// createCredentialsPanel - used to create the userid/password entry
	// screen when no specialized credentials panel is in effect
	// -----------------------------------------------------------------

	private EwtComponent createCredentialsPanel()
  {
		EwtComponent panel = new EwtComponent();
		GridBagLayout fieldsGbagLayout = new GridBagLayout();
		panel.setLayout( fieldsGbagLayout );
		GridBagConstraints fieldsGbagConst = new GridBagConstraints();
		
		fieldsGbagConst.gridwidth = 1;
		fieldsGbagConst.gridheight = 1;
		fieldsGbagConst.weightx = 0.0;
		fieldsGbagConst.weighty = 0.0;
		fieldsGbagConst.anchor = GridBagConstraints.NORTHWEST;
		fieldsGbagConst.insets = new Insets( 5, 0, 2, 5 );
		fieldsGbagConst.gridx = 1;
		fieldsGbagConst.gridy = 0;
		fieldsGbagConst.fill = GridBagConstraints.NONE;

		//
		// create all the labels
		//

		LWLabel label;
		// Labels are kept in field order so the second pass can pair each field with its label by
		// position. Each field takes exactly one label in both branches.
		Vector labels = new Vector( 10 );
    Enumeration credsEnum = m_credentialsFields.elements();

		while( credsEnum.hasMoreElements() )
		{
			VtdCredentialsField fld = (VtdCredentialsField)credsEnum.nextElement();
    	label = new LWLabel( fld.getLabel() );
    	labels.addElement( label );
			fieldsGbagConst.gridy++;
			fieldsGbagLayout.setConstraints( label, fieldsGbagConst );
			panel.add( label );
    }

		//
		// append a checkbox
		//

		if( Vtd.DEBUG ) Vtd.TRACE( " * Adding savePC checkbox" );

		String label1 = VtdMsgStr.getMessage( "5431" );
		m_addPCCheckBox = new LWCheckbox( label1 );
		fieldsGbagConst.gridy++;
		fieldsGbagConst.gridwidth = 2; // span two columms
		fieldsGbagLayout.setConstraints( m_addPCCheckBox, fieldsGbagConst );
		panel.add( m_addPCCheckBox );

    fieldsGbagConst.insets = new Insets( 0, 0, 2, 5 );
		fieldsGbagConst.fill = GridBagConstraints.HORIZONTAL;
		fieldsGbagConst.gridwidth = 1;
    // Second pass: fields go in column 2, starting again at row 0 and so sharing rows with their
    // labels. With three fields, labels and fields take rows 1 to 3 and the checkbox takes row 4.
    fieldsGbagConst.gridx = 2;
		fieldsGbagConst.gridy = 0;
		// Labels have weight 0, so this column receives all extra horizontal width.
		fieldsGbagConst.weightx = 90.0d;
		fieldsGbagConst.weighty = 0.0d;
		fieldsGbagConst.insets = new Insets( 5, 0, 2, 5 );

		LWTextField field;
		label = null;
		Component fieldComp = null;
		
    LWComponent comp = null;
		Enumeration enumLabels = labels.elements();
    credsEnum = m_credentialsFields.elements();

		while( credsEnum.hasMoreElements() )
		{
			VtdCredentialsField fld = (VtdCredentialsField)credsEnum.nextElement();

			fieldComp = null;

			if( fld.isCustom() )
      {
        label = (LWLabel)enumLabels.nextElement();
				label.setLabelFor( fieldComp );
        comp = getCustomField( fld );

        if( fld.getValue() != null )
          setCustomFieldValue( fld, fld.getValue() );
			}
      else
      {
        if( fld.isPassword() )
        {
          field = new LWPasswordField( 15 );
        }
        else
        {
	  			field = new LWTextField( 15 );
       	}

				field.addTextListener( this );
				// Only non-custom fields get a text field linked here. getField stays unset for
				// custom fields.
				fld.setField(field);
	
				fieldComp = field;

				label = (LWLabel)enumLabels.nextElement();
				label.setLabelFor( fieldComp );

        // echo '*' for password fields

        if( fld.isPassword() )
          field.setDisplayStringFilter( new CharEchoFilter( '*' ));

				// Focus is assigned only when the panel is built for the dialog; initDialog
				// assigns m_dialog before calling getPanel.
				if( fld.isPrimaryFocus() && m_dialog != null)
					m_dialog.setFocusComponent(field);

				if( fld.getValue() != null )
					field.setText( fld.getValue() );

        comp = field;
			}

			fieldsGbagConst.gridy++;
			fieldsGbagLayout.setConstraints( comp, fieldsGbagConst );
			panel.add( comp );
		}

		return panel;
	}
	
	// -----------------------------------------------------------------
	// setCredentialsFieldText - allows us to set the text in a field
	// -----------------------------------------------------------------

	public void setCredentialsFieldText( int index, String text )
  {
		// elementAt throws for an index out of range. A null entry is ignored.
		VtdCredentialsField cf = (VtdCredentialsField)m_credentialsFields.elementAt( index );
		if( cf == null ) return;

		if( cf.isCustom() )
    {
  		setCustomFieldValue( cf, text );
		}
		else
    {
			cf.getField().setText( text );
		}
	}

	// -----------------------------------------------------------------
	// getCredentialsFieldText - allows us to retrieve the text from a field
	// -----------------------------------------------------------------

	public String getCredentialsFieldText( int index )
  {
		Vtd.TRACE( "VtdServiceType.getCredentialsFieldText(" + index + ")" );

		// we do this without dialogs, our array will hold the text!

		if( !VtdMessageBox.SHOW_DIALOG )
		{
	    // Index must be within m_reportingCreds. The array must already exist, or this throws.
	    return m_reportingCreds[index];
	  }
		else
		{
			VtdCredentialsField cf = (VtdCredentialsField)m_credentialsFields.elementAt( index );
			if( cf == null ) return null;

			return cf.getField().getText();
		}
	}

	// -----------------------------------------------------------------
	// getDGHost - returns the host of the data gatherer from the window field
	// -----------------------------------------------------------------

	public String getDGHost( VtdService service )
  {
    // Requires the host field from createConnectDetailsPanel, so the panel must have been built
    // first. Upper-cased to match the value shown by setupCredentialsFields.
    if( mayPromptForDGLocation() )
    {
			return m_hostText.getText().toUpperCase();
		}
		else
    {
			return service.getConnectInfo().getDGHost();
		}
	}

	// -----------------------------------------------------------------
	// getDGPort - returns the port of the data gatherer from the window field
	// -----------------------------------------------------------------

	public int getDGPort( VtdService service )
  {
    if( Vtd.DEBUG_PORT )
    {
			// Throws NumberFormatException when the port text is not a whole number.
			return Integer.parseInt( m_portText.getText() );
		}
		else
    {
  		return service.getConnectInfo().getDGPort();
		}
	}

	// -----------------------------------------------------------------
	// addCredentialsField - used by derived classes to place credentials
	//                       into the getCredentialsFields vector
	// -----------------------------------------------------------------

	public void addCredentialsField( String label, int type )
  {
    // The order of calls defines the field order. Credential values are matched to fields by that
    // position everywhere in this class.
    if( m_credentialsFields == null )
    {
			m_credentialsFields = new Vector();
		}

  	VtdCredentialsField f = new VtdCredentialsField( label, type );
		m_credentialsFields.addElement( f );
	}

	// ------------------------------------------------------------------
	// setHaveCredentials
	// ------------------------------------------------------------------

	protected void setHaveCredentials( boolean hasCreds )
  {
  	m_haveCredentials = hasCreds;
	}

	// ------------------------------------------------------------------
	// getHaveCredentials
	// ------------------------------------------------------------------

	protected boolean getHaveCredentials()
  {
  	return( m_haveCredentials );
	}

	// ------------------------------------------------------------------
	// saveCredsAsPreferred
	// ------------------------------------------------------------------

	protected void saveCredsAsPreferred( VtdService svc )
	{
		// does nothing by default
	}

	/**
	 * set the dialog owner so caller can use setModal properly
	 */
	public void	setDialogOwner( VtdOKDialog dialog ) 
	{ 
		m_owner = dialog; 
	}

	public VtdOKDialog getDialogOwner() 
	{ 
		return m_owner; 
	}

	//////////////////////////
	// CUSTOM CREDENTIALS ////
	//////////////////////////
	//
	// a custom credentials field is a field in a CredentialsFunction object
	// that is not one of the standard type listed above.  It is the responsibility
	// of the developer to ensure that only standard fields are checked for the 
	// emptyFields function and the getCredentials function.
	//

	/**
	 * used with isCustom to determine if the derived type uses
	 * a standard credential (string) or if they use their own
	 * control, comp can be cast to anything, Vtd does
	 * not double check
	 */
	 protected LWComponent getCustomField( VtdCredentialsField fld )
	 {
		return null;
	 }

	 /**
	 	* the value of the field can be represented as a string
		* this method will return that string.
		*/

	 protected String getCustomFieldValue( VtdCredentialsField fld )
	 {
		return null;
	 }

	 /**
		* set the value of the field as a string
		*/
	 protected void setCustomFieldValue( VtdCredentialsField fld, String val )
	 {
	 }

	//////////////////////////////
	// allowCredentialCorrection
	//////////////////////////////

	/**
	 * some target types don't really have any credentials to worry about
	 * so they don't need to validate credentials.  we want to allow
	 * these developers to specify that they credentials are correct
	 * and things should work
	 */
	public boolean allowCredentialCorrection()
	{
    // Tied to mayPromptForDGLocation, so a subclass that does not override that method shows the
    // internal error box here too.
    return mayPromptForDGLocation();
	}

	// ------------------------------------------------------------------
	// setSavePrefCredNeeded - sets the flag so that we can remember if
	//     a discovery prompt failed and we need to prompt to ask the
	//     user if they would like to save the credentials or not.
	// ------------------------------------------------------------------

	public void setSavePrefCredNeeded( boolean mayPrompt )
	{
		m_savePrefCredNeeded = mayPrompt;
	}

	// ------------------------------------------------------------------
	// getSavePrefCredNeeded - true if the flag is set through the setSavePrefCredNeeded
	// ------------------------------------------------------------------

	public boolean getSavePrefCredNeeded( )
	{
		return m_savePrefCredNeeded;
	}

  // override this if you want the session tree to reflect
  // additional info, like a listener.

  public String getConnectedLabel( VtdService service )
  {
    String label = service.getLabel();
    VtdDGConnectInfo ConnectInfo = service.getConnectInfo();

    // The data gatherer host is appended only for non-direct connections of types that may prompt
    // for it, using message 5027.
    if( !ConnectInfo.isDirectConnect() && mayPromptForDGLocation() )
    {
      label = VtdMsgStr.getMessage( "5027", new Object[]{label, ConnectInfo.getDGHost()} );
    }

    return label;
  }

  /**
   * A label which may be put in the session tree ..
   * Allows subcomponents to be identified
   */
  public String getLabelWithCreds( VtdService svc )
  {
    return svc.getLabel();
  }

//////////////////////////
// PRIVATE
//////////////////////////

	private String m_title = null;

	protected LWTextField m_hostText 									= null;	// hostname of a data gatherer gateway
	protected LWTextField m_portText 									= null;	// port number for above host
	protected PushButton  m_connectDetailsButton;	// button that opens the connect details dialog
	protected boolean     m_maySavePrefCred			= false; // true if preferred credentials may be saved
	protected LWCheckbox  m_addPCCheckBox = null;	// checkbox to save as preferred credentials

	private EwtComponent m_credentialsPanel = null;
	private EwtComponent m_connectPanel = null;
	private boolean m_haveCredentials = false;

	protected Vector m_credentialsFields = null;

	private VtdOKDialog m_owner = null;   // the owner for modal behavior
  /**
   * Transient; a restored object starts with false.
   */
  private transient boolean m_savePrefCredNeeded = false;
}
