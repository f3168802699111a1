/*
 * Turns event-archive records into availability figures for a set of targets over a reporting
 * window, and writes HTML pieces of an availability report from them. accumulateAvailData sets the
 * window fields, queries every record for the targets, and replays each distinct row through
 * addToTargetAccumulators. That method derives a state with SlrAvUtil.GetCurrentState, logs an
 * occurrence, opens or closes downtime periods, and adds the elapsed minutes to the bucket of the
 * state being left. completeOneTarget then closes each target's last segment at the report end and
 * turns the buckets into percentages. Because getPreviousStateRec leaves the newest pre-window
 * record in the m_long* fields, it must run before any code that reads them, and the rendering
 * methods rely on window fields that accumulateAvailData sets first.
 */
package oracle.sysman.vt.reporting.element.slr;

import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerationException;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.slr.SlrAvUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Keeps report-wide mutable state in instance fields: the window, the per-state name lists, the
 * occurrence and blackout logs and a running downtime total. Results of one call therefore depend
 * on which calls ran before on the same instance.
 */
public abstract class SlrAvBasePctElemRend extends SlrBaseElemRend
{
  /**
   * Returns true on both the empty and the non-empty path. Any exception from the query, number
   * parsing or date parsing is wrapped in a RenderingFailureException. The m_sess parameter
   * shadows the field of the same name and is copied into it, so later helpers query through the
   * same session.
   */
  protected boolean accumulateAvailData(ReportContext context, VdbCORBASession m_sess, java.util.Vector vect, String m_strStartDate,
      String m_strEndDate, java.util.Date startDate, java.util.Date endDate) throws RenderingFailureException
  {
    boolean returnCode                         = true;
    long severity = 0L;
    long regStatus = 0L;
    long agentState = 0L;
    long recType = 0L;

    java.text.ParsePosition pos = new java.text.ParsePosition(0);

    long severityOld        = 0;
    long regStatusOld       = 0;
    long agentStateOld      = 0;
    String strDateOld        = null;
    String strOldService     = null;
    java.util.Date date = null;
    oracle.sysman.vt.slr.SlrAvTargAvailData objTarget           = null;
    java.util.Calendar calCurrDate   = new java.util.GregorianCalendar();
    java.util.Calendar calOldDate    = new java.util.GregorianCalendar();

    this.m_sess = m_sess;

    m_calRptStart.setTime(startDate);
    m_calRptEnd.setTime(endDate);
    this.m_strStartDate = m_strStartDate;
    this.m_strEndDate   = m_strEndDate;

    // m_rptMinutes is the denominator for every percentage in completeOneTarget and the
    // full-period amount in setTargetToOneState. A zero-length window makes it zero, so those
    // float percentages come out NaN or infinite.
    m_rptMinutes = oracle.sysman.vt.slr.SlrAvUtil.GetDateDiffMinutes(  m_calRptEnd,
                                                                     m_calRptStart);

    // The select list order must match the static column constants at the bottom: date 0, severity
    // 1, registration status 2, agent state 3, name 4, type 5, record type 6, annotation 7.
    String sql = getSQL(vect, m_strStartDate, m_strEndDate);
    VxxtTRACE.out(sql);

    try
    {
      // Every cell comes back as a string. The numeric columns go through Long.parseLong, so a
      // null or non-numeric cell throws and ends up in the catch below.
      String[][] strResults = m_sess.executeQuery(sql);
      int rowCount = strResults.length;
      // in the "if" below, the query executed fine, but there were no results returned
      if (rowCount == 0)
      {
          /* If there is no data for the objects during the reporting period, then check
             if there is past data. That's the only way we can accurately determine if the
             object is UP,DOWN, or UNKNOWN. */

          checkForPreviousData(m_strStartDate, vect);

          // On this path the vector carries whatever totals setTargetToOneState gave to targets
          // that have earlier records. The "Overall Timeline" key is not set here.
          context.put("Target Vector", vect);

          // No row has been replayed on this path, so the blackout vector holds only entries left
          // by earlier calls on this instance.
          if (m_vectBlackouts.size() > 0)
          {
             context.put("Blackout Vector", m_vectBlackouts);
          }

          return true;
      }

      for (int i = 0; i < strResults.length; i++)
      {
        severity       = Long.parseLong(strResults[i][columnSeverity]);
        regStatus      = Long.parseLong(strResults[i][columnRegStatus]);
        agentState     = Long.parseLong(strResults[i][columnAgentState]);
        recType        = Long.parseLong(strResults[i][columnRecordType]);
        String strTargetName = strResults[i][columnTargetName];
        String strTargetType = strResults[i][columnTargetType];
        String strAnnot  = strResults[i][columnAnnotation];

        /* Read a record from the database, process it, and then get rid of all the data
           for the record to keep the memory usage down */
        m_strCurrDate = strResults[i][columnOccurDate];

        // The ParsePosition is reused for every row. Its index must go back to 0, or parsing would
        // start where the last parse ended and return null. A null date makes calCurrDate.setTime
        // throw, which the catch turns into a RenderingFailureException.
        pos.setIndex(0);
        date = oracle.sysman.vt.slr.SlrAvUtil.dateTemplate.parse(m_strCurrDate, pos);
        calCurrDate.setTime(date);

        // only process a record that differs from the previous one
        if (  (severityOld   != severity)
           || (regStatusOld  != regStatus)
           || (agentStateOld != agentState)
           || (strDateOld == null || strDateOld.compareTo(m_strCurrDate) != 0)
           || (!strOldService.equals(strTargetName+':'+strTargetType)))
        {
          // A row gets here unless severity, registration status, agent state, timestamp text and
          // "name:type" all equal those of the last processed row. On the first row strDateOld is
          // null, so the short-circuit accepts it before strOldService.equals can run on a null. A
          // name/type pair missing from vect yields a null target here.
          objTarget = getCurrentTargetObject(vect, strTargetName, strTargetType);

          addToTargetAccumulators(objTarget, calCurrDate, severity, regStatus, agentState, recType, strAnnot);

          // These become the comparison baseline for the duplicate check on the next row. Only
          // processed rows update them.
          severityOld     = severity;
          regStatusOld    = regStatus;
          agentStateOld   = agentState;
          strDateOld      = m_strCurrDate;
          strOldService   = strTargetName + ':' + strTargetType;

          // get rid of this record's data now that it's been processed
          for (int j = 0; j < 8; j++)
          {
            // The bound of eight is the width of the select list. Rows skipped as duplicates keep
            // their strings until strResults is dropped.
            strResults[i][j] = null;
          }
        }

      }	/* end for loop */

      /* Having read all the data into memory, process each service */
      for (int i = 0; i < vect.size(); i++)
      {
        // Every target in vect is finished here, including targets that received no rows. That is
        // where completeOneTarget's no-data branch falls back to the pre-window state.
        completeOneTarget((oracle.sysman.vt.slr.SlrAvTargAvailData)vect.elementAt(i), m_sess, m_strStartDate);
      }

      context.put("Target Vector", vect);

      // The timeline holds one SlrAvOccurrence per processed row, in the query's local_date order
      // across all targets.
      context.put("Overall Timeline", m_vectAllOccurrences);

    if (m_vectBlackouts.size() > 0)
    {
       context.put("Blackout Vector", m_vectBlackouts);
    }
      strResults = null;

      // This only asks the JVM to collect. Dropping strResults just before makes the row strings
      // collectable.
      System.gc();

    }	/* end try block */
    catch(Exception e)
    {
      VxxtTRACE.out(e);
      // Only the exception text travels upward. The stack trace goes to the trace output alone.
      throw new RenderingFailureException(e.toString());
    }

    // Only the non-empty path reaches this memory trace, because the empty path returns earlier.
    VxxtTRACE.out("*******************************************************");
    VxxtTRACE.out("**  Memory Usage @ END of accumulateAvialData() is:  ");
    oracle.sysman.vt.slr.SlrUtil.TRACE_MEM();
    VxxtTRACE.out("*******************************************************");

    // returnCode is never reassigned after its declaration, so success is always reported as true
    // and failure only as an exception.
    return returnCode;
  }

  /**
   * Routes minutes by the target's previous state: 1 to uptime, 2 to downtime, 3 to unknown and 4
   * to blackout. Any other value goes to unknown, including the -1 that getPreviousStateRec
   * returns when no earlier record exists. Example: previous state 2 and 30 minutes add 30 to
   * downtime.
   */
  public void addTimeToTarget(float minutes, oracle.sysman.vt.slr.SlrAvTargAvailData objTarget)
  {
    switch(objTarget.getPrevState())
    {
      case 1:
        objTarget.addToUptime(minutes);
  	    break;

      case 2:
    	  objTarget.addToDowntime(minutes);
      	break;

      case 3:
    	  objTarget.addToUnknownTime(minutes);
      	break;

      case 4:
        objTarget.addToBlackoutTime(minutes);
        break;

      default:
    	  objTarget.addToUnknownTime(minutes);
      	break;
    }
  }

  /**
   * Files the target's "name,type" key in the list for its starting state and records that state
   * on the target. States 5 and anything outside 1 to 4 are filed and stored as unknown (3).
   * Nothing checks for an existing entry, so repeated calls add duplicate keys.
   */
  protected void setInitialServiceState(int initialState, oracle.sysman.vt.slr.SlrAvTargAvailData objTarget)
  {
    StringBuffer osTemp = new StringBuffer(objTarget.getTargetName());
    osTemp.append(",");
    osTemp.append(objTarget.getTargetType());

    switch (initialState)
    {
      case 1:
        m_vectUp.addElement(osTemp.toString());
        objTarget.setInitialTargetState(1);
        break;

      case 2:
        m_vectDn.addElement(osTemp.toString());
        objTarget.setInitialTargetState(2);
        break;

      case 3:
        m_vectUnk.addElement(osTemp.toString());
        objTarget.setInitialTargetState(3);
        break;

      case 4:
        m_vectBlk.addElement(osTemp.toString());
        objTarget.setInitialTargetState(4);
        break;

      case 5:
        m_vectUnk.addElement(osTemp.toString());
        objTarget.setInitialTargetState(3);
        break;

      default:
        m_vectUnk.addElement(osTemp.toString());
        objTarget.setInitialTargetState(3);
        break;
    }
  }

  /**
   * Runs before addToTargetAccumulators overwrites the target's previous state and date. Each
   * occurrence therefore pairs the state being left, and the time it began, with the new state and
   * this record's time.
   */
  private void addToOverallOccurrenceLog(oracle.sysman.vt.slr.SlrAvTargAvailData objTarget, int currState,
      java.util.Calendar calConvertedGMT, long severity, long regStatus, long agentState, long recType, String strAnnot)
  {
    // An agent up record is logged in the timeline with an unknown previous state.
    int currState2 = 3;
    // currState2 is the "from" state written into the occurrence. Any agent state other than 302
    // uses the target's stored previous state.
    if (agentState == 302L)
      currState2 = 3;
    else
      currState2 = objTarget.getPrevState();

    oracle.sysman.vt.slr.SlrAvOccurrence occurr = new oracle.sysman.vt.slr.SlrAvOccurrence(  currState2,
                                                            currState,
                                                            calConvertedGMT,
                                                            objTarget.m_calPrevDate,
                                                            objTarget.getTargetName(),
                                                            objTarget.getTargetType(),
                                                            severity,
                                                            regStatus,
                                                            agentState,
                                                            recType,
                                                            objTarget.inBlackout());
    m_vectAllOccurrences.addElement(occurr);

    // Blackout records are collected for the blackout table.
    if(  (recType == 5L)
      || (recType == 6L)
      )
    {
      // The record type is kept so the blackout table can show whether the row starts or ends a
      // blackout.
      oracle.sysman.vt.slr.SlrAvBlackoutObject blackout = new oracle.sysman.vt.slr.SlrAvBlackoutObject(  objTarget.getTargetName(),
                                                           objTarget.getTargetType(),
                                                           recType,
                                                           calConvertedGMT.getTime());
      m_vectBlackouts.addElement(blackout);
    }

    /* When the target comes back up, close the open downtime period.
       If the target is in blackout, the downtime is marked as scheduled
       and gets the blackout annotation. */
    if (currState == 1 && objTarget.vectDowntime.size() > 0 && agentState != 302L)
    {
      // Only the newest downtime entry is examined. Only an entry with no up date yet gets closed,
      // so a later up record never moves an already closed period. Agent-up records (302) never
      // close a period.
      oracle.sysman.vt.slr.SlrAvDowntimeObject downtime = (oracle.sysman.vt.slr.SlrAvDowntimeObject)objTarget.vectDowntime.lastElement();
      if (downtime.getUpDate() == null)
      {
        downtime.setUpDate(calConvertedGMT.getTime());
        if (objTarget.inBlackout())
        {
          downtime.setAnnotation(objTarget.getBlackoutAnnotation());
          downtime.setScheduledDownFlag();
        }
      }
    }

    // A new period opens only on a transition into state 2, because getPrevState still holds the
    // old state at this point. Consecutive down records therefore add no duplicates. Example:
    // previous 1, current 2 opens a period at this record's time with its annotation.
    if (currState == 2 && agentState != 302L && objTarget.getPrevState() != 2)
    {
      oracle.sysman.vt.slr.SlrAvDowntimeObject downtime = new oracle.sysman.vt.slr.SlrAvDowntimeObject(calConvertedGMT.getTime(), strAnnot);

      objTarget.vectDowntime.addElement(downtime);
    }
  }

  /**
   * Builds one statement for all targets. It ORs the (name, type) pairs, adds an outer parenthesis
   * when there is more than one pair, drops severities 20 and 18, bounds local_date inclusively at
   * both ends and orders by time. Example with targets a/t1 and b/t2: "where ((target_name = 'a'
   * and target_type = 't1')  OR (target_name = 'b' ...) )and severity != 20 ...". Expects at least
   * one target.
   */
  private String getSQL(  java.util.Vector vect,
          String  strStartDate,
          String  strEndDate)
  {
    StringBuffer softwareServiceQuery = new StringBuffer("select to_char(local_date, 'MM-DD-YYYY HH24:MI:SS'), severity, registration_status, target_agent_state, target_name, target_type, record_type, annotation ");
    // A flag value of exactly "true" reads the same table through an Oracle database link. Any
    // other value reads the local table.
    if(m_strBOLDefined.compareTo("true") == 0)
      softwareServiceQuery.append("from SMP_VDE_EVENT_ARCHIVE@bol.example ");
    else
      softwareServiceQuery.append("from SMP_VDE_EVENT_ARCHIVE ");

    softwareServiceQuery.append("where ");

    if (vect.size() > 1)
      softwareServiceQuery.append("(");

    for (int i = 0; i < vect.size(); i++)
    {
      oracle.sysman.vt.slr.SlrAvTargAvailData objTarget = (oracle.sysman.vt.slr.SlrAvTargAvailData)vect.elementAt(i);

      softwareServiceQuery.append("(target_name = '");
      softwareServiceQuery.append(escapeSqlLiteral(objTarget.getTargetName()));
      softwareServiceQuery.append("' and target_type = '");
      softwareServiceQuery.append(escapeSqlLiteral(objTarget.getTargetType()));
      softwareServiceQuery.append("') ");

      if (i < (vect.size()-1))
      {
        softwareServiceQuery.append(" OR ");
      }

    }

    // The traced text is the statement built so far, without the closing parenthesis or the
    // severity and date filters.
    VxxtTRACE.out(softwareServiceQuery);

    if (vect.size() > 1)
      softwareServiceQuery.append(")");

    // No leading space is needed here, because the text before it ends with either "') " or ")",
    // and both are valid before "and".
    softwareServiceQuery.append("and severity != 20");
    softwareServiceQuery.append(" and severity != 18");

    softwareServiceQuery.append(" and local_date >= to_date('");
    // Dates are embedded as literals and parsed with the MM-DD-YYYY HH24:MI:SS mask, so callers
    // must pass strings in exactly that form, for example "03-15-2024 00:00:00".
    softwareServiceQuery.append(escapeSqlLiteral(strStartDate));
    softwareServiceQuery.append("', 'MM-DD-YYYY HH24:MI:SS') and local_date <= to_date('");
    softwareServiceQuery.append(escapeSqlLiteral(strEndDate));
    softwareServiceQuery.append("', 'MM-DD-YYYY HH24:MI:SS') ");

    softwareServiceQuery.append("order by local_date");

    return softwareServiceQuery.toString();

  }

  // Doubles single quotes so a value can sit inside a quoted SQL literal.
  private static String escapeSqlLiteral(String value)
  {
    // A null value stays null, and StringBuffer.append then writes the four characters null into
    // the statement.
    return (value == null) ? null : value.replace("'", "''");
  }

  /**
   * Linear search comparing name and type exactly (case-sensitive). Returns the first match, or
   * null when no entry matches. The per-iteration reset keeps a non-matching candidate from
   * leaking out as the result.
   */
  private oracle.sysman.vt.slr.SlrAvTargAvailData getCurrentTargetObject(java.util.Vector vect, String strTargetName, String strTargetType)
  {
    oracle.sysman.vt.slr.SlrAvTargAvailData objTarget = null;
    int numServices = vect.size();

    for (int i = 0; i < numServices; i++)
    {
      objTarget = null;

      oracle.sysman.vt.slr.SlrAvTargAvailData tempObj = (oracle.sysman.vt.slr.SlrAvTargAvailData)vect.elementAt(i);

      if (  (strTargetName.compareTo(tempObj.getTargetName()) == 0)
        &&  (strTargetType.compareTo(tempObj.getTargetType()) == 0)
        )
      {
        objTarget = tempObj;
        break;
      }

    }

    return objTarget;
  }

  /**
   * The first record seen for a target triggers a one-time setup. The state before the window
   * becomes the previous state and the report start becomes the previous date. The gap from the
   * window start to the first record is therefore charged to the pre-window state. Example: window
   * from 00:00, earlier state up, first record down at 02:00 gives 120 minutes of uptime.
   */
  private void addToTargetAccumulators(oracle.sysman.vt.slr.SlrAvTargAvailData objTarget, java.util.Calendar calConvertedGMT,
      long severity, long regStatus, long agentState, long recType, String strAnnot) throws RenderingFailureException
  {
    int currState                = 3;

    if (!objTarget.accumulatorsOn())
    {
      try
      {
        // If nothing precedes the window this stores -1, which later counts as unknown time and
        // files the target in the unknown list. A down state found here also appends an open
        // downtime entry dated at that earlier record.
        objTarget.setPrevState(getPreviousStateRec(m_strStartDate, objTarget));
        objTarget.m_calPrevDate.setTime(m_calRptStart.getTime());
        objTarget.setDataFoundForTarget();
        setInitialServiceState(objTarget.getPrevState(), objTarget);
        // Setting the flag ensures the setup and its extra query run once per target, not once per
        // row.
        objTarget.accumulatorsOn(true);
      }
      catch(Exception e)
      {
        VxxtTRACE.out(e);
        throw new RenderingFailureException(e.toString());
      }
    }

    // previousState is a local copy, so the agent-up substitution below affects only the state
    // derivation. The stored previous state and the occurrence log do not see it.
    int previousState = objTarget.getPrevState();
    // Save the current state if we encounter an agent down record
    if (agentState == 303L)
    {
      objTarget.setStateBeforeAgentDown(objTarget.getPrevState());
    }
    // An agent up record after an unknown state falls back to the state saved before the agent went down
    if (agentState == 302L && previousState == 3)
    {
      previousState = objTarget.getStateBeforeAgentDown();
    }

    // The occurrence log that follows must run before the previous state and date are overwritten
    // below, because it reads both as the start of the segment that just ended.
    currState = oracle.sysman.vt.slr.SlrAvUtil.GetCurrentState( severity,
                                                                regStatus,
                                                                agentState,
                                                                previousState,
                                                                recType,
                                                                objTarget,
                                                                strAnnot);

          // This adds to the timeline of each occurrence
          addToOverallOccurrenceLog(  objTarget,
                                      currState,
                                      calConvertedGMT,
                                      severity,
                                      regStatus,
                                      agentState,
                                      recType,
                                      strAnnot);

    // Add the amount of time that corresponds to the previous state before overwriting
    // it with the *current* state
    if (currState != objTarget.getPrevState())
    {
      // minutes spent in the previous state
      float newUptime = oracle.sysman.vt.slr.SlrAvUtil.GetDateDiffMinutes(calConvertedGMT, objTarget.m_calPrevDate);
      // When the state changes, the minutes since the last change go to the old state's bucket.
      // When the state repeats, no time is added and the previous date stays put, so the run is
      // counted in one piece later. Example: up at 01:00, up at 02:00, down at 03:00 adds 120
      // minutes of uptime at 03:00.
      addTimeToTarget(newUptime, objTarget);

      // state 5 continues with the last state recorded during the blackout
      if (currState == 5)
      {
        currState = objTarget.getLastStateDuringBlackout();
      }

      objTarget.setPrevState(currState);
      objTarget.m_calPrevDate.setTime(calConvertedGMT.getTime());
      // m_datePrev is kept as a Date copy of the same instant held in m_calPrevDate.
      objTarget.m_datePrev = objTarget.m_calPrevDate.getTime();
      }
  }

  /**
   * Targets flagged by noDataForService get the pre-window lookup, which may give them one state
   * for the whole window. Every other target has its last segment charged up to the report end,
   * and then gets four percentages of m_rptMinutes. Example: a 1440-minute window with 1080
   * minutes up and 360 down gives 75 and 25.
   */
  private void completeOneTarget(oracle.sysman.vt.slr.SlrAvTargAvailData objTarget, VdbCORBASession m_sess, String m_strStartDate)
    throws RenderingFailureException
  {
    if (objTarget.noDataForService() == true)
    {
        try
        {
          checkForPreviousData(m_strStartDate, objTarget);
        }
        catch(Exception e)
        {
          VxxtTRACE.out(e);
          throw new RenderingFailureException(e.toString());
        }
    }
    else
    {
      // This tail segment runs from the last state change to the report end and goes to the state
      // in effect at that change.
      float newUptime = oracle.sysman.vt.slr.SlrAvUtil.GetDateDiffMinutes(m_calRptEnd, objTarget.m_calPrevDate);
      addTimeToTarget(newUptime, objTarget);

      // calculate percent uptime
      objTarget.setPctUptime(((objTarget.getUptime()/m_rptMinutes) * 100));

      // calculate percent downtime
      objTarget.setPctDowntime(((objTarget.getDowntime()/m_rptMinutes) * 100));

      // calculate percent unknown time
      objTarget.setPctUnknown(((objTarget.getUnknownTime()/m_rptMinutes) * 100));

      objTarget.setPctBlackoutTime(((objTarget.getBlackoutTime()/m_rptMinutes) * 100));
    }
  }

  /**
   * Down outranks unknown, and unknown outranks up. The blackout list is not consulted, so targets
   * that are only in blackout leave the result at 1. Example: up holds a and unknown holds b,
   * which gives 3.
   */
  protected int getOverallState()
  {
    int overallSvcState = 1;

    if (m_vectDn.size() > 0)
    {
      overallSvcState = 2;
    }
    else if (m_vectUnk.size() > 0)
    {
      overallSvcState = 3;
    }
    else
    {
      overallSvcState = 1;
    }

    return overallSvcState;
  }

  /**
   * Replays one occurrence against the running lists. It removes the service from the list of its
   * previous state and adds it to the list of its current state, then recomputes the overall
   * state. A current state outside 1 to 4 is added nowhere. Removal works only when getService
   * returns a string equal to the stored key.
   */
  protected int getCurrOverallState(oracle.sysman.vt.slr.SlrAvOccurrence occur)
  {
    int currGlobalState = 4;

    switch(occur.getPrevState())
    {
      case 1:
        removeFromUpList(occur.getService());
        break;
  
      case 2:
        removeFromDownList(occur.getService());
        break;
  
      case 3:
        removeFromUnknownList(occur.getService());
        break;
  
      case 4:
        removeFromBlackoutList(occur.getService());
        break;
        
      default:
        removeFromUnknownList(occur.getService());
        break;
    }
  
    switch(occur.getCurrState())
    {
      case 1:
        addToUpList(occur.getService());
        break;
  
      case 2:
        addToDownList(occur.getService());
        break;
  
      case 3:
        addToUnknownList(occur.getService());
        break;
  
      case 4:
        addToBlackoutList(occur.getService());
        break;
    }
  
    currGlobalState = getOverallState();
  
    return currGlobalState;
  }

  /**
   * Removes only the first equal entry. A key added twice by the unchecked add helpers leaves one
   * copy behind. The other three remove helpers follow the same rule.
   */
  private void removeFromUpList(String service)
  {
    for (int j = 0; j < m_vectUp.size(); j++)
    {
      if (((String)m_vectUp.elementAt(j)).compareTo(service) == 0)
      {
        m_vectUp.removeElementAt(j);
        break;
      }
    }

  }

  private void removeFromDownList(String service)
  {
    for (int j = 0; j < m_vectDn.size(); j++)
    {
      if (((String)m_vectDn.elementAt(j)).compareTo(service) == 0)
      {
        m_vectDn.removeElementAt(j);
        break;
      }
    }

  }

  private void removeFromUnknownList(String service)
  {
    for (int j = 0; j < m_vectUnk.size(); j++)
    {
      if ( ((String)m_vectUnk.elementAt(j)).compareTo(service) == 0)
      {
        m_vectUnk.removeElementAt(j);
        break;
      }
    }

  }

  private void removeFromBlackoutList(String service)
  {
    for (int j = 0; j < m_vectBlk.size(); j++)
    {
      if ( ((String)m_vectBlk.elementAt(j)).compareTo(service) == 0)
      {
        m_vectBlk.removeElementAt(j);
        break;
      }
    }

  }

  /**
   * Appends without checking for an existing entry. The same holds for the down, unknown and
   * blackout variants below.
   */
  private void addToUpList(String service)
  {
    m_vectUp.addElement(service);
  }

  private void addToDownList(String service)
  {
    m_vectDn.addElement(service);
  }

  private void addToUnknownList(String service)
  {
    m_vectUnk.addElement(service);
  }

  private void addToBlackoutList(String service)
  {
    m_vectBlk.addElement(service);
  }

  /**
   * Writes a localized note and a borderless table with one row per target flagged by
   * noDataForService, showing the display type and the name. The table tags are written even when
   * no target qualifies, leaving an empty table. Row breaks use the platform line separator.
   */
  public void noAvailDataForSomeServ(EMClientRegistry theRegistry, StringBuffer sb,
                                     java.util.Vector vect)
  {
    String strNl = System.getProperty("line.separator", "\n");

    sb.append("<BR><I>");
    sb.append(oracle.sysman.vt.slr.SlrStr.getMessage("5568"));
    sb.append("</I><BR><BR>");

    StringBuffer strTableBegin  = new StringBuffer();
    String strTableEnd          = null;

    strTableBegin.append("<TABLE BORDER=0>");
    strTableBegin.append(strNl);

    sb.append(strTableBegin);

    for (int i = 0; i < vect.size(); i++)
    {
      oracle.sysman.vt.slr.SlrAvTargAvailData objTarget = (oracle.sysman.vt.slr.SlrAvTargAvailData)vect.elementAt(i);

      if (objTarget.noDataForService() == true)
      {
        StringBuffer strTableRow = new StringBuffer();

        strTableRow.append("<TR>");
        strTableRow.append(strNl);

        strTableRow.append("<TD>&nbsp;&nbsp;&nbsp;&nbsp;</TD>");

        strTableRow.append("<TD><I>");
        strTableRow.append(getDisplayTypeName(theRegistry, objTarget.getTargetType()));
        strTableRow.append("</I></TD>");
        strTableRow.append(strNl);

        strTableRow.append("<TD><I>");
        strTableRow.append(objTarget.getTargetName());
        strTableRow.append("</I></TD>");
        strTableRow.append(strNl);

        strTableRow.append("</TR>");

        sb.append(strTableRow);
      }
    }

    strTableEnd = "</TABLE>" + strNl;
    sb.append(strTableEnd);
  }

  /**
   * Returns -1 when the target has no earlier record. Otherwise it returns the state derived from
   * the newest record before the window, ignoring severities 20 and 18. It also leaves that
   * record's fields in the m_long* and m_strAnnotation fields for getStateChangesForTarget to
   * read. A derived down state appends a downtime entry, so each call that finds one adds another
   * entry.
   */
  protected int getPreviousStateRec(String m_strStartDate, oracle.sysman.vt.slr.SlrAvTargAvailData oTarget)
    throws RenderingFailureException
  {
    int intPrevState  = -1;  // Signifies that no prev state was found
    int currState     = 3;
    int lastState     = 3;


    String[][] result;
    String strRecDate          = null;
    java.text.ParsePosition pos                         = new java.text.ParsePosition(0);
    StringBuffer prevStateSql       = new StringBuffer("");

    /*  with the following query, we now have the records in an order
    where the first row returned will be the most recent previous state. */
    if (m_strBOLDefined.equals("true"))
    {
      prevStateSql.append("select severity, registration_status, target_agent_state, record_type, to_char(local_date, 'MM-DD-YYYY HH24:MI:SS'), annotation from (select severity, registration_status, target_agent_state, record_type, local_date, annotation from ");
      prevStateSql.append("SMP_VDE_EVENT_ARCHIVE@bol.example");

      prevStateSql.append(" where severity != 20");
      prevStateSql.append(" and severity != 18");
      prevStateSql.append(" and local_date < to_date('");
      prevStateSql.append(escapeSqlLiteral(m_strStartDate));
      prevStateSql.append("','MM-DD-YYYY HH24:MI:SS') and ");

    } // if (m_strBOLDefined.equals("true"))
    else
    {
      prevStateSql.append("select severity, registration_status, target_agent_state, record_type, to_char(local_date, 'MM-DD-YYYY HH24:MI:SS'), annotation from (select severity, registration_status, target_agent_state, record_type, local_date, annotation from ");
      prevStateSql.append("SMP_VDE_EVENT_ARCHIVE");
      prevStateSql.append(" where severity != 20");
      prevStateSql.append(" and severity != 18");
      prevStateSql.append(" and local_date < to_date('");
      prevStateSql.append(escapeSqlLiteral(m_strStartDate));
      prevStateSql.append("','MM-DD-YYYY HH24:MI:SS') and ");
    } // if (m_strBOLDefined.equals("true")) {} else {}


    prevStateSql.append("target_name = '");
    prevStateSql.append(escapeSqlLiteral(oTarget.getTargetName()));
    prevStateSql.append("' and ");
    prevStateSql.append("target_type = '");
    prevStateSql.append(escapeSqlLiteral(oTarget.getTargetType()));
    prevStateSql.append("' ");
    prevStateSql.append("order by local_date DESC");
    prevStateSql.append(") ");
    // The rownum filter is applied to the already descending inner result, so it keeps the five
    // most recent records, with row 0 the newest.
    prevStateSql.append("where rownum < 6");

    VxxtTRACE.out(prevStateSql.toString());

    try
    {
      result = m_sess.executeQuery(prevStateSql.toString());

      if (result.length == 0)
      {
        return intPrevState;
      }

      // Start with the most recent record.
      int resultRow = 0;
      m_longSeverity   = Long.parseLong(result[resultRow][0]);
      m_longRegStatus  = Long.parseLong(result[resultRow][1]);
      m_longAgentState = Long.parseLong(result[resultRow][2]);
      m_longRecType = Long.parseLong(result[resultRow][3]);
      m_strAnnotation = result[resultRow][5];
      strRecDate = result[resultRow][4];

      if (m_longAgentState == 303L || m_longAgentState == 302L)
      {
        /* Look back through up to 5 records for the most recent one that
           is not of record type 2, and derive the state prior to the
           agent record from it. */
        int index = 0;
        // For an agent record the walk starts again at row 0 and stops after the first row whose
        // type is not 2, or after five rows or the end of the result. Example: types [2, 2, 1]
        // read rows 0, 1 and 2 and use row 2. If all five rows are type 2, the values of row 4 are
        // used. A non-type-2 newest row skips the loop entirely.
        long tempRecType      = m_longRecType;
        long tempSeverity     = m_longSeverity;
        long tempRegStatus    = m_longRegStatus;
        long tempAgentState   = m_longAgentState;

        while (  (tempRecType == 2L)
              && (index < 5)
              && (index < result.length)
              )
        {
          tempSeverity   = Long.parseLong(result[index][0]);
          tempRegStatus  = Long.parseLong(result[index][1]);
          tempAgentState = Long.parseLong(result[index][2]);
          tempRecType    = Long.parseLong(result[index][3]);
          index++;
        }
        // The chosen row is evaluated with 3 as its previous state. The result becomes the
        // previous state for the newest record and is also stored as the state before the agent
        // went down.
        int lastStateBeforeAgentDown = oracle.sysman.vt.slr.SlrAvUtil.GetCurrentState( tempSeverity,
                                                                 tempRegStatus,
                                                                 tempAgentState,
                                                                 3,
                                                                 tempRecType,
                                                                 oTarget,
                                                                 m_strAnnotation);
        lastState = lastStateBeforeAgentDown;
        m_intStatePriorToAgentDown = lastStateBeforeAgentDown;
      }

      // Clears the six string cells of the newest row once they have been parsed into fields.
      for (int i = 0; i < 6; i++)
      {
        result[0][i] = null;
      }

      // lastState stays 3 unless the newest record is an agent record, in which case it holds the
      // state derived in the block above.
      currState = oracle.sysman.vt.slr.SlrAvUtil.GetCurrentState(m_longSeverity,
                                               m_longRegStatus,
                                               m_longAgentState,
                                               lastState,
                                               m_longRecType,
                                               oTarget,
                                               m_strAnnotation);

      if (currState == 2)
      {
        /* We've encountered a down state. Create a new object
           and set up the first downtime array element.*/
        oracle.sysman.vt.slr.SlrAvDowntimeObject downtime = new oracle.sysman.vt.slr.SlrAvDowntimeObject(  strRecDate, m_strAnnotation);
        oTarget.vectDowntime.addElement(downtime);
      }
      result = null;
      return currState;
    }
    catch(Exception e)
    {
      VxxtTRACE.out(e);
      throw new RenderingFailureException(e.toString());
    }

  }

  /**
   * Finds the most recent record before the window whose agent state is not 302. Unlike
   * getPreviousStateRec, it applies no severity filter. It evaluates that record with 3 as the
   * previous state, and returns 3 when no such record exists.
   */
  protected int getPrevNonAgentUpRec(String m_strStartDate, oracle.sysman.vt.slr.SlrAvTargAvailData oTarget)
    throws RenderingFailureException
  {
    int lastNonAgentUpState         = -1;  // Signifies that no prev state was found

    String[][] result;
    java.text.ParsePosition pos                         = new java.text.ParsePosition(0);
    StringBuffer prevStateSql                   = new StringBuffer("select severity, registration_status, target_agent_state, record_type, annotation from (select severity, registration_status, target_agent_state, record_type, annotation ");
    if(m_strBOLDefined.compareTo("true") == 0)
      prevStateSql.append("from SMP_VDE_EVENT_ARCHIVE@bol.example ");
    else
      prevStateSql.append("from SMP_VDE_EVENT_ARCHIVE ");

    prevStateSql.append("where local_date < to_date('");
    prevStateSql.append(escapeSqlLiteral(m_strStartDate));
    prevStateSql.append("','MM-DD-YYYY HH24:MI:SS') and ");
    prevStateSql.append("target_name = '");
    prevStateSql.append(escapeSqlLiteral(oTarget.getTargetName()));
    prevStateSql.append("' and ");
    prevStateSql.append("target_type = '");
    prevStateSql.append(escapeSqlLiteral(oTarget.getTargetType()));
    prevStateSql.append("' and ");
    prevStateSql.append("target_agent_state != 302 ");
    prevStateSql.append("order by local_date DESC");
    prevStateSql.append(") ");
    prevStateSql.append("where rownum < 2");

    try
    {
      result = m_sess.executeQuery(prevStateSql.toString());

      if (result.length == 0)
      {
        return 3;
      }
      lastNonAgentUpState = oracle.sysman.vt.slr.SlrAvUtil.GetCurrentState(Long.parseLong(result[0][0]),
                                                     Long.parseLong(result[0][1]),
                                                     Long.parseLong(result[0][2]),
                                                     3,
                                                     Long.parseLong(result[0][3]),
                                                     oTarget,
                                                     result[0][4]);
      return lastNonAgentUpState;

    }
    catch(Exception e)
    {
      VxxtTRACE.out(e);
      throw new RenderingFailureException(e.toString());
    }
  }

  /**
   * Looks up the pre-window state for each target in order. The first failure stops the loop, and
   * later targets are not examined.
   */
  protected void checkForPreviousData(String m_strStartDate, java.util.Vector vect)
    throws RenderingFailureException
  {
    oracle.sysman.vt.slr.SlrAvTargAvailData objTarget;

    for (int i = 0; i < vect.size(); i++)
    {
      objTarget = (oracle.sysman.vt.slr.SlrAvTargAvailData)vect.elementAt(i);
      // try to find any older record that might shed some light
      // on whether or not the service was UP/DOWN sometime
      // back in the date range specified for the report.
      try
      {
        checkForPreviousData(m_strStartDate, objTarget);
      }
      catch(Exception e)
      {
        VxxtTRACE.out(e);
        throw new RenderingFailureException(e.toString());
      }
    }
  }

  /**
   * A state of -1 leaves the target untouched. Any other state is applied to the whole window and
   * the target is filed in the matching state list, on top of the downtime entry
   * getPreviousStateRec may already have added.
   */
  protected void checkForPreviousData(String m_strStartDate, oracle.sysman.vt.slr.SlrAvTargAvailData objTarget)
      throws RenderingFailureException
  {
    try
    {
      int state = getPreviousStateRec(m_strStartDate, objTarget);

    if(state != -1)
      {
      /* If we found past data, apply its state to the whole
         reporting period.*/
        setTargetToOneState(objTarget, state);
        setInitialServiceState(state, objTarget);
      }
    }
    catch(Exception e)
    {
      VxxtTRACE.out(e);
      throw new RenderingFailureException(e.toString());
    }
  }

  /**
   * Marks the target as having data. For states 1, 2 and 3 it adds the full window length to that
   * bucket and sets that percentage to 100. Example: a 1440-minute window in state 2 adds 1440
   * minutes of downtime at 100 percent. State 4 or any other value marks data found without adding
   * time.
   */
  private void setTargetToOneState(oracle.sysman.vt.slr.SlrAvTargAvailData objTarget, int prevState)
  {
    objTarget.setDataFoundForTarget();

    if (prevState == 1)
    {
      objTarget.addToUptime(m_rptMinutes);
      objTarget.setPctUptime((float)100.0);
    }
    else if (prevState == 2)
    {
      objTarget.addToDowntime(m_rptMinutes);
      objTarget.setPctDowntime((float)100.0);
    }
    else if (prevState == 3)
    {
      objTarget.addToUnknownTime(m_rptMinutes);
      objTarget.setPctUnknown((float)100.0);
    }
  }

  public void writeBlackoutTable(StringBuffer sb, java.util.Vector vectBlackouts)
  {
    // Replaces the field, so reportHasBlackouts and any later table call on this instance see the
    // passed vector.
    m_vectBlackouts = vectBlackouts;
    writeBlackoutTable(sb);
  }

  /**
   * Writes a localized heading and a four-column table (name, type, start or end text, timestamp)
   * from m_vectBlackouts in insertion order. After accumulateAvailData that order follows the
   * query's time order. An empty vector passes a zero-row array to the table helper.
   */
  public void writeBlackoutTable(StringBuffer sb)
  {
    sb.append("<BR><BR>");
    sb.append("<B>"+oracle.sysman.vt.slr.SlrStr.getMessage("5477")+"</B><BR>");

    String[] BLACKOUT_HEADERS =
    {
        oracle.sysman.vt.slr.SlrStr.getMessage("5461"),
        oracle.sysman.vt.slr.SlrStr.getMessage("5462"),
        oracle.sysman.vt.slr.SlrStr.getMessage("5609"),
        oracle.sysman.vt.slr.SlrStr.getMessage("6129")
    };

    String[][] strBlackout = new String[m_vectBlackouts.size()][4];
    for (int k = 0; k < m_vectBlackouts.size(); k++)
    {
      oracle.sysman.vt.slr.SlrAvBlackoutObject blackout = (oracle.sysman.vt.slr.SlrAvBlackoutObject)m_vectBlackouts.elementAt(k);
      strBlackout[k][0] = blackout.getTargetName();
      strBlackout[k][1] = blackout.getTargetType();
      strBlackout[k][2] = blackout.getStartOrEndText();
      strBlackout[k][3] = blackout.getTimestampStr();
    }

    oracle.sysman.vt.reporting.TableHelper table = new oracle.sysman.vt.reporting.TableHelper();

    table.setColHeaders(BLACKOUT_HEADERS);

    sb.append(table.saveTable(strBlackout));
    table = null;
    strBlackout = null;
  }

  /**
   * Besides the note, this records the string "true" under "Unknown Time Description" so later
   * rendering can tell the note was emitted. The overall caveat below writes no such key.
   */
  public void addUnknownTimeDescription(ReportContext context, StringBuffer b)
  {
    b.append("<BR><BR><I>"+oracle.sysman.vt.slr.SlrStr.getMessage("5610")+"</I>");
    context.put("Unknown Time Description", new String("true"));
  }

  public void addOverallBlackoutCaveat(ReportContext context, StringBuffer b)
  {
    b.append("<BR><I>"+oracle.sysman.vt.slr.SlrStr.getMessage("5611")+"</I><BR>");
  }

  public void addAgentBlackoutCaveat(ReportContext context, StringBuffer b)
  {
    b.append("<BR><I>"+oracle.sysman.vt.slr.SlrStr.getMessage("5606")+"</I>");
    context.put("Agent Blackout Caveat", new String("true"));
  }

  public boolean reportHasBlackouts()
  {
    if (m_vectBlackouts.size() > 0)
    {
      return true;
    }
    return false;
  }

  /**
   * Builds the target's list of SlrAvStateSeq entries for the window. The first entry comes from
   * the pre-window state and is stamped with m_now. Each later entry comes from a non-repeated
   * record with record_type above 0. Every row updates m_intStatePriorToAgentDown, which
   * SetCurrentStateTxt receives for the next row.
   */
  protected void getStateChangesForTarget(  VdbCORBASession  m_sess,
                                            oracle.sysman.vt.slr.SlrAvTargAvailData   objTarget,
                                            String                    m_strStartDate,
                                            String                    m_strEndDate,
                                            java.util.Date                  m_now,
                                            java.util.Date                  m_prevRptDate,
                                            int                       type,
                                            boolean                   scheduledBlackoutSupportEnabled)
    throws RenderingFailureException
  {
    // Used both as the starting sequence state and as the value m_intStatePriorToAgentDown returns
    // to after any record that is not an agent-down record.
    final int                                 unknownBeforeFirstRec  = 0;
    long                                      severity = 0L;
    long                                      regStatus = 0L;
    long                                      agentState = 0L;
    long                                      recType = 0L;
    boolean                                   isFirstRec             = true;

    java.text.ParsePosition pos = new java.text.ParsePosition(0);
    // These locals shadow the class constants, because this query selects node and msg_output and
    // has no name or type columns.
    final short columnOccurDate           = 0;
    final short                               columnSeverity      = 1;
    final short                               columnRegStatus     = 2;
    final short                               columnAgentState    = 3;
    final short                               columnNode          = 4;
    final short                               columnRecordType    = 5;
    final short                               columnAnnotation    = 6;
    final short                               columnMsgOutput     = 7;

    String strSvcName = null;
    String strSvcType = null;
    String strSvcNode = null;
    String strRecDate = null;
    String strRecAnnot = null;
    String strMsgOutput = null;
    java.util.Date svcDate;
    long severityOld = 0L;
    long oldRegStatus = 0L;
    long oldAgentState = 0L;
    String strDateOld = null;

    String[][] result;

    oracle.sysman.vt.slr.SlrAvStateSeq seq = null;
    this.m_sess = m_sess;
    int currState = 3;
    int prevStateInSequence = unknownBeforeFirstRec;

    java.text.FieldPosition fp = new java.text.FieldPosition(0);

    StringBuffer softwareServiceQuery = new StringBuffer("select to_char(local_date, 'MM-DD-YYYY HH24:MI:SS'), severity, registration_status, target_agent_state, node, record_type, annotation, msg_output ");

    if(m_strBOLDefined.compareTo("true") == 0)
      softwareServiceQuery.append("from SMP_VDE_EVENT_ARCHIVE@bol.example ");
    else
      softwareServiceQuery.append("from SMP_VDE_EVENT_ARCHIVE ");

    softwareServiceQuery.append("where target_name = '");
    softwareServiceQuery.append(escapeSqlLiteral(objTarget.getTargetName()));
    softwareServiceQuery.append("' and target_type = '");
    softwareServiceQuery.append(escapeSqlLiteral(objTarget.getTargetType()));
    softwareServiceQuery.append("' and record_type > 0 ");
    softwareServiceQuery.append(" and local_date >= to_date('");
    softwareServiceQuery.append(escapeSqlLiteral(m_strStartDate));
    softwareServiceQuery.append("', 'MM-DD-YYYY HH24:MI:SS') ");
    softwareServiceQuery.append(" and local_date <= to_date('");
    softwareServiceQuery.append(escapeSqlLiteral(m_strEndDate));
    softwareServiceQuery.append("', 'MM-DD-YYYY HH24:MI:SS') ");
    softwareServiceQuery.append("and severity != 20 ");

    softwareServiceQuery.append("and severity != 18 ");
    softwareServiceQuery.append("order by local_date");


    VxxtTRACE.out(softwareServiceQuery);

    // Start the sequence with the state in effect before the reporting period.
    prevStateInSequence = getPreviousStateRec(m_strStartDate, objTarget);

    // getPreviousStateRec must run first, because the m_long* fields and m_strAnnotation read here
    // are the newest pre-window record it left behind.
    if(prevStateInSequence != -1)
       {
        strSvcName = objTarget.getTargetName();
        strSvcType = objTarget.getTargetType();
        strSvcNode = objTarget.getTargetNode();

        seq = new oracle.sysman.vt.slr.SlrAvStateSeq(strSvcName, strSvcType, strSvcNode);

      seq.setAnnotation(m_strAnnotation);
      currState = oracle.sysman.vt.slr.SlrAvUtil.SetCurrentStateTxt(seq, m_longSeverity, m_longRegStatus, m_longAgentState, m_longRecType,
                                                      prevStateInSequence, m_intStatePriorToAgentDown, isFirstRec, scheduledBlackoutSupportEnabled);

        StringBuffer formatStrDate = new StringBuffer();
        formatStrDate = oracle.sysman.vt.slr.SlrAvUtil.seqRptDateTemplate.format(m_now, formatStrDate, fp);
        seq.setTimestampStr(formatStrDate.toString());
      objTarget.vectStateChanges.addElement(seq);
      objTarget.setDataFoundForTarget();
      isFirstRec = false;
      }

    try
    {
      result = m_sess.executeQuery(softwareServiceQuery.toString());

      /* No data during the reporting range and no previous state either. */
      if (prevStateInSequence == -1 && result.length == 0)
      {
	// Both early returns skip System.gc at the end. When a pre-window state existed, its single
	// entry is already stored on the target.
	return;
      }

      if (result.length == 0)
      {
        return;
      }

      objTarget.setDataFoundForTarget();

      // The pre-window entry was already added, so a fresh object is needed for the first
      // in-window row.
      seq = new oracle.sysman.vt.slr.SlrAvStateSeq(objTarget.getTargetName(), objTarget.getTargetType(), objTarget.getTargetNode());

      // The node from the first row is stored on the target. Entries created after this point pick
      // it up through getTargetNode.
      strSvcNode = result[0][columnNode];
      objTarget.setTargetNode(strSvcNode);

      for (int i = 0; i < result.length; i++)
      {
        strRecDate         = result[i][columnOccurDate];
        pos.setIndex(0);
        svcDate = oracle.sysman.vt.slr.SlrAvUtil.dateTemplate.parse(strRecDate, pos);
        severity       = Long.parseLong(result[i][columnSeverity]);
        regStatus      = Long.parseLong(result[i][columnRegStatus]);
        agentState     = Long.parseLong(result[i][columnAgentState]);
        recType        = Long.parseLong(result[i][columnRecordType]);
        strRecAnnot      = result[i][columnAnnotation];
        strMsgOutput     = result[i][columnMsgOutput];

        // Skip records that repeat the previous one, as well as repeated agent records.
        if (  (  (severityOld      != severity)
              || (oldRegStatus     != regStatus)
              || (oldAgentState    != agentState)
              || (strDateOld == null || strDateOld.compareTo(strRecDate) != 0))
            && (!(oldAgentState == 302L && agentState == 302L))
            && (!(oldAgentState == 303L && agentState == 303L))
            && (!(oldAgentState == 302L && severity == 15L && strDateOld.compareTo(strRecDate) == 0))
            && (!(severityOld == 303L && severity == 303L))
            )
        {
           // Reached only when a field or the timestamp differs from the last processed row, and
           // the row is not a repeat agent-up, a repeat agent-down, a severity-15 row at the same
           // second as an agent-up, or a repeat of severity 303. The same-second check cannot meet
           // a null strDateOld, because oldAgentState becomes 302 only together with a timestamp.
           seq.setAnnotation(strRecAnnot);
           seq.setMsgOutput(strMsgOutput);

          // isFirstRec is still true here only when there was no pre-window entry.
          // prevStateInSequence carries the state returned for the previous accepted row.
          currState = SlrAvUtil.SetCurrentStateTxt(   seq,
                                                severity,
                                                regStatus,
                                                agentState,
                                                recType,
                                                prevStateInSequence,
                                                m_intStatePriorToAgentDown,
                isFirstRec,
                scheduledBlackoutSupportEnabled);

          if (isFirstRec == true)
          {
            isFirstRec = false;
          }

          // Remember the state in effect when the agent went down
          if (agentState == 303L)
          {
            // Stores the state in effect before this agent-down record, so the next record can
            // fall back to it.
            m_intStatePriorToAgentDown = prevStateInSequence;
          }
          else
          {
            m_intStatePriorToAgentDown = unknownBeforeFirstRec;
          }

          StringBuffer formatStrDate = new StringBuffer();
          formatStrDate = oracle.sysman.vt.slr.SlrAvUtil.seqRptDateTemplate.format(svcDate, formatStrDate, fp);
          seq.setTimestampStr(formatStrDate.toString());

          objTarget.vectStateChanges.addElement(seq);

          // A new object is needed because the vector keeps a reference to the one just added, and
          // reusing it would overwrite that entry.
          seq = new oracle.sysman.vt.slr.SlrAvStateSeq(objTarget.getTargetName(), objTarget.getTargetType(), objTarget.getTargetNode());
          severityOld             = severity;
          oldRegStatus            = regStatus;
          oldAgentState           = agentState;
          strDateOld              = strRecDate;
          prevStateInSequence     = currState;

          // get rid of this record's data now that it's been processed
          for (int j = 0; j < 8; j++)
          {
            result[i][j] = null;
          }
        }

      }

    } catch(Exception e)
    {
      VxxtTRACE.out(e);
      throw new RenderingFailureException(e.toString());
    }

    System.gc();

  }

  /**
   * For each target with downtime entries it writes a heading, the total and longest down
   * durations, and a table of periods. Targets without entries are listed together at the end.
   * getLongestDownDuration must run before the total is printed, because it fills
   * m_floatTotalDowntime, which is reset after each target. Each rendered target's downtime vector
   * is set to null, so later code must not read it.
   */
  public void genDownDetailsHTML( ReportGenerator reportGen,
                                  java.util.Vector vectServices,
                                  StringBuffer buf,
                                  boolean ordered)
    throws RenderingFailureException
  {
    java.util.Vector vectServicesNoDowntime = new java.util.Vector();
    String strServiceHTML;
    float  longestDownDuration     = 0;
    Object[] args = new Object[1];
    Object[] args2 = new Object[1];
    nf.setMinimumFractionDigits(2);
    nf.setMaximumFractionDigits(2);
    nfPct.setMinimumFractionDigits(2);
    nfPct.setMaximumFractionDigits(2);

    try
    {
      for (int i=0; i < vectServices.size(); i++)
      {
        oracle.sysman.vt.slr.SlrAvTargAvailData objCurrTarget = (oracle.sysman.vt.slr.SlrAvTargAvailData)vectServices.elementAt(i);
        if (objCurrTarget.vectDowntime.size() == 0)
        {
          // the vector is designed to temporarily
          // hold all services with NO downtime and write
          // them at the end of the page.
          vectServicesNoDowntime.addElement(getTargetNameTypeHTML(reportGen, objCurrTarget.getTargetName(), objCurrTarget.getTargetType(), ordered));
        }
        else
        {
          buf.append("<BIG>");
          strServiceHTML = getTargetNameTypeHTML(reportGen, objCurrTarget.getTargetName(), objCurrTarget.getTargetType(), ordered);
          buf.append(strServiceHTML);
          buf.append("</BIG><br><br>");
          longestDownDuration = getLongestDownDuration(objCurrTarget.vectDowntime);
          buf.append("<b>" + oracle.sysman.vt.slr.SlrStr.getMessage("6153"));
          // Totals under 60 minutes print as minutes with two decimals, for example 45.5 as
          // "45.50". Larger totals go through getHrsAndMinsString, for example 125 minutes as 2
          // hours and 5 minutes.
          if (m_floatTotalDowntime < 60)
          {
            args[0] = nf.format(m_floatTotalDowntime) ;
            buf.append(":</b>  " + oracle.sysman.vt.slr.SlrStr.getMessage("5537", args) + "<br>");
          }
          else
            buf.append(":</b>  " + getHrsAndMinsString(m_floatTotalDowntime) + "<br>");

          buf.append("<b>" + oracle.sysman.vt.slr.SlrStr.getMessage("6154") + ":" + "</b>");

          if (longestDownDuration < 60)
          {
            args[0]=nf.format(longestDownDuration) ;
            buf.append(oracle.sysman.vt.slr.SlrStr.getMessage("5537", args) + "<br>" + "<br>");
          }
          else
          {
            buf.append(getHrsAndMinsString(longestDownDuration) + "<br>" + "<br>");
          }

          String[][] strDetails = null;
          int numColumns = 0;
          String[] HEADERS;
          // With the flag set, the table gains a leading column for the scheduled mark and a
          // trailing annotation column, five columns in all instead of three.
          if (m_strBOLDefined.equals("true"))
          {
             HEADERS = new String[] {
              oracle.sysman.vt.slr.SlrStr.getMessage("5477"),
              oracle.sysman.vt.slr.SlrStr.getMessage("6147"),
              oracle.sysman.vt.slr.SlrStr.getMessage("6148"),
              oracle.sysman.vt.slr.SlrStr.getMessage("6146"),
        oracle.sysman.vt.slr.SlrStr.getMessage("6149")};

             numColumns = 5;
          }
          else
          {
                     HEADERS = new String[]
           {
              oracle.sysman.vt.slr.SlrStr.getMessage("6147"),
              oracle.sysman.vt.slr.SlrStr.getMessage("6148"),
              oracle.sysman.vt.slr.SlrStr.getMessage("6146")
           };

             numColumns = 3;
          }

            // m is the column cursor within a row. It is reset to 0 after each row because the
            // column count depends on the flag.
            int m = 0;
          strDetails = new String[objCurrTarget.vectDowntime.size()][numColumns];

          for (int k = 0; k < objCurrTarget.vectDowntime.size(); k++)
            {
              oracle.sysman.vt.slr.SlrAvDowntimeObject downtime = (oracle.sysman.vt.slr.SlrAvDowntimeObject)objCurrTarget.vectDowntime.elementAt(k);
              if (m_strBOLDefined.equals("true"))
              {
                  if(downtime.getScheduledDownFlag() == true)
                    strDetails[k][m++] = "X";
                  else
                    strDetails[k][m++] = "<nbsp>";
              }
              strDetails[k][m++] = downtime.getDowntimeStr();
              strDetails[k][m++] = downtime.getUptimeStr();

              // Here only durations above 60 use hours, so exactly 60 minutes prints as minutes.
              // The total and longest lines above switch to hours at 60.
              if(downtime.getDuration(m_calRptEnd.getTime()) > 60)
              {
                strDetails[k][m++] = getHrsAndMinsString(downtime.getDuration(m_calRptEnd.getTime()));
              }
              else
              {
                args2[0]=nf.format(downtime.getDuration(m_calRptEnd.getTime()));
                strDetails[k][m++] = oracle.sysman.vt.slr.SlrStr.getMessage("5537", args2);
              }
              if(m_strBOLDefined.equals("true"))
                  strDetails[k][m] = downtime.getAnnotation();
              m = 0;
            }

          // Disable the border.
          oracle.sysman.vt.reporting.TableHelper table = new oracle.sysman.vt.reporting.TableHelper();
          table.setColHeaders(HEADERS);
          table.setBorderWidth(0);
          buf.append(table.saveTable(strDetails));
          buf.append("<br>");
          table = null;
          HEADERS = null;
          strDetails = null;
          objCurrTarget.vectDowntime = null;
          objCurrTarget = null;
          // reset the running total for the next target
          m_floatTotalDowntime = 0;

        }
      }
      // If there were any services with no downtime, mention that here!
      if (vectServicesNoDowntime.size() > 0)
      {
         // Each name heading collected for a target without downtime is written once, followed by
         // two line breaks.
         buf.append("<br><i>" + oracle.sysman.vt.slr.SlrStr.getMessage("6151")+"</i>" + "<br>");
            String strSvcTemp = null;
         for (int g = 0; g < vectServicesNoDowntime.size(); g++)
         {
               strSvcTemp = (String)vectServicesNoDowntime.elementAt(g);
               buf.append(strSvcTemp + "<br>" + "<br>");
               strSvcTemp = null;
         }
      }
    }
    catch(Exception e)
    {
      VxxtTRACE.out(e);
      throw new RenderingFailureException(e.toString());
    }
  }

  // Builds the HTML heading with the target's display type and name
  private String getTargetNameTypeHTML( ReportGenerator reportGen, String targetName,
                                        String targetType, boolean ordered)
    throws ReportGenerationException
    {
    // When ordered is true, an anchor named "name:type" precedes the name so other parts of the
    // page can link to it. Any failure, including in the display-name lookup, is rethrown as a
    // ReportGenerationException.
    StringBuffer strTypeAndName = new StringBuffer("<b>");
    try
    {
      strTypeAndName.append(getDisplayTypeName(reportGen.getEMClientRegistry(), targetType) + "</b>" + "<br>");

      if (ordered == false)
      {
        strTypeAndName.append(targetName);
      }
      else
      {
                   strTypeAndName.append( "<a NAME=\"" + targetName + ':' + targetType + "\"></a>" + targetName);
      }
    }
    catch(Exception e)
    {
      VxxtTRACE.out(e);
      throw new ReportGenerationException(e.toString());
    }

    return strTypeAndName.toString();
  }


  /**
   * Returns the largest duration, or 0 for an empty vector. It passes the report end time to
   * getDuration. As a side effect it adds every duration to m_floatTotalDowntime, which
   * genDownDetailsHTML prints and resets.
   */
  private float getLongestDownDuration(java.util.Vector vectDowntime)
      {
    float currDownTime = 0;
    float longest  = 0;

    for (int j = 0; j < vectDowntime.size(); j++)
      {
        oracle.sysman.vt.slr.SlrAvDowntimeObject downtime = (oracle.sysman.vt.slr.SlrAvDowntimeObject)vectDowntime.elementAt(j);
      currDownTime = downtime.getDuration(m_calRptEnd.getTime());
      if (currDownTime > longest)
      {
        longest = currDownTime;
      }
      m_floatTotalDowntime += currDownTime;
    }
    return longest;
  }

  private String getHrsAndMinsString(float theMinutes)
  {
    float downtimeMins   = 0;
    String downtimeHrs   = null;
    Object[] args3 = new Object[1];
    Object[] args4 = new Object[1];
    String finished      = null;

                // A clone is used so the two-decimal settings on nf stay untouched. The minutes
                // part is rounded to a whole number with the format's default rounding.
                java.text.NumberFormat nfMins = (java.text.NumberFormat)nf.clone();
                nfMins.setMinimumFractionDigits(0);
                nfMins.setMaximumFractionDigits(0);

    downtimeMins = theMinutes % 60;
    // Whole hours come from cutting Float's text at the dot. Example: 125 minutes gives 2.0833335,
    // shown as "2", with a remainder of 5. 120 minutes gives a remainder of 0, so only the hours
    // message is produced.
    downtimeHrs = (new Float(theMinutes/60)).toString();
    int dotIndex = downtimeHrs.indexOf(".");

    if (dotIndex != -1)
    {
      downtimeHrs = downtimeHrs.substring(0,dotIndex);
    }

        args3[0] = nfMins.format(downtimeMins);
    args4[0] = downtimeHrs;

    if (downtimeMins == 0)
    {
      finished = oracle.sysman.vt.slr.SlrStr.getMessage("5538", args4);
    }
    else
    {
      StringBuffer temp = new StringBuffer(oracle.sysman.vt.slr.SlrStr.getMessage("5538", args4));
      temp.append(" ");
      temp.append(oracle.sysman.vt.slr.SlrStr.getMessage("5537", args3));
      finished = temp.toString();
    }

    return finished;
  }


  /**
   * The four lists hold "name,type" keys for targets currently down, unknown, up and in blackout.
   * setInitialServiceState seeds them and getCurrOverallState moves keys between them.
   */
  protected java.util.Vector   m_vectDn        = new java.util.Vector();
  protected java.util.Vector   m_vectUnk       = new java.util.Vector();
  protected java.util.Vector   m_vectUp        = new java.util.Vector();
  protected java.util.Vector   m_vectBlk       = new java.util.Vector(); // services currently in blackout
  /**
   * Holds SlrAvBlackoutObject entries from blackout records (types 5 and 6), or whatever vector
   * writeBlackoutTable was last given.
   */
  protected java.util.Vector   m_vectBlackouts = new java.util.Vector();

  protected VdbCORBASession    m_sess                         = null;

  /**
   * Appended to once per processed row in accumulateAvailData and published as "Overall Timeline".
   */
  protected java.util.Vector   m_vectAllOccurrences = new java.util.Vector();

  /**
   * Set from the dates passed to accumulateAvailData. The end calendar also caps open downtime
   * durations in the rendering methods.
   */
  protected java.util.Calendar               m_calRptStart          = new java.util.GregorianCalendar();
  protected java.util.Calendar               m_calRptEnd            = new java.util.GregorianCalendar();
  private String                    m_strStartDate              = new String();
  private String                    m_strEndDate                = new String();
  private String                    m_strCurrDate               = new String();

      /**
       * Fields of the newest pre-window record, written by getPreviousStateRec and read by
       * getStateChangesForTarget right after it.
       */
      protected long                   m_longSeverity                  = 0;
      protected long                   m_longRegStatus                 = 0;
      protected long                   m_longAgentState                = 0;
      protected long                   m_longRecType                   = 0;
      protected String                 m_strAnnotation                 = null;
  protected float                    m_rptMinutes = 0;

  /**
   * Starts at 3 (unknown). getPreviousStateRec writes it for agent records, and
   * getStateChangesForTarget updates it on every accepted row.
   */
  protected int                           m_intStatePriorToAgentDown = 3;



  /**
   * Column indexes for the statement built by getSQL, which accumulateAvailData reads.
   */
  private static final short columnOccurDate      = 0;
  private static final short columnSeverity     = 1;
  private static final short columnRegStatus    = 2;
  private static final short columnAgentState   = 3;
  private static final short columnTargetName   = 4;
  private static final short columnTargetType   = 5;
  private static final short columnRecordType   = 6;
  private static final short columnAnnotation   = 7;


  /**
   * Running sum of down durations for the target being rendered. getLongestDownDuration adds to it
   * and genDownDetailsHTML resets it after each target.
   */
  private float m_floatTotalDowntime = 0;
  /**
   * Default-locale formats. genDownDetailsHTML fixes both to exactly two fraction digits before
   * use.
   */
  private java.text.NumberFormat nf = java.text.NumberFormat.getNumberInstance();
  private java.text.NumberFormat nfPct = java.text.NumberFormat.getPercentInstance();
}
