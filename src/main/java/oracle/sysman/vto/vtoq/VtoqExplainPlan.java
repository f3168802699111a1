package oracle.sysman.vto.vtoq;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboq.VboqException;
import oracle.sysman.vbo.vboq.VboqExplainPlan;
import oracle.sysman.vbo.vboq.VboqExplainPlanHelper;
import oracle.sysman.vbo.vboq.VboqFetchException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.vtoq.resources.VtoqResourceCatalog;

/** 
 * Explain Plan version specific components
 */
public class VtoqExplainPlan extends VtoDBObject
{

  private VtoqExplainPlanBean          m_ep;
  private VboqExplainPlan              m_obj;
  private VboDBServer                  m_vboServer;
  private VdbIDLSession                m_vdbSession;


  
  public VtoqExplainPlan(VdbIDLSession  vdbSession,
                         VboDBServer vboServer) 
         throws VtoCreationFailureException
  {
    // The superclass is given the backend class name; its object is narrowed below.
    super("oracle.sysman.vbo.vboq.VboqExplainPlan",vdbSession, vboServer);

    m_vboServer = vboServer;
    m_vdbSession = vdbSession;

    // setObject can later replace this backend reference.
    m_obj = VboqExplainPlanHelper.narrow(getBackendObj());
    m_ep = new VtoqExplainPlanBean(this);
  }

  
  public String getDisplayName()
  {
    return VtoqResourceCatalog.getMessage("3012");
  }

  public void setObject(VboObject vo)
  {
    m_obj = VboqExplainPlanHelper.narrow(vo);
  }
  
  public String getType()
  {
    return "oracle_sysman_explain_plan";
  }  
  
  public int getNumBasicPages()
  {
    return 1;
  }

  public int getNumAdvancedPages()
  {
    return 1;
  }
    
  
  public boolean arePagesResizable()
  {
    return true;
  }
  
/** Set use of Bali Tabel used as RTS
  */
  public void setUseBaliRTS(boolean fuse)
  throws VboqException
  {
    m_ep.setUseBaliRTS(fuse);
  }
  

/**
  Fetch the explain plan data for the current statement from
  the backend server.
  @param owner Owner of the table PLAN_TABLE (can be blank if the user's own table is accessed).

*/
  public String[][] fetchExplainPlanData(String owner,String planTable) 
    throws VboqException
  {
    String[][] sEPData = (String[][])null;
    // Errors 942 and 1039 get extra resource text appended; other fetch errors keep their reason.
    // Any other exception becomes a VboqException with code "0000" and a blank message, and the
    // original cause is dropped.
    try
    {
      sEPData = m_obj.fetchExplainPlanData(owner,planTable);
    } 
    catch(VboqFetchException oe)
    {
      String message = oe.reason;
      if (oe.oracleError == 942 || oe.oracleError == 1039)
        message = oe.reason + VtoqResourceCatalog.getMessage("3124");
      VboqException ve = new VboqException(oe.errorCode,message);
      ve.setOracleError(oe.oracleError);
      throw (ve);
    }
    catch(Exception e)
    {
      throw new VboqException("0000", " ");
    }
    return sEPData; 
  }

/**
  Fetch the explain plan data for the current statement from
  the backend server.
  @param statementId The internal number assigned to the statement.
  @param owner Owner of the table PLAN_TABLE (can be blank if the user's own table is accessed).
*/
  public String[][] fetchExplainPlanData(int statementId,String owner,String planTable) 
    throws VboqException
  {
    String[][] sEPData = (String[][])null;
    try
    {
      sEPData = m_obj.fetchExplainPlanData2(statementId,owner,planTable);
    } 
    catch(VboqFetchException oe)
    {
      // Unlike the variant above, every fetch error gets the extra text. Other exceptions are not
      // wrapped here.
      String message = oe.reason + VtoqResourceCatalog.getMessage("3124");
      VboqException ve = new VboqException(oe.errorCode,message);
      ve.setOracleError(oe.oracleError);
      throw (ve);
    }
    return sEPData; 
  }

  
  /**
   * This only stores the session; m_obj and the bean are not updated.
   */
  public void setConnection(VdbIDLSession session)
  {
    m_vdbSession = session;
  }

  /**
   * This only stores the server; m_obj and the bean are not updated.
   */
  public void setVboDBServer(VboDBServer vboServer)
  {
    m_vboServer = vboServer;
  }


  public void setDbVersion(String dbVersion)
  {
    // dbVersion must have at least three characters, or substring throws
    // StringIndexOutOfBoundsException. Only the first three are passed on, so "8.1.7" becomes
    // "8.1".
    m_ep.setDBVersion(dbVersion.substring(0, 3));
    m_obj.setusedDBVersion(dbVersion.substring(0, 3));
  }

  public void setCurrentSQL(String sqlStatement)
  {
    m_obj.setCurrentSQL(sqlStatement);
  }
  
  public void setOwner(String owner)
  {
    m_ep.setOwner(owner);
  }

  public void setUserName(String userName)
  {
    m_ep.setUserName(userName);
  }


/** Fetch the explain plan data for the current statement from
    the backend server.
*/
  public void getExplainPlan()
         throws VboqException
  {
    m_ep.getExplainPlan();
  }
  
  /** Return the bean which puts the explain plan widgets together. 
  */
  public VtoqExplainPlanBean getExplainPlanPanel()
  {
    return (m_ep);
  }
  
  public void initBackend(VtoqInput inputData)
  {
    // The input's credentials must not be null.
    m_obj.initBackend(inputData.GetPlanTable(), inputData.GetSQL(), 
                      inputData.GetCredentials().GetUserName(), 
                      inputData.GetCredentials().GetPassword(), 
                      inputData.GetCredentials().GetService());
  }
  
  public void initBackend(String sPlanTable,String sSQL,String sUserName,String sPassword,String sService)
  {
    m_obj.initBackend(sPlanTable,sSQL,sUserName,sPassword,sService);
  }
  
  /** Sets the display format of the plan.
   */
  public void setPlanDisplayFormat(int planDisplayFormat)
  {
    m_obj.setPlanDisplayFormat(planDisplayFormat);
  }
  
  public int getPlanDisplayFormat()
  {
    return (m_obj.getPlanDisplayFormat());
  }
  
  public void setAutoCreatePlanTable(boolean autoCreatePlanTable)
  {
    m_obj.setAutoCreatePlanTable(autoCreatePlanTable);
  }

  public boolean getAutoCreatePlanTable()
  {
    return(m_obj.getAutoCreatePlanTable());
  }

/**
  Add a node selection listener.
  @param nsl The listener to be added.
 */
  public void addNodeSelectListener(VtoqNodeSelectListener nsl)
  {
    m_ep.addNodeSelectListener(nsl);
  }


 /**
  Removes the specified listener.
  @param nsl The listener to be removed.
 */
  public void removeNodeSelectListener(VtoqNodeSelectListener nsl)
  {
    m_ep.removeNodeSelectListener(nsl);
  }

 /**
  Add a help listener.
  @param hl The listener to be added.
 */
  public void addHelpListener(VtoqHelpListener hl)
  {
    m_ep.addHelpListener(hl);
  }

 /**
  Removes the specified help listener.
  @param hl The listener to be removed.
 */
  public void removeHelpListener(VtoqHelpListener hl)
  {
    m_ep.removeHelpListener(hl);
  }
}
