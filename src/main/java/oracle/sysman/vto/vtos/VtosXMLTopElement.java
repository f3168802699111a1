package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosXMLTopElement;
import oracle.sysman.vbo.vbos.VbosXMLTopElementHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
  * This class represents the property pages to display information regarding
  * an XMLTopElement object from a target.
  */
public class VtosXMLTopElement extends VtosSchemaObject
{
  //----------------------------------------------------------------------------------------------
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");


  //----------------------------------------------------------------------------------------------
  public VtosXMLTopElement(String schemaName, VxxTargetCredentials creds, int flag, VboDBServer parent)
              throws VtoCreationFailureException
  {
    // The backend type is passed as its fully qualified class name. getPageAt narrows to the same
    // VbosXMLTopElement, so this literal must stay in step with that class in every constructor.
    super("oracle.sysman.vbo.vbos.VbosXMLTopElement", schemaName, creds, flag, parent);
  }


  //----------------------------------------------------------------------------------------------
  public VtosXMLTopElement(VxxTargetCredentials creds, VboDBServer parent)
                                                         throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosXMLTopElement", creds, parent);
  }


  /**
    * This constructor configures objects for modification.
    */
  public VtosXMLTopElement(VtoObject vtoObj, VxxTargetCredentials creds, VboDBServer parent)
                                                         throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosXMLTopElement", vtoObj, creds, parent);
  }


  //----------------------------------------------------------------------------------------------
  public VtosXMLTopElement(String schemaName, VdbIDLSession sess, int flag, VboDBServer parent)
              throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosXMLTopElement", schemaName, sess, flag, parent);
  }


  //----------------------------------------------------------------------------------------------
  public VtosXMLTopElement(VdbIDLSession sess, VboDBServer parent)
                                                         throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosXMLTopElement", sess, parent);
  }


  /**
    * This constructor configures objects for modification.
    */
  public VtosXMLTopElement(VtoObject vtoObj, VdbIDLSession sess, VboDBServer parent)
                                                         throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosXMLTopElement", vtoObj, sess, parent);
  }


  /**
    * Creates a class object without information.
    */
  public VtosXMLTopElement( VboDBServer parent ) throws VtoCreationFailureException
  {
    // Built from the parent only; no backend type name is passed.
    super( parent );
  }


  //----------------------------------------------------------------------------------------------
  /**
    * returns an identifier that identifies the type of the object. this must be unique
    */
  public String getType()
  {
    // Must stay unique among object types.
    return("oracle_sysman_xml_schema_element");
  }


  //----------------------------------------------------------------------------------------------
  /**
    * Dictates number of prop pages in Basic category (UI tabs)
    */
  public int getNumBasicPages()
  {
    return (1);
  }


  //----------------------------------------------------------------------------------------------
  /**
    * Dictates number of prop pages in Advanced category (UI tabs)
    */
  public int getNumAdvancedPages()
  {
    return (1);
  }


  //----------------------------------------------------------------------------------------------
  /** 
    * returns the display name of this object type
    */
  public String getDisplayName()
  {
    // Key 6062 is also the group box title on VtosXMLTopElementGenPage.
    return(m_msgBundle.getMessage("6062", false));
  }


  //----------------------------------------------------------------------------------------------
  /** 
    * Specifies resizing rules for all pages in this type 
    */
  public boolean arePagesResizable()
  {
    return(true);
  }


  //----------------------------------------------------------------------------------------------
  /** 
    * Standard page size to use for pages of this type 
    */
  public Dimension getPreferredPageSize()
  {
    // The preferred 380x450 is at or above the 300x400 minimum in both dimensions. Keep that order
    // when changing either size.
    return(new Dimension(380, 450));
  }


  //----------------------------------------------------------------------------------------------
  public Dimension getMinimumPageSize()
  {
    return(new Dimension(300, 400));
  }


  //----------------------------------------------------------------------------------------------
  public VtoPropertyPage getPageAt(int pageID)
  {
    // Narrows the backend object on every call, and a new page instance is built each time.
    VbosXMLTopElement temp = VbosXMLTopElementHelper.narrow(this.getBackendObj());
    
    VtoPropertyPage pg;
    switch (pageID)
    {
      // Only page 0 exists; any other pageID returns null.
      case (0): pg = new VtosXMLTopElementGenPage(temp, this); break;
      default: pg = null; break;
    }
    return pg;
  }


  //-----------------------------------------------------------------------------------------------
  /** 
    * These are already displayed on the tab pages above so this method should return null.
    */
  public String[] getDisplayNames()
  {
    return(null);
  }

} //VtosXMLTopElement
