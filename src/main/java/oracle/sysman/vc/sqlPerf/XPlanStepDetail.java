/*
 * Pairs an int step number with two arrays, one of detail types and one of detail string values.
 * XPlanStepDetailHelper marshals the three fields in this order, and the constructor keeps the
 * caller's arrays by reference.
 */
package oracle.sysman.vc.sqlPerf;

/**
*	The generated class for the struct
*	"oracle/sysman/vc/sqlPerf/XPlanStepDetail:1.0".
*/
public final class XPlanStepDetail implements org.omg.CORBA.portable.IDLEntity{


    // Data members
    public int  m_stepId = 0;
    public oracle.sysman.vc.sqlPerf.XPlanDetailType[]  m_detailTypes = null;
    public String[]  m_detailValues = null;


    // Initializing Constructor
    public XPlanStepDetail(int stepId, oracle.sysman.vc.sqlPerf.XPlanDetailType[] detailTypes, String[] detailValues)
    {
        m_stepId = stepId;
        m_detailTypes = detailTypes;
        m_detailValues = detailValues;
    }


    public XPlanStepDetail(){}
}
