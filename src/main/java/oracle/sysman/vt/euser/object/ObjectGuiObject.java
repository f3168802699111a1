package oracle.sysman.vt.euser.object;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.vt.euser.base.BaseGuiObject;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Class ObjectGuiObject
 * This is the superclass for all Directory  Gui object plugins called.
 **/
public abstract class ObjectGuiObject extends BaseGuiObject
{
   private String               m_strDisplayName = "";
   private boolean              m_directoryLogon = false;
   private ImageLoader          m_imageLoader = null;
   /**
    * Only createPropertySheet sets this, and only when showAlternateTextButtons is true. Otherwise
    * it stays null.
    */
   private ObjectPropertySheet  m_sheet = null;

   /*
    *  Construct ObjectGuiObject with specified ClientObject.
    */
   public ObjectGuiObject(String name, ClientObject obj, WebApplication webapp)
   {
      super(obj, webapp);
      m_strDisplayName = name;
   }
   
   /**
    * Method: super.getClientObject()
    * @return ClientObject
    */
   public ClientObject getClientObject()
   {
       return super.getClientObject();
   }  
   
   /*
    * Create the PropertySheet and return it.
    */
   public PropertySheet createPropertySheet(ImageLoader loader)
   {
    // Only this path records the sheet, so enableCreateButton has an effect only for objects that
    // show the alternate button label.
    if (showAlternateTextButtons())  // If we need the Create button label
    {
    debug("createPropertySheet: show alternate text buttons..");
       String logonName = getCreateButtonText();
       debug("createPropertySheet: got label ["+logonName+"]..");
       m_sheet = new ObjectPropertySheet(loader, logonName);
       return m_sheet;
    }
      return super.createPropertySheet(loader);
   }

   /*
    * Enable the need buttons in the Propery Sheet.
    */
   public void enableCreateButton(boolean enable)
   {
    // Before a sheet exists, or when the base sheet is used, calls are ignored.
    if (m_sheet != null)
          {
       m_sheet.enableCreateButton(enable);
    }
   }

   /*
    * Override this function in derived classes.
    */
   public abstract boolean showAlternateTextButtons();

   /*
    * Returns the button label for the default button in this dialog.
    */
   public abstract String getCreateButtonText();

   //
   // Return the full display name.
   //
   public String getFullDisplayName()
   {
      return m_strDisplayName;
   }

   //
   // Return the number of pages for the property sheet.
   //
   public int getNumPages()
   {
      return ( 1 );
   }

   //
   // Create the indexed property page.
   //
   public PropertyPage createPageAt( int index )
   {
      Object model = null;
      Object sl = null;
      Object desc = null;
      BaseObjectPropertyPage page = null;
      // getNumPages reports a single page, so the index is not consulted and every call returns
      // what getObjectPropertyPage gives.
      page = getObjectPropertyPage();
      return page;
   }
   
   protected abstract BaseObjectPropertyPage getObjectPropertyPage();

   public ImageLoader getImageLoader()
   {
      try
      {
       // If the sheet or its loader cannot be reached, the error is printed and the loader from
       // the last successful call, or null, is returned.
       m_imageLoader =  getPropSheet().getLoaderForImage();       
      }
      catch (Exception ex)
      {
        handleError(ex);
      }
      return m_imageLoader;
   }

   /*
    * Called to remove all pages. Does nothing here.
    */
    public void removeAllPages()
    {
    }  
    
   private void handleError(Exception ex)
   {
    ex.printStackTrace();
   }
   
   protected void debug(String msg)
   {
    AdminTRACE.out("ObjectGuiObject: " + msg);
   }     
   
}
