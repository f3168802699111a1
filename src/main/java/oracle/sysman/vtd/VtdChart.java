package oracle.sysman.vtd;

import java.awt.Image;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdx.VtdxClass;

/**
 * Chart metadata owned by a VtdClass. It caches chart info, filters, drill-downs, callbacks and
 * help fetched from the data gatherer, and serializes a fixed, versioned subset of fields.
 */
public class VtdChart implements VtdObject, Serializable, Cloneable {
    /**
     * Fixed so that default serialization identity does not change when the class changes.
     */
    static final long   serialVersionUID = -9207445621569817573L;
    /**
     * Always written first. readObject uses it to decide which trailing fields exist: 160 or more
     * adds the encoding, 82000 or more adds the non-DG flag. A new field must be appended after
     * these and gated on a number above the newest gate.
     */
    private int         m_version = 92000;
    private VtdClass    m_class;
    private int         m_id;
    private String      m_label;
    private String      m_shortDesc;
    private String      m_helpUrl;
    private int         m_instSelFlag;
    private int         m_resSelFlag;
    private boolean     m_chartGroup;
    private Vector      m_contexts;
    private String      m_extCartridge;
    private String      m_extTargetType;
    private String      m_extTargetName;
    private int         m_extClass;

    // internal fields
    protected VtdChartInfo m_chartInfo;         //supported flags

    protected Vector       m_chartFilters;      //available filters

    protected Vector       m_drilldowns;        //available drill-down chart list

    private boolean        m_promptInstance;    //tbd: relocate to VtdChartInfo?

    private boolean        m_promptResource;    //tbd: relocate to VtdChartInfo?

    private boolean        m_reuseInstance;     //tbd: relocate to VtdChartInfo?

    private boolean        m_classChart=false;  //true if this is the top-level chart

    protected Vector       m_callbacks;         //list of available callbacks

    // tbd: shouldn't have a list of runtimes, since charts not necessarily bound to display
    //  (e.g. nested in group, used to manage filters, drilldowns, callbacks, etc.).
    //      Also, maybe make another Vector for tracking all windows that chart occurs in (?)
    private Vector m_runtimes;

    private String m_fullName = null;

    // information associated with extended help for clipboard/tool-tip support
    protected VtdExtendedHelp m_extendedHelp = null;

    private String m_chartClass = null;

    /** This is true if the chart is created by client applet. */
    private boolean m_isNonDGDataSource = false;

    // the resource and instance context used for the last getDrilldown
    private VtdResource m_lastDrilldownResourceContext = null;
    private String m_lastDrilldownInstanceContext = null;

    // the resource and instance context used for the last getCallback
    private VtdResource m_lastCallbackResourceContext = null;
    private String m_lastCallbackInstanceContext = null;

    /**
     * "8859_1" is Java's name for ISO-8859-1. It is used and written when the data gatherer gives
     * no encoding.
     */
    private String m_characterEncoding = "8859_1";

    /** Is this from a recorded chart? */
    private boolean m_isRecordedChart = false;
    /**
     * drill-down charts provided by client-side and
     * associated with this chart (avoid duplication)
     */
    private Vector m_clientDrilldowns = null;


/**
 * Serialization; writes serialization format version and fields.
 */
    private void writeObject(ObjectOutputStream oos) throws IOException {
	if (Vtd.DEBUG) {
	    Vtd.TRACE("VtdChart.writeObject");
	}
        // The write order must match the non-default branch of readObject exactly. Only these
        // fields travel. Description, help URL, contexts, external target fields, callbacks,
        // runtimes and extended help come back as null or zero.
        oos.writeInt (m_version);
        oos.writeObject (m_class);
        oos.writeInt (m_id);
        oos.writeObject (m_label);
        oos.writeInt (m_instSelFlag);
        oos.writeInt (m_resSelFlag);
        oos.writeBoolean (m_chartGroup);
        oos.writeObject (m_chartInfo);
        oos.writeObject (m_chartFilters);
        oos.writeObject (m_drilldowns);
	try {
	    // Refreshes the encoding from the data gatherer just before writing. If that throws a
	    // VtdException, the previously held value is written instead.
	    m_characterEncoding = getClassV().getDataGatherer().getCharacterEncoding();
	} catch (VtdException e) {
	    if (Vtd.DEBUG) {
		Vtd.TRACE("ERROR getting character encoding from DG");
	    }
	}
	oos.writeObject(m_characterEncoding);
	oos.writeBoolean(m_isNonDGDataSource);
    }

/**
 * Deserialization; reads initial serialization format version and
 * fields corresponding to that format.
 * @see VtdObject,loadAncestors
 */
    private void readObject(ObjectInputStream ois) throws ClassNotFoundException, IOException {
	if (Vtd.DEBUG) {
	    Vtd.TRACE("VtdChart.readObject");
	}
        // Set explicitly because field initializers do not run on deserialization. Every
        // deserialized chart counts as recorded, so the supports*Context checks return false and
        // drilldowns read from the stream are reused instead of being refetched per context.
        m_isRecordedChart = true;
        // The stream must be a VtdObjectInputStream; any other ObjectInputStream fails here with a
        // ClassCastException.
        if (((VtdObjectInputStream)ois).isUseDefaultRead ()) {
            ois.defaultReadObject ();
        } else {
            m_version = ois.readInt ();
	    m_class = (VtdClass)ois.readObject();
	    m_id = ois.readInt ();
            m_label = (String)ois.readObject ();
            m_instSelFlag = ois.readInt ();
            m_resSelFlag = ois.readInt ();
            m_chartGroup = ois.readBoolean ();
            m_chartInfo = (VtdChartInfo)ois.readObject ();
            m_chartFilters = (Vector)ois.readObject ();
            m_drilldowns = (Vector)ois.readObject ();
	    // Older streams lack this field, and deserialization does not run this class's field
	    // initializers, so for a version below 160 m_characterEncoding stays null rather than
	    // "8859_1".
	    if (m_version >= 160) {
		m_characterEncoding = (String)ois.readObject();
	    }
	    if (m_version >= 82000) {
		m_isNonDGDataSource = ois.readBoolean();
	    }
        }
    }

/**
 * Dump object for display.
 * @param out print stream for output (eg: System.out)
 */
    public void dump(PrintStream out) {
        out.println("Chart id    = " + m_id);
        out.println("Chart Label = " + m_label);
    }

/**
 * Instantiate a VtdChart of the specified class name.
 * @param clsName fully qualified class name to instantiate.
 * @return instance of VtdChart or null if not instantiated or not VtdChart
 * @exception VtdException if class could not be instantiated or cast
 */
    private static VtdChart instantiateChartClass(String clsName)
            throws VtdException {
        // Never returns null: Class.newInstance either yields an instance or throws, and each
        // failure maps to its own message. The class needs an accessible no-argument constructor.
        Class cls = null;
        VtdChart chart = null;

        try {
            Vtd.TRACE("  * attempting to instantiate chart: " + clsName);
            cls = Class.forName (clsName);
            chart = (VtdChart)(cls.newInstance());
        } catch (java.lang.ClassNotFoundException cnfe) {
            Object[] args = new Object[2];

            args[0] = VtdMsgStr.getMessage ("5025");
            args[1] = clsName;
            throw new VtdException (VtdMsgStr.formatMessage ("0116", args));
        } catch (java.lang.IllegalAccessException iae) {
            Object[] args = new Object[2];

            args[0] = VtdMsgStr.getMessage ("5025");
            args[1] = clsName;
            throw new VtdException (VtdMsgStr.formatMessage ("0117", args));
        } catch (java.lang.InstantiationException ie) {
            Object[] args = new Object[2];

            args[0] = VtdMsgStr.getMessage ("5025");
            args[1] = clsName;
            throw new VtdException (VtdMsgStr.formatMessage ("0118", args));
        } catch (java.lang.ClassCastException cce) {
            Object[] args = new Object[2];

            args[0] = VtdMsgStr.getMessage ("5025");
            args[1] = clsName;
            throw new VtdException (VtdMsgStr.formatMessage ("0119", args));
        }
        return chart;
    }
    
/**
 * Instantiate a VtdChart of the specified class name and label.
 * @param cls VtdClass containing chart
 * @param clsName fully qualified class name to instantiate.
 * @return instance of VtdChart or null if not instantiated or not VtdChart
 * @exception VtdException if class could not be instantiated or cast
 */
    protected static VtdChart instantiateChartClass(VtdClass cls,
                                                    String clsName) throws VtdException {
	VtdChart chart = instantiateChartClass(clsName);
	if (chart != null) {
	    chart.setClassV(cls);
	}
        return chart;
    }

/**
 * Instantiate a VtdChart of the specified class name and label.
 * @param parent chart Parent of the chart
 * @param clsName fully qualified class name to instantiate.
 * @return instance of VtdChart or null if not instantiated or not VtdChart
 * @exception VtdException if class could not be instantiated or cast
 */
    protected static VtdChart instantiateChartClass(VtdChart parent,
                                                    String clsName) throws VtdException {
        VtdChart chart = instantiateChartClass(clsName);
	if (chart != null) {
	    // Give the chart its own class under the parent's service
            VtdxClass vtcls =
                new VtdxClass(parent.getClassV().getCartridge().getService(), chart);
            vtcls.setLabel(chart.getLabel());
            chart.setClassV(vtcls);
	}
        return chart;
    }
    
/**
 * Get the icon for this VtdObject (only to be displayed in explorer view).
 * @return Image icon to represent this VtdChart
 */
    public Image getIcon() {
        // Groups and plain charts use different icons.
        if (m_chartGroup) {
            return VtdImages.getImage ("1010");
        }
        return VtdImages.getImage ("1009");
    }

/**
 * Check whether object supports extended help.
 * @return true if object provides help info, false otherwise
 */
    public boolean supportsExtendedHelp() {
        return true;
    }

/**
 * Get the extended help associated with this chart
 * @return extended help associated with this chart or null.
 * @exception VtdException if trouble obtaining help info
 */
    public VtdExtendedHelp getExtendedHelp() throws VtdException {
	if (Vtd.DEBUG) {
	    Vtd.TRACE("VtdChart.getExtendedHelp");
	}
        // Help is cached after the first lookup, including no-help and failed-status results, and
        // is never fetched again. clone shares the cached object.
        if (m_extendedHelp != null) 
            return m_extendedHelp;
        //
        // Check for known APIs that don't support retrieving help
        //
         if (getDataGatherer().getVersion() <= 8041) {
            m_extendedHelp = VtdExtendedHelp.getNoHelpForItem(getLabel());
            return m_extendedHelp;
         }
	// Help is resolved on the client as a topic id when the service type says so. For the NT_OS
	// cartridge this applies only to classes with an id below 12.
	if ( getDataGatherer().getService().getServiceType().isHelpOnClient(getDataGatherer().getVersion(), getCartridgeId())
	      && ( !getClassV().getCartridge().getId().equals("NT_OS")
		    ||
		    (getClassV().getCartridge().getId().equals("NT_OS") && getClassV().getId()<12))
	    ) {
            VtdExtendedHelp h = new VtdExtendedHelp(3);
            // For example, cartridge "ABC", class 4 and help chart id 7 give the topic
            // "ABC_C4CHT7".
            h.setTopicId ( getCartridgeId() + "_C" + 
			    getClassV().getId()+ "CHT" + 
			   getHelpChartId());
            m_extendedHelp = h;
            return m_extendedHelp;
        }
        
        // Else, get help specific to this chart

        VtdExtendedHelp h = new VtdExtendedHelp();
        h.setObjectType(3);
        h.setCartridgeId(getClassV().getCartridge().getId());
        h.addKey(getClassV().getId());
        h.addKey(getId());
        // A failing status is stored on the help object, not thrown, and that object is cached
        // like a successful one.
        int rc = getDataGatherer().GetExtendedHelp(h);
        h.setStatus(rc);
        m_extendedHelp = h;
        return m_extendedHelp;
    }

    public void setCharacterEncoding(String enc) {
	m_characterEncoding = enc;
    }

    public String getCharacterEncoding() {
	return m_characterEncoding;
    }

/**
 * Get/Set the ID of this chart.
 * @param id integer ID of this chart
 */
    public void setId(int id) {
        m_id = id;
    }

    public void setId(Integer id) {
        m_id = id.intValue ();
    }

    public int getId() {
        return m_id;
    }

    /**
     * Used only to build help topic ids; here it is the chart id.
     */
    public int getHelpChartId() {
        return getId();
    }

/**
 * Get/Set the VtdClass which contains this chart.
 * @param cls VtdClass containing this chart
 */
    public void setClassV(VtdClass cls) {
        m_class = cls;
    }

    public VtdClass getClassV() {
        return m_class;
    }

/**
 * Get/Set the chart label.
 * @param str label associated with this chart.
 */
    public void setLabel(String str) {
        m_label = str;
    }

    public String getLabel() {
        return m_label;
    }

/**
 * Get/Set the short description for this chart.
 * @param str short description for this chart.
 */
    public void setDesc(String str) {
        m_shortDesc = str;
    }

    public String getDesc() {
        return m_shortDesc;
    }

/**
 * Get/Set the HTML help topic URL for this chart.
 * @param str HTML help topic URL for this chart.
 */
    public void setHelpUrl(String str) {
        m_helpUrl = str;
    }

    public String getHelpUrl() {
        return m_helpUrl;
    }

/**
 * Get/Set the instance selection flag for this chart.
 * @param flg instance selection flag for this chart.
 */
    public int getInstSelFlag() {
        return m_instSelFlag;
    }

    public void setInstSelFlag(int flg) {
        m_instSelFlag = flg;
    }

    public void setInstSelFlag(Integer flg) {
        m_instSelFlag = flg.intValue ();
    }

/**
 * Get/Set the resource selection flag for this chart.
 * @param flg resource selection flag for this chart.
 */
    public int getResSelFlag() {
        return m_resSelFlag;
    }

    public void setResSelFlag(int flg) {
        m_resSelFlag = flg;
    }

    public void setResSelFlag(Integer flg) {
        m_resSelFlag = flg.intValue ();
    }

/**
 * See if this chart is a chart group (container of charts).
 * @param flg non-zero if this chart is a chart group.
 */
    public boolean isChartGroup() {
        return m_chartGroup;
    }
    /**
     * Any non-zero value marks the chart as a group.
     */
    public void isChartGroup(int flg) {
        if (flg == 0) {
            m_chartGroup = false;
        }
        else {
            m_chartGroup = true;
        }
    }
    public void setChartGroup(Integer flg) {
        if (flg.intValue () == 0) {
            m_chartGroup = false;
        }
        else {
            m_chartGroup = true;
        }
    }

/**
 * See if this chart requires selection of particular instances (e.g. db instance).
 * @param flg boolean indicating instance selection required.
 */
    public boolean isPromptInstance() {
        return m_promptInstance;
    }

    public void setPromptInstance(Integer flg) {
        if (flg.intValue () == 0) {
            m_promptInstance = false;
        }
        else {
            m_promptInstance = true;
        }
    }

/**
 * See if this chart requires selection of specific resources (e.g. disk).
 * @param flg boolean indicating resource selection required.
 */
    public boolean isPromptResource() {
        return m_promptResource;
    }

    public void setPromptResource(Integer flg) {
        if (flg.intValue () == 0) {
            m_promptResource = false;
        }
        else {
            m_promptResource = true;
        }
    }

    public boolean isReuseInstance() {
        return m_reuseInstance;
    }

    public void setReuseInstance(Integer flg) {
        if (flg.intValue () == 0) {
            m_reuseInstance = false;
        }
        else {
            m_reuseInstance = true;
        }
    }

/**
 * Get the list of available contexts for this chart
 * @return Vector of context ids (Integer).
 */
    public Vector getContexts() {
        return m_contexts;
    }
    /**
     * Created on the first add; getContexts returns null until then. Duplicates are kept.
     */
    public void addContext(int context) {
        if (m_contexts == null) {
            m_contexts = new Vector ();
        }
        m_contexts.addElement (new Integer (context));
    }

/**
 * Get/Set the target type which defines this external (cross-reference) chart.
 * @param str target type defining this external chart.
 */
    public void setExtTargetType(String str) {
        m_extTargetType = str;
    }

    public String getExtTargetType() {
        return m_extTargetType;
    }

/**
 * Get/Set the target name which defines this external (cross-reference) chart.
 * @param str target name defining this external chart.
 */
    public void setExtTargetName(String str) {
        m_extTargetName = str;
    }

    public String getExtTargetName() {
        return m_extTargetName;
    }

/**
 * Get/Set the cartridge name which defines this external (cross-reference) chart.
 * @param str cartridge name defining this external chart.
 */
    public void setExtCartridge(String str) {
        m_extCartridge = str;
    }

    public String getExtCartridge() {
        return m_extCartridge;
    }

/**
 * Get/Set the class id which defines this external (cross-reference) chart.
 * @param id class id defining this external chart.
 */
    public void setExtClass(int id) {
        m_extClass = id;
    }

    public void setExtClass(Integer id) {
        m_extClass = id.intValue ();
    }

    public int getExtClass() {
        return m_extClass;
    }

/**
 * See if the chart has been defined at the class level 
 * (see VtdClass.loadCharts)
 */
    public boolean isClassChart() {
        return m_classChart;
    }
    public void setClassChart(boolean flg) {
        m_classChart = flg;
    }

/**
 * Get the data gatherer for the service to which this chart belongs.
 * @return VtdDataGatherer instance for this chart
 */
    public VtdDataGatherer getDataGatherer() throws VtdException {
        // Returns null when no class is attached. getInfo, getFilters and similar methods call
        // through the result directly, so they need a class.
        if (m_class != null) {
            return m_class.getDataGatherer ();
        }
        return null;
    }

//tbd: use VtdDataGatherer??? for (better) consistency with VtdService etc.
    public int getSDKVersion() throws VtdException {
        if (getDataGatherer() != null) {
            return getDataGatherer().getVersion ();
        }
        // Used when no data gatherer can be reached.
        return Vtd.VP_UNKNOWN_SDK_VERSION;
    }

/**
 * Get the ID of the cartridge this chart belongs to.
 * @return String containing cartridge ID
 */
    public String getCartridgeId() {
        // Requires the chart to have a class with a cartridge.
        return getClassV().getCartridge().getId ();
    }

/**
 * Get the information about this chart
 * (e.g. what types of GET functions are supported, and whether 
 * we supports the contexts required by the chart.)
 * @return VtdChartInfo initialized at GetChartInfo.
 * @exception VtdException if VtdChartInfo could not be loaded
 */
    public VtdChartInfo getInfo() throws VtdException {
        // Fetched lazily. On a failed status the cache is cleared before throwing, so the next
        // call tries again.
        if (m_chartInfo == null) {
            m_chartInfo = new VtdChartInfo();
            if (getDataGatherer().GetChartInfo(getClassV().getCartridge ().getId (),
					       getClassV().getId (), getId (),
					       m_chartInfo) != Vtd.VP_STAT_SUCCESS) {
                m_chartInfo = null;
                throw new VtdException(VtdMsgStr.formatMessage("0037"));
            }
        }
        return m_chartInfo;
    }

/**
 * Check if this chart supports a drilldown resource context.
 * @return boolean indicating support for drilldown resource context.
 * @exception VtdException thrown if problem obtaining chart information (VtdChartInfo)
 */
    public boolean supportsDrilldownResourceContext () throws VtdException {
        // Recorded charts report no context support, so their cached lists are not invalidated by
        // context and no chart info is requested from the gatherer.
        if (m_isRecordedChart)
            return false;
        //else
        return getInfo ().getBooleanProperty ("DRILLDOWN_RESOURCE_CONTEXT");
    }

/**
 * Check if this chart supports a drilldown instance context.
 * @return boolean indicating support for drilldown instance context.
 * @exception VtdException thrown if problem obtaining chart information (VtdChartInfo)
 */
    public boolean supportsDrilldownInstanceContext () throws VtdException {
        if (m_isRecordedChart)
            return false;
        //else
        return getInfo().getBooleanProperty ("DRILLDOWN_INSTANCE_CONTEXT");
    }

/**
 * Check if this chart supports a callback resource context.
 * @return boolean indicating support for callback resource context.
 * @exception VtdException thrown if problem obtaining chart information (VtdChartInfo)
 */
    public boolean supportsCallbackResourceContext () throws VtdException {
        if (m_isRecordedChart)
            return false;
        //else
        return getInfo().getBooleanProperty ("CALLBACK_RESOURCE_CONTEXT");
    }

/**
 * Check if this chart supports a callback instance context.
 * @return boolean indicating support for callback instance context.
 * @exception VtdException thrown if problem obtaining chart information (VtdChartInfo)
 */
    public boolean supportsCallbackInstanceContext () throws VtdException {
        if (m_isRecordedChart)
            return false;
        //else
        return getInfo().getBooleanProperty ("CALLBACK_INSTANCE_CONTEXT");
    }

/**
 * Retrive the available chart filters for this chart.
 * @return Vector of supported filters, or null if they could not be retrieved
 * @exception VtdException thrown if problem obtaining chart information (VtdChartInfo)
 */
    public Vector getFilters() throws VtdException {
	if (Vtd.DEBUG) {
	    Vtd.TRACE("VtdChart.getFilters : <" + getLabel() + ">");
	}
        // Fetched lazily. A failed status returns null without an exception, and the next call
        // retries.
        if (m_chartFilters == null) {
            m_chartFilters = new Vector();
            if (getDataGatherer().GetChartFilters(getClassV().getCartridge ().getId (),
						  getClassV().getId (), getId (),
						  m_chartFilters) != Vtd.VP_STAT_SUCCESS) {
                m_chartFilters = null;
            }
        }
        return m_chartFilters;
    }

/**
 * Retrieve the available callbacks for this chart.
 * Undifferentiated/unspecified resource context, no instance context.
 * @return Vector of available callbacks
 * @exception VtdException thrown if problem obtaining chart information
 * @see getCallbacks(VtdResource,String)
 */
    public Vector getCallbacks() throws VtdException
    {
        return getCallbacks (null, null);
    }

/**
 * Retrieve the available callbacks for this chart, for the specified resource context
 * and any given instance context. Note that, if the arguments are the same as those
 * used for the last invocation of getCallbacks, then the same instances
 * of VtdCallback are returned. <b>IMPORTANT: The application may have modified instances
 * of VtdCallback returned from the previous invocation; therefore, return of the
 * same, previous instances of VtdCallback could result in unpredictable behaviour.</b>
 * @param rSpec VtdResource context for the returned VtdCallback instances;
 * may be null, if no particular context.
 * @param instanceContext String containing instance context for the returned VtdCallback;
 * may be null.
 * @return Vector of available callbacks, or null if they could not be retrieved
 * @exception VtdException thrown if problem obtaining chart information
 * @see getCallbacks, VtdCallback
 */
    public Vector getCallbacks(VtdResource rSpec, String instanceContext)
	throws VtdException
    {
        // If the last non-null callbacks being returned are with the same context as the
        // callbacks last returned from this method, return them directly. Otherwise, get them
        // from our data gatherer and save the arguments for the next call.

        if (rSpec != null) {
	    if (Vtd.DEBUG) {
		Vtd.TRACE("VtdChart.getCallbacks: r(" + rSpec.getId() + ") i(" + instanceContext + ")" );
	    } else if (Vtd.DEBUG) {
		Vtd.TRACE("VtdChart.getCallbacks: r(null) i(" + instanceContext + ")" );
	    }
	}
        
        // The cache is kept only while the callbacks are non-null and each context is either
        // unsupported or the same object as last time. Comparison is by reference, so an equal but
        // distinct String or VtdResource counts as a change and forces a reload.
        if ((m_callbacks == null)
            || (supportsCallbackResourceContext ()
                && (rSpec != m_lastCallbackResourceContext))
            || (supportsCallbackInstanceContext ()
                && (instanceContext != m_lastCallbackInstanceContext))
            ) {
            m_callbacks = new Vector();
            // -1 means no resource context for callbacks.
            int rId = -1;
            if (rSpec != null)
                rId = rSpec.getId ();
	    // Client-side charts take their tools from the registry. Data-gatherer charts ask the
	    // gatherer only from version 8150 on. Older gatherers leave an empty, non-null vector, and
	    // that empty vector is cached.
	    if (isNonDGDataSource()) {
		// Get the registered callbacks for this chart
		VtdTool.generateToolList(m_callbacks, 
					 getClassV().getCartridge().getService(), 
					 getClassV().getCartridge().getId(),
					 getClassV().getId(), 
					 getId(),
					 rId);
        } else {
		if (getDataGatherer ().getVersion() >= 8150) {
		    if (getDataGatherer().GetCallbacks(getClassV().getCartridge ().getId (),
						       getClassV().getId (), getId (),
						       rId, instanceContext,
						       m_callbacks) != Vtd.VP_STAT_SUCCESS) {
			if (Vtd.DEBUG) {
			    Vtd.TRACE("  ERROR in getCallbacks");
			}
			// null makes the next call fetch again rather than reuse a failed result.
			m_callbacks = null;
		    }
		}
	    }
	    // Tell each VtdCallback instance that I'm the associated chart.
            if (m_callbacks != null) {
                Enumeration en = m_callbacks.elements ();
                while (en.hasMoreElements ()) {
                    VtdTool cb = (VtdTool)en.nextElement ();
                    if (cb instanceof VtdCallback)
                        ((VtdCallback)cb).setChart (this);
                }
            }
        }
        // The context is recorded even when the cache was reused or the fetch failed.
        m_lastCallbackResourceContext = rSpec;
        m_lastCallbackInstanceContext = instanceContext;
        return m_callbacks;
    }

    /**
     *  Look up tool (callback) having given id, if known for this chart.
     *  Reloads cached tools list if necessary, cached callbacks have unspecified contexts.
     * @param id id of tool to retrieve
     * @exception VtdException thrown if problem reloading cached tool list
     */
    public VtdTool lookupTool (int id) throws VtdException {
        // Uses the cached list whatever context it was last fetched for; only a null cache
        // triggers a reload with no contexts. The first tool with a matching id wins.
        if (m_callbacks == null) {
            m_callbacks = getCallbacks (null, null);
            if (m_callbacks == null)
                return null;
        }
        Enumeration en = m_callbacks.elements ();
        while (en.hasMoreElements ()) {
            VtdTool tool = (VtdTool)en.nextElement ();
            if (tool.getId () == id)
                return tool;
        }
        //else
        return null;
    }

/**
 * Retrieve the drill-down charts for this chart, for unspecified resource
 * and instance contexts.
 * @return Vector of drill-down charts
 * @exception VtdException thrown if problem obtaining chart information
 * @see getDrilldowns(VtdResource), getDrilldowns(VtdResource,String)
 */
    public Vector getDrilldowns() throws VtdException
    {
        return getDrilldowns (null, null);
    }

/**
 * Retrieve the drill-down charts for this chart, using instance context unspecified,
 * and the given resource context.
 * @param rSpec VtdResource context for the drilled-down charts;
 * ignored if data gatherer does not support resource drill-down context;
 * may be null.
 * <em>This method may be deprecated in favour of use of explicit chart runtimes</em>.
 * @return Vector of drill-down charts
 * @exception VtdException thrown if problem obtaining chart information
 * @see getDrilldowns(VtdResource,String)
 */
    public Vector getDrilldowns(VtdResource rSpec) throws VtdException
    {
        return getDrilldowns (rSpec, null);
    }

/**
 * Retrieve the drill-down charts for this chart, using instance and resource contexts
 * as passed in.
 * Save the parameters to determine whether we can return a previous set of
 * VtdCharts next time instead.
 * @param rSpec VtdResource context for the drilled-down charts;
 * ignored if data gatherer does not support resource drill-down context;
 * may be null.
 * @param instanceContext instance context to use for the drilled-down charts;
 * ignored if data gatherer does not support instance drill-down context;
 * may be null.
 * @return Vector of drill-down charts
 * @exception VtdException thrown if problem obtaining chart information
 */
    public Vector getDrilldowns (VtdResource rSpec, String instanceContext)
	throws VtdException
    {
	if (Vtd.DEBUG) {
	    Vtd.TRACE("VtdChart.getDrilldowns");
	}
        // Same cache rule as getCallbacks: reference comparison of contexts, with a refetch
        // whenever the list is null.
        if ((m_drilldowns == null)
            || (supportsDrilldownResourceContext ()
                && (rSpec != m_lastDrilldownResourceContext))
            || (supportsDrilldownInstanceContext ()
                && (instanceContext != m_lastDrilldownInstanceContext))
           ) {
            // Make sure retrieved from DG (to avoid adding client drill-downs
            // more than once).
            int rId = 0;
            // rId stays 0 when there is no resource context, unlike the -1 used for callbacks.
            if (rSpec != null)
                rId = rSpec.getId ();
            m_drilldowns = new Vector();
            // Returns an empty list without recording the contexts, so the next call with a class
            // attached fetches again.
            if (getClassV() == null)
                return m_drilldowns;
            if (getDataGatherer().GetChartDrilldowns(getClassV().getCartridge ().getId (),
						     getClassV().getId (),
						     getId(), rId, instanceContext,
						     m_drilldowns) != Vtd.VP_STAT_SUCCESS) {
                // On failure the list becomes null, but client drill-downs are still appended
                // below. A fresh vector is created only if there are some; otherwise null is
                // returned.
                m_drilldowns = null;
            }

	    // Add client-side drilldown charts (make sure we don't keep adding them to the
	    // list more than once)
	    Vector clientCharts = getClientDrilldowns ();
	    // getClientDrilldowns is memoized, so the same chart instances are appended on each
	    // refetch. Because m_drilldowns is rebuilt from empty first, they appear only once.
	    int numClientCharts = clientCharts.size ();
	    if ((numClientCharts > 0) && (m_drilldowns == null)) {
		m_drilldowns = new Vector ();
	    }
	    for (int i=0; i < numClientCharts; i++) {
		m_drilldowns.addElement (clientCharts.elementAt (i));
	    }
        }
        m_lastDrilldownResourceContext = rSpec;
        m_lastDrilldownInstanceContext = instanceContext;
        return m_drilldowns;
    }
    
/**
 * Obtain external chart info.
 * @param s VtdService to which this chart belongs
 * @exception VtdException if trouble retrieving external chart
 */
    public void getExtChartHeader(VtdService s) throws VtdException {
	if (Vtd.DEBUG) {
	    Vtd.TRACE("VtdChart.getExtChartHeader");
	}
        // The service must have a data gatherer; GetChart fills this chart from the external
        // cartridge and class ids.
        VtdDataGatherer dg = s.getDataGatherer();
        dg.GetChart(getExtCartridge(), getExtClass(), this);
    }


/**
 * Obtain external chart header.
 * @param dg VtdDataGatherer to which this chart belongs
 * @exception VtdException if trouble retrieving external chart
 */
    public void getExtChartHeader(VtdDataGatherer dg) throws VtdException {
	if (Vtd.DEBUG) {
	    Vtd.TRACE("VtdChart.getExtChartHeader");
	}
        dg.GetChart(getExtCartridge(), getExtClass(), this);
    }

    /**
     * Called to load ancestors when this chart is read from serialized
     * format. I.e. resolve data gatherer, cartridge and class dependencies.
     * @param s service reference (i.e. containing instance) to be loaded
     * @exception VtdException if linking cannot be performed
     */
    public void loadAncestors (VtdService s) throws VtdException {
	// Looks up the cartridge by the external cartridge id, which must be non-null for compareTo.
	// If the cartridge or class is not found, it returns quietly and leaves the class unset.
	if (Vtd.DEBUG) {
	    Vtd.TRACE("VtdChart.loadAncestors");
	}
        // Get cartridge
        Vector v = s.getCartridges ();
        Enumeration en = null;
        VtdCartridge cart = null;
        boolean found = false;

        for (en = v.elements(); en.hasMoreElements();) {
            cart = (VtdCartridge)en.nextElement ();
            if (cart.getId ().compareTo (getExtCartridge ()) == 0) {
                found = true;
                break;
            }
        }
        if (!found) {
	    if (Vtd.DEBUG) {
		Vtd.TRACE("ERROR: could not find cartridge id: " + getExtCartridge ());
	    }
            return;
        }
        // Get class
        VtdClass cls = cart.lookupClass (getExtClass ());

        if (cls == null) {
	    if (Vtd.DEBUG) {
		Vtd.TRACE("ERROR: could not find class id: " + getExtClass ());
	    }
            return;
        }
        setClassV (cls);
        // Make sure the data gatherer is resolved
        cart.setService (s);
    }

    public Vector getRuntimes () {
        return m_runtimes;
    }

/**
 * Create a new runtime instance - convenience method.
 */
    public VtdChartRuntime addRuntime () {
        // The runtime list is created on the first add. removeRuntime is a no-op before then and
        // removes only the first occurrence.
        if (m_runtimes == null) {
            m_runtimes = new Vector ();
        }
        VtdChartRuntime run = new VtdChartRuntime (this);
        m_runtimes.addElement (run);
        return run;
    }

    protected void addRuntime (VtdChartRuntime run) {
        if (m_runtimes == null) {
            m_runtimes = new Vector ();
        }
        m_runtimes.addElement (run);
    }
    
    public void removeRuntime (VtdChartRuntime run) {
        if (m_runtimes == null)
            return;
        m_runtimes.removeElement (run);
    }

/**
 * Get the chart's fully-qualified name.
 * @return String fully-qualified name
 */
    public String getFullName () {
        if (m_fullName == null) {
            // Computed once and cached. For example, id 7, label "CPU" and class full name "F"
            // give "7CPUF". Later setId, setLabel or setClassV calls leave it unchanged; only
            // clone resets it. A null class throws here.
            m_fullName = "" + m_id + m_label + m_class.getFullName ();
        }
        return m_fullName;
    }
    
    /**
     * Retrieve the full list of recordings available for this chart. Note that this list
     * is cached in the owning class -- changes to it will be reflected across all
     * metadata instances associated with that class.
     * @exception VtdException if trouble preparing to load recording info
     */
      public Vector getRecInfoList () throws VtdException, Exception
      {
	// tbd: check if recursion works???? (e.g. CachedChart overriding VtdChart, external charts etc.)

        return getChartRecordings (getClassV().getVisibleClass().getRecInfoList ());
    }

    /**
     * Retrieve the full list of recordings available for the specified service instance.
     * @param sName name of instance to retrieve list for
     * @exception Exception if trouble preparing to load recording info
     */
    public Vector getRecInfoList (String sName) throws Exception
    {
        Vector charts = null;
        // Without a repository session the result is an empty vector.
        if (VtdRepositorySession.isAvailable()) {
            // Only one service name
            VtdRecording recording = new VtdRecording();
            charts =
              recording.getReposRecordings(getClassV().getService().getLabel(), getClassV().getService().getType(), sName);
        }
        return getChartRecordings (charts);
    }

    /**
     * Retrieve the set of recordings available for this chart.
     */
    private Vector getChartRecordings (Vector charts) 
    {
        // Grab the chart records for this chart
        Vector reps = new Vector ();
        // A null list counts as empty. Recordings match by exact chart label, so the label must be
        // non-null.
        int len = (charts == null) ? 0 : charts.size ();
        String label = getLabel ();

        for (int i=0; i < len; i++) {
            VtdRecInfo rep = (VtdRecInfo) charts.elementAt (i);
            if (label.compareTo (rep.getChartName ()) == 0)
                reps.addElement (rep);
        }
	return reps;
    }

/**
 * Make a shallow copy of this object, detached from the source's runtimes.
 */
    public Object clone() throws CloneNotSupportedException {
        // Shallow copy. The clone shares filters, drill-downs, callbacks, chart info and extended
        // help with the source. Only the full name and runtimes are reset, so the clone recomputes
        // its name and starts with no runtimes.
        VtdChart c = (VtdChart)super.clone ();
        // break any ties back to source instance which may have runtimes etc.
        c.m_fullName = null;
        c.m_runtimes = null;
	return c;
    }

    /**
     * Check whether this chart was read from a recording.
     */
    public boolean isRecordedChart() {
	return m_isRecordedChart;
    }

	/**
	 * This method tells whether the chart needs its collection context or not.
	 */
	public boolean needsCollectionContext() {
		// Base charts never need a collection context; the method is overridable.
		return (false);
	}

	/**
	 * This method tells whether the chart's data source is DataGatherer or non-DataGatherer.
	 * Returns true if non DataGatherer
	 */
	public boolean isNonDGDataSource() {
		return m_isNonDGDataSource;
    }
    
    /**
     * Indicate whether chart originates from DataGatherer or client-side
     * @param nonDg true indicates client-side component, false for DataGatherer
     */
    public void setNonDGDataSource(boolean nonDg) {
    	m_isNonDGDataSource = nonDg;
    }

    /**
     * Obtain list of VtdCharts given client-side drilldown and callback metadata.
     */
    private Vector getClientDrilldowns() {
	if (Vtd.DEBUG) {
	    Vtd.TRACE("VtdChart.getClientDrilldowns");
	}
	// Memoized even after a failure. Charts added before an exception are kept, and later calls do
	// not retry.
	if (m_clientDrilldowns != null) 
	    return m_clientDrilldowns;
	try {
	    
	    m_clientDrilldowns = new Vector();
	    VtdClass cls = getClassV ();
	    String[] registeredTools = 
		VtdRegistry.getMetaItem(3, cls.getService().getType(),
					cls.getCartridge().getId(), 
					new Integer(cls.getId()),
					new Integer(getId()));
	    // null means no tools are registered for this chart.
	    if (registeredTools != null) {
		for (int i=0; i < registeredTools.length; i++) {
		    VtdChart tool = VtdChart.instantiateChartClass (this, registeredTools[i]);
		    m_clientDrilldowns.addElement (tool);
		}
	    }
	} catch (Throwable e) {
	    VtdUtil.displayErrorBox (e, VtdMsgStr.formatMessage ("10020"));
	}
	return m_clientDrilldowns;
    }

    /**
     * Debugging method: prints the group nesting of this chart to System.out.
     */
    public void dumpGroupNesting () {
	dumpGroupNesting (System.out, 0);
    }

    /**
     * Debugging method: prints the group nesting of this chart, indented by level.
     */
    public void dumpGroupNesting (PrintStream out, int level) {
        // Throwable is caught so that a failure prints a trace and a marker line and ends only
        // this branch of the dump.
        try {
            StringBuffer sb = new StringBuffer();
            for (int i=0; i < level; i++) {
                sb.append("  ");
            }
            VtdClass clsv = getClassV ();
            if (isChartGroup()) {
                sb.append ("GROUP ");
                sb.append (getLabel()).append ("=");
                // -1 is printed when the chart has no class.
                sb.append ((clsv == null) ? (-1) : clsv.getId ());
                sb.append (",").append (getId());
            }
            else {
                sb.append (getLabel()).append ("=");
                sb.append ((clsv == null) ? (-1) : clsv.getId ());
                sb.append (",").append (getId());
            }
            out.println (sb);
            
            // Only groups recurse, one indent level deeper for each level of nesting.
            if (isChartGroup()) {
                
                Vector drilldowns = getDrilldowns ();
                for (int j=0; j < drilldowns.size (); j++) {
                    VtdChart chart = (VtdChart)drilldowns.elementAt (j);
                    chart.dumpGroupNesting (out, level+1);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace ();
            out.println ("ERROR dumpGroupNesting level " + level);
        }
    }
/**
 * Check whether object supports the specified version.
 * @param version the version to test
 * @return true if this object supports the specified version, false otherwise
 */
    public boolean supportsVersion(int version) {
        return true;
    }
    

}
