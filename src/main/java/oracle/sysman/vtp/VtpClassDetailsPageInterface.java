/*
 * Declares the contract that a collection details page fulfils, and a set of UI label strings that
 * implementers use directly. The labels are fetched by message number when the interface is first
 * initialized, so they reflect whatever message catalog is loaded at that moment.
 */
package oracle.sysman.vtp;

import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;

interface VtpClassDetailsPageInterface extends VtpInstanceDataListener {

    /**
     * Unlike the other labels, this one comes from the VtdMsgStr catalog rather than VtpStr.
     */
    String APPLY_TXT               = VtdMsgStr.getMessage("5013");
    String REVERT                  = VtpStr.getMessage("5730");
    String STOP_COLLECT            = VtpStr.getMessage("5734");
    String SELECT                  = VtpStr.getMessage("6153");
    String SELECT_TIME_AGG         = VtpStr.getMessage("6154");
    String AVAIL_ROWS              = VtpStr.getMessage("6155");
    String AVAIL_DATES             = VtpStr.getMessage("6156");
    String SPECIFY_DATE            = VtpStr.getMessage("6157");
    String SPECIFY_WINDOW          = VtpStr.getMessage("6158");
    String SPECIFY_START_END       = VtpStr.getMessage("6159");
    String MOST_RECENT             = VtpStr.getMessage("6161");
    String ANALYSIS_DATES          = VtpStr.getMessage("6150");
    String SELECTED_DATA           = VtpStr.getMessage("6151");
    String ONE                     = VtpStr.getMessage("6162");
    String ZERO                    = VtpStr.getMessage("6173");
    String DATA_SOURCES            = VtpStr.getMessage("6163");
    String COLLECT_DETAILS         = VtpStr.getMessage("6152");
    String DATA_ITEMS              = VtpStr.getMessage("6164");
    String NO_DATA_AGG             = VtpStr.getMessage("6166");
    String NO_DATA                 = VtpStr.getMessage("6165");
    String USER                    = VtpStr.getMessage("6167");
    String ADD_SEL_TO_EXISTING     = VtpStr.getMessage("6172");
    int WARNINGCOUNT               = Vtd.VP_MAX_WARNINGCOUNT;


    /**
     * Reports edits not yet applied; in VtpClassDetailsPage this flag also drives whether Apply
     * and Revert are enabled.
     */
    public boolean isChanged();
    public void setAddToChart(boolean b);
    public boolean isAnalysisMode();
    public int getAggregateIndex();
    /**
     * VtpClassDetailsPage ignores analysisClass. It stores the item and session, loads instances
     * and resources, and then warns when either list is empty.
     */
    public void setClassInfo(VtpClassItem classItem,    VtdCPSession session,  VtdClass ocpClass,
                             Vector instances, Vector resources, VtpAnalysisClass analysisClass) throws VtdException;
    public boolean setInstances() throws VtdException;
    public VtdClass getClassV();
    public boolean setResources();
    VtpAnalysisCntr getAnalysisContainer();
    /**
     * VtpClassDetailsPage only traces this call and returns true, and its two-argument overload
     * delegates here.
     */
    public boolean selectCPData(boolean analysisEndTimeSelected);
    public boolean selectCPData(boolean b, boolean analysisSel);
    public void setupAggLevel(boolean b);

}
