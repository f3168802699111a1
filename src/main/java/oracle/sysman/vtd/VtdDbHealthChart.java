package oracle.sysman.vtd;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Vector;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdx.VtdxChart;

/**
This chart displays information about the host on which a remote database is
running and the resources the database consumes on the host. 
*/
public class VtdDbHealthChart extends VtdxChart implements Serializable {
    
    /**
     * Kept fixed because writeObject and readObject below write and read none of this class's
     * fields.
     */
    static final long serialVersionUID = -9207445621569817573L;
    
    
    
    private VtdCartridge m_hostCartridge = null;
    /**
     * Set on the first lookup so later calls reuse m_hostCartridge, even when it is null.
     */
    private boolean m_gotHostCartridge = false;
    private String  m_nodeName = null;
    /**
     * Keeps the "no host" message box to at most one per chart.
     */
    private boolean m_notifiedBadHost = false;
    private int     m_badSDKVersion = 0;
    private Vector  m_reportCharts = null;
    private  VtdService m_vtdServiceHost;  
    /**
     * One of the S_ codes below; 0 means the host was known but no usable cartridge came back,
     * which gives the connection message in setDbOnlyChart.
     */
    private int m_nohostReason = 0;
    private VtdException m_connectException = null;

    /**
     * S_OS_NOT_SUPPORTED falls back to the database charts without any message box.
     */
    private static int S_OS_NOT_SUPPORTED = 1;
    private static int S_UNSUPPORTED_VERSION = 2;
    private static int S_DB_HOST_UNKNOWN  = 3;

    /** The class ID of the DBHealth class in the handle cartridge */
    public static final int DB_HEALTH_CLASS_ID = 52;

    /** The chart ID of the normal host/db chart in the handle cartridge
        We need to use different IDs if we can get the node information so
        that the help text pops up correctly.
    */
    public static final int DB_HEALTH_CHART_ID = 131;
    /**
     * Used after falling back to database-only charts, so the help text matches the smaller
     * layout.
     */
    public static final int DB_HEALTH_NONODE_CHART_ID = 299;

    private static final int OS_GROUP_CHART_ID = 10000;
    /**
     * The resource group takes ID 10000, and the CPU, memory and disk charts follow as 10001,
     * 10002 and 10003.
     */
    private static final int RESOURCE_CONSUMPTION_ID = OS_GROUP_CHART_ID; 
    
    // CPU chart from corresponding host node
    private static final int CPU_CHART_ID = RESOURCE_CONSUMPTION_ID + 1;
    /**
     * The DBA_ pairs are class and chart IDs looked up in the database cartridge; all of them use
     * class 52, the same as DB_HEALTH_CLASS_ID.
     */
    private static final int DBA_CPU_RATES_CLASS = 52;
    private static final int DBA_CPU_RATES_CHART = 290;

    // Memory chart from corresponding host node
    private static final int MEMORY_CHART_ID = CPU_CHART_ID + 1;
    private static final int DBA_MEMORY_CLASS = 52;
    private static final int DBA_MEMORY_CHART = 216;

    // Disk chart from corresponding host node
    private static final int DISK_CHART_ID = MEMORY_CHART_ID + 1;
    private static final int DBA_IO_CLASS = 52;
    private static final int DBA_IO_CHART = 291;

    // Top consumers chart from the database cartridge.
    private static final int DBA_TOP_CONSUMERS_CLASS = 52;
    private static final int DBA_TOP_CONSUMERS_CHART = 279;
    
    private static final int DBA_RESOURCE_CONTENTION_CLASS = 52;
    private static final int DBA_RESOURCE_CONTENTION_CHART = 272;

    /** Minimum oracle.sysman.node cartridge version that has the DB health charts */
    public static final int MIN_CARTRIDGE_VERSION = 8200;

    /**
     * Compared exactly, case included, with VtdCartridge.getId(); supportsOS and getChartIds must
     * list the same IDs.
     */
    private static final String HP_CART  = "HPUX";
    private static final String DEC_CART = "DEC";
    private static final String NT_CART  = "NT_OS";
    private static final String LNX_CART = "LNX";
    private static final String AIX_CART = "AIX";
    private static final String SOL_CART = "SOL";


    public VtdDbHealthChart() {
        setLabel(VtdMsgStr.getMessage("6303"));
        // setDbOnlyChart may change this ID later, and getHelpChartId follows that change.
        setId(DB_HEALTH_CHART_ID);
        // Three chart group
        addProperty("STACK_LAYOUT","VERTICAL");
        // setDbOnlyChart replaces these with 13,13,11 and 580,610 when no host charts are used.
        addProperty("STACK_LAYOUT_WEIGHTS","27,13,11");
        addProperty("DISPLAY_FRAME_SIZE","705,730");
    }
    public boolean isChartGroup() {
        return true;
    }

    /** Initialize the properties 
     * <p> Check whether the corresponding host for the target database supports OS information
     */
    public void setClassV(VtdClass pclass) {
        super.setClassV(pclass);
        // Must setClassV before looking up the host cartridge so that we 
        // know the node name
        getHostCartridge(false);
        String history = "5";
        String samples = "15";
        // Only samples is used, so TIMER_DEFAULT becomes "15".
        addProperty("TIMER_DEFAULT", samples);
    }

    /** Generate the drilldown charts for this chart.
     *  The CPU, memory and disk charts come from the connected host cartridge
     *  when one is available, otherwise from the database cartridge.
     */
   
    public Vector getDrilldowns() {
        // Built only once; after an exception the partly filled vector stays cached.
        if (m_drilldowns != null) return m_drilldowns;

        m_drilldowns = new Vector();
        try {
            VtdClass pclass = getClassV();
            // May show the "no host" message, at most once.
            VtdCartridge hostc =  getHostCartridge(true);
            VtdCartridge oc = pclass.getCartridge();
            VtdChart cpuChart = null;
            VtdChart memChart = null;
            VtdChart diskChart = null;
            VtdChart topConsumersChart = null;
            VtdChart resourceContentionChart = null;
            m_reportCharts = new Vector();

            if (hostc != null) {
                // We've managed to get a host cartridge so we build the
                // combined host/db charts
                HostChartData hostData = getChartIds(hostc);
                // getChartIds returns null for IDs it does not map, and then the database charts
                // below are used instead.
                if (hostData != null) {
                    cpuChart = new VtdHostDbChart(CPU_CHART_ID, VtdMsgStr.getMessage("6300"), hostc, 
                                                hostData.m_cpuClassId, hostData.m_cpuChartId, 
                                                DBA_CPU_RATES_CLASS, DBA_CPU_RATES_CHART, "CPU_COLOR");
                    cpuChart.setClassV(pclass);

                    memChart = new VtdHostDbChart(MEMORY_CHART_ID, VtdMsgStr.getMessage("6301"), hostc, 
                                                hostData.m_memoryClassId, hostData.m_memoryChartId,
                                                DBA_MEMORY_CLASS, DBA_MEMORY_CHART, "MEMORY_COLOR");
                    memChart.setClassV(pclass);

                    diskChart = new VtdHostDbChart(DISK_CHART_ID, VtdMsgStr.getMessage("6302"),  hostc, 
                                                 hostData.m_diskClassId, hostData.m_diskChartId,
                                                 DBA_IO_CLASS, DBA_IO_CHART, "DISK_COLOR");
                    diskChart.setClassV(pclass);
                }
            }

            // Database only: simply look up the appropriate charts.  
            m_reportCharts = new Vector();

            // A null cpuChart means no host charts were built. lookupChart gives null for a
            // missing class, and that null is added as it is.
            if (cpuChart == null) {
                cpuChart = lookupChart(oc,DBA_CPU_RATES_CLASS, DBA_CPU_RATES_CHART);
                memChart = lookupChart(oc,DBA_MEMORY_CLASS, DBA_MEMORY_CHART);
                diskChart = lookupChart(oc,DBA_IO_CLASS, DBA_IO_CHART);
                m_reportCharts.addElement(cpuChart);
                m_reportCharts.addElement(memChart);
                m_reportCharts.addElement(diskChart);
            }
            else {
                // Host charts: report their drilldowns
                appendCharts(cpuChart.getDrilldowns(), m_reportCharts);
                appendCharts(memChart.getDrilldowns(), m_reportCharts);
                appendCharts(diskChart.getDrilldowns(), m_reportCharts);
            }
            
            // Always the first drilldown, holding CPU, memory and disk in that order.
            ResourceConsumptionChart rc = new ResourceConsumptionChart(this, cpuChart, memChart, diskChart);
            rc.setClassV(pclass);
            m_drilldowns.addElement(rc);

            topConsumersChart = lookupChart(oc,
                                            DBA_TOP_CONSUMERS_CLASS,
                                            DBA_TOP_CONSUMERS_CHART);
            // The next two charts are optional and are added only when the database cartridge has
            // them.
            if (topConsumersChart != null) {
                m_drilldowns.addElement(topConsumersChart);
                m_reportCharts.addElement(topConsumersChart);
            }
            resourceContentionChart = lookupChart(oc,
                                               DBA_RESOURCE_CONTENTION_CLASS, DBA_RESOURCE_CONTENTION_CHART);
            if (resourceContentionChart != null) {
                m_drilldowns.addElement(resourceContentionChart);
                m_reportCharts.addElement(resourceContentionChart);
            }
        }
        catch (Exception e) {
            VtdUtil.displayErrorBox(e);
        }
        
        return m_drilldowns;
    }
    private void appendCharts(Vector src, Vector target) {
        if (src == null) return;
        int num = src.size();
        for (int i = 0; i < num; i++) {
            target.addElement(src.elementAt(i));
        }
    }

    /**
     * Only the first call does the lookup. Later calls return the cached result and, when it is
     * null, call setDbOnlyChart again so a message deferred with notifyUser false can still be
     * shown.
     */
    private VtdCartridge getHostCartridge(boolean notifyUser) {
        if (m_gotHostCartridge) {
            if (m_hostCartridge == null) {
                setDbOnlyChart(notifyUser);
            }

            return m_hostCartridge;
        }

        // Set before the lookup so that a failure part way through is never retried.
        m_gotHostCartridge = true;
        
        try {
            VtdService vtdServiceDb = getClassV().getCartridge().getService();
            VtdSession vtdSession = vtdServiceDb.getSession();
            VtdService vtdService = null;
            // Get the node which is associated with the database first, then it will try to 
            // get candidate discovered node by node name
            if(vtdServiceDb.isDiscovered()){
                // Only discovered databases get a node name; otherwise m_nodeName stays null and
                // the chart falls back to database only.
                m_nodeName = VtdConsole.getServiceNode(vtdServiceDb.getLabel(),"oracle_sysman_database");
            }
            // If there is no node associated with this database, fall back to a database only chart
            if(m_nodeName ==null){
                m_nohostReason = S_DB_HOST_UNKNOWN;
                setDbOnlyChart(notifyUser);
                return null;
            }
            Vector nodeServiceVector = vtdSession.getServices("oracle_sysman_node");
            if(nodeServiceVector!=null&&nodeServiceVector.size()>0){
                for(int i=0;i<nodeServiceVector.size();i++){
                    VtdService tmpService = (VtdService)nodeServiceVector.elementAt(i);
                    // Case-insensitive label match; the first match only supplies the discovered
                    // flag below.
                    if(tmpService.getLabel().equalsIgnoreCase(m_nodeName)){
                        vtdService = tmpService;
                        break;
                    }
                }
            }
            boolean isDiscovered = false;
            if(vtdService!=null)
                isDiscovered = vtdService.isDiscovered();
            

            // A new service object is always made for the node name, whether or not a match was
            // found; without a match it is marked not discovered.
            m_vtdServiceHost = new VtdService(vtdSession,m_nodeName,VtdServiceType.getServiceType("oracle_sysman_node"));
        
            m_vtdServiceHost.setDiscovered(isDiscovered);
            if (m_vtdServiceHost != null) {
                // Make sure the host service is connected
                if (!m_vtdServiceHost.Connected()) {
                // Point the host service at the node and connect to it
                
                    m_vtdServiceHost.getConnectInfo().setDGHost(m_nodeName);
                // A failed connection is kept so the user can be told about it
                try {
                    m_vtdServiceHost.Connect();
                }
                catch (VtdException ex) {
                    // The failure is kept and m_nohostReason stays 0, so the message shows the
                    // node and database with this exception's text appended.
                    m_connectException = ex;
                }
                }
                if (m_vtdServiceHost.Connected()) {
                    // Only the first cartridge of the host service is used. firstElement throws
                    // NoSuchElementException on an empty list, and the catch below reports it.
                    m_hostCartridge = (VtdCartridge)m_vtdServiceHost.getCartridges().firstElement();
                }
            }
        
            boolean dbOnly = false;
            // If we didn't get a usable cartridge, we need to turn this into a database only
            // chart before the drilldowns are produced.
            if (m_hostCartridge != null) {
                if (!supportsOS(m_hostCartridge)) {
                    dbOnly = true;
                    m_nohostReason = S_OS_NOT_SUPPORTED;
                }
                else if(!supportsVersion(m_hostCartridge.getSDKVersion())) {
                    m_badSDKVersion = m_hostCartridge.getSDKVersion();
                    m_hostCartridge = null;
                    dbOnly = true;
                    m_nohostReason = S_UNSUPPORTED_VERSION;
                }
            }
            else {
                // No host cartridge: use the database cartridge instead
                dbOnly = true;
            }

            if (dbOnly) {
                setDbOnlyChart(notifyUser);   
                m_hostCartridge = null;
            }
        }
        catch (Throwable e) {
            // Errors are shown but never retried, since m_gotHostCartridge is already true.
            VtdUtil.displayErrorBox(e);
        }
        return m_hostCartridge;
    }

    public void dispose() {
        try {

            // Only the host service is disconnected; the database service is left alone.
            if (m_vtdServiceHost != null && m_vtdServiceHost.Connected()) {
                if (Vtd.DEBUG)
                    Vtd.TRACE("VtdDBHealthChart.dispose: " + m_vtdServiceHost.getLabel());
                m_vtdServiceHost.disconnect();
            }
        }
        catch (VtdException e) {
            VtdUtil.displayErrorBox(e);
        }
    }

    // Lookup the chart using the specified class & chart IDs
    private VtdChart lookupChart(VtdCartridge cartridge, int pclassId, int chartId) throws VtdException {
        // Returns null when the class is missing.
        VtdClass pclass = cartridge.lookupClass(pclassId);
        VtdChart chart = null;
        
        if (pclass != null) {
            chart = pclass.getChart(chartId);
        }
        
        return chart;
    }

    // HP-UX uses processor class 0, all other cartridges 1
    public int getProcessorClassId(VtdCartridge c) {
        if (c.getId().compareTo(HP_CART) == 0) return 0;
        return 1;
    }
    /** Verifies that the version of the cartridge supports the DB health
	charts.
     */
    public boolean supportsVersion(int version) {
        // Inclusive bound: 8200 is supported.
        if (version >= MIN_CARTRIDGE_VERSION) return true;
        return false;
    }
    /** Verify that this cartridge has certain data */
    public boolean supportsOS(VtdCartridge c) {
        boolean support = false;
        String id = c.getId();

        // Must stay in step with getChartIds; an ID accepted here but not mapped there gives
        // database-only charts without any message.
        if (id.equals(SOL_CART) || id.equals(NT_CART) || id.equals(AIX_CART) ||
            id.equals(DEC_CART) || id.equals(HP_CART) || id.equals(LNX_CART)) {
            support = true;
        }
        
        return support;
    }
    // Different OSes have different class/chart IDs for CPU, disk & memory
    private HostChartData getChartIds(VtdCartridge cartridge) {
        String cartid = cartridge.getId();
        HostChartData hostData = null;
        // AIX and Linux share the Solaris class and chart IDs. Any other ID returns null, and so
        // do all of them after deserialization, because the tables are then null.
        if (cartid.equals(SOL_CART) || cartid.equals(AIX_CART) || cartid.equals(LNX_CART))
            hostData = s_solarisHostData;
        else if (cartid.equals(NT_CART)) 
            hostData = s_ntHostData;
        else if (cartid.equals(HP_CART)) 
            hostData = s_hpHostData;
        else if (cartid.equals(DEC_CART)) 
            hostData = s_decHostData;
        
        return hostData;
    }

    private void setDbOnlyChart(boolean notifyUser) {
        // Shows a message at most once and only when notifyUser is true. The property changes
        // below run on every call and give the same result each time.
        if (!m_notifiedBadHost && notifyUser) {
            m_notifiedBadHost = true;
            if (m_nohostReason == S_UNSUPPORTED_VERSION) {
                Object objs[] = new Object[2];
                objs[0] = getClassV().getService().getLabel();
                objs[1] =  Integer.toString(m_badSDKVersion);
                new VtdMessageBox(null, VtdMsgStr.formatMessage("0131",objs), true, Vtd.MBOK | Vtd.INFORMATIONICON,
                                  true, getLabel(),"DontWarnDbHealthHostVersion");
            }
            else if (m_nohostReason == S_DB_HOST_UNKNOWN) {
                Object objs[] = new Object[1];
                objs[0] =  getClassV().getService().getLabel();
                new VtdMessageBox(null, VtdMsgStr.formatMessage("0132", objs), true, Vtd.MBOK | Vtd.INFORMATIONICON,
                                  true, getLabel(),"DontWarnDbNoLoc");
            }
            else if (m_nohostReason != S_OS_NOT_SUPPORTED) {
                Object objs[] = new Object[2];
                objs[0] = m_nodeName;
                objs[1] =  getClassV().getService().getLabel();
                Object eobjs[] = null;
                
                // We simply chop the exception message on the end since we
                // don't expect to find this message in our catalog.
                String msg;

                if (m_connectException != null) {
                    // Catalog text 0041 wraps the 0133 text and the exception message, the same
                    // pair of arguments VtdException.messageBox uses.
                    msg = VtdMsgStr.getMessage("0041",
                                               new Object[]
                                               {VtdMsgStr.formatMessage("0133",objs), 
                                                m_connectException.getMessage()                        });
                }
                else {
                    msg = VtdMsgStr.formatMessage("0133", objs);
                }

                new VtdMessageBox(null, msg,
                                  true, Vtd.MBOK | Vtd.INFORMATIONICON, true, getLabel());
                                     }
            }
        // Fixup the chart title, layout, help id, etc.
        addProperty("STACK_LAYOUT_WEIGHTS","13,13,11");
        addProperty("DISPLAY_FRAME_SIZE","580,610");
        setId(DB_HEALTH_NONODE_CHART_ID);
        setLabel(VtdMsgStr.getMessage("6304"));
    }

     
    public Vector getReportCharts() {
        // Can still return null if getDrilldowns already ran but stopped before creating the
        // report list, because the cached drilldowns are returned without a rebuild.
        if (m_reportCharts == null) {
            // Rebuild the drilldowns
            getDrilldowns();
        }
        return m_reportCharts;
    }

    /** Slight specialization of the standard VtdxChart. This is a group chart
        holding the CPU, memory and disk charts side by side.
    */
    static class ResourceConsumptionChart extends VtdxChart {
        
        private Vector m_drilldowns = null;
        
        private final VtdDbHealthChart owner;
        public ResourceConsumptionChart(VtdDbHealthChart owner, VtdChart cpu, VtdChart mem, VtdChart disk) {
            this.owner = owner;
            setLabel("Resource Consumption");
            // Same value as OS_GROUP_CHART_ID.
            setId(RESOURCE_CONSUMPTION_ID);
            m_drilldowns = new Vector();
            m_drilldowns.addElement(cpu);
            m_drilldowns.addElement(mem);
            m_drilldowns.addElement(disk);
            addProperty("STACK_LAYOUT", "HORIZONTAL");
        }
        public boolean isChartGroup() {
            return true;
        }
        
        public Vector getDrilldowns() {
            // Always three entries, in CPU, memory, disk order; any of them can be null if
            // lookupChart found nothing.
            return m_drilldowns;
        }
        
        
    }

    // Nothing is written on serialization
    private void writeObject(ObjectOutputStream out) 
        throws IOException {
    }
    
    // Nothing is read on deserialization
    private void readObject(ObjectInputStream in) 
        throws ClassNotFoundException, IOException {
    }

    /** Returns the SDK version of this chart's cartridge.  */
    public int getSDKVersion() throws VtdException {
        // SDK version of the database cartridge, not of the host cartridge.
        return getClassV().getCartridge().getSDKVersion();
    }

    
    // Simple container class
    class HostChartData {
        /**
         * Class and chart IDs inside the host cartridge for the CPU, memory and disk charts.
         */
        public int m_cpuClassId;
        public int m_cpuChartId;
        public int m_memoryClassId;
        public int m_memoryChartId;
        public int m_diskClassId;
        public int m_diskChartId;

        public HostChartData(int cpuClass, int cpuChartId, 
                             int memoryClass, int memoryChartId,
                             int diskClass, int diskChartId) {
            m_cpuClassId = cpuClass;
            m_cpuChartId = cpuChartId;
            m_memoryClassId = memoryClass;
            m_memoryChartId = memoryChartId;
            m_diskClassId = diskClass;
            m_diskChartId = diskChartId;
        }
    }
    
    
    /**
     * Arguments run CPU class, CPU chart, memory class, memory chart, disk class, disk chart;
     * Solaris CPU is class 9, chart 91. Transient and not restored: field initializers don't run
     * on deserialization, so these are null afterwards.
     */
    private final transient HostChartData s_solarisHostData = new HostChartData(9, 91, 3, 33, 8, 83);
    private final transient HostChartData s_ntHostData = new HostChartData(0, 83, 2, 83, 12, 83);
    private final transient HostChartData s_decHostData = new HostChartData(1, 0, 3, 33, 10, 100);
    private final transient HostChartData s_hpHostData = new HostChartData(12, 121, 4, 43, 11, 113);

}
