package oracle.sysman.vto.vtol.repmgr;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplateHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolDBObject;

/**
  * Allows display of advanced info about the requested IAS template
  */

public class VtolInstIasTemplate extends VtolDBObject
{
  
  // The Message Bundle
  /**
  * @hidden
  */
  static private MessageBundle	s_msgBundle = MessageBundle.getMessageBundle("Vtol");

  
  private VboDBServer m_server;
  /**
  * @hidden
  */
  private VdbIDLSession m_session;


   /**
    *  Constructor. Performs necessary initialization step like getting
    *  instance of VboObject form object repository for the VboObject
    *  for which page is to be instantiated.
    *
    *  @param objName name of the Property Sheet
    *  @param session User IDL session
    *  @param repository object repository object to be used by this object
    *  @param server contains DBserver info used for this object
    *
    */
    public VtolInstIasTemplate(String objName, VdbIDLSession session,
           int repository, VboDBServer server)
            throws VtoCreationFailureException
    {
      // This backend type name is the type that getPageAt narrows getBackendObj() to, so the two
      // must change together.
      super("oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplate",
            objName, session, repository, server);
      // Kept only for the general page, whose edit button needs the session and server to open the
      // refresh group's property sheet.
      m_server = server;
      m_session = session;
    }

    /**
     *  Returns the type of this object.
     *
     *  @return String having the type of this object.
     */
   public String getType()
   {
     return "oracle_sysman_inst_ias_template";
   }


    /**
      *  Returns number of basic pages in the property sheet.
      *
      *  @return int having number of basic pages.
      */
    public int getNumBasicPages()
    {
      // Must match the indexes getPageAt handles (0 to 2). A higher count would make getPageAt
      // return null for the extra pages.
      return 3;
    }
       
    /**
     * Returns number of advance pages in the property sheet.
     *
     * @return int having number of advance pages
     */  
    public int getNumAdvancedPages()
    {
      // Uses the same three pages as the basic count, so getPageAt's cases bound this value too.
      return 3;
    }
     
     /**
     * Returns the display name of this object.
     * @return The localized display name.
     */
    public String getDisplayName()
    {
      return s_msgBundle.getMessage("5591", false);
    }
         
    /**
     *  Returns the preferred size of the property sheet.
     *
     *  @return Dimension having the preferred size of the property sheet.
     */
    public Dimension getPreferredPageSize()
    {
      return new Dimension(450, 450);
    }

     
    /** 
      *  Creates and returns the page at the specified (base-0) index.
      * 
      *  @param pageIdx index of the page that needs to be created.
      *  @return VtoPropertyPage page at the specified index.
      */ 
    public VtoPropertyPage getPageAt(int pageIdx)
    {
      // The backend object is narrowed on every call, so each new page gets the sheet's current
      // backend object.
      VbolInstantiatedIasTemplate vbol_object = 
        VbolInstantiatedIasTemplateHelper.narrow(getBackendObj());
      VtoPropertyPage vto_object = null;
       
      switch (pageIdx)
      {
        case 0: vto_object = new VtolInstIasTemplateGeneralPage(
                  vbol_object, m_session, m_server);
                break;
        case 1: vto_object = new VtolInstIasTemplateObjectsPage(vbol_object);
                break;
        case 2: vto_object = new VtolInstIasTemplateUsersPage(vbol_object);
                break;
        // Any index outside 0 to 2 yields no page (null) rather than an exception.
        default: vto_object = null;
          break;
       }

       return vto_object;
     }


     /** 
       *  Retrieves the name of property sheet class.
       * 
       *  @return String name of the property sheet
       */ 
    public String getPropertySheetClassName()
    {
      return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
    }

}
