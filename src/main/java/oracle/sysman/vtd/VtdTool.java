package oracle.sysman.vtd;

import java.awt.Image;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;

/**
  * Base class for tools; subclasses override execute and the
  * related methods.  Also builds tool lists from the registry.
  **/
public class VtdTool implements VtdObject {
    /**
     * Keys must be upper case, because getToolClassFromToken upper-cases the token before lookup,
     * which makes tokens case-insensitive.
     */
    private static Hashtable s_toolList;
    static {
        s_toolList = new Hashtable();
        s_toolList.put("#BROWSER" , "oracle.sysman.vtd.VtdBrowserTool");
    }
    private int m_id;
    private String m_label;
    private String m_desc;
    private Vector m_resIdList;

    private Vector m_toolParameterDefs;
    private boolean m_isToolToken;
    private String  m_toolNameToken;
    private boolean m_isToolClass;
    private String  m_toolClassName;

    public VtdTool(){}

  /** if specific help exists for this item */
  public boolean supportsExtendedHelp()
  {
    return false;
  }

  /** This should be overridden in subclasses.
    * @return VtdExtendedHelp
    */
  public VtdExtendedHelp getExtendedHelp()
    throws VtdException
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdTool.getExtendedHelp: INVALID CALL TO BASE CLASS");

    return null;
  }

  /** This should be overridden in subclasses.
    * @return true if executed
  */
  public boolean execute(VtdClient a_theClient, Object a_arg, 
					     Vector a_selRows, VtdDataRow a_contextRow, 
						 String a_reportName, VtdResource a_res) 
		        throws VtdException
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdTool.execute: INVALID CALL TO BASE CLASS");
    
    return false;
  }
    
  /** This should be overridden in subclasses.
   * Allows new data gatherer features to work in tools.
    * @return the data gatherer
   */
  public VtdDataGatherer getDataGatherer()
    throws VtdException
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdTool.getDataGatherer: INVALID CALL TO BASE CLASS");

    return null;
  }

  /** This should be overridden in subclasses.
    * @return the SDK version
    */
  public int getSDKVersion()
    throws VtdException
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdTool.getSDKVersion: INVALID CALL TO BASE CLASS");

    return Vtd.VP_UNKNOWN_SDK_VERSION;
  }


  /** This should be overridden in subclasses.
    * @return the cartridge id
    */
  public String getCartridgeId()
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdTool.getCartridgeId: INVALID CALL TO BASE CLASS");

    return null;
  }

  /** Checks whether the tool can indeed be safely executed
    * for the selected service.  This is checked after the
    * tool attempts to instantiate itself.
    * @param svc the selected service
    * @return true if the tool can be executed
    */
  public boolean verifyExecutionEnvironment(VtdService svc)
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdTool.verifyExecutionEnvironment: INVALID CALL TO BASE CLASS");

    // In the base class this returns false, so a class tool that does not override it is dropped
    // by generateToolList.
    return false;
  }
  /** Returns the icon for this tool; none by default.
    * @return Image
    */

  public Image getIcon()
  {
    return null;
  }
  public void setId(int a_id)
  {
      m_id = a_id;
  }
  public void setId(Integer a_id)
  {
      // A null Integer throws NullPointerException.
      m_id = a_id.intValue();
  }
  public int getId()
  {
      return m_id;
  }

  public void setLabel(String a_label)
  {
      m_label = a_label;
  }
  public String getLabel()
  {
      return m_label;
  }

  public void setDesc(String a_desc)
  {
      m_desc = a_desc;
  }
  public String getDesc()
  {
      return m_desc;
  }
  protected int getResourceCount() 
  {
    if(m_resIdList != null)
      return m_resIdList.size();
    else
      return 0;
  }

  public void setAddResource(Integer a_resId)
  {
    addResourceId(a_resId);
  }

  /**
   * The count is derived from the id list size, so this setter stores nothing.
   */
  public void setResourceCount(Integer a_intCount)
  {
  }


  /**
   * The list is created on first add, so getResIdList returns null until then.
   */
  public void addResourceId(int a_resId)
  {
    // the list is created on first use
    if(m_resIdList == null)
        m_resIdList = new Vector();
    
    Integer temp = new Integer(a_resId);
    m_resIdList.addElement(temp);
  }

  public Vector getResIdList()
  {
    return m_resIdList;
  }

  public void setResIdList(Vector a_resIdList)
  {
    m_resIdList = a_resIdList;
  }

  protected void setAddParameter(String a_param)
  {
      if (m_toolParameterDefs == null)
      m_toolParameterDefs = new Vector();

      // The false flag marks a plain parameter. setAddParameterToken passes true for a token
      // parameter.
      m_toolParameterDefs.addElement(new VtdToolParameterDef(a_param, false));
  }

  protected void setAddParameterToken(String a_param)
  {
      if (m_toolParameterDefs == null)
      m_toolParameterDefs = new Vector();

      m_toolParameterDefs.addElement(new VtdToolParameterDef(a_param, true));
  }
	  
  protected Vector getParameterDefs()
  {
      return m_toolParameterDefs;
  }
  protected void setParameterDefs(Vector a_params)
  {
      m_toolParameterDefs = a_params;
  }
  
  protected void setToolNameToken(String a_tokenName)
  {
      m_toolNameToken = a_tokenName;
      // Token mode and class mode exclude each other, and the last setter called wins. A tool with
      // neither set is wrapped in a VtdCallback by generateToolList.
      m_isToolToken = true;
      m_isToolClass = false;
  }
  protected String getToolNameToken()
  {
      return m_toolNameToken;
  }

  protected void setToolClassName(String a_tokenName)
  {
      m_toolClassName = a_tokenName;
      m_isToolClass = true;
      m_isToolToken = false;
  }
  
  protected String getToolClassName()
  {
      return m_toolClassName;
  }

  protected boolean isToolClassName()
  {
      return m_isToolClass;
  }
  protected boolean isToolClassToken()
  {
      return m_isToolToken;
  }
  
  private static VtdTool instantiateToolClass(VtdTool a_tool)
      throws VtdException
  {
      VtdTool t_tool = null;
      try
      {
	  if (Vtd.DEBUG)
	      Vtd.TRACE("  * attempting to instantiate tool: " + a_tool.getToolClassName());	  
	  // This needs an accessible no-arg constructor. A class that is not a VtdTool fails the cast
	  // and maps to message 0103.
	  t_tool = 
	      (VtdTool) Class.forName(a_tool.getToolClassName()).newInstance();
	  // The new instance gets the same parameter Vector as the template, not a copy.
	  if (a_tool.getParameterDefs() != null)
	      t_tool.setParameterDefs(a_tool.getParameterDefs());
      }
      catch(ClassNotFoundException cnfe)
      {
	  Object[] args = {a_tool.getToolClassName()};
	  throw new VtdException(VtdMsgStr.formatMessage("0100", args));
      }
      catch(IllegalAccessException iae)
      {
	  Object[] args = {a_tool.getToolClassName()};
	  throw new VtdException(VtdMsgStr.formatMessage("0101", args));
      }
      catch(InstantiationException ie)
      {
	  Object[] args = {a_tool.getToolClassName()};
	  throw new VtdException(VtdMsgStr.formatMessage("0102", args));
      }
      catch(ClassCastException cce)
      {
	  Object[] args = {a_tool.getToolClassName()};
	  throw new VtdException(VtdMsgStr.formatMessage("0103", args));
      }
      return t_tool;
  }
  private static VtdTool instantiateToolToken(VtdTool a_tool)
      throws VtdException
  {
      String t_className = getToolClassFromToken(a_tool.getToolNameToken());
      // This switches the template itself into class mode, so afterwards it reports
      // isToolClassName true.
      a_tool.setToolClassName(t_className);
      VtdTool rval = instantiateToolClass(a_tool);

      return rval;
  }
  private static String getToolClassFromToken(String a_toolToken)
      throws VtdException
  {
      // A null token throws NullPointerException. An unknown token raises a VtdException with
      // message 0104.
      String rval = 
	  (String) s_toolList.get(a_toolToken.toUpperCase());
      if (rval == null)
      {
	  Object[] args = {a_toolToken};
	  throw new VtdException(VtdMsgStr.formatMessage("0104", args));
      }
      
      return rval;
  }
  /** Does basic tool list setup */
  protected static void generateToolList(Vector a_tools, VtdService a_service,
					 String a_type, int a_version, int a_retryMax, int a_platform) throws VtdException
  {
	Vector      dbTools;
    StringBuffer sb = new StringBuffer();
	
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdTool.generateToolList: " + a_type + "," +
         a_version + "," + a_retryMax + "," + a_platform);      

    // get client tools
	dbTools = getClientTools(a_service.getServiceType().getTypeId(), a_type, a_version, a_retryMax, a_platform);

	  // Registry tools are appended after any tools the caller already placed in a_tools.
	  if(dbTools != null && dbTools.size() > 0)
	  {	    
       for (int i=0; i<dbTools.size(); i++)
        a_tools.addElement(dbTools.elementAt(i));
	  }
	  
    // For each element in tool list, check to see if it
      //  is a valid tool and instantiate it
      //  If it is a Class type tool, instantiate it
      //  If it is a Token type tool, get the Token Class from list
      //     and instantiate that class
      //  If it is neither a Class nor Token, wrap it in a callback.
       
      Vector temp = new Vector();
      Object o;
      VtdTool oTool;
      // Each template is replaced by its instance. A tool that fails to instantiate is dropped and
      // its message collected, while a class tool failing verification is dropped without a
      // message. Token tools are not verified.
      for(int i = 0; i < a_tools.size(); i++)
      {
	  o = null;
	  oTool = (VtdTool) a_tools.elementAt(i);
	  if (oTool.isToolClassName())
	  {
	      if (Vtd.DEBUG)
		  Vtd.TRACE("  * instantiating tool class " +
			    oTool.getToolClassName());
	      try
	      {
		  o = instantiateToolClass(oTool);
		  // Have the user tool object verify its execution environment
		  if (!((VtdTool)o).verifyExecutionEnvironment(a_service))
		      o = null;
	      }
	      catch(VtdException te)
	      {
		  if (sb.length() > 0)
		      sb.append("\n");
		  sb.append(te.toString());
		  o = null;
	      }
	  }
	  else if (oTool.isToolClassToken())
	  {
	      try
	      {
		  o = instantiateToolToken(oTool);
	      }
	      catch(VtdException te)
	      {
		  if (sb.length() > 0)
		      sb.append("\n");
		  sb.append(te.toString());
		  o = null;
	      }
	  }
	  else
	      o = new VtdCallback(oTool);

	  if (o != null)
	      temp.addElement(o);
      }
    // a_tools is rewritten in place, so the caller's vector ends up holding only the usable
    // instances, in their original order.
    a_tools.removeAllElements();
    // Now copy in the instantiated tools - if necessary
    for(int i = 0; i < temp.size(); i++)
	  a_tools.addElement(temp.elementAt(i));
    
    // Collected instantiation errors do not stop the build. They are shown in a message box
    // once the list of usable instances is in place.
    if (sb.length() > 0)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("*******************************************");
      Vtd.MessageBox(sb.toString());
    }
     }

  protected static Vector getClientTools(String a_typeName,
        String a_type, int a_v1, int a_v2, int a_platform)
       throws VtdException
  {
    // Outside the browser, tools under registry key 0 are loaded in addition to key 4.
    boolean areTheseApplets = !ObjectRegistry.inBrowser();
      
    Vector tools = null;
	try
	{
      tools = new Vector();
      Integer v1 = new Integer(a_v1);
      Integer v2 = new Integer(a_v2);

      // tools registered under registry key 4
      loadClientToolsOfType(4,
            a_typeName, a_type, v1, v2,	tools);

      // outside the browser, also tools registered under registry key 0
      if (areTheseApplets)
         loadClientToolsOfType(0,
            a_typeName, a_type, v1, v2, tools);     
    }
	catch (Exception e)
	{
      // Any failure, including one from parsing an entry, is wrapped with its text.
      throw new VtdException(e.toString());
    }
    // An empty result is returned as null. generateToolList checks for both cases.
    return tools.size() == 0 ? null : tools;
  }

  private static void loadClientToolsOfType(int a_HKey, 
    String a_typeName, String a_type, Integer a_v1, 
    Integer a_v2, Vector tools)
    throws Exception
  {
	VtdTool tool;
	String[] toolGroups;
    StringTokenizer stParms;
	int i;

    // Each group is a comma-separated entry in which the first token is the class and the rest are
    // parameters.
    toolGroups = VtdRegistry.getMetaItem(a_HKey, 
        a_typeName, a_type, a_v1, a_v2);
  
    if (toolGroups != null)
    {
      for (i=0; i<toolGroups.length; i++)
      {
        tool = new VtdTool();
        stParms = new StringTokenizer(toolGroups[i], ",");    
        // For example, "a.b.T,x,y" gives class a.b.T with parameters x and y. An empty group
        // throws NoSuchElementException here.
        tool.setToolClassName(stParms.nextToken());        
        while (stParms.hasMoreTokens())
        	tool.setAddParameter(stParms.nextToken());
        tools.addElement(tool);
      }
    }
  }

}
