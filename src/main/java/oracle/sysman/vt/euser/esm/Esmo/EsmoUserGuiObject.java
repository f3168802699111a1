package oracle.sysman.vt.euser.esm.Esmo;

import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.user.UserThinGuiObject;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Abstract base for the ESM user GUI objects. A subclass gets the logon property sheet by
 * overriding showAlternateTextButtons to return true and getCreateButtonText to supply the OK
 * label.
 */
public abstract class EsmoUserGuiObject extends UserThinGuiObject implements EsmoPageControl
{

  // Kept as an EsmcEdClient so that its methods can be called without
  // casting all over the place.
  protected EsmcEdClient m_client = null;
  
  private EsmoDirectoryPropertyPage m_directoryPage = null;
  
  
  /**
   * Set only when createPropertySheet takes the alternate-button branch. While it is null,
   * okPressed returns false and enableLogonButton does nothing.
   */
  private EsmoLogonPropertySheet m_sheet = null;
  
  
  // pointer to currently selected property page that we can directly call
  // instead of using the emSDK broadcast
  public EsmoPropertyPage m_selectedPropertyPage = null;


  /**
   * Constructor takes the client and the oracle administration context name.
   */
  public EsmoUserGuiObject(EsmcEdClient client,
                           String oracleAdministrationContextName,
                           boolean checkRequired)
  {
    super(client, oracleAdministrationContextName, checkRequired);

    // Also stored here as an EsmcEdClient; getClientObject returns this reference.
    m_client = client;
  }



  /**
   * Creates the property sheet, by using default method unless alternate
   * button text is to be shown.
   */
  public PropertySheet createPropertySheet(ImageLoader imageLoader)
  {
      /* Test to see if we should use alternate text for the OK
       * button.  If so, go get it and pass it to the
       * EsmoLogonPropertySheet object.  Else use the normal
       * PropertySheet object.
       */
      if (showAlternateTextButtons())
      {
        debug("createPropertySheet: show alternate text buttons..");

        // The default getCreateButtonText returns null, so a subclass that shows alternate buttons
        // should override it as well.
        String pbt = getCreateButtonText();                  // get text for OK button
        debug("createPropertySheet: got label ["+pbt+"]..");

        // Create a new extended property sheet which allows for the
        // button labels to be changed.
        m_sheet = new EsmoLogonPropertySheet( imageLoader, pbt );
        return(m_sheet);
      }
      else
      {
        return super.createPropertySheet(imageLoader);      // get default property sheet
      }
  }


  /**
   * Test to see if we should show the alternate text for the 
   * "OK" and "APPLY" buttons
   * @return boolean 
   */
  protected boolean showAlternateTextButtons()
  {
      // Defaults to false, so createPropertySheet uses the emSDK default sheet and m_sheet stays
      // null.
      return false;
  }
  
  
  protected String getCreateButtonText()
  {
      return(null);
  }


  /**
   * Process okPressed() method.
   * Called when the OK button in the Property Sheet is pressed.
   *
   * @return         the result from the EsmoLogonPropertySheet, or false if it is not used
   */
  public boolean okPressed()
  {
      boolean rc = false;                               // initialize return code

      /* If we are using the EsmoLogonPropertySheet object as the
       * container for the property pages, get the return code from
       * interactions that happened there.
       */
      if (m_sheet != null)
      {
        rc = m_sheet.okPressed();
        debug( "okPressed: ["+rc+"]" );
      }
      return rc;
  }


  /**
   * Method to enable or disable the LOGON button on the alternate
   * PropertySheet display.
   * @param showIt the boolean flag indicating whether to enable the button
   */
  public void enableLogonButton (boolean showIt)
  {
    if (m_sheet != null)
        m_sheet.enableLogonButton (showIt);
  }


  /**
   * Returns oracleAdministrationContext, which is null here.
   */
  protected String getOracleAdministrationContext()
  {
    return(null);
  }


  /**
   * This method is called by a page when it knows that it is safe to focus on it for
   * text input.
   */
  public void focusForInput()
  {

    /* For now, just do this for the Directory Node page !!
     */
    if (m_directoryPage != null)
      m_directoryPage.focusForInput();
    else
      debug("focusForInput: lost directory page!");
  }


  /**
   * Passes the data source change on to the selected property page.
   */
  public void notifyDataSourceChange()
  {
      debug("notifyDataSourceChange :: enter");
     
      
      // The field is public and may be null; this check guards both cases before the page is
      // called directly.
      if (m_selectedPropertyPage != null && m_selectedPropertyPage instanceof EsmoPropertyPage)
          m_selectedPropertyPage.notifyDataSourceChange();
      else
      	debug("notifyDataSourceChange:..No selected property page");
  }


   protected void debug(String s)
   {
       AdminTRACE.out("EsmoUserGuiObject: "+s);
   }


  public boolean showAlert(String xmlString)
  {
    unsupported();
    return(false);
  }


  public boolean getRemoveOptions(BufferedFrame frame)
  {
    unsupported();
    return(true);
  }


  public void removeFromDataSource(Object object)
  {
    unsupported();
  }


  public Dimension getPreferredPageSize()
  {
    unsupported();
    return(null);
  }

  /**
   * Both apply checks always pass at this level.
   */
  public boolean testApply()
  {
    return true;
  }

  public boolean verifyApplyData()
  {
    return true;
  }

  public void handleUnknownException(Exception exception)
  {
    unsupported();
  }

  public void handleApplyException(Exception exception)
  {
    unsupported();
  }

  public void showApplyWarningAlert()
  {
    unsupported();
  }

  public void setApplyWarningText(String input)
  {
    unsupported();
  }

  public MessageBundle getMessageBundle()
  {
    unsupported();
    return(null);
  }

  /**
   * Sets the selected property page so that other methods on it
   * can be directly called on it instead of broadcasting events
   * through the emSDK
   * 
   * @param page the newly activated property page
   */
  public void setSelectedPropertyPage(PropertyPage page)
  {
      // A directory page is kept for focusForInput. A page that is no EsmoPropertyPage is
      // otherwise only logged: the previous selection stays in place, so later
      // notifyDataSourceChange calls still go to the last EsmoPropertyPage.
      if( page instanceof EsmoDirectoryPropertyPage )
      {
          m_directoryPage = (EsmoDirectoryPropertyPage)page;
      }
      if( page instanceof EsmoPropertyPage )
      {
          m_selectedPropertyPage = (EsmoPropertyPage)page;
      }
      else
      {
          debug("setSelectedPropertyPage: unrecognized page type");
      }
  }

  public ClientObject getClientObject()
  {
    return(m_client);
  }

  public GuiObject getGuiObject()
  {
    return(this);
  }


  /**
   * Method to generate unsupported operation
   */
  private void unsupported()
  {
    // Only logs a stack trace and returns normally. The calling methods then carry on with fixed
    // placeholder results (false, true or null) rather than failing.
    try
    {
      throw(new Exception("unsupported!"));
    }
    catch( Exception e )
    {
      e.printStackTrace();
    }
  }
}
