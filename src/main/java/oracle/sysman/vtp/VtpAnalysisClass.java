/*
 * Holds one analysis of a class's resources and instances over a time window, together with the
 * chart, table and panel objects that display it. Constructors and clone copy the class, resources
 * and instances, so each analysis works on its own objects. writeObject and readObject save only
 * the query settings (aggregation, window, linear fits, selections) behind a version number;
 * result data, display components and visible dates are not written and come back null after
 * loading. The window is either absolute (start and end dates) or relative (a count of aggregate
 * units back from now, resolved through calcDeltaDate). selectCPData builds a new analysis for a
 * new window and hands it to a chart frame, while setVisibleDateRange pushes a zoomed range down
 * to every data set and can refit or remove attached linear fits.
 */
package oracle.sysman.vtp;

import java.awt.Component;
import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggregates;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdInteger;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;

/**
 * Serializable through the private writeObject/readObject pair below, and Cloneable through clone,
 * which replaces the owned parts of the shallow copy.
 */
class VtpAnalysisClass implements Serializable, Cloneable {
    static final long serialVersionUID = 8909782100188883740L;

    /**
     * Version written at the head of each saved stream; readObject overwrites it with the stored
     * value, so an object loaded from an old stream saves again under that older number.
     */
    private int m_version = 92000;
    /**
     * Result data, attached after construction through setData; most data-set lookups here read
     * it, so it must be set before showLinearFits, getFirstTimestamp or setVisibleDateRange run.
     */
    private VtpResultSet m_data;
    private TabPanelPage m_page;
    private VtdClass m_class;
    private Vector m_instances;
    private Vector m_resources;
    private Vector m_resourceItems;
    private int m_itemcount;
    private int m_instancecount;
    /**
     * Aggregate index for the query; getResources(int) hands out the resources only when asked for
     * this same index.
     */
    private int m_aggidx;
    private String m_agglev;
    private String m_aggfmt;
    private boolean m_showAccuracy;
    private EwtComponent m_dataPanel;
    private ScrollBox m_scrollbox;
    private VtpAnalysisDetailDataSource m_datasrc;
    private Date m_start;
    private Date m_end;
    private boolean m_relativeTime;
    /**
     * Only read while m_relativeTime is true; calcDeltaDate turns it and m_relativeAggIdx into a
     * start date counted back from now.
     */
    private int m_relativeCount; // for relative time frames
    private int m_relativeAggIdx; // for relative time frames
    private VtpAnalysisDataColDataSrc m_resColDs;
    /**
     * VtpLinearFit objects, matched to data sets and goal strings by instance label and resource
     * label.
     */
    private Vector m_linearFits;
    private boolean m_allInstances;
    private String m_dg; // DG host taken from the service's connect info
    /**
     * Defaults to true, and readObject resets it to true when a stream ends before the newer
     * fields.
     */
    private boolean m_restrictTime = true;
    private Vector m_selectedInstances;
    private Vector m_selectedResources;
    private boolean m_isCartridgeAnClass = false;

    private EwtComponent m_panelTime;
    // The "Visible" start and end dates are indicative of the currently
    // displayed data range on the graph. These are different from the "Start"
    // and "End" dates which represent the query date range.
    // The "Visible" dates can also be undefined (null).
    private Date m_dateVisibleStart;
    private Date m_dateVisibleEnd;
    private VtdAppContext m_appContext;

    /**
     * Delegates with time restriction on and with no selected instances or resources.
     */
    public VtpAnalysisClass(int indiv_instances_size, String cbAggregateAgg,
            String _aggfmt, VtdClass cbClassNameClass, Vector _resources,
            Vector _instances, VtdAppContext appContext) {
        this(indiv_instances_size, cbAggregateAgg, _aggfmt, cbClassNameClass,
                _resources, _instances, true, null, null, appContext);
    }

    /**
     * Same as above, but the caller chooses the time restriction; both selection vectors stay
     * null.
     */
    public VtpAnalysisClass(int indiv_instances_size, String cbAggregateAgg,
            String _aggfmt, VtdClass cbClassNameClass, Vector _resources,
            Vector _instances, boolean restrictTime, VtdAppContext appContext) {
        this(indiv_instances_size, cbAggregateAgg, _aggfmt, cbClassNameClass,
                _resources, _instances, restrictTime, null, null, appContext);
    }

    /**
     * Delegates with the cartridge flag off.
     */
    public VtpAnalysisClass(int indiv_instances_size, String cbAggregateAgg,
            String _aggfmt, VtdClass cbClassNameClass, Vector _resources,
            Vector _instances, boolean restrictTime,
            Vector selectedInstances, Vector selectedResources,
            VtdAppContext appContext) {
        this(indiv_instances_size, cbAggregateAgg, _aggfmt, cbClassNameClass,
                _resources, _instances, restrictTime, selectedInstances,
                selectedResources, false, appContext);
    }

    /**
     * Full constructor; the class, each resource and each instance are cloned, while the selection
     * vectors get shallow Vector copies.
     */
    public VtpAnalysisClass(int _aggidx, String _agglev, String _aggfmt,
            VtdClass _class, Vector _resources, Vector _instances,
            boolean restrictTime, Vector selectedInstances,
            Vector selectedResources, boolean m_isAnCartridge,
            VtdAppContext appContext) {

        m_aggidx = _aggidx;
        m_agglev = _agglev;
        m_aggfmt = _aggfmt;
        m_showAccuracy = false;
        // No window is set yet: both dates are null and relative mode is off, so
        // getCurrentStartDate and getCurrentEndDate return null until setTimeWindow is called.
        m_start = null;
        m_end = null;
        m_relativeCount = 0;
        m_relativeAggIdx = 0;
        m_relativeTime = false;
        m_linearFits = new Vector();
        m_allInstances = false;
        m_isCartridgeAnClass = m_isAnCartridge;
        m_appContext = appContext;
        try {
            // make independent copies of each of the parameters
            m_class = (VtdClass) _class.clone();
            m_resources = new Vector();
            for (Enumeration e = _resources.elements(); e.hasMoreElements();) {
                VtdResource res = (VtdResource) e.nextElement();
                // Each element is cloned one by one, so the stored vector holds clones rather than
                // the caller's elements.
                VtdResource res1 = (VtdResource) res.clone();
                m_resources.addElement(res1);
            }

            m_instances = new Vector();
            for (Enumeration e = _instances.elements(); e.hasMoreElements();) {
                VtdInstance i = (VtdInstance) e.nextElement();
                VtdInstance i1 = (VtdInstance) i.clone();
                m_instances.addElement(i1);

            }

            // The DG host is read only when the service has connect info; otherwise it stays null.
            String dgHost = null;
            if (m_class.getCartridge().getService().getConnectInfo() != null) {
                dgHost = m_class.getCartridge().getService().getConnectInfo()
                        .getDGHost();
            }
            // A null host becomes an empty string, so m_dg is non-null after a complete
            // construction; writeObject passes it to writeUTF, which cannot take null.
            if (null == dgHost) {
                m_dg = new String("");
            } else {
                m_dg = dgHost;
            }

            m_restrictTime = restrictTime;
            // Vector.clone is shallow: the new vectors are separate, but their elements are shared
            // with the caller.
            if (selectedInstances != null) {
                m_selectedInstances = (Vector) selectedInstances.clone();
            }
            if (selectedResources != null) {
                m_selectedResources = (Vector) selectedResources.clone();
            }
        } catch (CloneNotSupportedException e2) {
            m_appContext.MessageBox(VtpStr.formatMessage("0024"));
        }

    }

    /**
     * Writes fields in a fixed order that readObject must follow field for field; UI objects,
     * result data, counts, visible dates and the cartridge flag are not written.
     */
    private void writeObject(ObjectOutputStream os) throws IOException {
        Vtd.TRACE("VtpAnalysisClass.writeObject");
        // mark the version
        os.writeInt(m_version);
        os.writeInt(m_aggidx);
        os.writeObject(m_agglev);
        os.writeObject(m_aggfmt);
        os.writeObject(m_class);
        os.writeObject(m_resources);
        os.writeObject(m_instances);
        os.writeBoolean(m_showAccuracy);
        os.writeObject(m_start);
        os.writeObject(m_end);
        os.writeBoolean(m_relativeTime);
        os.writeInt(m_relativeCount);
        os.writeInt(m_relativeAggIdx);
        os.writeObject(m_linearFits);
        os.writeBoolean(m_allInstances);

        // True for every object built by the constructors, since m_version starts at 92000; false
        // only after loading an older stream, in which case the four newer fields are left out
        // again.
        if (m_version >= 21000) {
            os.writeUTF(m_dg);
            os.writeBoolean(m_restrictTime);
            os.writeObject(m_selectedInstances);
            os.writeObject(m_selectedResources);
        }

    }

    /**
     * Starts from super.clone, which shares every field, then replaces the parts this analysis
     * owns; m_data, the page, panels, data sources and visible dates stay shared with the
     * original.
     */
    @SuppressWarnings({ "unchecked" })
    protected Object clone() throws CloneNotSupportedException {
        // Shallow copy of objects, then deep copy of the details
        Vtd.TRACE("VtpAnalysisClass.clone");
        VtpAnalysisClass vc = (VtpAnalysisClass) super.clone();
        Vtd.TRACE("  * replacing m_class: " + m_class);
        // The class is replaced first so that the resource loop below can point each cloned
        // resource at the new class instead of the original's.
        vc.setClassV((VtdClass) m_class.clone());

        if (m_resources != null) {
            Vector _newres = new Vector();
            for (Enumeration e = m_resources.elements(); e.hasMoreElements();) {
                VtdResource res = (VtdResource) e.nextElement();
                VtdResource res1 = (VtdResource) res.clone();
                // Linking each resource clone to the cloned class keeps the copy's resources from
                // referring back to the original analysis's class.
                res1.setClassV(vc.getClassV());
                _newres.addElement(res1);
            }
            vc.setResources(_newres);
        } else {
            Vtd.TRACE("  * no resources to clone!");
        }

        if (m_instances != null) {
            Vector _newinst = new Vector();
            for (Enumeration e = m_instances.elements(); e.hasMoreElements();) {
                VtdInstance i = (VtdInstance) e.nextElement();
                VtdInstance i1 = (VtdInstance) i.clone();
                _newinst.addElement(i1);
            }
            vc.setInstances(_newinst);
        } else {
            Vtd.TRACE("  * no instances to clone");
        }

        // These fields will be cloned
        Vtd.TRACE("  * cloning start and end dates");
        // Dates are mutable, so fresh Date objects with the same millisecond value stop changes to
        // one copy's window from showing in the other.
        if (m_start != null) {
            vc.setStartDate(new Date(m_start.getTime()));
        }
        if (m_end != null) {
            vc.setEndDate(new Date(m_end.getTime()));
        }

        if (m_linearFits != null) {
            Vector _newlf = new Vector();
            for (Enumeration e = m_linearFits.elements(); e.hasMoreElements();) {
                VtpLinearFit lf = (VtpLinearFit) e.nextElement();
                VtpLinearFit l1 = (VtpLinearFit) lf.clone();
                _newlf.addElement(l1);
            }
            vc.setLinearFits(_newlf);
        } else {
            Vtd.TRACE("  * no linear fits to clone");
        }

        // The String copy keeps the same text; a null m_dg stays null in the copy.
        if (m_dg != null) {
            vc.m_dg = new String(m_dg);
        }

        vc.m_restrictTime = m_restrictTime;

        // Shallow copies again: the copy gets its own selection vectors, but the selected elements
        // are shared.
        if (m_selectedInstances != null) {
            vc.m_selectedInstances = (Vector) m_selectedInstances.clone();
        }
        if (m_selectedResources != null) {
            vc.m_selectedResources = (Vector) m_selectedResources.clone();
        }

        return vc;
    }

    /**
     * Reads in exactly the order writeObject wrote; the stored version decides whether the
     * trailing block exists, and fields that were never written stay null, zero or false.
     */
    private void readObject(ObjectInputStream is) throws ClassNotFoundException,
            IOException {
        Vtd.TRACE("VtpAnalysisClass.readObject");
        m_version = is.readInt(); // read the version of the object saved
        m_aggidx = is.readInt();
        m_agglev = (String) is.readObject();
        m_aggfmt = (String) is.readObject();
        m_class = (VtdClass) is.readObject();
        m_resources = (Vector) is.readObject();
        m_instances = (Vector) is.readObject();
        m_showAccuracy = is.readBoolean();
        m_start = (Date) is.readObject();
        m_end = (Date) is.readObject();
        m_relativeTime = is.readBoolean();
        m_relativeCount = is.readInt();
        m_relativeAggIdx = is.readInt();
        m_linearFits = (Vector) is.readObject();
        m_allInstances = is.readBoolean();
        // Streams stored below version 21000 end after m_allInstances, so the DG host, time
        // restriction and selections stay at their defaults.
        if (m_version >= 21000) {
            try {
                m_dg = is.readUTF();
                m_restrictTime = is.readBoolean();
                m_selectedInstances = (Vector) is.readObject();
                m_selectedResources = (Vector) is.readObject();
                
            } catch (EOFException e) {
                m_restrictTime = true;
            }
        }
    }

    /**
     * Switches to an absolute window; the relative count and aggregate index are kept, so a later
     * setRelativeTime(true) brings them back.
     */
    void setTimeWindow(Date startDate, Date endDate) {
        if (Vtd.DEBUG) {
            Vtd.TRACE("VtpAnalysisClass.setTimeWindow(" + startDate + ", "
                    + endDate + ")");
        }
        m_relativeTime = false;
        m_start = startDate;
        m_end = endDate;
    }

    /**
     * Switches to a relative window without touching m_start and m_end; those only get fresh
     * values from getTimeWindowString or from the caller through setStartDate and setEndDate.
     */
    void setTimeWindow(int nticks, int aggidx) {
        if (Vtd.DEBUG) {
            Vtd.TRACE("VtpAnalysisClass.setTimeWindow(" + nticks + ", "
                    + aggidx + ")");
        }
        m_relativeTime = true;
        m_relativeCount = nticks;
        m_relativeAggIdx = aggidx;
    }

    /**
     * For each stored linear fit, finds the data set with the same instance and resource labels,
     * links fit and data set both ways, runs the fit and adds its extrapolation to the frame.
     */
    void showLinearFits(VtpAnalysisChartFrame frame) {
        try {
            for (Enumeration e = m_linearFits.elements(); e.hasMoreElements();) {
                VtpLinearFit lrf = (VtpLinearFit) e.nextElement();

                if (Vtd.DEBUG) {
                    Vtd.TRACE("VtpAnalysisClass.showLinearFits: lrf = "
                            + lrf.getLabel());

                }

                VtpDataSet ds = getLinFitDataSet(lrf);
                // A fit with no matching data set shows a warning naming its instance and is
                // skipped; the loop goes on with the next fit.
                if (ds == null) {
                    Object[] args = new Object[1];
                    args[0] = lrf.getInstance();

                    Vtd.TRACE("  * " + VtpStr.formatMessage("0025", args));
                    m_appContext.MessageBox(
                            VtpStr.formatMessage("0025", args),
                            Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
                    continue;
                }

                Vtd.TRACE("  * performing the fit for " + lrf.getLabel());

                // Both links are needed: the fit computes from its data set, and
                // setVisibleDateRange later finds the fit through the data set.
                lrf.setDataSet(ds);
                ds.setLinearFit(lrf);
                lrf.fit();
                frame.addExtrapolation(lrf);
            }

        } catch (Exception eee) {

            Vtd.TRACE("VtpAnalysisClass.showLinearFits EXCEPTION = "
                    + eee.toString());
            StringWriter sw = new StringWriter();
            eee.printStackTrace(new PrintWriter(sw));
            Vtd.TRACE(sw.toString());
        }

    }

    /**
     * Linear search over the result data sets that returns the first one whose instance and
     * resource labels both equal the fit's, or null when none match.
     */
    private VtpDataSet getLinFitDataSet(VtpLinearFit lrf) {
        for (int i = 0; i < getData().getDataSets().size(); i++) {
            VtpDataSet ds = (VtpDataSet) getData().getDataSets().elementAt(i);
            Vtd.TRACE("  * <" + ds.getInstanceLabel() + "> ? <"
                    + lrf.getInstance() + ">");
            Vtd.TRACE("  * <" + ds.getResourceLabel() + "> ? <"
                    + lrf.getResource() + ">");
            if (ds.getInstanceLabel().compareTo(lrf.getInstance()) == 0
                    && ds.getResourceLabel().compareTo(lrf.getResource()) == 0) {
                return ds;
            }
        }

        if (Vtd.DEBUG)
            Vtd.TRACE("VtpAnalysisClass.getLinFitDataSet: this = " + this);
        if (Vtd.DEBUG)
            Vtd.TRACE("  * getData() = " + getData());
        if (Vtd.DEBUG)
            Vtd.TRACE("  * getData().getDataSets().size() = "
                    + getData().getDataSets().size());
        return (VtpDataSet) null;
    }

    /**
     * Expects at least one data set holding at least one point, and returns the timestamp of point
     * 0 in data set 0.
     */
    protected Date getFirstTimestamp() {
        return ((VtpDataSet) (getData().getDataSets().elementAt(0)))
                .getDataPoint(0).getTimestamp();

    }

    void addLinearFit(VtpLinearFit lrf) {
        m_linearFits.addElement(lrf);
    }

    void removeLinearFit(VtpLinearFit lrf) {
        m_linearFits.removeElement(lrf);
    }

    /**
     * Stores the caller's vector itself, not a copy; clone relies on this to install its own list.
     */
    void setLinearFits(Vector _lrf) {
        m_linearFits = _lrf;
    }

    void setRelativeTime(boolean _relativeTime) {
        if (Vtd.DEBUG) {
            Vtd.TRACE("VtpAnalysisClass.setRelativeTime(" + _relativeTime
                    + ")");
        }
        m_relativeTime = _relativeTime;
    }

    boolean isRelativeTime() {
        return m_relativeTime;
    }

    int getRelativeCount() {
        return m_relativeCount;
    }

    void setRelativeCount(int _relativecount) {
        m_relativeCount = _relativecount;
    }

    int getRelativeAggIdx() {
        return m_relativeAggIdx;
    }

    void setRelativeAggIdx(int _aggidx) {
        m_relativeAggIdx = _aggidx;
    }

    void setData(VtpResultSet rs) {
        m_data = rs;
    }

    VtpResultSet getData() {
        return m_data;
    }

    void setPage(TabPanelPage p) {
        m_page = p;
    }

    TabPanelPage getPage() {
        return m_page;
    }

    void setDataPanel(EwtComponent p) {
        m_dataPanel = p;
    }

    EwtComponent getDataPanel() {
        return m_dataPanel;
    }

    /**
     * The field is declared as ScrollBox, so the getter casts it back to TableScrollBox.
     */
    void setScrollbox(TableScrollBox p) {
        m_scrollbox = p;
    }

    TableScrollBox getScrollbox() {
        return (TableScrollBox) m_scrollbox;
    }

    void setDataSource(VtpAnalysisDetailDataSource ds) {
        m_datasrc = ds;
    }

    VtpAnalysisDetailDataSource getDataSource() {
        return m_datasrc;
    }

    void setClassV(VtdClass cl) {
        m_class = cl;
    }

    VtdClass getClassV() {
        return m_class;
    }

    void setInstances(Vector _instances) {
        m_instances = _instances;
    }

    Vector getInstances() {
        return m_instances;
    }

    @SuppressWarnings({ "unchecked" })
    void setSelectedInstances(Vector _selectedInstances) {
        m_selectedInstances = _selectedInstances;
    }
    @SuppressWarnings({ "unchecked" })
    Vector getSelectedInstances() {
        return m_selectedInstances;
    }

    @SuppressWarnings({ "unchecked" })
    void setSelectedResources(Vector _selectedResources) {
        m_selectedResources = _selectedResources;
    }
    @SuppressWarnings({ "unchecked" })
    Vector getSelectedResources() {
        return m_selectedResources;
    }

    void setResources(Vector _resources) {
        m_resources = _resources;
    }

    Vector getResources() {
        return m_resources;
    }

    /**
     * Returns the resource list only when aggIdx equals the current aggregate index; for example
     * with m_aggidx 2, getResources(2) gives the list and getResources(3) gives null.
     */
    Vector getResources(int aggIdx) {
        return aggIdx == m_aggidx ? m_resources : null;
    }

    void setAggregateIndex(int _aggidx) {
        m_aggidx = _aggidx;
    }

    int getAggregateIndex() {
        return m_aggidx;
    }

    void setResourceItems(Vector _resourceitems) {
        m_resourceItems = _resourceitems;
    }

    Vector getResourceItems() {
        return m_resourceItems;
    }

    void setItemCount(int _itemcount) {
        m_itemcount = _itemcount;
    }

    int getItemCount() {
        return m_itemcount;
    }

    void setInstanceCount(int _instancecount) {
        m_instancecount = _instancecount;
    }

    int getInstanceCount() {
        return m_instancecount;
    }

    String getAggregateLevel() {
        return m_agglev;
    }

    String getDG() {
        return m_dg;
    }

    void setShowAccuracy(boolean _showAccuracy) {
        m_showAccuracy = _showAccuracy;
    }

    boolean getShowAccuracy() {
        return m_showAccuracy;
    }

    Date getStartDate() {
        return m_start;
    }

    void setStartDate(Date _start) {
        m_start = _start;
    }

    Date getEndDate() {
        return m_end;
    }

    void setEndDate(Date _end) {
        m_end = _end;
    }

    /** Return the visible end date for the time window */
    Date getVisibleEndDate() {
        return m_dateVisibleEnd;
    }

    /** Return the visible start date for the time window */
    Date getVisibleStartDate() {
        return m_dateVisibleStart;
    }

    /**
     * Set the visible date range. We also update the visible time range for
     * each dataset instance.
     * 
     * @return false if any data set returned false when given the new visible
     *         range, true otherwise.
     */
    public boolean setVisibleDateRange(Date visibleStart, Date visibleEnd) {
        // Starts true and becomes false once any data set reports it has nothing to show in the
        // new range.
        boolean allVisible = true;
        m_dateVisibleStart = visibleStart;
        m_dateVisibleEnd = visibleEnd;
        int ii;

        // First pass: every data set receives the range and reports whether it is visible in it.
        Vector dataSets = getData().getDataSets(false);

        for (Enumeration e = dataSets.elements(); e.hasMoreElements();) {
            VtpDataSet dataSet = (VtpDataSet) e.nextElement();

            boolean visible = dataSet.setVisibleDateRange(visibleStart,
                    visibleEnd);
            if (allVisible && !visible) {
                allVisible = false;
            }
        }

        // Now set the visible time range for each dataset's analysis instance
        dataSets = getData().getDataSets(false);
        VtpDataSet ds;
        for (ii = 0; ii < dataSets.size(); ii++) {
            ds = (VtpDataSet) dataSets.elementAt(ii);
            ds.getAnalysisInstance().setVisibleDateRange(visibleStart,
                    visibleEnd);
        }
        return allVisible;
    }

    /**
     * Does the same thing as {@link #setVisibleDateRange(Date, Date)} however
     * it also reflects the change on the chart. The chart frame must be passed
     * in. The last three arguments are incremented with the number of excluded
     * data sets, refitted lines and removed lines respectively.
     * 
     * @return false if any data set returned false when given the new visible
     *         range, true otherwise.
     */
    public boolean setVisibleDateRange(Date visibleStart, Date visibleEnd,
            VtpAnalysisChartFrame frame, VtdInteger excluded,
            VtdInteger linesRefitted, VtdInteger linesRemoved) {
        // Same two passes as the overload above; the first pass also handles the linear fit
        // attached to each data set.
        boolean allVisible = true;
        m_dateVisibleStart = visibleStart;
        m_dateVisibleEnd = visibleEnd;

        Vector dataSets = getData().getDataSets(false);

        for (Enumeration e = dataSets.elements(); e.hasMoreElements();) {
            VtpDataSet dataSet = (VtpDataSet) e.nextElement();
            VtpLinearFit fit = dataSet.getLinearFit(); // get any attached fit
            // to the data set.

            boolean visible = dataSet.setVisibleDateRange(visibleStart,
                    visibleEnd);
            // A data set with nothing visible counts as excluded, and its attached fit, if any, is
            // taken off the chart and counted as removed.
            if (!visible) {
                excluded.set(excluded.get() + 1); // NOT visible
                // Extrapolation out of the window, remove the fit
                if (fit != null) {
                    linesRemoved.set(linesRemoved.get() + 1);
                    frame.getChart().removeLinearFit(fit);
                }
            }
            else {
                // A visible data set with a fit gets the fit recomputed on the new range and its
                // extrapolation redrawn; the second argument to doExtrapolate is the negation of
                // getToTime.
                if (fit != null) {
                    if (Vtd.DEBUG) {
                        Vtd.TRACE("  * refitting line");
                    }
                    // is there an attached fit and it's refit
                    linesRefitted.set(linesRefitted.get() + 1);
                    try {
                        fit.fit();
                        frame.getChart().doExtrapolate(fit.getExtString(),
                                fit.getToTime() ? false : true, fit);
                    }
                    catch (VtdException ex) {
                        Vtd.MessageBox(frame, ex.toString());
                        return visible;
                    }
                }
            }
            if (allVisible && !visible) {
                allVisible = false;
            }
        }

        // Now set the visible time range for each dataset's analysis instance
        dataSets = getData().getDataSets(false);
        VtpDataSet ds;
        for (int ii = 0; ii < dataSets.size(); ii++) {
            ds = (VtpDataSet) dataSets.elementAt(ii);
            ds.getAnalysisInstance().setVisibleDateRange(visibleStart,
                    visibleEnd);
        }
        return allVisible;
    }

    boolean isCartridgeAnClass() {
        return m_isCartridgeAnClass;
    }

    /**
     * Sets the cartridge-analysis flag, not a date, despite the method name.
     */
    void setEndDate(boolean m_isAnCartridge) {
        m_isCartridgeAnClass = m_isAnCartridge;
    }

    void setAllInstances(boolean m_allInstances2) {
        m_allInstances = m_allInstances2;
    }

    boolean isAllInstances() {
        return m_allInstances;
    }

    void setRestrictTime(boolean _restrictTime) {
        m_restrictTime = _restrictTime;
    }

    boolean isRestrictTime() {
        return m_restrictTime;
    }

    VtpAnalysisDataColDataSrc getResourceColumnDataSource() {
        return m_resColDs;
    }

    void setResourceColumnDataSource(VtpAnalysisDataColDataSrc er) {
        m_resColDs = er;
    }

    void setTimePanel(EwtComponent et) {
        m_panelTime = et;
    }

    EwtComponent getTimePanel() {
        return m_panelTime;
    }

    void setAggregateLevel(String _agglev) {
        m_agglev = _agglev;
    }

    /**
     * Return a string indicating the time range of the operand cartridge or
     * class.
     * 
     * @throws Exception
     */
    public String getAvailableTimeWindowString(VtdCPSession session,
            int aggidx, String aggLevel) throws Exception {
        Date min = getClassV().getMinDate(session, aggidx, aggLevel);
        Date max = getClassV().getMaxDate(session, aggidx, aggLevel);

        return VtpStr.getMessage("5502", new Object[] { Vtd.getTimeString(min),
                Vtd.getTimeString(max) });
    }

    /**
     * In relative mode the start is worked out again on every call from the current clock, so two
     * calls a moment apart can differ; otherwise the stored start is returned.
     */
    Date getCurrentStartDate() {
        return (m_relativeTime) ? calcDeltaDate(m_relativeCount, m_relativeAggIdx)
                : m_start;
    }

    /**
     * In relative mode the end is the moment of the call.
     */
    Date getCurrentEndDate() {
        return (m_relativeTime) ? new Date() : m_end;
    }

    /**
     * In relative mode this also overwrites m_start and m_end with the freshly resolved window
     * before formatting, so the stored dates follow the latest call.
     */
    public String getTimeWindowString() {
        if (m_relativeTime) {
            m_end = new Date();
            m_start = calcDeltaDate(m_relativeCount, m_relativeAggIdx);
        }

        return getTimeWindowString(m_relativeTime, m_relativeCount,
                m_relativeAggIdx, m_start, m_end);
    }

    /**
     * Returns the extrapolation string of the first linear fit whose instance and resource labels
     * equal the given ones, or a default message when none matches.
     */
    public String getGoalString(VtdInstance instance, String resource_item) {

        Vtd.TRACE("VtpAnalysisClass.getGoalString (" + instance.getLabel() + " "
                + resource_item + ")");

        for (Enumeration e = m_linearFits.elements(); e.hasMoreElements();) {
            VtpLinearFit lrf = (VtpLinearFit) e.nextElement();
            Vtd.TRACE("  * " + lrf.getInstance() + " " + lrf.getResource());
            if (lrf.getInstance().compareTo(instance.getLabel()) == 0
                    && lrf.getResource().compareTo(resource_item) == 0) {
                return lrf.getExtString();
            }
        }

        return VtpStr.getMessage("5500");
    }

    /**
     * For a class with a parent, the label is the parent instance label, a dot, then the class
     * instance label; otherwise it is the class instance label alone.
     */
    public String getInstanceLabel() {
        String instance_str = null;
        if (getClassV().hasParentClass()) {
            instance_str = getClassV().getParentInstanceLabel() + "."
                    + getClassV().getInstanceLabel();
        } else {
            instance_str = getClassV().getInstanceLabel();
        }
        return instance_str;
    }

    public String getAggregateString() {
        VtdAggregates aggs = new VtdAggregates();
        return aggs.getLabel(m_aggidx);
    }

    /**
     * Static, so callers can format a window that is not held by an analysis; in relative mode the
     * message takes the count, the aggregate label and the start time, otherwise the start and end
     * times.
     */
    public static String getTimeWindowString(boolean m_relativeTime,
            int m_relativeCount, int m_relativeAggIdx, Date m_start, Date m_end) {
        String time_window_str = null;
        if (m_relativeTime) {
            VtdAggregates aggs = new VtdAggregates();

            // Last VALUE [aggregate unit]
            time_window_str = VtpStr.getMessage("5501",
                    new Object[] { new Integer(m_relativeCount),
                            aggs.getLabel(m_relativeAggIdx),
                            Vtd.getTimeString(m_start) });
        } else {
            // Start and End Time
            time_window_str = VtpStr.getMessage("5502", new Object[] {
                    Vtd.getTimeString(m_start), Vtd.getTimeString(m_end) });
        }
        return time_window_str;
    }

    /**
     * Given the amount of time to subtract and from which aggregate point
     * calculates the date for that. Eg If i want the date to be representing 5
     * Hours before the current time. Calling the function as (5, 1) will return
     * that date
     * 
     * @param amount number of aggregate units to go back
     * @param aggidx aggregate index (1 hour, 2 day, 3 week, 4 month, 5 year)
     * @return the computed date, or null for an unsupported aggregate index
     */
    static Date calcDeltaDate(int amount, int aggidx) {
        // Holds the step size in seconds; for example amount 5 with aggidx 1 gives 5 * 3600 =
        // 18000 seconds.
        long delta = 0;
        Date startDate = null;
        boolean bIsMonthsDiff = false;
        switch (aggidx) {
        // Index 0 and any index above 5 have no unit to step by, so no date is produced.
        case 0:
            return null;
        case 1:
            delta = amount * 3600;
            break;
        case 2:
            delta = amount * 3600 * 24;
            break;
        case 3:
            delta = amount * 3600 * 24 * 7;
            break;
        // Months are stepped with a calendar, so the delta stays 0 and the flag below skips the
        // millisecond arithmetic.
        case 4:
            // Handle the month difference separately. The above do not
            // translate too well given
            // that different months have different number of days. Also, they
            // don't account for
            // leap years which is getting the delta months inaccurate. So we
            // handle the months
            // delta as a separate case.
            bIsMonthsDiff = true;
            startDate = calcDeltaSecFromMonths(amount);
            break;

        case 5:
            delta = amount * 3600 * 24 * 365;
            break;
        default:
            return null;
        }

        // Continuing the example, 18000 seconds are turned into 18000000 ms and taken off the
        // current time; a zero delta gives the current time, and a negative delta (from a negative
        // amount) gives the epoch.
        if (!bIsMonthsDiff) {
            long seconds_now = (new Date()).getTime();
            if (delta > 0) {
                seconds_now -= delta * 1000;
                // A result before the epoch is clamped to the epoch.
                if (seconds_now < 0)
                    seconds_now = 0;
            } else if (delta < 0) {
                seconds_now = 0;
            }
            startDate = new Date(seconds_now);
        }
        return startDate;
    }

    @SuppressWarnings("static-access")
    private static Date calcDeltaSecFromMonths(int amount) {
        Calendar c = new GregorianCalendar();
        c.setTime(new Date());
        c.add(Calendar.MONTH, amount * -1);
        return c.getTime();
    }

    /**
     * Repaints right away by passing true for invokeRepaint.
     */
    public VtpAnalysisClass selectCPData(Component cp,
            VtpAnalysisChartFrame chartframe, boolean _relative,
            int _relativeCount, int _relativeAggIdx, Date _start, Date _end) {
        return selectCPData(cp, chartframe, _relative, _relativeCount,
                _relativeAggIdx, _start, _end, true);
    }

    /**
     * Builds a new analysis for the given window from this one's class, resources, instances and
     * selections, checks how many rows the query would fetch, adds it to the chart frame, and
     * returns it, or null when the user stops or the frame refuses it.
     */
    public VtpAnalysisClass selectCPData(Component cp,
            VtpAnalysisChartFrame chartframe, boolean _relative,
            int _relativeCount, int _relativeAggIdx, Date _start, Date _end,
            boolean invokeRepaint) {

        Vtd.TRACE("VtpAnalysisClass.selectCPData");

        try {
            // get the data for the new tab page
            Vtd.setBusy(cp, true);

            chartframe.getAnalysis();
            // The chart's current data set and its analysis are saved now, before the new analysis
            // is added, so the selection and exclusions can be carried over afterwards.
            VtpDataSet currentDataSet = chartframe.getChart().getCurDataSet();
            VtpAnalysisClass currentAnalysisClass = null;

            if (currentDataSet != null) {
                currentAnalysisClass = currentDataSet.getAnalysisClass();
            }
            boolean bChartVisible = true;
            boolean bRepaintNow = true;

            // This constructor clones the class, resources and instances, while the selection
            // vectors set below are the same objects this analysis holds, not copies.
            VtpAnalysisClass cls = new VtpAnalysisClass(getAggregateIndex(),
                    getAggregateLevel(), null, getClassV(), getResources(),
                    getInstances(), m_appContext);

            cls.setSelectedInstances(getSelectedInstances());
            cls.setSelectedResources(getSelectedResources());

            // A null start means a relative window built from the count and aggregate index;
            // otherwise the absolute start and end are used.
            if (_start == null) {
                cls.setTimeWindow(_relativeCount, _relativeAggIdx);
            } else {
                cls.setTimeWindow(_start, _end);
            }


            // The window is fixed to concrete dates here so the row count query and the later data
            // fetch use the same start and end, even in relative mode.
            cls.setStartDate(cls.getCurrentStartDate());
            cls.setEndDate(cls.getCurrentEndDate());

            int dataCount = 0; // Number of data rows the query will retrieve
            // If the count query throws, a warning is shown and dataCount stays 0, so the
            // too-many-rows question is skipped and loading goes ahead.
            try {
                // Check whether number of rows of data to get exceeds
                // WARNINGCOUNT
                dataCount = getClassV().getDataCount(chartframe.getSession(),
                        getAggregateIndex(), getAggregateLevel(),
                        cls.getStartDate(), cls.getEndDate(),
                        cls.getInstances());
            }
            catch (Throwable ex) {
                Vtd.MessageBox(chartframe, VtpStr.formatMessage("0041",
                        new Object[] { ex.toString() }),
                        Vtd.EXCLAMATIONICON);
            }

            // Check whether number of rows exceeds the constant WARNINGCOUNT,
            // and give option to change query time window if exceeded
            if (dataCount > VtpClassDetailsPageInterface.WARNINGCOUNT) {
                String warnStr = new Integer(
                        VtpClassDetailsPageInterface.WARNINGCOUNT).toString();
                VtdMessageBox vmb = new VtdMessageBox(chartframe,
                        VtpStr.formatMessage("6176", new Object[] { warnStr }),
                        true,
                        Vtd.MBYES | Vtd.MBNO | Vtd.QUESTIONICON, true,
                        null, "DONT_SHOW_TOO_MANY_ROWS_DATA_WARNING");
                // A status of 10 from the dialog abandons the selection; the finally block still
                // clears the busy state.
                if (vmb.getStatus() == 10) {
                    return null;
                }
            }

            // The frame may refuse the analysis; nothing else changes in that case and null is
            // returned.
            if (!chartframe.addAnalysisClass(cls, bRepaintNow, bChartVisible,
                    invokeRepaint)) {
                Vtd.setBusy(cp, false);

                Vtd.TRACE("VtpAnalysisClass: can't add the analysis to chart frame");
                return null;
            }

            // retain the current selected data set
            if (currentDataSet != null) {
                // Finds the new data set with the same instance and resource labels as the one
                // that was current, and makes it current so the user's selection survives the
                // reload.
                for (Enumeration e2 = cls.getData().getDataSets().elements(); e2
                        .hasMoreElements();) {
                    VtpDataSet dummy = (VtpDataSet) e2.nextElement();
                    if (dummy.getInstanceLabel().compareTo(
                            currentDataSet.getInstanceLabel()) == 0
                            && dummy.getResourceLabel().compareTo(
                                    currentDataSet.getResourceLabel()) == 0) {
                        chartframe.getChart().setCurDataSet( dummy );
                        break;
                    }
                }
            }

            // New resource Data Sets should retain the exclusions in the
            // existing Data Sets
            if (currentAnalysisClass != null) {
                // Exclusion points from the old analysis are copied onto the matching new data
                // sets.
                VtpAnalysisChart.reconcileExclusionPoints(cls,
                        currentAnalysisClass);
            }

            // When the caller is an OK dialog it goes to displayChart; any other component gets
            // null.
            if (cp instanceof VtdOKDialog) {
                chartframe.displayChart((VtdOKDialog) cp);
            } else {
                chartframe.displayChart(null);
            }

            // mark changes (for File | Save menu item)
            chartframe.setChanged(true);

            // make sure that new data is properly displayed
            chartframe.getChart().zoomHome();

            return cls;
        } finally {
            // Runs on every exit path, including the early null returns and exceptions, so the
            // busy cursor is always cleared.
            Vtd.setBusy(cp, false);
        }
    }

}
