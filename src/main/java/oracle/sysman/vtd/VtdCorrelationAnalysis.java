/*
 * Collects the settings of a correlation analysis as a series of setter calls delivers them: a
 * correlation type, an instance, a correlate count, three flags and a list of correlates. Each
 * correlate is built across three calls in a fixed order. setCorrCartridgeId starts a pending
 * entry, setCorrClassId fills it, and setCorrResourceId completes it, appends it to the list and
 * clears the pending slot. The list is created lazily, so getCorrelates returns null until a
 * positive count or a first completed correlate arrives.
 */
package oracle.sysman.vtd;

import java.util.Vector;

public class VtdCorrelationAnalysis extends VtdAnalysis
{
    // negative correlates - only report KIs that are NOT correlated.
    // positive correlates - only report KIs that ARE correlated.
    public static final int COR_TYPE_POSITIVE = 1;

    public static final int COR_TYPE_NEGATIVE = 2;

    public static final int COR_TYPE_ANY = 3;

    private int m_correlationType;

    private String m_instance;

    private int m_correlateCount;

    /**
     * Pending correlate that exists only between setCorrCartridgeId and setCorrResourceId, so
     * calling either of the later setters first throws NullPointerException.
     */
    private VtdCorrelate m_tmpCorrelate;

    private Vector m_correlates;

    // flags
    private int m_correlationTypeFlag;

    private int m_corrInstanceFlag;

    private int m_correlateFlag;

    class VtdCorrelate
    {
        String m_corrCartId;

        int m_corrClassId;

        int m_corrResourceId;

    }

    public VtdCorrelationAnalysis()
    {
        setType(2);
    }

    public void setCorrelationType(Integer val)
    {
        // A null Integer throws NullPointerException when unboxed here, as in every other Integer
        // setter.
        m_correlationType = val.intValue();
    }

    public void setCorrInstance(String val)
    {
        m_instance = val;
    }

    public void setCorrelateCount(Integer val)
    {
        m_correlateCount = val.intValue();

        // Lazy intialization of the list of correlate data.
        if (m_correlateCount > 0 && m_correlates == null)
        {
            m_correlates = new Vector();
        }
    }

    public int getCorrelateCount()
    {
        return m_correlateCount;
    }

    public void setCorrCartridgeId(String val)
    {
        m_tmpCorrelate = new VtdCorrelate();
        m_tmpCorrelate.m_corrCartId = val;

    }

    public void setCorrClassId(Integer val)
    {
        m_tmpCorrelate.m_corrClassId = val.intValue();
    }

    public void setCorrResourceId(Integer val)
    {
        m_tmpCorrelate.m_corrResourceId = val.intValue();

        // lazy intialization
        if (m_correlates == null)
        {
            m_correlates = new Vector();
        }

        // Entries are appended in call order, and repeating the same three calls adds a duplicate
        // instead of replacing the earlier entry.
        m_correlates.addElement(m_tmpCorrelate);
        m_tmpCorrelate = null;
    }

    public Vector getCorrelates()
    {
        return m_correlates;
    }

    public void setCorrelationTypeFlag(Integer val)
    {
        m_correlationTypeFlag = val.intValue();
    }

    public void setCorrInstanceFlag(Integer val)
    {
        m_corrInstanceFlag = val.intValue();
    }

    public void setCorrelateFlag(Integer val)
    {
        m_correlateFlag = val.intValue();
    }

}
