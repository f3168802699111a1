package oracle.sysman.vt.slr;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Static helpers for the availability reports. They map incident values (agent state, registration
 * status, severity and occurrence type) to the TARGET_ state constants, and they fill in the brief
 * and full HTML state text.
 */
public class SlrAvUtil
{
    /** These constants represent the state of the target/node. */
    final public static int TARGET_UP = 1;

    /**
     * State values run from 1 to 5. The mapping methods return 0 when no rule applies, and
     * SetOverallStateTxt tests currState against the literal 1, so TARGET_UP must keep that value.
     */
    final public static int TARGET_DOWN = 2;

    // The state when the target's state cannot be determined
    final public static int TARGET_UNKNOWN = 3;

    // The state when the target goes into a blackout
    final public static int TARGET_IN_BLACKOUT = 4;

    // The state that results from an end blackout event when the last
    // state during the blackout was not up
    final public static int TARGET_END_BLACKOUT = 5;

    // The following constants are the types of the occurence/event that
    // caused the current state. This class maps each event to the
    // appropriate state.
    final public static int OCCUR_TYPE_NON_UPDOWN_EVENT = 0;
    /**
     * SetCurrentStateTxt writes text for types 1, 2, 3, 5, 6 and 7. For types 0 and 4 it only adds
     * the optional prefix and the annotation, and it returns 0.
     */
    final public static int OCCUR_TYPE_UPDOWN = 1;
    final public static int OCCUR_TYPE_AGENT_UPDOWN = 2;
    final public static int OCCUR_TYPE_REG_DEREG = 3;
    final public static int OCCUR_TYPE_NODE_UNREACHABLE = 4;
    final public static int OCCUR_TYPE_START_BLACKOUT = 5;
    final public static int OCCUR_TYPE_END_BLACKOUT = 6;
    final public static int OCCUR_TYPE_NET_UPDOWN = 7;

    // The severities of the various events.
    final public static int SEVERITY_CLEAR = 15;
    final public static int SEVERITY_ALERT = 25;
    final public static int SEVERITY_NODE_DOWN = 30;
    /**
     * This has the same value as AGENT_DOWN. Some switches on the agent state use this name, so
     * changing either value on its own would break them. Because the values are equal, no single
     * switch can list both names.
     */
    final public static int SEVERITY_AGENT_DOWN = 303;

    // Statuses for the Registration/Deregistration events.
    final public static int REGISTERED_SUCCESSFULLY = 205;
    final public static int DEREGISTERED_SUCCESSFULLY = 208;

    // Special cases
    final public static int AGENT_UP = 302;
    /**
     * Same value as SEVERITY_AGENT_DOWN.
     */
    final public static int AGENT_DOWN = 303;

    // SimpleDateFormat is not thread-safe, so this should be used from a
    // synchronized method.
    public static final SimpleDateFormat dateTemplate = new SimpleDateFormat(
            "MM-d-yyyy H:m:s");

    // Same as above. This is to be used to print the time stamps for
    // sequential reports
    public static final SimpleDateFormat seqRptDateTemplate = new SimpleDateFormat(
            "EEE, MMM d, yyyy hh:mm aaa");

    //----------------------------------------------------
    // This utility function calculates the difference between 2 dates
    // in units of minutes.
    //
    //@param date1 The Calendar object containing the first date
    //@param date2 The Calendar object containing the second date
    //@return the number of minutes difference between the 2 dates
    //----------------------------------------------------
    public static float GetDateDiffMinutes(Calendar date1, Calendar date2)
    {
        float retval = 0F;
        Date d2 = date2.getTime();
        long d2_msec = d2.getTime();
        Date d1 = date1.getTime();
        long d1_msec = d1.getTime();

        // Positive when date1 is later than date2. The long difference is taken before the float
        // division, so 90,000 ms gives 1.5 and a date1 30 minutes earlier gives -30.0.
        retval = (d1_msec - d2_msec) / 60000F;

        return (retval);
    }

    //----------------------------------------------------
    // This utility function calculates the difference between 2 dates
    // in units of minutes.
    //
    //@param date1 The Date object containing the first date
    //@param date2 The Date object containing the second date
    //@return the number of minutes difference between the 2 dates
    //----------------------------------------------------    
    public static float GetDateDiffMinutes(Date date1, Date date2)
    {
        float retval = 0F;        
        long d2_msec = date2.getTime();
        long d1_msec = date1.getTime();

        // Same sign rule as the Calendar overload: date1 minus date2, so later date1 gives a
        // positive result.
        retval = (d1_msec - d2_msec) / 60000F;

        return (retval);
    }

  
    //----------------------------------------------------
    // This utility function calculates the difference between 2 dates
    // in units of minutes. The difference is calculated by
    // selecting from the database
    //
    //@param vdbSession The VdbCORBASession object containing the connection to the SL Database
    //@param date1       String contining the first EVENT_TIMES.EVENT_DATE
    //@param date2       String contining the second EVENT_TIMES.EVENT_DATE
    //@return the number of minutes difference between the 2 
    //        EVENT_TIMES.EVENT_DATE values, or 0 if the query fails
    //----------------------------------------------------    
    public static float GetOraDateDiffMinutes(VdbCORBASession vdbSession,
                                              String date1, String date2)
    {
        float retval = 0F;
        // Subtracting two Oracle DATE values gives days, and multiplying by 1440 gives minutes.
        // For example, 12:00:00 minus 11:30:00 is 0.0208 days, times 1440 is 30. Both strings must
        // match the MM-DD-YYYY HH24:MI:SS mask or to_date fails. A null argument is concatenated
        // as the text "null".
        String sql = "select ((to_date('" + escapeSqlLiteral(date1)
                     + "', 'MM-DD-YYYY HH24:MI:SS') - to_date('" + escapeSqlLiteral(date2)
                     + "', 'MM-DD-YYYY HH24:MI:SS'))*1440) FROM DUAL ";

        try
        {
            // Only the first column of the first row is read. Any exception, including a failed
            // query, an empty result or a non-numeric value, is traced and leaves 0. A failure
            // therefore cannot be told apart from two equal dates.
            retval = new Float(vdbSession.executeQuery(sql)[0][0]).floatValue();
        }
        catch(Exception e)
        {
            VxxtTRACE.out(e);
        }

        return retval;
    }

    // Doubles single quotes so the value cannot leave the SQL string literal
    private static String escapeSqlLiteral(String value)
    {
        // Null is passed through unchanged. Example: O'Hara becomes O''Hara, which Oracle reads
        // back as one quote inside the literal.
        return value == null ? null : value.replace("'", "''");
    }

    // Encodes plain text for inclusion in the HTML state text
    private static String escapeHtml(String value)
    {
        if (value == null)
            return null;
        // The ampersand must be replaced first. Otherwise the & in an inserted &lt; would itself
        // become &amp;lt;. Example: a<b&c becomes a&lt;b&amp;c.
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                    .replace("\"", "&quot;").replace("'", "&#39;");
    }
    
    

    //----------------------------------------------------
    // This GetCurrentState will return the current state of a server
    // based on the incident values.
    //@param thisSevExId    The highest severity that may have occured for
    //                      this incident.
    //@param thisRegStatus  The last registration status detected for this
    //                      incident.
    //@param thisAgentState The constant describing the state of the
    //                      agent.
    //@param prevState the previous state of the target
    //@return The state of the target/node for this incidentId, or 0 if
    //        none of the values can be mapped
    //----------------------------------------------------    
    public static int GetCurrentState(final long thisSevExId, final long thisRegStatus,
                               final long thisAgentState, final int prevState)
    {
        int returnVal = 0;

        /** The agent state takes precedence over the registration status and the severity */
        if (thisAgentState != 0)
        {
            // A non-zero agent state decides the result alone. An agent value other than AGENT_UP
            // or AGENT_DOWN returns 0 without looking at the registration status or the severity.
            switch ((int) thisAgentState)
            {
                case SlrAvUtil.AGENT_UP:
                {
                    /** A reported severity decides the state of the target */
                    if (thisSevExId != 0)
                    {
                        if (thisSevExId == SlrAvUtil.SEVERITY_CLEAR)
                            returnVal = SlrAvUtil.TARGET_UP;
                        if (thisSevExId == SlrAvUtil.SEVERITY_ALERT)
                            returnVal = SlrAvUtil.TARGET_DOWN;
                        // With the agent up, any severity other than CLEAR or ALERT returns 0, not
                        // TARGET_UP. For example, SEVERITY_NODE_DOWN (30) gives 0.
                        return returnVal;
                    }
                    returnVal = SlrAvUtil.TARGET_UP;
                    break;
                }

                case SlrAvUtil.AGENT_DOWN:
                    returnVal = SlrAvUtil.TARGET_UNKNOWN;
                    break;
            }
            return returnVal;
        }

        if ((int) thisRegStatus != 0)
        {
            // The registration status is consulted only when the agent state is 0. An unlisted
            // status returns 0 and never reaches the severity switch below.
            switch ((int) thisRegStatus)
            {
                case SlrAvUtil.REGISTERED_SUCCESSFULLY:
                {
                    if (thisSevExId != 0)
                    {
                        if (thisSevExId == SlrAvUtil.SEVERITY_CLEAR)
                            returnVal = SlrAvUtil.TARGET_UP;
                        if (thisSevExId == SlrAvUtil.SEVERITY_ALERT)
                            returnVal = SlrAvUtil.TARGET_DOWN;
                        // As in the agent-up branch, a severity other than CLEAR or ALERT returns
                        // 0.
                        return returnVal;
                    }

                    /** Without a severity, only a previous up state is kept */
                    if (prevState == SlrAvUtil.TARGET_UP)
                        returnVal = SlrAvUtil.TARGET_UP;
                    else
                        returnVal = SlrAvUtil.TARGET_UNKNOWN;
                    break;
                }

                case SlrAvUtil.DEREGISTERED_SUCCESSFULLY:
                    returnVal = SlrAvUtil.TARGET_UNKNOWN;
                    break;
            }
            return returnVal;
        }

        // The severity is reached only when both the agent state and the registration status are
        // 0. Unlisted severities leave 0.
        if (thisSevExId != 0)
        {
            switch ((int) thisSevExId)
            {
                case SlrAvUtil.SEVERITY_CLEAR:
                    returnVal = SlrAvUtil.TARGET_UP;
                    break;

                case SlrAvUtil.SEVERITY_ALERT:
                    returnVal = SlrAvUtil.TARGET_DOWN;
                    break;

                case SlrAvUtil.SEVERITY_NODE_DOWN:
                    returnVal = SlrAvUtil.TARGET_UNKNOWN;
                    break;

                case SlrAvUtil.SEVERITY_AGENT_DOWN:
                    returnVal = SlrAvUtil.TARGET_UNKNOWN;
                    break;
            }
        }

        return (returnVal);
    }
    

    //----------------------------------------------------
    // This GetCurrentState will return the current state of a server
    // based on the incident values, taking blackouts into account.
    //@param thisSevExId     The highest severity that may have occured for
    //                       this incident.
    //@param thisRegStatus   The last registration status detected for this
    //                       incident.
    //@param thisAgentState  The constant describing the state of the
    //                       agent.
    //@param prevState      the previous state of the target
    //@param thisOccurType  The type of occurence this event is
    //@param targAvailDataObj The "currently being built" SlrAvTargAvailData object.
    //                       It keeps track of the blackout state of the target.
    //@param  thisAnnotation the annotation. Needed for the time period spent in the blackout.
    //@return The state of the target/node for this incidentId, or 0 if
    //        none of the values can be mapped
     //----------------------------------------------------    
    public static int GetCurrentState(final long thisSevExId, final long thisRegStatus,
            final long thisAgentState, final int prevState, final long thisOccurType,
            SlrAvTargAvailData targAvailDataObj, String thisAnnotation)
    {
        int returnVal = 0;
        // Only the REGISTERED_SUCCESSFULLY branch clears this flag. After a deregistration, an
        // unknown registration status, or a zero registration status, the severity step below
        // still overrides the state. For example, a deregistration with SEVERITY_ALERT ends as
        // TARGET_DOWN.
        boolean severityPending = true;        


        /** Keep track if this incident is an End Blackout */
        if ( thisOccurType == SlrAvUtil.OCCUR_TYPE_END_BLACKOUT)
        {    
            /** Set the blackout annotation to null  */
            targAvailDataObj.inBlackout(false);
            // End Blackout is tested first and returns early. Agent state, registration status and
            // severity carried on the same incident are ignored.
            targAvailDataObj.setBlackoutAnnotation(null);
            
            /** restore the state during blackout              */
            if (targAvailDataObj.getLastStateDuringBlackout() == SlrAvUtil.TARGET_UP)
            {
                returnVal = SlrAvUtil.TARGET_UP;
            }
            else
            {
                // Only a saved TARGET_UP is restored directly. Any other saved state, including 0,
                // becomes TARGET_END_BLACKOUT.
                returnVal = SlrAvUtil.TARGET_END_BLACKOUT;
            }
            return returnVal;
        }
        
        /** Keep track if this incident is a Start Blackout */
        else if ( thisOccurType == SlrAvUtil.OCCUR_TYPE_START_BLACKOUT)
        {
            targAvailDataObj.inBlackout(true);
            targAvailDataObj.setBlackoutAnnotation(thisAnnotation);
            
            /** save previous state */
            targAvailDataObj.setLastStateDuringBlackout(prevState);
            
            if (prevState == SlrAvUtil.TARGET_UP)
            {
                returnVal = SlrAvUtil.TARGET_UP;
            }
            else
            {        
                returnVal = SlrAvUtil.TARGET_IN_BLACKOUT;
            }
            return returnVal;
        }
        
        else if (thisAgentState != 0)
        {
            switch ((int) thisAgentState)
            {
                case SlrAvUtil.AGENT_UP:
                {
                    /** The logic for this state is ONLY based on the previous state */
                    if (prevState == SlrAvUtil.TARGET_UP)
                        returnVal = SlrAvUtil.TARGET_UP;
                    else if (prevState == SlrAvUtil.TARGET_DOWN)
                        returnVal = SlrAvUtil.TARGET_DOWN;
                    else if (prevState == SlrAvUtil.TARGET_IN_BLACKOUT)
                        returnVal = SlrAvUtil.TARGET_IN_BLACKOUT;                
                    else if (prevState == SlrAvUtil.TARGET_END_BLACKOUT)
                        returnVal = targAvailDataObj.getLastStateDuringBlackout();
                    else
                        returnVal = SlrAvUtil.TARGET_UNKNOWN;
                    // An agent-up event never uses the severity. When the previous state was
                    // TARGET_END_BLACKOUT, the state saved during the blackout is returned, and it
                    // may be 0 if nothing was saved.
                    break;
                }

                case SlrAvUtil.AGENT_DOWN:
                {
                    returnVal = SlrAvUtil.TARGET_UNKNOWN;
                    break;
                }
            }

            /** During a blackout the agent state is only remembered */
            if (targAvailDataObj.inBlackout())
            {
                targAvailDataObj.setLastStateDuringBlackout(returnVal);
                return SlrAvUtil.TARGET_IN_BLACKOUT;
            }
            return returnVal;
        }
        else if ((int) thisRegStatus != 0)
        {
            switch ((int) thisRegStatus)
            {
                case SlrAvUtil.REGISTERED_SUCCESSFULLY:
                {                    
                    /** A reported severity decides the state, otherwise the previous state does */
                    if (thisSevExId != 0)
                    {
                        // A non-zero severity that is neither CLEAR nor ALERT maps to
                        // TARGET_UNKNOWN here. The severity-only branch of the simpler overload
                        // would return 0 for such a severity instead.
                        switch ((int) thisSevExId)
                        {
                            case SlrAvUtil.SEVERITY_CLEAR:
                                returnVal = SlrAvUtil.TARGET_UP;
                                break;

                            case SlrAvUtil.SEVERITY_ALERT:
                                returnVal = SlrAvUtil.TARGET_DOWN;
                                break;

                            default:
                                returnVal = SlrAvUtil.TARGET_UNKNOWN;
                                break;
                        }
                    }
                    else
                    {
                        switch (prevState)
                        {
                            //previous state: up
                            case SlrAvUtil.TARGET_UP:
                                returnVal = SlrAvUtil.TARGET_UP;
                                break;
                                //previous state: down
                            case SlrAvUtil.TARGET_DOWN:
                                returnVal = SlrAvUtil.TARGET_DOWN;
                                break;

                                //previous state: UNKNOWN
                            default:
                                /** Since there was no previous state information available */
                                returnVal = SlrAvUtil.TARGET_UNKNOWN;
                        }
                    }

                    /** The severity has already been taken into account */
                    severityPending = false;
                    break;
                }

                case SlrAvUtil.DEREGISTERED_SUCCESSFULLY:
                {
                    returnVal = SlrAvUtil.TARGET_UNKNOWN;
                    break;
                }
            }
        }

        // This step runs only when the incident is neither a blackout nor an agent event, and no
        // successful registration already consumed the severity.
        if ((thisSevExId != 0) && (severityPending))
        {
            switch ((int) thisSevExId)
            {
                case SlrAvUtil.SEVERITY_CLEAR:
                    returnVal = SlrAvUtil.TARGET_UP;
                    break;

                case SlrAvUtil.SEVERITY_ALERT:
                    returnVal = SlrAvUtil.TARGET_DOWN;
                    break;

                case SlrAvUtil.SEVERITY_NODE_DOWN:
                    returnVal = SlrAvUtil.TARGET_UNKNOWN;
                    break;

				case SlrAvUtil.SEVERITY_AGENT_DOWN:
                    returnVal = SlrAvUtil.TARGET_UNKNOWN;
                    break;
            }
        }

        /** If we're currently in a blackout, update the last state during the blackout */
        if (targAvailDataObj.inBlackout() == true)
        {
            // The unmasked state is saved before masking, so End Blackout restores the real last
            // state rather than TARGET_IN_BLACKOUT.
            targAvailDataObj.setLastStateDuringBlackout(returnVal);
            
            /** Set the return value to be in blackout.*/
            if (returnVal ==  SlrAvUtil.TARGET_UP)
            {
                returnVal = SlrAvUtil.TARGET_UP;
            }
            else
            {
                returnVal = SlrAvUtil.TARGET_IN_BLACKOUT;
            }
        }

        return (returnVal);
    }
    

    //----------------------------------------------------
    // This function is used by the Sequential reports to set
    // all of the state text variables in the SlrAvStateSeq
    // object. 
    //@param thisStateSeq     The current SlrAvStateSeq object
    //@param thisSevExId      The highest severity that may have occured for
    //                        this incident.
    //@param thisRegStatus    The last registration status detected for this
    //                        incident.
    //@param thisAgentState   The constant describing the state of the
    //                        agent.
    //@param thisOccurType    The type of occurence that this event 
    //                        corresponds to
    //@param prevState       the previous state of the target
    //@param currState       The current state of the target
    //@param setFullStateTxt Whether to prefix the full state text with
    //                       the continuation message
    //@param useAgentMsg     Whether to use the full message supplied by 
    //                       the agent
    //@return The state of the target/node for this incidentId, or 0 if
    //        none of the values can be mapped
    //----------------------------------------------------
    public static int SetCurrentStateTxt(final SlrAvStateSeq thisStateSeq,
            final long thisSevExId, final long thisRegStatus,
            final long thisAgentState, final long thisOccurType,
            final long prevState, final int currState,
            final boolean setFullStateTxt, boolean useAgentMsg)
    { 
        int returnVal = 0;

        StringBuffer tempFullStateTxt = new StringBuffer();

        // When requested, the continuation message and a line break come before every other text,
        // including the case where no occurrence type matched.
        if (setFullStateTxt)
        {
            tempFullStateTxt.append(SlrStr.getMessage("6135") + "<BR>");
        }

        switch ((int) thisOccurType)
        {
            case SlrAvUtil.OCCUR_TYPE_AGENT_UPDOWN:
            {
                // SEVERITY_AGENT_DOWN equals AGENT_DOWN, so this case catches an agent-down state.
                // Agent values other than these two leave the text empty and return 0.
                switch((int) thisAgentState)
                {
                    case SlrAvUtil.SEVERITY_AGENT_DOWN:
                    {
                        if ((useAgentMsg) && thisStateSeq.agentMsgExists())
                            tempFullStateTxt.append(escapeHtml(thisStateSeq.getMsgOutput()));
                        else
                            tempFullStateTxt.append(SlrStr.getMessage("6122"));
                        thisStateSeq.setBriefStateTxt( SlrStr.getMessage("6128"));
                        returnVal = SlrAvUtil.TARGET_UNKNOWN;
                        break;
                    }

                    //if the agent is in an up state, simply do not change
                    //the previous state of the server
                    case SlrAvUtil.AGENT_UP:
                    {
                        /**
                         * if the previous state is unknown, default
                         * to the current state
                         */
                        long stateHint = prevState;        

                        // currState is used only as this fallback. The return value otherwise
                        // comes from the occurrence values, not from currState.
                        if (stateHint == SlrAvUtil.TARGET_UNKNOWN)
                            stateHint = currState;

                        switch ((int) stateHint)
                        {
                            case SlrAvUtil.TARGET_UP:
                            {
                                if ((useAgentMsg) && thisStateSeq.agentMsgExists())
                                    tempFullStateTxt.append(escapeHtml(thisStateSeq.getMsgOutput()));
                                else
                                    tempFullStateTxt.append(SlrStr.getMessage("6123"));
                                thisStateSeq.setBriefStateTxt( SlrStr.getMessage("6126"));
                                returnVal = SlrAvUtil.TARGET_UP;
                                break;
                            }

                            case SlrAvUtil.TARGET_DOWN:
                            {
                                if ((useAgentMsg) && thisStateSeq.agentMsgExists())
                                {
                                    tempFullStateTxt.append(escapeHtml(thisStateSeq.getMsgOutput()));
                                }
                                else
                                {
                                    tempFullStateTxt.append(SlrStr.getMessage("6123"));
                                    tempFullStateTxt.append("<BR>"+ SlrStr.getMessage("6136"));
                                }
                                thisStateSeq.setBriefStateTxt (SlrStr.getMessage("6127"));
                                returnVal = SlrAvUtil.TARGET_DOWN;
                                break;
                            }

                            // In the unknown case the agent's own message is never used, even when
                            // useAgentMsg is set.
                            default:
                            {
                                tempFullStateTxt.append(SlrStr.getMessage("6123"));
                                tempFullStateTxt.append("<BR>"+ SlrStr.getMessage("6136"));
                                thisStateSeq.setBriefStateTxt (SlrStr.getMessage("6128"));
                                returnVal = SlrAvUtil.TARGET_UNKNOWN;
                                break;
                            }
                        }
                        break;
                    }
                }
                break;
            }

            // NET_UPDOWN deliberately falls through and is handled exactly like UPDOWN, using the
            // severity.
            case SlrAvUtil.OCCUR_TYPE_NET_UPDOWN:
                //NOTE: NEED TO FIGURE OUT WHAT TO DO WITH ACTUAL NETWORK UP/DOWN MESSAGE
            case SlrAvUtil.OCCUR_TYPE_UPDOWN:
            {
                // A severity outside these four values adds no text, leaves the brief text
                // untouched and returns 0.
                switch ((int) thisSevExId)
                {
                    case SlrAvUtil.SEVERITY_CLEAR:
                    {
                        if ((useAgentMsg) && thisStateSeq.agentMsgExists())
                            tempFullStateTxt.append(escapeHtml(thisStateSeq.getMsgOutput()));
                        else
                            tempFullStateTxt.append(SlrStr.getMessage("6120"));
                        thisStateSeq.setBriefStateTxt( SlrStr.getMessage("6126"));
                        returnVal = SlrAvUtil.TARGET_UP;
                        break;
                    }

                    case SlrAvUtil.SEVERITY_ALERT:
                    {
                        if ((useAgentMsg) && thisStateSeq.agentMsgExists())
                            tempFullStateTxt.append(escapeHtml(thisStateSeq.getMsgOutput()));
                        else
                            tempFullStateTxt.append(SlrStr.getMessage("6121"));
                        thisStateSeq.setBriefStateTxt (SlrStr.getMessage("6127"));
                        returnVal = SlrAvUtil.TARGET_DOWN;
                        break;
                    }

                    case SlrAvUtil.SEVERITY_NODE_DOWN:
                    {
                        if ((useAgentMsg) && thisStateSeq.agentMsgExists())
                            tempFullStateTxt.append(escapeHtml(thisStateSeq.getMsgOutput()));
                        else
                            tempFullStateTxt.append(SlrStr.getMessage("6133"));
                        thisStateSeq.setBriefStateTxt (SlrStr.getMessage("6128"));
                        returnVal = SlrAvUtil.TARGET_UNKNOWN;
                        break;
                    }

                    case SlrAvUtil.SEVERITY_AGENT_DOWN:
                    {
                        if ((useAgentMsg) && thisStateSeq.agentMsgExists())
                            tempFullStateTxt.append(escapeHtml(thisStateSeq.getMsgOutput()));
                        else
                            tempFullStateTxt.append(SlrStr.getMessage("6122"));
                        thisStateSeq.setBriefStateTxt (SlrStr.getMessage("6128"));
                        returnVal = SlrAvUtil.TARGET_UNKNOWN;
                        break;
                    }
                }
                break;
            }

            case SlrAvUtil.OCCUR_TYPE_REG_DEREG:
            {
                switch ((int) thisRegStatus)
                {
                    case SlrAvUtil.REGISTERED_SUCCESSFULLY:
                    {
                        // With a registration severity other than CLEAR, ALERT or AGENT_DOWN, for
                        // example NODE_DOWN, no text is added and 0 is returned.
                        if (thisSevExId != 0)
                        {
                            switch ((int) thisSevExId)
                            {
                                case SlrAvUtil.SEVERITY_CLEAR:
                                {
                                    tempFullStateTxt.append(SlrStr.getMessage("6124"));
                                    tempFullStateTxt.append( "<BR>" + SlrStr.getMessage("6120"));
                                    thisStateSeq.setBriefStateTxt (SlrStr.getMessage("6126"));
                                    returnVal = SlrAvUtil.TARGET_UP;
                                    break;
                                }

                                case SlrAvUtil.SEVERITY_ALERT:
                                {
                                    tempFullStateTxt.append(SlrStr.getMessage("6124"));
                                    tempFullStateTxt.append( "<BR>" + SlrStr.getMessage("6121"));
                                    thisStateSeq.setBriefStateTxt (SlrStr.getMessage("6127"));
                                    returnVal = SlrAvUtil.TARGET_DOWN;
                                    break;
                                }

                                case SlrAvUtil.SEVERITY_AGENT_DOWN:
                                {
                                    tempFullStateTxt.append(SlrStr.getMessage("6124"));
                                    tempFullStateTxt.append( "<BR>" + SlrStr.getMessage("6122"));
                                    thisStateSeq.setBriefStateTxt (SlrStr.getMessage("6128"));
                                    returnVal = SlrAvUtil.TARGET_UNKNOWN;
                                    break;
                                }
                            }
                        }
                        else
                        {
                            if (prevState == SlrAvUtil.TARGET_UP)
                            {
                                tempFullStateTxt.append(SlrStr.getMessage("6120"));
                                thisStateSeq.setBriefStateTxt( SlrStr.getMessage("6126"));
                                returnVal = SlrAvUtil.TARGET_UP;
                            }
                            else
                            {
                                // Without a severity, a registration always reports TARGET_UP.
                                // Only the full text differs depending on whether the previous
                                // state was up.
                                tempFullStateTxt.append(SlrStr.getMessage("6124"));
                                thisStateSeq.setBriefStateTxt (SlrStr.getMessage("6126"));
                                returnVal = SlrAvUtil.TARGET_UP;
                            }
                        }

                        break;
                    }

                    case SlrAvUtil.DEREGISTERED_SUCCESSFULLY:
                    {
                        tempFullStateTxt.append(SlrStr.getMessage("6125"));
                        thisStateSeq.setBriefStateTxt( SlrStr.getMessage("6128"));
                        returnVal = SlrAvUtil.TARGET_UNKNOWN;
                        break;
                    }
                }
                break;
            }

            case SlrAvUtil.OCCUR_TYPE_START_BLACKOUT:
            {
                tempFullStateTxt.append("<B>"+SlrStr.getMessage("5612")+"</B>");
                thisStateSeq.setBriefStateTxt(SlrStr.getMessage("5607"));
                returnVal = SlrAvUtil.TARGET_IN_BLACKOUT;
                break;
            }
            case SlrAvUtil.OCCUR_TYPE_END_BLACKOUT:
            {
                tempFullStateTxt.append("<B>"+SlrStr.getMessage("5613")+"</B>");
                thisStateSeq.setBriefStateTxt(SlrStr.getMessage("5608"));
                
                returnVal = SlrAvUtil.TARGET_END_BLACKOUT;                
                break;
            }
        }

        // getAnnotation() must not return null here. An empty annotation adds nothing. The
        // annotation is HTML escaped like agent messages, unlike the catalog messages.
        if (thisStateSeq.getAnnotation().length() > 0)
        {
            tempFullStateTxt.append("<BR><B>"+escapeHtml(thisStateSeq.getAnnotation())+"</B>");        	
        }
        
        /** Set the full state text for this seq. object */
        thisStateSeq.setFullStateTxt(tempFullStateTxt.toString());        	
            
        return returnVal;
    }

    //----------------------------------------------------
    // This function is used by the Sequential reports to set
    // all of the state text variables in the SlrAvOccurrence
    // object. 
    //@param thisOccurrence   The current SlrAvOccurrence object
    //@param prevState       the previous state of the target
    //@param currState       The current state of the target
    //----------------------------------------------------    
    public static void SetOverallStateTxt(
        SlrAvOccurrence thisOccurrence, long prevState, long currState)
    {
        // Text sources are applied in order. The agent state takes priority; otherwise the
        // severity is used; then a registration status overwrites either. The brief text is set
        // separately from currState.
        boolean priorityAgentInfoExists = false;
        
        if (thisOccurrence.getAgentState() != 0)
        {
            switch((int) thisOccurrence.getAgentState())
            {
                case SlrAvUtil.SEVERITY_AGENT_DOWN:
                {
                    thisOccurrence.setFullStateTxt(SlrStr.getMessage("6122"));
                    break;
                }
                case SlrAvUtil.AGENT_UP:
                {
                	if (
                		(thisOccurrence.getSeverity() == SlrAvUtil.SEVERITY_CLEAR))
                       {
                		// 1 is TARGET_UP. The extra 6134 message is appended only when the state
                		// has just changed to up.
                		if (prevState != currState && currState == 1)
                		{
                			thisOccurrence.setFullStateTxt(
                				SlrStr.getMessage("6120") +
                				SlrStr.getMessage("6134")
                				);
                		}
                		else
                		{
                			thisOccurrence.setFullStateTxt(
                				SlrStr.getMessage("6120") 
                				);
                		}
                       }
                    	else
                    		thisOccurrence.setFullStateTxt(SlrStr.getMessage("6123"));
                    
                    break;
                }
            }
            // This is set for any non-zero agent state, including unlisted ones. The severity
            // fallback is then skipped, and the full text may stay as it was.
            priorityAgentInfoExists = true;
        }
        
        //if agent info does not exist, fallback onto the SEVERITY_EX_ID infos
        if ((thisOccurrence.getSeverity() != 0) && (!priorityAgentInfoExists))
        {
            switch ((int) thisOccurrence.getSeverity())
            {
                case SEVERITY_CLEAR:

                	if (prevState != currState && currState == 1)
	                {
	            		thisOccurrence.setFullStateTxt(
	            			SlrStr.getMessage("6120")+SlrStr.getMessage("6134")
	            			);
	            	}
                	else
                	{
                		thisOccurrence.setFullStateTxt(
                			SlrStr.getMessage("6120")
                			);
                	}
                    break;

                case SEVERITY_ALERT:
                    thisOccurrence.setFullStateTxt(SlrStr.getMessage("6121"));
                    break;

                case SEVERITY_NODE_DOWN:
                    thisOccurrence.setFullStateTxt(SlrStr.getMessage("6133"));
                    break;

                case SEVERITY_AGENT_DOWN:
                    thisOccurrence.setFullStateTxt(SlrStr.getMessage("6122"));
                    break;                    
            }
        }
        
        //the REGISTRATION info overrides any text set above
        if (((int) thisOccurrence.getRegStatus()) != 0)
        {
            switch((int)thisOccurrence.getRegStatus())
            {
                case REGISTERED_SUCCESSFULLY:
                    // This uses the occurrence's own previous state, not the prevState parameter.
                    // The parameters only decide whether 6134 is appended.
                    if (thisOccurrence.getPrevState() == SlrAvUtil.TARGET_UP)
                    {
                		if (prevState != currState && currState == 1)
                		{
                			thisOccurrence.setFullStateTxt(
                				SlrStr.getMessage("6120")+SlrStr.getMessage("6134")
                				);
                		}
                		else
                		{
                			thisOccurrence.setFullStateTxt(
                				SlrStr.getMessage("6120")
                				);
                		}
                    }
                    else
                        thisOccurrence.setFullStateTxt(SlrStr.getMessage("6124"));
                    break;

                case DEREGISTERED_SUCCESSFULLY:
                    thisOccurrence.setFullStateTxt(SlrStr.getMessage("6125"));
                    break;
            }
        }

        //now set the current state information
        switch((int)currState)
        {
            case SlrAvUtil.TARGET_UP:
                thisOccurrence.setBriefStateTxt(SlrStr.getMessage("6126"));
                break;

            case SlrAvUtil.TARGET_DOWN:
                thisOccurrence.setBriefStateTxt(SlrStr.getMessage("6127"));
                break;

            // Every value other than up and down gets the unknown brief text, including 0,
            // TARGET_IN_BLACKOUT and TARGET_END_BLACKOUT.
            case SlrAvUtil.TARGET_UNKNOWN:
            default:
                thisOccurrence.setBriefStateTxt(SlrStr.getMessage("6128"));
                break;
        }

        // The three-argument format overload requires a FieldPosition. Its result is not used.
        FieldPosition dummyPosition = new FieldPosition(0);
        StringBuffer tempTimeStamp = new StringBuffer();

        // assign the timestamp here
        thisOccurrence.setTimestampStr
            (seqRptDateTemplate.format (thisOccurrence.getCurrDate().getTime(), tempTimeStamp, dummyPosition).toString());

    }
    
    /**
     * Standard method to provide the message to show if no availability data is available
     * @return	Message indicating no availability was encountered
     */
    public static String getNoAvailDataMessage()
    {
    	// The message is wrapped in a paragraph so it can be placed directly into report HTML.
    	return new StringBuffer().append("<p>").append(SlrStr.getMessage("5522")).append("</p>").toString();

    }
}
