package oracle.sysman.vt.reporting.element.slr;

import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.BlackoutPeriod;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.TableHelper;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vt.slr.ExclusionDateHelper;
import oracle.sysman.vt.slr.OptionsSettingsBase;
import oracle.sysman.vt.slr.OptionsSettingsPeriod;
import oracle.sysman.vt.slr.SequentialDates;
import oracle.sysman.vt.slr.SlrAvMonth;
import oracle.sysman.vt.slr.SlrAvTargAvailData;
import oracle.sysman.vt.slr.SlrAvUtil;
import oracle.sysman.vt.slr.SlrNoElementException;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** 
 * SlrAvMoPctDnElemRend - Renderer for Monthly Percent Downtime.
 * Calculates the downtime per month and writes it as HTML tables.
 */
public class 
SlrAvMoPctDnElemRend
   extends
      SlrBaseElemRend
{

   /**
    * State codes shared by the accumulators and the interim-month filler; any other value,
    * including 0, is counted as unknown time.
    */
   public final static int TARGET_UP      = 1;
   public final static int TARGET_DOWN    = 2;
   public final static int TARGET_UNKNOWN = 3;

   private final static SimpleDateFormat dateTemplate = 
      new SimpleDateFormat("MM-d-yyyy H:m:s");

   private Vector target_info_vector = new Vector();

   Vector targets = new Vector();

   /* Vector of exclusion dates */
   Vector			m_vectExclDates = new Vector();
   
   /* If the first exclusion period has been retrieved */
   private boolean			m_boolFirstExclusionRetrieved = false;
   
   /* Index for retrieving the next exclusion date */
   int				m_intExclusionIdx = 0;
   
   /**
    * Bounds of the exclusion window currently being applied, filled by getNextExclusionPeriod and
    * advanced as spans pass it.
    */
   Calendar		m_calExclusionStart = new GregorianCalendar();
   Calendar		m_calExclusionEnd = new GregorianCalendar();

   /*
    * doRendering
    * calculates percent down for every target and month of the
    * reporting period and writes the result as HTML tables of
    * at most six months each.
    *
    * params:
    *	context - ReportContext
    * returns:
    *	true - rendering succeeded
    * throws:
    *	RenderingFailureException - rendering failed
    */
   public boolean 
   doRendering(
	  ReportContext context
   )
	  throws
		 RenderingFailureException
   {

	  int			curr_month = 0;     /* Current Month */
	  int			event_month = 0;   /* Month of Current Event */
	  Date			start_date = null;  //Beginning date Object
	  Date			end_date = null;    //End date Object
	  String		String_start_date = null; //Start Date as string
	  String		String_end_date = null;   //End Date as string
	  Vector		im_targets = new Vector();

	  doRenderingInit(context);
      ReportHelper	m_reportHelper;

      /* varaibles for creating the table */
      String		th[];

      ReportGenerator	m_reportGen = context.getReportGenerator();
      m_reportHelper = m_reportGen.getReportHelper();
	  
	  ElementHeader		elemHeader = null; 

	  elemHeader = m_elementInfo.getHeader();
      StringBuffer	strBuff = new StringBuffer(ReportHelper.createHeader(elemHeader.getHeaderStr(), elemHeader.getHeaderLevel()));

	try
	{

      SlrBaseElemInfo	optionsElemInfo;
      optionsElemInfo = getOptionsElemInfo(context);

      // Only period settings are read; if several exist, the last one wins, and if none exists the
      // dates stay null.
      for( int tempsetintcount = 0; tempsetintcount < optionsElemInfo.getSettings().size(); tempsetintcount++)
      {
         OptionsSettingsBase tempobjBase = null;
         tempobjBase = (OptionsSettingsBase)optionsElemInfo.getSettings().elementAt(tempsetintcount);
         if ( tempobjBase instanceof OptionsSettingsPeriod )
         {
            OptionsSettingsPeriod tempObjOSP = (OptionsSettingsPeriod)tempobjBase;
            start_date = tempObjOSP.getMinAsDate();
            end_date = tempObjOSP.getMaxAsDate();
            StringBuffer strBuff1 = new StringBuffer(100);
            FieldPosition fp = new FieldPosition(0);
            // This string goes into the query's to_date, so its layout must match the 'MM-DD-YYYY
            // HH24:MI:SS' mask used there.
            String_start_date = SlrAvUtil.dateTemplate.format(start_date, strBuff1, fp).toString();
            StringBuffer strBuff2 = new StringBuffer(100);
            fp = new FieldPosition(0);
            String_end_date = SlrAvUtil.dateTemplate.format(end_date, strBuff2, fp).toString();
            BlackoutPeriod tempBP = tempObjOSP.getExclusionPeriod();
			   
			   if (tempBP != null)
               {
				   ExclusionDateHelper tempObjExDateHelper = new ExclusionDateHelper(tempBP, start_date, end_date);
				   m_vectExclDates = tempObjExDateHelper.getExclusionDates(1);
               }
         }
      }
	}
	catch (SlrNoElementException ex_SlrNoElement)
	{
	}

      VdnTarget	infoSources[] = getInfoSourcesWithGroupsExpanded(
		context
	);

      /* Create an availability data object for every target */
	  for (int loopintcount = 0; loopintcount < infoSources.length; loopintcount++)
	  {
		 SlrAvTargAvailData tempAv = 
				new SlrAvTargAvailData(
					infoSources[loopintcount].name, 
					infoSources[loopintcount].type,
					null
				);
         targets.addElement( tempAv );
	  }


	try
	{
	
		VdbCORBASession	vdbSession = m_reportGen.getSessionForRepository();
		
		// For each target...
		for ( int i = 0; i < targets.size(); i++ )
		{
	   		
			// fill in this target...
		this.getTargetUpdownMinutes(vdbSession
							,(SlrAvTargAvailData)targets.elementAt(i)
							,String_start_date
							,String_end_date
							,start_date
							,end_date
							, 0
							, im_targets
						);
	
		}

	// The month count and the column headers come from the first target, so every target is
	// expected to hold the same months; with no targets elementAt(0) throws and the outer catch
	// reports a rendering failure.
	int intNumMon = ((SlrAvTargAvailData)targets.elementAt(0)).vectMonths.size();

		final      int 		MAX_SINGLE_TABLE_LENGTH=6;

		String			percent_sign = "%";     //include % sign in data value
		int 			total_tables=1;
		int 			total_cols=0;
		int 			tmpcol=0;
		int 			ptr=0;
		Object			nullValue = null;
		String[][]		totaldatarry = (String[][])nullValue;

		// Months are split into tables of at most six columns, e.g. 14 months gives section 2.33,
		// total_tables 2 raised to 3, and 6 columns per table.
		if (intNumMon > MAX_SINGLE_TABLE_LENGTH)
		{
		  float section = (float)intNumMon/(float)MAX_SINGLE_TABLE_LENGTH;
		  total_tables = Math.abs(intNumMon/MAX_SINGLE_TABLE_LENGTH);

		  // a remainder of months needs one more table
		  if(section > (float)total_tables)
			 total_tables += 1;
		  total_cols = MAX_SINGLE_TABLE_LENGTH;
		}
		else
			total_cols = intNumMon;


	   TableHelper	m_tableHelper = new TableHelper();

	   m_tableHelper.setBorderWidth(0);

	for (int gif=0;gif< total_tables;gif++)
	{
	
	   // The last table takes the remainder: with 14 months on table index 2 this is 14 - 6*2 = 2
	   // columns; with 12 months it stays 6.
	   if (gif == total_tables-1)
		  total_cols = intNumMon - (total_cols * gif);


	   // Two leading columns hold the target name and type, so month data starts at index 2.
	   totaldatarry = new String[targets.size()][total_cols +2];

	   th = new String[total_cols+2];
	   th[0] = SlrStr.getMessage("5461");
	   th[1] = SlrStr.getMessage("5462");
	   SlrAvTargAvailData lTargetAvailabilityData = (SlrAvTargAvailData)targets.elementAt(0);

	   // ptr is the index of the first month shown in this table; it advances by six per table to
	   // match MAX_SINGLE_TABLE_LENGTH.
	   tmpcol=ptr;
	   for (int k=2;k<total_cols+2;k++)
	   {

	   SlrAvMonth	lMonthCurrent = (SlrAvMonth)lTargetAvailabilityData.vectMonths.elementAt(tmpcol++);
	   th[k] = lMonthCurrent.getMonthString();
	   }

		int	int6CurrentMonth = 0;
	   int6CurrentMonth = ptr;
	   for (int j=0;j<targets.size();j++)
		{

	   SlrAvTargAvailData lTargAvailData = (SlrAvTargAvailData)targets.elementAt(j);
	   Vector lMonthsVect = lTargAvailData.vectMonths;
	   tmpcol=int6CurrentMonth;
       totaldatarry[j][0] = lTargAvailData.getTargetName();
	   totaldatarry[j][1] = lTargAvailData.getTargetType();

	  for(int tmpint = 0;tmpint < total_cols;tmpint++)
		 {
		  SlrAvMonth	lMonthData = (SlrAvMonth)lMonthsVect.elementAt(tmpcol++);

		 float lFltPct = lMonthData.getPctDowntime();  //percentage of Downtime

		 int lDownInt = Math.round(lFltPct);  // rounded to a whole number

		 // The rounded int is printed as a float, e.g. 12.6 rounds to 13 and shows as "13.0%".
		 String lIntDown = Float.toString(lDownInt);  //convert rounded off value to a float String and concat.

		 String lMonTime = new StringBuffer().append(lIntDown).append(percent_sign).toString();

		 totaldatarry[j][tmpint+2] = lMonTime;
		 }
		}

				m_tableHelper.setColHeaders(th);

				strBuff.append(m_tableHelper.saveTable(totaldatarry));
				strBuff.append("<p> </p>");
                ptr += 6;
				totaldatarry = null;
              }
			th = null;
			totaldatarry = null;

      // Write the HTML to the report
      m_reportGen.writeHTML(strBuff.toString());

	}
	catch(Exception e)
	{
		VxxtTRACE.out(e);
		throw new RenderingFailureException(e.toString());
	}
		/* we were successful */
		return true;
   }



/**************************************************************************/

   /**
    * getTargetUpdownMinutes
    * gets downtime for a single target and populates target object.
    * starts with the start date and goes through
    * all event records processing events. Up, down and unknown minutes are accumulated.
    * Monthly downtime percentages are calculated each time the month is changed.
    * The ending date is then used to fill in
    * the months up to the month containing the End Date.
    *  
    * params: 
    *	vdbSession - repository session
    *   lTargetAvData - target availability object
    *	String_start_date, String_end_date - reporting period as strings
    *	Date_start_date, Date_end_date - reporting period
    * returns: 
    *	true - succeeded 
    * 
    * throws: 
    *	RenderingFailureException - rendering failed
    */
   private boolean
	getTargetUpdownMinutes(
      VdbCORBASession		vdbSession,
	  SlrAvTargAvailData	lTargetAvData,
	  String 				String_start_date, 
	  String 				String_end_date, 
	  Date 					Date_start_date,
	  Date 					Date_end_date, 
	  int 					matchCriteria,
	  Vector 				pstmtget)
	throws	
		RenderingFailureException
   {
      int rc;
      float lfltTotMinutes = 0;  //Minutes of a time span
      int iEventmonth = 0;  //Month of the current event
      int current_mon = 0;  //Month being accumulated

      // Columns of the returned rows
      int rs_date = 0;
      int rs_severity = 1;
      int rs_regstatus = 2;
      int rs_agentstate = 3;
      String  strCreateTS = null;

      // Long numbers needed to calculate the current state
      long ll_severity = 0;
      long ll_agentstate = 0;
      long ll_regstatus = 0;

	SlrAvMonth lMonth = new SlrAvMonth();

      ParsePosition pp = new ParsePosition(0);
      
      Calendar calETime_mon = new GregorianCalendar();  // time of the current event
      Calendar calSTime_mon = new GregorianCalendar();  // start of the span being accumulated
      Calendar calSTM = new GregorianCalendar();        // start of the reporting period
      Calendar calDTM = new GregorianCalendar();        // end of the reporting period
      Calendar calDone_mon = new GregorianCalendar();   // end of the current month

      calSTM.setTime(Date_start_date);
      calDTM.setTime(Date_end_date);
      int intEndDateMonth = getMonthIndex(calDTM);

      // Every target starts from the first exclusion window
      m_boolFirstExclusionRetrieved = false;
      m_intExclusionIdx = 0;

      String query = 
		   "select to_char(local_date, 'MM-DD-YYYY HH24:MI:SS'), severity, registration_status, target_agent_state from SMP_VDE_EVENT_ARCHIVE where target_name = '" +
            String.valueOf(lTargetAvData.getTargetName()).replace("'", "''") +
            "' and target_type = '" +
            String.valueOf(lTargetAvData.getTargetType()).replace("'", "''") +
            "' and record_type > 0 " +
			   " and local_date <= to_date('" + 
      		String_end_date + 
      		"', 'MM-DD-YYYY HH24:MI:SS') " +
      		"order by local_date";

      // Starts at 0, which the accumulators count as unknown until an event before the period sets
      // a real state.
      int target_state = 0;
      boolean diff_st  = false; //Event equals the end date
      boolean lboolFirstRecordDone = false; //First event within the period processed
      
      try
      {
         String[][] rs_toSkim = vdbSession.executeQuery(query);
         calSTime_mon.setTime(Date_start_date);

        for (int i = 0;i<rs_toSkim.length;i++)
        { 
           ll_severity       = Long.parseLong(rs_toSkim[i][rs_severity]);
           ll_regstatus      = Long.parseLong(rs_toSkim[i][rs_regstatus]);
           ll_agentstate     = Long.parseLong(rs_toSkim[i][rs_agentstate]);
        				   
		rc =  SlrAvUtil.GetCurrentState(ll_severity,
					  ll_regstatus,
					  ll_agentstate,
					  target_state);

         strCreateTS = rs_toSkim[i][rs_date];
         pp.setIndex(0);
         calETime_mon.setTime(SlrAvUtil.dateTemplate.parse(strCreateTS, pp));
         // set month of the event, counted together with its year
         iEventmonth = getMonthIndex(calETime_mon);

         // if event date before start Date Time
         if (calETime_mon.before(calSTM))
         {
            target_state = rc;
         }
         else
         {
            // If first record
            if (!lboolFirstRecordDone)
            {
               lboolFirstRecordDone = true;
               calSTM.setTime(Date_start_date);
               calSTime_mon.setTime(Date_start_date);
               current_mon = getMonthIndex(calSTM);
            }
			
			// The span being accumulated ends no later than the last second of its own month.
			calDone_mon = getEndOfMonth( calSTime_mon );

			/* if event date greater than month end Date Time */
			if (calETime_mon.after(calDone_mon))
			{

			// An event past the month end closes the current month in the state held before the
			// event.
			completeCurrMonth(
							  lMonth,
							  target_state,
							  calSTime_mon,
							  calDone_mon
			);

			lTargetAvData.vectMonths.addElement(lMonth);
			lMonth = new SlrAvMonth(); //reinitialize to zero.

			/* starting from the next month, */
			current_mon += 1;

			/* change start date to first of next month */
			calSTime_mon.setTime(calDone_mon.getTime());
			// The next month begins one second after 23:59:59 of the closed month.
			calSTime_mon.add(Calendar.SECOND, 1);
			}

            /* add values for any missed or intermediate months */
            if (iEventmonth > current_mon)
            {
   			   // Months with no events are filled wholly with the current state; loadInterimMonths
   			   // rolls calSTime_mon forward as it goes.
   			   loadInterimMonths(target_state,lTargetAvData.vectMonths,current_mon,iEventmonth,calSTime_mon);
               calSTime_mon = this.getFirstDayofMonth(calETime_mon);
               current_mon = iEventmonth;
            }

            //If event Equals end criteria stop after this event
            if (calETime_mon.equals(calDTM))
               diff_st = true;
            
            /* check for exclusions */
			factorExclusions(target_state,lMonth,calSTime_mon,calETime_mon);

				/* on a change of state accumulate the time spent in the previous state */
				if (rc != target_state || diff_st)
				{
					lfltTotMinutes = SlrAvUtil.GetDateDiffMinutes(calETime_mon,calSTime_mon) ;
					addToUpDownAccumulators(lfltTotMinutes,target_state,lMonth);
                        
					if (diff_st)
						break;
				
					target_state = rc;
                         
					calSTime_mon.setTime(calETime_mon.getTime());
					current_mon = getMonthIndex(calSTime_mon);

				}
         }
      }
   		
      if (!diff_st)
      {
		calDone_mon = getEndOfMonth( calSTime_mon );
		/* The month ends at the end of the reporting period where that comes first */
		if (calDTM.before(calDone_mon))
			calDone_mon.setTime(calDTM.getTime());
		/* The rest of the current month is accumulated in the current state */
		lfltTotMinutes = SlrAvUtil.GetDateDiffMinutes(calDone_mon,calSTime_mon);

		addToUpDownAccumulators(lfltTotMinutes,target_state,lMonth);

		// Add one minute since we start counting with minute one, not zero.
		lfltTotMinutes = SlrAvUtil.GetDateDiffMinutes(calDone_mon,getFirstDayofMonth(calSTime_mon)) + 1f;

		// divide downtime by total minutes timespan and set the result to percentage.
		float fltPercentDown			= lMonth.getDowntime()/(lfltTotMinutes - lMonth.getExclusionTime());
		float fltPercentDownFormatted	= fltPercentDown * 100;
		
		// The month number is taken from the span start.
		lMonth.setMonth(calSTime_mon.get(Calendar.MONTH) + 1);
		lMonth.setMonthString(calSTime_mon.getTime());
		lMonth.setPctDowntime(fltPercentDownFormatted);
			
		lTargetAvData.vectMonths.addElement(lMonth);

		/* If the end date is in a subsequent month,
		 * add data for the remaining months to ensure the table is complete
		 */
		if (intEndDateMonth > getMonthIndex(calSTime_mon))
		{
		   // add moves to the next month, carrying into the next year after December.
		   calSTime_mon.add(Calendar.MONTH, 1);
		   int intNextMonth = getMonthIndex(calSTime_mon);
		   // The upper bound is exclusive, hence the +1 to include the end date's month.
		   loadInterimMonths(target_state,lTargetAvData.vectMonths,intNextMonth,intEndDateMonth +1,calSTime_mon);
		   return true;
		}
       } 
	  return true;	//everything okay
      }
      catch (Exception s_stmt1e) 
      {
         VxxtTRACE.out(s_stmt1e);
         throw new RenderingFailureException(s_stmt1e.toString());
      }
   }

   /***********SECTION TO CALCULATE MONTHS*************************************************/
   private void loadInterimMonths(
   									int aintCurrState,
									Vector vectMonths,
									int int1Month,
									int int2Month,
									Calendar cal
								)
   {
   
   	/* start with the first in the range and increment */
	for (int i = int1Month;i < int2Month;i++)
	{
	 	 SlrAvMonth objMonth = new SlrAvMonth();
				//the whole month is spent in the current state
		 objMonth.setMonth(cal.get(Calendar.MONTH) + 1);
		 objMonth.setMonthString(cal.getTime());
         switch (aintCurrState)
		 {
		  case TARGET_UP :
				  objMonth.setPctUptime(100f);
				  break;
		  case TARGET_DOWN :
		  		objMonth.setPctDowntime(100f);
				break;
		  case TARGET_UNKNOWN :
		  		objMonth.setPctUnknown(100f);
				break;
		  default :
		  		objMonth.setPctUnknown(100f);
				break;
		 }
		vectMonths.addElement(objMonth);
		cal.add(Calendar.MONTH, 1);
	}
   }
   /**********************************************************************************************/
 
   /***********SECTION TO CALCULATE MONTHS*************************************************/
	private int getMonthIndex(Calendar cal)
	{
	//gets a month number that keeps counting across years
		return cal.get(Calendar.YEAR) * 12 + cal.get(Calendar.MONTH) + 1;
	}

	private Calendar getEndOfMonth(	Calendar cal )
	{
	//gets Calendar of the last second of the month from value in argument
		Calendar greEndMonth = new GregorianCalendar();
		int lintCurrYear = cal.get(Calendar.YEAR);
		int intMonth = cal.get(Calendar.MONTH) + 1;
		greEndMonth.set(lintCurrYear,intMonth,1,0,0,0);
		// getTime forces the fields to be recomputed before the date arithmetic.
		greEndMonth.getTime();
		greEndMonth.add(Calendar.DATE, -1);
		greEndMonth.set(Calendar.HOUR_OF_DAY, 23);
		greEndMonth.set(Calendar.MINUTE, 59);
		greEndMonth.set(Calendar.SECOND, 59);
		greEndMonth.getTime();	
		return greEndMonth;
	
	}
	
   /**********************************************************************************************/
   private Calendar getFirstDayofMonth(
   									Calendar calDate
   								)
   {
   //gets start of the month 
    java.util.Date DateTime_dup_date = calDate.getTime(); 
    Calendar	calMonthFirstDay = new GregorianCalendar();
	calMonthFirstDay.setTime(DateTime_dup_date);
	calMonthFirstDay.set(Calendar.DATE, 1);
	calMonthFirstDay.set(Calendar.HOUR_OF_DAY, 0);
	calMonthFirstDay.set(Calendar.MINUTE, 0);
	calMonthFirstDay.set(Calendar.SECOND, 0);
	return calMonthFirstDay;

   }
     
   /**********************************************************************************************/
   
   private void completeCurrMonth
       (
         SlrAvMonth objMonth, 
         int aintState,
         Calendar calSTime_mon,
         Calendar calDTM
       )
   {
   	
		/* calculate percent of downtime in the current month.
		* this value is the accumulation of previous days in the current month as well as the current day down minutes.
		*/
		float fltPercentDown = 0;
		float lfltTotMinutes;

	    // factorExclusions may move the span start to an exclusion end or pull calDTM back to the
	    // start, so the difference below covers only the unexcluded part.
	    factorExclusions(aintState,objMonth, calSTime_mon,calDTM);
		    
	    lfltTotMinutes = SlrAvUtil.GetDateDiffMinutes(calDTM,calSTime_mon);
	
 		addToUpDownAccumulators(lfltTotMinutes,aintState,objMonth);
    
		
	   // Add one minute since we start counting with minute one, not zero.
		lfltTotMinutes = SlrAvUtil.GetDateDiffMinutes(calDTM,getFirstDayofMonth(calSTime_mon)) + 1f;

		// divide downtime by total minutes to figure percentage
		fltPercentDown = objMonth.getDowntime()/(lfltTotMinutes - objMonth.getExclusionTime());

		fltPercentDown *= 100;

         
		objMonth.setPctDowntime(fltPercentDown);
		objMonth.setMonth(calSTime_mon.get(Calendar.MONTH) + 1);
		objMonth.setMonthString(calSTime_mon.getTime());
         
		}
   
   /**
    * Exclusion dates are flagged entries: flag 0 opens a window and any other flag closes one;
    * nested opens are counted so the window ends at the close that balances the first open.
    * With no entry left at the current index, the window moves past every date.
    */
   private void getNextExclusionPeriod()
   {
	   SequentialDates objExlDate = null;
	   int intExMonths = 0;
	   
	   /* No exclusion date left, so no further window applies */
	   if (m_intExclusionIdx >= m_vectExclDates.size())
	   {
		   m_calExclusionStart.setTime(new Date(Long.MAX_VALUE));
		   m_calExclusionEnd.setTime(new Date(Long.MAX_VALUE));
		   return;
	   }

	   /* Get the exclusion date at the current index */
	   objExlDate = (SequentialDates)m_vectExclDates.elementAt(m_intExclusionIdx);
	   
	   intExMonths += 1;

	   /* Set the start date */
	   m_calExclusionStart.setTime(objExlDate.getDate());
	   m_calExclusionStart.getTime();
	   
	   /* Find the date that closes this exclusion period, counting nested starts */
	   while (intExMonths > 0)
	   {
		   m_intExclusionIdx += 1;

		   objExlDate = (SequentialDates)m_vectExclDates.elementAt(m_intExclusionIdx);
		   int intFlag = objExlDate.getFlag();

			/* Another exclusion start */
			if (intFlag == 0)
			{
				intExMonths += 1;
				continue;
			}
			/* An exclusion end */
			intExMonths -= 1;
	   }
		/* Extract the ending date of the exclusion period */
    	m_calExclusionEnd.setTime(objExlDate.getDate());
	    m_calExclusionEnd.getTime();
		/* increment the exclusion index */
		m_intExclusionIdx += 1;
   }

	private void getFirstExclusionPeriod()
	{
		// Loads the first window once per target; later calls reuse the current window.
		if (!m_boolFirstExclusionRetrieved)
		{
			m_boolFirstExclusionRetrieved = true;
			getNextExclusionPeriod();
		}
	}


	private void addToUpDownAccumulators(
		float		aintTime,
		int			aintState,
		SlrAvMonth	objMonth
	)
   {
		switch (aintState)
		{
			case TARGET_DOWN :
				objMonth.addToDowntime(aintTime);
				break;
			case TARGET_UP:
				objMonth.addToUptime(aintTime);
				break;
			case TARGET_UNKNOWN :
				objMonth.addToUnknownTime(aintTime);
				break;
			default : 
				objMonth.addToUnknownTime(aintTime);
				break;		
		}
	}
 
   /**
    * Splits the span calSTime_mon..calDTM against each exclusion window that starts before the
    * span ends, adding excluded minutes to the exclusion total and the rest to the state's
    * accumulator.
    */
   private void factorExclusions(
		int			aintState,
		SlrAvMonth	objMonth,
		Calendar	calSTime_mon,
		Calendar	calDTM
	)
   {
	   float fltTimeSpan = 0;

	   getFirstExclusionPeriod();
	   
	   while (m_calExclusionStart.before(calDTM))
	   {

	   /* Check for all cases of start dates and end dates lining up */
	   /* Start Date at or after exclusion start, end date at or before exclusion end */
	   boolean bln_st_in_bet = !calSTime_mon.before(m_calExclusionStart);
	   boolean bln_end_in_bet = !calDTM.after(m_calExclusionEnd);
	   boolean bln_inclusiv_excl = bln_st_in_bet & bln_end_in_bet;

	   if (bln_inclusiv_excl)
	   {
		   /* The whole span is excluded */
		   fltTimeSpan = SlrAvUtil.GetDateDiffMinutes(calDTM,calSTime_mon);
		   objMonth.addToExclusionTime(fltTimeSpan);
		   getNextExclusionPeriod();
	   }

	   /* Start date at or after excl start, end date after excl end. */
	   bln_st_in_bet =  !calSTime_mon.before(m_calExclusionStart); 
	   bln_end_in_bet =  calDTM.after(m_calExclusionEnd);
	   bln_inclusiv_excl = bln_st_in_bet & bln_end_in_bet;
	   if (bln_inclusiv_excl)
	   {
		   /* Exclude the time up to the exclusion end */
		   fltTimeSpan = SlrAvUtil.GetDateDiffMinutes(m_calExclusionEnd,calSTime_mon);
		   objMonth.addToExclusionTime(fltTimeSpan);

		   /* Shift start time to the exclusion end; the caller accumulates the rest */
		   calSTime_mon.setTime(m_calExclusionEnd.getTime());

		   /* move up to the next exclusion period */
		   getNextExclusionPeriod();
	   }
   
	   /* start date before excl start, end date after excl start, at or before excl end */
	   bln_st_in_bet =  calSTime_mon.before(m_calExclusionStart); 
	   bln_end_in_bet =  calDTM.after(m_calExclusionStart);
	   boolean bln_end_in_bet_2 = (!calDTM.after(m_calExclusionEnd));
	   bln_inclusiv_excl = bln_st_in_bet & bln_end_in_bet & bln_end_in_bet_2 ;
	   if (bln_inclusiv_excl)
	   {	            
		   /* Add only the amount before the exclusion start */
		   fltTimeSpan = SlrAvUtil.GetDateDiffMinutes(m_calExclusionStart,calSTime_mon);
		   addToUpDownAccumulators(fltTimeSpan,aintState,objMonth);
		   
		   /* Subtract exclusion minutes from the total of the month */
		   fltTimeSpan = SlrAvUtil.GetDateDiffMinutes(calDTM,m_calExclusionStart);
		   objMonth.addToExclusionTime(fltTimeSpan);
		   
		   /* Shift end time back to start time to avoid 
			* double counting this one */
		   calDTM.setTime(calSTime_mon.getTime());
		   break;
	   }
				
	   /* exclusion starts and ends within the span */
	   bln_st_in_bet =  m_calExclusionStart.after(calSTime_mon); 
	   bln_end_in_bet =  m_calExclusionEnd.before(calDTM);
	   bln_inclusiv_excl = bln_st_in_bet & bln_end_in_bet;
	   if (bln_inclusiv_excl)
	   {
		   /* Accumulate the amount before the exclusion start */
		   fltTimeSpan = SlrAvUtil.GetDateDiffMinutes(m_calExclusionStart,calSTime_mon);
	       addToUpDownAccumulators(fltTimeSpan,aintState,objMonth);
		   /* Add the actual amount of the exclusion to the exclusion accumulator */
		   fltTimeSpan = SlrAvUtil.GetDateDiffMinutes(m_calExclusionEnd,m_calExclusionStart);
		   objMonth.addToExclusionTime(fltTimeSpan);

		   /* Shift start time to the exclusion end */
		   calSTime_mon.setTime(m_calExclusionEnd.getTime());
		   
		   /* Move up to the next exclusion period */
		   getNextExclusionPeriod();
	   }
	   }
   }
}
