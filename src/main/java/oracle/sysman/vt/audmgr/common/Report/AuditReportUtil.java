/*
 * Runs SQL through DataAccessMethods.executeSql and unpacks the returned Vector, reading the error
 * text from element 0 and the row table from element 2. Results are shown as SAMultiColumnWidget
 * grids in the tree detail panel of an AuditReportCreateDialog, with column widths taken from the
 * header length or carried over from the previous grid. The rest builds Oracle SQL fragments: a
 * date bucket column, success and failure count expressions, and quoted IN lists. Each popup gets
 * its own new BufferedFrame as parent, which is disposed once show() returns.
 */
package oracle.sysman.vt.audmgr.common.Report;

import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.DataAccess.DataAccessMethods;
import oracle.sysman.vt.audmgr.common.AlertUtil;
import oracle.sysman.vt.audmgr.common.MsgDialog;
import oracle.sysman.vt.audmgr.common.SaveReportDialog;

/**
 * The utility class for audit report creation.
 * 
 * @see AuditReportCreateDialog
 */
public abstract class AuditReportUtil {
		
	/**
	 * Output the SQL statement string.
	 * 
	 * @param input_sql String - the input SQL statement.
	 */
	public static void showSQL(String input_sql){
		  BufferedFrame dialog=new BufferedFrame();
		  MsgDialog dm = new MsgDialog(dialog,"Show SQL",input_sql);
		  dm.show();
		  dialog.dispose();
	}
	
	/**
	 * An all-blank statement returns a 0x0 array without querying. An error or an empty result
	 * shows a message and returns one row of nulls, as wide as Header, so the grid still has a row
	 * to draw.
	 */
	public static String[][] getData (String [] Header,String sql,Conn conn)
	{
	  sql=sql.trim();
      if (sql.length()==0)  return new String[0][0];
      Vector v=DataAccessMethods.executeSql(sql,conn);
      String errmsg=(String)v.elementAt(0);
      String [][] table=(String [][])v.elementAt(2);
      if (errmsg.length() > 0) {
        AlertUtil.msgBox(errmsg);
        return new String[1][Header.length];
      }
      if (table.length==0) {
         AlertUtil.msgBox("No Row Returned");
         return new String[1][Header.length];
      }
      return table;
	}
	
	 /**
	  * Same as getData, except that an empty result is returned as it is, with no message.
	  */
	 public static String [][] getDataReport (String [] Header,String sql,Conn conn)
	{
	  sql=sql.trim();
      if (sql.length()==0)  return new String[0][0];
      Vector v=DataAccessMethods.executeSql(sql,conn);
      String errmsg=(String)v.elementAt(0);
      String [][] table=(String [][])v.elementAt(2);
      if (errmsg.length() > 0) {
        AlertUtil.msgBox(errmsg);
        return new String[1][Header.length];
      }
      return table;
  }
	
	/**
	 * The width is 10 pixels per header character plus 3. For example, "Action" gives 63. The
	 * placeholder header used by ShowNewReport instead gets one 300-pixel column.
	 */
	public static void AdjustColumns(EMMultiColumnWidget report1,String [] Header){
		ExtractableSpreadTable table=report1.getTable();
		if (Header[0].equals("Create New Report"))
		   table.setColumnWidth(0,300);
		else
			for(int i=0;i < Header.length ;i++)
				table.setColumnWidth(i,Header[i].length()*10+3);
		
	}
	
	public static String saveReport(EMMultiColumnWidget report1, String def_fname)
	{
		BufferedFrame dialog=new BufferedFrame();
		SaveReportDialog sdg=new SaveReportDialog(dialog,report1,"Save Report As", def_fname);
		sdg.show();
		String fname=sdg.getFileName();
		dialog.dispose();
		// An empty name from the dialog falls back to the suggested default name.
		if (fname==null || fname.length()==0) fname=def_fname ;
		return fname;
	}
	public static void DisplayReport(AuditReportCreateDialog c_d,SAMultiColumnWidget report) {
  	    c_d.getView().getTreeDetail().showGridPanel(report);
	}
	public static SAMultiColumnWidget ShowNewReport(AuditReportCreateDialog c_d,SAMultiColumnWidget report){
		// This check is also false for null, so passing null builds the one-cell placeholder grid
		// with its right-click hint.
		if (!(report instanceof SAMultiColumnWidget)){
			String [] Header = {"Create New Report"};
			String [][] Data = new String[1][1];
			Data[0][0]="Right-Mouse Click On This For Options";
			report=new SAMultiColumnWidget(Header,Data,c_d);
			AdjustColumns(report,Header);
		}
		c_d.getView().getTreeDetail().showGridPanel(report);
		return report;
	}
	/**
	 * Returns the first index whose element equals str exactly, or -1 if there is none.
	 */
	private static int isInStringArray(String [] arrStr,String str){
		for (int i = 0;i < arrStr.length; i++)
			if (arrStr[i].equals(str))
	   		   return i;
		return -1;
	}
	/**
	 * Builds a new grid and keeps the width of each column whose header also appears in oldReport.
	 * For example, old {User=80, Action=60} and new {Action, Time} give Action 60 and Time 43.
	 * With no oldReport, oldHeader stays empty, so every lookup returns -1 and oldTable, which is
	 * then null, is never read.
	 */
	protected static SAMultiColumnWidget ShowReport(String [] Header,String [][] Data,AuditReportCreateDialog c_d, SAMultiColumnWidget oldReport,boolean first) {
		//keep the old column size
		String [] oldHeader=new String[0];
		ExtractableSpreadTable oldTable=null;
		if (oldReport instanceof SAMultiColumnWidget)
		{
			oldHeader=oldReport.getHeader();
			oldTable = oldReport.getTable();
		}
	   SAMultiColumnWidget  report=new SAMultiColumnWidget(Header,Data,c_d);
			ExtractableSpreadTable table=report.getTable();
		if (oldHeader instanceof String[]) {
		   if (Header[0].equals("Create New Report"))
			   AdjustColumns(report,Header);
		   else {
			   int orderinHeader=-1;
			   int orderinOldHeader=-1;
			   for(int i=0;i < Header.length ;i++)
              
			   if ((orderinOldHeader=isInStringArray(oldHeader,Header[i])) > -1){
				   table.setColumnWidth(i,oldTable.getColumnWidth(orderinOldHeader));
			   }
			   else
			   	   table.setColumnWidth(i,Header[i].length()*10+3);
 		   }
		}
		else {
		   // Reached only when oldReport.getHeader() returned null.
		   AdjustColumns(report,Header);
		  }
		c_d.getView().getTreeDetail().showGridPanel(report);
		return report;
	}

	/**
	 * Maps a period name, case-insensitively, to a TO_CHAR of the TIMESTAMP column. HOUR appends
	 * '00' to YYYYMMDDHH24, and WEEK uses the ISO year and week. Any other name yields "".
	 */
	public static String getDateTimeColumn(String t) {
        t=t.trim().toUpperCase();
        String tp="";
        if (t.equals("DAY"))  tp ="TO_CHAR(TIMESTAMP, 'YYYYMMDD')";
        else if (t.equals("HOUR")) tp ="TO_CHAR(TIMESTAMP, 'YYYYMMDDHH24')||'00'";
        else if (t.equals("WEEK")) tp="TO_CHAR(TIMESTAMP, 'IYYYIW')";
        else if (t.equals("MONTH")) tp="TO_CHAR(TIMESTAMP, 'YYYYMM')";
        else if (t.equals("YEAR")) tp="TO_CHAR(TIMESTAMP, 'YYYY')";
        return tp;
    }

    /**
     * Oracle decode turns returncode 0 into 1 for SUCCESS. FAILURE counts every other value,
     * including null. The _AVG forms divide by the number of distinct usernames, rounded to 2
     * places. The _PCT forms work out, for example, 3 successes and 1 failure as
     * ROUND(3*100/(3+1)) = 75. An unrecognised tp returns null.
     */
    public static String getSuccessFailSelect(String tp) {
        String ret=null;
        if (tp.equals("SUCCESS"))
           ret="count(decode(returncode,0,1,null))";
        else if (tp.equals("FAILURE"))
            ret="count(decode(returncode,0,null,1))";
        else if (tp.equals("TOTAL")) {
            ret=getSuccessFailSelect("SUCCESS")+"+"+getSuccessFailSelect("FAILURE");
        }
        else if (tp.equals("SUCCESS_AVG"))
           ret="round(count(decode(returncode,0,1,null))/count(distinct username),2)";
        else if (tp.equals("FAILURE_AVG"))
            ret="round(count(decode(returncode,0,null,1))/count(distinct username),2)";
        else if (tp.equals("TOTAL_AVG")) {
            ret=getSuccessFailSelect("SUCCESS_AVG")+"+"+getSuccessFailSelect("FAILURE_AVG");
        }
        else if (tp.equals("SUCCESS_PCT")) {
            ret="ROUND("+
                getSuccessFailSelect("SUCCESS")+
                "*100/("+
                getSuccessFailSelect("SUCCESS")+
                "+"+
                getSuccessFailSelect("FAILURE")+
                "))";
        }
        else if (tp.equals("FAILURE_PCT")) {
            ret="ROUND("+
                getSuccessFailSelect("FAILURE")+
                "*100/("+
                getSuccessFailSelect("SUCCESS")+
                "+"+
                getSuccessFailSelect("FAILURE")+
                "))";
        }
        return ret;
    }

    // Escapes single quotes so the value stays inside its SQL string literal.
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Quotes each entry and wraps the list. For example, {"A","O'B"} gives ('A', 'O''B'). An empty
     * array gives "".
     */
    public static String getQueryIncludeList(String [] QList) {
    	String s="";
    	if (QList.length > 0) {
    		for (int i = 0;i < QList.length;i++) {
    			if (s.equals(""))
    				s="('"+quoteLiteral(QList[i])+"'";
    			else
    				s+=", '"+quoteLiteral(QList[i])+"'";
    		}
    	}
        if (s.length() > 0) 
        	s+=")";
        return s;
    }

    /**
     * Keeps the text before the first dot. For example, "SCOTT.EMP" gives 'SCOTT'. Entries with no
     * dot, or with nothing before it, are skipped. Duplicates are kept.
     */
    public static String getQueryOwnerList(String [] QList) {
    	String s="";
    	String t="";
		for (int i = 0;i < QList.length;i++) {
			t=QList[i];
			int k=t.indexOf(".");
			if (k > -1){
				t=t.substring(0,k);
				if (t.length() > 0) {
					if (s.equals(""))
						s="'"+quoteLiteral(t)+"'";
					else
						s+=", '"+quoteLiteral(t)+"'";
				}
			}
		}
        if (s.length() > 0) 
        	s="("+s+")";
        return s;
	}

   /**
    * Keeps the text after the first dot. For example, "SCOTT.EMP" gives 'EMP' and "A.B.C" gives
    * 'B.C'. Entries with no dot, or ending in the dot, are skipped.
    */
   public static String getQueryObjectList(String [] QList) {
   	    String s="";
    	String t="";
		for (int i = 0;i < QList.length;i++) {
			t=QList[i];                             
			int k=t.indexOf(".");
			if (k > -1){
				t=t.substring(k+1);
				if (t.length() > 0) {
					if (s.equals(""))
						s="'"+quoteLiteral(t)+"'";
					else
						s+=", '"+quoteLiteral(t)+"'";
				}
			}
		}
        if (s.length() > 0) 
        	s="("+s+")";
        return s;
    }
}
