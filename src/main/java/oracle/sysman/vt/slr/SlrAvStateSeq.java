/*
 * Carries one row of state-change history for a report: target name, type and node, plus timestamp
 * text, full and brief state text, an annotation and an agent message. Each field is a plain
 * String, set through a constructor or setter and read back unchanged. agentMsgExists filters out
 * placeholder agent messages.
 */
package oracle.sysman.vt.slr;

//
//This class is used to hold state change history
//
public class SlrAvStateSeq
{
    private String  m_strTargetName             = null;
    private String  m_strTargetType             = null;
    private String  m_strTargetNode             = null;
    private String  m_strTimestamp              = null;
    private String  m_strStateChangeTxt         = null;
    private String  m_strBriefCurrentState      = null;
    private String  m_strAnnotation             = null;
    private String  m_strAgentMsgTxt            = null;

    /**
     * Leaves the timestamp, both state texts, the annotation and the agent message null until
     * their setters are called.
     */
    public SlrAvStateSeq(String strSvcName, String strSvcType, String strTargNode)
    {
        m_strTargetName = strSvcName;
        m_strTargetType = strSvcType;
        m_strTargetNode = strTargNode;
    }

    /**
     * Sets the identity fields plus the annotation and agent output; the timestamp and state texts
     * stay null.
     */
    public SlrAvStateSeq(
        String  strTargName,
        String  strTargType,
        String  strTargNode,
        String  strAnnot,
        String  strOutput
    )
    {
        m_strTargetName = strTargName;
        m_strTargetType = strTargType;
        m_strTargetNode = strTargNode;
        m_strAnnotation = strAnnot;
        m_strAgentMsgTxt= strOutput;
    }

    /**
     * Empty constructor for SlrAvStateSeq
     */
    public SlrAvStateSeq()
    {
    }


    public void setTargetName(String strName)
    {
        m_strTargetName = strName;
    }

    public String getTargetName()
    {
        return m_strTargetName;
    }

    public void setTargetType(String strType)
    {
        m_strTargetType = strType;
    }

    public String getTargetType()
    {
        return m_strTargetType;
    }

    public void setTargetNode(String strNode)
    {
        m_strTargetNode = strNode;
    }

    public String getTargetNode()
    {
        return m_strTargetNode;
    }

    public void setTimestampStr(String strTS)
    {
        m_strTimestamp = strTS;
    }

    public String getTimestampStr()
    {
        return m_strTimestamp;
    }

    public void setFullStateTxt(String strTxt)
    {
        m_strStateChangeTxt = strTxt;
    }

    public String getFullStateTxt()
    {
        return m_strStateChangeTxt;
    }

    public void setBriefStateTxt(String strTxt)
    {
        m_strBriefCurrentState = strTxt;
    }

    public String getBriefStateTxt()
    {
        return m_strBriefCurrentState;
    }

    public void setAnnotation(String strTxt)
    {
        m_strAnnotation = strTxt;
    }

    public String getAnnotation()
    {
        return m_strAnnotation;
    }

    /**
     * Stored as given; agentMsgExists decides whether the text counts as a real message.
     */
    public void setMsgOutput(String strTxt)
    {
        m_strAgentMsgTxt = strTxt;
    }

    public String getMsgOutput()
    {
        return m_strAgentMsgTxt;
    }

    //
    //Determine whether a non-empty agent message other than "<null>" exists
    //
    public boolean agentMsgExists()
    {
        // The checks run in this order so that length and compareTo are never called on null.
        if ( m_strAgentMsgTxt == null )
            return false;

        if ( m_strAgentMsgTxt.length() <= 0 )
            return false;

        // compareTo returning 0 means exact, case-sensitive equality, so "<null>" gives false.
        // "<NULL>", " <null>" or any other non-empty text such as "disk full" gives true.
        if ( m_strAgentMsgTxt.compareTo("<null>") == 0 )
            return false;

        return true;
    }
}
