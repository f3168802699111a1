package oracle.sysman.vtm;

import java.awt.GridLayout;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdClassDefaultChart;
import oracle.sysman.vtd.VtdDGConnectInfo;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.dgData.VtmDisplayData;

/**
 * This class is intended to be used by code external to VTM just prior to
 * launching a GUI via the launch method in VtmWinMan.
 */
public class 
VtmExternalLaunch
{
    public VtmExternalLaunch (WebApplication app, EMClient client)
    {
      m_application = app;
      // The context is looked up through VtmPmEmbeddedAppContext, and dispose() depends on that
      // concrete type.
      m_appContext = VtmPmEmbeddedAppContext.getAppContext(app, client);
    }


    /**
     * Return a basic Application Context for use with VTD and VTM.  The returned
     * context provides a basic session and necessary methods to create and
     * remove VtdService objects.
     */
    public VtdAppContext
    getAppContext()
    {
        return m_appContext;
    }



    /**
     * Return a new VtdService object for the specified name and service type.
     */

    public VtdService
    getService(String         iName,
               String         iType,
               String         iDGHost,
               Vector         iCredentials,
               boolean        iIsNotDiscovered,
               boolean        iDoConnect)
    throws VtdException
    {
       // Get the requested service type
       VtdServiceType theType = VtdServiceType.getServiceType(iType);

       VtdService theService = new VtdService(m_appContext.getSession(), iName, theType);
       // Every service built here is marked embedded.
       theService.setEmbedded(true);

       // If credentials or DG hosts are specified, add these to the new VtdService
       if ((iCredentials != null) || (iDGHost != null))
       {
           // Connect info is only fetched when at least one of credentials or DG host is given.
           // Otherwise the service keeps its own.
           VtdDGConnectInfo connectInfo = theService.getConnectInfo();
           if (iCredentials != null)
              connectInfo.setCredentials(iCredentials);
           if (iDGHost != null)
              connectInfo.setDGHost(iDGHost);
       }

       // Disable online discovery for services that are not discovered
       if (iIsNotDiscovered)
           theService.setDiscovered(false);

       // iDoConnect performs the necessary steps so that the service object may be used correctly.
       theService.connectToService(iDoConnect);

       return theService;
    }

    public VtdService
    getService(String         iName,
               String         iType)
    throws VtdException
    {
        // Defaults: no DG host, no credentials, treated as discovered, connected.
        return getService(iName, iType, null, null, false, true);
    }

    public VtdService
    getService(String         iName,
            String         iType,
            String         iDGHost)
    throws VtdException
    {
        return getService(iName, iType, iDGHost, null, false, true);
    }

    /**
     * Initialize a chart object in order to feed it to VtmWinMan.launch in order
     * to launch a VTM GUI.
     */
    public VtdChart
    initChart(VtdService iService, String iCartridge, int iExtClass, int iExtChart)
    throws VtdException
    {
        VtdChart theChart = new VtdChart();
        theChart.setId(iExtChart);
        theChart.setExtCartridge(iCartridge);
        theChart.setExtClass(iExtClass);
        // The header must be loaded before the ancestors, which resolve the class used below.
        theChart.getExtChartHeader(iService);
        theChart.loadAncestors(iService);
        if (theChart.getClassV() != null)
            theChart.getClassV().getCharts();
        else
            theChart = null;
        return theChart;
    }

    /**
     * Deregister this external embedder
     */
    public void
    dispose()
    {
        m_appContext.deregisterEmbedder();
    }


    /**
     * Sets the resources of the supplied chart panel by matching the IDs of the
     * supplied resources to the list provided by the resource chart.
     */
    public static void
    setResources(VtmChartPanel iPanel, int [] resourceIds)
    throws VtdException
    {
       VtmChartRuntimeData chartData = iPanel.getChartRuntimeData();

       Vector collectedResources = chartData.getCollectedResources();

       // Keeps the collected order and only filters it. For example, collected ids [3, 5, 7] with
       // resourceIds {7, 3} give [3, 7]. A duplicate id in resourceIds adds the same resource
       // twice, and an empty array leaves no resources.
       Vector matchedResources = new Vector();
       for (int i=0; i < collectedResources.size();i++)
       {
          VtdResource testResource = (VtdResource)collectedResources.elementAt(i);
          for (int j=0; j < resourceIds.length; j++)
          {
             if (testResource.getId() == resourceIds[j])
                matchedResources.addElement(testResource);
          }
       }
       chartData.setCollectedResources(matchedResources);
    }

    /**
     * Specifies the graph type that will be drawn.
     */
    public static void
    setChartType(VtdChart iChart, String iChartTypeName)
    throws VtdException
    {
        // The type name is stored as a chart property and applied when the graph is drawn.
        iChart.getInfo().addProperty("CHART_TYPE_DEFAULT",iChartTypeName);
    }

    /**
     * Sets the initial timer interval for graph value gathering
     */
    public static void
    setChartInterval(VtdChart iChart, String iInterval)
    throws VtdException
    {
       // The interval is kept as a string property.
       iChart.getInfo().addProperty("TIMER_DEFAULT", iInterval);
    }


    /**
     * Testing method.
     */
   public static final void main (String[] args)
   {
       // Two arguments launch the default charts. More than two require four, because
       // testGetPanels reads args[0] through args[3]. With three, the index error is caught there
       // and shown as an error box.
       if (args.length < 2)
       {
          System.out.println("Usage: java oracle.sysman.vtm.VtmExternalLaunch -DORACLE_HOME=<ohome> -DNOREPOSITORY <serviceName> <serviceType>");
          System.out.println(" *** OR *** ");
          System.out.println("Usage: java oracle.sysman.vtm.VtmExternalLaunch -DORACLE_HOME=<ohome> -DNOREPOSITORY <NTNode1> <NTnode2> <dbService1> <dbService2>");
          // Exits with status 0 even for the usage message.
          System.exit(0);
       }
       VtmPm pm = new VtmPm();
       VtmExternalLaunch theExternalLaunch = new VtmExternalLaunch(pm,null);
      if (args.length > 2)
           theExternalLaunch.testGetPanels(args);
       else
           theExternalLaunch.launchDefaultCharts(args[0], args[1]);
   }


   private final void launchDefaultCharts(String iServiceName, String iServiceType)
   {
       try {

          VtdService theService = getService(iServiceName, iServiceType);

            Vector defaultCharts = initDefaultCharts(theService);
            if (defaultCharts != null)
            {
               VtmWinMan theWinMan = new VtmWinMan();
               // Each default chart is launched as its own display.
               for (int i = 0; i < defaultCharts.size(); i++)
               {
                    VtmDisplayData displayData = (VtmDisplayData)defaultCharts.elementAt(i);
                    theWinMan.launch(getAppContext(), displayData, null, null);
               }
            }
        }
        catch (Throwable t)
        {
            VtdUtil.displayErrorBox(t, "Error launching default charts", true);
        }

   }

   private Vector initDefaultCharts(VtdService service) throws VtdException
   {
       Vector displayDatas;

       VtdChart theChart = null;

       int classID = 0;
       int chartId = 0;

       Vector theCharts = service.getDefaultCharts();

       // Null, not an empty Vector, signals that there are no default charts. launchDefaultCharts
       // relies on this.
       if (theCharts == null || theCharts.size() == 0)
       {
           return null;
       }
       else
       {
           displayDatas = new Vector();
           for (int i=0; i<theCharts.size(); i++)
           {
              displayDatas.addElement(new VtmDisplayData((VtdChart) theCharts.elementAt(i)));
           }
           return displayDatas;
       }
   }


       /**
     * Intended as test-drive framework, not to be used as a worker method.
     */

   public final void testGetPanels(String[] args)
   {
       try {
          String nodeName1 = args[0];
          String nodeName2 = args[1];
          String dbName1 = args[2];
          String dbName2 = args[3];

          VtdChart dbChart1 = initChart(getService(dbName1, "oracle_sysman_database"), "ODB", 65, 65);
          Vector dbPanels1 = VtmWinMan.getChartPanels(getAppContext(), dbChart1);

          VtdChart dbChart2 = initChart(getService(dbName2, "oracle_sysman_database"), "ODB", 65, 65);
          Vector dbPanels2 = VtmWinMan.getChartPanels(getAppContext(), dbChart2);

          VtdChart theNodeChart1 = initChart(getService(nodeName1, "oracle_sysman_node"), "NT_OS", 1, 0);
          Vector nodePanels1 = VtmWinMan.getChartPanels(getAppContext(), theNodeChart1);
          ((VtmChartPanel)nodePanels1.elementAt(0)).setChartType(VtmChartAttr.BAR_CHART);


          VtdChart theNodeChart2 = initChart(getService(nodeName2, "oracle_sysman_node"), "NT_OS", 1, 0);
          VtdClassDefaultChart theClassDef = new VtdClassDefaultChart(theNodeChart1.getClassV());
          Vector nodePanels2 = VtmWinMan.getChartPanels(getAppContext(), theNodeChart2);
          ((VtmChartPanel)nodePanels2.elementAt(0)).setChartType(VtmChartAttr.BAR_CHART);

          BufferedFrame giantFrame = new BufferedFrame ();
          giantFrame.setTitle("Testing getPanel");
          giantFrame.setLayout(new GridLayout(2,2));
          // Only the first panel of each chart is placed, in a 2 by 2 grid.
          giantFrame.add((VtmChartPanel)nodePanels1.elementAt(0));
          giantFrame.add((VtmChartPanel)nodePanels2.elementAt(0));
          giantFrame.add((VtmChartPanel)dbPanels1.elementAt(0));
          giantFrame.add((VtmChartPanel)dbPanels2.elementAt(0));
          giantFrame.setSize(657, 400);
          giantFrame.setVisible(true);
          giantFrame.toFront();
       }
       catch (Throwable t)
       {
           VtdUtil.displayErrorBox(t, "Error building test display", true);
       }
   }

    private VtmPmEmbeddedAppContext m_appContext=null;
    private WebApplication m_application=null;
    private Vector m_services = null;
    private VtdChart m_chart = null;
}
