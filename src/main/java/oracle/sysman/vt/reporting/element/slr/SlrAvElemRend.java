/*
 * Renders the availability sub-report as an HTML header followed by a table of up, down and
 * unknown minutes and percent uptime for each target. doRendering builds the header, adds a fixed
 * pair of listener targets to the targets field and sets the reporting window from two date
 * strings, querying the repository when a string does not parse. It then calls
 * getTargetUpdownMinutes once per target. That method replays the target's archived events in time
 * order, maps each row to a state with GetCurrentState, and adds minutes to the SlrAvTargAvailData
 * object, which doRendering reads back to build the table rows.
 */
package oracle.sysman.vt.reporting.element.slr;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.TableHelper;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vt.slr.SlrAvTargAvailData;
import oracle.sysman.vt.slr.SlrAvUtil;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// --------------------------------------------------------------------------
//
// A rendering class for the Availability sub report element
//
// --------------------------------------------------------------------------
public class SlrAvElemRend extends SlrBaseElemRend {


    // ***********************************************************************
    //									   *
    //                          Class constants                                *
    //                                                                         *
    // ***********************************************************************

      public static final int TARGET_UP      = 1;
      /**
       * GetCurrentState returns one of these three codes, or 0 when no status value matches; the
       * event loop counts 0 as unknown time.
       */
      public static final int TARGET_DOWN    = 2;
      public static final int TARGET_UNKNOWN = 3;
      /**
       * Parses both the window bounds and the event dates, which the queries format as MM-DD-YYYY
       * HH24:MI:SS; the single-letter d, H, m and s fields also accept two-digit values.
       */
      private static final SimpleDateFormat dateTemplate = new SimpleDateFormat("MM-d-yyyy H:m:s");


    // ***********************************************************************
    //									   *
    //                       Constructor and Initializer                       *
    //                                                                         *
    // ***********************************************************************

     private Vector target_info_vector = new Vector();
     /**
      * The table gets one row per element, in the order doRendering appends them.
      */
     Vector targets = new Vector();

    // ***********************************************************************
    //                                                                       *
    //                      Public/protected methods                         *
    //                                                                         *
    // ***********************************************************************

    public boolean
    doRendering(ReportContext context) throws
		       RenderingFailureException 
    {
	long total_minutes = 0;
	long start = 0;
	long end = 0;
	doRenderingInit(context);

	// Obtain handle to ReportHelper in
	// case we need it for any of the utilities.
	//
	ReportGenerator rptGen = context.getReportGenerator();
	ReportHelper helper = rptGen.getReportHelper();


	// Get handle to ElementInfo in order to get the 
	// element header.
	//
	ElementHeader eleHdr = m_elementInfo.getHeader();

        //      Build this element's
	//      header.
	//      Note createHeader returns
	//      HTMLized string suitable
	//      for output to report.
	StringBuffer buffer = new StringBuffer (helper.createHeader( eleHdr.getHeaderStr(),
		eleHdr.getHeaderLevel()));

	// Fixed set of targets to report on.
	SlrAvTargAvailData t = new SlrAvTargAvailData("listener_dbhost.example", "oracle_sysman_listener", "dbhost.example");
	SlrAvTargAvailData t1 = new SlrAvTargAvailData("listener1_dbhost.example", "oracle_sysman_listener", "dbhost.example");
	targets.addElement(t);
	targets.addElement(t1);

	// Each parse gets its own ParsePosition because parse advances the index; on failure it
	// returns null, which selects the fallback queries below.
	ParsePosition ppos = new ParsePosition(0);
	ParsePosition ppos1 = new ParsePosition(0);
	String start_s = "07-09-2000 00:00:00";
	String end_s = "07-16-2000 00:00:00";
	java.util.Date start_d = dateTemplate.parse(start_s, ppos);
	java.util.Date end_d = dateTemplate.parse(end_s, ppos1);

	try
	{
    		VdbCORBASession corbaSession;
    		VdbCachedResultSet rs;
    		String rows[][];
    		int i;
    		EMDataSource ds;    
    		String colheaders[];
		String query;

		corbaSession = rptGen.getSessionForRepository();

		ds = null;

		// Query the database to get the
		// min and max time frame.
		if (start_d == null)
		{
            		// Fallback when the start string did not parse: the earliest archived event
            		// time becomes the window start.
            		query = "select " +
			"min(to_char(occur_date, 'MM-DD-YYYY HH24:MI:SS')) from SMP_VDE_EVENT_ARCHIVE";
        		rs = corbaSession.executeCachedQuery(query);
        		rows = rs.getRows(0, rs.getNumRows());
        		// The header array has one unnamed entry; only cell (0,0) is read.
        		colheaders = new String[1];
        		ds = new EMDataSource(colheaders, rows);
			start_s = (String)ds.getData(0,0);
        		rs.release();
			ppos.setIndex(0);
			start_d = dateTemplate.parse(query, ppos);
		}

		if (end_d == null)
		{
            		query = "select to_char(sysdate, 'DD-MON-YYYY HH24:MI:SS') from dual";
        		rs = corbaSession.executeCachedQuery(query);
        		rows = rs.getRows(0, rs.getNumRows());
        		colheaders = new String[1];
        		ds = new EMDataSource(colheaders, rows);
			end_s = (String)ds.getData(0,0);
        		rs.release();
			ppos1.setIndex(0);
			end_d = dateTemplate.parse(query, ppos1);
		}

		// A target whose minutes cannot be computed stops the whole element and returns false;
		// nothing has reached the report yet, because writeHTML runs only after the table is
		// built.
		for ( i = 0; i < targets.size(); i++ )
		{
			if (!getTargetUpdownMinutes(corbaSession,(SlrAvTargAvailData)targets.elementAt(i),start_s, end_s, start_d, end_d, 0))
				return false;
		}

		// Six columns match the six fields filled for each row below: name, type, uptime,
		// downtime, unknown time and percent uptime, with headings taken from message ids.
		String[] colHdrs = new String[6];
		colHdrs[0] = SlrStr.getMessage("5461");
		colHdrs[1] = SlrStr.getMessage("5462");
		colHdrs[2] = SlrStr.getMessage("5467");
		colHdrs[3] = SlrStr.getMessage("5468");
		colHdrs[4] = SlrStr.getMessage("5469");
		colHdrs[5] = SlrStr.getMessage("5470");

        	String [][] data = new String[targets.size()][6];
		for ( i = 0 ; i < targets.size(); i++ )
		{
			SlrAvTargAvailData t2 = (SlrAvTargAvailData)targets.elementAt(i);
			data[i][0] = t2.getTargetName(); 
			data[i][1] = t2.getTargetType(); 
			data[i][2] = Float.toString(t2.getUptime()); 
			data[i][3] = Float.toString(t2.getDowntime()); 
			data[i][4] = Float.toString(t2.getUnknownTime()); 
			data[i][5] = Float.toString(t2.getPctUptime()); 
		}

		TableHelper tbl = new TableHelper();
		tbl.setColHeaders(colHdrs);
		tbl.setBorderWidth(0);
		buffer.append(tbl.saveTable(data));
		data = null;

        	//update the report with the new started element
        	rptGen.writeHTML(buffer.toString());
	}
	 catch (Exception e)
        {
            // Any failure in the queries, the parsing or the table building is traced and returned
            // to the caller as false.
            VxxtTRACE.out("SlrAvElementRenderer.doRendering: Exception caught");
            VxxtTRACE.out(e);
            return false;
        } // catch
	

	return (true);
        
    } // doRendering(...)

    // ***********************************************************************
    //                                                                       *
    //                          Private methods                              *
    //                                                                         *
    // ***********************************************************************

    // Doubles single quotes so the value can be placed in a SQL string literal.
    private static String sqlEscape(String value)
    {
	// A null value stays null; otherwise each ' is doubled, so a'b is embedded as 'a''b'.
	if (value == null)
		return null;
	return value.replace("'", "''");
    }

    /**
     * Splits the window from sDate/start_d to eDate/end_d into up, down and unknown minutes for
     * one target, and stores the totals and percent uptime on target. Returns false if a query,
     * number parse or date parse throws. Each bound's string and Date must give the same instant:
     * the strings feed the database date arithmetic, and the Dates drive the comparisons.
     */
    private 
    boolean
    getTargetUpdownMinutes(VdbCORBASession corbaSession,
		           SlrAvTargAvailData target, 
		           String sDate, 
			   String eDate, 
			   java.util.Date start_d,
		           java.util.Date end_d,
			   int severity_level)
    {
        VdbCachedResultSet rs;
        String rows[][];
        EMDataSource ds;    
        String colheaders[];
        String query;
	int data_start_row = 0;
	java.util.Date cur_dt;
	java.util.Date prev_dt = start_d;
    	ParsePosition ppos;
	String sdt = sDate;
	String edt = eDate;
	String cur_d = null;
	String prev_d = null;
	long end_period = 0;
	float minutes;
		
	int cur_state = 0;
	int prev_state = 0;
	float total_minutes;
	// These are column indices into the result, not status values: 3 is severity, 4
	// registration_status and 5 target_agent_state, while column 2 holds the formatted occur_date.
	int start_severity = 3;
	int start_reg_status = 4;
	int start_agent_status = 5;

	// The query has no lower date bound, so events before the window are read too; they set the
	// state the target is in when the window opens.
	query = "select event_ID, event_test_ID, to_char(occur_date, 'MM-DD-YYYY HH24:MI:SS'), severity, registration_status, target_agent_state from SMP_VDE_EVENT_ARCHIVE " +
		"where target_name = " + "'" + sqlEscape(target.getTargetName()) + "'" +
		" and " + "target_type = " + "'" + sqlEscape(target.getTargetType()) + "'" +
		" and occur_date <= to_date('" + sqlEscape(eDate) + "', 'MM-DD-YYYY HH24:MI:SS') " +
		"order by occur_date";
	
	VxxtTRACE.out(query);
        try
        {
        	rs = corbaSession.executeCachedQuery(query);
        	rows = rs.getRows(0, rs.getNumRows());
        	colheaders = rs.getColumnHeaders();
        	rs.release();
        	ds = new EMDataSource(colheaders, rows);

		ppos = new ParsePosition(0);
	
		prev_d = sDate;
		for ( int i = 0; i < ds.getRowCount(); i++ )
		{
			cur_state = GetCurrentState(Long.parseLong((String)ds.getData(start_severity , i)),
				 Long.parseLong((String)ds.getData(start_reg_status , i)),
				 Long.parseLong((String)ds.getData(start_agent_status , i)), prev_state);
			   
		   	cur_d = (String)ds.getData(2, i);
			ppos.setIndex(0);
			cur_dt = dateTemplate.parse(cur_d, ppos);
			if (cur_dt.before(start_d) == true) 
			{
				// before the start time: only carry the state forward
				prev_state = cur_state;
			} 
			else
			{
				// data_start_row lets this block run once, so the first counted span starts at the
				// window start rather than at the last earlier event.
				if (data_start_row == 0)
				{
					// first row inside the interval: count from the start date
				    	prev_d = sdt;	
					prev_dt = start_d;
					data_start_row = 1;
				}
				
				// end of interval...we already shaved off those
				// rows which occured before the start of our intrval!
				if (cur_dt.equals(end_d) == true)
				{
					// An event exactly at end_d closes the window: its span is counted below, and
					// then the loop stops.
					end_period = 1;
				}
			
					// if a state uptime duration has expired or an end date has been reached, count changes
					if (cur_state != prev_state || end_period > 0)
					{
						// The database measures the minutes from the previous change to this
						// event, and they go to the state that held over that span. Example: up at
						// the window start, a down event 90 minutes later and an up event 30
						// minutes after that give 90 up minutes, then 30 down minutes.
						minutes = SlrAvUtil.GetOraDateDiffMinutes(corbaSession, cur_d, prev_d);
						if (prev_state == TARGET_UP)
							target.addToUptime(minutes);
						else if (prev_state == TARGET_DOWN)
							target.addToDowntime(minutes);
						else if (prev_state == TARGET_UNKNOWN)
							target.addToUnknownTime(minutes);
						else
							target.addToUnknownTime(minutes);

						if (end_period > 0)
						{
							// done
							break;
						}
						// Only a state change moves the span start; a row that repeats the current
						// state leaves prev_d as it is, so the span keeps growing.
						prev_state = cur_state;
						prev_dt = cur_dt;
						prev_d = cur_d;
			                    }
				
			}
		}
	
		// if at end, need to add latest		
		if (end_period == 0)
		{
			// update latest current duration
			minutes = SlrAvUtil.GetOraDateDiffMinutes(corbaSession, edt, prev_d);
			// Adds the last span, from the last change to the window end; unlike in the loop, a
			// state of 0 goes to no bucket here.
			if (prev_state == TARGET_UP)
				target.addToUptime(minutes);
			else if (prev_state == TARGET_DOWN)
				target.addToDowntime(minutes);
			else if (prev_state == TARGET_UNKNOWN)
				target.addToUnknownTime(minutes);
		}
		
		// total monitored duration
		total_minutes =  SlrAvUtil.GetOraDateDiffMinutes(corbaSession, edt, sDate);	
		// Percent uptime is uptime over the whole window; for example, 9072 up minutes in a
		// 10080-minute week gives 90.0.
		target.setPctUptime((target.getUptime()/total_minutes) * 100);

        }
        catch (Exception e)
        {
            VxxtTRACE.out("SlrAvElementRenderer.getTargetUpdownMinutes: Exception caught");
            VxxtTRACE.out(e);
            return false;
        } // catch
	
        return true;
       
    } // getTargetUpdownMinutes(...)


    /**
     * Maps one event row to a state code. A nonzero agent status decides on its own and returns at
     * once: 302 gives up when severity is 15 and unknown otherwise, 303 gives unknown, and any
     * other code gives 0. Otherwise a severity of 15, 25 or 303 gives up, down or unknown.
     * Example: agent 0 and severity 25 give TARGET_DOWN, and registration 205 then changes that to
     * TARGET_UNKNOWN.
     */
    private 
    int
    GetCurrentState(long target_severity,
		long target_reg_status, 
		long target_agent_status,	
		long prev_state)
    {
	
	// check agent status, then severity, then reg status
	int state_flg = 0;
	if (target_agent_status != 0)
	{
		switch((int)target_agent_status)
	   	{
	   		case (302):
		   		if (target_severity == 15)
				    state_flg = TARGET_UP;
				else 
				    state_flg = TARGET_UNKNOWN;
				break;
	    		case (303):
				    state_flg = TARGET_UNKNOWN;
	    			default:
	    		break;
		}
		return state_flg;
	}	
	else if (target_severity != 0)
	{
		switch((int)target_severity)
	   	{
	   		case (303):
				    state_flg = TARGET_UNKNOWN;
				break;
			// down
	    		case (25):
				    state_flg = TARGET_DOWN;
				break;
			// up 
	    		case (15):
			    	    state_flg = TARGET_UP;
	    			default:
		    	    break;
		}
	}

	// Registration is checked last, so 205 or 208 overrides the severity result; this check is
	// never reached when the agent status was nonzero.
	if (((int)target_reg_status != 0))	
	{
		switch((int)target_reg_status)
		{
			case (208):
			case (205):
				state_flg = TARGET_UNKNOWN;		    	    		
	    		default:
		    	break;
		}
	}	
	return (state_flg);
   }
}
