/*
 * Option object for a table-type schema object, reporting one basic page, one advanced page and a
 * single general property page. Most constructors pass the backend class name
 * "oracle.sysman.vbo.vbos.VbosTableType" to VtosSchemaObject, along with credentials or a session.
 * The constructor taking only a VboDBServer passes no class name. The five-argument constructor
 * does not use its id, name and typeId arguments and only sets m_fillObjDetails. getPageAt narrows
 * the backend object and builds a VtosTableTypeGenPage for index 0. In ASM mode a default property
 * sheet class replaces the inherited one.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosTableType;
import oracle.sysman.vbo.vbos.VbosTableTypeHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTableType extends VtosSchemaObject
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	/**
	 * Set to true only by the five-argument constructor.
	 */
	boolean m_fillObjDetails = false;


	public VtosTableType(String name, VxxTargetCredentials cred,int objNum, VboDBServer dbServer)
				throws VtoCreationFailureException {
	  super("oracle.sysman.vbo.vbos.VbosTableType",name,cred,objNum, dbServer);
	}

	public VtosTableType(VxxTargetCredentials cred, VboDBServer dbServer)
				throws VtoCreationFailureException {
	  super("oracle.sysman.vbo.vbos.VbosTableType", cred, dbServer);
    }


  public VtosTableType(VtoObject parent, VxxTargetCredentials cred, VboDBServer dbServer)
		throws VtoCreationFailureException
  {
	super("oracle.sysman.vbo.vbos.VbosTableType", parent, cred, dbServer);
  }

  public VtosTableType(String name, VdbIDLSession session,int objNum, VboDBServer dbServer)
				throws VtoCreationFailureException {
	super("oracle.sysman.vbo.vbos.VbosTableType",name,session,objNum, dbServer);
  }

  public VtosTableType(VdbIDLSession session, VboDBServer dbServer)
				throws VtoCreationFailureException {
	super("oracle.sysman.vbo.vbos.VbosTableType", session, dbServer);
  }

  public VtosTableType(VtoObject parent, VdbIDLSession session, VboDBServer dbServer)
		throws VtoCreationFailureException
  {
	super("oracle.sysman.vbo.vbos.VbosTableType", parent, session, dbServer);
  }

  public VtosTableType(VboDBServer dbServer)
		throws VtoCreationFailureException
  {
	super(dbServer);
  }

  /**
   * Apart from the session and server, the arguments are not passed on, so the backend is set up
   * the same way as with the two-argument session constructor.
   */
  public VtosTableType(VdbIDLSession session,VboDBServer dbServer, int id, String name, String typeId)
                              throws VtoCreationFailureException {
	super("oracle.sysman.vbo.vbos.VbosTableType", session, dbServer);
	m_fillObjDetails = true;
  }


  public String getType()
  {
	   return "oracle_sysman_tableType";
  }


   /**
    * getPageAt builds a page only for index 0; any other index returns null.
    */
   public int getNumBasicPages()
   {
	  return 1;
   }

   public int getNumAdvancedPages() {
	 return 1;
  }


  public String getDisplayName() 
  {
	return m_msgBundle.getMessage("3124", false);
  }

  public boolean arePagesResizable()
  {
	return true;	
  }

  public boolean isModifiable()
  {
	return true;
  }

  public Dimension getPreferredPageSize()
  {
	return new Dimension(380, 450);
  }

  public Dimension getMinimumPageSize()
  {
	return new Dimension(280, 280);
  }

  
  /**
   * The backend is narrowed on every call, so each request builds a new general page bound to this
   * option object.
   */
  public VtoPropertyPage getPageAt(int index)
  {
	VbosTableType tableTypePage = VbosTableTypeHelper.narrow(getBackendObj());
			
	switch (index)
	  {

	  case 0: {
		VxxtTRACE.out("TRYING TO CREATE TABLETYPE PAGE");
		return new VtosTableTypeGenPage(tableTypePage,this);
		}
	 default: return null;
	  }
  }

  public String getPropertySheetClassName()
  {
    // ASM mode uses the default property sheet; otherwise the superclass decides the class name.
    if(isASMMode())
    {
      return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
    }
    return super.getPropertySheetClassName();
  };
  
  
}
