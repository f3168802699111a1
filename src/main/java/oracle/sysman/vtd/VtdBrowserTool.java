package oracle.sysman.vtd;

import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vtd.guiUtil.VtdBrowser;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/** Tool that opens a URL in a browser
 */
public class VtdBrowserTool extends VtdTool
{
  private String m_url = null;


  /** Creates a browser tool
   */
  public VtdBrowserTool()
  {
    super();
  }


  /* (non-Javadoc)
   * @see oracle.sysman.vtd.VtdTool#execute(oracle.sysman.vtd.VtdClient, java.lang.Object, java.util.Vector, oracle.sysman.vtd.VtdDataRow, java.lang.String, oracle.sysman.vtd.VtdResource)
   */
  public boolean execute(VtdClient client, Object target, Vector data, VtdDataRow dataRow,
            String userString, VtdResource resource) throws VtdException
  {
    parseParameters();
    
    if (m_url == null)
    {
      VtdService service = null;
      // cast target
      if (target instanceof VtdChartRuntime)
      {
        service = ((VtdChartRuntime)target).getChart().getClassV().getCartridge().getService();
      }
      else if (target instanceof VtdChart)
      {
      	service = ((VtdChart)target).getClassV().getCartridge().getService();
      }
      else if (target instanceof VtdClass)
      {
        service = ((VtdClass)target).getCartridge().getService();
      }
      else if (target instanceof VtdCartridge)
      {
        service = ((VtdCartridge)target).getService();
      }
      else if (target instanceof VtdService)
      {
        service = (VtdService)target;
      }
        
      BufferedFrame frame = null;
      if (service != null)
      {
        // The error is shown over the session's frame when a service can be reached from the
        // target; otherwise a new frame is made.
        frame = (BufferedFrame)service.getSession().getApp().getFrame();
      }
      else
      {
        frame = new BufferedFrame(VtdMsgStr.getMessage("0114"));
      }
      VtdUtil.displayErrorBox(frame, new VtdException(VtdMsgStr.getMessage("0114"))); // no url to run
      return false;
    }
    else
    {
      String innerURL = m_url;
      // anything without a known protocol is treated as a local file
      if (!innerURL.startsWith("file:") && !innerURL.startsWith("FILE:") && 
          !innerURL.startsWith("http:") && !innerURL.startsWith("HTTP:") &&
          !innerURL.startsWith("https:") && !innerURL.startsWith("HTTPS:"))
      {
        innerURL = "file:///" + innerURL;
      }
      VtdBrowser browser = new VtdBrowser();
      browser.gotoLocation(innerURL);
      return true;
    }
  }
  
  /* (non-Javadoc)
   * @see oracle.sysman.vtd.VtdTool#getLabel()
   */
   public String getLabel()
   {
     // Parsing first makes sure the label from the parameters, or the default, is set before it is
     // returned.
     parseParameters();
     return super.getLabel();
   }

  /** Reads the label and url from the parameter definitions, falling back to defaults
   */
  private void parseParameters()
  {
    // already got'em
    if (m_url != null)
    {
      // After the first call m_url is always set, so parameters are read once per instance and
      // later changes to them are ignored.
      return;
    }
    
    Vector list = getParameterDefs();
    if (list != null)
    {
      // label
      VtdToolParameterDef ppd = (VtdToolParameterDef)list.elementAt(0);
      if (ppd != null)
      {
        setLabel(ppd.toString());
      }
      // url
      ppd = (VtdToolParameterDef)list.elementAt(1);
      if (ppd != null)
      {
        m_url = ppd.toString();
      }
    }
    // do defaults
    if (super.getLabel() == null)
    {
      setLabel(VtdMsgStr.getMessage("5019"));
    }
    if (m_url == null)
    {
      m_url = "http://www.vendor.example";
    }
  }

  /* (non-Javadoc)
   * @see oracle.sysman.vtd.VtdTool#verifyExecutionEnvironment(oracle.sysman.vtd.VtdService)
   */
  public boolean verifyExecutionEnvironment(VtdService service)
  {
    // very little needed for external URLs
    return (true);
  }

}
