/*
 * Holds one blackout event for a target: its name, its type, its timestamp and whether it marks a
 * start or an end. The constructor maps the numeric event code to BLACKOUT_START or BLACKOUT_END.
 * getStartOrEndText turns that flag into a message, and getTimestampStr formats the timestamp with
 * the shared SlrAvUtil report template.
 */
package oracle.sysman.vt.slr;

import java.text.FieldPosition;
import java.util.Date;

/**
 * =========================================================================<BR>
 * Generic Blackout Info object
 */

public class SlrAvBlackoutObject
{
    public SlrAvBlackoutObject( String targetName, String targetType, long startOrEnd, Date tstamp )
    {
        m_strTargetName=targetName;
        m_strTargetType=targetType;
        // Only codes 5 and 6 set the flag. Any other code leaves it at 0, which getStartOrEndText
        // reports with the end message.
        if( startOrEnd == 5L )    m_intStartOrEndFlag=BLACKOUT_START;
        if( startOrEnd == 6L )    m_intStartOrEndFlag=BLACKOUT_END;
        m_dateTimestamp=tstamp;
    }

    public void setTargetName( String targetName ) {
        m_strTargetName = targetName;
    }

    public String getTargetName() {
        return m_strTargetName;
    }


    public void setTargetType( String targetType ) {
        m_strTargetType = targetType;
    }

    public String getTargetType() {
        return m_strTargetType;
    }

    public Date getTimestamp() {
        return m_dateTimestamp;
    }

    public String getTimestampStr() {
        FieldPosition fp = new FieldPosition( 0 );
        StringBuffer sb = new StringBuffer();

        // Each call formats into a new buffer. The FieldPosition is required by format, but its
        // result is never read.
        return SlrAvUtil.seqRptDateTemplate.format( m_dateTimestamp, sb, fp ).toString();
    }

    public int getStartOrEndFlag() {
        return m_intStartOrEndFlag;
    }

    public String getStartOrEndText()
    {
        if( m_intStartOrEndFlag == BLACKOUT_START )
            return SlrStr.getMessage( "5607" );
        else
            return SlrStr.getMessage( "5608" );
    }

    public static final int BLACKOUT_START=1;
    public static final int BLACKOUT_END=2;

    private String m_strTargetName=null;
    private String m_strTargetType=null;
    /**
     * The constructor always replaces this creation-time default with its tstamp argument.
     */
    private java.util.Date m_dateTimestamp = new java.util.Date();
    private int m_intStartOrEndFlag=0;
}
