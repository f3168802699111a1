package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.vbos.VbosXMLSchema;
import oracle.sysman.vbo.vbos.VbosXMLSchemaHelper;
import oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.DeleteOption;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

//
//  Description
//
//  Class which defines the business object for an XML schema
//
//
public class VtosXMLSchema extends VtosSchemaObject
{
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos"); 

  public VtosXMLSchema(String name, VxxTargetCredentials session, int targetID, VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    // Every constructor except the one taking only dbServer names VbosXMLSchema as the backend
    // class for the base.
    super("oracle.sysman.vbo.vbos.VbosXMLSchema", name, session, targetID, dbServer);
  }

  public VtosXMLSchema(VxxTargetCredentials session, VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosXMLSchema", session, dbServer);
  }


  public VtosXMLSchema(VtoObject parent, VxxTargetCredentials session, VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosXMLSchema", parent, session, dbServer);
  }

  public VtosXMLSchema(String name, VdbIDLSession session, int targetID, VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosXMLSchema", name, session, targetID, dbServer);
  }

  public VtosXMLSchema(VdbIDLSession session, VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosXMLSchema", session, dbServer);
  }

  public VtosXMLSchema(VtoObject parent, VdbIDLSession session, VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosXMLSchema", parent, session, dbServer);
  }

  /**
   * Called to create a new object, which will be initialized thru the create wizard or
   * property pages
   */
  public VtosXMLSchema(VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    super(dbServer);
  }

  /**
   * Method to get the type of the object
   */
  public String getType ()
  {
    return "oracle_sysman_xml_schema";
  }

  /**
   * Method to get number of basic info property pages
   */
  public int getNumBasicPages()
  {
    // A schema being created gets two basic pages; an existing one gets one.
    if (isCreating())
      return 2;
    else
      return 1;
  }

  /**
   * Method to get number of advanced property pages
   */
  public int getNumAdvancedPages()
  {
    if (isCreating())
      return 2;
    else
      return 1;
  }

  /**
   * Method to get the display name for the object from the message bundle
   */
  public String getDisplayName()
  {
    // The display name comes from message 6050 in the Vtos bundle.
    return m_msgBundle.getMessage("6050",false);
  }

  /**
   * Method to determine if property pages can be resized.
   */
  public boolean arePagesResizable()
  {
    // Pages may be resized, starting at the 380 by 450 preferred size and down to the 300 by 400
    // minimum.
    return true;
  }

  /**
   * Method to determine what the preferred panel size is.
   */
  public Dimension getPreferredPageSize()
  {
    return new Dimension(380, 450);
  }

  /**
   * Method to determine what the minimum panel size is.
   */
  public Dimension getMinimumPageSize()
  {
    return new Dimension(300, 400);
  }

  /**
   * Callback to construct the property page at the given index.
   */
  public VtoPropertyPage getPageAt(int position)
  {
    VbosXMLSchema bo = VbosXMLSchemaHelper.narrow(getBackendObj());
    // Index 0 is the general page and index 1 the options page. Any other index gives null.
    switch (position)
    {
      case 0:
        return new VtosXMLSchemaGenPage(bo, this);
      case 1:
        return new VtosXMLSchemaOptionsPage(bo, this);
      default:
        return null;
    }
  }

  /**
   * Method to obtain the names to display in the property page tabs.
   */
  public String [] getDisplayNames()
  {
    return null;
  }

  
  /**
   * Delete XML Schema.
   */
  public void deleteXMLSchema(BufferedFrame frame, DeleteOption deleteOption)
  {
    // The alert needs an owner window, so a new frame is used when the caller passes none.
    if (frame == null)
      frame = new BufferedFrame();
    VbosXMLSchema bo = VbosXMLSchemaHelper.narrow( getBackendObj() );
    try
    {
      bo.deleteXMLSchema(deleteOption);
      // Reached only after the backend delete returned without an exception.
      objectRemoved();
    }
    catch (VboDataSourceUpdateException se)
    {
      // The delete threw, so objectRemoved is skipped. The data source's reason is shown in an
      // alert owned by frame.
      AppAlert alert = new AppAlert(frame, se.reason, 0, 1);
      alert.runAlert();
    }
  }

}
