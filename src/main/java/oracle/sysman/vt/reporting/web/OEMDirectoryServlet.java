/*
 * Serves a browsable directory of reports as HTML pages, scoped either to report folders or to one
 * monitored target named by the targetType and targetName request parameters. doGet reads the Type
 * parameter and walks a chain of loaders (categories, then subcategories, then reports) that fill
 * instance fields from the repository session or from the performance and trending managers. The
 * last loader builds a tab bar, a side navigator and a report table into one page bean, which
 * doGet renders. Performance requests instead write chart HTML or a GIF straight to the response,
 * and trending requests redirect to a generated report URL. Failures caught along the way replace
 * the page bean with an error page. Because the servlet implements SingleThreadModel, the
 * container runs at most one request at a time per instance, and the shared per-request fields
 * depend on that.
 */
package oracle.sysman.vt.reporting.web;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.SingleThreadModel;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.data.ArrayDataSet;
import oracle.cabo.share.data.DataObject;
import oracle.cabo.share.data.DictionaryData;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.beans.StyleSheetBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.PageLayoutBean;
import oracle.cabo.ui.beans.nav.FooterBean;
import oracle.cabo.ui.beans.nav.GlobalButtonBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.beans.nav.SideNavBean;
import oracle.cabo.ui.beans.nav.TabBarBean;
import oracle.cabo.ui.beans.table.TableBean;
import oracle.cabo.ui.beans.table.TableFormat;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataTextNode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.vd.reporting.VdReportingHelper;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vt.reporting.ReportingConst;
import oracle.sysman.vt.reporting.ReportingTypeConst;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtm.thin.VtmHtmlChart;
import oracle.sysman.vtm.thin.VtmHtmlConnectionFailedException;
import oracle.sysman.vtm.thin.VtmHtmlSession;
import oracle.sysman.vtm.thin.VtmReportManager;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vtp.VtpAnalysisInfo;
import oracle.sysman.vtp.VtpHistoryRepositoryException;
import oracle.sysman.vtp.VtpReportGenerator;
import oracle.sysman.vtp.VtpStr;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The whole navigation state lives in instance fields: the repository session, the loaded lists,
 * the current selections and the built beans. A request on this instance therefore starts from
 * what the previous one left, except where doGet resets those fields explicitly.
 */
public class OEMDirectoryServlet
  extends HttpServlet
  implements SingleThreadModel
{
  /**
   * Shared message bundle that supplies most headings, titles and error texts shown here, looked
   * up by numeric key with the second argument false.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtReportingWeb");
  /**
   * The page rendered into the body at the end of doGet. createUniNode and createErrorNode each
   * replace it, so whichever of them runs last in a request decides what is shown.
   */
  private UINode _rootBean;
  /**
   * The latest normal page built by createUniNode, which also publishes it as _rootBean.
   */
  private PageLayoutBean _rootBean2;
  private TabBarBean m_ErrorTabBean;
  private ServletConfig sctx = null;
  /**
   * Writer for HTML responses. It is opened only for non-image requests, and in the Performance
   * path the chart HTML is written through it directly.
   */
  private PrintWriter out = null;
  /**
   * Repository session, obtained once by init_client and reused by every later request on this
   * instance. All the statement helpers below create and run their statements on it.
   */
  private VdbAutoCommitSession m_session;
  /**
   * Category labels shown as tabs, in query order. In target mode the performance and trending
   * labels are appended before the manager filters the list.
   */
  private Vector m_cats = new Vector(1, 1);
  /**
   * Subcategories of the current category. They are plain strings, except while isPerformance is
   * set, when they are VtdClass objects whose fully qualified labels act as their names.
   */
  private Vector m_subcats = new Vector(1, 1);
  /**
   * Rows for the report table. They are ReportNavigationInfo objects from SQL, VtdChart objects in
   * performance mode, or VtpAnalysisInfo objects followed by ReportNavigationInfo rows in trending
   * mode.
   */
  private Vector m_records = new Vector(1, 1);
  /**
   * Selected category and subcategory. Each loader overwrites these with the first element of its
   * new list, so the navigation branches save the requested value first and restore it when it is
   * in the list.
   */
  private String m_curCategory = null;
  private String m_curSubCategory = null;
  /**
   * The target that the page is scoped to; doGet sets both to null in folder mode.
   */
  private String m_targetType = null;
  private String m_targetName = null;
  /**
   * Text written into the page title. It is set by createReportTable or by createErrorNode,
   * whichever ran last.
   */
  private String m_Title = null;
  private TabBarBean m_CategoryTabBean = null;
  private SideNavBean m_SubCategoryBean = null;
  private TableBean m_reportTableBean = null;
  /**
   * When set, every tab, side link and report link gets targetType and targetName appended, so the
   * next request stays on the same target. It also selects the target-style table heading and the
   * direct generation link for generic reports.
   */
  private boolean isTargetType = false;
  private int sessionCounter = 0;
  /**
   * True while the performance category is selected. It tells the side navigator and the table to
   * treat list elements as VtdClass and VtdChart objects instead of strings.
   */
  private boolean isPerformance = false;
  /**
   * True while the trending category is selected, so the table can recognise VtpAnalysisInfo rows
   * among the records.
   */
  private boolean isTrending = false;
  /**
   * Per-HTTP-session handle from VtmReportManager. doGet fetches it at the start of each request,
   * and every target connection lookup is passed it.
   */
  private VtmHtmlSession m_vtmSession;
  /**
   * Values of the Type parameter that select a chart page or a trending report redirect. The image
   * variants PerfImage and TrendImage are compared as literals in doGet.
   */
  private static String REPORT_PERFORMANCE_TYPE = "Performance";
  private static String REPORT_TRENDING_TYPE = "Trending";
  /**
   * Localised category labels for performance and trending. Incoming category names are compared
   * against these to choose the non-SQL loaders.
   */
  private static String REPORT_PERF_CATEGORY = VtmMessage.getMessage("7207");
  private static String REPORT_TRENDING_CATEGORY = VtmMessage.getMessage("7208");
  /**
   * Rendering context and output method. They are created for each non-image request and used for
   * all HTML written after the loaders run.
   */
  ServletRenderingContext con = null;
  OutputMethod output = null;

  /**
   * Dictionary keys shared by createNewRowDictionary, which fills each row, and by the data-bound
   * link and text stamps in createReportTable, which read them. Changing a key on only one side
   * leaves that column empty.
   */
  private static final String _LINK_TEXT_KEY = "linkTextKey";
  private static final String _LINK_DESTINATION_KEY = "linkDestinationKey";
  private static final String _TEXT_COLUMN_KEY = "textColumnKey";
  
  /**
   * Calls super.init first so the inherited config accessors work, then keeps the config in a
   * field.
   */
  public final void init(ServletConfig config)
  throws ServletException
  {
    super.init(config);
    sctx = config;
  }

  /**
   * Dispatches on Type. Absent, NONE or an unknown value shows the folder categories. Top, TopNav
   * and SideNav load target or folder lists. Performance/PerfImage and Trending/TrendImage hand
   * off to the chart and analysis managers and return early on success. Every other path,
   * including caught loader errors, falls through to writing the head and rendering the page bean.
   * Each exception handler writes a head only if output exists, and renders the error page only if
   * both the page bean and the context exist.
   */
  public void doGet(HttpServletRequest request, HttpServletResponse response)
  throws ServletException, IOException
  {
    try
    {
      // Set before any writer is taken, because the charset affects only writers obtained
      // afterwards. The PerfImage path replaces this with the GIF type.
      response.setContentType("text/html; charset=UTF-8");
      String type = request.getParameter("Type");
      
      // Image requests must not open the writer, because the GIF goes through getOutputStream and
      // a servlet response allows only one of the two.
      if ((type == null) || (!type.equals("PerfImage")&&!type.equals("TrendImage")))
      {
        out = response.getWriter();
  
        con = new ServletRenderingContext(this, request, response, out);
        output = con.getOutputMethod();
      }
      // Must run before anything that uses m_session or the initialised managers. It throws
      // ReportingEMClientInitException when the client cannot be set up, and that is handled by
      // the first catch below.
      init_client( request, response);
      
      VxxtTRACE.out("**********     RECEIVED NEW doGet TO MARLIN SERVLET     ***************");

      // request.getSession(true) creates the HTTP session if needed, so the manager always
      // receives one.
      m_vtmSession = VtmReportManager.getManager().getSession(request.getSession(true), true);
      if ((type == null) || (type.equals("NONE")))
      {
        VxxtTRACE.out("Got Type : Categories");
        // Folder mode clears the target state and the performance and trending flags, so links and
        // rows are built without target parameters.
        isTargetType = false;
        m_targetType = null;
        m_targetName = null;
        isPerformance = false;
        isTrending = false;
        // setFolderCategories leaves m_curCategory at the first folder category, and that becomes
        // the initial tab.
        setFolderCategories();
        setFolderSubCategories(m_curCategory);
      } 
      else if (type.equals("Top"))
      {
        VxxtTRACE.out("Got Type : Services");
        isPerformance = false;
        isTrending = false;
        // Top needs both target parameters. With neither, topologyInfo is null and the topology
        // loaders show an error page. With only one, MalformedURLException reaches its handler
        // below.
        String topologyInfo = getTargetParameters(request);
        setTopologyCategories(topologyInfo);
        setTopologySubCategories(topologyInfo,m_curCategory);
        
      } else if ((type.equals(REPORT_PERFORMANCE_TYPE)) || (type.equals("PerfImage")))
      {
   
        VxxtTRACE.out("Got Type : " + type);
        m_targetName = request.getParameter("targetName");
        // The container decodes parameters as ISO-8859-1. Turning the text back into those bytes
        // and decoding them as UTF-8 recovers the characters the browser sent: for example, the
        // bytes C3 A9 first appear as two characters and come back as é. A missing targetName
        // throws NullPointerException here, which the generic handler reports.
        m_targetName = new String(m_targetName.getBytes("ISO8859_1"), "UTF8");
        
        m_targetType = request.getParameter("targetType");
        String host = request.getServerName();
        
        VtmReportManager.getManager().setServerName(host);
        
        // classId and chartId are required. A missing or non-numeric value makes Integer.parseInt
        // throw NumberFormatException, which ends in the generic error page.
        int classId  = Integer.parseInt(request.getParameter( "classId") );
        int chartId  = Integer.parseInt(request.getParameter( "chartId") );
        Integer rate = null;
        
        // rate is optional and stays null when absent. A non-numeric rate throws
        // NumberFormatException.
        if (request.getParameter("rate")!=null)
          rate = new Integer(request.getParameter( "rate"));
        try
        {
          // The manager is given the current EM client before the connection lookup, as in the
          // other target paths.
          VtmReportManager.getManager().setEMClient(ReportingEMClient.getReportingEMClient().getEMClient());
          VtmHtmlChart chart = VtmReportManager.getManager()
            .getTargetConnection( m_vtmSession, m_targetName, m_targetType )
            .getChart(m_vtmSession, classId,  chartId );
          
          // Performance writes the chart HTML through the already opened writer. PerfImage
          // switches the content type and streams the GIF chosen by chartSeq. On success doGet
          // returns without rendering the page bean.
          if (type.equals(REPORT_PERFORMANCE_TYPE))
          {
            chart.getChartHtml(out, rate );
          }
          else
          {
            response.setContentType("image/gif");
            chart.getChartGif(response.getOutputStream(),request.getParameter("chartSeq"));
          }
          return;
        }
        catch ( VtmHtmlConnectionFailedException e1 )
        {
          // Each catch here builds an error page and then falls through to the common rendering at
          // the end of doGet. Unlike the VtdException case, this one leaves the manager's
          // connection entry in place.
          createErrorNode( m_msgBundle.getMessage("1113",false)+m_targetName, e1.toString());
        }                   
        catch ( VtdException e )
        {
          // Removes the manager's stored connection for this target name and type before the error
          // is reported.
          VtmReportManager.getManager().removeTargetConnection(m_targetName, m_targetType);
          VxxtTRACE.out("got Excpetion in VtmReportManager.getManager().getTargetConnection");
          String stackTrace = getStackTrace(e);
          createErrorNode( m_msgBundle.getMessage("1114",false)+e.getError().getAllText(), stackTrace);
        }
        catch ( IOException e )
        {
          VxxtTRACE.out("got Excpetion in VtmReportManager.getManager().getTargetConnection");
          String stackTrace = getStackTrace(e);
          createErrorNode( m_msgBundle.getMessage("1115",false), stackTrace);
        }
      
        
      }
      else if ((type.equals(REPORT_TRENDING_TYPE) || type.equals("TrendImage")))
      {
        VxxtTRACE.out("Got Type : "+type);
        m_targetName = request.getParameter("targetName");
        m_targetName = new String(m_targetName.getBytes("ISO8859_1"), "UTF8");
        
        m_targetType = request.getParameter("targetType");
        isTargetType = false;
        
        String serverName = request.getServerName();
        int serverPort = request.getServerPort();
        String analysisNameRaw = request.getParameter("analysisName");
        // analysisName is required. Without it getBytes throws NullPointerException, which the
        // generic handler turns into an error page.
        String analysisName = new String(analysisNameRaw.getBytes("ISO8859_1"), "UTF8");
        try
        {
        	VtmReportManager.getManager().setEMClient(ReportingEMClient.getReportingEMClient().getEMClient());
        	// The generator is given the document root that the web server places in this request
        	// attribute, before the report is generated.
        	VtpReportGenerator.getGenerator().setDocRoot((String) request.getAttribute("org.apache.jserv.DOCUMENT_ROOT"));
        	// On success the browser is redirected to the generated report, and nothing is
        	// rendered by this servlet.
        	String url = VtpReportGenerator.getGenerator().generateReport(m_targetName, m_targetType, analysisName, serverName, serverPort);
          VxxtTRACE.out("redirecting "+url);
        	response.sendRedirect(url);
        	return;
        
        }
        catch (VtpHistoryRepositoryException e)
        {
          VxxtTRACE.out("VtpHistoryRepositoryException from VtpReportGenerator.generateReport");
          e.printStackTrace();
          // Both analysis failures show the same heading with the analysis name filled in; only
          // the detail text differs.
          createErrorNode(VtpStr.getMessage("0026", new Object[]{analysisName}), e.getReason());
        }
        catch (VtdException e)
        {
          VxxtTRACE.out("VtdException from VtpReportGenerator.generateReport");
          e.printStackTrace();
          createErrorNode(VtpStr.getMessage("0026", new Object[]{analysisName}), e.getMessage());
        }
      	catch (Exception e)
        {
          VxxtTRACE.out("Exception from VtpReportGenerator.generateReport");
          e.printStackTrace();
          String stackTrace = getStackTrace(e);
          createErrorNode(m_msgBundle.getMessage("1116",false), stackTrace);
      	}
      }	
      else if (type.equals("TopNav"))
      {
        String topologyInfo = null;
        String new_curCategory = null;
        if (request.getParameter("Category") == null)
        {
          // TopNav requires Category. Without it the request counts as malformed and is reported
          // by the MalformedURLException handler.
          throw new MalformedURLException(m_msgBundle.getMessage("1225",false));
        }
        // setTopTabNavigationinfo stores the decoded Category in m_curCategory and returns null
        // when no target parameters were given, which selects folder mode.
        if ((topologyInfo = setTopTabNavigationinfo(request)) == null)
        {
          VxxtTRACE.out("Trying to do a TopNav that is a Folder");
          isTargetType = false;
          m_targetType = null;
          m_targetName = null;
          isPerformance = false;
          isTrending = false;
          // The requested category is saved because setFolderCategories resets m_curCategory to
          // the first category; it is restored only if it is still in the list. Example: a request
          // for B with categories A, B, C first loads A, then switches back to B. A request for Z
          // stays on A.
          new_curCategory = m_curCategory;
          setFolderCategories();
          if ((new_curCategory != null) && (m_cats.contains(new_curCategory)))
          {
            m_curCategory = new_curCategory;
          }
          setFolderSubCategories(m_curCategory);
        }
        else
        {
          // Same save-and-restore as the folder branch, but checked against the target's category
          // list, which includes the performance and trending labels.
          new_curCategory = m_curCategory;
          isTargetType = true;
          setTopologyCategories(topologyInfo);
          if ((new_curCategory != null) && (m_cats.contains(new_curCategory)))
          {
            m_curCategory = new_curCategory;
          }
          // setTopologySubCategories picks the first subcategory of the category and builds the
          // page through setTopologyReports.
          setTopologySubCategories(topologyInfo,m_curCategory);
        }
      }
      else if (type.equals("SideNav"))
      {
        String topologyInfo = null;
        String new_curCategory = null;
        String new_curSubCategory = null;
        VxxtTRACE.out("Got Type : SideNav");
        if (request.getParameter("Category") == null)
        {
          throw new MalformedURLException(m_msgBundle.getMessage("1225",false));
        }
        // subCategory is required as well. It is read straight into m_curSubCategory and decoded
        // below.
        if ((m_curSubCategory = request.getParameter("subCategory")) == null)
        {
          throw new MalformedURLException(m_msgBundle.getMessage("1225",false));
        }
        m_curSubCategory = new String(m_curSubCategory.getBytes("ISO8859_1"), "UTF8");
        VxxtTRACE.out("subCategory Name was : " + m_curSubCategory);
        if ((topologyInfo = setTopTabNavigationinfo(request)) == null)
        {
          VxxtTRACE.out("Trying to do a SideNav that is Not a Target");
          isTargetType = false;
          m_targetType = null;
          m_targetName = null;
          isPerformance = false;
          isTrending = false;
          new_curCategory = m_curCategory;
          // Both selections are saved because setFolderCategories and setFolderSubCategories each
          // reset them to the first element.
          new_curSubCategory = m_curSubCategory;
          setFolderCategories();
          if ((new_curCategory != null) && (m_cats.contains(new_curCategory)))
          {
            m_curCategory = new_curCategory;
          }
          // This already builds a page for the first subcategory. setFolderReports below rebuilds
          // it for the chosen subcategory and replaces _rootBean.
          setFolderSubCategories(m_curCategory);
          // An unknown subcategory falls back to the first one, which setFolderSubCategories
          // picked.
          if (m_subcats.contains(new_curSubCategory))
          {
            m_curSubCategory = new_curSubCategory;
          }
          setFolderReports(m_curCategory, m_curSubCategory);
        }
        else
        {
          isTargetType = true;
          new_curCategory = m_curCategory;
          new_curSubCategory = m_curSubCategory;
          VxxtTRACE.out("Before new_curCategory = " + new_curCategory);
          VxxtTRACE.out("Before m_curCategory = " + m_curCategory);
          setTopologyCategories(topologyInfo);
          if ((new_curCategory != null) && (m_cats.contains(new_curCategory)))
          {
            m_curCategory = new_curCategory;
          }
          VxxtTRACE.out("After new_curCategory = " + new_curCategory);
          VxxtTRACE.out("After m_curCategory = " + m_curCategory);
          setTopologySubCategories(topologyInfo, m_curCategory);
          // In performance mode m_subcats holds VtdClass objects, so the requested name has to be
          // compared with each class's label rather than checked with contains().
          if (isPerformance)
          {
            checkPerfTrendSubCats(new_curSubCategory);
          }
          else if (m_subcats.contains(new_curSubCategory))
          {
            m_curSubCategory = new_curSubCategory;
          }
          // Rebuilds the page for the restored category and subcategory, replacing the page built
          // inside setTopologySubCategories.
          setTopologyReports(topologyInfo, m_curCategory, m_curSubCategory);
        }
      }
      else
      {
        VxxtTRACE.out("Got Type : Categories");
        isTargetType = false;
        m_targetType = null;
        m_targetName = null;
        isPerformance = false;
        isTrending = false;
        setFolderCategories();
        setFolderSubCategories(m_curCategory);
      }

      
      // The head holds the shared stylesheet and the title set by whichever page builder ran last.
      output.startElement("head");
      StyleSheetBean.sharedInstance().render( con );
      output.startElement("Title");
      output.writeText(m_Title);
      output.endElement("Title");
      // prevent the browser from caching the page
      output.writeRawText("<META HTTP-EQUIV=\"PRAGMA\" CONTENT=\"no-cache\">");
      output.endElement("Head");
      VxxtTRACE.out("Ready to getRootBean and Render it!");
      output.startElement("body");
      output.writeAttribute("BGCOLOR","white");
      // Renders the page bean built by the loaders, or the error page if createErrorNode ran after
      // them.
      getRootBean().render(con);
      output.endElement("body");
    
    }
    catch (ReportingEMClientInitException e1)
    {
      // Reached when init_client cannot obtain the EM client. The page explains the failure using
      // two bundle messages.
      VxxtTRACE.out("got Exception in getting EMClient");
      // output exists only once a non-image request on this instance has opened it; without it no
      // head is written.
      if (output != null)
      {
        output.startElement("head");
        StyleSheetBean.sharedInstance().render( con );
        output.startElement("Title");
        output.writeText(m_msgBundle.getMessage("1112",false));
        output.endElement("Title");
        // prevent the browser from caching the page
        output.writeRawText("<META HTTP-EQUIV=\"PRAGMA\" CONTENT=\"no-cache\">");
        output.endElement("Head");
      }
      // The OMS host reported by ServletHelper becomes the argument of the first message.
      String hostName = ServletHelper.getOMSHost();
      Object[] args = {hostName};
      String message1 = m_msgBundle.getMessage("1220",false,args);
      String message2 = m_msgBundle.getMessage("1221",false);
      String message = message1 + " " + message2;
      createErrorNode(m_msgBundle.getMessage("1110",false), message);

      // The body is rendered only when both a page bean and a rendering context exist.
      if ( (getRootBean() != null) && (con != null) )
      {
        output.startElement("body");
        output.writeAttribute("BGCOLOR","white");
        getRootBean().render(con);
        output.endElement("body");
      }
      
    }
    catch (MalformedURLException e)
    {
      // Thrown for missing or inconsistent URL parameters. Its message, a bundle text, becomes the
      // detail on the error page.
      VxxtTRACE.out("got Exception in doGet");
      if (output != null)
      {
        output.startElement("head");
        StyleSheetBean.sharedInstance().render( con );
        output.startElement("Title");
        output.writeText(m_msgBundle.getMessage("1112",false));
        output.endElement("Title");
        // prevent the browser from caching the page
        output.writeRawText("<META HTTP-EQUIV=\"PRAGMA\" CONTENT=\"no-cache\">");
        output.endElement("Head");
      }
      VxxtTRACE.out("Ready to getRootBean and Render it!");
      createErrorNode(m_msgBundle.getMessage("1110",false), e.getMessage());
    
      if ( (getRootBean() != null) && (con != null) )
      {
        output.startElement("body");
        output.writeAttribute("BGCOLOR","white");
        getRootBean().render(con);
        output.endElement("body");
        
      }
      
    }
    catch (VdbSQLException e4)
    {
      VxxtTRACE.out("got Exception in doGet");
      // Statement failures and lost repository connections both show this message with an empty
      // argument, so no detail about the statement appears.
      String message = m_msgBundle.getMessage("1063",false, new Object[] {""});
      if (output != null)
      {
        output.startElement("head");
        StyleSheetBean.sharedInstance().render( con );
        output.startElement("Title");
        output.writeText(m_msgBundle.getMessage("1112",false));
        output.endElement("Title");
        // prevent the browser from caching the page
        output.writeRawText("<META HTTP-EQUIV=\"PRAGMA\" CONTENT=\"no-cache\">");
        output.endElement("Head");
      }
      VxxtTRACE.out("Ready to getRootBean and Render it!");
      createErrorNode(m_msgBundle.getMessage("1110",false), message);
    
      if ( (getRootBean() != null) && (con != null) )
      {
        output.startElement("body");
        output.writeAttribute("BGCOLOR","white");
        getRootBean().render(con);
        output.endElement("body");
        
      }
    }
    catch (VdbLostConnectionException e5)
    {
      VxxtTRACE.out("got Exception in doGet");
      String message = m_msgBundle.getMessage("1063",false, new Object[] {""});
      if (output != null)
      {
        output.startElement("head");
        StyleSheetBean.sharedInstance().render( con );
        output.startElement("Title");
        output.writeText(m_msgBundle.getMessage("1112",false));
        output.endElement("Title");
        // prevent the browser from caching the page
        output.writeRawText("<META HTTP-EQUIV=\"PRAGMA\" CONTENT=\"no-cache\">");
        output.endElement("Head");
      }
      VxxtTRACE.out("Ready to getRootBean and Render it!");
      createErrorNode(m_msgBundle.getMessage("1110",false), message);
    
      if ( (getRootBean() != null) && (con != null) )
      {
        output.startElement("body");
        output.writeAttribute("BGCOLOR","white");
        getRootBean().render(con);
        output.endElement("body");
        
      }
    }
    catch (RegistryException e)
    {
      // RegistryException comes from the report type lookup in getReportTypesString. Its reason
      // field becomes the error detail.
      VxxtTRACE.out("got RegistryException in doGet : "+e.reason);
      if (output != null)
      {
        output.startElement("head");
        StyleSheetBean.sharedInstance().render( con );
        output.startElement("Title");
        output.writeText(m_msgBundle.getMessage("1112",false));
        output.endElement("Title");
        // prevent the browser from caching the page
        output.writeRawText("<META HTTP-EQUIV=\"PRAGMA\" CONTENT=\"no-cache\">");
        output.endElement("Head");
      }
      VxxtTRACE.out("Ready to getRootBean and Render it!");
      createErrorNode(m_msgBundle.getMessage("1110",false), e.reason);
    
      if ( (getRootBean() != null) && (con != null) )
      {
        output.startElement("body");
        output.writeAttribute("BGCOLOR","white");
        getRootBean().render(con);
        output.endElement("body");
        
      }
    }
    catch (Exception e6)
    {
      // Any other failure shows a fixed generic message. The exception itself is only sent to the
      // trace.
      VxxtTRACE.out("Got Exception in doGet");
      VxxtTRACE.out(e6);
      if (output != null)
      {
        output.startElement("head");
        StyleSheetBean.sharedInstance().render( con );
        output.startElement("Title");
        output.writeText(m_msgBundle.getMessage("1112",false));
        output.endElement("Title");
        // prevent the browser from caching the page
        output.writeRawText("<META HTTP-EQUIV=\"PRAGMA\" CONTENT=\"no-cache\">");
        output.endElement("Head");
      }
      VxxtTRACE.out("Ready to getRootBean and Render it!");
      String stackTrace = getStackTrace(e6);
      createErrorNode(m_msgBundle.getMessage("1110",false), m_msgBundle.getMessage("1111",false));
    
      if ( (getRootBean() != null) && (con != null) )
      {
        output.startElement("body");
        output.writeAttribute("BGCOLOR","white");
        getRootBean().render(con);
        output.endElement("body");
        
      }
    }

  }
  /**
   * Accepts the requested subcategory only if some VtdClass in m_subcats has that fully qualified
   * label. Otherwise m_curSubCategory keeps the first class's label, which
   * setTopologySubCategories set. It assumes m_subcats holds VtdClass objects, which is the case
   * in performance mode.
   */
  private void checkPerfTrendSubCats(String new_curSubCategory)
  {
    for (int i = 0; i<m_subcats.size(); i++)
    {
      if (((VtdClass)m_subcats.elementAt(i)).getFullyQualifiedLabel().equals(new_curSubCategory))
      {
        m_curSubCategory = new_curSubCategory;
        break;
      }
    }
  }
  /**
   * Prints the full stack trace of t into an in-memory writer and returns it as a string. The
   * loaders use it as detail text on error pages.
   */
  public static String getStackTrace(Throwable t)
  {
    StringWriter writer = new StringWriter();
    PrintWriter printWriter = new PrintWriter(writer);
    t.printStackTrace(printWriter);

    return writer.toString();
  }
  /**
   * Writes a heading with the generic error message, then the stack trace inside pre so its line
   * breaks are kept.
   */
  public static void sendExceptionToBrowser(Throwable t, PrintWriter writer) throws IOException
  {
    String stackTrace = getStackTrace(t);
    writer.println("<h2>"+m_msgBundle.getMessage("1111",false)+"</h2>");
    writer.println("<pre>");
    writer.print(stackTrace);
    writer.println("</pre>");
  }
  /**
   * Reads and decodes Category into m_curCategory, then resolves the target parameters. A null
   * return means folder mode, and the target fields are cleared so no link carries a target. If
   * Category is absent it returns null without touching the target fields.
   */
  private String setTopTabNavigationinfo(HttpServletRequest request)
  throws ReportingEMClientInitException, InitException, RegistryException, NullPointerException, MalformedURLException, UnsupportedEncodingException
  {
    String topologyInfo = null;
    if ((m_curCategory = request.getParameter("Category")) != null)
    {
      m_curCategory = new String(m_curCategory.getBytes("ISO8859_1"), "UTF8");
      VxxtTRACE.out("Category Name was : " + m_curCategory);
      topologyInfo = getTargetParameters(request);
      if (topologyInfo == null)
      {
        isTargetType = false;
        m_targetType = null;
        m_targetName = null;
      }
    }
    return topologyInfo;
  }
 
  /**
   * Counts how many of targetType and targetName are present. With 0 it returns null, with 1 it
   * throws MalformedURLException, and with 2 it keeps both (the name decoded) and returns the
   * report type list. isTargetType is set on entry even when the result is null;
   * setTopTabNavigationinfo resets it in that case.
   */
  private String getTargetParameters(HttpServletRequest request)
  throws ReportingEMClientInitException, InitException, RegistryException, NullPointerException,  MalformedURLException, UnsupportedEncodingException
  {
    String targetParameters = null;
    int count = 0;
    isTargetType = true;
    if ((m_targetType = request.getParameter("targetType"))!=null)
    {
      VxxtTRACE.out("targetType was : " + m_targetType);
      count++;
    }
    if ((m_targetName = request.getParameter("targetName"))!=null)
    {
      m_targetName = new String(m_targetName.getBytes("ISO8859_1"), "UTF8");
      VxxtTRACE.out("targetName was : " + m_targetName);
      count++;
    }
    if (count == 1)
    { // only one of target type and target name was given
      throw new MalformedURLException(m_msgBundle.getMessage("1225",false));
    }
    else if (count == 2)
    {
      targetParameters = getReportTypesString();
    }
    return targetParameters;
  }
  
  /**
   * Builds a parenthesised, quoted, comma-separated list that the getTop* helpers substitute into
   * SQL. It holds the database entry for database targets, the all-targets entry always, then each
   * report type from the registry. The all-targets entry guarantees at least one trailing comma,
   * so setCharAt turns the last character into the closing parenthesis. Example: a non-database
   * target with types a and b gives ('oracle_sysman_report_all_targets','a','b').
   */
  private String getReportTypesString()
  throws ReportingEMClientInitException, InitException, RegistryException, NullPointerException
  {
    StringBuffer returnString = new StringBuffer("(");
    
    VxxtTRACE.out("Before we get the ReportTypes");
    // Report types come from the EM client registry for the current target type. This lookup is
    // where RegistryException and InitException can arise.
    String reportTypes[] = ReportingEMClient.getReportingEMClient().getEMClientRegistry()
      .getReportTypesForTarget(m_targetType);
    if (ReportingTypeConst.isTargetDatabase(m_targetType))
    {
      returnString.append("'oracle_sysman_report_database',");
    }
    
    VxxtTRACE.out("Before  we create the string");
    returnString.append("'oracle_sysman_report_all_targets',");
    String targetTypes[] = { m_targetType };
    for (int i = 0; i < reportTypes.length; i++)
    {
      returnString.append("'"+reportTypes[i] + "',");
    }
    returnString.setCharAt(returnString.length()-1, ')');
    VxxtTRACE.out("The following is the Constructed String of ReportTypes : ");
    VxxtTRACE.out(returnString.toString());
    return returnString.toString();
  }
  private String getTargetReportListString(Vector targetInfo)
  {
    String returnString = "";
    String item = null;
    try
    {
    VxxtTRACE.out("Before we get the ReportTypes");
    Enumeration reps = targetInfo.elements();
    VxxtTRACE.out("Before we create the TargetReport string size is : "+targetInfo.size());
    while (reps.hasMoreElements())
    {
      item = (String)reps.nextElement();
      returnString += "'"+item + "',";        
    }
    returnString = returnString.substring(0,returnString.length()-1);
    VxxtTRACE.out("The following is the Constructed String of ReportTypes : ");
    VxxtTRACE.out(returnString);
    }
    catch (NullPointerException e)
    {
      returnString = "";
    }
    return returnString; 
  }

  /**
   * Assembles the normal page: a branding image, one global button pointing at the navigation URL,
   * the category tabs, the side navigator as the start area and the report table as the only
   * content child. It reads m_CategoryTabBean and m_SubCategoryBean, so both navigators must be
   * built first in the same pass. createReportTable also sets m_Title.
   */
  private void createUniNode()
  {
    MarlinBean stackContainer = new MarlinBean("stackLayout");
    ImageBean prodBrandImage = new ImageBean();
    prodBrandImage.setSource(ReportingConst.GIF_DIR_REL_OHOME+"oem.gif");
    GlobalButtonBean caboButton = new GlobalButtonBean(
        m_msgBundle.getMessage("1108",false),
        ReportingConst.GIF_DIR_REL_OHOME + "gb-datePicker.gif", VdReportingHelper.getNavigationURL());
   
    GlobalButtonBean[] globalButtons = { caboButton };

    _rootBean2 = new PageLayoutBean();
    _rootBean2.setGlobalButtons( caboButton );
    
    _rootBean2.setProductBranding(prodBrandImage);
    _rootBean2.setTabs(m_CategoryTabBean);
    _rootBean2.setStart(m_SubCategoryBean);
   
    _rootBean2.addIndexedChild(createReportTable(stackContainer));
    _rootBean = _rootBean2;
  }
  /**
   * Replaces the page with one holding branding and a single header with the heading and message
   * text. It has no tabs, side navigator or global button. It also sets the error title. A later
   * successful page build in the same request replaces it again.
   */
  private void createErrorNode(String heading, String message)
  {
    MarlinBean stackContainer;
    stackContainer = new MarlinBean("stackLayout");

    m_Title = m_msgBundle.getMessage("1112",false);
    ImageBean prodBrandImage = new ImageBean();
    prodBrandImage.setSource(ReportingConst.GIF_DIR_REL_OHOME+"oem.gif");
    PageLayoutBean rootBean2 = new PageLayoutBean();
    rootBean2.setProductBranding(prodBrandImage);

    stackContainer = new MarlinBean("stackLayout");

    String messageType = null;
    // messageType stays null, so the header is built without a message type.
    HeaderBean hb = this.createHeader(stackContainer, heading, messageType);
    hb.addIndexedChild(message);
    rootBean2.addIndexedChild(hb);
    _rootBean = rootBean2;
  }
  
  /**
   * Builds one tab per category in m_cats order. Each tab links back to this servlet with
   * Type=TopNav and the UTF-8 encoded category, plus the target parameters in target mode. The tab
   * equal to m_curCategory is marked selected both when added and through setSelectedIndex;
   * indexOf gives -1 when m_curCategory is absent.
   */
  private MarlinBean createCategoryTabNavigator()
  {
    m_CategoryTabBean = new TabBarBean();
    Enumeration events = m_cats.elements();
    int i = 0;
    while (events.hasMoreElements())
    {
      String event = (String)events.nextElement();
      VxxtTRACE.out("The count is :  ["  + i + "]");
      VxxtTRACE.out("The Category is : [" + event + "]");
      VxxNameValuePair NameValuePairarray[] = new VxxNameValuePair[2];
      NameValuePairarray[0] = new VxxNameValuePair("Type","TopNav");
      NameValuePairarray[1] = new VxxNameValuePair("Category",ServletHelper.encode(event, "UTF-8"));

      // The base link comes from getDirectoryURL with these pairs. Target parameters are appended
      // by hand, each encoded separately.
      String link = VdReportingHelper.getDirectoryURL(NameValuePairarray);
      if (isTargetType)
      {
        link += "&" + "targetType" + "=" + ServletHelper.encode(m_targetType,"UTF-8")+"&"+
                      "targetName" + "=" + ServletHelper.encode(m_targetName,"UTF-8");
      }
      VxxtTRACE.out("Is ["+event+"] = [" + m_curCategory + "]");
      if (event.equals(m_curCategory))
      {
        m_CategoryTabBean.addLink(event, link, true);
        VxxtTRACE.out("Yes the two are equal the index is : " + i);
      }
      else
      {
        m_CategoryTabBean.addLink(event, link );
      }
      VxxtTRACE.out("This is after level1Tabs.addLink");
      i++;
    } 
    m_CategoryTabBean.setSelectedIndex(m_cats.indexOf(m_curCategory));
    return m_CategoryTabBean;
  }
  
  /**
   * Appends the performance and trending labels to the end of the category list unless they are
   * already present, so the list offers them before filterCategoriesForDiag runs. It changes and
   * returns the same Vector; null is returned unchanged.
   */
  private Vector addPerformanceAndTrending(Vector cats)
  {
    if (cats !=null)
    {
      if (!cats.contains(REPORT_PERF_CATEGORY))
      {
        cats.addElement(REPORT_PERF_CATEGORY);
      }
      if (!cats.contains(REPORT_TRENDING_CATEGORY))
      {
        cats.addElement(REPORT_TRENDING_CATEGORY);
      }
      Enumeration e = cats.elements();
    }
    return cats;
  }
  /**
   * Loads the target's categories by substituting topologyInfo into GetCategoriesForTarget and
   * binding name then type. It adds the performance and trending labels, lets the manager filter
   * the list for the target type, and selects the first remaining category. Blank topologyInfo, an
   * empty list and other exceptions become an error page.
   */
  private void setTopologyCategories(String topologyInfo)
  throws VdbSQLException, VdbLostConnectionException
  {
    Vector args = new Vector(1, 1);
    try
    {
      if ((topologyInfo == null) || (topologyInfo.equals("")) )
      {
        throw new MalformedURLException(m_msgBundle.getMessage("1225",false));
      }
      args.addElement(m_targetName);        
      args.addElement(m_targetType);        
      VxxtTRACE.out("This is before the GetCategoriesForTarget !");      
      m_cats = getTopStatementResults("GetCategoriesForTarget", topologyInfo, args);
      m_cats = addPerformanceAndTrending(m_cats);
      VtmReportManager.getManager().setEMClient(ReportingEMClient.getReportingEMClient().getEMClient());
      // filter out categories which are not used for diagnostics
      m_cats = VtmReportManager.getManager().filterCategoriesForDiag(m_cats, m_targetType);
      // firstElement throws NoSuchElementException on an empty list, and that is caught below.
      m_curCategory = (String)m_cats.firstElement();
      VxxtTRACE.out("This is After the GetCategoriesForTarget !");
    }
    catch (NullPointerException e)
    {
      VxxtTRACE.out("got Exception in setTopologyCategories");
      String stackTrace = getStackTrace(e);
      createErrorNode(m_msgBundle.getMessage("1110",false), stackTrace);
    }
    catch (MalformedURLException e1)
    {
      VxxtTRACE.out("got Exception in setTopologyCategories");
      createErrorNode(m_msgBundle.getMessage("1110",false), e1.getMessage());
    }
    catch (NoSuchElementException e2)
    {
      VxxtTRACE.out("got Exception in setTopologyCategories");
      String stackTrace = getStackTrace(e2);
      createErrorNode(m_msgBundle.getMessage("1110",false), stackTrace);
    }    
    catch (Exception e2)
    {
      VxxtTRACE.out("got Exception in setTopologyCategories");
      String stackTrace = getStackTrace(e2);
      createErrorNode(m_msgBundle.getMessage("1110",false), stackTrace);
    }
  }
  
  /**
   * Chooses where the subcategories come from based on the category. The performance label reads
   * the target's VtdClass list through the manager, the trending label reads analysis types from
   * the generator, and any other category runs GetSubCategoriesForTargetCategory. It sets the
   * matching mode flags, selects the first subcategory and hands off to setTopologyReports, which
   * builds the page. Blank topology info or category, and an empty SQL result, become an error
   * page.
   */
  private void setTopologySubCategories(String topologyInfo, String category)
  throws VdbSQLException, VdbLostConnectionException
  {
    Vector args = new Vector(1, 1);
    try
    {
      if ((topologyInfo == null) || (topologyInfo.equals("")) ||
          (category == null) || (category.equals("")))
      {
        throw new MalformedURLException(m_msgBundle.getMessage("1225",false));
      }
      // bind name, type, category, category
      args.addElement(m_targetName);        
      args.addElement(m_targetType);        
      args.addElement(category);        
      // The bindings are positional, so this order has to match the placeholders in the statement.
      // They are used only by the SQL branch.
      args.addElement(category);    
      VxxtTRACE.out("This is before the GetSubCategoriesForTargetCategory !");  
      // Performance and Trending sub categories do not come from the repository query
      if (category.equals(REPORT_PERF_CATEGORY))
      {
        isPerformance = true;
        isTrending = false;
        try
        {
          VtmReportManager.getManager().setEMClient(ReportingEMClient.getReportingEMClient().getEMClient());
          m_subcats = VtmReportManager.getManager()
            .getTargetConnection( m_vtmSession,m_targetName, m_targetType ).getClasses(); 
          // Performance subcategories are VtdClass objects, and the selection is tracked by label.
          // Every failure in this branch shows an error page and returns before any report lookup.
          m_curSubCategory = ((VtdClass)m_subcats.firstElement()).getFullyQualifiedLabel();
        }
        catch ( VtmHtmlConnectionFailedException e1 )
        {
          createErrorNode( m_msgBundle.getMessage("1113",false)+m_targetName, e1.toString());
          return;
        }       
        
        catch (VtdException e2)
        {
          
          VtmReportManager.getManager().removeTargetConnection(m_targetName, m_targetType);
          createErrorNode( m_msgBundle.getMessage("1110",false)+m_targetName, e2.toString());
          return;
        }
        catch (Exception e2)
        {
          createErrorNode( m_msgBundle.getMessage("1110",false)+m_targetName, e2.toString());
          return;
        }  
        
      } 
      else if (category.equals(REPORT_TRENDING_CATEGORY))
      {
        isTrending = true;
        isPerformance = false;
        // Trending subcategories are analysis type strings. An empty list throws
        // NoSuchElementException, which the outer handler catches.
        m_subcats = VtpReportGenerator.getGenerator().getAnalysisTypes();
        m_curSubCategory = (String)m_subcats.firstElement();
      }
      else
      {
        isTrending = false;
        isPerformance = false;
        m_subcats = getTopStatementResults("GetSubCategoriesForTargetCategory", topologyInfo, args);  
        if ((m_subcats == null) || (m_subcats.size() < 1))
        {
          // An empty result is routed to the NullPointerException handler below, so it shows as an
          // error page in the same way as a null result.
          throw new NullPointerException();
        }
        m_curSubCategory = (String)m_subcats.firstElement();
      }
      VxxtTRACE.out("This is before the GetSubCategoriesForTargetCategory !");     
      // The page is built for the category passed in, with the first subcategory just selected.
      setTopologyReports(topologyInfo, category, m_curSubCategory);
    }
    catch (NullPointerException e)
    {
      VxxtTRACE.out("got Exception in setTopologySubCategories");
      String stackTrace = getStackTrace(e);
      createErrorNode(m_msgBundle.getMessage("1110",false), stackTrace);
    }
    catch (MalformedURLException e1)
    {
      VxxtTRACE.out("got Exception in setTopologySubCategories");
      createErrorNode(m_msgBundle.getMessage("1110",false), e1.getMessage());
    }
    catch (NoSuchElementException e2)
    {
      VxxtTRACE.out("got Exception in setTopologySubCategories");
      String stackTrace = getStackTrace(e2);
      createErrorNode(m_msgBundle.getMessage("1110",false), stackTrace);
    }    
    
  }
  /**
   * Fills m_records for the selected category and subcategory, then builds the tabs, the side
   * navigator and the page in that order. Performance rows are the charts of the VtdClass whose
   * label matches subCategory. Trending rows are the generator's analyses for the target, followed
   * by any repository reports for the same category and subcategory. Other categories run
   * GetReportsForTargetCategorySubCategory.
   */
  private void setTopologyReports(String topologyInfo, String category, String subCategory)
  throws VdbSQLException, VdbLostConnectionException
  {
    Vector args = new Vector(1, 1);
    Vector tmpRecs = null;
    VxxtTRACE.out("Got into setTopologyReports");
    try
    {
      // bind name, type, category, subcat, category, subcat
      args.addElement(m_targetName);        
      args.addElement(m_targetType);        
      args.addElement(category);  
      args.addElement(subCategory);  
      args.addElement(category);    
      args.addElement(subCategory);    
      VxxtTRACE.out("This is before the GetReportsForTargetCategorySubCategory !");    
      VxxtTRACE.out("The Category is : " + category + "and the sub category is : " + subCategory);  
      if (category.equals(REPORT_PERF_CATEGORY))
      {
        VtdClass cls;
        for (int i = 0; i<m_subcats.size(); i++)
        {
          cls = (VtdClass)m_subcats.elementAt(i);
          if (cls.getFullyQualifiedLabel().equals(subCategory))
          {
            m_records = VtmReportManager.getManager().getTargetConnection( 
              m_vtmSession, m_targetName, m_targetType ).getCharts(cls);

            break;
          }
        }
      }
      else if (category.equals(REPORT_TRENDING_CATEGORY))
      {
        m_records = VtpReportGenerator.getGenerator().getAnalysis(subCategory, m_targetName, m_targetType);
        if ((m_records == null) || (m_records.size() == 0))
        {
          // An empty analysis list shows a dedicated error page and returns before any navigator
          // or page is built.
          createErrorNode(VtmMessage.getMessage("7217"), VtmMessage.getMessage("7218"));
          return;
        }  
        // The same six bindings and report type list serve this query. A null result adds nothing.
        tmpRecs = getTopReports("GetReportsForTargetCategorySubCategory", topologyInfo, args);
        if (tmpRecs != null)
        {
          for (int i = 0; i < tmpRecs.size(); i++)
          {
            m_records.addElement(tmpRecs.elementAt(i));
          }
        }  
      }
      else
      {
        m_records = getTopReports("GetReportsForTargetCategorySubCategory", topologyInfo, args);
      }
      VxxtTRACE.out("This is before the GetReportsForTargetCategorySubCategory !");
      // The navigators come first because createUniNode reads the beans they store.
      createCategoryTabNavigator();
      createSubCategoryNavigator();
      createUniNode();
    }
    catch (VtpHistoryRepositoryException e)
    {
      VxxtTRACE.out("VtpHistoryRepositoryException from VtpReportGenerator.getAnalysis");
      e.printStackTrace();
      createErrorNode(VtpStr.getMessage("0026", new Object[]{subCategory}), e.getReason());
    }
    catch (NullPointerException e2)
    {
      VxxtTRACE.out("got Exception in setTopologyCategories");
      String stackTrace = getStackTrace(e2);
      createErrorNode(m_msgBundle.getMessage("1110",false), stackTrace);
    }
    catch (NoSuchElementException e3)
    {
      VxxtTRACE.out("got Exception in setTopologyCategories");
      String stackTrace = getStackTrace(e3);
      createErrorNode(m_msgBundle.getMessage("1110",false), stackTrace);
    }  
    catch (VtdException e5)
    {
      // A VtdException from the chart lookup removes the manager's connection for this target
      // before the error page is built.
      VtmReportManager.getManager().removeTargetConnection(m_targetName, m_targetType);
  
      VxxtTRACE.out("got Exception in setTopologyCategories");
      String stackTrace = getStackTrace(e5);
      createErrorNode(m_msgBundle.getMessage("1110",false), stackTrace);
    }
    catch (Exception e6)
    {
      VxxtTRACE.out("got Exception in setTopologyCategories");
      String stackTrace = getStackTrace(e6);
      createErrorNode(m_msgBundle.getMessage("1110",false), stackTrace);
    }  
  }
  
  /**
   * Runs GetCategoriesForFolder with no bindings and selects the first category. An empty result
   * leads to an error page through NoSuchElementException.
   */
  private void setFolderCategories()
  throws VdbSQLException, VdbLostConnectionException
  {
    Vector args = null;
    try
    {
       m_cats = getStatementResults("GetCategoriesForFolder", args);
       m_curCategory = (String)m_cats.firstElement();
    }
    catch (NullPointerException e)
    {
      VxxtTRACE.out("got Exception in setTopologyCategories");
      String stackTrace = getStackTrace(e);
      createErrorNode(m_msgBundle.getMessage("1110",false), stackTrace);
    }
    catch (NoSuchElementException e2)
    {
      VxxtTRACE.out("got Exception in setTopologyCategories");
      String stackTrace = getStackTrace(e2);
      createErrorNode(m_msgBundle.getMessage("1110",false), stackTrace);
    }    
  }
  
  /**
   * Binds the category into GetSubCategoriesForFolderCategory, selects the first subcategory and
   * builds the page through setFolderReports.
   */
  private void setFolderSubCategories(String category)
  throws VdbSQLException, VdbLostConnectionException
  {
    Vector args = new Vector(1, 1);
    try
    {
      args.addElement(category);  
      
      VxxtTRACE.out("The category in setFolderSubCategories is : "+category);
      m_subcats = getStatementResults("GetSubCategoriesForFolderCategory", args);
      if ((m_subcats == null) || (m_subcats.size() < 1))
      {
        // An empty result is routed to the NullPointerException handler, so it shows as an error
        // page.
        throw new NullPointerException();
      }
      m_curSubCategory = (String)m_subcats.firstElement();
      setFolderReports(category, m_curSubCategory);
    }
    catch (NullPointerException e)
    {
      VxxtTRACE.out("got Exception in setTopologyCategories");
      String stackTrace = getStackTrace(e);
      createErrorNode(m_msgBundle.getMessage("1110",false), stackTrace);
    }
    catch (NoSuchElementException e2)
    {
      VxxtTRACE.out("got Exception in setTopologyCategories");
      String stackTrace = getStackTrace(e2);
      createErrorNode(m_msgBundle.getMessage("1110",false), stackTrace);
    }    
  }
  
  /**
   * Loads reports with GetReportsForFolderCategorySubCategoryWithoutAllTargetType, binding
   * category then subcategory, then builds the tabs, side navigator and page in the order
   * createUniNode needs.
   */
  private void setFolderReports(String category, String subCategory)
  throws VdbSQLException, VdbLostConnectionException
  {
    Vector args = new Vector(1, 1);
    try
    {
      args.addElement(category);  
      args.addElement(subCategory);                  
      VxxtTRACE.out("The category in setFolderReports is : "+category);
      VxxtTRACE.out("The subcategory in setFolderReports is : "+subCategory);
      m_records = getReports("GetReportsForFolderCategorySubCategoryWithoutAllTargetType", args);
      createCategoryTabNavigator();
      createSubCategoryNavigator();
      createUniNode();
    }
    catch (NullPointerException e)
    {
      VxxtTRACE.out("got Exception in setTopologyCategories");
      String stackTrace = getStackTrace(e);
      createErrorNode(m_msgBundle.getMessage("1110",false), stackTrace);
    }
    catch (NoSuchElementException e2)
    {
      VxxtTRACE.out("got Exception in setTopologyCategories");
      String stackTrace = getStackTrace(e2);
      createErrorNode(m_msgBundle.getMessage("1110",false), stackTrace);
    }    
  }
  
  /**
   * Returns the page bean built last. It is null until the first page or error page is built on
   * this instance, which is why the error handlers check it.
   */
  protected UINode getRootBean()
  {
    return _rootBean;
  }
  
  
  /**
   * Builds one side link per subcategory, using the fully qualified label of each VtdClass in
   * performance mode and the string itself otherwise. Each link reloads this servlet with
   * Type=SideNav, the current category and the subcategory, plus the target parameters in target
   * mode. The link equal to m_curSubCategory is marked selected. isPerformance must match the
   * element type of m_subcats, or the cast throws ClassCastException.
   */
  private UINode createSubCategoryNavigator()
  {
    m_SubCategoryBean = new SideNavBean();
    m_SubCategoryBean.setRendered(true);
    VxxtTRACE.out("Now in the createSubCategoryNavigator!");
    Enumeration events = m_subcats.elements();
    int i = 0;
 
    VxxtTRACE.out("The subCategories are : "); 
    VtdClass cls;
    String event;
    while (events.hasMoreElements())
    {
      cls = null;
      event = null;
      if (!isPerformance)
      {
        event = (String)events.nextElement();
      }
      else
      {
        cls = (VtdClass)events.nextElement();
        event = cls.getFullyQualifiedLabel();
      }
      VxxtTRACE.out("subCategory [" + i + "] : " + event);
      VxxNameValuePair NameValuePairarray[] = new VxxNameValuePair[3];
      NameValuePairarray[0] = new VxxNameValuePair("Type","SideNav");
      NameValuePairarray[1] = new VxxNameValuePair("Category",ServletHelper.encode(m_curCategory, "UTF-8"));
      NameValuePairarray[2] = new VxxNameValuePair("subCategory",ServletHelper.encode(event, "UTF-8"));
      String link = VdReportingHelper.getDirectoryURL(NameValuePairarray);
      if (isTargetType)
      {
        link += "&" + "targetType" + "=" + ServletHelper.encode(m_targetType,"UTF-8")+"&"+
                      "targetName" + "=" + ServletHelper.encode(m_targetName,"UTF-8");
      }
      LinkBean linkBean = new LinkBean(event, link );

      VxxtTRACE.out("Is ["+event+"] = [" + m_curSubCategory + "]");
      if (event.equals(m_curSubCategory))
      {
        linkBean.setSelected(true);
        VxxtTRACE.out("Yes the two are equal the index is : " + i);
      }
      m_SubCategoryBean.addIndexedChild(linkBean);
      i++;
    } 
    
    return m_SubCategoryBean;
  }
  /**
   * Turns m_records into table rows of link text, destination and description, attaches link and
   * text stamps bound to the row keys, and wraps the table in a header that is also copied into
   * m_Title.
   */
  private MarlinBean createReportTable(MarlinBean stackContainer)
  {
    // The column headers come from two bundle messages, in link-then-description order.
    String[] _COLUMN_HEADERS = {m_msgBundle.getMessage("1101",false),m_msgBundle.getMessage("1102",false) };
    VxxtTRACE.out("Now in createReportTable!");
    ArrayDataSet columnHeaderDataSet = new ArrayDataSet(_COLUMN_HEADERS, "text");
    VxxtTRACE.out("Ready to create headerRenderer!");
    DataTextNode headerRenderer = new DataTextNode("text");
    
    DictionaryData[] multiArray = null;
    if (m_records == null)
    {
      VxxtTRACE.out("The new Data is null");
      multiArray = new DictionaryData[1];
      // Null records still produce one row, with blank text, destination and description.
      multiArray[0] = createNewRowDictionary(" "," "," ");
    }
    else
    {
      VxxtTRACE.out("The m_records was not null");
     
      String arrayString [] = new String[m_records.size()];
      for (int i = 0; i < m_records.size(); i++)
      {
        arrayString[i] = String.valueOf(i);
        VxxtTRACE.out("row["+i+"] : " + arrayString[i]); 
      }
      ArrayDataSet rowDataSet = new ArrayDataSet(arrayString, "text");
     
      // One dictionary per record, in record order, so table row i shows record i.
      multiArray = new DictionaryData[m_records.size()]; 
      for (int i = 0; i < m_records.size(); i++)
      {
        String txt = null;
        String desc = null;
        String destination = null;
        ReportNavigationInfo ri;
        // The row kind depends on the mode: charts in performance mode, analyses in trending mode,
        // repository reports otherwise. In trending mode the repository rows appended after the
        // analyses fail the instanceof test and take the report branch.
        if (isPerformance)
        {
          VtdChart chart = (VtdChart)m_records.elementAt(i);
          txt = chart.getLabel();
          desc = chart.getDesc();
          // A chart's destination is the manager's performance link for that chart.
          destination = VtmReportManager.getManager().getPerformanceLink(chart);
          
        }
        else
        {
          if (isTrending && (m_records.elementAt(i) instanceof VtpAnalysisInfo))
          {
            VtpAnalysisInfo ai = ((VtpAnalysisInfo)m_records.elementAt(i));
            txt = ai.getAnalysisName();
            desc = ai.getAnalysisDesc();    
            // Analysis links reload this servlet with Type=Trending and the encoded analysis name.
            // doGet's Trending branch also needs targetName and targetType, which are appended
            // below when isTargetType is set.
            VxxNameValuePair NameValuePairarray[] = new VxxNameValuePair[2];
            NameValuePairarray[0] = new VxxNameValuePair("Type",REPORT_TRENDING_TYPE);
            NameValuePairarray[1] = new VxxNameValuePair("analysisName", ServletHelper.encode(txt, "UTF-8"));
               
            destination = VdReportingHelper.getDirectoryURL(NameValuePairarray);
          }
          else
          {
            ri = (ReportNavigationInfo)m_records.elementAt(i);
            // A null title falls back to the report name for the link text.
            if (ri.getTitle() == null)
            {
              txt = ri.getName();
            }
            else
            {
              txt = ri.getTitle();
            }
            desc = ri.getDescription();
            
            VxxNameValuePair reportNameNVP = new VxxNameValuePair("reportName",ServletHelper.encode(ri.getName(), "UTF-8"));          
            // In folder mode, generic reports link to the navigation URL with the report type and
            // messageType=targetsForReport. With a target known, or for non-generic reports, the
            // link goes straight to the generation URL with only the report name.
            if ( (ri.isGeneric()) && (!isTargetType) )
            {           
              VxxNameValuePair NameValuePairarray[] = new VxxNameValuePair[3];
              NameValuePairarray[0] = reportNameNVP;
              NameValuePairarray[1] = new VxxNameValuePair("reportType",ri.getReportType());
              NameValuePairarray[2] = new VxxNameValuePair("messageType","targetsForReport");
               
              destination = VdReportingHelper.getNavigationURL(NameValuePairarray);
            }
            else
            {
              destination = VdReportingHelper.getGenerationURL(new VxxNameValuePair[] { reportNameNVP });
            }
      
          }
        }
        // In target mode the target parameters are appended to every destination, whatever the row
        // kind.
        if (isTargetType)
        {
          destination += "&" + "targetType" + "=" + ServletHelper.encode(m_targetType,"UTF-8")+"&"+
                             "targetName" + "=" + ServletHelper.encode(m_targetName,"UTF-8");
        }
    
        multiArray[i] = createNewRowDictionary(txt, destination, desc);
      }
    }
    ArrayDataSet dictionaryDataSet = new ArrayDataSet(multiArray);
    TableFormat showGridFormat = TableFormat.getShowGridFormat();
    TableFormat hideGridFormat = TableFormat.getHideGridFormat();
    TableFormat noWrapFormat = TableFormat.getNoWrapFormat();
    TableFormat colBanding = TableFormat.getColumnBandingFormat();
    TableFormat rowBanding = TableFormat.getRowBandingFormat();
    DataObject[] colFormats = { noWrapFormat, showGridFormat, showGridFormat};
    
    ArrayDataSet colFormatSet = new ArrayDataSet(colFormats);
    m_reportTableBean = new TableBean( "testTable2", dictionaryDataSet );
    m_reportTableBean.setColumnHeaderData(columnHeaderDataSet);
    m_reportTableBean.setColumnHeaderStamp(headerRenderer);
    LinkBean linkStamp = new LinkBean();
    // Report links open in a new browser window or tab.
    linkStamp.setTargetFrame("_blank");
    // The stamps read each row's values through the shared keys, so a single link bean and a
    // single text bean render every row.
    linkStamp.setAttributeValue(UIConstants.TEXT_ATTR , new DataBoundValue(_LINK_TEXT_KEY));
    linkStamp.setAttributeValue(UIConstants.DESTINATION_ATTR, new DataBoundValue(_LINK_DESTINATION_KEY));
    m_reportTableBean.addIndexedChild(linkStamp);
    StyledTextBean descriptionStamp = new StyledTextBean();
    descriptionStamp.setTextBinding( _TEXT_COLUMN_KEY );
    m_reportTableBean.addIndexedChild(descriptionStamp);
    m_reportTableBean.setColumnFormats(colFormatSet);
    m_reportTableBean.setTableFormat(colBanding);
    stackContainer = new MarlinBean("stackLayout");

    String messageType = null;
    if (isTargetType)
    {
      // The target heading uses the localised name of the target type, falling back to the raw
      // type when no name is found.
      String targetName = ServletHelper.getNLSName(m_targetType);
      if (targetName == null)
        targetName = m_targetType;
      Object[] args = {targetName,m_targetName};
      String csvReportHeading = m_msgBundle.getMessage("1105",false,args);
      HeaderBean hb = this.createHeader(stackContainer, csvReportHeading, messageType);
      m_Title = csvReportHeading;
      hb.addIndexedChild(m_reportTableBean);
      return hb;
    }
    else
    {
      // The folder heading names the current category.
      Object[] args = {m_curCategory};
      String categoryReportHeading = m_msgBundle.getMessage("1106",false,args);
      HeaderBean hb = this.createHeader(stackContainer, categoryReportHeading, messageType);
      m_Title = categoryReportHeading;
      hb.addIndexedChild(m_reportTableBean);
      return hb;
    }
  }

  /**
   * Builds one table row. The description key is left out when description is null, so the text
   * column has nothing to bind for that row.
   */
  private DictionaryData createNewRowDictionary(String text,
                                                String destination,
                                                String description)
  {
    DictionaryData dData = new DictionaryData();
    dData.put(_LINK_TEXT_KEY, text);
    dData.put(_LINK_DESTINATION_KEY, destination);
    if (description != null)
      dData.put(_TEXT_COLUMN_KEY, description);
    return dData;
  }
  
  private String getWebString(String unescapedString)
  {
    String returnString = "";
    StringTokenizer st = new StringTokenizer(unescapedString," ",false);
    if (st.countTokens() == 0 )
    {
      returnString = unescapedString;
    }
    else
    {
    String token = "";
    while (st.hasMoreElements())
    {
      token = (String)st.nextElement();
      returnString += token;
      if (st.hasMoreElements())
      returnString += "%20";
    }
    }
    return returnString;
  }
  
  private DictionaryData createNewRowDictionary(String text,
                                                String destination)
  {
    DictionaryData dData = new DictionaryData();
    dData.put(IntegerUtils.getInteger(0), text);
    dData.put(IntegerUtils.getInteger(1), destination);
    return dData;
  }
  
  /**
   * Creates a header with the given heading and message type and, when a container is passed, also
   * adds it to that container. Callers attach the returned header to the page themselves.
   */
  public static HeaderBean createHeader(MarlinBean stackContainer,
                                        String heading,
                                        String messageType)
  {
    HeaderBean headerBean = new HeaderBean(heading, messageType);
    if (stackContainer != null)
    {
      stackContainer.addIndexedChild(headerBean);
    }
    return headerBean;
  }
  
  private UINode createFooterDemos()
  {
    FooterBean footer = new FooterBean();
    TextNode copyright = new TextNode(
        m_msgBundle.getMessage("1100",false));
    footer.setCopyright(copyright);
    LinkBean privacy = new LinkBean(m_msgBundle.getMessage("1107",false),"http://www.vendor.example/");
    footer.setPrivacy(privacy);
    return privacy;
  }

  /**
   * Prepares the labelled statement from NavigationSQLList, binds each argument in order, runs it
   * and maps each row's first eight columns, in order, to the ReportNavigationInfo constructor.
   * The statement is closed before a query failure is rethrown, in finally after the rows are
   * read, and before returning null when executeQuery gives no result set. Callers must be ready
   * for a null result as well as an empty Vector.
   */
  private Vector getReports(String sqlLabel, Vector args)
  throws VdbLostConnectionException, VdbSQLException
  {
    Vector records = new Vector();
    VdbStatement stmt = null;
    VxxtTRACE.out("Before We get getReports stmt");
    stmt = m_session.createStatement(NavigationSQLList.sqlList.getSQLItem(sqlLabel).getStatement());
    if (args != null)
    {
      Enumeration bargs = args.elements();
      String arg = null;
      while (bargs.hasMoreElements())
      {
        // Every argument must be a String, or the cast throws ClassCastException before anything
        // is bound.
        arg = (String)bargs.nextElement();        
        VxxtTRACE.out("Binding the following in getReports : "+arg);
        stmt.bindParameter(arg);
      }
    }
    VxxtTRACE.out("after We get getReports Bind");
    VdbResultSet result = null;
    try
    {
      result = m_session.executeQuery( stmt );
    }  
    catch ( VdbLostConnectionException e1 )
    {
      if (stmt !=null)
        stmt.close();
      throw e1;
    }
    catch ( VdbSQLException e1 )
    {
      if (stmt !=null)
        stmt.close();
      throw e1;
    }
    if (result != null)
    {
      VxxtTRACE.out("Result was not Null : ");

      try
      {
      for ( int i = 1; result.next(); i++ )
      {
        VxxtTRACE.out("Before create repInfo");
        ReportNavigationInfo repInfo = new ReportNavigationInfo(
          result.getString(1), result.getString(2), result.getString(3),
          result.getString(4), result.getString(5), result.getString(6),
          result.getString(7), result.getString(8));
        VxxtTRACE.out("name: "+repInfo.getName()+", folder: "+repInfo.getFolder()+"descr: "+repInfo.getDescription());      
        records.addElement(repInfo);
      }  
      }
      finally
      {
        stmt.close();
      }
      
    }
    else
    {
      VxxtTRACE.out("Result was Null : ");
      stmt.close();
      records = null;
    }
    VxxtTRACE.out("Before return");
    return records;
  
  }
  /**
   * Works like getReports, except that the statement text is first produced by substituting
   * topologyInfo, the quoted report type list, into the SQL item through doSubs. The arguments are
   * then bound positionally into the resulting statement.
   */
  private Vector getTopReports(String sqlLabel, String topologyInfo, Vector args)
  throws VdbLostConnectionException, VdbSQLException
  {
    Vector records = new Vector();
    VdbStatement stmt = null;
    VdbSQLItem item = NavigationSQLList.sqlList.getSQLItem(sqlLabel);
    VdbParamList list = new VdbParamList();
    list.addItem(topologyInfo);
    stmt = m_session.createStatement( item.doSubs( list ) );
    if (args != null)
    {
      Enumeration bargs = args.elements();
      String arg = null;
      while (bargs.hasMoreElements())
      {
        arg = (String)bargs.nextElement();        
        VxxtTRACE.out("Binding the following in getStatementResults : "+arg);
        stmt.bindParameter(arg);
      }
    }
    VdbResultSet result = null;
    try
    {
      result = m_session.executeQuery( stmt );
    }  
    catch ( VdbLostConnectionException e1 )
    {
      if (stmt !=null)
        stmt.close();
      throw e1;
    }
    catch ( VdbSQLException e1 )
    {
      if (stmt !=null)
        stmt.close();
      throw e1;
    }
    if (result != null)
    {
      VxxtTRACE.out("Result was not Null : ");

      try
      {
      for ( int i = 1; result.next(); i++ )
      {
        VxxtTRACE.out("Before create repInfo");
        ReportNavigationInfo repInfo = new ReportNavigationInfo(
          result.getString(1), result.getString(2), result.getString(3),
          result.getString(4), result.getString(5), result.getString(6),
          result.getString(7), result.getString(8));
        VxxtTRACE.out("name: "+repInfo.getName()+", folder: "+repInfo.getFolder()+"descr: "+repInfo.getDescription());      
        records.addElement(repInfo);
      }  
      }
      finally
      {
        stmt.close();
      }
    }
    else
    {
      VxxtTRACE.out("Result was Null : ");
      stmt.close();
      records = null;
    }
    return records;
  
  }
  
  /**
   * Substitutes topologyInfo into the SQL item, binds args in order, runs the query and returns
   * column 1 of every row as a string, in query order; an empty result gives an empty Vector. The
   * statement is closed in finally, including when the query throws, but binding happens before
   * the try.
   */
  private Vector getTopStatementResults(String sqlLabel, String topologyInfo, Vector args)
  throws VdbLostConnectionException, VdbSQLException
  {
    Vector records = new Vector();
    VxxtTRACE.out("Ready to Get the Categories!");
    VdbStatement stmt = null;
    VdbSQLItem item = NavigationSQLList.sqlList.getSQLItem(sqlLabel);
    VdbParamList list = new VdbParamList();
    list.addItem(topologyInfo);
    stmt = m_session.createStatement( item.doSubs( list ) );
    if (args != null)
    {
      Enumeration bargs = args.elements();
      String arg = null;
      while (bargs.hasMoreElements())
      {
        arg = (String)bargs.nextElement();        
        VxxtTRACE.out("Binding the following in getStatementResults : "+arg);
        stmt.bindParameter(arg);
      }
    }
    try
    {
    VxxtTRACE.out("The sql statement is :-> " + stmt.getSQL());
    VxxtTRACE.out("After we Get the Categories!");

    int i=1;
    VdbResultSet vResultSet = m_session.executeQuery( stmt );
    VxxtTRACE.out("After we Get the VdbResultSet!");
    while ( vResultSet.next() ) 
    {
      VxxtTRACE.out("before Loop "+ i);
      records.addElement(vResultSet.getString(1));
      VxxtTRACE.out("after Loop " + i++);
    }
    }
    finally
    {
      stmt.close();
    }
    return records;
  }

  /**
   * Same as getTopStatementResults without the substitution step. Binding and the query both run
   * inside the try, so the statement is closed in finally whatever fails after it is created. A
   * null args binds nothing, as setFolderCategories relies on.
   */
  private Vector getStatementResults(String sqlLabel, Vector args)
  throws VdbLostConnectionException, VdbSQLException
  {
    Vector records = new Vector();
    VxxtTRACE.out("Ready to Get the Categories!");
    VdbStatement stmt = null;
    stmt = m_session.createStatement(NavigationSQLList.sqlList.getSQLItem(sqlLabel).getStatement());
    try
    {
    if (args != null)
    {
      Enumeration bargs = args.elements();
      String arg = null;
      while (bargs.hasMoreElements())
      {
        arg = (String)bargs.nextElement();        
        VxxtTRACE.out("Binding the following in getStatementResults : "+arg);
        stmt.bindParameter(arg);
      }
    }
    VxxtTRACE.out("After we Get the Categories!");

    int i=1;
    VdbResultSet vResultSet = m_session.executeQuery( stmt );
    VxxtTRACE.out("After we Get the VdbResultSet!");
    while ( vResultSet.next() ) 
    {
      VxxtTRACE.out("before Loop "+ i);
      records.addElement(vResultSet.getString(1));
      VxxtTRACE.out("after Loop " + i++);
    }
    }
    finally
    {
      stmt.close();
    }
    return records;
  }


 
  private Vector getFolders()
  throws VdbLostConnectionException, VdbSQLException
  {
    Vector records = new Vector();
    VxxtTRACE.out("Ready to Get the Folders!");
    VdbStatement stmt = null;
    stmt = m_session.createStatement(NavigationSQLList.sqlList.getSQLItem("GetAllFolders").getStatement());

    VxxtTRACE.out("After we Get the Folders!");
    int i=1;
    VdbResultSet vResultSet = m_session.executeQuery( stmt );
    VxxtTRACE.out("After we Get the VdbResultSet!");
    while ( vResultSet.next() ) 
    {
      VxxtTRACE.out("before Loop "+ i);
      records.addElement(vResultSet.getString(1));
      VxxtTRACE.out("after Loop " + i++);
    }
    stmt.close();
    return records;
  }
  /**
   * Sets up repository access once per servlet instance. On the first request it applies
   * request-based properties through ServletHelper, opens the auto-commit repository session, and
   * initialises the chart manager and the report generator with the EM client. Later calls return
   * at once because m_session is non-null. If opening the session throws, m_session stays null and
   * the next request tries again.
   */
  private void init_client(HttpServletRequest req, HttpServletResponse res)
  throws ReportingEMClientInitException, VdbLostConnectionException, VdbSQLException
  {
    if (m_session != null)
    {
      VxxtTRACE.out("The m_session was not null so we didn't get new one!");
      return;
    }
    else
    {
      ServletHelper.setProperties(req);
      m_session = ReportingEMClient.getReportingEMClient().getAutoCommitSessionForRepository();
      VtmReportManager.initialize(ReportingEMClient.getReportingEMClient().getEMClient());
      // The generator receives the same repository session that this servlet's statement helpers
      // use.
      VtpReportGenerator.initialize(ReportingEMClient.getReportingEMClient().getEMClient(), m_session);
      VxxtTRACE.out("After : " + m_session);
    }
  }
} // end class defn
